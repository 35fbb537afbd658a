/*
 * Holds the bindable values for one selectable billing option: price text, numeric price,
 * description lines, discount, code and enabled/checked flags. Most setters notify only on a real
 * change, but price, planDescription and code notify on every assignment.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class BillingCheckBoxDelegate : BaseObservable() {

    @get:Bindable
    var displayPrice: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(107)
            }
        }


    @get:Bindable
    var price = 0
        set(value) {
            // Notifies even when the same number is assigned again, unlike the string and flag
            // properties.
            field = value
            notifyPropertyChanged(434)
        }

    @get:Bindable
    var planDescription: List<String> = emptyList()
        set(value) {
            // Only replacing the list notifies; there is no equality check, so assigning an equal
            // list still triggers a rebind.
            field = value
            notifyPropertyChanged(417)
        }


    @get:Bindable
    var discount: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(105)
            }
        }


    /**
     * JvmName keeps the accessors as getIsEnabled/setIsEnabled instead of Kotlin's default
     * isEnabled/setEnabled for an "is" property.
     */
    @get:Bindable
    @get:JvmName("getIsEnabled")
    @set:JvmName("setIsEnabled")
    var isEnabled = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(250)
            }
        }

    @get:Bindable
    @get:JvmName("getIsChecked")
    @set:JvmName("setIsChecked")
    var isChecked = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(236)
            }
        }

    @get:Bindable
    var code: String? = null
        set(value) {
            // Notifies on every assignment, including null and unchanged values.
            field = value
            notifyPropertyChanged(71)
        }
}
