/*
 * Builds the app's modal choices: confirmation and customer-service dialogs, a bottom action
 * sheet, a group-name prompt, date and time pickers, and list pickers for form fields. Every list
 * picker goes through showOptions and pickOption, which show an AlertDialog item list and report
 * the tapped position. The address pickers chain pickOption calls so that each level's choice
 * selects the list shown at the next level. Address data is parsed from the asset with Gson into
 * Province and City objects on each call, and every picker hands its result on as text through
 * PickerDatalistener.
 */
package com.app.base.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.app.base.databinding.GengduoDialogLayoutBinding;
import com.app.base.databinding.KefuDialogLayoutBinding;
import com.app.base.utils.dialog.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tim.uikit.modules.group.JsonFileReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The confirmation dialogs and the pickers of the profile, activity and post forms. A picker
 * hands the chosen text to PickerDatalistener.SelectPickTime; closing it without a choice calls
 * nothing.
 */
public class DialogUtils {

    /**
     * The app's asset with the provinces, their cities and the cities' areas:
     * [{"name":"…","city":[{"name":"…","area":["…"]}]}] (AreaJsonRepository reads it too).
     */
    private static final String AREA_ASSET = "area.json";

    /**
     * Option list for initMinZuPicker, shown in this order; Arrays.asList wraps this array rather
     * than copying it, so the picker reads these entries directly.
     */
    private static final String[] MIN_ZU = {"汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族",
            "布依族", "朝鲜族", "满族", "侗族", "瑶族", "白族", "土家族", "哈尼族", "哈萨克族", "傣族", "黎族",
            "傈僳族", "佤族", "畲族", "高山族", "拉祜族", "水族", "东乡族", "纳西族", "景颇族", "柯尔克孜族", "土族",
            "达斡尔族", "仫佬族", "羌族", "布朗族", "撒拉族", "毛南族", "仡佬族", "锡伯族", "阿昌族", "普米族",
            "塔吉克族", "怒族", "乌孜别克族", "俄罗斯族", "鄂温克族", "德昂族", "保安族", "裕固族", "京族",
            "塔塔尔族", "独龙族", "鄂伦春族", "赫哲族", "门巴族", "珞巴族", "基诺族"};

    /**
     * Receives the finished text of every picker in this class, not only the date and time
     * pickers: list labels, dates, address text and city names all arrive through SelectPickTime.
     */
    public interface PickerDatalistener {
        void SelectPickTime(String data);
    }

    /**
     * Used by dialog(): each button tap runs exactly one of the two methods, and closing the
     * dialog with back or an outside touch runs neither.
     */
    public interface onDialogClickListener {
        void isOk();

        void dismis();
    }

    public interface onNextClickListener {
        /**
         * 1 share to WeChat, 2 report.
         */
        void next(int type);
    }

    /**
     * Receives the trimmed group name from nameDialog, which only calls it once the name is
     * non-empty.
     */
    public interface onQlClickListener {
        void next(String name);
    }

    /**
     * Confirmation dialog: 确定 calls isOk, 取消 calls dismis.
     */
    public static void dialog(Context context, String title, String msg, final onDialogClickListener listener) {
        // Buttons set through the builder close the AlertDialog on their own after their listener
        // runs, so neither callback has to dismiss it.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is dereferenced only inside the click handlers, so a null
                        // listener fails when a button is tapped, not when the dialog is built.
                        listener.isOk();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.dismis();
                    }
                })
                .show();
    }

    /**
     * Customer service dialog for a user whose unit is not listed: shows the phone number, a tap
     * on it opens the dialer.
     */
    public static void danweiDialog(final Context context, final String phone) {
        final KefuDialogLayoutBinding binding = KefuDialogLayoutBinding.inflate(LayoutInflater.from(context));
        // With center(), loadAniamtion() and no setWidth, CommonDialog.create makes this dialog
        // fade in and take 4/5 of the screen width.
        final CommonDialog dialog = new CommonDialog.Builder(context).center().setView(binding.getRoot())
                .loadAniamtion().create();
        binding.tvPhone.setText(phone);
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call;
                // an empty phone skips the dialer but still closes the dialog below.
                if (!TextUtils.isEmpty(phone)) {
                    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
                dialog.dismiss();
            }
        });
        binding.tvDismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The customer service dialog without a number: it asks the user to contact customer service.
     */
    public static void danweiDialog4(Context context) {
        // Uses the same layout as danweiDialog, but tvPhone gets fixed text and no click listener,
        // so tapping it does nothing; only tvDismis closes the dialog.
        KefuDialogLayoutBinding binding = KefuDialogLayoutBinding.inflate(LayoutInflater.from(context));
        final CommonDialog dialog = new CommonDialog.Builder(context).center().setView(binding.getRoot())
                .loadAniamtion().create();
        binding.tvPhone.setText("请联系客服");
        binding.tvDismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The "more" sheet of a post: WeChat share (type 1) and report (type 2).
     */
    public static void gengduo(Context context, final onNextClickListener listener) {
        GengduoDialogLayoutBinding binding = GengduoDialogLayoutBinding.inflate(LayoutInflater.from(context));
        // fromBottom() without setWidth makes the sheet span the full screen width, and
        // loadAniamtion slides it in from the bottom.
        final CommonDialog dialog = new CommonDialog.Builder(context).fromBottom().setView(binding.getRoot())
                .loadAniamtion().create();
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the callback runs, so whatever the listener opens
                // appears without the sheet still showing.
                dialog.dismiss();
                listener.next(1);
            }
        });
        binding.llJb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.next(2);
            }
        });
        dialog.show();
    }

    /**
     * Asks for a group name; 确定 with an empty name only shows a toast and keeps the dialog open.
     */
    public static void nameDialog(Context context, final onQlClickListener listener) {
        // The EditText is built in code and becomes the dialog's only content; its text is read
        // only when 确定 is tapped.
        final EditText editText = new EditText(context);
        editText.setHint("请输入群名称");
        // Passing null listeners still creates both buttons, and show() has to come first because
        // getButton returns the button only once the dialog has been shown.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("群名称")
                .setView(editText)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show();
        // This click listener replaces the one AlertDialog installs, which would close the dialog,
        // so the dialog now stays open unless dismiss() below is reached.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty and strips the edges of real
                // input, so "  abc " is handed on as "abc".
                String name = editText.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast("请输入群名称");
                    return;
                }
                dialog.dismiss();
                listener.next(name);
            }
        });
    }

    /**
     * Picks a date, handed on as yyyy-MM-dd (a birthday, so not after today).
     */
    public static void initDatePicker(Context context, final PickerDatalistener listener) {
        // The one Calendar reading supplies both the initial selection and the upper bound of the
        // picker.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker reports months starting at 0; formatDate adds one and pads, so month
                // 0 and day 9 become "01" and "09".
                listener.SelectPickTime(formatDate(year, month, dayOfMonth));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // The bound is the current moment, so no day after today can be chosen.
        dialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        dialog.show();
    }

    /**
     * Picks a date and then a time, handed on as yyyy-MM-dd HH:mm.
     */
    public static void initTimePicker(final Context context, final PickerDatalistener listener) {
        // Read once when initTimePicker is called; the time dialog starts at this reading even if
        // the date dialog stays open a while.
        final Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Captured as final so the time dialog's listener can append the time to it.
                final String date = formatDate(year, month, dayOfMonth);
                // The time dialog opens only after a date has been set, and the final true selects
                // the 24-hour clock, so hourOfDay runs from 0 to 23.
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // %02d pads both fields, so hour 9 and minute 5 give " 09:05"; Locale.US
                        // keeps ASCII digits whatever the device language is.
                        listener.SelectPickTime(date + String.format(Locale.US, " %02d:%02d", hourOfDay, minute));
                    }
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static String formatDate(int year, int month, int dayOfMonth) {
        // %04d pads the year to four digits, and month + 1 turns the picker's months, which start
        // at 0, into 1 to 12.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
    }

    /**
     * Unit category.
     */
    public static void initCustomPicker(Context context, PickerDatalistener listener) {
        showOptions(context, "单位类别", Arrays.asList("省直机关单位", "非省直机关单位", "企业"), listener);
    }

    public static void initXueliPicker(Context context, PickerDatalistener listener) {
        showOptions(context, "学历", Arrays.asList("高中及以下", "大专", "本科", "硕士", "博士"), listener);
    }

    public static void initNianXinPicker(Context context, PickerDatalistener listener) {
        showOptions(context, "年薪", Arrays.asList("5万以下", "5-10万", "10-20万", "20-30万", "30-50万", "50万以上"),
                listener);
    }

    /**
     * The labels the forms map to the codes 1, 2 and 3.
     */
    public static void initHunyinPicker(Context context, PickerDatalistener listener) {
        // Hands on the chosen label text itself; mapping it to a code is left to the caller.
        showOptions(context, "婚姻状况", Arrays.asList("未婚", "离异", "丧偶"), listener);
    }

    /**
     * The labels the forms map to the codes 1 to 4.
     */
    public static void initZiNvPick(Context context, PickerDatalistener listener) {
        showOptions(context, "子女情况", Arrays.asList("无", "有", "配偶抚养", "本人抚养"), listener);
    }

    public static void initMinZuPicker(Context context, PickerDatalistener listener) {
        showOptions(context, "民族", Arrays.asList(MIN_ZU), listener);
    }

    public static void initXueXingPicker(Context context, PickerDatalistener listener) {
        showOptions(context, "血型", Arrays.asList("A型", "B型", "AB型", "O型", "其他"), listener);
    }

    /**
     * 是 or 否, the labels the forms map to the codes 1 and 2.
     */
    public static void initShiFouSelectPicker(Context context, String title, PickerDatalistener listener) {
        // The only list picker whose title comes from the caller; all the others fix their own.
        showOptions(context, title, Arrays.asList("是", "否"), listener);
    }

    public static void initChuyiPicker(Context context, PickerDatalistener listener) {
        showOptions(context, "厨艺", Arrays.asList("不会做饭", "会做家常菜", "厨艺很好"), listener);
    }

    /**
     * Number of cars; the form puts it after the typed car text ("用车情况：… 1辆").
     */
    public static void initYongChePicker(Context context, PickerDatalistener listener) {
        // Hands on only the digit text "1", "2" or "3"; the caller adds the unit.
        showOptions(context, "用车情况", Arrays.asList("1", "2", "3"), listener);
    }

    /**
     * Number of houses; the form puts it after the city of initCitySelect1 ("住房：… 2套").
     */
    public static void initTaoFangPicker(Context context, PickerDatalistener listener) {
        showOptions(context, "住房套数", Arrays.asList("1", "2", "3"), listener);
    }

    /**
     * Picks province, city and area, handed on as "province city area" with single spaces.
     */
    public static void initCitySelect(final Context context, final PickerDatalistener listener) {
        // If the parse yields null, loadProvinces returns an empty list and the province dialog
        // shows no items.
        final List<Province> provinces = loadProvinces(context);
        // Each lambda runs on a tap and opens the next level's dialog; the tapped index matches
        // the list position because provinceNames and cityNames keep the list order.
        pickOption(context, "选择省份", provinceNames(provinces), provinceIndex -> {
            final Province province = provinces.get(provinceIndex);
            pickOption(context, "选择城市", cityNames(province.city), cityIndex -> {
                final City city = province.city.get(cityIndex);
                // Area strings are shown as they are; the result joins three names with single
                // spaces, so names A, B and C give "A B C".
                pickOption(context, "选择区县", city.area, areaIndex ->
                        listener.SelectPickTime(province.name + " " + city.name + " " + city.area.get(areaIndex)));
            });
        });
    }

    /**
     * Picks province and city and hands on the city alone, a text without spaces.
     */
    public static void initCitySelect1(final Context context, final PickerDatalistener listener) {
        final List<Province> provinces = loadProvinces(context);
        pickOption(context, "选择省份", provinceNames(provinces), provinceIndex -> {
            // The province is used only to choose the city list, and only the city name is handed
            // on.
            final List<City> cities = provinces.get(provinceIndex).city;
            pickOption(context, "选择城市", cityNames(cities), cityIndex ->
                    listener.SelectPickTime(cities.get(cityIndex).name));
        });
    }

    private static void showOptions(Context context, String title, final List<String> options,
                                    final PickerDatalistener listener) {
        // which is the position of the tapped item within options, so options.get(which) returns
        // its label.
        pickOption(context, title, options, which -> listener.SelectPickTime(options.get(which)));
    }

    private static void pickOption(Context context, String title, List<String> options, OnOptionPicked picked) {
        // An item list in AlertDialog closes the dialog when an item is tapped and then calls the
        // click listener with that item's position.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(options.toArray(new String[0]), (dialog, which) -> picked.onPicked(which))
                .show();
    }

    /**
     * Reports a position rather than text, so pickOption can serve both the flat pickers and the
     * chained address levels.
     */
    private interface OnOptionPicked {
        void onPicked(int index);
    }

    private static List<Province> loadProvinces(Context context) {
        // The anonymous TypeToken subclass keeps the generic type List<Province>, so Gson builds
        // Province objects rather than plain maps.
        List<Province> provinces = new Gson().fromJson(JsonFileReader.getJson(context, AREA_ASSET),
                new TypeToken<List<Province>>() {
                }.getType());
        return provinces == null ? new ArrayList<Province>() : provinces;
    }

    /**
     * Keeps the input order, so index i in the returned list is province i.
     */
    private static List<String> provinceNames(List<Province> provinces) {
        List<String> names = new ArrayList<>();
        for (Province province : provinces) {
            names.add(province.name);
        }
        return names;
    }

    private static List<String> cityNames(List<City> cities) {
        List<String> names = new ArrayList<>();
        for (City city : cities) {
            names.add(city.name);
        }
        return names;
    }

    /**
     * Gson fills these fields by name, so name, city and area must match the keys in the asset.
     */
    private static class Province {
        String name;
        List<City> city;
    }

    private static class City {
        String name;
        List<String> area;
    }
}
