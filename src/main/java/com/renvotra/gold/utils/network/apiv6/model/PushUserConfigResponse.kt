/*
 * Carries counts of deleted and edited users and a success flag, filled by Gson from the annotated
 * keys and passable through an Android Parcel. All three fields are nullable. Each one is written
 * and read as a presence int, followed by its value only when it is present.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PushUserConfigResponse(
    @SerializedName("deleted_users") var deletedUsers: Int?,
    @SerializedName("edit_users") var editUsers: Int?,
    @SerializedName("success") var success: Boolean? = false,
) : Parcelable {
    /**
     * Each argument first reads a presence int. A 0 yields null without consuming a value, so
     * these reads must keep the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        deletedUsers.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        editUsers.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // success defaults to false only when the constructor omits it. A null value still writes
        // 0 alone, and true writes 1 then 1.
        success.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushUserConfigResponse> {
        override fun createFromParcel(parcel: Parcel): PushUserConfigResponse {
            return PushUserConfigResponse(parcel)
        }

        override fun newArray(size: Int): Array<PushUserConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
