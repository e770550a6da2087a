/*
 * Rows are drawn by HuoDongList1Adapter.bindItem; this adapter only adds the delete button, which
 * is shown when delect is true. A tap on it asks for confirmation, deletes the activity on the
 * server by id, and removes the row only after that succeeds.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.view.View;

import com.app.base.utils.DialogUtils;
import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.model.HuodongModel;

/**
 * My activities. With delect (the "published" tab) every row shows a delete button that removes
 * the activity on the server after confirmation; the "joined" tab shows none.
 */
public class HuoDongListAdapter extends BaseQuickAdapter<HuodongModel, BaseViewHolder> {

    /**
     * false until setDelect(true), so rows start without the delete button.
     */
    boolean delect = false;

    public HuoDongListAdapter() {
        super(R.layout.item_huodong_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HuodongModel item) {
        HuoDongList1Adapter.bindItem(holder, item);
        holder.setGone(R.id.tv_sc, !delect);
        // The listener is set again on every bind and holds the item bound this time, so a
        // recycled row deletes the activity it now shows.
        holder.getView(R.id.tv_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dialog(getContext(), "提示", "确定要删除这个活动吗？", new DialogUtils.onDialogClickListener() {
                    @Override
                    public void isOk() {
                        AppConfig.shanchuHuodong(item.getId(), new MyResultListener() {
                            @Override
                            public void onSuccess(String value, String msg) {
                                // The row is removed only after the server confirms. On failure it
                                // stays, and the message is shown as a toast.
                                remove(item);
                            }

                            @Override
                            public void onFailure(String msg) {
                                ToastUtil.showShortToast(msg);
                            }
                        });
                    }

                    @Override
                    public void dismis() {
                    }
                });
            }
        });
    }

    public void setDelect(boolean delect) {
        this.delect = delect;
        // Rebinds every row so that the button's visibility follows the new flag.
        notifyDataSetChanged();
    }
}
