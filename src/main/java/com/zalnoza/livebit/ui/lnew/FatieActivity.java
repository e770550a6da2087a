/*
 * Screen for publishing a post made of text, uploaded images and a location chosen from a city
 * picker. The image grid and imgList share one rule: the list ends in an empty-string entry, which
 * acts as the "add image" cell. Tapping that cell opens a single-image cropping gallery, and each
 * picked file is uploaded through AppConfig.uploadImg. The value the server returns goes in just
 * before the empty entry. On submit, the text, the non-empty image entries and the location are
 * checked and then sent to AppConfig.fabudongtai, and the screen closes once that succeeds.
 */
package com.zalnoza.livebit.ui.lnew;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.base.utils.DialogUtils;
import com.app.base.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityFatieBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.ui.lnew.adapter.SelectImgAdapter;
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
import java.util.function.Predicate;

public class FatieActivity extends BaseActivity<ActivityFatieBinding> {

    /**
     * Grid adapter built over imgList in initAdapter; uploadImg calls notifyDataSetChanged on it
     * after changing the list.
     */
    SelectImgAdapter adapter;
    /**
     * Server values for uploaded images, followed by one empty string that stands for the "add"
     * cell; initData and uploadImg each leave the empty string as the last entry.
     */
    List<String> imgList = new ArrayList<>();

    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("发布动态");
        initAdapter();
        initClick();
        // Clearing first keeps exactly one placeholder even if initData runs again on the same
        // instance.
        imgList.clear();
        imgList.add("");
    }

    private void initClick() {
        b.llXzwz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker callback writes the chosen place into tvWz, which is also where the
                // submit check and the "addr" field read the location from.
                DialogUtils.initCitySelect(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String data) {
                        b.tvWz.setText(data);
                    }
                });
            }
        });

        b.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmpty(b.etNr.getText().toString())) {
                    toast("请输入内容");
                    return;
                }
                // The trailing placeholder always counts for one entry, so a size of 1 means
                // nothing has been uploaded; after one upload the list is [value, ""], size 2, and
                // the check passes.
                if (imgList.size() <= 1) {
                    toast("请上传图片");
                    return;
                }
                // The location counts as unset while tvWz still shows the picker's placeholder
                // text, which means please select.
                if (b.tvWz.getText().toString().equals("请选择")) {
                    toast("请选择位置");
                    return;
                }

                HashMap map = new HashMap<>();
                map.put("content", b.etNr.getText().toString());
                // The whole list is passed, placeholder included, and getVerify turns it into the
                // value for the "image" field.
                map.put("image", getVerify(imgList));
                map.put("addr", b.tvWz.getText().toString());
                // Nothing is sent until all three checks pass; on failure the server message is
                // shown and the screen stays open, so the user can retry.
                AppConfig.fabudongtai(map, new MyResultListener() {
                    @Override
                    public void onSuccess(String data, String msg) {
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

        b.etNr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        b.etNr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the raw character count, spaces and line breaks included.
                b.tvNum.setText(editable.toString().length() + "");
                // Past 200 characters the counter switches to its warning color, and it goes back
                // as soon as the text is 200 or fewer. The length is only shown here; submit does
                // not check it.
                if (editable.toString().length() > 200) {
                    b.tvNum.setTextColor(Color.parseColor("#FFF44336"));
                } else {
                    b.tvNum.setTextColor(Color.parseColor("#ffa5a9ae"));
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new SelectImgAdapter(imgList);
        // Four images per row, scrolling down as more are added.
        b.rvRecycle.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        b.rvRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Only the empty placeholder cell opens the gallery; tapping an uploaded image
                // does nothing.
                if (StringUtils.isEmpty(imgList.get(i))) {
                    // Single selection with cropping enabled, so each pick returns one image whose
                    // cropped file is what gets uploaded.
                    PictureSelectionModel model = PictureSelector.create(FatieActivity.this).openGallery(PictureMimeType.ofImage())
                            .isEnableCrop(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .circleDimmedLayer(false)
                            .selectionMode(PictureConfig.SINGLE);
                    // Crops are fixed to a 16:9 frame.
                    model.withAspectRatio(16, 9);
                    // 188 is the request code passed to the picker, and results arrive through
                    // this callback.
                    model.forResult(188, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                // getCutPath is used rather than the original path because
                                // cropping is turned on above.
                                list.add(result.get(i).getCutPath().toString());
                            }
                            for (int i = 0; i < list.size(); i++) {
                                uploadImg(list);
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
            public void onSuccess(String data, String msg) {
                // Blank entries, meaning the placeholder, are removed so that the new value goes
                // in before one fresh placeholder at the end; for example [a, ""] becomes [a, b,
                // ""] after uploading b.
                imgList.removeIf(new Predicate<String>() {
                    @Override
                    public boolean test(String s) {
                        return s.trim().isEmpty();
                    }
                });
                imgList.add(data);
                imgList.add("");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                // A failed upload leaves imgList and the grid unchanged.
                toast(msg);
            }
        });

    }

}
