/*
 * Supplies the billing-record screen's navigation actions, each delegating to the same-named
 * global action in NavMainDirections. The private constructor leaves only the companion functions
 * usable.
 */
package com.zalnoza.livebit.ui.wallet

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class BillingRecordFragmentDirections private constructor() {
  companion object {
    fun toHtmlContent(data: HtmlContentBean): NavDirections =
        NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
