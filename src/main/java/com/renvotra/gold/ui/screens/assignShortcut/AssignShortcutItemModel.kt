/*
 * Parcelable row for one selectable shortcut candidate. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them: name, serial, the index flag with an optional
 * index, icon, selected as 0 or 1, then type.
 */
package com.renvotra.gold.ui.screens.assignShortcut

import android.os.Parcel
import android.os.Parcelable

data class AssignShortcutItemModel(
    val name: String,
    val serial: String?,
    val index: Int?,
    val icon: Int,
    var selected: Boolean,
    val type: Int
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(serial)
        // presence flag before the nullable index
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeInt(icon)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssignShortcutItemModel> {
        override fun createFromParcel(parcel: Parcel): AssignShortcutItemModel {
            return AssignShortcutItemModel(parcel)
        }

        override fun newArray(size: Int): Array<AssignShortcutItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
