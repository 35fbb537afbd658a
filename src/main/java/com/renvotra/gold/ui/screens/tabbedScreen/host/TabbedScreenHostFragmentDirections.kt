/*
 * Builds the navigation actions that leave the site-management destination. Each private data
 * class pairs one fixed action id with the arguments that action carries, and the companion object
 * exposes one factory per action. Each factory returns the NavDirections interface that
 * NavController.navigate accepts: actionId selects the action, and the arguments Bundle is
 * delivered to the destination. Every Bundle is built fresh on each read of arguments, so objects
 * share no state and can be reused. Actions without arguments reuse ActionOnlyNavDirections
 * instead of a class of their own.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostModel
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputModel
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutModel
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigModel
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeModel
import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import java.io.Serializable

/**
 * Never instantiated, because the constructor is private. Every usable member lives in the
 * companion object, so callers reach the action classes only through its factories. Those
 * factories keep the concrete private types hidden behind NavDirections.
 */
class TabbedScreenHostFragmentDirections private constructor() {
  /**
   * Carries three required values for the live doorbell action. As a data class, two instances
   * with equal token, serial and version compare equal. Each Bundle key below matches its property
   * name exactly; for example, version 2 is stored as an Int under doorbellVersion.
   */
  private data class ActionSiteManagementFragmentToDoorBellLiveFragment(
    public val siteToken: String,
    public val doorbellSerial: String,
    public val doorbellVersion: Int
  ) : NavDirections {
    /**
     * Fixed when the object is constructed, so the id never depends on the argument values. The
     * same holds for every action class in this file.
     */
    public override val actionId: Int =
        R.id.action_siteManagementFragment_to_doorBellLiveFragment

    /**
     * Recomputed on every read: a new Bundle is created and filled each time. Editing a returned
     * Bundle therefore changes neither this object nor later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putString("doorbellSerial", this.doorbellSerial)
        result.putInt("doorbellVersion", this.doorbellVersion)
        return result
      }
  }

  /**
   * Both parameters have defaults, repeated in the factory below. Calling the factory with no
   * arguments yields a Bundle with pgmIndex 0 and ipModulePgm false, so both keys are always
   * present.
   */
  private data class ActionSiteManagementFragmentToEditPgmFragment(
    public val pgmIndex: Int = 0,
    public val ipModulePgm: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteManagementFragment_to_editPgmFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("pgmIndex", this.pgmIndex)
        result.putBoolean("ipModulePgm", this.ipModulePgm)
        return result
      }
  }

  private data class ActionSiteManagementFragmentToDoorbellUpgradeFragment(
    public val itemModel: DoorbellUpgradeModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_siteManagementFragment_to_doorbellUpgradeFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test checks the declared class, not the runtime object, so every instance takes the
        // same branch. Parcelable is tried first, so a model implementing both interfaces is
        // stored with putParcelable under itemModel.
        if (Parcelable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
          result.putParcelable("itemModel", this.itemModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
          result.putSerializable("itemModel", this.itemModel as Serializable)
        } else {
          // Reached only when the model type is neither Parcelable nor Serializable. The exception
          // is thrown when arguments is read, not when the factory builds the object, so
          // construction still succeeds and the failure surfaces on the first read.
          throw UnsupportedOperationException(DoorbellUpgradeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSiteManagementFragmentToSiteMenuFragment(
    public val siteId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteManagementFragment_to_siteMenuFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("siteId", this.siteId)
        return result
      }
  }

  private data class ActionSiteManagementFragmentToImageEventFragment(
    public val imagePath: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteManagementFragment_to_imageEventFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imagePath", this.imagePath)
        return result
      }
  }

  /**
   * Uses the same declared-type dispatch as the upgrade action, storing the model under the key
   * data. A reader of this Bundle must use that exact key.
   */
  private data class ActionSiteManagementFragmentToAreaDashboardHostFragment(
    public val data: AreaDashboardHostModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_siteManagementFragment_to_areaDashboardHostFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AreaDashboardHostModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AreaDashboardHostModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(AreaDashboardHostModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same Parcelable-then-Serializable dispatch, with the model stored under configModel.
   */
  private data class ActionSiteManagementFragmentToDoorBellConfigFragment(
    public val configModel: DoorBellConfigModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_siteManagementFragment_to_doorBellConfigFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DoorBellConfigModel::class.java)) {
          result.putParcelable("configModel", this.configModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DoorBellConfigModel::class.java)) {
          result.putSerializable("configModel", this.configModel as Serializable)
        } else {
          throw UnsupportedOperationException(DoorBellConfigModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Two required strings, stored with putString under siteToken and doorbellSerial. Unlike the
   * live action, no version is passed.
   */
  private data class ActionSiteManagementFragmentToDoorbellRecordingListFragment(
    public val siteToken: String,
    public val doorbellSerial: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_siteManagementFragment_to_doorbellRecordingListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putString("doorbellSerial", this.doorbellSerial)
        return result
      }
  }

  private data class ActionSiteManagementFragmentToEventsPlaybackFragment(
    public val siteToken: String,
    public val eventList: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_siteManagementFragment_to_eventsPlaybackFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        // eventList is nullable and goes straight to putString. A null value is still stored under
        // the key, so the Bundle contains eventList mapped to null rather than lacking the key.
        result.putString("eventList", this.eventList)
        return result
      }
  }

  /**
   * Both parameters have defaults: list is null and startIndex is 0. A no-argument factory call
   * therefore produces a Bundle holding a null list and index 0.
   */
  private data class ActionSiteManagementFragmentToDoorbellRecordingsPreviewListFragment(
    public val list: String? = null,
    public val startIndex: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_siteManagementFragment_to_doorbellRecordingsPreviewListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("list", this.list)
        result.putInt("startIndex", this.startIndex)
        return result
      }
  }

  private data class ActionSiteManagementFragmentToDoorbellRecordingsTrashFragment(
    public val siteId: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_siteManagementFragment_to_doorbellRecordingsTrashFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key here is site_id, while the site-menu action stores its Long under siteId. A
        // reader of this Bundle must look up site_id.
        result.putLong("site_id", this.siteId)
        return result
      }
  }

  /**
   * Shortcut model passed under the key data, following the same declared-type dispatch as the
   * other model actions.
   */
  private data class ActionSiteManagementFragmentToAssignShortcutFragment(
    public val data: AssignShortcutModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_siteManagementFragment_to_assignShortcutFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AssignShortcutModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AssignShortcutModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(AssignShortcutModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The only model argument declared nullable, so callers may pass null here.
   */
  private data class ActionSiteManagementFragmentToAssignOutputFragment(
    public val `data`: AssignOutputModel?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteManagementFragment_to_assignOutputFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AssignOutputModel::class.java)) {
          // The nullable casts let a null value through: null as Parcelable? is null, and
          // putParcelable then stores null under data. A non-null value follows the same
          // declared-type dispatch as the other model actions.
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssignOutputModel::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        } else {
          throw UnsupportedOperationException(AssignOutputModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Model stored under the key model, with Parcelable preferred over Serializable as elsewhere.
   */
  private data class ActionSiteManagementFragmentToForceIpFragment(
    public val model: ForceIpModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteManagementFragment_to_forceIpFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(ForceIpModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The two flags are stored as independent booleans. For example, (token, true, false) yields
   * isFromPromotion true and isFromUserPromotion false; nothing checks that at most one flag is
   * set.
   */
  private data class ActionSiteManagementFragmentToSitePlansFragment(
    public val siteToken: String,
    public val isFromPromotion: Boolean,
    public val isFromUserPromotion: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteManagementFragment_to_sitePlansFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("isFromUserPromotion", this.isFromUserPromotion)
        return result
      }
  }

  /**
   * Carries only the site token, stored with putString under siteToken.
   */
  private data class ActionSiteManagementFragmentToDoorbellPromotionFragment(
    public val siteToken: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_siteManagementFragment_to_doorbellPromotionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        return result
      }
  }

  /**
   * Each factory forwards its parameters, in the same order, to the matching private class and
   * returns it as NavDirections. Callers never construct or name the concrete types.
   */
  public companion object {
    public fun actionSiteManagementFragmentToDoorBellLiveFragment(
      siteToken: String,
      doorbellSerial: String,
      doorbellVersion: Int
    ): NavDirections =
        ActionSiteManagementFragmentToDoorBellLiveFragment(siteToken, doorbellSerial,
        doorbellVersion)

    /**
     * These defaults mirror the class defaults, so omitting either argument produces the same
     * values in the Bundle.
     */
    public fun actionSiteManagementFragmentToEditPgmFragment(pgmIndex: Int = 0, ipModulePgm: Boolean
        = false): NavDirections = ActionSiteManagementFragmentToEditPgmFragment(pgmIndex, ipModulePgm)

    public fun actionSiteManagementFragmentToDoorbellUpgradeFragment(itemModel: DoorbellUpgradeModel):
        NavDirections = ActionSiteManagementFragmentToDoorbellUpgradeFragment(itemModel)

    public fun actionSiteManagementFragmentToSiteMenuFragment(siteId: Long): NavDirections =
        ActionSiteManagementFragmentToSiteMenuFragment(siteId)

    public fun actionSiteManagementFragmentToImageEventFragment(imagePath: String): NavDirections =
        ActionSiteManagementFragmentToImageEventFragment(imagePath)

    public fun actionSiteManagementFragmentToAreaDashboardHostFragment(data: AreaDashboardHostModel):
        NavDirections = ActionSiteManagementFragmentToAreaDashboardHostFragment(data)

    public fun actionSiteManagementFragmentToDoorBellConfigFragment(configModel: DoorBellConfigModel):
        NavDirections = ActionSiteManagementFragmentToDoorBellConfigFragment(configModel)

    public fun actionSiteManagementFragmentToDoorbellRecordingListFragment(siteToken: String,
        doorbellSerial: String): NavDirections =
        ActionSiteManagementFragmentToDoorbellRecordingListFragment(siteToken, doorbellSerial)

    public fun actionSiteManagementFragmentToEventsPlaybackFragment(siteToken: String, eventList:
        String?): NavDirections = ActionSiteManagementFragmentToEventsPlaybackFragment(siteToken,
        eventList)

    /**
     * Defaults to a null list and index 0, matching the class defaults above.
     */
    public fun actionSiteManagementFragmentToDoorbellRecordingsPreviewListFragment(list: String? =
        null, startIndex: Int = 0): NavDirections =
        ActionSiteManagementFragmentToDoorbellRecordingsPreviewListFragment(list, startIndex)

    public fun actionSiteManagementFragmentToDoorbellRecordingsTrashFragment(siteId: Long):
        NavDirections = ActionSiteManagementFragmentToDoorbellRecordingsTrashFragment(siteId)

    public fun actionSiteManagementFragmentToAssignShortcutFragment(`data`: AssignShortcutModel):
        NavDirections = ActionSiteManagementFragmentToAssignShortcutFragment(data)

    /**
     * No arguments travel with this action: ActionOnlyNavDirections holds only the id, and its
     * arguments Bundle is empty.
     */
    public fun actionSiteManagementFragmentToTroublesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_siteManagementFragment_to_troublesFragment)

    /**
     * Accepts null, which the arguments getter stores as a null data entry.
     */
    public fun actionSiteManagementFragmentToAssignOutputFragment(`data`: AssignOutputModel?):
        NavDirections = ActionSiteManagementFragmentToAssignOutputFragment(data)

    public fun actionSiteManagementFragmentToForceIpFragment(model: ForceIpModel): NavDirections =
        ActionSiteManagementFragmentToForceIpFragment(model)

    public fun actionSiteManagementFragmentToSitePlansFragment(
      siteToken: String,
      isFromPromotion: Boolean,
      isFromUserPromotion: Boolean
    ): NavDirections = ActionSiteManagementFragmentToSitePlansFragment(siteToken, isFromPromotion,
        isFromUserPromotion)

    public fun actionSiteManagementFragmentToDoorbellPromotionFragment(siteToken: String):
        NavDirections = ActionSiteManagementFragmentToDoorbellPromotionFragment(siteToken)

    /**
     * Like the troubles action, carries only its id and an empty argument Bundle.
     */
    public fun actionSiteManagementFragmentToStorageManagementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_siteManagementFragment_to_storageManagementFragment)
  }
}
