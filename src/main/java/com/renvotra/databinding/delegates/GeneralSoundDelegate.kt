/*
 * Holds one observable doorbell flag and eight sound-item delegates for data binding, and fills
 * them from a SoundSettings snapshot through loadSettings. The delegate fields are created once
 * and never reassigned, so bound layouts keep the same item objects while loadSettings updates
 * their contents.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.renvotra.gold.Models.SoundSettings

class GeneralSoundDelegate : BaseObservable(){

    @get:Bindable
    var haveDoorbell: Boolean = false
        set(value) {
            // The guard skips notification when the same value is set again, so rebinding an
            // unchanged flag does not refresh the layout.
            if (field != value) {
                field = value
                notifyPropertyChanged(186)
            }
        }

    @get:Bindable
    val alarmDelegate: SiteSoundItemDelegate = SiteSoundItemDelegate()
    @get:Bindable
    val armDelegate: SiteSoundItemDelegate = SiteSoundItemDelegate()
    @get:Bindable
    val disarmDelegate: SiteSoundItemDelegate = SiteSoundItemDelegate()
    @get:Bindable
    val systemMsgDelegate: SiteSoundItemDelegate = SiteSoundItemDelegate()
    @get:Bindable
    val muteAllDelegate: SiteSoundItemDelegate = SiteSoundItemDelegate()
    @get:Bindable
    val callDelegate: SiteSoundItemDelegate = SiteSoundItemDelegate()
    @get:Bindable
    val motionDelegate: SiteSoundItemDelegate = SiteSoundItemDelegate()
    @get:Bindable
    val eventsDelegate: SiteSoundItemDelegate = SiteSoundItemDelegate()

    fun loadSettings(settings: SoundSettings) {
        // The position is 0 when everything is muted and 1 otherwise, and it only feeds the
        // mute-all check state below.
        val position = when {
            settings.isMuteAll -> 0
            else -> 1
        }

        muteAllDelegate.setSettings(null, settings.isMuteAll)
        muteAllDelegate.checkValue = position == 0

        // Unlike the other items, the alarm item always gets false as its second argument,
        // whatever isMuteAll is.
        alarmDelegate.setSettings(settings.securitySound.alarmSound, false)
        armDelegate.setSettings(settings.securitySound.armSound, settings.isMuteAll)
        disarmDelegate.setSettings(settings.securitySound.disarmSound, settings.isMuteAll)
        systemMsgDelegate.setSettings(settings.securitySound.systemMsgSound, settings.isMuteAll)

        // Call, motion and events sounds come only from the first entry of deviceSoundList, and an
        // empty list passes null to each of them.
        callDelegate.setSettings(settings.deviceSoundList.firstOrNull()?.callSound, settings.isMuteAll)
        motionDelegate.setSettings(settings.deviceSoundList.firstOrNull()?.motionSound, settings.isMuteAll)
        eventsDelegate.setSettings(settings.deviceSoundList.firstOrNull()?.eventsSound, settings.isMuteAll)
    }

}
