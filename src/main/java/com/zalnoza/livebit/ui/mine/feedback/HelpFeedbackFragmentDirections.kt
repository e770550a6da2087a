/*
 * Navigation actions for the help screen. Each factory returns the action built by
 * NavMainDirections, and the private constructor leaves only the companion functions usable.
 */
package com.zalnoza.livebit.ui.mine.feedback

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class HelpFeedbackFragmentDirections private constructor() {
    companion object {
        fun toHtmlContent(data: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data)
        fun toFeedback(): NavDirections = NavMainDirections.toFeedback()
        fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
    }
}
