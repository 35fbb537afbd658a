/*
 * Keeps a Wi-Fi name and password for a data-bound form and implements Observable itself, so bound
 * views register through the add and remove methods and are told of each change via a lazily
 * created registry.
 */
package com.renvotra.gold.ui.inputWifi

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import com.renvotra.BR

class InputWifiViewModel : ViewModel(), Observable {

    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    @Bindable
    var name: String = ""
        set(value) {
            // Equal assignments are skipped, so writing the same text back from a two-way binding
            // sends no second notification.
            if (field != value) {
                field = value
                callbacks.notifyChange(this, BR.name)
            }
        }

    @Bindable
    var password: String = ""
        set(value) {
            if (field != value) {
                field = value
                callbacks.notifyChange(this, BR.password)
            }
        }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }
}
