/*
 * Fourth registration step: it collects proof images and unit contact details. imgList holds the
 * uploaded image results followed by one empty string that the grid shows as the "add" tile.
 * Tapping that tile opens the gallery, the chosen file is uploaded, and on success the empty entry
 * is moved back to the end, behind the new result. The next button needs at least one upload, then
 * copies the images and text fields into the model and forwards it to RegisterEditInfoActivity. A
 * camera permission request is made when the screen opens, and its outcome does not change the
 * screen.
 */
package com.zalnoza.livebit.ui.lnew.lRegister;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.base.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityRegister2Binding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.model.RegisterModel;
import com.zalnoza.livebit.ui.lnew.adapter.SelectImgAdapter;
import com.zalnoza.livebit.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class Register2Activity extends BaseActivity<ActivityRegister2Binding> {
    RegisterModel model;
    /**
     * Invariant: the last entry is "" (the add tile), so a size of 1 means nothing has been
     * uploaded yet.
     */
    List<String> imgList = new ArrayList<>();
    SelectImgAdapter adapter;

    @Override
    protected void initData() {
        if (model == null) {
            toast("参数错误");
            finish();
            return;
        }
        // Shows the unit chosen on the previous screen.
        b.tvDanwei.setText(model.getDanwei());
        setBarColor(true);
        setTitle("单位资料");
        click();
        initAdapter();
        // empty entry is the "add picture" slot
        imgList.add("");
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean b) {

                    }

                    @Override
                    public void onDenied(List<String> list, boolean b) {

                    }
                });

    }

    private void initAdapter() {
        // The adapter is built on imgList; uploadImg changes imgList and then calls
        // notifyDataSetChanged to redraw the grid.
        adapter = new SelectImgAdapter(imgList);
        // A vertical grid with four images per row.
        b.rvRecycle.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        b.rvRecycle.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Only the empty add tile opens the picker; taps on images already uploaded do
                // nothing here.
                if (StringUtils.isEmpty(imgList.get(position))) {
                    PictureSelector.create(Register2Activity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .isEnableCrop(false)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(6)
                            .circleDimmedLayer(false)
                            .selectionMode(PictureConfig.SINGLE)
                            .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Gathers the real file path of each picked item and hands the
                                    // list to uploadImg.
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < result.size(); i++) {
                                        list.add(result.get(i).getRealPath().toString());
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

    private void click() {
        b.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(Register3Activity.class);
            }
        });

        // A view keeps a single click listener, so this handler replaces the one set just above
        // and is the one that runs.
        b.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Size 1 means imgList holds only the add tile.
                if (imgList.size() == 1) {
                    toast("请上传认证材料");
                    return;
                }
                // The list is passed as it stands, so it still ends with the empty add-tile entry.
                model.setVerify(imgList);
                model.setGongpai(b.etGp.getText().toString());
                // department, unit phone and e-mail, which the registration request sends
                model.setBumen(b.etBumen.getText().toString());
                model.setPhone(b.etDwphone.getText().toString());
                model.setEmail(b.etYx.getText().toString());

                Bundle bundle = new Bundle();
                bundle.putSerializable("RegisterModel", model);
                startActivity(RegisterEditInfoActivity.class, bundle);
            }
        });


    }

    public void uploadImg(List<String> file) {
        AppConfig.uploadImg(file, new MyResultListener() {
            @Override
            public void onSuccess(String resultJson, String msg) {
                // Removes the blank add tile, appends the new result, then restores the tile at
                // the end: ["a", ""] becomes ["a", "b", ""].
                imgList.removeIf(s -> s.trim().isEmpty());
                imgList.add(resultJson);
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

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        model = (RegisterModel) extras.getSerializable("RegisterModel");
    }
}
