/*
 * Holds one filter chip's label and two flags as a data-binding observable. Each setter writes its
 * backing field and notifies the binding layer only when the value actually changes, so bound
 * views are not refreshed for repeated writes of the same value.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class FilterItem() : BaseObservable() {
    private var mLabel: String = ""
    private var mIsHighlighted = false
    private var mIsClear = false

    @get:Bindable
    var label: String
        get() = mLabel
        set(value) {
            if (mLabel != value) {
        mLabel = value
                notifyPropertyChanged(BR.label)
            }
        }

    /**
     * JvmName forces the accessors to be named getIsHighlighted and setIsHighlighted instead of
     * the Kotlin default for an is-prefixed property, so the binding layer resolves them under
     * those names.
     */
    @get:Bindable
    @get:JvmName("getIsHighlighted")
    @set:JvmName("setIsHighlighted")
    var isHighlighted: Boolean
        get() = mIsHighlighted
        set(value) {
            if (mIsHighlighted != value) {
        mIsHighlighted = value
                notifyPropertyChanged(BR.isHighlighted)
            }
        }

    @get:Bindable
    @get:JvmName("getIsClear")
    @set:JvmName("setIsClear")
    var isClear: Boolean
        get() = mIsClear
        set(value) {
            if (mIsClear != value) {
        mIsClear = value
                notifyPropertyChanged(BR.isClear)
            }
        }
}
