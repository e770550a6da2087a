/*
 * Converts the required integer "type" argument between a Bundle and a typed object. toBundle
 * writes it under "type", and fromBundle reads it back from the same key.
 */
package com.zalnoza.livebit.ui.mine

import android.os.Bundle
import androidx.navigation.NavArgs

data class MineUserListFragmentArgs(
    val type: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MineUserListFragmentArgs {
            bundle.classLoader = MineUserListFragmentArgs::class.java.classLoader
            val __type : Int
            // A missing key throws instead of defaulting to 0, which would otherwise silently
            // select TYPE_ATTENTION.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return MineUserListFragmentArgs(__type)
        }
    }
}
