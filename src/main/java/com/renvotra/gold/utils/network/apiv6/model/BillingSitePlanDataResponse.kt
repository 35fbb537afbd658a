/*
 * Wraps one optional plan payload under the "data" key. Gson fills it from JSON, and it is passed
 * between Android components as a Parcelable. The Parcel constructor must read fields in the same
 * order that writeToParcel writes them.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BillingSitePlanDataResponse(
    @field:SerializedName("data")
    val data: BillingSitePlanResponse?
) : Parcelable {
    /**
     * Reads the presence flag first. A 0 yields null data; otherwise the nested plan object is
     * read starting from the next position in the parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BillingSitePlanResponse.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nested object follows
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingSitePlanDataResponse> {
        override fun createFromParcel(parcel: Parcel): BillingSitePlanDataResponse {
            return BillingSitePlanDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<BillingSitePlanDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
