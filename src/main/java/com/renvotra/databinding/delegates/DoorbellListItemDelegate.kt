/*
 * Supplies a display name for a doorbell list row. A name that was set explicitly is used as it
 * is; otherwise the name is built from the streaming worker's doorbell serial.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker
import java.util.Locale

class DoorbellListItemDelegate : BaseObservable() {

    @get:Bindable
    var worker: DoorbellStreamingWorker? = null
    set(value) {
        // Notifies doorbellName rather than worker, because the fallback name depends on the
        // worker's serial.
        field = value
        notifyPropertyChanged(BR.doorbellName)
    }

    @get:Bindable
    var doorbellName: String? = null
    get() = if (field.isNullOrEmpty()){
                with(worker?.doorbell?.doorbellSerial){
                    if (this.isNullOrEmpty()){
                        TranslationManager.getString(R.string.unknown_doorbell)
                    }else{
                        TranslationManager.getString(R.string.doorbell) + " ${toUpperCase(Locale.ROOT)}"
                    }
                }
            }else{
                field
            }
    set(value) {
        field = value
        notifyPropertyChanged(BR.doorbellName)
    }
}
