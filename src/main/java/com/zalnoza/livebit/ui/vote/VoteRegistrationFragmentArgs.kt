/*
 * Navigation arguments for the vote registration screen, holding one required Int id that is
 * written to and read from a Bundle under the key "id".
 */
package com.zalnoza.livebit.ui.vote

import android.os.Bundle
import androidx.navigation.NavArgs

data class VoteRegistrationFragmentArgs(
    val id: Int
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoteRegistrationFragmentArgs {
            bundle.classLoader = VoteRegistrationFragmentArgs::class.java.classLoader
            val __id : Int
            // The key is checked first because id has no default, so a missing value throws
            // instead of silently becoming 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return VoteRegistrationFragmentArgs(__id)
        }
    }
}
