/*
 * Builds the navigation actions that lead from the area dashboard host screen to five
 * destinations. Each private data class pairs a fixed R.id action id with an arguments Bundle, and
 * each Bundle key matches its property name. The companion factories are the only way to create
 * these classes, since the classes are private. The factories return them typed as NavDirections.
 * Being data classes, two actions built from equal arguments compare equal.
 */
package com.renvotra.gold.ui.screens.areaDashboard.hostDashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

/**
 * The private constructor means the outer class is never instantiated; callers use only the
 * companion functions.
 */
class AreaDashboardHostFragmentDirections private constructor() {
  private data class ActionAreaDashboardHostFragmentToAreaConfigurationFragment(
    val siteId: Long,
    val selectedAreaIndex: Int,
    val areaName: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_areaDashboardHostFragment_to_areaConfigurationFragment

    /**
     * arguments is a getter, so every read builds a new Bundle from the current property values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("siteId", this.siteId)
      result.putInt("selectedAreaIndex", this.selectedAreaIndex)
      result.putString("areaName", this.areaName)
      return result
    }
  }

  private data class ActionAreaDashboardHostFragmentToDoorBellLiveFragment(
    val siteToken: String,
    val doorbellSerial: String,
    val doorbellVersion: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_areaDashboardHostFragment_to_doorBellLiveFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("siteToken", this.siteToken)
      result.putString("doorbellSerial", this.doorbellSerial)
      result.putInt("doorbellVersion", this.doorbellVersion)
      return result
    }
  }

  /**
   * When the caller omits them, pgmIndex defaults to 0 and ipModulePgm to false.
   */
  private data class ActionAreaDashboardHostFragmentToEditPgmFragment(
    val pgmIndex: Int = 0,
    val ipModulePgm: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_areaDashboardHostFragment_to_editPgmFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Both keys are always written, defaults included. The receiver therefore always finds them.
      result.putInt("pgmIndex", this.pgmIndex)
      result.putBoolean("ipModulePgm", this.ipModulePgm)
      return result
    }
  }

  private data class ActionAreaDashboardHostFragmentToImageEventFragment(
    val imagePath: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_areaDashboardHostFragment_to_imageEventFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("imagePath", this.imagePath)
      return result
    }
  }

  /**
   * list is nullable and defaults to null, and startIndex defaults to 0.
   */
  private data class ActionAreaDashboardHostFragmentToDoorbellRecordingsPreviewListFragment(
    val list: String? = null,
    val startIndex: Int = 0
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_areaDashboardHostFragment_to_doorbellRecordingsPreviewListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // putString accepts null, so with the default the "list" key is present but holds null.
      result.putString("list", this.list)
      result.putInt("startIndex", this.startIndex)
      return result
    }
  }

  companion object {
    fun actionAreaDashboardHostFragmentToAreaConfigurationFragment(
      siteId: Long,
      selectedAreaIndex: Int,
      areaName: String
    ): NavDirections =
        ActionAreaDashboardHostFragmentToAreaConfigurationFragment(siteId, selectedAreaIndex,
        areaName)

    fun actionAreaDashboardHostFragmentToDoorBellLiveFragment(
      siteToken: String,
      doorbellSerial: String,
      doorbellVersion: Int
    ): NavDirections =
        ActionAreaDashboardHostFragmentToDoorBellLiveFragment(siteToken, doorbellSerial,
        doorbellVersion)

    /**
     * For example, calling this with no arguments gives a Bundle with pgmIndex 0 and ipModulePgm
     * false.
     */
    fun actionAreaDashboardHostFragmentToEditPgmFragment(pgmIndex: Int = 0,
        ipModulePgm: Boolean = false): NavDirections =
        ActionAreaDashboardHostFragmentToEditPgmFragment(pgmIndex, ipModulePgm)

    fun actionAreaDashboardHostFragmentToImageEventFragment(imagePath: String): NavDirections =
        ActionAreaDashboardHostFragmentToImageEventFragment(imagePath)

    /**
     * For example, calling this with only startIndex = 3 gives list null and startIndex 3.
     */
    fun actionAreaDashboardHostFragmentToDoorbellRecordingsPreviewListFragment(
      list: String? = null,
      startIndex: Int = 0
    ): NavDirections =
        ActionAreaDashboardHostFragmentToDoorbellRecordingsPreviewListFragment(list, startIndex)
  }
}
