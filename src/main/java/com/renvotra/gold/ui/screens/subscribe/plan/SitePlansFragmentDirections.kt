/*
 * Describes the one navigation from the site plans screen to the billing information screen,
 * packing a site token and a BillingPreviewModel into a Bundle. The constructor and the action
 * type are both private, so callers get the action only from the companion factory, typed as
 * NavDirections. The arguments Bundle is rebuilt on every read, and the action id comes from the
 * app's navigation resources.
 */
package com.renvotra.gold.ui.screens.subscribe.plan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingPreviewModel
import java.io.Serializable

class SitePlansFragmentDirections private constructor() {
    companion object {
        fun actionSitePlansFragmentToBillingInformationFragment(siteToken: String,
                data: BillingPreviewModel,):
        NavDirections = ActionSitePlansFragmentToBillingInformationFragment(siteToken, data)
    }

    private data class
            ActionSitePlansFragmentToBillingInformationFragment(val siteToken: String, val data:
    BillingPreviewModel) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("siteToken", this.siteToken)
                when {
                    // The check runs on the class rather than the instance. Parcelable is
                    // preferred and Serializable is the fallback. A model that implements neither
                    // throws UnsupportedOperationException when the arguments are read, not when
                    // the action is created.
                    Parcelable::class.java.isAssignableFrom(BillingPreviewModel::class.java) -> {
                        result.putParcelable("data", this.data as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(BillingPreviewModel::class.java) -> {
                        result.putSerializable("data", this.data as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(BillingPreviewModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            return result
        }
        // Names the navigation action that the controller looks up in the graph; arguments
        // supplies the matching data.
        override val actionId: Int = R.id.action_sitePlansFragment_to_billingInformationFragment
    }
}
