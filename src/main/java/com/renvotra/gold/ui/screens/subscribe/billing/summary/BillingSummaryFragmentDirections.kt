/*
 * Builds the navigation action from the billing summary screen to the billing result screen,
 * carrying the result model in a Bundle under "data". The private constructor and the private
 * action class leave the companion function as the only way to create one. arguments builds a new
 * Bundle on each read.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.summary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.screens.subscribe.billing.result.BillingResultModel

class BillingSummaryFragmentDirections private constructor() {
    private data class ActionBillingSummaryFragmentToBillingResultFragment(
        val `data`: BillingResultModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_billingSummaryFragment_to_billingResultFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("data", this.data)
                return result
            }
    }

    companion object {
        fun actionBillingSummaryFragmentToBillingResultFragment(data: BillingResultModel): NavDirections =
            ActionBillingSummaryFragmentToBillingResultFragment(data)
    }
}
