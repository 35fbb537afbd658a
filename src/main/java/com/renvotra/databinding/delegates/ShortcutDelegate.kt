/*
 * Observable view state for one shortcut tile in a data-bound layout. It carries a doorbell's
 * name, an optional serial, a thumbnail string, a linked DataItem and display flags for overlay,
 * offline, rotation, edit icon and shimmer. Each setter stores the value and calls
 * notifyPropertyChanged with its own BR id only when the value differs, so the layout rebinds just
 * that property. There is no click handling here: callers set fields and bindings read them.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.BR
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem

class ShortcutDelegate : BaseObservable() {

    @get:Bindable
    var doorbellName: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.doorbellName)
            }
        }

    @get:Bindable
    var doorbellSerial: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.doorbellSerial)
            }
        }

    @get:Bindable
    var thumbnail: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.thumbnail)
            }
        }

    @get:Bindable
    var dataItem: DataItem? = null
        set(value) {
            // The check uses equals, so assigning a DataItem equal to the current one notifies
            // nothing, even if it is a different object.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.dataItem)
            }
        }

    @get:Bindable
    var showOverlay: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showOverlay)
            }
        }

    @get:Bindable
    @get:JvmName("getIsOffline")
    @set:JvmName("setIsOffline")
    var isOffline: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isOffline)
            }
        }

    @get:Bindable
    var smallRotate: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.smallRotate)
            }
        }

    @get:Bindable
    var showEditIcon: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showEditIcon)
            }
        }
    @get:Bindable
    var showShimmer: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showShimmer)
            }
        }

}
