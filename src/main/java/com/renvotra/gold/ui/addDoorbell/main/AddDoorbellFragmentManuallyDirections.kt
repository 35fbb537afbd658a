/*
 * Builds the navigation step from the manual add-doorbell screen to the doorbell QR generation
 * destination, carrying a WifiModel. The companion factory is the only way to create the private
 * action. Navigation then reads its actionId and arguments, and the arguments getter packs the
 * model into a fresh Bundle under the "wifiModel" key.
 */
package com.renvotra.gold.ui.addDoorbell.main

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.renvotra.R
import com.renvotra.gold.ui.wifiSelection.WifiModel

import java.io.Serializable

class AddDoorbellFragmentManuallyDirections private constructor() {
  private data class ActionAddDoorbellFragmentManuallyToGenerateDoorbellQr(
    val wifiModel: WifiModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_addDoorbellFragmentManually_to_generate_doorbell_qr

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a model that is both Parcelable and Serializable is
        // stored as Parcelable. If it is neither, every read of arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(WifiModel::class.java)) {
          result.putParcelable("wifiModel", this.wifiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WifiModel::class.java)) {
          result.putSerializable("wifiModel", this.wifiModel as Serializable)
        } else {
          throw UnsupportedOperationException(WifiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionAddDoorbellFragmentManuallyToGenerateDoorbellQr(wifiModel: WifiModel): NavDirections
        =
        ActionAddDoorbellFragmentManuallyToGenerateDoorbellQr(wifiModel)
  }
}
