/*
 * Holds the label, range, value, format and enabled flag of a number picker as observable state
 * for data binding. Each setter notifies observers only when the stored value actually changes.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class NumberPickerDelegate : BaseObservable() {

    @get:Bindable
    var label: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(329)
            }
        }

    /**
     * Nothing here keeps minValue at or below maxValue, or value within that range, so callers
     * must set them consistently.
     */
    @get:Bindable
    var minValue: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(356)
            }
        }

    @get:Bindable
    var maxValue: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(352)
            }
        }

    @get:Bindable
    var value: Int = 0
        set(value) {
            // The setter parameter shadows the property, so value here is the incoming number and
            // field is the stored one.
            if (field != value) {
                field = value
                notifyPropertyChanged(649)
            }
        }

    @get:Bindable
    var hasColon: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(168)
            }
        }

    @get:Bindable
    var format : String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(160)
            }
        }

    /**
     * Defaults to true, so the picker starts enabled unless a binding turns it off.
     */
    @get:Bindable
    var enabled : Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(142)
            }
        }

}
