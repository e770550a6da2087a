/*
 * Binds a pending-review row for each ShenHeModel, with the same personal fields as
 * ShenHeList1Adapter. Two action views submit a result through AppConfig.shenhe with the item's
 * id: tv_jj sends 3 and tv_tg sends 2. On success a toast shows and the row is removed from this
 * adapter. On failure the returned message is toasted and the row stays. Attachment paths from
 * getVerify() are split on commas without stripping any characters and shown in a five-column
 * grid, which opens a full-list preview when tapped.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.utils.StringUtils;
import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.model.PhotoInfo;
import com.zalnoza.livebit.model.ShenHeModel;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class ShenHeListAdapter extends BaseQuickAdapter<ShenHeModel, BaseViewHolder> {

    public ShenHeListAdapter(List<ShenHeModel> data) {
        super(R.layout.item_shenhe_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShenHeModel item) {
        TextView tv_gjj=holder.getView(R.id.tv_gjj);
        RecyclerView rv_recycle=holder.getView(R.id.rv_recycle);
        holder.setText(R.id.tv_name,""+item.getName());
        // Gender code 1 shows 男, and any other value shows 女.
        holder.setText(R.id.tv_xb,item.getGender()==1?"男":"女");
        holder.setText(R.id.tv_sjh,""+item.getMobile());
        // Without a unit, tv_jg is cleared so a recycled view does not show the previous row's
        // unit.
        if (item.getUnit()!=null)
            holder.setText(R.id.tv_jg,""+item.getUnit().getName());
        else
            holder.setText(R.id.tv_jg,"");
        holder.setText(R.id.tv_bm,"工作部门："+item.getBumen());
        holder.setText(R.id.tv_dw,"单位电话："+item.getPhone());
        holder.setText(R.id.tv_yx,"企业邮箱："+item.getEmail());
        // The listener is reset on every bind and captures this bind's item, so a recycled view
        // acts on its current row.
        holder.getView(R.id.tv_jj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends code 3 with this item's id. The tv_tg handler below differs only in
                // sending 2.
                AppConfig.shenhe(item.getId(), 3, new MyResultListener() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        ToastUtil.showLongToast("审核成功");
                        // Removes by the item itself rather than a saved position, so rows removed
                        // while the request was pending do not shift this removal onto the wrong
                        // entry.
                        ShenHeListAdapter.this.remove(item);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });
            }
        });
        holder.getView(R.id.tv_tg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.shenhe(item.getId(), 2, new MyResultListener() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        ToastUtil.showLongToast("审核成功");
                        ShenHeListAdapter.this.remove(item);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });
            }
        });
        if (!StringUtils.isEmpty(item.getVerify())) {
            tv_gjj.setVisibility(View.VISIBLE);
            // Example: "a.jpg,b.jpg" gives two paths. No characters are stripped here, so brackets
            // or quotes in the string stay in the first and last paths.
            String[] split = item.getVerify().split(",");
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                imgList.add(split[i]);
            }
            // A fresh grid adapter is built on each bind, and the click listener captures this
            // row's imgList.
            GjjImgAdapter gjjImgAdapter = new GjjImgAdapter(imgList);
            rv_recycle.setLayoutManager(new GridLayoutManager(getContext(), 5, OrientationHelper.VERTICAL, false));
            rv_recycle.setAdapter(gjjImgAdapter);
            gjjImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    ArrayList<PhotoInfo> mPhotoInfos = new ArrayList<>();
                    mPhotoInfos.clear();
                    // Every parsed path is passed to the viewer, each with an empty Rect as
                    // bounds, so paging covers the whole row.
                    for (int x = 0; x < imgList.size(); x++) {
                        Rect rect = new Rect();
                        PhotoInfo info = new PhotoInfo(imgList.get(x));
                        info.setBounds(rect);
                        mPhotoInfos.add(info);
                    }
                    // The cast requires the adapter's context to be an Activity. The viewer opens
                    // at the tapped index with a numeric indicator.
                    GPreviewBuilder.from((Activity) getContext())
                            .setData(mPhotoInfos)
                            .setCurrentIndex(i)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
        }else {
            // Clearing the adapter drops the previous row's images from a recycled holder.
            // rv_recycle's visibility is never set in this adapter, so the layout's own setting
            // applies.
            tv_gjj.setVisibility(View.GONE);
            rv_recycle.setAdapter(null);
        }
    }
}
