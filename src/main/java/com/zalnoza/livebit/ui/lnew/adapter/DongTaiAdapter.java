/*
 * Binds DongTaiModel trend entries into item_dongtai_layout rows with a like count, a like toggle,
 * a comment box, an optional delete icon, an avatar link and a follow label. Two flags shape every
 * row: isMyList, fixed at construction, hides the follow label, and delect, set through setDelect,
 * shows the delete icon. Server calls go through AppConfig with MyResultListener callbacks. On
 * success the adapter edits the model objects in place and asks RecyclerView to rebind them, so
 * the on-screen state comes only from is_follow, is_star and star_count.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.utils.DialogUtils;
import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.model.DongTaiModel;
import com.zalnoza.livebit.ui.GlideEngine;
import com.zalnoza.livebit.ui.user.UserDetailActivity;

import java.util.HashMap;
import java.util.List;

public class DongTaiAdapter extends BaseQuickAdapter<DongTaiModel, BaseViewHolder> {

    /**
     * Set once in the constructor; when true, every row hides its follow label.
     */
    boolean isMyList = false;
    /**
     * Read only inside convert, so a change through setDelect shows only on rows bound after it.
     */
    boolean delect = false;

    public DongTaiAdapter(List<DongTaiModel> data, boolean isMyList) {
        super(R.layout.item_dongtai_layout, data);
        this.isMyList = isMyList;
    }

    @Override
    protected void convert(BaseViewHolder holder, DongTaiModel item) {

        TextView tv_gz = holder.getView(R.id.tv_gz);
        ImageView iv_sc = holder.getView(R.id.iv_sc);
        ImageView iv_avatar = holder.getView(R.id.iv_avater);
        // The delete icon is set on every bind, so recycled rows never keep a stale visibility.
        if (delect) {
            iv_sc.setVisibility(View.VISIBLE);
        } else {
            iv_sc.setVisibility(View.GONE);
        }
        // Same follow mapping as the other trend adapters: 0 or 1 means followed, anything else
        // means not followed.
        if (item.getIs_follow() == 1 || item.getIs_follow()==0) {
            tv_gz.setBackgroundResource(R.drawable.bg_yuanjiao_hui1);
            tv_gz.setTextColor(Color.parseColor("#000000"));

            tv_gz.setText("已关注");
        } else {
            tv_gz.setBackgroundResource(R.drawable.bg_login_ben);
            tv_gz.setTextColor(Color.parseColor("#ffffff"));
            tv_gz.setText("关注");
        }

        holder.setText(R.id.tv_name, item.getUser().getUser_name());
        if (item.getUnit() != null) {
            holder.setText(R.id.tv_td, item.getUnit().getName());
        } else {
            holder.setText(R.id.tv_td, "");
        }
        holder.setText(R.id.tv_dz, "" + item.getAddr());
        // The like count is shown as a plain number and is rebuilt from star_count on every bind.
        holder.setText(R.id.tv_zan, "" + item.getStar_count());
        GlideEngine.createGlideEngine().loadRoundCornerImage(getContext(), item.getUser().getHead_portrait(), iv_avatar, 999);
        if (item.getImage().size() > 0) {
            GlideEngine.createGlideEngine().loadImage(getContext(), "" + item.getImage().get(0), holder.getView(R.id.iv_img));
        } else {
            holder.setImageDrawable(R.id.iv_img, null);
        }
        ImageView iv_zan = holder.getView(R.id.iv_zan);
        // is_star 2 or 0 shows ic_zan, and any other value shows ic_zan2.
        if (item.getIs_star() == 2 || item.getIs_star() == 0) {
            iv_zan.setImageResource(R.mipmap.ic_zan);
        } else {
            iv_zan.setImageResource(R.mipmap.ic_zan2);
        }
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.Companion.is_hide() == 1){
                    ToastUtil.showShortToast("您已隐身，不能查看他人主页");
                    return;
                }
                if (App.Companion.is_single() != 1) {
                    ToastUtil.showShortToast("您不是单身状态，不能查看他人主页");
                    return;
                }
                // The profile id here comes from getUser_id() on the entry itself, not from the
                // nested user object.
                getContext().startActivity(new Intent(getContext(), UserDetailActivity.class).putExtra("userId", item.getUser_id()));
            }
        });
        iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends only the entry id; the server decides whether this is a like or
                // an unlike.
                HashMap<String, Object> map = new HashMap<>();
                map.put("trend_id", item.getId());
                AppConfig.dianzan(map, new MyResultListener() {
                    @Override
                    public void onSuccess(String value, String msg) {
                        // State is read when the response arrives. For example, is_star 0 with
                        // count 4 becomes 1 and 5, and a second success turns it into 2 and 4.
                        if (item.getIs_star() == 2 || item.getIs_star() == 0) {
                            item.setIs_star(1);
                            item.setStar_count(item.getStar_count() + 1);
                        } else {
                            item.setIs_star(2);
                            item.setStar_count(item.getStar_count() - 1);
                        }
                        // Rebinding the row redraws both the icon and the count from the updated
                        // fields.
                        notifyItemChanged(getItemPosition(item));
                        // The server message is shown on success as well as on failure.
                        ToastUtil.showLongToast(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });
            }
        });
        iv_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only after the user confirms in the dialog; dismissing it does
                // nothing.
                DialogUtils.dialog(getContext(), "提示", "确定要删除这条动态吗？", new DialogUtils.onDialogClickListener() {
                    @Override
                    public void isOk() {
                        AppConfig.shanchuDongtai(item.getId(), new MyResultListener() {
                            @Override
                            public void onSuccess(String value, String msg) {
                                // remove(item) drops the entry from the adapter's data and
                                // animates it out; a failed delete leaves the row unchanged and
                                // shows nothing.
                                remove(item);
                            }

                            @Override
                            public void onFailure(String msg) {

                            }
                        });
                    }

                    @Override
                    public void dismis() {

                    }
                });
            }
        });
        EditText et_pl = holder.getView(R.id.et_pl);
        // Like DongTai1Adapter, only the send action posts the comment, and the field is cleared
        // only on success.
        et_pl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEND) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", "1");
                    map.put("trend_id", item.getId());
                    map.put("content", et_pl.getText().toString());
                    AppConfig.pinglun(map, new MyResultListener() {
                        @Override
                        public void onSuccess(String value, String msg) {
                            ToastUtil.showLongToast("评论成功");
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

        // The label is hidden in the user's own list, but its click listener is still attached
        // below.
        if (isMyList){
            tv_gz.setVisibility(View.GONE);
        }else {
            tv_gz.setVisibility(View.VISIBLE);
        }
        tv_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_follow is read at click time, so the branch matches whatever the row last
                // showed after a rebind.
                if (item.getIs_follow() == 0 || item.getIs_follow()==1) {

                    AppConfig.quxiaogz("" + item.getUser_id(), new MyResultListener() {
                        @Override
                        public void onSuccess(String value, String msg) {
                            // Every entry from the same user is updated, so all of that user's
                            // posts switch label together; notifyDataSetChanged then rebinds the
                            // whole list.
                            for (int i = 0; i < getData().size(); i++) {
                                if (getData().get(i).getUser_id() == item.getUser_id()) {
                                    getData().get(i).setIs_follow(-1);
                                }
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.showLongToast(msg);
                        }
                    });


                } else {

                    AppConfig.guanzhu("" + item.getUser_id(), new MyResultListener() {
                        @Override
                        public void onSuccess(String value, String msg) {
                            // Same sweep as for unfollow, but each matching entry is set to 1 so
                            // every post by that user shows as followed.
                            for (int i = 0; i < getData().size(); i++) {
                                if (getData().get(i).getUser_id() == item.getUser_id()) {
                                    getData().get(i).setIs_follow(1);
                                }
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.showLongToast(msg);
                        }
                    });

                }
            }
        });

    }

    /**
     * Only sets the flag and does not notify; the caller must trigger a rebind for visible rows to
     * show or hide the delete icon.
     */
    public void setDelect(boolean b) {
        delect = b;
    }
}
