/*
 * Kinds of output an assigned output can point to, parcelled by constant name.
 */
package com.renvotra.gold.Models

import android.os.Parcel
import android.os.Parcelable

/**
 * Indicates what type of output should be associated with an assigned output
 */
enum class AssignedOutputType : Parcelable {
    NONE, MODULE_PGM, UTILITY_KEY, PGM, DOOR;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    /**
     * Naming the companion CREATOR provides the static field that Parcelable unmarshalling looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<AssignedOutputType> {
        override fun createFromParcel(parcel: Parcel): AssignedOutputType {
            // Restores by name, so a renamed constant breaks existing parcels, and valueOf throws
            // on an unknown name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AssignedOutputType?> {
            return arrayOfNulls(size)
        }
    }
}
