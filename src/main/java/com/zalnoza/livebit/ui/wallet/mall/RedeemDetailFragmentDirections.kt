/*
 * Builds the navigation actions that leave the redeem detail screen. toExchangeConfirm wraps a
 * RedeemMall in a private action. That action packs the item into a Bundle under "data" only when
 * the navigator asks for arguments. The remaining actions are global ones forwarded unchanged from
 * NavMainDirections.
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

class RedeemDetailFragmentDirections private constructor() {
    /**
     * As a data class, two actions holding equal items compare equal.
     */
    private data class ToExchangeConfirm(val data: RedeemMall) : NavDirections {
        override fun getActionId(): Int = R.id.to_exchange_confirm
        override fun getArguments(): Bundle {
                // Each call builds a new Bundle, so callers never share one.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RedeemMall::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RedeemMall::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(RedeemMall::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toExchangeConfirm(data: RedeemMall): NavDirections = ToExchangeConfirm(data)

        fun toHtmlContent(data: HtmlContentBean) = NavMainDirections.toHtmlContent(data)

        fun toFeedback() = NavMainDirections.toFeedback()

        fun toFeedbackList() = NavMainDirections.toFeedbackList()
    }
}
