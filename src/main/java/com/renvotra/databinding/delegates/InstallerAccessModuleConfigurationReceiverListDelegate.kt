/*
 * Groups exactly four receiver row delegates as bindable properties, so a layout can bind each row
 * to its own item. Each item starts as a new instance, and a setter notifies its id only when a
 * different object is assigned. Edits inside an item are reported by that item and tracked by its
 * own isEdited; this list has no edited flag.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class InstallerAccessModuleConfigurationReceiverListDelegate : BaseObservable() {
    @get:Bindable
    var item1: InstallerAccessModuleConfigurationReceiverItemDelegate = InstallerAccessModuleConfigurationReceiverItemDelegate()
        set(value) {
            // Reassigning the same instance sends no notification, so the row binding is left as
            // it is.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.item1)
            }
        }


    @get:Bindable
    var item2: InstallerAccessModuleConfigurationReceiverItemDelegate = InstallerAccessModuleConfigurationReceiverItemDelegate()
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.item2)
            }
        }

    @get:Bindable
    var item3: InstallerAccessModuleConfigurationReceiverItemDelegate = InstallerAccessModuleConfigurationReceiverItemDelegate()
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.item3)
            }
        }

    @get:Bindable
    var item4: InstallerAccessModuleConfigurationReceiverItemDelegate = InstallerAccessModuleConfigurationReceiverItemDelegate()
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.item4)
            }
        }
}
