/*
 * Converts the single required RedeemMall argument of the exchange confirmation screen between a
 * Bundle and a typed object under the key "data"; toBundle writes it and fromBundle reads it back,
 * and both throw when the type can be stored neither as Parcelable nor as Serializable.
 */
package com.zalnoza.livebit.ui.wallet.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnoza.livebit.model.RedeemMall
import java.io.Serializable

data class ExchangeConfirmFragmentArgs(
  val `data`: RedeemMall
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a type implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RedeemMall::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RedeemMall::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(RedeemMall::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExchangeConfirmFragmentArgs {
      // The class loader is set so the stored object can be rebuilt with the app's own classes.
      bundle.classLoader = ExchangeConfirmFragmentArgs::class.java.classLoader
      val __data : RedeemMall?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(RedeemMall::class.java) ||
            Serializable::class.java.isAssignableFrom(RedeemMall::class.java)) {
          __data = bundle.get("data") as RedeemMall?
        } else {
          throw UnsupportedOperationException(RedeemMall::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return ExchangeConfirmFragmentArgs(__data)
    }
  }
}
