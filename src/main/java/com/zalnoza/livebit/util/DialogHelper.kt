/*
 * Shows the anchor's exit confirmation and then a summary dialog with the live duration and
 * audience count. showExitInfoDialog builds a non-cancelable ExitConfirmDialog, and when isError
 * is set it runs handle at once and sets no negative listener. Otherwise handle runs only after
 * the user confirms. Both paths pass startTime and personNumber to showPublishFinishDetailsDialog,
 * which packs them into a Bundle for FinishDetailDialog.
 */
package com.zalnoza.livebit.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zalnoza.livebit.R
import com.zalnoza.livebit.widget.FinishDetailDialog
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.ExitConfirmDialog
import com.tencent.qcloud.tim.tuikit.live.utils.UIUtil
import java.util.Locale

/**
 * 统一管理app内的Dialog
 */
object DialogHelper {

    /**
     * 结束直播后的数据分析弹窗, 如果出错，先执行 handle 再弹窗
     * @param activity
     * @param startTime 直播开始的时间戳
     * @param personNumber 参与观看的人数
     * @param isError 请求直播时长是不是出错了
     * @param handle 最后执行的业务代码。一般是finish当前Activity
     */
    fun showExitInfoDialog(
        activity: AppCompatActivity, startTime: Long, personNumber: Int,
        isError: Boolean, handle: () -> Unit
    ) {
        val exitDialog = ExitConfirmDialog()
        exitDialog.isCancelable = false
        exitDialog.setMessage(activity.getString(R.string.live_warning_anchor_exit_room))
        if (exitDialog.isAdded) {
            exitDialog.dismiss()
        } else {
            when {
                isError -> {
                    // On error, handle runs right away, before the user has seen or confirmed the
                    // dialog.
                    handle()
                    exitDialog.setPositiveClickListener(object :
                        ExitConfirmDialog.PositiveClickListener {
                        override fun onClick() {
                            exitDialog.dismiss()
                            // The exit dialog is dismissed first, then the summary is shown
                            // through the same activity's fragment manager.
                            showPublishFinishDetailsDialog(
                                activity.supportFragmentManager, startTime, personNumber
                            )
                        }
                    })
                    exitDialog.show(activity.supportFragmentManager, "ExitConfirmDialog")
                }
                else -> {
                    exitDialog.setPositiveClickListener(object : ExitConfirmDialog.PositiveClickListener {
                        override fun onClick() {
                            exitDialog.dismiss()
                            // In this path handle runs only on confirmation, and before the
                            // summary dialog appears.
                            handle()
                            showPublishFinishDetailsDialog(
                                activity.supportFragmentManager, startTime, personNumber
                            )
                        }
                    })
                    // Cancelling only closes the dialog, so handle is not called and no summary is
                    // shown.
                    exitDialog.setNegativeClickListener(object : ExitConfirmDialog.NegativeClickListener {
                        override fun onClick() {
                            exitDialog.dismiss()
                        }
                    })
                    exitDialog.show(activity.supportFragmentManager, "ExitConfirmDialog")
                }
            }
        }
    }


    /**
     * 结束直播后，展示弹窗数据分析
     * @param startTime 直播开始的时间戳
     * @param personNumber 观看人数
     */
    private fun showPublishFinishDetailsDialog(
        fragmentManager: FragmentManager, startTime: Long, personNumber: Int
    ) {
        val dialog = FinishDetailDialog()
        val bundle = Bundle()
        // A startTime of 0 counts as no recorded start and gives a duration of 0. Otherwise a
        // start 90000 ms ago gives 90 seconds, which is passed to formattedTime.
        val liveTime = if (startTime != 0L) {
            (System.currentTimeMillis() - startTime) / 1000
        } else {
            0L
        }
        // These bundle keys are the names FinishDetailDialog's arguments are stored under.
        bundle.putString("live_total_time", UIUtil.formattedTime(liveTime))
        // A fixed Locale keeps the count's formatting the same whatever the device locale is.
        val per = String.format(Locale.CHINA, "%d", personNumber)
        bundle.putString("total_audience_count", per)
        dialog.arguments = bundle
        dialog.isCancelable = false
        if (dialog.isAdded) {
            dialog.dismiss()
        } else {
            dialog.show(fragmentManager, "")
        }
    }

}
