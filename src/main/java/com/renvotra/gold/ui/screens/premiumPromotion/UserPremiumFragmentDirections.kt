/*
 * Builds the navigation action from the user premium screen to the site plans screen. It carries a
 * site token and two origin flags. The private constructor leaves the companion factory as the
 * only entry point. The private data class supplies the action id and builds a fresh Bundle each
 * time arguments is read.
 */
package com.renvotra.gold.ui.screens.premiumPromotion

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class UserPremiumFragmentDirections private constructor() {
  companion object {
    fun actionUserPremiumFragmentToSitePlansFragment(
        siteToken: String,
        isFromPromotion: Boolean,
        isFromUserPromotion: Boolean
    ): NavDirections = ActionUserPremiumFragmentToSitePlansFragment(siteToken, isFromPromotion,
        isFromUserPromotion)
  }

  private data class ActionUserPremiumFragmentToSitePlansFragment(
    val siteToken: String,
    val isFromPromotion: Boolean,
    val isFromUserPromotion: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_userPremiumFragment_to_sitePlansFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These key strings are what the destination must read back, so renaming one on this side
        // alone breaks the hand-off.
        result.putString("siteToken", this.siteToken)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("isFromUserPromotion", this.isFromUserPromotion)
        return result
      }
  }
}
