/*
 * Builds the navigation actions from the room list. ToVoting carries a vote id, create-room is an
 * action with no arguments, and the other factories delegate to NavMainDirections.
 */
package com.zalnoza.livebit.ui.room

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean

/**
 * Cannot be instantiated; every action comes from the companion object.
 */
class RoomListFragmentDirections private constructor() {
    private data class ToVoting(
        val id: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_voting

        /**
         * Packs the vote id into the Bundle under the key "id".
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("id", this.id)
                return result
            }
    }

    companion object {
        fun toCreateLiveRoom(): NavDirections =
            ActionOnlyNavDirections(R.id.to_create_live_room)

        fun toHtmlContent(data: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data = data)

        fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

        fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()

        fun toVoting(id: Int): NavDirections = ToVoting(id)
    }
}
