/*
 * Provides the argument-free navigation action from the installer login screen to the installer
 * site list tabs screen.
 */
package com.renvotra.gold.ui.installer.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R

class InstallerLoginFragmentDirections private constructor() {
	companion object {
		fun actionInstallerLoginFragmentToInstallerSiteListTabsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_installerLoginFragment_to_installerSiteListTabsFragment)
	}
}
