/*
 * Edits one account's settings for data binding. These are a 16-entry areaList, a 16-entry
 * optionList of flags, a title, an email and a multi-site flag. Several boolean properties read
 * and write fixed optionList slots in place, and replacing the whole optionList notifies all of
 * them at once. Every notification passes through the overridden notifyPropertyChanged, which sets
 * isEdited.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.renvotra.gold.utils.extensions.toInt

class InstallerAccessModuleConfigurationAccountDelegate : BaseObservable() {

    var accountNumber: Int = 0
    @get:JvmName("getIsEdited")
    @set:JvmName("setIsEdited")
    var isEdited: Boolean = false

    @get:Bindable
    @get:JvmName("getIsMgSp")
    @set:JvmName("setIsMgSp")
    var isMgSp = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(270)
            }
        }
    @get:Bindable
    var checked: Boolean
        get() = optionList[0] == 1
        set(value) {
            if (checked != value) {
                optionList[0] = value.toInt()
                notifyPropertyChanged(66)
            }
        }

    @get:Bindable
    var title: String = ""
        set(value) {
            if (title != value) {
                field = value
                notifyPropertyChanged(617)
            }
        }

    @get:Bindable
    var email: String = ""
        set(value) {
            if (email != value) {
                field = value
                notifyPropertyChanged(131)
            }
        }
    @get:Bindable
    var areaList = IntArray(16)
        set(value) {
            if (!areaList.contentEquals(value)) {
                field = value
                notifyPropertyChanged(24)
            }
        }
    @get:Bindable
    var optionList = IntArray(16)
        set(value) {
            if (!optionList.contentEquals(value)) {
                field = value
                notifyPropertyChanged(394)
                notifyPropertyChanged(28)
                notifyPropertyChanged(624)
                notifyPropertyChanged(225)
                notifyPropertyChanged(66)
            }
        }

    @get:Bindable
    var armDisarmAlarmEvent: Boolean
        get() {
            // True only when slots 2, 8, 9 and 10 all hold 1. If only some of them do, it reads
            // false, and setting it to true writes all four.
            return optionList[2] == 1 && optionList[8] == 1 && optionList[9] == 1 && optionList[10] == 1
        }
        set(value) {
            if (armDisarmAlarmEvent != value) {
                val optionValue = value.toInt()
                optionList[2] = optionValue
                optionList[8] = optionValue
                optionList[9] = optionValue
                optionList[10] = optionValue

                notifyPropertyChanged(28)
            }
        }

    @get:Bindable
    var troublesEvent: Boolean
        get() = optionList[3] == 1
        set(value) {
            if (troublesEvent != value) {
                val optionValue = value.toInt()
                optionList[3] = optionValue

                notifyPropertyChanged(624)
            }
        }

    @get:Bindable
    var ioEvent: Boolean
        get() {
            // Slots 4 and 5 are combined in the same all-or-nothing way as armDisarmAlarmEvent.
            return optionList[4] == 1 && optionList[5] == 1
        }
        set(value) {
            if (ioEvent != value) {
                val optionValue = value.toInt()
                optionList[4] = optionValue
                optionList[5] = optionValue
                notifyPropertyChanged(225)
            }
        }

    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
        // Assignments made while loading also mark the delegate edited, unless the owner resets
        // isEdited afterwards.
        isEdited = true
    }

    fun toggleArea(index: Int) {
        // An entry of 0 becomes 1 and any other value becomes 0. The explicit notify below is
        // needed because writing into the array does not run the areaList setter.
        areaList[index] = when (areaList[index]) {
            0 -> 1
            else -> 0
        }
        notifyPropertyChanged(24)
    }

    fun selectAllAreas() {
        areaList.fill(1, 0, areaList.size)
        notifyPropertyChanged(24)
    }

    fun selectAllEvents() {
        // Each setter notifies only if its group was not already fully set, so on a fully selected
        // account this call leaves isEdited unchanged.
        armDisarmAlarmEvent = true
        troublesEvent = true
        ioEvent = true
    }

    private var mEmailTestClick: (() -> Unit)? = null

    fun setEmailTestClickListener(value: () -> Unit) {
        mEmailTestClick = value
    }

    fun onEmailTestClick() {
        mEmailTestClick?.invoke()
    }
}
