/*
 * Holds (site token, doorbell serial) pairs taken from DoorBell objects and carries them across a
 * Parcel. writeToParcel and Creator.createFromParcel must agree on the order: a marker int, then
 * every token, then every serial.
 */
package com.renvotra.gold.ui.screens.doorbellUpgrade

import android.os.Parcel
import android.os.Parcelable
import com.renvotra.gold.Models.devices.doorBell.DoorBell

class DoorbellUpgradeModel() : Parcelable {

    // A list of <sitetoken, serial>
    private val _doorbellList = ArrayList<Pair<String, String>>()
    /**
     * Returns the backing list itself, not a copy. Callers and the Creator change the model's
     * state through it.
     */
    val doorbellList: ArrayList<Pair<String, String>>
        get() = _doorbellList

    constructor(doorbellList: List<DoorBell>) : this() {
        setDoorbellList(doorbellList)
    }

    private fun setDoorbellList(doorbellList: List<DoorBell>) {
        // Clearing first makes a repeat call replace the contents rather than append to them.
        _doorbellList.clear()
        _doorbellList.addAll(
            doorbellList.map {
                Pair(it.siteToken, it.doorbellSerial)
            }
        )
    }

    // A marker value, then the doorbell list as its site tokens and its serials
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this int and discards it. Both sides must keep it so that the two
        // string lists line up.
        parcel.writeInt(1)
        parcel.writeStringList(_doorbellList.map { it.first })
        parcel.writeStringList(_doorbellList.map { it.second })
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DoorbellUpgradeModel> {
        override fun createFromParcel(parcel: Parcel): DoorbellUpgradeModel {
            parcel.readInt()
            return DoorbellUpgradeModel().apply {
                // zip pairs tokens with serials by index. For example, tokens [a, b] and serials
                // [x, y] give [(a, x), (b, y)]. Lists of unequal length are cut to the shorter
                // one.
                doorbellList.addAll(parcel.createStringArrayList()!!.zip(parcel.createStringArrayList()!!))
            }
        }

        override fun newArray(size: Int): Array<DoorbellUpgradeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoorbellUpgradeModel> = Creator()
    }
}
