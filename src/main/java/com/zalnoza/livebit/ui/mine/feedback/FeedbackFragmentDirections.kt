/*
 * Navigation shortcuts for the feedback form. Each one delegates to the matching NavMainDirections
 * action: the HTML content page with its data bean, the feedback form or the feedback list.
 */
package com.zalnoza.livebit.ui.mine.feedback

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class FeedbackFragmentDirections private constructor() {
  companion object {
    fun toHtmlContent(
      data: HtmlContentBean,
    ): NavDirections = NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
