/*
 * Carries the one required GodRight argument for the apply screen. toBundle writes it into a
 * Bundle and fromBundle reads it back. Both choose Parcelable or Serializable storage by checking
 * GodRight's class at runtime.
 */
package com.zalnoza.livebit.ui.mine.god

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnoza.livebit.model.GodRight
import java.io.Serializable

data class ApplyGodFragmentArgs(
  val `data`: GodRight
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable. The key "data" must match the key that fromBundle reads.
    if (Parcelable::class.java.isAssignableFrom(GodRight::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GodRight::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(GodRight::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApplyGodFragmentArgs {
      // The class loader is set before reading so the stored GodRight can be rebuilt from this
      // app's classes.
      bundle.classLoader = ApplyGodFragmentArgs::class.java.classLoader
      val __data : GodRight?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(GodRight::class.java) ||
            Serializable::class.java.isAssignableFrom(GodRight::class.java)) {
          // bundle.get returns the value in either stored form, so one cast covers both cases. A
          // key that is present but holds null is rejected rather than passed on.
          __data = bundle.get("data") as GodRight?
          if (__data == null) {
            throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(GodRight::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return ApplyGodFragmentArgs(__data)
    }
  }
}
