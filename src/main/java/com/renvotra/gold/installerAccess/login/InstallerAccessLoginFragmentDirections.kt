/*
 * Builds the argument-free navigation action from the installer access login screen to the site
 * list holder screen; the private constructor leaves the companion factory as the only entry
 * point.
 */
package com.renvotra.gold.installerAccess.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R

class InstallerAccessLoginFragmentDirections private constructor() {
    companion object {
        fun actionInstallerAccessLoginFragmentToInstallerAccessSiteListHolderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_installerAccessLoginFragment_to_installerAccessSiteListHolderFragment)
    }
}
