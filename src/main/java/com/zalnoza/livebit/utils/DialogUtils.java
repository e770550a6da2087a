/*
 * Builds and shows three CommonDialog screens. The first is a multi-select picker over the given
 * strings that hands the checked ones to a callback. The second is a read-only sheet for a
 * ShenHeModel whose two buttons post a status through AppConfig.shenhe. The third is a grid loaded
 * from AppConfig.getHomeData whose entries open ChatActivity with a prefilled invitation message.
 * Each method inflates its own layout and wires listeners that close over the dialog and its local
 * lists. getUserInfo reads the logged-in user from SharedPreferences and must return a user before
 * the invitation step goes ahead.
 */
package com.zalnoza.livebit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.enity.UserInfo;
import com.app.base.utils.SharedPreferencesUtils;
import com.app.base.utils.StringUtils;
import com.app.base.utils.ToastUtil;
import com.app.base.utils.dialog.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.adapter.XingQuListAdapter;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.java.activity.ChatActivity;
import com.zalnoza.livebit.model.NewDetailModel;
import com.zalnoza.livebit.model.NewHomeModel;
import com.zalnoza.livebit.model.PhotoInfo;
import com.zalnoza.livebit.model.ShenHeModel;
import com.zalnoza.livebit.model.XingquModel;
import com.zalnoza.livebit.ui.lnew.adapter.GjjImgAdapter;
import com.zalnoza.livebit.ui.lnew.adapter.XinDongAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogUtils {
    /**
     * Shows one cell per string in list in a two-column grid, all unselected at first. Cancel
     * closes the dialog without calling back. Submit passes the checked names to
     * onNextClickListener.select and then closes. An empty list gives an empty grid, and submit
     * then delivers an empty list.
     */
    public static void jubao(Context mContext, List<String> list, onNextClickListener onNextClickListener) {
        View view = View.inflate(mContext, R.layout.gengduo_jubao_layout, null);
        CommonDialog.Builder builder = new CommonDialog.Builder(mContext).fromBottom().setView(view).loadAniamtion().setWidth(ScreenUtil.getScreenWidth(mContext));
        final CommonDialog dialog = builder.create();
        TextView tv_tj = view.findViewById(R.id.tv_tj);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        RecyclerView rv_recycle = view.findViewById(R.id.rv_recycle);
        builder.setCancelable(false);
        // Backing list for the grid. Both the item-click listener and the submit listener read it,
        // so selection state lives in these XingquModel objects rather than in the views.
        List<XingquModel> mList = new ArrayList<>();
        XingQuListAdapter adapter = new XingQuListAdapter();
        rv_recycle.setAdapter(adapter);
        rv_recycle.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        adapter.setNewData(mList);
        // Models are built in the same order as list, so grid position n maps to list.get(n).
        // Duplicate strings become separate cells and can both be returned.
        for (int i = 0; i < list.size(); i++) {
            mList.add(new XingquModel(false, list.get(i)));
        }
        adapter.notifyDataSetChanged();
        adapter.setNewData(mList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flips the tapped cell's flag and redraws only that position, so tapping twice
                // returns the cell to unselected.
                if (mList.get(position).isSelect())
                    mList.get(position).setSelect(false);
                else
                    mList.get(position).setSelect(true);
                adapter.notifyItemChanged(position);
            }
        });
        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects names in grid order: with input [A, B, C] and C then B tapped, the
                // result is [B, C]. This local list hides the method parameter of the same name.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        list.add(mList.get(i).getName());
                    }
                }
                onNextClickListener.select(list);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Callback for jubao. select receives only the checked entries, possibly an empty list, and
     * runs before the dialog is dismissed.
     */
    public interface onNextClickListener {
        void select(List<String> list);
    }

    /**
     * Fills a centered dialog with the fields of s and wires two buttons that send a status for
     * s.getId(). type 1 shows the llsh container and any other value hides it. s.getInfo_base() is
     * dereferenced for every profile row, so it must be non-null. s.getUnit() may be null, in
     * which case tv_jg keeps its layout text.
     */
    public static void shInfoDialog(Context mContext, ShenHeModel s, int type) {
        View view = View.inflate(mContext, R.layout.shxq_dialog_layout, null);
        CommonDialog.Builder builder = new CommonDialog.Builder(mContext).center().setView(view).loadAniamtion();
        final CommonDialog dialog = builder.create();
        TextView tv_gjj = dialog.getView(R.id.tv_gjj);
        LinearLayout llsh = dialog.getView(R.id.llsh);
        RecyclerView rv_recycle = dialog.getView(R.id.rv_recycle);
        dialog.setText(R.id.tv_name, s.getName() + "");
        // Gender code 2 shows 女; any other value, including 0, shows 男.
        dialog.setText(R.id.tv_xb, s.getGender() == 2 ? "女" : "男");
        // The mobile number is preferred; when it is empty the phone value is shown in its place.
        if (!StringUtils.isEmpty(s.getMobile()))
            dialog.setText(R.id.tv_sjh, s.getMobile() + "");
        else
            dialog.setText(R.id.tv_sjh, s.getPhone() + "");
        if (s.getUnit() != null) {
            dialog.setText(R.id.tv_jg, s.getUnit().getName() + "");
        }
        if (type == 1) llsh.setVisibility(View.VISIBLE);
        else
            llsh.setVisibility(View.GONE);
        dialog.setText(R.id.tv_bm, "工作部门：" + s.getBumen());
        dialog.setText(R.id.tv_dw, "单位电话：" + s.getPhone());
        dialog.setText(R.id.tv_yx, "企业邮箱：" + s.getEmail());
        dialog.setText(R.id.csrq, s.getInfo_base().getBirthday());
        dialog.setText(R.id.sg, s.getInfo_base().getHeight());
        dialog.setText(R.id.tz, s.getInfo_base().getWeight() + "");
        dialog.setText(R.id.gzszd, s.getInfo_base().getWork_addr());
        dialog.setText(R.id.czd, s.getInfo_base().getLife_addr());
        dialog.setText(R.id.xl, s.getInfo_base().getEducation());
        dialog.setText(R.id.zy, s.getInfo_base().getJob());
        dialog.setText(R.id.nx, s.getInfo_base().getSalary());
        dialog.setText(R.id.hyzk, s.getInfo_base().getMarital_status());
        dialog.setText(R.id.sfyzn, s.getInfo_base().getHas_child());
        dialog.setText(R.id.jg, s.getInfo_base().getNative_place());
        dialog.setText(R.id.hkdz, s.getInfo_base().getRegistered_permanent());
        dialog.setText(R.id.zfqk, s.getInfo_base().getHouse());
        dialog.setText(R.id.ycqk, s.getInfo_base().getCar());
        dialog.setText(R.id.mz, s.getInfo_base().getNation());
        dialog.setText(R.id.xx, s.getInfo_base().getBlood());
        dialog.setText(R.id.sfhj, s.getInfo_base().getIs_drink());
        dialog.setText(R.id.sfcy, s.getInfo_base().getIs_smoke());
        dialog.setText(R.id.sfycw, s.getInfo_base().getIs_pet());
        dialog.setText(R.id.cy, s.getInfo_base().getCooking());
        dialog.getView(R.id.tv_jj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends status 3 for this record. On success a toast appears and the dialog
                // closes. On failure the server message is shown and the dialog stays open, so the
                // button can be pressed again.
                AppConfig.shenhe(s.getId(), 3, new MyResultListener() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        ToastUtil.showLongToast("审核成功");
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });
            }
        });
        dialog.getView(R.id.tv_tg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same request as the tv_jj button but with status 2. Both buttons show the same
                // success toast, so the message does not tell the two outcomes apart.
                AppConfig.shenhe(s.getId(), 2, new MyResultListener() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        ToastUtil.showLongToast("审核成功");
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });
            }
        });
        // verify holds comma-separated image addresses, possibly in array-literal form. When it is
        // empty, the tv_gjj label is hidden and the grid gets no adapter.
        if (!StringUtils.isEmpty(s.getVerify())) {
            tv_gjj.setVisibility(View.VISIBLE);
            String[] ss = s.getVerify().split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < ss.length; i++) {
                // Strips backslashes, brackets, spaces and double quotes from each piece, so
                // ["a.jpg","b.jpg"] splits into the two pieces ["a.jpg" and "b.jpg"], which become
                // a.jpg and b.jpg.
                list.add(ss[i].replace("\\", "").replace("[", "").replace("]", "").replace(" ", "").replace("\"", ""));
            }
            GjjImgAdapter adapter = new GjjImgAdapter(list);
            rv_recycle.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
            rv_recycle.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Rebuilds the preview list on every tap from the parsed addresses, each with
                    // an empty Rect as bounds. It then opens the previewer at the tapped index
                    // with a numeric indicator. mContext must be an Activity or the cast throws.
                    ArrayList li = new ArrayList<>();
                    li.clear();
                    for (int i = 0; i < list.size(); i++) {
                        Rect rect = new Rect();
                        PhotoInfo info = new PhotoInfo(list.get(i));
                        info.setBounds(rect);
                        li.add(info);
                    }
                    GPreviewBuilder.from((Activity) mContext)
                            .setData(li)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();

                }
            });
        } else
            tv_gjj.setVisibility(View.GONE);
        builder.setCancelable(false);
        // dismis closes the dialog directly, without sending any status.
        builder.setOnClickListener(R.id.dismis, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fetches home data with no parameters and shows the dialog only once the reply arrives; on
     * failure nothing is shown. Tapping an entry needs a stored user. Without one the tap does
     * nothing and the dialog stays open. With one, the tap closes the dialog and opens
     * ChatActivity for a one-to-one chat with userid, titled with the user name from model.
     */
    public static void yaoqingDialog(Context mContext, String userid, NewDetailModel model) {
        View view = View.inflate(mContext, R.layout.yaoqing_dialog_layout, null);
        RecyclerView rv_recycle = view.findViewById(R.id.rv_recycle);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        final CommonDialog commonDialog = new CommonDialog.Builder(mContext).fromBottom().setView(view).loadAniamtion().setWidth(ScreenUtil.getScreenWidth(mContext)).create();
        AppConfig.getHomeData(new HashMap<>(), new MyResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                // The talk list from the reply backs both the grid adapter and the position lookup
                // in the invitation text, so a tapped position names the entry that was shown.
                NewHomeModel homeModel = FastJsonUtil.getObject(json, NewHomeModel.class);
                XinDongAdapter adapter = new XinDongAdapter(homeModel.getTalk());
                rv_recycle.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        UserInfo info = getUserInfo(mContext);
                        if (info != null) {
                            ToastUtil.showShortToast("邀请成功");
                            commonDialog.dismiss();
                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setType(V2TIMConversation.V2TIM_C2C); //会话类型：单聊
                            chatInfo.setId(userid);//会话 ID
                            chatInfo.setChatName(model.getUser_info().getUser_name());//会话标题
                            Intent intent = new Intent(mContext, ChatActivity.class);
                            intent.putExtra("chatinfo", chatInfo);//传递会话 ID，会话名称，会话类型等信息
                            // The invitation text joins the current user's name with the tapped
                            // entry's name and reaches ChatActivity as the msg extra.
                            intent.putExtra("msg", info.getUser_name() + "邀请您进入" + ((NewHomeModel.TalkBean) homeModel.getTalk().get(position)).getName() + "聊天室互动");
                            // Needed because mContext may be a non-Activity Context, and starting
                            // an Activity from one requires a new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    }
                });
                // Four-column grid. The cancel listener is attached only here, after a successful
                // load, because the dialog is never shown otherwise.
                rv_recycle.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
                commonDialog.show();
                tv_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismiss();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinsh() {
                super.onFinsh();
            }
        });
    }

    /**
     * Reads the JSON saved under pref_user and parses its data field into a UserInfo. Returns null
     * when nothing is stored. Also returns null, after a short toast, when the stored text yields
     * no object.
     */
    public static UserInfo getUserInfo(Context mContext) {
        String userinfo = SharedPreferencesUtils.getStringValue(mContext, "pref_user", null);
        if (userinfo == null) {
            return null;
        } else {
            UserInfo mUserInfo = FastJsonUtil.getObject(userinfo, "data", UserInfo.class);
            if (mUserInfo == null) {
                ToastUtil.showShortToast("无用户信息！");
                return null;
            } else {
                return mUserInfo;
            }
        }
    }

}
