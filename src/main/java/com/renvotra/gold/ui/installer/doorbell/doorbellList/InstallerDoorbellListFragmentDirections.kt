/*
 * Builds the navigation requests that leave the installer doorbell list screen, each pairing an
 * action id with a Bundle of arguments. Callers go through the companion's factory functions,
 * which wrap their arguments in a private data class, or in ActionOnlyNavDirections when there are
 * none. Each argument Bundle is built on demand when the arguments property is read, and model
 * objects are stored as Parcelable or Serializable, whichever their class implements.
 */
package com.renvotra.gold.ui.installer.doorbell.doorbellList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigModel
import com.renvotra.gold.ui.wifiSelection.WifiModel
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only the companion's functions
 * are used.
 */
class InstallerDoorbellListFragmentDirections private constructor() {
  /**
   * Carries three plain values, stored under the keys "htmlPath", "title" and "isInstaller", which
   * the receiving screen must read with the same spelling.
   */
  private data class ActionInstallerDoorbellListFragmentToLegalInfoFragment(
    public val htmlPath: String,
    public val title: String,
    public val isInstaller: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_installerDoorbellListFragment_to_legalInfoFragment

    /**
     * Each read creates a new Bundle, so changing one returned Bundle does not affect later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("htmlPath", this.htmlPath)
        result.putString("title", this.title)
        result.putBoolean("isInstaller", this.isInstaller)
        return result
      }
  }

  private data class ActionInstallerDoorbellListFragmentToDoorBellConfigFragment(
    public val configModel: DoorBellConfigModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_installerDoorbellListFragment_to_doorBellConfigFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a model implementing both interfaces is stored as
        // Parcelable. If it implements neither, the exception is thrown only when the arguments
        // are read, not when the directions are created.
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

  private data class ActionInstallerDoorbellListFragmentToDoorbellGenerateQrGraph(
    public val wifiModel: WifiModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_installerDoorbellListFragment_to_doorbell_generate_qr_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This follows the same order as the config model: Parcelable, then Serializable,
        // otherwise an exception on reading.
        if (Parcelable::class.java.isAssignableFrom(WifiModel::class.java)) {
          result.putParcelable("wifiModel", this.wifiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WifiModel::class.java)) {
          result.putSerializable("wifiModel", this.wifiModel as Serializable)
        } else {
          throw UnsupportedOperationException(WifiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public
        fun actionInstallerDoorbellListFragmentToDoorBellConfigFragment(configModel: DoorBellConfigModel):
        NavDirections = ActionInstallerDoorbellListFragmentToDoorBellConfigFragment(configModel)

    public
        /**
         * No arguments travel with this action, so the library's ActionOnlyNavDirections supplies
         * an empty Bundle.
         */
        fun actionInstallerDoorbellListFragmentToAddDoorbell(): NavDirections =
        ActionOnlyNavDirections(R.id.action_installerDoorbellListFragment_to_add_doorbell)

    public
        fun actionInstallerDoorbellListFragmentToDoorbellGenerateQrGraph(wifiModel: WifiModel):
        NavDirections = ActionInstallerDoorbellListFragmentToDoorbellGenerateQrGraph(wifiModel)

    /**
     * The arguments are passed through in the order htmlPath, title, isInstaller.
     */
    public fun actionInstallerDoorbellListFragmentToLegalInfoFragment(
      htmlPath: String,
      title: String,
      isInstaller: Boolean,
    ): NavDirections = ActionInstallerDoorbellListFragmentToLegalInfoFragment(htmlPath, title,
        isInstaller)
  }
}
