/*
 * Builds the navigation actions for the apply screen. The action to the verified screen is defined
 * here, while the HTML content and feedback routes reuse the shared actions in NavMainDirections.
 */
package com.zalnoza.livebit.ui.mine.god

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean

class ApplyGodFragmentDirections private constructor() {
  companion object {
    fun toVerified(): NavDirections = ActionOnlyNavDirections(R.id.to_verified)

    fun toHtmlContent(data: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
