/*
 * Holds Wi-Fi credentials plus doorbell and panel serial numbers, and moves them between Android
 * components as a Parcel. writeToParcel and createFromParcel must use the same field order,
 * because a Parcel is read back by position.
 */
package com.renvotra.gold.ui.installer.doorbell.qrCode

import android.os.Parcel
import android.os.Parcelable

data class QRCodeModel(
    val wifiName: String?,
    val wifiPassword: String?,
    val doorbellSerialNumber: String?,
    val panelSerialNumber: String?,
    val disableTimer: Boolean? = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QRCodeModel> {
        /**
         * Reads happen in the write order. The nullable Boolean takes one or two ints: a leading 0
         * yields null, while 1 followed by 0 yields false.
         */
        override fun createFromParcel(parcel: Parcel) = QRCodeModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<QRCodeModel?> = Array(size) { null }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(wifiName)
            writeString(wifiPassword)
            writeString(doorbellSerialNumber)
            writeString(panelSerialNumber)
            // Presence flag, followed by the value when present
            if (disableTimer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (disableTimer) 1 else 0)
            }
        }
    }
}
