/*
 * Navigation directions from the settings screen: the first four functions wrap a single action id
 * in ActionOnlyNavDirections, which carries no arguments, while the last three reuse the global
 * directions from NavMainDirections.
 */
package com.zalnoza.livebit.ui.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean

class SettingFragmentDirections private constructor() {
  companion object {
    fun toNotDisturbMode(): NavDirections = ActionOnlyNavDirections(R.id.to_not_disturb_mode)

    fun toPrivacyPolicy(): NavDirections = ActionOnlyNavDirections(R.id.to_privacy_policy)

    fun toCheckUpgrade(): NavDirections = ActionOnlyNavDirections(R.id.to_check_upgrade)

    fun toLogout(): NavDirections = ActionOnlyNavDirections(R.id.to_logout)

    /**
     * Only this direction carries data, passing the HtmlContentBean on to NavMainDirections.
     */
    fun toHtmlContent(data: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
