/*
 * Builds NavDirections for the main graph's global actions. Two actions carry no arguments. The
 * HTML content action packs one HtmlContentBean into a Bundle under the key "data".
 */
package com.zalnoza.livebit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnoza.livebit.model.HtmlContentBean
import java.io.Serializable

class NavMainDirections private constructor() {
    private data class ToHtmlContent(
        val data: HtmlContentBean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_html_content

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Checks Parcelable before Serializable, so a type that is both is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(HtmlContentBean::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HtmlContentBean::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                // This is reached only if the bean is neither type, and the throw happens when
                // navigation reads the arguments.
                throw UnsupportedOperationException(HtmlContentBean::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The data class gives equal directions for equal beans.
         */
        fun toHtmlContent(data: HtmlContentBean): NavDirections = ToHtmlContent(data)

        fun toFeedback(): NavDirections = ActionOnlyNavDirections(R.id.to_feedback)

        fun toFeedbackList(): NavDirections = ActionOnlyNavDirections(R.id.to_feedback_list)
    }
}
