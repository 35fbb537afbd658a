/*
 * Holds the details shown for one doorbell: name, type, serial numbers, firmware and hardware
 * strings and network addresses. It also holds an offline flag, an installer flag and a nested
 * list-item delegate. Most setters skip equal values and notify one fixed property id; the
 * installer setter refreshes every binding.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

class DoorBellDetailsDelegate : BaseObservable() {

    var isOffline : Boolean = false
        @Bindable @JvmName("getIsOffline") get() = field
        @JvmName("setIsOffline") set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(274)
            }
        }

    private var isInstaller = false

    /**
     * This is the raw stored name, where empty means unnamed. getDoorBellName substitutes the
     * placeholder, while getDoorBellNameValue returns the raw value as is.
     */
    private var doorBellName : String = ""

    // Falls back to a translated placeholder while no name is set
    @Bindable
    fun getDoorBellName() : String {
        if (doorBellName.isEmpty()) {
            return TranslationManager.getString(R.string.unnamed_doorbell)
        }
        return doorBellName
    }

    fun setDoorBellName(value : String) {
        // Compares against the displayed name, not the raw field. With no name stored, passing the
        // exact placeholder text counts as unchanged and is not stored.
        if (getDoorBellName() != value) {
            doorBellName = value
            notifyPropertyChanged(114)
            notifyPropertyChanged(115)
        }
    }

    @Bindable
    fun getDoorBellNameValue() : String = doorBellName

    var type : String = ""
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(625)
            }
        }

    var doorbellSN : String = ""
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(124)
            }
        }

    var panelSN : String = ""
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(403)
            }
        }

    var fw : String = ""
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(163)
            }
        }

    var dop : String = ""
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(127)
            }
        }

    var hw : String = ""
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(207)
            }
        }

    var ipAddress : String = ""
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(226)
            }
        }

    var macAddress : String = ""
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(348)
            }
        }

    /**
     * A single instance is created with this object and never reassigned.
     */
    @get:Bindable
    val areaDelegate : DoorBellConfigurationListItemDelegate = DoorBellConfigurationListItemDelegate()

    @Bindable
    fun getIsInstaller() : Boolean = isInstaller

    fun setIsInstaller(value : Boolean) {
        isInstaller = value
        // Refreshes all bindings on every call, even when the flag is unchanged, because it does
        // not compare values.
        notifyChange()
    }
}
