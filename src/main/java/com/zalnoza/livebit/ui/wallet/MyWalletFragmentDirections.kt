/*
 * Builds the navigation actions the wallet screen can trigger; most carry no arguments, and the
 * shared ones delegate to NavMainDirections.
 */
package com.zalnoza.livebit.ui.wallet

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean

class MyWalletFragmentDirections private constructor() {
    /**
     * Carries the chosen currency into the billing record destination through the
     * to_billing_record action.
     */
    private data class ToBillingRecord(val currencyId: Int) : NavDirections {
        override fun getActionId(): Int = R.id.to_billing_record

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The destination must read the Int under this exact key name.
            result.putInt("currencyId", this.currencyId)
            return result
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty argument bundle.
         */
        fun toBalanceWithdrawal(): NavDirections = ActionOnlyNavDirections(R.id.to_balance_withdrawal)

        fun toRecharge(): NavDirections = ActionOnlyNavDirections(R.id.to_recharge)

        fun toBillingRecord(currencyId: Int): NavDirections = ToBillingRecord(currencyId)

        fun toRedeem(): NavDirections = ActionOnlyNavDirections(R.id.to_redeem)

        fun toHtmlContent(data: HtmlContentBean): NavDirections =
                NavMainDirections.toHtmlContent(data)

        fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

        fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
    }
}
