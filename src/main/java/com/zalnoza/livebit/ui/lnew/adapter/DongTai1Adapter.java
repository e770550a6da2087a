/*
 * Binds each trend entry from NewDetailModel into an item_dongtai_layout1 row. The row shows the
 * poster's name, unit, address, avatar, first image and a follow label, and the user can post a
 * comment from the row's text field. The follow label is display-only here because no click
 * listener is attached to it. Sending a comment calls AppConfig.pinglun with the entry's id and
 * clears the field when the call succeeds.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.model.NewDetailModel;
import com.zalnoza.livebit.ui.GlideEngine;

import java.util.HashMap;
import java.util.List;

public class DongTai1Adapter extends BaseQuickAdapter<NewDetailModel.TrendBean.DataBean, BaseViewHolder> {

    public DongTai1Adapter(List<NewDetailModel.TrendBean.DataBean> data) {
        // BaseQuickAdapter keeps the layout id and the list, and calls convert for each row it
        // binds.
        super(R.layout.item_dongtai_layout1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewDetailModel.TrendBean.DataBean item) {
        // getUser() is used without a null check, so every entry needs a user.
        holder.setText(R.id.tv_name, item.getUser().getUser_name());
        // The unit may be null, and tv_td is then cleared.
        if (item.getUnit() != null){
            holder.setText(R.id.tv_td, item.getUnit().getName());
        } else {
            holder.setText(R.id.tv_td, "");
        }
        // The "" prefix turns a null address into the text "null" instead of throwing.
        holder.setText(R.id.tv_dz,""+item.getAddr());
        GlideEngine.createGlideEngine().loadRoundCornerImage(getContext(), item.getUser().getHead_portrait(), holder.getView(R.id.iv_avater), 999);
        // getImage() must not be null. Only the first image is shown; with an empty list the image
        // is cleared.
        if (item.getImage().size() > 0){
            GlideEngine.createGlideEngine().loadImage(getContext(), ""+item.getImage().get(0), holder.getView(R.id.iv_img));
        } else {
            holder.setImageDrawable(R.id.iv_img, null);
        }
        ImageView iv_zan = holder.getView(R.id.iv_zan);
        TextView tv_gz = holder.getView(R.id.tv_gz);
        // An is_follow of 0 or 1 shows the grey followed style; any other value, for example -1,
        // shows the white-on-button style.
        if (item.getIs_follow() == 1 || item.getIs_follow()==0){
            tv_gz.setBackgroundResource(R.drawable.bg_yuanjiao_hui1);
            tv_gz.setTextColor(Color.parseColor("#000000"));
            tv_gz.setText("已关注");
        }else {
            tv_gz.setBackgroundResource(R.drawable.bg_login_ben);
            tv_gz.setTextColor(Color.parseColor("#ffffff"));
            tv_gz.setText("关注");
        }
        EditText et_pl = holder.getView(R.id.et_pl);
        // Each bind replaces the previous listener, so a recycled EditText always posts against
        // the entry bound to it now.
        et_pl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME send action is consumed; returning false for other actions lets the
                // editor handle them normally.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", "1");
                    map.put("trend_id", item.getId());
                    // The text is sent as typed, with no check for empty input.
                    map.put("content", et_pl.getText().toString());
                    AppConfig.pinglun(map, new MyResultListener() {
                        @Override
                        public void onSuccess(String value, String msg) {
                            ToastUtil.showLongToast("评论成功");
                            // The field is cleared only on success; on failure the typed text
                            // stays and the server message is shown.
                            et_pl.setText("");
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.showLongToast(msg);
                        }
                    });
                    return true;
                }
                return false;
            }
        });
    }
}
