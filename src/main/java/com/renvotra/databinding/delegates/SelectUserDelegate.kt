/*
 * Holds select-all state for a data-bound layout and forwards clicks to one optional callback.
 * Parcelize writes only primary-constructor properties, and this class has none, so neither the
 * flag nor the callback is written to a parcel.
 */
package com.renvotra.databinding.delegates

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.BR
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectUserDelegate : BaseObservable(), Parcelable {

    @get:Bindable
    @get:JvmName("getIsSelectedAll")
    @set:JvmName("setIsSelectedAll")
    var isSelectedAll = false
        set(value) {
            // Assigning the current value notifies no bindings. Only a real flip rebinds.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isSelectedAll)
            }
        }

    @get:Bindable
    @get:JvmName("getIsSelectedAllActive")
    @set:JvmName("setIsSelectedAllActive")
    var isSelectedAllActive = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isSelectedAllActive)
            }
        }

    private var clickListener: (() -> Unit)? = null

    fun setClickListener(listener: () -> Unit) {
        this.clickListener = listener
    }

    fun onClick() {
        // The flag flips before the callback runs, so the callback reads the new state. For
        // example, false becomes true, and then the callback is invoked.
        isSelectedAll = !isSelectedAll
        this.clickListener?.invoke()
    }
}
