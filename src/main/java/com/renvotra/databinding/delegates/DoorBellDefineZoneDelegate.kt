/*
 * Holds four bindable integer coordinates for a doorbell zone. Each setter ignores an equal value
 * and otherwise notifies only its own fixed property id, so moving one coordinate does not refresh
 * the other three.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DoorBellDefineZoneDelegate : BaseObservable() {

    /**
     * All four start at 0, and no setter checks the order of x0 against x1 or y0 against y1.
     */
    var x0 : Int = 0
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(671)
            }
        }

    var x1 : Int = 0
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(672)
            }
        }

    var y0 : Int = 0
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(673)
            }
        }

    var y1 : Int = 0
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(674)
            }
        }
}
