/*
 * A form for publishing an event, with title, place, details, images and start and end times, sent
 * through AppConfig.fabuhuodong. imgList holds uploaded image results followed by one empty
 * string, which the two-column grid shows as the "add" slot. Tapping that empty slot opens the
 * picker with a 16:9 crop, uploads the cropped file and inserts the server's result before a fresh
 * empty slot. The submit button checks each field in order, stops at the first missing one, and
 * closes the screen on success.
 */
package com.zalnoza.livebit.ui.lnew;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.utils.DialogUtils;
import com.app.base.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityFabuHuoDongBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.ui.lnew.adapter.SelectImg1Adapter;
import com.zalnoza.livebit.util.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FabuHuoDongActivity extends BaseActivity<ActivityFabuHuoDongBinding> {
    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("发布活动");

        initAdapter();
        // Seeds the empty add slot, so imgList has size 1 and holds no images yet; the submit
        // check relies on this.
        imgList.add("");
        adapter.notifyDataSetChanged();
        initClick();
    }

    private void initClick() {
        //开始时间
        b.tvKssj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked time replaces the prompt text; submit detects an unpicked time by
                // comparing the view's text against that prompt.
                DialogUtils.initTimePicker(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String data) {
                        b.tvKssj.setText(data);
                    }
                });
            }
        });
        b.tvJssj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.initTimePicker(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String data) {
                        b.tvJssj.setText(data);
                    }
                });
            }
        });
        b.etHdxq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count and turns it red above 200 characters; only
                // the colour changes, and input is not blocked.
                b.tvDqs.setText("" + s.toString().length());
                if (s.toString().length() > 200) {
                    b.tvDqs.setTextColor(Color.parseColor("#FFF44336"));
                } else {
                    b.tvDqs.setTextColor(Color.parseColor("#ffa5a9ae"));
                }
            }
        });

        b.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order, and each failure shows a toast and returns, so
                // the user sees one message at a time.
                if (StringUtils.isEmpty(b.etTitle)) {
                    toast("请输入标题");
                    return;
                }
                if (StringUtils.isEmpty(b.etHddd)) {
                    toast("请输入活动地点");
                    return;
                }
                if (StringUtils.isEmpty(b.etHdxq)) {
                    toast("请输入活动详情");
                    return;
                }
                // A size of 1 means only the add slot is present; with one uploaded image the list
                // is ["url", ""], size 2, which passes.
                if (imgList.size() <= 1) {
                    toast("请选择活动图片");
                    return;
                }
                // The time views still hold their default prompt until a picker callback sets a
                // time.
                if (b.tvKssj.getText().toString().equals("请选择")) {
                    toast("请选择开始时间");
                    return;
                }
                if (b.tvJssj.getText().toString().equals("请选择")) {
                    toast("请选择结束时间");
                    return;
                }
                // Every value is sent as the raw text of its view; the times are sent exactly as
                // the picker formatted them.
                HashMap<String, Object> params = new HashMap<>();
                params.put("title", b.etTitle.getText().toString());
                // Passes the whole imgList, including its trailing empty slot, to getVerify.
                params.put("image", getVerify(imgList));
                imgList.add("");
                params.put("time_start", b.tvKssj.getText().toString());
                params.put("time_end", b.tvJssj.getText().toString());
                params.put("content", b.etHdxq.getText().toString());
                params.put("addr", b.etHddd.getText().toString());
                AppConfig.fabuhuodong(params, new MyResultListener() {
                    @Override
                    public void onSuccess(String t, String msg) {
                        toast("发布成功");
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

    SelectImg1Adapter adapter;
    List<String> imgList = new ArrayList<>();

    private void initAdapter() {
        adapter = new SelectImg1Adapter(imgList);
        b.rvRecycle.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        b.rvRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the empty add slot opens the picker; tapping an already uploaded image does
                // nothing.
                if (StringUtils.isEmpty(imgList.get(position))) {
                    PictureSelectionModel pictureSelectionModel = PictureSelector.create(FabuHuoDongActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .isEnableCrop(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .circleDimmedLayer(false) // 是否圆形裁剪
                            .selectionMode(PictureConfig.SINGLE);
                    // Crop is enabled, so the result is read through getCutPath (the cropped file)
                    // and not the original file.
                    pictureSelectionModel.withAspectRatio(16, 9);
                    // 188 is the request code passed to the picker; the result arrives through
                    // this listener.
                    pictureSelectionModel.forResult(188, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Collects the local file paths of the chosen media; with SINGLE
                            // selection mode this normally holds one path.
                            List<String> imglist = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                imglist.add(result.get(i).getCutPath().toString());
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
                // Removes every blank entry, which is the add slot, appends the server's result t,
                // then re-adds the empty slot so it stays last; for example, ["a", ""] becomes
                // ["a", "b", ""].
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
}
