package com.zalnoza.livebit.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

/**
 * One-wheel pickers of the profile forms. The wheel starts on the option the TextView shows, if
 * it shows one of them.
 */
public final class SingleOptionsPicker {

    /** Titles by type: 1 age, 2 height, 3 weight. */
    private static final String[] TITLES = {"", "年龄", "身高", "体重"};

    private SingleOptionsPicker() {
    }

    public interface OnPickerOptionsClickListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    /**
     * Measures (height, weight): writes the chosen option into textView. Without a current
     * value the wheel starts in the middle of the list.
     */
    public static void openOptionsPicker(Activity activity, List<String> list, int type, TextView textView) {
        open(activity, list, titleOf(type), textView, list.size() / 2,
                (options1, option2, options3, v) -> textView.setText(list.get(options1)));
    }

    /**
     * Ranges (age): as openOptionsPicker, but without a current value the wheel starts on the
     * first option.
     */
    public static void openOptionsPicker1(Activity activity, List<String> list, int type, TextView textView) {
        open(activity, list, titleOf(type), textView, 0,
                (options1, option2, options3, v) -> textView.setText(list.get(options1)));
    }

    /**
     * Units: the choice goes to listener, which updates the screen itself.
     */
    public static void openOptionsDwPicker(Activity activity, List<String> list, TextView textView,
                                           OnPickerOptionsClickListener listener) {
        open(activity, list, "选择单位", textView, 0, listener);
    }

    private static String titleOf(int type) {
        return type > 0 && type < TITLES.length ? TITLES[type] : "";
    }

    private static void open(Activity activity, List<String> list, String title, TextView textView,
                             int defaultIndex, OnPickerOptionsClickListener listener) {
        if (list.isEmpty()) {
            return;
        }
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, listener::onOptionsSelect)
                .setTitleText(title)
                .build();
        picker.setPicker(list);
        int current = list.indexOf(textView.getText().toString());
        picker.setSelectOptions(current >= 0 ? current : defaultIndex);
        picker.show();
    }
}
