/*
 * Backs one receiver row with observable checked, title and two WAN text values for data binding.
 * Each setter notifies only on a real change, and the overridden notifyPropertyChanged then sets
 * isEdited. The flag therefore turns true on the first changed property, including changes made
 * from code.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class InstallerAccessModuleConfigurationReceiverItemDelegate : BaseObservable() {
    @get:JvmName("getIsEdited")
    @set:JvmName("setIsEdited")
    var isEdited = false

    @get:Bindable
    var checked: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.checked)
            }
        }

    @get:Bindable
    var title = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.title)
            }
        }

    @get:Bindable
    var wan1 = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.wan1)
            }
        }

    @get:Bindable
    var wan2 = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.wan2)
            }
        }

    // Any property change marks the delegate as edited
    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
        // isEdited has a plain setter that sends no notification, so setting it here does not loop
        // back into this method.
        isEdited = true
    }
}
