/*
 * Presents one located device module as a checkable list row. Setting `module` re-notifies all
 * five derived display properties, and each of those getters formats its text fresh from the
 * current module on every read. A click flips `isChecked` for this row alone.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.renvotra.BR
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager.getString
import com.renvotra.gold.stringFormat
import com.renvotra.neware.model.V5Site

class LocateDeviceListItemDelegate : BaseObservable {
    @get:Bindable
    @get:JvmName("getIsChecked")
    @set:JvmName("setIsChecked")
    var isChecked: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isChecked)
            }
        }
    /**
     * Unlike the other setters, this one has no equality guard, so every assignment, including the
     * one made in the secondary constructor, notifies all five ids.
     */
    var module: V5Site.Module? = null
        set(value) {
            field = value

            // Refresh every displayed value derived from the module
            notifyPropertyChanged(BR.moduleType)
            notifyPropertyChanged(BR.siteName)
            notifyPropertyChanged(BR.ipAddress)
            notifyPropertyChanged(BR.serialNumber)
            notifyPropertyChanged(BR.macAddress)
        }

    constructor() : super()
    constructor(module: V5Site.Module) : super() {
        this.module = module
    }

    /**
     * This getter has no "-" fallback, so it yields null when no module is set.
     */
    @get:Bindable
    val moduleType: String?
        get() = this.module?.displayType

    /**
     * With no module, the translated site-name template is formatted with "-"; otherwise it is
     * formatted with the module's site name.
     */
    @get:Bindable
    val siteName: String?
        get() = getString(R.string.locate_device_site_name).stringFormat(
            this.module?.siteName ?: "-"
        )

    @get:Bindable
    val ipAddress: String?
        get() = getString(R.string.locate_device_ip_address).stringFormat(
            this.module?.ipAddress ?: "-"
        )

    @get:Bindable
    val serialNumber: String?
        get() = getString(R.string.locate_device_serial_number).stringFormat(
            this.module?.serial ?: "-"
        )

    @get:Bindable
    val macAddress: String?
        get() = getString(R.string.locate_device_mac_address).stringFormat(
            this.module?.mac ?: "-"
        )

    /**
     * This toggles only this row; nothing here unchecks other rows, so several rows can be checked
     * at once.
     */
    fun onClick() {
        isChecked = !isChecked
    }
}
