/*
 * Builds the two navigation actions that lead from the token screen. Each wraps only an action id
 * and passes no arguments, and the private constructor leaves the companion factories as the only
 * entry point.
 */
package com.renvotra.gold.ui.screens.addSite.token

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R

class AddSiteTokenFragmentDirections private constructor() {
  companion object {
    fun actionAddSiteTokenFragmentToAddSiteStaticIpFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_addSiteTokenFragment_to_addSiteStaticIpFragment)

    fun actionAddSiteTokenFragmentToAddSiteCredentialsFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_addSiteTokenFragment_to_addSiteCredentialsFragment)
  }
}
