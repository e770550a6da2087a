/*
 * Click listener whose onClick does nothing, for views that must ignore taps.
 */
package com.zalnoza.livebit.ui.login

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
