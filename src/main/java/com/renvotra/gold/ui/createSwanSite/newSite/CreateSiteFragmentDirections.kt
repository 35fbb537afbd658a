/*
 * Builds the navigation actions that leave the create-site screen, each pairing a destination
 * action id with a Bundle of arguments. Callers use the companion's factory functions, which wrap
 * the model in a private data class implementing NavDirections. The navigation controller then
 * reads that class's actionId and arguments. Each arguments getter checks at runtime whether the
 * model's type is Parcelable or Serializable and stores the model under a fixed key, or throws if
 * it is neither.
 */
package com.renvotra.gold.ui.createSwanSite.newSite

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.addDoorbell.scanQR.ScanQRCodeModel
import com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.ConfirmationModel
import com.renvotra.gold.ui.wifiSelection.WifiModel
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so the companion functions are the only way in.
 */
class CreateSiteFragmentDirections private constructor() {
  /**
   * This is the only action whose model may be null.
   */
  private data class ActionCreateSiteFragmentToScanQrGraph(
    val model: ScanQRCodeModel?
  ) : NavDirections {
    override val actionId: Int = R.id.action_createSiteFragment_to_scan_qr_graph

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        // The check tests the class, not the instance, so a null model still takes this branch and
        // is stored as null. Parcelable is tested first, so a type implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
          result.putSerializable("model", this.model as Serializable?)
        } else {
          // This is thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(ScanQRCodeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCreateSiteFragmentToCreateSiteConfirmationFragment(
    val model: ConfirmationModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_createSiteFragment_to_createSiteConfirmationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConfirmationModel::class.java)) {
          // The key "model" must match the argument name the destination reads.
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCreateSiteFragmentToDoorbellGenerateQrGraph(
    val wifiModel: WifiModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_createSiteFragment_to_doorbell_generate_qr_graph

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WifiModel::class.java)) {
          // This action uses the key "wifiModel", not "model".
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
    /**
     * The factories return the NavDirections interface, which hides the private concrete classes.
     */
    fun actionCreateSiteFragmentToScanQrGraph(model: ScanQRCodeModel?): NavDirections =
        ActionCreateSiteFragmentToScanQrGraph(model)

    fun actionCreateSiteFragmentToCreateSiteConfirmationFragment(model: ConfirmationModel):
        NavDirections = ActionCreateSiteFragmentToCreateSiteConfirmationFragment(model)

    fun actionCreateSiteFragmentToDoorbellGenerateQrGraph(wifiModel: WifiModel): NavDirections =
        ActionCreateSiteFragmentToDoorbellGenerateQrGraph(wifiModel)
  }
}
