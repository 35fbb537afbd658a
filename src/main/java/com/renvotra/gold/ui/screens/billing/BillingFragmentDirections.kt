/*
 * Builds the navigation requests that lead from the billing screen to three destinations. Each
 * companion factory wraps its arguments in a private data class that implements NavDirections,
 * pairing a fixed action id with a Bundle packed from those arguments. Callers only see the
 * NavDirections interface, and the outer class cannot be instantiated because its constructor is
 * private.
 */
package com.renvotra.gold.ui.screens.billing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class BillingFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding the same token compare equal.
   */
  private data class ActionBillingFragmentToInvoicesFragment(
    val siteToken: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_billingFragment_to_invoicesFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read, so changing one result never affects
        // the next.
        val result = Bundle()
        // These string keys must match the argument names the destination reads; siteToken uses
        // the same key in all three actions.
        result.putString("siteToken", this.siteToken)
        return result
      }
  }

  private data class ActionBillingFragmentToSitePlansFragment(
    val siteToken: String,
    val isFromPromotion: Boolean,
    val isFromUserPromotion: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_billingFragment_to_sitePlansFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("isFromUserPromotion", this.isFromUserPromotion)
        return result
      }
  }

  private data class ActionBillingFragmentToUserPremiumFragment(
    val siteToken: String,
    val isFromPromotion: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_billingFragment_to_userPremiumFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        return result
      }
  }

  companion object {
    fun actionBillingFragmentToInvoicesFragment(siteToken: String): NavDirections =
        ActionBillingFragmentToInvoicesFragment(siteToken)

    fun actionBillingFragmentToSitePlansFragment(
      siteToken: String,
      isFromPromotion: Boolean,
      isFromUserPromotion: Boolean
    ): NavDirections = ActionBillingFragmentToSitePlansFragment(siteToken, isFromPromotion,
        isFromUserPromotion)

    fun actionBillingFragmentToUserPremiumFragment(siteToken: String, isFromPromotion: Boolean):
        NavDirections = ActionBillingFragmentToUserPremiumFragment(siteToken, isFromPromotion)
  }
}
