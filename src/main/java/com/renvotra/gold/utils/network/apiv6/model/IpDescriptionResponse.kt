/*
 * Holds one nullable description that Gson reads from the JSON key description and that is
 * parceled as a single string.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IpDescriptionResponse(
    @SerializedName("description")
    var description: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IpDescriptionResponse> {
        override fun createFromParcel(parcel: Parcel): IpDescriptionResponse {
            // A null written by writeToParcel is read back as null here.
            return IpDescriptionResponse(
                parcel.readString())
        }

        override fun newArray(size: Int): Array<IpDescriptionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
