/*
 * Builds the navigation action from site login to site management, pairing its action id with a
 * Bundle that carries siteId under the key the login screen's arguments read. Callers use the
 * companion factory, which returns the value typed as NavDirections.
 */
package com.renvotra.gold.ui.screens.siteLogin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class SiteLoginFragmentDirections private constructor() {
    private data class ActionSiteLoginFragmentToSiteManagementFragment(
        val siteId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_siteLoginFragment_to_siteManagementFragment
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val __result = Bundle()
                __result.putLong("siteId", this.siteId)
                return __result
            }
    }

    companion object {
        fun actionSiteLoginFragmentToSiteManagementFragment(siteId: Long): NavDirections =
                ActionSiteLoginFragmentToSiteManagementFragment(siteId)
    }
}
