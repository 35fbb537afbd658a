/*
 * Backs a text-input dialog: the input text is a bindable property, and the button handlers report
 * to the host through LiveData. Because the class already extends ViewModel, it implements
 * Observable itself and keeps its callbacks in a PropertyChangeRegistry.
 */
package com.renvotra.databinding.viewModels

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.BR

class InputDialogViewModel : ViewModel(), Observable {
    var editingEndLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var dismissLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private var inputValue = ""

    @get:Bindable
    var inputText: String
        get() = inputValue
        set(text) {
            if (inputValue != text) {
                inputValue = text
                // Notifies only on a real change, so a view writing back the same text triggers no
                // update.
                callbacks.notifyChange(this, BR.inputText)
            }
        }

    fun onPositiveBtnClick() {
        // Assigning value directly has to happen on the main thread.
        editingEndLiveData.value = true
    }

    fun onNeutralBtnClick() {
        dismissLiveData.value = true
    }

    /**
     * Created on first use, by either a registration or a notification.
     */
    private val callbacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }
}
