/*
 * Holds a Gson-mapped response with an optional list of version entries and makes it Parcelable.
 * writeToParcel writes a presence flag, then, for a non-null list, its size followed by each
 * entry's own data. createFromParcel reads the same sequence back and rebuilds the list one entry
 * at a time.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IpUpgradeStateResponse(
        @SerializedName("versions")
        var versions: ArrayList<IpLatestVersionItemInfoResponse>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (versions == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The size comes before the entries so the reader knows how many to read; a two-item
            // list writes 1, 2, item0, item1, and an empty list writes 1, 0 and comes back as an
            // empty list, not null.
            dest.writeInt(versions!!.size)
            for (obj in versions!!)
                obj.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IpUpgradeStateResponse> {
        override fun createFromParcel(parcel: Parcel): IpUpgradeStateResponse {
            return IpUpgradeStateResponse(
                    if (parcel.readInt() == 0) null else with(arrayListOf<IpLatestVersionItemInfoResponse>()) {
                        val size = parcel.readInt()
                        for (index in 0 until size) {
                            // Each entry's createFromParcel must consume exactly what its
                            // writeToParcel wrote, or the next entry is read from the wrong
                            // position.
                            this.add(IpLatestVersionItemInfoResponse.createFromParcel(parcel))
                        }
                        this
                    }
            )
        }

        override fun newArray(size: Int): Array<IpUpgradeStateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
