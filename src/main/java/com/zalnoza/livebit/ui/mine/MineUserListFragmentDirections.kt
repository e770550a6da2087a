/*
 * Exposes this screen's navigation actions, each returning the matching NavMainDirections action
 * unchanged. The private constructor leaves only the companion functions usable.
 */
package com.zalnoza.livebit.ui.mine

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class MineUserListFragmentDirections private constructor() {

    companion object {

        fun toHtmlContent(data: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data)

        fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

        fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
    }
}
