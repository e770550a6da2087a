/*
 * Exposes the navigation actions available from the exchange confirmation screen, each delegating
 * to the matching action in NavMainDirections; the private constructor leaves only the companion
 * functions usable.
 */
package com.zalnoza.livebit.ui.wallet.mall

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class ExchangeConfirmFragmentDirections private constructor() {
  companion object {
    fun toHtmlContent(`data`: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
