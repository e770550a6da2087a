/*
 * Exposes, for the HTML-content screen, the navigation actions shared across the graph; each call
 * forwards unchanged to NavMainDirections.
 */
package com.zalnoza.livebit.ui

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class HtmlContentFragmentDirections private constructor() {
  companion object {
    fun toHtmlContent(data: HtmlContentBean): NavDirections =
        NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
