/*
 * Gives RoomCardBuyFragment navigation actions by delegating each call to NavMainDirections; the
 * private constructor leaves only the companion usable.
 */
package com.zalnoza.livebit.ui.mine

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class RoomCardBuyFragmentDirections private constructor() {
    companion object {
        fun toHtmlContent(data: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data)

        fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

        fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
    }
}
