/*
 * Holds one permission row for data binding: a label plus checked, enabled and visible flags, each
 * notifying only when its value changes. A click toggles the checked flag first and then calls the
 * single registered listener, so the listener sees the new value.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class UserPermissionItemDelegate: BaseObservable() {
    @get:Bindable var label: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.label)
            }
        }

    /**
     * The JvmName annotations make the JVM accessors getIsChecked and setIsChecked instead of
     * Kotlin's default names for an is-prefixed property. The same applies to isEnabled and
     * isVisible.
     */
    @get:Bindable @get:JvmName("getIsChecked") @set:JvmName("setIsChecked") var isChecked: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isChecked)
            }
        }

    @get:Bindable @get:JvmName("getIsEnabled") @set:JvmName("setIsEnabled") var isEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isEnabled)
            }
        }

    /**
     * This flag defaults to visible, while the other flags default to false.
     */
    @get:Bindable @get:JvmName("getIsVisible") @set:JvmName("setIsVisible") var isVisible: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isVisible)
            }
        }

    private var mClickListener: (()->Unit)? = null

    /**
     * Replaces any earlier listener, and no method here clears it.
     */
    fun setClickListener(clickListener: () -> Unit) {
        mClickListener = clickListener
    }

    fun onClick() {
        // isEnabled is not checked, so the toggle and the listener run even when the row is
        // disabled.
        isChecked = !isChecked
        mClickListener?.invoke()
    }

}
