/*
 * Builds the navigation actions that leave the redeem list screen. Opening the user's redemptions
 * needs no arguments, so it is a bare action id. Redeem detail and exchange confirm each wrap a
 * RedeemMall. That item is packed under "data", the key RedeemDetailFragmentArgs.fromBundle reads
 * on the detail side. Global actions such as HTML content and feedback are forwarded from
 * NavMainDirections, so both this screen and the detail screen expose the same targets.
 */
package com.zalnoza.livebit.ui.wallet.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean
import com.zalnoza.livebit.model.RedeemMall
import java.io.Serializable

class RedeemFragmentDirections private constructor() {
    /**
     * The key "data" here must match the one RedeemDetailFragmentArgs reads, or fromBundle throws
     * because the argument is missing.
     */
    private data class ToRedeemDetail(val data: RedeemMall) : NavDirections {
        override fun getActionId(): Int = R.id.to_redeem_detail
        override fun getArguments(): Bundle {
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

    /**
     * This has the same body as the exchange action in RedeemDetailFragmentDirections, so the
     * confirm screen gets the same argument from either screen.
     */
    private data class ToExchangeConfirm(val data: RedeemMall) : NavDirections {
        override fun getActionId(): Int = R.id.to_exchange_confirm
        override fun getArguments(): Bundle {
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
        /**
         * ActionOnlyNavDirections returns an empty Bundle for its arguments.
         */
        fun toMyRedemption(): NavDirections = ActionOnlyNavDirections(R.id.to_my_redemption)

        fun toRedeemDetail(data: RedeemMall): NavDirections = ToRedeemDetail(data)

        fun toExchangeConfirm(data: RedeemMall): NavDirections = ToExchangeConfirm(data)

        fun toHtmlContent(data: HtmlContentBean) = NavMainDirections.toHtmlContent(data)

        fun toFeedback() = NavMainDirections.toFeedback()

        fun toFeedbackList() = NavMainDirections.toFeedbackList()
    }
}
