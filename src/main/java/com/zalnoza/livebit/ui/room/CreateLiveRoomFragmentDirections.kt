/*
 * Builds the navigation actions used by the create-room screen. toRoomCard makes a NavDirections
 * whose action id is to_room_card and whose bundle carries the needSelect flag. The other three
 * factories hand off to NavMainDirections, so those routes are defined in one place.
 */
package com.zalnoza.livebit.ui.room

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean

/**
 * The private constructor means callers only use the companion factories.
 */
class CreateLiveRoomFragmentDirections private constructor() {
    private data class ToRoomCard(val needSelect: Boolean = false) :
        NavDirections {
        override fun getActionId(): Int = R.id.to_room_card

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("needSelect", this.needSelect)
                return result
            }
    }

    companion object {
        /**
         * Calling toRoomCard() with no argument gives a bundle holding needSelect = false.
         */
        fun toRoomCard(needSelect: Boolean = false): NavDirections =
            ToRoomCard(needSelect)

        fun toHtmlContent(data: HtmlContentBean) = NavMainDirections.toHtmlContent(data)
        fun toFeedback() = NavMainDirections.toFeedback()
        fun toFeedbackList() = NavMainDirections.toFeedbackList()
    }
}
