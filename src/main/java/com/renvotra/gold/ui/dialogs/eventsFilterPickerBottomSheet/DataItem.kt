/*
 * A filter picker entry that data-bound views observe. Each setter stores and notifies only when
 * the value really changes, so assigning the same value again causes no rebind.
 */
package com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DataItem : BaseObservable() {

    private var mIsSelected: Boolean = false

    private var mLabel: String? = null

    @get:Bindable
    @get:JvmName("getIsSelected")
    @set:JvmName("setIsSelected")
    var isSelected: Boolean
        get() = mIsSelected
        set(isSelected) {
            if (mIsSelected != isSelected) {
                mIsSelected = isSelected
                // data binding id of the selection property
                notifyPropertyChanged(292)
            }
        }

    @get:Bindable
    var label: String?
        get() = mLabel
        set(label) {
            if (mLabel != label) {
                mLabel = label
                // data binding id of the label property
                notifyPropertyChanged(329)
            }
        }
}
