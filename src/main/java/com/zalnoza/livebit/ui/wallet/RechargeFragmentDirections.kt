/*
 * Builds navigation directions from the wallet screen to the HTML content, feedback and feedback
 * list screens by delegating each one to NavMainDirections.
 */
package com.zalnoza.livebit.ui.wallet

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

/**
 * The private constructor leaves only the companion functions in use.
 */
class RechargeFragmentDirections private constructor() {
  companion object {
    fun toHtmlContent(data: HtmlContentBean): NavDirections =
        NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
