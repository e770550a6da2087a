package com.zalnoza.livebit.util

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/**
 * A modal spinner over the screen while a request runs. show() while it is showing does nothing,
 * so a screen may call it for every loading state.
 */
class ProgressDialogHelper(context: Context) {

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setView(ProgressBar(context).apply {
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        })
        .setCancelable(false)
        .create()

    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
