/*
 * Holds a single toolbar visibility flag, visible by default, and notifies observers only when the
 * flag changes.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ToolBarDelegate : BaseObservable() {

    private var isVisible = true

    @Bindable
    fun getIsVisible(): Boolean {
        return isVisible
    }

    fun setIsVisible(value: Boolean) {
        if (isVisible != value) {
            isVisible = value
            notifyPropertyChanged(312)
        }
    }
}
