/*
 * Gives the vote detail screen its navigation actions. Each function forwards unchanged to the
 * matching NavMainDirections action, and the private constructor leaves only these companion
 * functions.
 */
package com.zalnoza.livebit.ui.vote

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class VoteDetailFragmentDirections private constructor() {
  companion object {
    fun toHtmlContent(data: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
