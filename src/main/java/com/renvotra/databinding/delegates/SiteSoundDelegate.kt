/*
 * Groups five observable sound rows and fills all of them from one SoundSettings snapshot.
 * loadSettings reads the mute-all flag once and passes it to every row, so the rows agree on mute
 * state. A null snapshot leaves every row unmuted with no ringtone text.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.Models.SoundSettings

class SiteSoundDelegate : BaseObservable() {

    @get:Bindable
    val alarmDelegate = SiteSoundItemDelegate()

    @get:Bindable
    val armDelegate = SiteSoundItemDelegate()

    @get:Bindable
    val disarmDelegate = SiteSoundItemDelegate()

    @get:Bindable
    val systemMsgDelegate = SiteSoundItemDelegate()

    @get:Bindable
    val muteAllDelegate = SiteSoundItemDelegate()

    fun loadSettings(settings: SoundSettings?) {
        val settingIsMuteAll = settings?.isMuteAll ?: false
        muteAllDelegate.apply {
            // The mute-all row gets no item settings, so its ringtone and textValue are null. Only
            // checkValue carries the flag's state.
            setSettings(null, settingIsMuteAll)
            checkValue = settingIsMuteAll
        }
        alarmDelegate.setSettings(settings?.securitySound?.alarmSound, settingIsMuteAll)
        armDelegate.setSettings(settings?.securitySound?.armSound, settingIsMuteAll)
        disarmDelegate.setSettings(settings?.securitySound?.disarmSound, settingIsMuteAll)
        systemMsgDelegate.setSettings(settings?.securitySound?.systemMsgSound, settingIsMuteAll)
    }
}
