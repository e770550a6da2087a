/*
 * Gives this fragment its navigation actions, each delegating to the matching action in
 * NavMainDirections. The private constructor leaves the companion functions as the only entry
 * point.
 */
package com.zalnoza.livebit.ui.mine

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class VerifiedFragmentDirections private constructor() {
  companion object {
    fun toHtmlContent(data: HtmlContentBean): NavDirections =
        NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
