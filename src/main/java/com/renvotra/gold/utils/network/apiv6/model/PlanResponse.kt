/*
 * Holds one subscription plan, filled by Gson from the JSON keys in the annotations, and lets it
 * be passed through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. Each nullable number or Boolean is preceded by a presence int, so a
 * reader can tell an absent value from a present one.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlanResponse(
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: List<String>,
    @SerializedName("discount") val discount: String?,
    @SerializedName("discount_rate") val discountRate: Double?,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Int,
    @SerializedName("termindays") val termindays: Int,
    @SerializedName("terminyears") val terminyears: Int,
    @SerializedName("doorbellPlan") val doorbellPlan: Boolean?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("numberOfDoorbells") val numberOfDoorbells: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A leading int of 0 means
     * the nullable value is absent and no second value follows, so reordering either side shifts
     * every later read; code, description and name must be present or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeStringList(description)
        parcel.writeString(discount)
        // Presence marker: a null rate writes only 0, while a rate writes 1 followed by the
        // double, matching the check in the constructor.
        if (discountRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountRate)
        }
        parcel.writeString(name)
        parcel.writeInt(price)
        parcel.writeInt(termindays)
        parcel.writeInt(terminyears)
        // A nullable Boolean takes one or two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (doorbellPlan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (doorbellPlan) 1 else 0)
        }
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeInt(numberOfDoorbells)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanResponse> {
        override fun createFromParcel(parcel: Parcel): PlanResponse {
            return PlanResponse(parcel)
        }

        override fun newArray(size: Int): Array<PlanResponse?> {
            return arrayOfNulls(size)
        }
    }
}
