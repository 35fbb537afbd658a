/*
 * Builds the navigation action from site details to installer details. The nullable email travels
 * under the key "email" in the Bundle the destination receives.
 */
package com.renvotra.gold.ui.screens.siteDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class SiteDetailsFragmentDirections private constructor() {
  private data class ActionSiteDetailsFragmentToInstallerDetailsFragment(
    val email: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_siteDetailsFragment_to_installerDetailsFragment

    override val arguments: Bundle
        get() {
          // A fresh Bundle is made on every read of arguments, so no two callers share one.
          val result = Bundle()
          result.putString("email", this.email)
          return result
        }
  }

  companion object {
    fun actionSiteDetailsFragmentToInstallerDetailsFragment(email: String?): NavDirections =
        ActionSiteDetailsFragmentToInstallerDetailsFragment(email)
  }
}
