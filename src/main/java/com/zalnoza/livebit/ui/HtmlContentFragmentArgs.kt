/*
 * Carries the HTML-content screen's single required argument to and from a Bundle under the key
 * "data". toBundle chooses Parcelable or Serializable storage by checking at runtime which
 * interface the bean class implements, and fromBundle reads the value back, throwing when the key
 * is missing or its value is null.
 */
package com.zalnoza.livebit.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnoza.livebit.model.HtmlContentBean
import java.io.Serializable

data class HtmlContentFragmentArgs(
  val data: HtmlContentBean
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    // Parcelable is checked first, so a bean implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(HtmlContentBean::class.java)) {
      bundle.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HtmlContentBean::class.java)) {
      bundle.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(HtmlContentBean::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HtmlContentFragmentArgs {
      // The class loader is set so that a Parcelable bean of an app class can be rebuilt when the
      // bundle is read.
      bundle.classLoader = HtmlContentFragmentArgs::class.java.classLoader
      val __data : HtmlContentBean?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(HtmlContentBean::class.java) || Serializable::class.java.isAssignableFrom(HtmlContentBean::class.java)) {
          __data = bundle.get("data") as HtmlContentBean?
        } else {
          throw UnsupportedOperationException(HtmlContentBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return HtmlContentFragmentArgs(__data)
    }
  }
}
