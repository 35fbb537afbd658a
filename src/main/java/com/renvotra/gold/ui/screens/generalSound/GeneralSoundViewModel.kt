/*
 * Drives a settings screen where the user picks a notification sound per category and can silence
 * all sounds. At construction it labels and wires each row of a GeneralSoundDelegate, then loads
 * the stored SoundSettings from SoundRepo in a coroutine and pushes them into the delegate. A row
 * click posts a SoundSelectorModel for the view to open a picker, and the chosen ringtone comes
 * back through onRingtoneResult. Edits stay in the shared soundSettings object, marked by
 * hasChanged, until saveData writes them back.
 */
package com.renvotra.gold.ui.screens.generalSound

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.databinding.delegates.GeneralSoundDelegate
import com.renvotra.databinding.delegates.SiteSoundItemDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.NotificationCategoryType
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.Models.SoundSettings
import com.renvotra.gold.stringFormat
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.ui.screens.soundSelector.SoundSelectorModel
import kotlinx.coroutines.launch

class GeneralSoundViewModel(private val soundRepo: SoundRepo) : ViewModel() {

    val delegate: GeneralSoundDelegate = GeneralSoundDelegate()
    /**
     * Assigned by the load in init or by reset; the click handlers, onRingtoneResult and saveData
     * read it, so they rely on one of those having run.
     */
    private lateinit var soundSettings: SoundSettings
    /**
     * Category of the row last clicked, so onRingtoneResult knows where the picked ringtone
     * belongs; it is never cleared after use.
     */
    private var selectedSoundType: NotificationCategoryType? = null
    /**
     * Set by mute toggling, reset and a ringtone result, and checked and cleared by saveData.
     */
    private var hasChanged: Boolean = false

    val showSelectSoundLiveData = MutableLiveData<SoundSelectorModel>()
    val showResetConfirmDialogLiveData = MutableLiveData<Unit>()

    init {
        // Silent all sounds
        delegate.muteAllDelegate.apply {
            label = TranslationManager.getString(R.string.silent_all_sounds)
            hasDivider = false
            setIsCheckable(true)
            setClickListener { onMuteAllClick() }
        }

        // Alarm
        delegate.alarmDelegate.apply {
            label = TranslationManager.getString(R.string.alarm)
            description = TranslationManager.getString(R.string.alarm_cant_silent)
            hasDivider = true
            setIsSelectable(true)
            // The lambda argument is the clicked row, whose label and current ringtone seed the
            // picker.
            setClickListener { onSoundClick(it, NotificationCategoryType.SECURITY_ALARM) }
        }

        // Arm
        delegate.armDelegate.apply {
            label = TranslationManager.getString(R.string.arm)
            hasDivider = true
            setIsSelectable(true)
            setClickListener { onSoundClick(it, NotificationCategoryType.SECURITY_ARM) }
        }

        // Disarm
        delegate.disarmDelegate.apply {
            label = TranslationManager.getString(R.string.disarm)
            hasDivider = true
            setIsSelectable(true)
            setClickListener { onSoundClick(it, NotificationCategoryType.SECURITY_DISARM) }
        }

        // System Messages
        delegate.systemMsgDelegate.apply {
            label = TranslationManager.getString(R.string.system_messages)
            hasDivider = false
            setIsSelectable(true)
            setClickListener { onSoundClick(it, NotificationCategoryType.SECURITY_MESSAGE) }
        }

        // Call
        delegate.callDelegate.apply {
            label = TranslationManager.getString(R.string.call)
            hasDivider = false
            setIsSelectable(true)
            setClickListener { onSoundClick(it, NotificationCategoryType.DEVICE_CALL) }
        }

        // Motion
        delegate.motionDelegate.apply {
            label = TranslationManager.getString(R.string.motion)
            hasDivider = false
            setIsSelectable(true)
            setClickListener { onSoundClick(it, NotificationCategoryType.DEVICE_MOTION) }
        }

        // Events
        delegate.eventsDelegate.apply {
            label = TranslationManager.getString(R.string.events)
            hasDivider = false
            setIsSelectable(true)
            setClickListener { onSoundClick(it, NotificationCategoryType.DEVICE_EVENT) }
        }

        delegate.haveDoorbell = true

        // Settings are fetched asynchronously, and the rows are filled only after soundSettings is
        // assigned.
        viewModelScope.launch {
            soundSettings = soundRepo.getGeneralSound()
            this@GeneralSoundViewModel.loadSettings()
        }

    }

    private fun loadSettings() {
        delegate.loadSettings(soundSettings)
    }

    private fun onMuteAllClick() {
        hasChanged = true
        // Each tap flips the flag, e.g. false becomes true, and the screen is redrawn from the
        // updated settings.
        soundSettings.isMuteAll = !soundSettings.isMuteAll
        soundSettings.securitySound.lastModifiedTimestamp = System.currentTimeMillis()
        // Only the first device sound entry is stamped; an empty list gets no stamp.
        soundSettings.deviceSoundList.firstOrNull()?.lastModifiedTimestamp = System.currentTimeMillis()
        loadSettings()
    }

    private fun onSoundClick(delegate: SiteSoundItemDelegate, type: NotificationCategoryType) {
        // While everything is muted, row taps are ignored and no picker opens.
        if (soundSettings.isMuteAll)
            return

        selectedSoundType = type

        // For SECURITY_ALARM this is false, and for every other category it is true.
        val canBeSilent = (type != NotificationCategoryType.SECURITY_ALARM) // alarm sound is not muteable
        val title = stringFormat(TranslationManager.getString(R.string.select_sound_title), delegate.label)
        val model = SoundSelectorModel(title, delegate.getRingtone(), canBeSilent, type)

        showSelectSoundLiveData.postValue(model)
    }

    fun onResetClick() {
        // This only asks the view for confirmation; the actual reset happens when reset is called.
        showResetConfirmDialogLiveData.postValue(Unit)
    }

    fun reset() {
        hasChanged = true
        // The whole settings object is replaced with defaults, and they are stored only when
        // saveData runs.
        soundSettings = soundRepo.getDefaultGeneralSound()
        loadSettings()
    }

    fun onRingtoneResult(ringtone: Ringtone?) {
        // A null ringtone, or a result with no remembered category, leaves the settings untouched.
        if (selectedSoundType == null || ringtone == null)
            return

        hasChanged = true
        soundRepo.setSoundSettings(soundSettings, selectedSoundType!!, null, SoundSettings.SoundItemSettings(ringtone))
        loadSettings()
    }

    fun saveData() {
        // if there are any changes, save the new settings.
        if (hasChanged) {
            // The flag is cleared first, so a second call with no new edits writes nothing.
            hasChanged = false
            soundRepo.setGeneralSound(soundSettings)
        }
    }
}
