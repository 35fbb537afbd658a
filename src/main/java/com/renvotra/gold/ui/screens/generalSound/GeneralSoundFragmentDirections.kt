/*
 * Builds the direction to the sound selector, carrying the selector model as a nullable JSON
 * string under the key "model".
 */
package com.renvotra.gold.ui.screens.generalSound

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

class GeneralSoundFragmentDirections private constructor() {
  private data class ActionGeneralSoundFragmentToSoundSelectorFragment(
    public val model: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_generalSoundFragment_to_soundSelectorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle.putString accepts null, so a null model is stored as a null entry under "model".
        result.putString("model", this.model)
        return result
      }
  }

  public companion object {
    public fun actionGeneralSoundFragmentToSoundSelectorFragment(model: String?): NavDirections =
        ActionGeneralSoundFragmentToSoundSelectorFragment(model)
  }
}
