/*
 * Pairs an optional master-settings object with an optional user id, parsed by Gson and passed as
 * a Parcelable. Each field is written as an int presence flag, 0 for null and 1 for present,
 * followed by its value when present. The Parcel constructor reads the flags and values in that
 * same order.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UsersItemResponse(
        @SerializedName("master_settings")
        var masterSettings: MasterSettingsResponse? = null,
        @SerializedName("user_id")
        var userId: Int?
) : Parcelable {
    /**
     * For a user id of 42 with no settings, the parcel holds 0, 1, 42. The first 0 skips the
     * settings read entirely.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else MasterSettingsResponse.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (masterSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            masterSettings?.writeToParcel(parcel, flags)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userId?.let { parcel.writeInt(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UsersItemResponse> {
            override fun createFromParcel(parcel: Parcel): UsersItemResponse {
                return UsersItemResponse(parcel)
            }

            override fun newArray(size: Int): Array<UsersItemResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
