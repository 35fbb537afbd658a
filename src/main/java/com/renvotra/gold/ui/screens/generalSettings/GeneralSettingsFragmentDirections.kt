/*
 * Builds the NavDirections objects that take the general settings screen to its four destinations.
 * The sound and biometric actions carry no arguments, so they use ActionOnlyNavDirections. The two
 * language actions wrap one model each in a private data class whose arguments getter packs it
 * into a Bundle. The outer constructor and the data classes are private, so callers can only get
 * these objects from the companion factory functions.
 */
package com.renvotra.gold.ui.screens.generalSettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.databinding.delegates.PanelLanguageDelegate
import com.renvotra.gold.ui.screens.language.appLanguage.AppLanguageModel
import java.io.Serializable

class GeneralSettingsFragmentDirections private constructor() {
  /**
   * Being a data class, two of these directions with equal models compare equal and share a hash
   * code.
   */
  private data class ActionGeneralSettingsFragmentToPanelLanguagesFragment(
    public val model: PanelLanguageDelegate
  ) : NavDirections {
    public override val actionId: Int = R.id.action_generalSettingsFragment_to_panelLanguagesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable check comes first, so a type that implements both interfaces is stored as
        // Parcelable. The key "model" must match the argument name the destination reads.
        if (Parcelable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          // This is reached only if the type implements neither interface, and it is thrown when
          // arguments is read, not when the direction is created.
          throw UnsupportedOperationException(PanelLanguageDelegate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGeneralSettingsFragmentToAppLanguagesFragment(
    public val `data`: AppLanguageModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_generalSettingsFragment_to_appLanguagesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same order as the panel language action, but stores the value under the
        // key "data".
        if (Parcelable::class.java.isAssignableFrom(AppLanguageModel::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppLanguageModel::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(AppLanguageModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionGeneralSettingsFragmentToGeneralSoundFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_generalSoundFragment)

    public fun actionGeneralSettingsFragmentToPanelLanguagesFragment(model:
        PanelLanguageDelegate): NavDirections =
        ActionGeneralSettingsFragmentToPanelLanguagesFragment(model)

    public fun actionGeneralSettingsFragmentToAppLanguagesFragment(`data`: AppLanguageModel):
        NavDirections = ActionGeneralSettingsFragmentToAppLanguagesFragment(`data`)

    public fun actionGeneralSettingsFragmentToBiometricSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_biometricSettingsFragment)
  }
}
