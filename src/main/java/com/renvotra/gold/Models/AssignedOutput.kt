/*
 * Parcelable record of one assigned output with a type, index and label. writeToParcel stores the
 * type's name, then the index, then the label, and CREATOR reads them back in the same order, so
 * both must change together.
 */
package com.renvotra.gold.Models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class used to define either a utility key, module output, PGM or door
 */
data class AssignedOutput(val type: AssignedOutputType, val index: Int, val label: String) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel; a restored copy starts at 0.
     */
    var iconResId: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeInt(index)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssignedOutput> = object : Parcelable.Creator<AssignedOutput> {
            override fun createFromParcel(parcel: Parcel): AssignedOutput {
                return AssignedOutput(
                    AssignedOutputType.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AssignedOutput?> {
                return arrayOfNulls(size)
            }
        }
    }

}
