/*
 * Holds the poster screen's url argument and converts it to and from a Bundle under the key "url".
 * fromBundle throws IllegalArgumentException when the key is missing or holds null, so every
 * instance it returns has a non-null url.
 */
package com.zalnoza.livebit.ui.user

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvitePosterFragmentArgs(
  public val url: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InvitePosterFragmentArgs {
      bundle.classLoader = InvitePosterFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return InvitePosterFragmentArgs(__url)
    }
  }
}
