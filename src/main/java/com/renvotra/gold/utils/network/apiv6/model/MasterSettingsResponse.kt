/*
 * Holds seven on/off flags that Gson fills from the quoted JSON keys, and lets the object travel
 * through an Android Parcel. writeToParcel stores each flag as an int, 1 or 0. The Parcel
 * constructor reads the flags back in the same order, so the two lists must stay aligned.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MasterSettingsResponse(
    @SerializedName("Alarm/Panic") var alarmPanic: Boolean,
    @SerializedName("Arm/Disarm") var armDisarm: Boolean,
    @SerializedName("Troubles") var troubles: Boolean,
    @SerializedName("DB-Call") var dbCall: Boolean,
    @SerializedName("DB-Recordings-Live") var dbRecordingsLive: Boolean,
    @SerializedName("DB-Events") var dbEvents: Boolean,
    @SerializedName("DB-Block-All") var dbBlockAll: Boolean
) : Parcelable {
    /**
     * Any nonzero int counts as true. The reads follow the declaration order, which is also the
     * write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (alarmPanic) 1 else 0)
        parcel.writeInt(if (armDisarm) 1 else 0)
        parcel.writeInt(if (troubles) 1 else 0)
        parcel.writeInt(if (dbCall) 1 else 0)
        parcel.writeInt(if (dbRecordingsLive) 1 else 0)
        parcel.writeInt(if (dbEvents) 1 else 0)
        parcel.writeInt(if (dbBlockAll) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR so Android's Parcelable machinery can find it when rebuilding
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<MasterSettingsResponse> {
        override fun createFromParcel(parcel: Parcel): MasterSettingsResponse {
            return MasterSettingsResponse(parcel)
        }

        override fun newArray(size: Int): Array<MasterSettingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
