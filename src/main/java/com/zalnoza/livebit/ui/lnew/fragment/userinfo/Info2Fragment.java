/*
 * Shows and saves a partner-requirements form whose values live only in the binding's views.
 * `initData` first wires a picker to each field and then loads the stored values. Every picker
 * writes its chosen text straight into the view that opened it. Save checks the required views,
 * turns their text into a request map and posts it with `AppConfig.saveZeouYaoqiu`. After a
 * successful save, `getInfo` reloads the record so that `initUI` refills the same views from the
 * server's copy.
 */
package com.zalnoza.livebit.ui.lnew.fragment.userinfo;

import android.view.View;
import android.view.WindowManager;

import com.app.base.utils.DialogUtils;
import com.app.base.utils.StringUtils;
import com.zalnoza.livebit.base.BaseFragment;
import com.zalnoza.livebit.databinding.FragmentInfo2Binding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.ZeouYaoqiuModel;
import com.zalnoza.livebit.util.SingleOptionsPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Info2Fragment extends BaseFragment<FragmentInfo2Binding> {


    @Override
    protected void initData() {
        //键盘弹出时平移窗口
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initClick();
        getInfo();
    }

    private void initClick() {
        // Each `DialogUtils` picker below follows one pattern: its `SelectPickTime` callback
        // receives the chosen text and writes it back into the view that opened the picker.
        b.tvYcqk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.initYongChePicker(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String date) {
                        b.tvYcqk.setText(date);
                    }
                });
            }
        });

        b.tvZfqk1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.initCitySelect1(getActivity(), new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String date) {
                        b.tvZfqk1.setText(date);
                    }
                });
            }
        });

        b.tvZfqk2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.initTaoFangPicker(getActivity(), new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String date) {
                        b.tvZfqk2.setText(date);
                    }
                });
            }
        });

        b.tvDw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.initCustomPicker(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String date) {
                        b.tvDw.setText(date);
                    }
                });
            }
        });

        b.tvGzszd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.initCitySelect(getActivity(), new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String date) {
                        b.tvGzszd.setText(date);
                    }
                });
            }
        });

        b.tvXl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.initXueliPicker(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String date) {
                        b.tvXl.setText(date);
                    }
                });
            }
        });

        // The age picker offers eleven fixed ranges, from 18–22 up to 65–70, as plain strings; the
        // chosen string is sent to the server unchanged as `age`.
        b.tvNl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add("18岁 至 22岁");
                list.add("22岁 至 25岁");
                list.add("25岁 至 30岁");
                list.add("30岁 至 35岁");
                list.add("35岁 至 40岁");
                list.add("40岁 至 45岁");
                list.add("45岁 至 50岁");
                list.add("50岁 至 55岁");
                list.add("55岁 至 60岁");
                list.add("60岁 至 65岁");
                list.add("65岁 至 70岁");
                SingleOptionsPicker.openOptionsPicker1(getActivity(), list, 1, b.tvNl);
            }
        });

        b.tvSg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                // Builds 200 entries, "80CM" through "279CM". Save later strips the "CM" suffix,
                // so "170CM" is sent as "170".
                for (int i = 80; i < 280; i++) {
                    list.add(i + "CM");
                }
                SingleOptionsPicker.openOptionsPicker(getActivity(), list, 2, b.tvSg);
            }
        });

        b.tvNx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.initNianXinPicker(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String date) {
                        b.tvNx.setText(date);
                    }
                });
            }
        });

        b.tvHyzk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.initHunyinPicker(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String date) {
                        b.tvHyzk.setText(date);
                    }
                });
            }
        });

        b.tvCzd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.initCitySelect(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String date) {
                        b.tvCzd.setText(date);
                    }
                });
            }
        });
        b.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Required views are checked in this order, each with `StringUtils.isEmpty`. The
                // first empty one shows its own prompt and ends the save with no request sent. The
                // housing, car and residence fields are not checked.
                if (StringUtils.isEmpty(b.tvDw)) {
                    toast("请选择单位");
                    return;
                }

                if (StringUtils.isEmpty(b.tvNl)) {
                    toast("请选择年龄");
                    return;
                }

                if (StringUtils.isEmpty(b.tvGzszd)) {
                    toast("请选择工作所在地");
                    return;
                }

                if (StringUtils.isEmpty(b.tvSg)) {
                    toast("请选择身高");
                    return;
                }

                if (StringUtils.isEmpty(b.tvXl)) {
                    toast("请选择学历");
                    return;
                }

                if (StringUtils.isEmpty(b.tvNx)) {
                    toast("请选择年薪");
                    return;
                }
                if (StringUtils.isEmpty(b.tvHyzk)) {
                    toast("请选择婚姻状况");
                    return;
                }
                if (StringUtils.isEmpty(b.tvHyzk)) {
                    toast("请选择婚姻状况");
                    return;
                }

                // The map keys are the request's field names; the values are taken from the views'
                // current text.
                HashMap map = new HashMap();
                map.put("unit_type", b.tvDw.getText().toString());
                map.put("age", b.tvNl.getText().toString());
                map.put("work_addr", b.tvGzszd.getText().toString());
                map.put("height", b.tvSg.getText().toString().replace("CM", ""));
                map.put("education", b.tvXl.getText().toString());
                map.put("salary", b.tvNx.getText().toString());
                // Residence is optional. When it is set, its text is split on single spaces into
                // province, city and area, which is the same "province city area" format `initUI`
                // writes back.
                if (!StringUtils.isEmpty(b.tvCzd)) {
                    String czd = b.tvCzd.getText().toString();
                    String[] split = czd.split(" ");
                    map.put("province", "" + split[0]);
                    map.put("city", "" + split[1]);
                    map.put("area", "" + split[2]);
                }
                // Maps the shown marital label to a code: "未婚" (unmarried) gives "1", "离异"
                // (divorced) gives "2" and "丧偶" (widowed) gives "3". Any other text keeps the
                // default "1".
                String hyzk = "1";
                if (b.tvHyzk.getText().toString().equals("未婚")) {
                    hyzk = "1";
                }
                if (b.tvHyzk.getText().toString().equals("离异")) {
                    hyzk = "2";
                }
                if (b.tvHyzk.getText().toString().equals("丧偶")) {
                    hyzk = "3";
                }
                map.put("marital_status", hyzk);

                // The two housing parts are joined with one space so that `initUI` can split them
                // back into their two views, for example "A" and "B" become "A B".
                map.put("house", b.tvZfqk1.getText().toString() + " " + b.tvZfqk2.getText().toString());
                // Car details are sent only when both the typed part and the picked part are set,
                // joined with one space in the same way as housing.
                if (!StringUtils.isEmpty(b.etYcqk) && !StringUtils.isEmpty(b.tvYcqk)) {
                    map.put("car", b.etYcqk.getText().toString() + " " + b.tvYcqk.getText().toString());
                }
                AppConfig.saveZeouYaoqiu(map, new MyResultListener() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast("保存成功");
                        // Reloads from the server after saving, so the form shows the values as
                        // stored.
                        getInfo();

                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                    }
                });
            }
        });
    }

    public void getInfo() {
        AppConfig.getUserInfo(getUserId(), new MyResultListener() {
            @Override
            public void onSuccess(String result, String msg) {
                // The form's data is read from the `user_info_selection` object inside the
                // user-info response.
                ZeouYaoqiuModel model = FastJsonUtil.getObject(result, "user_info_selection", ZeouYaoqiuModel.class);
                initUI(model);
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    private void initUI(ZeouYaoqiuModel model) {
        b.tvDw.setText(model.getUnit_type());
        // Appending an empty string turns the model's age into text for the view.
        b.tvNl.setText(model.getAge() + "");
        b.tvGzszd.setText(model.getWork_addr());
        b.tvSg.setText((model.getHeight()));
        b.tvXl.setText(model.getEducation());
        b.tvNx.setText(model.getSalary());
        // The raw status code is shown first. It is then replaced by its label when it is "1", "2"
        // or "3", so any other code stays visible as received.
        b.tvHyzk.setText(model.getMarital_status());
        String hyzkCode = model.getMarital_status();
        if ("1".equals(hyzkCode)) {
            b.tvHyzk.setText("未婚");
        } else if ("2".equals(hyzkCode)) {
            b.tvHyzk.setText("离异");
        } else if ("3".equals(hyzkCode)) {
            b.tvHyzk.setText("丧偶");
        }
        // Housing is stored as "first second". A null value throws before either view changes. A
        // value with no space fills the first view and then throws on index 1, which leaves the
        // second view as it was. Both exceptions are swallowed.
        try {
            b.tvZfqk1.setText((model.getHouse().split(" ")[0]));
            b.tvZfqk2.setText((model.getHouse().split(" ")[1]));
        } catch (Exception e) {
        }
        // Car data is split the same way: the part before the first space goes into the editable
        // field and the part after it into the picker view.
        try {
            b.etYcqk.setText(model.getCar().split(" ")[0]);
            b.tvYcqk.setText(model.getCar().split(" ")[1]);
        } catch (Exception e) {
        }
        // Residence is shown only when province, city and area are all present, joined with spaces
        // to match the format save splits.
        if (model.getProvince() != null && model.getCity() != null && model.getArea() != null) {
            b.tvCzd.setText(model.getProvince() + " " + model.getCity() + " " + model.getArea());
        }
    }
}
