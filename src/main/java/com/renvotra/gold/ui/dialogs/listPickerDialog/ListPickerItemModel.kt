/*
 * Observable state for one picker row, bound into the row layout. Each setter notifies data
 * binding only when the value really changes, so assigning the same value again triggers no
 * rebind.
 */
package com.renvotra.gold.ui.dialogs.listPickerDialog

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

// The numbers passed to notifyPropertyChanged are the generated data binding property ids.
class ListPickerItemModel : BaseObservable() {
    @get:Bindable
    var label: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(329)
            }
        }

    @get:Bindable
    @get:JvmName("getIsChecked")
    @set:JvmName("setIsChecked")
    var isChecked: Boolean = false
        set(value) {
            // The view model flips this field in place on clicks. This notification is what
            // updates the bound row without an adapter refresh.
            if (field != value) {
                field = value
                notifyPropertyChanged(236)
            }
        }

    @get:Bindable
    @get:JvmName("getIsMultipleSelection")
    @set:JvmName("setIsMultipleSelection")
    var isMultipleSelection: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(271)
            }
        }

    @get:Bindable
    var hasDivider: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(172)
            }
        }
}
