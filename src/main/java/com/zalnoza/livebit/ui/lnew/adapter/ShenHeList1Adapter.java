/*
 * Binds a read-only row for each ShenHeModel: personal and contact fields, a status icon chosen
 * from getState(), and an optional five-column grid of attachment images parsed from getVerify().
 * Tapping an image opens the GPreviewBuilder viewer over the whole parsed list, starting at the
 * tapped index. Unlike ShenHeListAdapter it has no action views, and it strips bracket and quote
 * characters from each path.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.model.PhotoInfo;
import com.zalnoza.livebit.model.ShenHeModel;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class ShenHeList1Adapter extends BaseQuickAdapter<ShenHeModel, BaseViewHolder> {

    public ShenHeList1Adapter(List<ShenHeModel> data) {
        super(R.layout.item_shenhe_list1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShenHeModel item) {
        ImageView iv_shzt=holder.getView(R.id.iv_shzt);
        TextView tv_gjj=holder.getView(R.id.tv_gjj);
        RecyclerView rv_recycle=holder.getView(R.id.rv_recycle);
        holder.setText(R.id.tv_name,""+item.getName());
        // Gender code 1 shows 男. Any other value shows 女.
        holder.setText(R.id.tv_xb,item.getGender()==1?"男":"女");
        holder.setText(R.id.tv_sjh,""+item.getMobile());
        // Without a unit, tv_jg is cleared.
        if (item.getUnit()!=null)
            holder.setText(R.id.tv_jg,""+item.getUnit().getName());
        else
            holder.setText(R.id.tv_jg,"");
        // Labels are prefixed by concatenation, so a null field shows as the text "null".
        holder.setText(R.id.tv_bm,"工作部门："+item.getBumen());
        holder.setText(R.id.tv_dw,"单位电话："+item.getPhone());
        holder.setText(R.id.tv_yx,"企业邮箱："+item.getEmail());
        // State 2 shows ic_tongguo, state 1 shows ic_shenhezhong, and any other value shows
        // ic_jujue.
        if (item.getState()==2){
            iv_shzt.setImageResource(R.mipmap.ic_tongguo);
        }else if (item.getState()==1){
            iv_shzt.setImageResource(R.mipmap.ic_shenhezhong);
        }else {
            iv_shzt.setImageResource(R.mipmap.ic_jujue);
        }
        if (!StringUtils.isEmpty(item.getVerify())) {
            tv_gjj.setVisibility(View.VISIBLE);
            rv_recycle.setVisibility(View.VISIBLE);
            // Parsing example: the string ["a.jpg","b.jpg"] splits on the comma into two pieces.
            // The replace calls then strip [, ] and " from each, giving a.jpg and b.jpg. A path
            // that itself contains a comma would be split apart.
            String[] split = item.getVerify().split(",");
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                imgList.add(split[i].replace("[","").replace("]","").replace("\"",""));
            }
            // A fresh grid adapter is built on each bind. imgList is captured by the click
            // listener, so the preview always uses this row's images.
            GjjImgAdapter gjjImgAdapter = new GjjImgAdapter(imgList);
            rv_recycle.setLayoutManager(new GridLayoutManager(getContext(), 5, OrientationHelper.VERTICAL, false));
            rv_recycle.setAdapter(gjjImgAdapter);
            gjjImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    ArrayList<PhotoInfo> mPhotoInfos = new ArrayList<>();
                    mPhotoInfos.clear();
                    for (int x = 0; x < imgList.size(); x++) {
                        // Each PhotoInfo gets an empty Rect as its bounds rather than the
                        // thumbnail's measured position.
                        Rect rect = new Rect();
                        PhotoInfo info = new PhotoInfo(imgList.get(x));
                        info.setBounds(rect);
                        mPhotoInfos.add(info);
                    }
                    // The cast requires the adapter's context to be an Activity.
                    // setCurrentIndex(i) opens the viewer at the tapped cell.
                    GPreviewBuilder.from((Activity) getContext())
                            .setData(mPhotoInfos)
                            .setCurrentIndex(i)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
        }else {
            // Only visibility changes here. The grid keeps whatever adapter an earlier bind set,
            // and that adapter is hidden along with it.
            tv_gjj.setVisibility(View.GONE);
            rv_recycle.setVisibility(View.GONE);
        }
    }
}
