/*
 * Observable state for one site-info row: a label, a value, an optional second value, and flags
 * for the two-line layout, the divider and showing the second value. Each setter notifies its BR
 * id only on a change.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.BR

class SiteInfoItemDelegate : BaseObservable() {

    @get:Bindable
    var label = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.label)
            }
        }

    @get:Bindable
    var itemValue = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.itemValue)
            }
        }

    @get:Bindable
    var itemSecondValue = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.itemSecondValue)
            }
        }

    @get:Bindable
    @get:JvmName("getIsTwoLine")
    @set:JvmName("setIsTwoLine")
    var isTwoLine = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isTwoLine)

            }
        }

    @get:Bindable
    var showDivider = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showDivider)
            }
        }

    @get:Bindable
    var showSecondValue = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showSecondValue)
            }
        }

}
