/*
 * Holds the single required currencyId navigation argument. toBundle writes it under "currencyId",
 * and fromBundle reads it back.
 */
package com.zalnoza.livebit.ui.wallet

import android.os.Bundle
import androidx.navigation.NavArgs

data class BillingRecordFragmentArgs(
  val currencyId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("currencyId", this.currencyId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillingRecordFragmentArgs {
      bundle.classLoader = BillingRecordFragmentArgs::class.java.classLoader
      val __currencyId : Int
      // Without this containsKey check, getInt would silently return 0. Instead, a missing key
      // throws IllegalArgumentException, since there is no default value.
      if (bundle.containsKey("currencyId")) {
        __currencyId = bundle.getInt("currencyId")
      } else {
        throw IllegalArgumentException("Required argument \"currencyId\" is missing and does not have an android:defaultValue")
      }
      return BillingRecordFragmentArgs(__currencyId)
    }
  }
}
