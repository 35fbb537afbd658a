/*
 * Packages the navigation actions leaving the doorbell promotion screen as NavDirections. Each
 * private data class pairs an action id with the arguments it carries. The companion functions are
 * the only way to build these classes, and they return the interface type. The arguments Bundle is
 * rebuilt from the constructor values on each read.
 */
package com.renvotra.gold.ui.screens.premiumPromotion

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class DoorbellPromotionFragmentDirections private constructor() {
  private data class ActionDoorbellPromotionFragmentToSitePlansFragment(
    public val siteToken: String,
    public val isFromPromotion: Boolean,
    public val isFromUserPromotion: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_doorbellPromotionFragment_to_sitePlansFragment

    /**
     * The key strings must match the destination's argument names; with a mismatched key, the
     * destination would find a required argument missing when it parses the Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("isFromUserPromotion", this.isFromUserPromotion)
        return result
      }
  }

  private data class ActionDoorbellPromotionFragmentToUserPremiumFragment(
    public val siteToken: String,
    public val isFromPromotion: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_doorbellPromotionFragment_to_userPremiumFragment

    /**
     * Same Bundle construction as the site plans action without the third flag, matching the two
     * keys UserPremiumFragmentArgs.fromBundle requires.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        return result
      }
  }

  public companion object {
    public fun actionDoorbellPromotionFragmentToSitePlansFragment(
      siteToken: String,
      isFromPromotion: Boolean,
      isFromUserPromotion: Boolean,
    ): NavDirections = ActionDoorbellPromotionFragmentToSitePlansFragment(siteToken,
        isFromPromotion, isFromUserPromotion)

    public fun actionDoorbellPromotionFragmentToUserPremiumFragment(siteToken: String,
        isFromPromotion: Boolean): NavDirections =
        ActionDoorbellPromotionFragmentToUserPremiumFragment(siteToken, isFromPromotion)
  }
}
