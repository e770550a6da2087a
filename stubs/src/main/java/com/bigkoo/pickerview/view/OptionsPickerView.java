// Stand-in for Android-PickerView (com.bigkoo.pickerview): the library is served by no registry this build can use.
// Up to three linked wheels: the second lists the children of the first's choice, the third those of the second's.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Shows each column in a plain android.widget.NumberPicker, unlike the library, whose
 * OptionsPickerView draws its own WheelView columns and is made through OptionsPickerBuilder
 * rather than this constructor.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<? extends T> options1 = Collections.emptyList();
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;

    public OptionsPickerView(Context context, String title, Integer cancelColor, Integer submitColor,
                             OnOptionsSelectListener listener) {
        super(context, title, cancelColor, submitColor);
        this.listener = listener;
        wheel1 = addWheel(null);
        wheel2 = addWheel(null);
        wheel3 = addWheel(null);
        wheel1.setOnValueChangedListener((p, o, n) -> fillLinked(0, 0));
        wheel2.setOnValueChangedListener((p, o, n) -> fillLinked(wheel2.getValue(), 0));
    }

    public void setPicker(List<? extends T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        this.options1 = options1 != null ? options1 : Collections.emptyList();
        this.options2 = options2;
        this.options3 = options3;
        fill(wheel1, this.options1, 0);
        fillLinked(0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fill(wheel1, options1, option1);
        fillLinked(option2, option3);
    }

    /** Refills the second and third wheels for the current choices. */
    private void fillLinked(int option2, int option3) {
        List<? extends T> second = child(options2, wheel1.getValue());
        wheel2.setVisibility(options2 != null ? View.VISIBLE : View.GONE);
        fill(wheel2, second, option2);
        List<? extends List<? extends T>> thirdGroups = child(options3, wheel1.getValue());
        wheel3.setVisibility(options3 != null ? View.VISIBLE : View.GONE);
        fill(wheel3, child(thirdGroups, wheel2.getValue()), option3);
    }

    private static <E> E child(List<? extends E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, count)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    @Override
    protected void onSubmit(View submitButton) {
        listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), submitButton);
    }
}
