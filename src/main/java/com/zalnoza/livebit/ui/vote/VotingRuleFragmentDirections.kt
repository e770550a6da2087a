/*
 * Exposes the rule screen's navigation targets through a companion object on a class that cannot
 * be instantiated. Each target delegates to the matching NavMainDirections action, so this screen
 * uses the app-wide routes.
 */
package com.zalnoza.livebit.ui.vote

import androidx.navigation.NavDirections

import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class VotingRuleFragmentDirections private constructor() {
    companion object {
        fun toHtmlContent(data: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data)

        fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

        fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
    }
}
