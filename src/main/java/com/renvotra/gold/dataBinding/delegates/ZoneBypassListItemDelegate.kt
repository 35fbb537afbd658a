/*
 * Holds one zone row's display state as data-binding properties and fills them from a ZoneListItem
 * in refreshItem. Each setter notifies the binding only when the value actually changes, so
 * refreshItem can be called repeatedly without sending redundant updates to the bound views.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.renvotra.BR
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem

class ZoneBypassListItemDelegate : BaseObservable() {
    @get:Bindable
    var zoneLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.zoneLabel)
            }
        }

    @get:Bindable
    var areaLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.areaLabel)
            }
        }

    @get:Bindable
    var showBypass = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showBypass)
            }
        }

    @get:Bindable
    @get:JvmName("getIsBypassChecked")
    @set:JvmName("setIsBypassChecked")
    var isBypassChecked = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isBypassChecked)
            }
        }

    /**
     * Last bypass state read from the item; comparing against it means isBypassChecked is reset
     * only when the zone's state changes, so a local toggle survives refreshes until then.
     */
    private var isZoneBypassed = false

    fun refreshItem(item: ZoneListItem?) {
        item ?: return
        // The area label is only built once, the first time it is still empty
        if (areaLabel.isEmpty()) {
            // Formats as one-based index then label: index 2 with label Garage gives "3: Garage";
            // a missing index counts as 0, giving "1: Garage".
            areaLabel = if (item.moduleZone?.area?.label.isNullOrEmpty()) {
                ""
            } else {
                "${(item.moduleZone!!.area?.index() ?: 0)+1}: ${item.moduleZone!!.area?.label}"
            }
        }
        val bypassed = item.moduleZone?.bypassed()
        // A null state leaves both values untouched.
        if (isZoneBypassed != bypassed && bypassed != null) {
            isZoneBypassed = bypassed
            isBypassChecked = bypassed
        }
        zoneLabel = item.label ?: ""
        showBypass = item.moduleZone?.bypassable() ?: false
    }
}
