/*
 * Holds the two serials typed into the add-doorbell dialog and turns button clicks into LiveData
 * events. It implements data binding's Observable by hand: each serial setter notifies the
 * registry only when the value really changes, so two-way binding does not loop. Clicks use
 * setValue, so they must come from the main thread.
 */
package com.renvotra.gold.ui.dialogs.addDoorbell

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AddDoorbellDialogViewModel : ViewModel(), Observable {

    var editingEndLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var dismissLiveData: MutableLiveData<Boolean> = MutableLiveData()

    @get:Bindable
    var panelSerial = ""
        set(value) {
            if (field != value) {
                field = value
                // data binding id of this property
                callbacks.notifyChange(this, 406)
            }
        }

    @get:Bindable
    var doorbellSerial = ""
        set(value) {
            if (field != value) {
                field = value
                // data binding id of this property
                callbacks.notifyChange(this, 125)
            }
        }

    fun onPositiveBtnClick() {
        editingEndLiveData.value = true
    }

    fun onNeutralBtnClick() {
        dismissLiveData.value = true
    }

    /**
     * Created on first use, which is the first setter change or the first callback registration.
     */
    private val callbacks by lazy { PropertyChangeRegistry() }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }
}
