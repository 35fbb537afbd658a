/*
 * Builds the navigation request that moves from the billing information screen to the billing
 * summary screen, carrying one BillingSummaryUiModel. Callers get it only through the companion
 * factory, and the navigation controller reads actionId and arguments once the request is passed
 * to it.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryUiModel
import java.io.Serializable

class BillingInformationFragmentDirections private constructor() {
  private data class ActionBillingInformationFragmentToBillingSummaryFragment(
    val `data`: BillingSummaryUiModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_billingInformationFragment_to_billingSummaryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The runtime type of the model decides how it is stored under "data". Parcelable is
        // checked first, so a model implementing both interfaces is stored as Parcelable. A type
        // implementing neither makes reading arguments throw instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(BillingSummaryUiModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillingSummaryUiModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(BillingSummaryUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionBillingInformationFragmentToBillingSummaryFragment(data: BillingSummaryUiModel):
        NavDirections = ActionBillingInformationFragmentToBillingSummaryFragment(data)
  }
}
