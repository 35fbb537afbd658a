/*
 * Builds the navigation request from the billing result screen to the site login screen, carrying
 * a site id under key "siteId". Callers use the companion factory, and the navigation controller
 * reads actionId and arguments.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.result

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class BillingResultFragmentDirections private constructor() {
  private data class ActionBillingResultFragmentToSiteLoginFragment(
    val siteId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_billingResultFragment_to_siteLoginFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A primitive Long has no null case, so any value, including zero or negative ids, is
        // passed on unchanged.
        result.putLong("siteId", this.siteId)
        return result
      }
  }

  companion object {
    fun actionBillingResultFragmentToSiteLoginFragment(siteId: Long): NavDirections =
        ActionBillingResultFragmentToSiteLoginFragment(siteId)
  }
}
