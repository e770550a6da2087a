/*
 * Converts the screen's one required Int argument, stored under the key "id", to and from a
 * Bundle.
 */
package com.zalnoza.livebit.ui.vote

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VoteFragmentArgs(
    val id: Int,
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("id", this.id)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoteFragmentArgs {
            bundle.setClassLoader(VoteFragmentArgs::class.java.classLoader)
            val __id : Int
            // This check comes first because getInt returns 0 for a missing key, so otherwise a
            // real id of 0 could not be told apart from no id.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return VoteFragmentArgs(__id)
        }
    }
}
