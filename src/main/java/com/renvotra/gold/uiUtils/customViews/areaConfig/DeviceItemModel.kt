/*
 * Makes a device entry Parcelable by hand, writing the name, the serial and then an optional icon
 * behind a 0/1 flag, and reading them back in that same order.
 */
package com.renvotra.gold.uiUtils.customViews.areaConfig

import android.os.Parcel
import android.os.Parcelable

data class DeviceItemModel(var name: String, val serial: String, var icon: Int? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(serial)
        // A presence flag precedes the optional icon value
        val icon = this.icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A null icon writes only 0 after the strings, while an icon of 5 writes 1 and then 5.
            parcel.writeInt(icon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unparcelling looks up.
     */
    companion object CREATOR : Parcelable.Creator<DeviceItemModel> {
        override fun createFromParcel(parcel: Parcel): DeviceItemModel {
            return DeviceItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<DeviceItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
