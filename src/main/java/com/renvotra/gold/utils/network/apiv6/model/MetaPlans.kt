/*
 * Wraps one optional integer code from JSON and makes it parcelable, writing a presence flag int
 * before the value so that null survives the trip.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetaPlans(
        @SerializedName("code")
        val code:Int?
):Parcelable{
        // A leading flag tells whether the code is present
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A null code writes only the 0 flag, so the reader must not consume a second int.
                // A code of 42 is written as 1 followed by 42.
                if (code == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(code)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<MetaPlans> {
                override fun createFromParcel(parcel: Parcel): MetaPlans {
                        return MetaPlans(parcel)
                }

                /**
                 * Returns an array of nulls of the requested size for the caller to fill.
                 */
                override fun newArray(size: Int): Array<MetaPlans?> {
                        return arrayOfNulls(size)
                }
        }
}
