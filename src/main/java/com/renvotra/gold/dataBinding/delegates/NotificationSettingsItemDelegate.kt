package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Each setter notifies only when the value differs, so setting the same value again sends nothing.
 */
class NotificationSettingsItemDelegate : BaseObservable() {
    @get:Bindable
    var label: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(329)
            }
        }

    @get:Bindable
    var description: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(100)
            }
        }

    @get:Bindable
    @get:JvmName("getIsChecked")
    @set:JvmName("setIsChecked")
    var isChecked: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(236)
            }
        }

    @get:Bindable
    @get:JvmName("getIsEnabled")
    @set:JvmName("setIsEnabled")
    var isEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(250)
            }
        }

    @get:Bindable
    @get:JvmName("getIsRestricted")
    @set:JvmName("setIsRestricted")
    var isRestricted: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(288)
            }
        }

    @get:Bindable
    var hasDivider: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(172)
            }
        }

    /**
     * Set separately from description. An empty description does not clear this flag.
     */
    @get:Bindable
    var hasDescription: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(170)
            }
        }
}
