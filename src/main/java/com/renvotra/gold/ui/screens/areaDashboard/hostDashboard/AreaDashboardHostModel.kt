/*
 * Carries a selected area index, a site token and a JSON area list through a Parcel, so the host
 * screen can be rebuilt from the same three values.
 */
package com.renvotra.gold.ui.screens.areaDashboard.hostDashboard

import android.os.Parcel
import android.os.Parcelable

class AreaDashboardHostModel(
    val selectedAreaIndex: Int,
    val siteToken: String,
    val jsonAreaList: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(selectedAreaIndex)
        dest.writeString(siteToken)
        dest.writeString(jsonAreaList)
    }

    companion object CREATOR : Parcelable.Creator<AreaDashboardHostModel> {
        override fun createFromParcel(parcel: Parcel): AreaDashboardHostModel {
            return AreaDashboardHostModel(parcel)
        }

        override fun newArray(size: Int): Array<AreaDashboardHostModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the same order that writeToParcel wrote them. The !! throws
     * NullPointerException if either string comes back null.
     */
    private constructor(
        parcel: Parcel
    ) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    )
}
