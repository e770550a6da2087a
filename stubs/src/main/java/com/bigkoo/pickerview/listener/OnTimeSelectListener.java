// Stand-in for Android-PickerView (com.bigkoo.pickerview): the library is served by no registry this build can use.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the confirm button that was pressed. */
    void onTimeSelect(Date date, View v);
}
