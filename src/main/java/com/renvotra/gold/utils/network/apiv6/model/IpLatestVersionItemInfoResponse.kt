/*
 * Holds ten nullable strings that Gson fills from JSON keys starting with a capital letter, and
 * passes them between Android components as a Parcel. writeToParcel writes the strings in
 * constructor order, and CREATOR.createFromParcel reads them back by position into the same
 * constructor. Adding, removing or reordering a property therefore means changing both methods
 * together.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson's default field naming would look for keys such as directory, so the annotations are what
 * match keys such as Directory.
 */
data class IpLatestVersionItemInfoResponse(
    @SerializedName("Directory")
    var directory: String? = null,
    @SerializedName("FamilyID")
    var familyID: String? = null,
    @SerializedName("FileName")
    var fileName: String? = null,
    @SerializedName("Location")
    var location: String? = null,
    @SerializedName("ProcessorID")
    var processorID: String? = null,
    @SerializedName("ProductID")
    var productID: String? = null,
    @SerializedName("Type")
    var type: String? = null,
    @SerializedName("Url")
    var url: String? = null,
    @SerializedName("Version")
    var version: String? = null,
    @SerializedName("WhatsNew")
    var whatsNew: String? = null
) : Parcelable {

    /**
     * Each string is written in turn, and a null value is written as null rather than skipped, so
     * the positions never shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(directory)
        parcel.writeString(familyID)
        parcel.writeString(fileName)
        parcel.writeString(location)
        parcel.writeString(processorID)
        parcel.writeString(productID)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(version)
        parcel.writeString(whatsNew)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IpLatestVersionItemInfoResponse> {
        override fun createFromParcel(parcel: Parcel): IpLatestVersionItemInfoResponse {
            // The ten reads fill the ten constructor parameters in order, so the sixth string read
            // becomes productID.
            return IpLatestVersionItemInfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<IpLatestVersionItemInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
