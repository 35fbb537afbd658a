/*
 * Navigation actions out of the static IP screen; its one factory returns an argument-free action
 * leading to the locate devices screen.
 */
package com.renvotra.gold.ui.screens.addSite.staticIp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R

class AddSiteStaticIpFragmentDirections private constructor() {
  companion object {
    fun actionAddSiteStaticIpFragmentToLocateDevicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addSiteStaticIpFragment_to_locateDevicesFragment)
  }
}
