/*
 * Wraps an optional list of user items for Gson parsing and Parcelable transport. The constructor
 * reads back the same sequence that writeToParcel produces. It rebuilds each item through the item
 * CREATOR.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UsersListResponse(
    @SerializedName("users")
    var users: List<UsersItemResponse>?
) : Parcelable {
    // Reads a presence flag, then the size and the items written without per-item markers
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Presizes the list with the written count. A two-item list reads as 1, 2, then
                // the item data twice.
                val list = ArrayList<UsersItemResponse>(size)
                repeat(size) {
                    list.add(UsersItemResponse.CREATOR.createFromParcel(parcel))
                }
                list
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The elvis fallback never applies here, because the null case took the other branch.
            parcel.writeInt(users?.size ?: 0)
            // Each item appends its own flagged fields, so item order in the parcel matches list
            // order.
            users?.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UsersListResponse> {
            override fun createFromParcel(parcel: Parcel): UsersListResponse {
                return UsersListResponse(parcel)
            }

            override fun newArray(size: Int): Array<UsersListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
