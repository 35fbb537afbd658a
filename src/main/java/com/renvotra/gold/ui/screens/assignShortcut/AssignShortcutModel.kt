/*
 * Parcelable payload holding a site id with its output and doorbell shortcut candidates; it serves
 * as the screen's navigation argument. Each list is written as a count followed by its items
 * inline, and the Parcel constructor reads them back in the same order.
 */
package com.renvotra.gold.ui.screens.assignShortcut

import android.os.Parcel
import android.os.Parcelable

data class AssignShortcutModel(
    val siteId: Long,
    val outputList: ArrayList<AssignShortcutItemModel>,
    val doorbellList: ArrayList<AssignShortcutItemModel>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        ArrayList<AssignShortcutItemModel>().apply {
            // The constructor reads the count, then builds that many items straight from the
            // parcel with no class name, matching writeToParcel. For 2 outputs and no doorbells,
            // the parcel holds siteId, 2, item, item, 0.
            parcel.readInt().also {
                for (i in 0 until it) {
                    add(AssignShortcutItemModel(parcel))
                }
            }
        },
        ArrayList<AssignShortcutItemModel>().apply {
            parcel.readInt().also {
                for (i in 0 until it) {
                    add(AssignShortcutItemModel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(siteId)
        parcel.writeInt(outputList.size)
        outputList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(doorbellList.size)
        doorbellList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssignShortcutModel> {
        override fun createFromParcel(parcel: Parcel): AssignShortcutModel {
            return AssignShortcutModel(parcel)
        }

        override fun newArray(size: Int): Array<AssignShortcutModel?> {
            return arrayOfNulls(size)
        }
    }
}
