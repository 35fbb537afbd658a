/*
 * Holds the bindable state of one selectable sound row. setRingtone copies the ringtone's mute
 * flag and title into bindable properties, while the selection and playing flags are set from
 * outside. onClick passes this delegate to the registered listener. Each setter notifies bindings
 * only when the value changes.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.renvotra.gold.Models.Ringtone

class SelectSoundDelegate : BaseObservable() {

    private var ringtone: Ringtone? = null
    private var clickListener: ((SelectSoundDelegate) -> Unit)? = null

    var isMute: Boolean = false
        @Bindable @JvmName("getIsMute") get() = field
        @JvmName("setIsMute") set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(272)
            }
        }

    var isSelected: Boolean = false
        @Bindable @JvmName("getIsSelected") get() = field
        @JvmName("setIsSelected") set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(292)
            }
        }

    var isPlaying: Boolean = false
        @Bindable @JvmName("getIsPlaying") get() = field
        @JvmName("setIsPlaying") set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(285)
            }
        }

    var name: String = ""
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(374)
            }
        }

    fun getRingtone() = ringtone

    /**
     * A null ringtone resets the row to unmuted with an empty name.
     */
    fun setRingtone(value: Ringtone?) {
        ringtone = value
        isMute = ringtone?.isMute == true
        name = ringtone?.displayTitle ?: ""
    }

    fun setClickListener(listener: ((SelectSoundDelegate) -> Unit)) {
        clickListener = listener
    }

    /**
     * Does nothing when no listener has been set.
     */
    fun onClick() {
        clickListener?.invoke(this)
    }
}
