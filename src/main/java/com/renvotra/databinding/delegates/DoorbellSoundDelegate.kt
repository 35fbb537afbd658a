/*
 * Holds the observable state for one doorbell's part of a sound-settings screen: a collapsible
 * header, three selectable sound rows and a checkable apply-above row. loadSettings pushes
 * per-device values into the row delegates, falling back to defaults. isEnable drives isCollapse,
 * so a disabled section folds shut.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.SoundSettings

class DoorbellSoundDelegate : BaseObservable() {

    @get:Bindable
    @get:JvmName("getIsCollapse")
    @set:JvmName("setIsCollapse")
    var isCollapse = false
        set(value) {
            field = value
            notifyPropertyChanged(239)
        }

    @get:Bindable
    var showApplyAbove = false
        set(value) {
            field = value
            notifyPropertyChanged(477)
        }

    @get:Bindable
    val callDelegate = SiteSoundItemDelegate().apply {
        label = TranslationManager.getString(R.string.call)
        hasDivider = false
        setIsSelectable(true)
    }

    @get:Bindable
    val motionDelegate = SiteSoundItemDelegate().apply {
        label = TranslationManager.getString(R.string.motion)
        hasDivider = false
        setIsSelectable(true)
    }

    @get:Bindable
    val eventsDelegate = SiteSoundItemDelegate().apply {
        label = TranslationManager.getString(R.string.events)
        hasDivider = false
        setIsSelectable(true)
    }

    /**
     * Unlike the three sound rows above, this row is checkable rather than selectable, and
     * loadSettings never passes it any settings.
     */
    @get:Bindable
    val applyAboveDelegate = SiteSoundItemDelegate().apply {
        label = TranslationManager.getString(R.string.apply_above_doorbell)
        hasDivider = false
        setIsCheckable(true)
    }

    var doorbellSerial: String = ""

    @get:Bindable
    var doorbellName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(120)
        }

    fun onCollapseClick() {
        isCollapse = !isCollapse
    }

    fun loadSettings(
        settings: SoundSettings.DeviceSoundSettings?,
        defaultSettings: SoundSettings.DeviceSoundSettings?,
        isMuteAll: Boolean
    ) {
        // Each sound falls back to the default on its own, so a device setting with only callSound
        // set still takes motion and events from defaultSettings; when settings is null the serial
        // is cleared to an empty string.
        doorbellSerial = settings?.deviceSerial ?: ""
        callDelegate.setSettings(settings?.callSound ?: defaultSettings?.callSound, isMuteAll)
        motionDelegate.setSettings(settings?.motionSound ?: defaultSettings?.motionSound, isMuteAll)
        eventsDelegate.setSettings(settings?.eventsSound ?: defaultSettings?.eventsSound, isMuteAll)
    }

    @get:Bindable
    @get:JvmName("getIsEnable")
    @set:JvmName("setIsEnable")
    var isEnable = true
        set(value) {
            field = value
            // Disabling collapses the section and enabling expands it; the isCollapse setter
            // raises its own notification before this one.
            this.isCollapse = !value
            notifyPropertyChanged(249)
        }

}
