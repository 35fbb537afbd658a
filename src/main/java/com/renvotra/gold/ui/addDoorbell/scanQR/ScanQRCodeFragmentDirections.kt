/*
 * Builds the navigation directions that leave the QR-scan screen for one of two destinations: the
 * add-doorbell screen or the create-site graph. Callers get a NavDirections object from the
 * companion factories. The navigation controller then reads its actionId and its arguments bundle,
 * which holds the model under the key "model".
 */
package com.renvotra.gold.ui.addDoorbell.scanQR

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renvotra.R
import java.io.Serializable

class ScanQRCodeFragmentDirections private constructor() {
  private data class ActionScanQRCodeFragmentToCreateSiteGraph(
    val model: ScanQRCodeModel?
  ) : NavDirections {
    override val actionId: Int = R.id.action_scanQRCodeFragment_to_create_site_graph

    override val arguments: Bundle get() {
      val result = Bundle()
      // This check runs each time arguments is read. ScanQRCodeModel implements Parcelable, so the
      // first branch handles it.
      if (Parcelable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
        // A null model is stored as a null value under "model", so the destination receives the
        // key either way.
        result.putParcelable("model", this.model as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
        result.putSerializable("model", this.model as Serializable?)
      } else {
        throw UnsupportedOperationException(ScanQRCodeModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionScanQRCodeFragmentToAddDoorbell(
    val model: ScanQRCodeModel?
  ) : NavDirections {
    override val actionId: Int = R.id.action_scanQRCodeFragment_to_add_doorbell

    override val arguments: Bundle get() {
      val result = Bundle()
      // This follows the same rule as the create-site action; only the action id differs.
      if (Parcelable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
        result.putParcelable("model", this.model as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
        result.putSerializable("model", this.model as Serializable?)
      } else {
        throw UnsupportedOperationException(ScanQRCodeModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Both factories hide the private action classes and accept a null model.
     */
    public fun actionScanQRCodeFragmentToCreateSiteGraph(model: ScanQRCodeModel?): NavDirections =
        ActionScanQRCodeFragmentToCreateSiteGraph(model)

    public fun actionScanQRCodeFragmentToAddDoorbell(model: ScanQRCodeModel?): NavDirections =
        ActionScanQRCodeFragmentToAddDoorbell(model)
  }
}
