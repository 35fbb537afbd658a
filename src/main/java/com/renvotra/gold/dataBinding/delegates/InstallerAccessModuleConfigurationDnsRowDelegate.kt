/*
 * Holds the state of one bindable DNS server row: checked, editable, hint and value. Each setter
 * notifies data binding only when the value really changes, and the overridden
 * `notifyPropertyChanged` turns every such notification into a `hasChanged` mark. The mark stays
 * set until someone assigns false to it, so it records any edit since the last reset.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class InstallerAccessModuleConfigurationDnsRowDelegate : BaseObservable() {
    /**
     * Plain dirty flag, not bindable and never notified. Only the override below sets it to true.
     */
    var hasChanged: Boolean = false
        set(value) {
            if (field != value)
                field = value
        }

    @get:Bindable
    @get:JvmName("getIsChecked")
    @set:JvmName("setIsChecked")
    var isChecked: Boolean = false
        set(value) {
            // The equality guard means that assigning the same value again neither notifies
            // observers nor marks the row as changed.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isChecked)
            }
        }

    @get:Bindable
    @get:JvmName("getIsEditable")
    @set:JvmName("setIsEditable")
    var isEditable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isEditable)
            }
        }

    @get:Bindable
    var hintText: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hintText)
            }
        }

    @get:Bindable
    var valueText: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.valueText)
            }
        }

    // Any bound property change marks the row as modified
    override fun notifyPropertyChanged(fieldId: Int) {
        // Observers are notified first, and the dirty flag is set after they return.
        super.notifyPropertyChanged(fieldId)
        hasChanged = true
    }
}
