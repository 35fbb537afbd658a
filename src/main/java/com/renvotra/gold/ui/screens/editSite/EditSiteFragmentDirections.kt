/*
 * Exposes a single navigation action with no arguments, from the site editing screen to the device
 * locating screen; the class cannot be instantiated.
 */
package com.renvotra.gold.ui.screens.editSite

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renvotra.R

class EditSiteFragmentDirections private constructor() {
  companion object {
    fun actionAddSiteFragmentToLocateDevicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addSiteFragment_to_locateDevicesFragment)
  }
}
