/*
 * Base ViewModel that also implements the data-binding Observable interface. It keeps its own
 * registry of property-change callbacks, and subclasses fire them through notifyPropertyChanged
 * with a generated binding id.
 */
package com.renvotra.gold.utils.others

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class ObservableViewModel : ViewModel(), Observable {

    /**
     * The registry is created on first use, either when a callback is added or when a change is
     * notified.
     */
    private val callbacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    /**
     * Notifies listeners that the property with the given binding id has changed.
     */
    protected fun notifyPropertyChanged(id: Int) {
        callbacks.notifyChange(this, id)
    }
}
