/*
 * Exposes a checkable indicator with a number and a show-text flag as observable state for data
 * binding, with its text colour derived from the checked flag. Changing the checked flag refreshes
 * every bound property, so the derived colour follows it.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.R

class DoorBellFreeRecordIndicatorDelegate : BaseObservable() {

    @get:Bindable
    var number: String = ""
        get() = field
        set(value){
            // The equality check skips notifications when the same value is set again, so bound
            // views are not refreshed for nothing.
            if (field != value){
                field = value
                notifyPropertyChanged(BR.number)
            }
        }

    /**
     * Computed on each read with no field of its own, so it updates only because the isChecked
     * setter calls notifyChange.
     */
    @get:Bindable
    val textColor : Int
        get() = if (isChecked)
                    R.color.cherry_blue
                else
                    R.color.grey_f5f5f5

    @get:Bindable
    var showText : Boolean = false
        get() = field
        set(value){
            if (field != value){
                field = value
                notifyPropertyChanged(BR.showText)
            }
        }

    @get:Bindable
    @get:JvmName("getIsChecked")
    @set:JvmName("setIsChecked")
    var isChecked = false
        set(value){
            if (field != value){
                field = value
                notifyChange()
            }
        }
}
