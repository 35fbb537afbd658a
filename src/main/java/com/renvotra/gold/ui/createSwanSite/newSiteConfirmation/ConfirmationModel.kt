/*
 * Carries the four nullable strings that describe a newly created site between screens by
 * implementing Parcelable. The secondary constructor and writeToParcel form a matched read/write
 * pair.
 */
package com.renvotra.gold.ui.createSwanSite.newSiteConfirmation

import android.os.Parcel
import android.os.Parcelable

data class ConfirmationModel(
    val siteToken: String?,
    val siteName: String?,
    val panelSerialNumber: String?,
    val email: String?
) : Parcelable
{
    // Reads the fields in the exact order that writeToParcel writes them. Reordering either side
    // would shift values into the wrong properties.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(siteToken)
            writeString(siteName)
            writeString(panelSerialNumber)
            writeString(email)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmationModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmationModel {
            return ConfirmationModel(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmationModel?> {
            return arrayOfNulls(size)
        }
    }
}
