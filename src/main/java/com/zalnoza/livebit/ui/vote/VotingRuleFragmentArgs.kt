/*
 * Carries the single required Vote argument for the rule screen to and from a Bundle under the key
 * "vote". toBundle chooses putParcelable or putSerializable by checking Vote's class at runtime,
 * and fromBundle reads the value back. Reading fails when the key is absent, when the value is
 * null, or when Vote is neither Parcelable nor Serializable.
 */
package com.zalnoza.livebit.ui.vote

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import com.zalnoza.livebit.model.Vote

import java.io.Serializable

data class VotingRuleFragmentArgs(
    val vote: Vote
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Vote::class.java)) {
            result.putParcelable("vote", this.vote as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Vote::class.java)) {
            result.putSerializable("vote", this.vote as Serializable)
        } else {
            throw UnsupportedOperationException(Vote::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): VotingRuleFragmentArgs {
            // Sets the class loader so the app's Vote class can be found while unparcelling.
            bundle.setClassLoader(VotingRuleFragmentArgs::class.java.classLoader)
            val __vote : Vote?
            if (bundle.containsKey("vote")) {
                if (Parcelable::class.java.isAssignableFrom(Vote::class.java) ||
                        Serializable::class.java.isAssignableFrom(Vote::class.java)) {
                    // bundle.get returns whichever form was stored, so one cast covers both put
                    // calls.
                    __vote = bundle.get("vote") as Vote?
                } else {
                    throw UnsupportedOperationException(Vote::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                if (__vote == null) {
                    throw IllegalArgumentException("Argument \"vote\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vote\" is missing and does not have an android:defaultValue")
            }
            return VotingRuleFragmentArgs(__vote)
        }
    }
}
