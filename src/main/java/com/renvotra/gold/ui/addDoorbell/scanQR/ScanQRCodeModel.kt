/*
 * Carries the doorbell serial, which may be null, between screens as a parcelable navigation
 * argument.
 */
package com.renvotra.gold.ui.addDoorbell.scanQR

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanQRCodeModel(
  val doorbellSerial: String?
) : Parcelable
