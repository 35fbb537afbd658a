/*
 * Holds the state of a three-way night-mode toggle (on, off, auto) for data binding, plus an
 * installer flag. The text colours are computed from the night-mode and auto flags on each read,
 * and every setter calls notifyChange so all of them refresh together. Call setDefaultNightMode
 * before changing the auto flag, because that setter reads the stored default.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R

class DoorBellToggleDelegate : BaseObservable() {

    @get:Bindable
    @get:JvmName("getIsInstaller")
    @set:JvmName("setIsInstaller")
    var isInstaller: Boolean = false
        get() = field
        set(value) {
            // No equality check here, so every assignment refreshes all bindings, even when the
            // value is unchanged.
            field = value
            notifyChange()
        }

    @get:Bindable
    @get:JvmName("getIsAutoNightOn")
    @set:JvmName("setIsAutoNightOn")
    var isAutoNightOn: Boolean
        get() = autoNightOn
        set(value) {
            // Switching auto mode resets the manual night mode to its default
            nightMode = defaultNightMode
            // Must follow the nightMode assignment above, because that setter clears autoNightOn.
            // With a default of true, setting auto to true leaves nightMode true and auto true, so
            // only the auto label turns white.
            autoNightOn = value
            notifyChange()
        }

    @get:Bindable
    var nightMode: Boolean = false
        get() = field
        set(value){
            field = value
            // Picking a manual mode always leaves auto mode.
            autoNightOn = false
            notifyChange()
        }

    /**
     * Exactly one label is white at a time: auto wins when it is on, otherwise nightMode picks on
     * or off.
     */
    @get:Bindable
    val onTextColor: Int
        get() = if (nightMode && !isAutoNightOn)
                    R.color.white
                else
                    R.color.dark_blue


    @get:Bindable
    val offTextColor: Int
        get() = if (!nightMode && !isAutoNightOn)
                    R.color.white
                else
                    R.color.dark_blue


    @get:Bindable
    val autoTextColor: Int
        get() = if (isAutoNightOn)
                    R.color.white
                else
                    R.color.dark_blue

    private var defaultNightMode = false

    private var autoNightOn = false

    /**
     * Does not notify; the value takes effect only at the next change of the auto flag.
     */
    fun setDefaultNightMode(nightMode : Boolean){
        defaultNightMode = nightMode
    }
}
