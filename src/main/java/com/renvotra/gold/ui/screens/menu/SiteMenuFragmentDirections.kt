/*
 * Builds the navigation requests that leave the site menu screen, one per destination, for the
 * AndroidX Navigation library. Each private data class pairs a destination action id with the
 * values that action carries. Its arguments getter packs those values into a new Bundle under
 * fixed string keys. Callers use only the companion factories, which return the plain
 * NavDirections interface, so the concrete classes never leak out of this file.
 */
package com.renvotra.gold.ui.screens.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.screens.billing.BillingModel
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeModel
import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only acts as a namespace for
 * the companion factories.
 */
class SiteMenuFragmentDirections private constructor() {
  private data class ActionSiteMenuFragmentToInstallerDoorbellListFragment(
    val siteId: Long
  ) : NavDirections {
    /**
     * actionId ties the request to one action in the navigation graph; the controller uses it to
     * pick the destination.
     */
    override val actionId: Int = R.id.action_siteMenuFragment_to_installerDoorbellListFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned bundle never reach this
     * object or a later read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string is how the receiving screen looks the value up, so renaming it here
        // without changing the receiver's argument name would break the lookup.
        result.putLong("siteId", this.siteId)
        return result
      }
  }

  private data class ActionSiteMenuFragmentToSettingsFragment(
    val siteId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_siteMenuFragment_to_settingsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("siteId", this.siteId)
        return result
      }
  }

  /**
   * This route passes two strings under separate keys; a null value cannot reach the bundle
   * because both parameters are non-null Kotlin types.
   */
  private data class ActionSiteMenuFragmentToDoorbellRecordingListFragment(
    val siteToken: String,
    val doorbellSerial: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_siteMenuFragment_to_doorbellRecordingListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putString("doorbellSerial", this.doorbellSerial)
        return result
      }
  }

  private data class ActionSiteMenuFragmentToDoorbellUpgradeFragment(
    val itemModel: DoorbellUpgradeModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_siteMenuFragment_to_doorbellUpgradeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime object, so the branch taken is
        // the same for every instance. Parcelable is tried first, so a type that is both
        // Parcelable and Serializable is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
          result.putParcelable("itemModel", this.itemModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
          result.putSerializable("itemModel", this.itemModel as Serializable)
        } else {
          // When the model type is neither Parcelable nor Serializable, this throws on every read
          // of arguments, so the failure shows up at navigation time rather than when the request
          // is created.
          throw UnsupportedOperationException("${DoorbellUpgradeModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSiteMenuFragmentToSiteDetailsFragment(
    val siteId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_siteMenuFragment_to_siteDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("siteId", this.siteId)
        return result
      }
  }

  /**
   * This route carries the billing model under the key "model". The IP upgrade route uses the same
   * key, but each route builds its own bundle, so the two values never collide.
   */
  private data class ActionSiteMenuFragmentToBillingFragment(
    val model: BillingModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_siteMenuFragment_to_billingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BillingModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillingModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException("${BillingModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both boolean flags are stored under their own keys, so the receiving screen can tell the two
   * promotion sources apart.
   */
  private data class ActionSiteMenuFragmentToSitePlansFragment(
    val siteToken: String,
    val isFromPromotion: Boolean,
    val isFromUserPromotion: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_siteMenuFragment_to_sitePlansFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("isFromUserPromotion", this.isFromUserPromotion)
        return result
      }
  }

  /**
   * This route carries two values. If the model's type cannot be stored, the exception is thrown
   * before autoUpdate is added, so no partly filled bundle is returned.
   */
  private data class ActionSiteMenuFragmentToIpUpgradeFragment(
    val model: ForceIpModel,
    val autoUpdate: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_siteMenuFragment_to_ipUpgradeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException("${ForceIpModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // autoUpdate is added after the model branch and is only reached when the model was
        // stored.
        result.putBoolean("autoUpdate", this.autoUpdate)
        return result
      }
  }

  /**
   * This route carries only the site token, under the same "siteToken" key the plans and recording
   * routes use.
   */
  private data class ActionSiteMenuFragmentToDoorbellPromotionFragment(
    val siteToken: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_siteMenuFragment_to_doorbellPromotionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, which is what a navigation controller's
   * navigate call accepts. Because the classes are data classes, two requests built from equal
   * arguments compare equal.
   */
  companion object {
    public fun actionSiteMenuFragmentToInstallerDoorbellListFragment(siteId: Long): NavDirections =
        ActionSiteMenuFragmentToInstallerDoorbellListFragment(siteId)

    public fun actionSiteMenuFragmentToSettingsFragment(siteId: Long): NavDirections =
        ActionSiteMenuFragmentToSettingsFragment(siteId)

    public fun actionSiteMenuFragmentToDoorbellRecordingListFragment(
      siteToken: String,
      doorbellSerial: String
    ): NavDirections = ActionSiteMenuFragmentToDoorbellRecordingListFragment(siteToken,
        doorbellSerial)

    /**
     * The model is stored as given; it is not copied until Bundle packs it during navigation.
     */
    public fun actionSiteMenuFragmentToDoorbellUpgradeFragment(itemModel: DoorbellUpgradeModel):
        NavDirections = ActionSiteMenuFragmentToDoorbellUpgradeFragment(itemModel)

    public fun actionSiteMenuFragmentToSiteDetailsFragment(siteId: Long): NavDirections =
        ActionSiteMenuFragmentToSiteDetailsFragment(siteId)

    public fun actionSiteMenuFragmentToBillingFragment(model: BillingModel): NavDirections =
        ActionSiteMenuFragmentToBillingFragment(model)

    public fun actionSiteMenuFragmentToSitePlansFragment(
      siteToken: String,
      isFromPromotion: Boolean,
      isFromUserPromotion: Boolean
    ): NavDirections = ActionSiteMenuFragmentToSitePlansFragment(siteToken, isFromPromotion,
        isFromUserPromotion)

    /**
     * autoUpdate has no default value, so every caller must choose it explicitly.
     */
    public fun actionSiteMenuFragmentToIpUpgradeFragment(model: ForceIpModel, autoUpdate: Boolean):
        NavDirections = ActionSiteMenuFragmentToIpUpgradeFragment(model, autoUpdate)

    public fun actionSiteMenuFragmentToDoorbellPromotionFragment(siteToken: String): NavDirections =
        ActionSiteMenuFragmentToDoorbellPromotionFragment(siteToken)
  }
}
