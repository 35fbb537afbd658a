/*
 * Carries the doorbell and panel serial numbers and an optional timer flag between screens by
 * writing them into an Android Parcel and reading them back through Creator in the same order, so
 * a change to one side must be matched on the other or the values shift.
 */
package com.renvotra.gold.ui.wifiSelection

import android.os.Parcel
import android.os.Parcelable

data class WifiModel(
    val doorbellSerialNumber: String?,
    val panelSerialNumber: String?,
    val disableTimer: Boolean? = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doorbellSerialNumber)
        parcel.writeString(panelSerialNumber)
        // A leading 0/1 marks whether the nullable flag is present
        if (disableTimer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (disableTimer) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<WifiModel> {
        override fun createFromParcel(parcel: Parcel): WifiModel {
            // Reads the presence marker first: 0 gives null, otherwise the next int is read and
            // any non-zero value gives true, so the ints 1 then 0 give false.
            return WifiModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WifiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiModel> = Creator()
    }
}
