/*
 * Wraps one AssignedOutput as an observable list row. The label and icon are read straight from
 * the output. The checked state and divider flag live here and notify the bound view only when
 * their value actually changes.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.renvotra.BR
import com.renvotra.gold.Models.AssignedOutput

class AssignOutputItemDelegate(val output: AssignedOutput) : BaseObservable() {

    private var mIsChecked = false
    private var mHasDivider = false

    var isChecked: Boolean
        @Bindable
        @JvmName("getIsChecked")
        get() = mIsChecked

        @JvmName("setIsChecked")
        set(value) {
            if (mIsChecked != value) {
                mIsChecked = value
                notifyPropertyChanged(BR.isChecked)
            }
        }

    /**
     * An icon resource id of zero means the output has no icon, so the row can hide it.
     */
    val hasIcon: Boolean
        @Bindable
        get() = output.iconResId != 0

    val iconResId: Int
        @Bindable
        get() = output.iconResId

    val label: String
        @Bindable
        get() = output.label

    var hasDivider: Boolean
        @Bindable
        get() = mHasDivider

        set(value) {
            if (mHasDivider != value) {
                mHasDivider = value
                notifyPropertyChanged(BR.hasDivider)
            }
        }
}
