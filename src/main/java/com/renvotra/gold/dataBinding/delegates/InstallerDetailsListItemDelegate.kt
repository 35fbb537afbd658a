/*
 * Bindable list row with a nullable label and text, plus an optional click action that `onClick`
 * forwards to; the setters notify only on real changes.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class InstallerDetailsListItemDelegate : BaseObservable() {
    @get:Bindable
    var label: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.label)
            }
        }

    @get:Bindable
    var textValue: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.textValue)
            }
        }

    /**
     * While this is null, `onClick` does nothing.
     */
    private var mOnClickListener: (() -> Unit)? = null

    /**
     * Replaces any earlier listener; passing null disables the click.
     */
    fun setOnClickListener(listener: (() -> Unit)?) {
        mOnClickListener = listener
    }

    fun onClick() {
        mOnClickListener?.invoke()
    }
}
