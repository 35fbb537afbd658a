/*
 * Holds an observable on/off switch state and an installer flag for data binding. The switch
 * setter ignores equal values and otherwise notifies only its own fixed property id. The installer
 * setter refreshes every binding on each call.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DoorBellConfigurationSwitchDelegate : BaseObservable() {

    @get:Bindable
    @get:JvmName("getIsSwitchedOn")
    @set:JvmName("setIsSwitchedOn")
    var isSwitchedOn : Boolean = false
        set(value) {
            if (value != isSwitchedOn) {
                field = value
                notifyPropertyChanged(305)
            }
        }

    private var isInstaller: Boolean = false

    @Bindable
    fun getIsInstaller() : Boolean = isInstaller

    fun setIsInstaller(value : Boolean) {
        isInstaller = value
        notifyChange()
    }
}
