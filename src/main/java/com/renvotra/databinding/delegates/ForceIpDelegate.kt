/*
 * Holds bindable state for a confirm-or-decline choice: a title, a styled description, the isPcs
 * and isMaster flags, a flag that hides the decline option, and a confirm/decline pair kept
 * mutually exclusive. Each setter notifies only on a real change, so writing the same value causes
 * no rebinding.
 */
package com.renvotra.databinding.delegates

import android.text.SpannableStringBuilder
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class ForceIpDelegate : BaseObservable() {
    @get:Bindable
    var hideDeclineOption = false
    set(value) {
        if(field != value){
            field = value
            notifyPropertyChanged(BR.hideDeclineOption)
        }
    }

    @get:Bindable
    @get:JvmName("getIsConfirmSelected")
    @set:JvmName("setIsConfirmSelected")
    var isConfirmSelected = false
    set(value) {
        // Selecting confirm deselects decline before confirm is notified. The nested setter only
        // ever writes false, which never clears confirm, so the two setters cannot recurse
        // endlessly. Both flags may still be false at the same time.
        if(field != value){
            field = value
            if(value)
                isDeclineSelected = false

            notifyPropertyChanged(BR.isConfirmSelected)
        }
    }

    @get:Bindable
    @get:JvmName("getIsDeclineSelected")
    @set:JvmName("setIsDeclineSelected")
    var isDeclineSelected = false
    set(value) {
        if(field != value){
            field = value
            // Applies the same rule as isConfirmSelected, in the other direction.
            if(value)
                isConfirmSelected = false

            notifyPropertyChanged(BR.isDeclineSelected)
        }
    }

    @get:Bindable
    var title = ""
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.title)
            }
        }
    @get:Bindable
    var description = SpannableStringBuilder("")
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.description)
            }
        }

    @get:Bindable
    @get:JvmName("getIsPcs")
    @set:JvmName("setIsPcs")
    var isPcs = false
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.isPcs)
            }
        }

    @get:Bindable
    @get:JvmName("getIsMaster")
    @set:JvmName("setIsMaster")
    var isMaster = false
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.isMaster)
            }
        }

}
