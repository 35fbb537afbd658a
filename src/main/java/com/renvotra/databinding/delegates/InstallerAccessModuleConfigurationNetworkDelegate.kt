/*
 * Holds an access module's network settings as observable properties for two-way data binding, and
 * records whether anything changed. Each setter stores a new value and notifies only when it
 * differs from the stored one. The overridden notifyPropertyChanged then sets isEdited, so every
 * real change reaching a bound view also marks the form edited. Initial values are assigned
 * without notification, so a new instance starts unedited.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class InstallerAccessModuleConfigurationNetworkDelegate : BaseObservable() {
    /**
     * Not bindable, and it changes without notification, so views are never told when it flips.
     * Assignments made from code, such as loading saved settings, set it true through the setters
     * just as user input does.
     */
    @get:JvmName("getIsEdited")
    @set:JvmName("setIsEdited")
    var isEdited = false

    @get:Bindable
    @get:JvmName("getIsSwanSite")
    @set:JvmName("setIsSwanSite")
    var isSwanSite = true
        set(value) {
            // Assigning the value already stored does nothing, so it neither refreshes bindings
            // nor marks the form edited.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isSwanSite)
            }
        }

    @get:Bindable
    var disablePolling = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.disablePolling)
            }
        }

    @get:Bindable
    @get:JvmName("getIsDHCP")
    @set:JvmName("setIsDHCP")
    var isDHCP = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isDHCP)
            }
        }

    @get:Bindable
    var ipAddress: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.ipAddress)
            }
        }

    @get:Bindable
    var subnetMask: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.subnetMask)
            }
        }

    @get:Bindable
    var gateway: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.gateway)
            }
        }

    @get:Bindable
    var primaryDns: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.primaryDns)
            }
        }

    @get:Bindable
    var secondaryDns: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.secondaryDns)
            }
        }

    @get:Bindable
    var port: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.port)
            }
        }

    // Any property change marks the delegate as edited
    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
        // This runs after the base notification. Assigning isEdited does not go through
        // notifyPropertyChanged, so this cannot recurse.
        isEdited = true
    }

    fun onDisablePollingLabelClick() {
        // Flipping the value through the setter notifies disablePolling and so also marks the form
        // edited.
        disablePolling = !disablePolling
    }
}
