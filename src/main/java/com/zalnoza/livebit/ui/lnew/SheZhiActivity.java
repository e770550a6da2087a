/*
 * Lets the user view and edit a profile: nickname, gender, online status, birthday and address.
 * getData fetches the user info, and initUI stores it in model and fills the form; the dialogs and
 * pickers only change the displayed values. Saving reads the form back into request fields and
 * adds four fields copied unchanged from model. It then posts them and, on success, reloads so the
 * form shows what the server now holds.
 */
package com.zalnoza.livebit.ui.lnew;

import android.annotation.SuppressLint;
import android.icu.text.SimpleDateFormat;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.base.utils.DialogUtils;
import com.app.base.utils.StringUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivitySheZhiBinding;
import com.zalnoza.livebit.databinding.DialogUserSexBinding;
import com.zalnoza.livebit.databinding.DialogUserYsBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.MyUserInfo;
import com.zalnoza.livebit.ui.GlideEngine;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class SheZhiActivity extends BaseActivity<ActivitySheZhiBinding> {

    /**
     * Last user info that loaded successfully. It is null until the first load succeeds, and save
     * needs it for the fields the form does not edit.
     */
    MyUserInfo model;

    @Override
    protected void initData() {
        setBarColor(true);

        getData();

        initClick();
    }

    private void initClick() {
        // 性别编辑
        b.listItemSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexDialog();
            }
        });

        // 在线状态编辑
        b.listItemZxzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYinshenDialog();
            }
        });

        // 年龄编辑
        b.listItemAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgePicker();
            }
        });


        b.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no info loaded, save only starts a load and returns, so the user has to
                // press save again.
                if (model == null) {
                    getData();
                    return;
                }
                HashMap<String, Object> hashMap=new HashMap<>();
                // The avatar, is_single, is_open_uint and is_barrier values are resent from the
                // loaded model, because this screen does not edit them.
                hashMap.put("head_portrait",model.getUser_info().getHead_portrait());
                hashMap.put("is_single",model.getUser_info().getIs_single());
                hashMap.put("is_open_uint",model.getUser_info().getIs_open_uint());
                hashMap.put("is_barrier",model.getUser_info().getIs_barrier());
                if (!StringUtils.isEmpty(b.etNickname)){hashMap.put("user_name",b.etNickname.getText().toString());}

                // Each form value below is added only when StringUtils.isEmpty rejects it, so a
                // field it treats as empty is left out of the request. Any value other than 男 is
                // sent as gender 2, including text that initUI put there.
                if (!StringUtils.isEmpty(b.listItemSex.getValue())){
                    if (b.listItemSex.getValue().equals("男")){
                        hashMap.put("gender",1);
                    }else {
                        hashMap.put("gender",2);
                    }
                }

                if (!StringUtils.isEmpty(b.listItemAge.getValue())){
                    // Sent as displayed: the yyyy-MM-dd text the picker writes, or whatever initUI
                    // showed.
                    hashMap.put("birthday",b.listItemAge.getValue());
                }

                if (!StringUtils.isEmpty(b.listItemZxzt.getValue())){
                    // 在线 maps to is_hide 1, and any other value, such as 隐身, maps to 2.
                    if (b.listItemZxzt.getValue().equals("在线")){
                        hashMap.put("is_hide",1);
                    }else {
                        hashMap.put("is_hide",2);}
                }

                if (!StringUtils.isEmpty(b.listItemAddress.getValue())){
                    // The address is split on single spaces into province, city and area, and the
                    // city goes out with a space on each side. Example: "A B C" sends province A,
                    // city " B " and area C. initUI rebuilds the value by joining the parts with
                    // no separator.
                    String[] s = b.listItemAddress.getValue().split(" ");
                    hashMap.put("province",s[0]);
                    hashMap.put("city"," "+s[1]+" ");
                    hashMap.put("area",s[2]);
                }


                // Success shows no message; the reload refreshes both model and the form.
                AppConfig.saveUserInfo(hashMap, new MyResultListener() {
                    @Override
                    public void onSuccess(String data, String code) {
                        getData();
                    }

                    @Override
                    public void onFailure(String data) {
                        toast(data);
                    }
                });
            }
        });

        b.listItemAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.initCitySelect(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String data) {
                        // The three split parts are not used. Only the whole picked string becomes
                        // the address value, and save splits it again.
                        String[] split = data.split(" ");

                        String s = split[0].toString();
                        String s1 = split[1].toString();
                        String s2 = split[2].toString();
                        b.listItemAddress.setValue(data);
                    }
                });
            }
        });

    }

    private void getData() {

        // The user info request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();
        AppConfig.getUserInfo(params, new MyResultListener() {
            @Override
            public void onSuccess(String data, String code) {
                // A failed load shows the error and leaves model as it was, which is null if nothing has
                // loaded yet.
                MyUserInfo object = FastJsonUtil.getObject(data, MyUserInfo.class);
                initUI(object);
            }

            @Override
            public void onFailure(String data) {
                toast(data);
            }
        });
    }

    /**
     * 显示性别选择对话框
     */
    private void showSexDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, 0);
        DialogUserSexBinding binding = DialogUserSexBinding.inflate(getLayoutInflater(), null, false);
        dialog.setContentView(binding.getRoot());

        binding.tvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.listItemSex.setValue("男");
                dialog.dismiss();
            }
        });

        binding.tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.listItemSex.setValue("女");
                dialog.dismiss();
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 隐身状态 对话框
     * */
    private void showYinshenDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, 0);
        DialogUserYsBinding binding = DialogUserYsBinding.inflate(getLayoutInflater(), null, false);
        dialog.setContentView(binding.getRoot());

        // This dialog reuses the sex dialog's view ids: tvMale picks 隐身 and tvFemale picks 在线.
        binding.tvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.listItemZxzt.setValue("隐身");
                dialog.dismiss();
            }
        });

        binding.tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.listItemZxzt.setValue("在线");
                dialog.dismiss();
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * 显示年龄选择器
     */

    private void showAgePicker() {
        // 设置日期范围
        Calendar rangeStart = Calendar.getInstance();
        // The lower bound is this fixed start date; the upper bound follows below.
        rangeStart.set(1960, Calendar.JANUARY, 1);

        Calendar rangeEnd = Calendar.getInstance();
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which fits in an int before it is
        // subtracted from the current time. So the latest selectable moment is this time
        // yesterday.
        rangeEnd.setTime(new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000)); // 昨天

        // 设置默认日期
        Calendar defaultDate = Calendar.getInstance();
        // The picker opens on the current time, which is later than the range end set above.
        defaultDate.setTime(new Date());

        // The picker shows only the year, month and day columns, labelled 年, 月 and 日, within the
        // range built above.
        TimePickerView pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 格式化日期
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Formats with the default locale as yyyy-MM-dd, and this text is what save later
                // sends as the birthday.
                String dateStr = sdf.format(date);
                b.listItemAge.setValue(dateStr);
            }
        })
                .setTitleText("选择出生日期")
                .setCancelColor(ContextCompat.getColor(mContext, R.color.default_tag_color))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.black))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setRangDate(rangeStart, rangeEnd)
                .setDate(defaultDate)
                .build();

        pickerView.show();
    }

    /**
     * Stores the loaded info for save and copies it into the form, so every value shown here is
     * sent back on save unless edited. The address takes province from getUser_info but city and
     * area from the top-level model.
     */
    private void initUI(MyUserInfo model) {
        this.model = model;
        GlideEngine.createGlideEngine().loadRoundCornerImage(mContext,model.getUser_info().getHead_portrait(),b.ivAvatar,99999);

        //昵称
        b.etNickname.setText(model.getUser_info().getUser_name()+"");

        //性别
        b.listItemSex.setValue(model.getUser_info().getGender_name()+"");

        //在线状态
        b.listItemZxzt.setValue(model.getUser_info().getIs_hideStr()+"");

        //年龄

        b.listItemAge.setValue(model.getUser_info().getBirthday_date()+"");

        //地址

        b.listItemAddress.setValue(model.getUser_info().getProvince()+model.getCity()+model.getArea());
    }
}
