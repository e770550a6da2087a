// Stand-in for Android-PickerView (com.bigkoo.pickerview): the library is served by no registry this build can use.
// Year / month / day / hour / minute / second wheels (those switched on), kept inside the allowed range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Shows each switched-on field in a plain android.widget.NumberPicker, unlike the library, which
 * draws its own WheelView columns and makes the picker through TimePickerBuilder rather than this
 * constructor.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private final NumberPicker[] wheelOf = new NumberPicker[FIELDS.length];

    /**
     * type and labels follow FIELDS; start and end may be null (1900 to 2100), date may be null (now).
     */
    public TimePickerView(Context context, String title, Integer cancelColor, Integer submitColor,
                          OnTimeSelectListener listener, boolean[] type, String[] labels,
                          Calendar start, Calendar end, Calendar date) {
        super(context, title, cancelColor, submitColor);
        this.listener = listener;
        this.start = start != null ? (Calendar) start.clone() : at(1900, 0, 1, 0, 0, 0);
        this.end = end != null ? (Calendar) end.clone() : at(2100, 11, 31, 23, 59, 59);
        current = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        clampToRange();
        for (int i = 0; i < FIELDS.length; i++) {
            if (type[i]) {
                int index = i;
                wheelOf[i] = addWheel(labels[i]);
                wheelOf[i].setOnValueChangedListener((picker, oldValue, newValue) -> select(index, newValue));
            }
        }
        refresh();
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    private void select(int index, int shown) {
        int value = FIELDS[index] == Calendar.MONTH ? shown - 1 : shown;
        if (FIELDS[index] == Calendar.YEAR || FIELDS[index] == Calendar.MONTH) {
            // Keep the day inside the new month, e.g. 31 March becomes 28 or 29 February.
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[index], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[index], value);
        }
        clampToRange();
        refresh();
    }

    private void clampToRange() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void refresh() {
        boolean startYear = current.get(Calendar.YEAR) == start.get(Calendar.YEAR);
        boolean endYear = current.get(Calendar.YEAR) == end.get(Calendar.YEAR);
        boolean startMonth = startYear && current.get(Calendar.MONTH) == start.get(Calendar.MONTH);
        boolean endMonth = endYear && current.get(Calendar.MONTH) == end.get(Calendar.MONTH);
        int[] min = {start.get(Calendar.YEAR), startYear ? start.get(Calendar.MONTH) + 1 : 1,
                startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1, 0, 0, 0};
        int[] max = {end.get(Calendar.YEAR), endYear ? end.get(Calendar.MONTH) + 1 : 12,
                endMonth ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheelOf[i] != null) {
                wheelOf[i].setMinValue(min[i]);
                wheelOf[i].setMaxValue(max[i]);
                wheelOf[i].setValue(current.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
    }

    @Override
    protected void onSubmit(View submitButton) {
        listener.onTimeSelect(current.getTime(), submitButton);
    }
}
