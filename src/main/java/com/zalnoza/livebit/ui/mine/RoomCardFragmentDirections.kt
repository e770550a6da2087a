/*
 * Provides the navigation actions from the room card screen as NavDirections factories; only
 * toRoomCardBuy is defined here, and the other three delegate to NavMainDirections.
 */
package com.zalnoza.livebit.ui.mine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean

class RoomCardFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments, so an action-only direction holding just the action id is
     * enough.
     */
    fun toRoomCardBuy(): NavDirections = ActionOnlyNavDirections(R.id.to_room_card_buy)

    fun toHtmlContent(data: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
