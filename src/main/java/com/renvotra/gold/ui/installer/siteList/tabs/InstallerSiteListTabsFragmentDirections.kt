/*
 * Builds the navigation actions that leave the installer site-list tabs screen. One goes to the
 * add-site graph and carries a site id and an edit flag. The other goes to purchase history and
 * takes no arguments.
 */
package com.renvotra.gold.ui.installer.siteList.tabs

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R

class InstallerSiteListTabsFragmentDirections private constructor() {
  private data class ActionInstallerSiteListTabsFragmentToAddSiteGraph(
    val siteId: Long,
    val isEditMode: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_installerSiteListTabsFragment_to_add_site_graph

    /**
     * The Bundle is rebuilt on each read. The keys "siteId" and "isEditMode" must match the
     * argument names the destination declares, or the values will not arrive there.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("siteId", this.siteId)
      result.putBoolean("isEditMode", this.isEditMode)
      return result
    }
  }

  companion object {
    fun actionInstallerSiteListTabsFragmentToAddSiteGraph(siteId: Long, isEditMode: Boolean = false):
        NavDirections = ActionInstallerSiteListTabsFragmentToAddSiteGraph(siteId, isEditMode)

    fun actionInstallerSiteListTabsFragmentToPurchaseHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_installerSiteListTabsFragment_to_purchaseHistoryFragment)
  }
}
