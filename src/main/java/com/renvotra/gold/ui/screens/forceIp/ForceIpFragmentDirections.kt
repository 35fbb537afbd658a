/*
 * Builds the navigation action from the forced IP-upgrade screen to the IP upgrade screen,
 * carrying the module model and the autoUpdate flag. The outer class can't be instantiated and its
 * action type is private, so callers go through the companion factory.
 */
package com.renvotra.gold.ui.screens.forceIp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class ForceIpFragmentDirections private constructor() {
    private data class ActionForceIpFragmentToIpUpgradeFragment(
        val model: ForceIpModel,
        val autoUpdate: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_forceIpFragment_to_ipUpgradeFragment

        /**
         * A fresh Bundle is built each time the arguments are read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("model", this.model)
                result.putBoolean("autoUpdate", this.autoUpdate)
                return result
            }
    }

    companion object {
        fun actionForceIpFragmentToIpUpgradeFragment(model: ForceIpModel, autoUpdate: Boolean): NavDirections =
            ActionForceIpFragmentToIpUpgradeFragment(model, autoUpdate)
    }
}
