// Stand-in for Android-PickerView (com.bigkoo.pickerview): the library is served by no registry this build can use.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index in each column (0 for a column not shown); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
