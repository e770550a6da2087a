/*
 * Gives the poster screen navigation to the HTML content, feedback and feedback list destinations,
 * each by forwarding to the shared NavMainDirections. Unlike InviteFriendFragmentDirections, it
 * defines no action of its own.
 */
package com.zalnoza.livebit.ui.user

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class InvitePosterFragmentDirections private constructor() {
  public companion object {
    public fun toHtmlContent(data: HtmlContentBean): NavDirections =
        NavMainDirections.toHtmlContent(data)

    public fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    public fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
