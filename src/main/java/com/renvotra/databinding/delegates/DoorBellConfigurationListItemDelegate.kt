/*
 * Backs a doorbell configuration list row: the selected value, the list of options and installer
 * mode. Property setters notify only on change, while setIsInstaller always refreshes all bindings
 * through notifyChange.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DoorBellConfigurationListItemDelegate : BaseObservable() {

    private var isInstaller: Boolean = false

    @Bindable
    fun getIsInstaller() = isInstaller

    fun setIsInstaller(value: Boolean) {
        isInstaller = value
        notifyChange()
    }

    @get:Bindable
    var currentValue: String = ""
        set(value) {
            // The selected value is not checked against dataList.
            if (field != value) {
                field = value
                notifyPropertyChanged(87)
            }
        }

    @get:Bindable
    var dataList: List<String> = emptyList()
        set(value) {
            // Lists compare by content, so assigning a new list with equal items does not notify.
            if (field != value) {
                field = value
                notifyPropertyChanged(89)
            }
        }
}
