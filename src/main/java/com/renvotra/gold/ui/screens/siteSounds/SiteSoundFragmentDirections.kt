/*
 * Builds the navigation action from the site sound screen to the sound selector, carrying an
 * optional model string as its only argument.
 */
package com.renvotra.gold.ui.screens.siteSounds

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class SiteSoundFragmentDirections private constructor() {
    private data class ActionSiteSoundFragmentToSoundSelectorFragment(
        val model: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_siteSoundFragment_to_soundSelectorFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A fresh bundle is built on each read, and a null model is still stored under the
                // "model" key.
                result.putString("model", this.model)
                return result
            }
    }

    companion object {
        /**
         * Callers get only the NavDirections interface, because the concrete class is private.
         */
        fun actionSiteSoundFragmentToSoundSelectorFragment(model: String?): NavDirections =
            ActionSiteSoundFragmentToSoundSelectorFragment(model)
    }
}
