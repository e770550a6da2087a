/*
 * Screen for one kind of proof document, with pageType 1, 2 or 3 as the existing comment lists,
 * shown in one of four panels chosen by the review state type (0 to 3). Both values, plus the
 * rejection text, come from the extras read in getBundleExtras, and initData depends on them
 * already being set. In state 0 the user adds images one at a time; each is uploaded, its result
 * is kept in imgList ahead of a trailing empty add slot, and the list is submitted through
 * AppConfig.putZhengmingCailiao. From the rejected state the resubmit button sets type to 0 and
 * runs initData again, which reuses the same upload path.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.base.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityFangChanZmBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.ui.lnew.adapter.SelectFangChanImgAdapter;
import com.zalnoza.livebit.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FangChanZmActivity extends BaseActivity<ActivityFangChanZmBinding> {

    //类型 未提交0 审核中1 审核成功2 审核驳回3
    int type;
    //1 房产证明 2学历证明 3汽车证明
    int pageType;
    /**
     * Rejection reason, shown in the rejected panel; it is read from the "bhxx" extra.
     */
    String bhxx;

    @Override
    protected void initData() {
        setBarColor(true);
        // A pageType outside 1 to 3 matches no branch and leaves the title and prompt at their
        // layout defaults.
        if (pageType == 1) {
            setTitle("房产证明");
            b.tvBt.setText("请上传房产证明");
            b.tvTitle1.setText("最多上传三套房产证明");
            // Only the property-proof page shows the line about the three-item limit.
            b.tvTitle1.setVisibility(View.VISIBLE);
        }
        if (pageType == 2) {
            setTitle("学历证明");
            b.tvBt.setText("请上传学历证明");
            b.tvTitle1.setVisibility(View.GONE);
        }
        if (pageType == 3) {
            setTitle("汽车证明");
            b.tvBt.setText("请上传汽车证明");
            b.tvTitle1.setVisibility(View.GONE);
        }
        // Runs on every initData call, including the re-run from the rejected state, so a new
        // adapter is built each time over the same imgList.
        initAdapter();

        if (type == 0) {
            b.llWtj.setVisibility(View.VISIBLE);
            b.llShz.setVisibility(View.GONE);
            b.llShbh.setVisibility(View.GONE);
            b.llShcg.setVisibility(View.GONE);

            // Clearing before seeding means a re-entry from the rejected state starts with only
            // the add slot.
            imgList.clear();
            imgList.add("");
            adapter.notifyDataSetChanged();


            b.tvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A size of 1 or less means only the add slot is present, so no image has been
                    // uploaded yet.
                    if (imgList.size() <= 1) {
                        toast("请上传证明材料");
                        return;
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    // The page's proof kind goes under "type", so one endpoint serves all three
                    // pages.
                    params.put("type", pageType);
                    // The whole imgList, including its trailing empty slot, goes through
                    // getVerify.
                    params.put("content", getVerify(imgList));
                    AppConfig.putZhengmingCailiao(params, new MyResultListener() {
                        @Override
                        public void onSuccess(String t, String msg) {
                            toast("提交成功");
                            finish();
                        }

                        @Override
                        public void onFailure(String msg) {
                            toast(msg);
                        }
                    });
                }
            });
        }
        // The under-review state only shows a status line and sets up no actions.
        if (type == 1) {
            b.llShz.setVisibility(View.VISIBLE);
            b.llWtj.setVisibility(View.GONE);
            b.llShbh.setVisibility(View.GONE);
            b.llShcg.setVisibility(View.GONE);
            if (pageType == 1) {
                b.tvShz.setText("房产证明审核中");
            }
            if (pageType == 2) {
                b.tvShz.setText("学历证明审核中");
            }
            if (pageType == 3) {
                b.tvShz.setText("汽车证明审核中");
            }
        }
        if (type == 2) {
            b.llShcg.setVisibility(View.VISIBLE);
            b.llShbh.setVisibility(View.GONE);
            b.llWtj.setVisibility(View.GONE);
            b.llShz.setVisibility(View.GONE);
            if (pageType == 1) {
                b.tvShtg.setText("房产证明审核通过");
            }
            if (pageType == 2) {
                b.tvShtg.setText("学历证明审核通过");
            }
            if (pageType == 3) {
                b.tvShtg.setText("汽车证明审核通过");
            }
            // In the approved state the only action is closing the screen.
            b.tvFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (type == 3) {
            b.llShbh.setVisibility(View.VISIBLE);
            b.llShcg.setVisibility(View.GONE);
            b.llWtj.setVisibility(View.GONE);
            b.llShz.setVisibility(View.GONE);
            // String concatenation turns a missing extra into the text "null" rather than
            // throwing.
            b.tvBohuiyy.setText("" + bhxx);
            if (pageType == 1) {
                b.tvShbh.setText("房产证明审核驳回");
            }
            if (pageType == 2) {
                b.tvShbh.setText("学历证明审核驳回");
            }
            if (pageType == 3) {
                b.tvShbh.setText("汽车证明审核驳回");
            }

            b.tvBohui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching to state 0 and calling initData again re-renders the screen as the
                    // submit panel; the listeners set on other panels stay attached, but those
                    // panels are hidden.
                    type = 0;
                    initData();
                }
            });
        }

    }

    SelectFangChanImgAdapter adapter;
    List<String> imgList = new ArrayList<>();

    private void initAdapter() {
        adapter = new SelectFangChanImgAdapter(imgList);
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        b.rvRecycle.setAdapter(adapter);
        b.rvRecycle.setHasFixedSize(true);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the empty add slot opens the picker.
                if (StringUtils.isEmpty(imgList.get(position))) {
                    // Four entries means three images plus the add slot; for example, ["a", "b",
                    // "c", ""] has size 4, so a fourth pick is refused.
                    if (imgList.size() >= 4) {
                        toast("最多上传三张");
                        return;
                    }
                    // Crop is disabled here, so the result is read through getRealPath instead of
                    // a crop path.
                    PictureSelector.create(FangChanZmActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .isEnableCrop(false)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(6)
                            .circleDimmedLayer(false) // 是否圆形裁剪
                            .selectionMode(PictureConfig.SINGLE)
                            .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    List<String> imglist = new ArrayList<>();
                                    for (int i = 0; i < result.size(); i++) {
                                        imglist.add(result.get(i).getRealPath().toString());
                                    }
                                    for (int i = 0; i < imglist.size(); i++) {
                                        uploadImg(imglist);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }

            }
        });
    }


    public void uploadImg(List<String> file) {
        AppConfig.uploadImg(file, new MyResultListener() {
            @Override
            public void onSuccess(String t, String msg) {
                // Removes every blank entry, appends the server's result, then re-adds the empty
                // add slot so it stays last; for example, ["a", ""] becomes ["a", "b", ""].
                imgList.removeIf(str -> str.trim().isEmpty());
                imgList.add(t);
                imgList.add("");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getInt returns 0 when a key is missing, so an absent type shows the not-submitted panel,
        // and an absent pageType matches no title branch.
        type = extras.getInt("type");
        pageType = extras.getInt("pageType");
        bhxx = extras.getString("bhxx");
    }
}
