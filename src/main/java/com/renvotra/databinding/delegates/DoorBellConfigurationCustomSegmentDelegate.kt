/*
 * Backs a doorbell configuration slider row: min, max and current values, a scale flag, and an
 * installer mode that picks the progress color. Each property notifies only its own id when it
 * changes. setIsInstaller uses notifyChange because both getIsInstaller and getScaleProgressColor
 * depend on it.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R

class DoorBellConfigurationCustomSegmentDelegate : BaseObservable() {

    private var isInstaller: Boolean = false

    @Bindable
    fun getIsInstaller() = isInstaller

    fun setIsInstaller(value: Boolean) {
        // Refreshes every binding on each call, even when the value is unchanged.
        isInstaller = value
        notifyChange()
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
    var currentValue: Int = 0
        set(value) {
            // Not clamped, so currentValue can fall outside minValue..maxValue.
            if (field != value) {
                field = value
                notifyPropertyChanged(87)
            }
        }

    @get:Bindable
    var hasScale: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(178)
            }
        }

    @Bindable
    fun getScaleProgressColor(): Int {
        // Returns a color resource id, not a resolved color: add_panel_text_color for installers,
        // cherry_blue otherwise.
        return if (isInstaller) R.color.add_panel_text_color else R.color.cherry_blue
    }
}
