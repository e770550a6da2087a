/*
 * Base bottom sheet for room dialogs. It applies a custom theme, gives the sheet container a
 * transparent background, and fixes its height at the peek height in the expanded state. It also
 * exposes the activity-scoped room view model.
 */
package com.zalnoza.livebit.ui.room.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalnoza.livebit.R
import com.zalnoza.livebit.ui.room.LiveRoomViewModel

open class BaseFixedHeightDialogFragment : BottomSheetDialogFragment() {
    /**
     * Shared with the host activity and its other fragments, so all of them see the same room
     * state.
     */
    protected val roomViewModel by activityViewModels<LiveRoomViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Done in onStart because the sheet's container views exist by then.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.background = ColorDrawable(Color.TRANSPARENT)
        // If the sheet view is not found, the dialog keeps its default size and state.
        val bottomSheet = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = getPeekHeight()
            bottomSheet.layoutParams = layoutParams
            // 初始为展开状态
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            // Height and peek height are equal, so expanding or collapsing does not change the
            // sheet's size.
            behavior.peekHeight = getPeekHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // 使用屏幕高度的三分之二
    private fun getPeekHeight(): Int {
        val displayMetrics = resources.displayMetrics
        // Subtracting the floored third rounds up. For example, 2400 px gives 1600, and 2000 px
        // gives 2000 - 666 = 1334.
        return displayMetrics.heightPixels - displayMetrics.heightPixels / 3
    }
}
