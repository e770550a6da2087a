/*
 * Navigation directions for UserInfoFragment; each companion function returns the same
 * NavDirections that NavMainDirections builds for the html content, feedback and feedback list
 * screens.
 */
package com.zalnoza.livebit.ui.setting

import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.model.HtmlContentBean

class UserInfoFragmentDirections private constructor() {
  companion object {
    fun toHtmlContent(data: HtmlContentBean): NavDirections = NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
