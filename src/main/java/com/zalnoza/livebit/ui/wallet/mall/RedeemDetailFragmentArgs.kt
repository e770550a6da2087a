/*
 * Carries the one required RedeemMall argument under the key "data" into a Bundle and back out.
 * toBundle writes it as Parcelable or Serializable, depending on which interface RedeemMall's
 * class implements at runtime. fromBundle reads that same key and checks it is present, of a
 * storable type and non-null before it builds the args.
 */
package com.zalnoza.livebit.ui.wallet.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnoza.livebit.model.RedeemMall
import java.io.Serializable

data class RedeemDetailFragmentArgs(val data: RedeemMall) : NavArgs {
    fun toBundle() = Bundle().also {
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RedeemMall::class.java)) {
            it.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RedeemMall::class.java)) {
            it.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(RedeemMall::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedeemDetailFragmentArgs {
            // Setting the class loader lets the bundle rebuild app classes such as RedeemMall when
            // it unpacks them.
            bundle.classLoader = RedeemDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(RedeemMall::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RedeemMall::class.java)) {
                throw UnsupportedOperationException(RedeemMall::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast accepts either stored form; a stored null fails here.
            val data = bundle.get("data") as RedeemMall? ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return RedeemDetailFragmentArgs(data)
        }
    }
}
