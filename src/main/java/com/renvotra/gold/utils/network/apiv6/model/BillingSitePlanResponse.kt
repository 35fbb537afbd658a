/*
 * Holds a site's billing plans, announcement, info, errors and metadata, mapped by Gson from JSON
 * and flattened into an Android Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: plans, announcement, info, error, meta. Each of the three nested
 * objects is preceded by an int presence flag, while the string and the string list are written
 * directly. Reordering one side without the other misreads every later field.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.parcelableCreator

data class BillingSitePlanResponse(
    @field:SerializedName("plans")
    val plans: BillingPlansResponse?,
    @field:SerializedName("announcement")
    val announcement: String?,
    @field:SerializedName("info")
    val info: InfoPlans?,
    @field:SerializedName("error")
    val error: List<String>?,
    @field:SerializedName("meta")
    val meta: MetaPlans?
) : Parcelable {
    /**
     * The meta check is written as nonzero-means-present, which matches the zero-means-null test
     * used for plans and info.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BillingPlansResponse.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<InfoPlans>().createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) MetaPlans.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are preceded by a 0/1 presence marker
        if (plans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plans.writeToParcel(parcel, flags)
        }
        parcel.writeString(announcement)
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
        // writeStringList encodes a null list itself, so error needs no separate flag, and
        // createStringArrayList reads that null back.
        parcel.writeStringList(error)
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingSitePlanResponse> {
        override fun createFromParcel(parcel: Parcel): BillingSitePlanResponse {
            return BillingSitePlanResponse(parcel)
        }

        override fun newArray(size: Int): Array<BillingSitePlanResponse?> {
            return arrayOfNulls(size)
        }
    }
}
