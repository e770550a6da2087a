/*
 * Builds the NavDirections used to leave the invite screen. toInvitePoster wraps the URL in
 * ToInvitePoster, whose action id and url bundle entry are what the poster screen reads back. The
 * other three functions only forward to NavMainDirections.
 */
package com.zalnoza.livebit.ui.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean

class InviteFriendFragmentDirections private constructor() {
  private data class ToInvitePoster(
    public val url: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_invite_poster

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must stay "url", the key InvitePosterFragmentArgs.fromBundle checks; any other
        // key makes the poster screen throw for a missing argument.
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun toInvitePoster(url: String): NavDirections = ToInvitePoster(url)

    public fun toHtmlContent(data: HtmlContentBean): NavDirections =
        NavMainDirections.toHtmlContent(data)

    public fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    public fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
