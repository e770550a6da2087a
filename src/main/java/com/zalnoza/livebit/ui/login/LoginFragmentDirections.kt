/*
 * Builds the navigation action to the verify-code destination, passing the phone number in the
 * arguments Bundle.
 */
package com.zalnoza.livebit.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnoza.livebit.R

class LoginFragmentDirections private constructor() {
  /**
   * Private, so callers can create it only through toVerifyCode, which returns it typed as plain
   * NavDirections.
   */
  private data class ToVerifyCode(
    val phone: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_verify_code

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }
  }

  companion object {
    fun toVerifyCode(phone: String): NavDirections = ToVerifyCode(phone)
  }
}
