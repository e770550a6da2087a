/*
 * Collects a user's profile details through pickers and one text field, checks the required ones,
 * and then does one of two things. It either saves them as a profile update or, during
 * registration, runs a face check and then submits a registration. initData attaches every click
 * handler and then loads any saved profile, which initUi writes into the views, locking those that
 * already hold a value. The submit handler branches on whether setRegisterModel supplied a
 * RegisterModel. Without one it calls AppConfig.saveZiliao and reloads; with one it chains
 * AppConfig.renlian, the ZIMFacade verify flow and AppConfig.renlianjieguo, then calls toNext.
 * getParms is the single place where view text becomes request parameters for both paths.
 */
package com.zalnoza.livebit.ui.lnew.fragment.userinfo;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.app.base.utils.DialogUtils;
import com.app.base.utils.StringUtils;
import com.app.base.utils.ToastUtil;
import com.zalnoza.livebit.base.BaseFragment;
import com.zalnoza.livebit.databinding.FragmentInfo1Binding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.MyZiliaoModel;
import com.zalnoza.livebit.model.RegisterModel;
import com.zalnoza.livebit.ui.lnew.lRegister.Register3Activity;
import com.zalnoza.livebit.util.SingleOptionsPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * The fragment keeps no copy of the form values; every value is read from the bound views at
 * submit time, so whatever text a view shows is exactly what gets sent.
 */
public class Info1Fragment extends BaseFragment<FragmentInfo1Binding> {


    /**
     * Set only through setRegisterModel. When it is non-null, the submit button takes the
     * face-check-and-register path and toNext reads the account fields from it; when it is null,
     * the form acts as a profile editor.
     */
    RegisterModel model;

    /**
     * initClick must run before initUi's setClickable(false) calls, because
     * View.setOnClickListener turns clicking back on. getInfo is asynchronous, so initUi always
     * runs after the listeners are attached.
     */
    @Override
    protected void initData() {
        initClick();
        getInfo();
    }

    /**
     * Must be called before the user taps submit for the registration branch to run. Passing null
     * leaves the fragment in profile-save mode.
     */
    public void setRegisterModel(RegisterModel model) {
        this.model=model;
    }

    /**
     * Each picker-backed view opens its own dialog and writes the chosen string straight back into
     * itself. No other field is touched, so the view text is what validation and getParms later
     * read.
     */
    private void initClick() {
        binding.tvYcqk.setOnClickListener(v -> {
            DialogUtils.initYongChePicker(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvYcqk.setText(time);
                }
            });
        });
        // tvZfqk1 and tvZfqk2 are chosen separately, but getParms joins them with one space into
        // house, and initUi splits on that space to restore them.
        binding.tvZfqk1.setOnClickListener(v -> {
            DialogUtils.initCitySelect1(getActivity(), new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvZfqk1.setText(time);
                }
            });
        });
        binding.tvZfqk2.setOnClickListener(v -> {
            DialogUtils.initTaoFangPicker(getActivity(), new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvZfqk2.setText(time);
                }
            });
        });
        binding.tvDw.setOnClickListener(v -> {
            DialogUtils.initCustomPicker(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvDw.setText(time);
                }
            });
        });
        binding.tvXl.setOnClickListener(v -> {
            DialogUtils.initXueliPicker(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvXl.setText(time);
                }
            });
        });


        // Rebuilds 200 options, "80CM" through "279CM", on every tap. The chosen string, unit
        // suffix included, is sent as height.
        binding.tvSg.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            for (int i = 80; i < 280; i++) {
                list.add(i + "CM");
            }
            SingleOptionsPicker.openOptionsPicker(getActivity(), list, 2, binding.tvSg);
        });
        // Rebuilds 70 options, "30KG" through "99KG", on every tap. The unit suffix stays in the
        // submitted weight.
        binding.tvTz.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            for (int i = 30; i < 100; i++) {
                list.add(i + "KG");
            }
            SingleOptionsPicker.openOptionsPicker(getActivity(), list, 3, binding.tvTz);
        });
        binding.tvCzd.setOnClickListener(v -> {
            DialogUtils.initCitySelect(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvCzd.setText(time);
                }
            });
        });
        binding.tvNx.setOnClickListener(v -> {
            DialogUtils.initNianXinPicker(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvNx.setText(time);
                }
            });
        });

        binding.tvHyzk.setOnClickListener(v -> {
            DialogUtils.initHunyinPicker(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvHyzk.setText(time);
                }
            });
        });
        binding.tvSfyzn.setOnClickListener(v -> {
            DialogUtils.initZiNvPick(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvSfyzn.setText(time);
                }
            });
        });
        binding.tvJiguan.setOnClickListener(v -> {
            DialogUtils.initCitySelect(getActivity(), new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvJiguan.setText(time);
                }
            });
        });
        binding.tvHkdz.setOnClickListener(v -> {
            DialogUtils.initCitySelect(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvHkdz.setText(time);
                }
            });
        });
        binding.tvMinzu.setOnClickListener(v -> {
            DialogUtils.initMinZuPicker(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvMinzu.setText(time);
                }
            });
        });
        binding.tvXx.setOnClickListener(v -> {
            DialogUtils.initXueXingPicker(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvXx.setText(time);
                }
            });
        });
        binding.tvGzszd.setOnClickListener(v -> {
            DialogUtils.initCitySelect(getActivity(), new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvGzszd.setText(time);
                }
            });
        });
        // The drink, smoke and pet views share one picker with different titles; getParms turns
        // their text into codes through isShifouValue.
        binding.tvSfhj.setOnClickListener(v -> {
            DialogUtils.initShiFouSelectPicker(mContext, "是否喝酒", new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvSfhj.setText(time);
                }
            });
        });
        binding.tvSfcy.setOnClickListener(v -> {
            DialogUtils.initShiFouSelectPicker(mContext, "是否抽烟", new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvSfcy.setText(time);
                }
            });
        });
        binding.tvSfycw.setOnClickListener(v -> {
            DialogUtils.initShiFouSelectPicker(mContext, "是否养宠物", new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvSfycw.setText(time);
                }
            });
        });
        binding.tvCy.setOnClickListener(v -> {
            DialogUtils.initChuyiPicker(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvCy.setText(time);
                }
            });
        });
        binding.tvCsny.setOnClickListener(v -> {
            DialogUtils.initDatePicker(mContext, new DialogUtils.PickerDatalistener() {
                @Override
                public void SelectPickTime(String time) {
                    binding.tvCsny.setText(time);
                }
            });
        });
        // Required fields are checked in a fixed order, and the first empty one shows its toast
        // and stops the submit. House, car, nation, blood, drink, smoke, pet and cooking are
        // optional and are not checked here.
        binding.tvLogin.setOnClickListener(v -> {
            if (StringUtils.isEmpty(binding.tvDw.getText().toString())) {
                toast("请选择单位");
                return;
            }
            if (StringUtils.isEmpty(binding.tvCsny.getText().toString())) {
                toast("请选择年月日");
                return;
            }
            if (StringUtils.isEmpty(binding.tvSg.getText().toString())) {
                toast("请输入身高");
                return;
            }
            if (StringUtils.isEmpty(binding.tvTz.getText().toString())) {
                toast("请输入体重");
                return;
            }
            if (StringUtils.isEmpty(binding.tvGzszd.getText().toString())) {
                toast("请输入工作地点");
                return;
            }
            if (StringUtils.isEmpty(binding.tvCzd.getText().toString())) {
                toast("请输入常住地");
                return;
            }

            if (StringUtils.isEmpty(binding.tvXl.getText().toString())) {
                toast("请选择学历");
                return;
            }
            if (StringUtils.isEmpty(binding.etZyinfo.getText().toString())) {
                toast("请输入职业");
                return;
            }
            if (StringUtils.isEmpty(binding.tvNx.getText().toString())) {
                toast("请选择年薪");
                return;
            }
            if (StringUtils.isEmpty(binding.tvHyzk.getText().toString())) {
                toast("请选择婚姻状况");
                return;
            }
            if (StringUtils.isEmpty(binding.tvSfyzn.getText().toString())) {
                toast("请选择子女情况");
                return;
            }
            if (StringUtils.isEmpty(binding.tvJiguan.getText().toString())) {
                toast("请选择省市区");
                return;
            }
            if (StringUtils.isEmpty(binding.tvHkdz.getText().toString())) {
                toast("请选择户口地址");
                return;
            }
            // With no RegisterModel this is a profile update. On success getInfo reloads the
            // profile, so initUi re-locks the views that now hold values.
            if (model == null) {
                HashMap map = new HashMap();
                getParms(map);

                AppConfig.saveZiliao(map, new MyResultListener() {
                    @Override
                    public void onSuccess(String json, String message) {
                        toast("保存成功");
                        getInfo();
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
            } else {
                // Face verification must pass before registering
                String data = ZIMFacade.getMetaInfos(mContext);
                // renlian receives the mobile from the model and the device data from
                // ZIMFacade.getMetaInfos. Its success json is then used as the id for verify.
                AppConfig.renlian(model.getMobile(), data, new MyResultListener() {
                    @Override
                    public void onSuccess(String json, String message) {
                        // Every double quote is stripped from the response first, so "\"abc\""
                        // becomes abc. The same stripped value goes to verify and later to
                        // renlianjieguo.
                        ZIMFacadeBuilder.create(mContext).verify(json.replace("\"", ""), true, null, new ZIMCallback() {
                            @Override
                            public boolean response(ZIMResponse response) {
                                // Only code 1000 counts as a passed check; any other code shows
                                // the failure toast and registration is not attempted. The
                                // callback returns true in both branches.
                                if (1000 == response.code) {
                                    // A device-side pass is not enough by itself: only the success
                                    // of this server call leads to toNext.
                                    AppConfig.renlianjieguo(json.replace("\"", ""), new MyResultListener() {
                                        @Override
                                        public void onSuccess(String jsonq, String message) {
                                            Log.e("json", jsonq);

                                            toNext();
                                        }

                                        @Override
                                        public void onFailure(String message) {
                                            Log.e("AliyunFace", "认证失败。" );
                                            ToastUtil.showLongToast("认证失败");

                                        }
                                    });
                                } else {
                                    Log.e("AliyunFace", "认证失败。" );
                                    ToastUtil.showLongToast("认证失败");
                                }
                                return true;
                            }
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failure from renlian ignores the server message and shows the generic
                        // failure toast instead.
                        ToastUtil.showLongToast("认证失败");

                    }
                });

            }
        });

    }

    /**
     * Fills the given map in place and serves both submit paths, so in toNext the account fields
     * and these profile fields end up in one request. Values are raw view text, except marital
     * status, child status and the three yes/no fields, which become numeric strings.
     */
    private void getParms(HashMap map) {
        map.put("unit_type", binding.tvDw.getText().toString());
        map.put("height", binding.tvSg.getText().toString());
        map.put("weight", binding.tvTz.getText().toString());

        map.put("work_addr", binding.tvGzszd.getText().toString());
        map.put("life_addr", binding.tvCzd.getText().toString());
        map.put("education", binding.tvXl.getText().toString());
        map.put("job", binding.etZyinfo.getText().toString());
        map.put("salary", binding.tvNx.getText().toString());
        map.put("birthday", binding.tvCsny.getText().toString());
        // "未婚" maps to "1", "离异" to "2" and "丧偶" to "3". Any other text, empty included, also
        // becomes "1". initUi reverses the same three codes.
        if (binding.tvHyzk.getText().toString().equals("未婚")) {
            map.put("marital_status", "1");
        } else if (binding.tvHyzk.getText().toString().equals("离异")) {
            map.put("marital_status", "2");
        } else if (binding.tvHyzk.getText().toString().equals("丧偶")) {
            map.put("marital_status", "3");
        } else {
            map.put("marital_status", "1");
        }
        // has_child is always sent, even when the view is empty, because isZinvValue falls back to
        // "1".
        map.put("has_child", isZinvValue(binding.tvSfyzn));
        // house is the two picker texts joined by one space, so "A" and "B" give "A B". initUi
        // depends on that single space to split the value back.
        if (!StringUtils.isEmpty(binding.tvZfqk1)) {
            map.put("house", binding.tvZfqk1.getText().toString() + " " + binding.tvZfqk2.getText().toString());
        }
        // car combines the typed etYcqk text and the tvYcqk picker text the same way, in that
        // order.
        if (!StringUtils.isEmpty(binding.etYcqk)) {
            map.put("car", binding.etYcqk.getText().toString() + " " + binding.tvYcqk.getText().toString());
        }
        map.put("native_place", binding.tvJiguan.getText().toString());
        map.put("registered_permanent", binding.tvHkdz.getText().toString());
        // Optional fields are put into the map only when their view has text, so an empty
        // selection leaves the key out of the request entirely.
        if (!StringUtils.isEmpty(binding.tvMinzu.getText().toString())) {
            map.put("nation", binding.tvMinzu.getText().toString());
        }
        if (!StringUtils.isEmpty(binding.tvXx.getText().toString())) {
            map.put("blood", binding.tvXx.getText().toString());
        }
        if (!StringUtils.isEmpty(binding.tvSfhj.getText().toString())) {
            map.put("is_drink", isShifouValue(binding.tvSfhj));
        }
        if (!StringUtils.isEmpty(binding.tvSfcy.getText().toString())) {
            map.put("is_smoke", isShifouValue(binding.tvSfcy));

        }
        if (!StringUtils.isEmpty(binding.tvSfycw.getText().toString())) {
            map.put("is_pet", isShifouValue(binding.tvSfycw));
        }
        if (!StringUtils.isEmpty(binding.tvCy.getText().toString())) {
            map.put("cooking", binding.tvCy.getText().toString());
        }
    }

    /**
     * Reached only after both face-check steps succeed. It sends the account fields from model
     * plus the profile fields added by getParms. Success opens Register3Activity; failure shows
     * the server message and stays on this screen.
     */
    private void toNext() {
        HashMap map = new HashMap();
        map.put("name", model.getName());
        map.put("mobile", model.getMobile());
        map.put("password", model.getPassword());
        map.put("unit_id", model.getUnit_id());
        map.put("bumen", model.getBumen());
        map.put("phone", model.getPhone());
        map.put("email", model.getEmail());
        map.put("gender", model.getGender());
        // getVerify drops blank entries from the model's own list before converting it.
        map.put("verify", getVerify(model.getVerify()));
        getParms(map);
        AppConfig.register(map, new MyResultListener() {
            @Override
            public void onSuccess(String json, String message) {

                startActivity(Register3Activity.class);
            }

            @Override
            public void onFailure(String message) {
                    toast(message);
            }
        });
    }

    /**
     * Changes the passed list in place: ["a", " ", "b"] becomes ["a", "b"], and the returned
     * JSONArray holds those two entries in the same order. A null list throws NullPointerException
     * at removeIf.
     */
    public JSONArray getVerify(List<String> list) {
        list.removeIf(v->v.trim().isEmpty());
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            jsonArray.put(list.get(i));
        }

        return jsonArray;
    }


    /**
     * Does nothing when getUserId is empty, so the blank form stays with every picker active. On
     * success, the object under "user_info_base" is parsed into MyZiliaoModel and written into the
     * views.
     */
    public void getInfo() {
        if (!StringUtils.isEmpty(getUserId())) {
            AppConfig.getUserInfo(getUserId(), new MyResultListener() {
                @Override
                public void onSuccess(String json, String message) {
                    MyZiliaoModel myZiliaoModel = FastJsonUtil.getObject(json, "user_info_base", MyZiliaoModel.class);
                    initUi(myZiliaoModel);

                }

                @Override
                public void onFailure(String message) {
                    toast(message);
                }
            });
        }
    }


    /**
     * An empty value leaves the view clickable; a non-empty one makes it unclickable, so its
     * picker cannot be reopened.
     */
    public void setClickable(TextView view, String value) {

        if (StringUtils.isEmpty(value)) {
            view.setClickable(true);
        } else {
            view.setClickable(false);
        }


    }

    /**
     * Acts only when a value is present, removing focus and long-press so the loaded text cannot
     * be edited. An empty value leaves the flags untouched rather than re-enabling them.
     */
    public void setClickable(EditText view, String value) {

        if (!StringUtils.isEmpty(value)) {
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            view.setLongClickable(false);
        }
    }

    /**
     * Writes each field into its view and locks the required fields that already hold a value.
     * Nation, blood, house, car, drink, smoke, pet and cooking are shown but stay editable.
     */
    private void initUi(MyZiliaoModel userInfoBean) {

        binding.tvDw.setText(userInfoBean.getUnit_type());
        setClickable(binding.tvDw, userInfoBean.getUnit_type());
        binding.tvSg.setText(userInfoBean.getHeight());
        setClickable(binding.tvSg, userInfoBean.getHeight());

        binding.tvTz.setText(userInfoBean.getWeight());
        setClickable(binding.tvTz, userInfoBean.getWeight());
        binding.tvGzszd.setText(userInfoBean.getWork_addr());
        setClickable(binding.tvGzszd, userInfoBean.getWork_addr());
        binding.tvCzd.setText(userInfoBean.getLife_addr());
        setClickable(binding.tvCzd, userInfoBean.getLife_addr());
        binding.tvXl.setText(userInfoBean.getEducation());

        setClickable(binding.tvXl, userInfoBean.getEducation());
        binding.etZyinfo.setText(userInfoBean.getJob());
        setClickable(binding.etZyinfo, userInfoBean.getJob());
        binding.tvNx.setText(userInfoBean.getSalary());
        setClickable(binding.tvNx, userInfoBean.getSalary());
        binding.tvCsny.setText(userInfoBean.getBirthday());
        setClickable(binding.tvCsny, userInfoBean.getBirthday());
        // The raw status is shown first and replaced by its label for "1", "2" or "3"; any other
        // code stays visible as received. The lock is decided from the raw value, not the label.
        binding.tvHyzk.setText(userInfoBean.getMarital_status());
        if ("1".equals(userInfoBean.getMarital_status())) {
            binding.tvHyzk.setText("未婚");
        } else if ("2".equals(userInfoBean.getMarital_status())) {
            binding.tvHyzk.setText("离异");
        } else if ("3".equals(userInfoBean.getMarital_status())) {
            binding.tvHyzk.setText("丧偶");
        }
        setClickable(binding.tvHyzk, userInfoBean.getMarital_status());

        // The server text "没有小孩" is displayed as "无", which isZinvValue maps back to "1" on the
        // next submit.
        if("没有小孩".equals(userInfoBean.getHas_child())){
            binding.tvSfyzn.setText("无");

        }else {
            binding.tvSfyzn.setText(userInfoBean.getHas_child());

        }
        setClickable(binding.tvSfyzn, userInfoBean.getHas_child());
        // The stored house value is split on a space. "A B" fills both views. A value without a
        // space fills only tvZfqk1, because index 1 then throws. A null value throws before either
        // view changes. The exception is swallowed so the remaining fields still load.
        try {
            binding.tvZfqk1.setText(userInfoBean.getHouse().split(" ")[0]);
            binding.tvZfqk2.setText(userInfoBean.getHouse().split(" ")[1]);
        } catch (Exception e) {

        }
        // Car data is restored the same way: the typed part goes to etYcqk and the picker part to
        // tvYcqk, with the same partial-fill and null behaviour.
        try {
            binding.etYcqk.setText(userInfoBean.getCar().split(" ")[0]);
            binding.tvYcqk.setText(userInfoBean.getCar().split(" ")[1]);
        } catch (Exception e) {

        }
        binding.tvJiguan.setText(userInfoBean.getNative_place());
        setClickable(binding.tvJiguan, userInfoBean.getNative_place());
        binding.tvHkdz.setText(userInfoBean.getRegistered_permanent());
        setClickable(binding.tvHkdz, userInfoBean.getRegistered_permanent());
        binding.tvMinzu.setText(userInfoBean.getNation());
        binding.tvXx.setText(userInfoBean.getBlood());

        // The server returns labels, which are converted to the picker's 是/否 text. Exactly "喝酒"
        // gives "是", null gives empty, and any other text gives "否". value is reused and
        // reassigned for each of the three fields.
        String value = "";
        if (userInfoBean.getIs_drink() != null && userInfoBean.getIs_drink().equals("喝酒")) {
            value = "是";
        } else if (userInfoBean.getIs_drink() == null) {
            value = "";
        } else {
            value = "否";
        }
        binding.tvSfhj.setText(value);
        // Same conversion for smoking, with "吸烟" as the only text that yields "是".
        if (userInfoBean.getIs_smoke() != null && userInfoBean.getIs_smoke().equals("吸烟")) {
            value = "是";
        } else if (userInfoBean.getIs_smoke() == null) {
            value = "";
        } else {
            value = "否";
        }
        binding.tvSfcy.setText(value);


        // Same conversion for pets, with "养宠物" as the only text that yields "是".
        if (userInfoBean.getIs_pet() != null && userInfoBean.getIs_pet().equals("养宠物")) {
            value = "是";
        } else if (userInfoBean.getIs_pet() == null) {
            value = "";
        } else {
            value = "否";
        }

        binding.tvSfycw.setText(value);
        binding.tvCy.setText(userInfoBean.getCooking());
    }


    /**
     * Returns "2" only for exactly "否". "是", empty or any other text gives "1". getParms calls it
     * only for non-empty views.
     */
    public String isShifouValue(TextView view) {
        boolean value;
        String valueT = "1";
        if (view.getText().toString().equals("是")) {
            value = true;
        } else {
            value = false;
        }
        if (view.getText().toString().equals("否")) {
            valueT = "2";
        }
        return valueT;
    }

    /**
     * "无" maps to "1", "有" to "2", "配偶抚养" to "3" and "本人抚养" to "4". Any other text, including
     * "没有小孩" or empty, keeps the default "1". The checks are separate ifs, but the texts are
     * distinct, so at most one of them matches.
     */
    public String isZinvValue(TextView view) {
        boolean value;
        String valueT = "1";
        if (view.getText().toString().equals("没有小孩")) {
            value = true;
        } else {
            value = false;
        }
        if (view.getText().toString().equals("无")) {
            valueT = "1";
        }
        if (view.getText().toString().equals("有")) {
            valueT = "2";
        }
        if (view.getText().toString().equals("配偶抚养")) {
            valueT = "3";
        }
        if (view.getText().toString().equals("本人抚养")) {
            valueT = "4";
        }
        return valueT;
    }
}
