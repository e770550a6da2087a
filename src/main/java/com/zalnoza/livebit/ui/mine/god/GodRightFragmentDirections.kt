/*
 * Navigation directions from the god-rights screen, built only through the companion factories
 * since the constructor is private. toApplyGod wraps the GodRight in ToApplyGod, which exposes the
 * action id and packs the object into a Bundle. The remaining factories delegate to
 * NavMainDirections.
 */
package com.zalnoza.livebit.ui.mine.god

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.GodRight
import com.zalnoza.livebit.model.HtmlContentBean
import java.io.Serializable

class GodRightFragmentDirections private constructor() {
  private data class ToApplyGod(
    public val `data`: GodRight
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_apply_god

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both goes in as
        // Parcelable. If GodRight implements neither, the exception is thrown only when
        // getArguments runs during navigation, not when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(GodRight::class.java)) {
          // The key "data" must match the argument name the destination reads back.
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GodRight::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(GodRight::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toApplyGod(`data`: GodRight): NavDirections = ToApplyGod(`data`)

    public fun toHtmlContent(`data`: HtmlContentBean): NavDirections =
        NavMainDirections.toHtmlContent(`data`)

    public fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    public fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
