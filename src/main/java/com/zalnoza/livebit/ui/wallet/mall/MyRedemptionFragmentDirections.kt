/*
 * Builds the navigation actions used from the my-redemption screen: one action carries a
 * RedeemMall to the exchange-confirm destination, and three forward to the shared
 * NavMainDirections actions. Callers get a NavDirections from the companion and pass it to a
 * NavController.
 */
package com.zalnoza.livebit.ui.wallet.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean
import com.zalnoza.livebit.model.RedeemMall
import java.io.Serializable

class MyRedemptionFragmentDirections private constructor() {
  private data class ToExchangeConfirm(
    val data: RedeemMall
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_exchange_confirm

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check picks how the item is stored in the Bundle from what RedeemMall implements.
      // Parcelable is tried first, so a type that implements both is stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(RedeemMall::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RedeemMall::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        // Any other type fails here at navigation time rather than when the action is built.
        throw UnsupportedOperationException(RedeemMall::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun toExchangeConfirm(data: RedeemMall): NavDirections =
        ToExchangeConfirm(data)

    fun toHtmlContent(data: HtmlContentBean): NavDirections =
        NavMainDirections.toHtmlContent(data)

    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}
