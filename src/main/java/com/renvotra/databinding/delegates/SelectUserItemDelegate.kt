/*
 * Holds one selectable user row for a data-bound layout: name text, index text and a selected
 * flag. A click toggles the flag and then calls one optional callback. Parcelize writes only
 * primary-constructor properties and there are none, so this state is not written to a parcel.
 */
package com.renvotra.databinding.delegates

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.BR
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectUserItemDelegate : BaseObservable(), Parcelable {

    @get:Bindable
    var userName = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.userName)
            }
        }

    @get:Bindable
    var userIndex = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.userIndex)
            }
        }

    @get:Bindable
    @get:JvmName("getIsSelected")
    @set:JvmName("setIsSelected")
    var isSelected = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isSelected)
            }
        }

    private var clickListener: (() -> Unit)? = null

    fun setClickListener(listener: () -> Unit) {
        this.clickListener = listener
    }

    fun onClick() {
        isSelected = !isSelected
        this.clickListener?.invoke()
    }
}
