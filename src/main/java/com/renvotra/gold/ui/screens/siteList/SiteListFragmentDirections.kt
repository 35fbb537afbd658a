/*
 * Builds the navigation directions for each action that leaves the site list screen. Each private
 * data class pairs one action id with a Bundle of its arguments, and the companion's factory
 * functions are the only way to create them, returning each one typed as plain NavDirections.
 * Actions that carry no arguments use ActionOnlyNavDirections instead.
 */
package com.renvotra.gold.ui.screens.siteList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import java.io.Serializable

/**
 * The constructor is private and nothing creates an instance, so callers use only the companion
 * functions.
 */
class SiteListFragmentDirections private constructor() {
  private data class ActionSiteListFragmentToSiteLoginFragment(
    public val siteId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteListFragment_to_siteLoginFragment

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle never reach the next
     * read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "siteId" must match the argument name the destination reads; a mismatch is not
        // caught here.
        result.putLong("siteId", this.siteId)
        return result
      }
  }

  private data class ActionSiteListFragmentToAddSiteGraph(
    public val siteId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteListFragment_to_add_site_graph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("siteId", this.siteId)
        return result
      }
  }

  private data class ActionSiteListFragmentToSiteInfoFragment(
    public val siteId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteListFragment_to_siteInfoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("siteId", this.siteId)
        return result
      }
  }

  private data class ActionSiteListFragmentToForceIpFragment(
    public val model: ForceIpModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteListFragment_to_forceIpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not the runtime object. Parcelable is checked first,
        // so a model that implements both Parcelable and Serializable is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          // This throws when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(ForceIpModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSiteListFragmentToSitePlansFragment(
    public val siteToken: String,
    public val isFromPromotion: Boolean,
    public val isFromUserPromotion: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteListFragment_to_sitePlansFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The three values go in under separate keys, for example siteToken "abc", false and true,
        // each read back by its own key.
        result.putString("siteToken", this.siteToken)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("isFromUserPromotion", this.isFromUserPromotion)
        return result
      }
  }

  public companion object {
    public fun actionSiteListFragmentToSiteLoginFragment(siteId: Long): NavDirections =
        ActionSiteListFragmentToSiteLoginFragment(siteId)

    public fun actionSiteListFragmentToAddSiteGraph(siteId: Long): NavDirections =
        ActionSiteListFragmentToAddSiteGraph(siteId)

    public fun actionSiteListFragmentToSiteInfoFragment(siteId: Long): NavDirections =
        ActionSiteListFragmentToSiteInfoFragment(siteId)

    /**
     * This action passes no arguments, so the destination receives none.
     */
    public fun actionSiteListFragmentToSiteListMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_siteListFragment_to_siteListMenuFragment)

    public fun actionSiteListFragmentToForceIpFragment(model: ForceIpModel): NavDirections =
        ActionSiteListFragmentToForceIpFragment(model)

    public
        fun actionSiteListFragmentToSitePlansFragment(siteToken: String,
        isFromPromotion: Boolean, isFromUserPromotion: Boolean): NavDirections =
        ActionSiteListFragmentToSitePlansFragment(siteToken, isFromPromotion, isFromUserPromotion)

    /**
     * Like the site list menu action, this one only carries its action id.
     */
    public fun actionSiteListFragmentToAddSiteTokenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_siteListFragment_to_addSiteTokenFragment)
  }
}
