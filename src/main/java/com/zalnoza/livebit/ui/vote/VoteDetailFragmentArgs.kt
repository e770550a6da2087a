/*
 * Carries the vote detail screen's single required Int id to and from a Bundle under the key "id".
 */
package com.zalnoza.livebit.ui.vote

import android.os.Bundle
import androidx.navigation.NavArgs

data class VoteDetailFragmentArgs(
  val id: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VoteDetailFragmentArgs {
      bundle.classLoader = VoteDetailFragmentArgs::class.java.classLoader
      val __id : Int
      // A missing key throws IllegalArgumentException, because id has no default value.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return VoteDetailFragmentArgs(__id)
    }
  }
}
