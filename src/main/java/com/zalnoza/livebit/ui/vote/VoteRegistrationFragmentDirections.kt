/*
 * Navigation actions from the vote registration screen, each delegating to NavMainDirections. The
 * private constructor leaves only the companion functions usable.
 */
package com.zalnoza.livebit.ui.vote

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class VoteRegistrationFragmentDirections private constructor() {
    companion object {
        fun toHtmlContent(data: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data)

        fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

        fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
    }
}
