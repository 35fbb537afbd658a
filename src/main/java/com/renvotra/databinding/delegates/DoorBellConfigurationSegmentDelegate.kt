/*
 * Backs a named doorbell configuration slider with numeric bounds and a current value, plus
 * separate display strings for the bounds. Each property setter notifies only its own id when the
 * value changes, while setIsInstaller refreshes every binding. The display strings are set on
 * their own, so they are neither derived from nor checked against minValue and maxValue.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DoorBellConfigurationSegmentDelegate : BaseObservable() {

    private var isInstaller: Boolean = false

    @Bindable
    fun getIsInstaller() = isInstaller

    fun setIsInstaller(value: Boolean) {
        // Calls notifyChange on every call, even when the value is unchanged.
        isInstaller = value
        notifyChange()
    }

    @get:Bindable
    var name: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(374)
            }
        }

    //seek bar values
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
    var minDisplayValue: String = ""
        set(value) {
            // Free text for the label, independent of minValue; for example, minValue 0 could be
            // shown as "Off".
            if (field != value) {
                field = value
                notifyPropertyChanged(355)
            }
        }

    @get:Bindable
    var maxDisplayValue: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(351)
            }
        }

    @get:Bindable
    var currentValue: Int = 0
        set(value) {
            // Not clamped, so values outside minValue..maxValue are stored as given.
            if (field != value) {
                field = value
                notifyPropertyChanged(87)
            }
        }
}
