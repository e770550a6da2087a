/*
 * Converts the single needSelect flag between a Bundle and a typed object, defaulting to false.
 */
package com.zalnoza.livebit.ui.mine

import android.os.Bundle
import androidx.navigation.NavArgs

data class RoomCardFragmentArgs(
  val needSelect: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("needSelect", this.needSelect)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RoomCardFragmentArgs {
      bundle.setClassLoader(RoomCardFragmentArgs::class.java.classLoader)
      val __needSelect : Boolean
      // A missing key falls back to false, so fromBundle(Bundle()) gives needSelect = false, the
      // same as the constructor default.
      if (bundle.containsKey("needSelect")) {
        __needSelect = bundle.getBoolean("needSelect")
      } else {
        __needSelect = false
      }
      return RoomCardFragmentArgs(__needSelect)
    }
  }
}
