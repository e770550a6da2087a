/*
 * Builds the navigation action to the verify-code destination and carries the entered phone number
 * across as an argument.
 */
package com.zalnoza.livebit.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnoza.livebit.R

class Login1FragmentDirections private constructor() {
  private data class ToVerifyCode(
    val phone: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_verify_code

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A new Bundle is built on each call, and the phone number goes under the "phone" key that
        // the destination reads.
        result.putString("phone", this.phone)
        return result
      }
  }

  companion object {
    fun toVerifyCode(phone: String): NavDirections = ToVerifyCode(phone)
  }
}
