/*
 * Builds the navigation action that leads from the Wi-Fi selection screen to the installer QR code
 * screen. Callers reach it only through the companion factory, which wraps the QRCodeModel in a
 * private NavDirections. That object's arguments bundle is rebuilt on every read and holds the
 * model under the key "qrModel".
 */
package com.renvotra.gold.ui.wifiSelection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.installer.doorbell.qrCode.QRCodeModel
import java.io.Serializable

class WifiSelectionFragmentDirections private constructor() {
    private data class ActionWifiSelectionFragmentToInstallerQRCodeFragment(
        val qrModel: QRCodeModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_wifiSelectionFragment_to_installerQRCodeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks Parcelable ahead of Serializable when QRCodeModel implements both; the
                // unsupported-type exception is thrown when arguments is read, not when the action
                // is created.
                if (Parcelable::class.java.isAssignableFrom(QRCodeModel::class.java)) {
                    result.putParcelable("qrModel", this.qrModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QRCodeModel::class.java)) {
                    result.putSerializable("qrModel", this.qrModel as Serializable)
                } else {
                    throw UnsupportedOperationException(QRCodeModel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionWifiSelectionFragmentToInstallerQRCodeFragment(qrModel: QRCodeModel): NavDirections
                = ActionWifiSelectionFragmentToInstallerQRCodeFragment(qrModel)
    }
}
