/*
 * Holds the bindable display state of one notification settings row, with each setter notifying
 * only on a real change. The properties are independent: `hasDescription` is not derived from
 * `description`, and `isChecked` can change while `isEnabled` or `isRestricted` say otherwise, so
 * callers must keep them consistent.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class NotificationSettingsItemDelegate : BaseObservable() {
    @get:Bindable
    var label: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.label)
            }
        }

    /**
     * Setting text here does not show it; the visibility flag `hasDescription` has to be set
     * separately.
     */
    @get:Bindable
    var description: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.description)
            }
        }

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
     * Defaults to false, so a new row is disabled until this is set.
     */
    @get:Bindable
    @get:JvmName("getIsEnabled")
    @set:JvmName("setIsEnabled")
    var isEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isEnabled)
            }
        }

    /**
     * Kept separate from `isEnabled`; neither flag changes the other.
     */
    @get:Bindable
    @get:JvmName("getIsRestricted")
    @set:JvmName("setIsRestricted")
    var isRestricted: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isRestricted)
            }
        }

    @get:Bindable
    var hasDivider: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hasDivider)
            }
        }

    @get:Bindable
    var hasDescription: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hasDescription)
            }
        }
}
