/*
 * Supplies the navigation directions out of the site list menu. Each factory wraps one action id
 * in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.renvotra.gold.ui.screens.siteListMenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class SiteListMenuFragmentDirections private constructor() {
    companion object {
        fun actionSiteListMenuFragmentToGeneralSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_siteListMenuFragment_to_generalSettingsFragment)
        fun actionSiteListMenuFragmentToAboutFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_siteListMenuFragment_to_aboutFragment)
        fun actionSiteListMenuFragmentToStorageManagementFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_siteListMenuFragment_to_storageManagementFragment)
    }
}
