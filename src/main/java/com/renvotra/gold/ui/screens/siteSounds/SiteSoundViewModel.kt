/*
 * Backs a per-site sound settings screen. loadSite fetches the site and its sound settings,
 * falling back to the general settings, and loadSettings pushes them into the security rows and
 * builds one row group per doorbell module, which it posts as a list. A row click records the
 * chosen category and serial and posts a selector model; onRingtoneResult writes the chosen
 * ringtone back through soundRepo and reloads. Every edit sets hasChanged, and saveSettings writes
 * only when it is set and a site was loaded.
 */
package com.renvotra.gold.ui.screens.siteSounds

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.R
import com.renvotra.databinding.delegates.DoorbellSoundDelegate
import com.renvotra.databinding.delegates.SiteSoundDelegate
import com.renvotra.databinding.delegates.SiteSoundItemDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.NotificationCategoryType
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.Models.SoundSettings
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.screens.soundSelector.SoundSelectorModel
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

import kotlinx.coroutines.launch

class SiteSoundViewModel(
    private val context: Context,
    private val siteRepository: SitesRepository,
    private val soundRepo: SoundRepo
): ViewModel() {

    /**
     * Set by the apply-above, mute-all, reset and ringtone-result paths and never cleared, so
     * saveSettings writes at most what was edited since loading.
     */
    private var hasChanged = false

    private var site: SitesFromDbModel? = null
    /**
     * Stays null until loadSite runs, and onRingtoneResult then seeds it from the general sound.
     */
    private var soundSettings: SoundSettings? = null

    val delegate = SiteSoundDelegate()
    val showSelectSoundLiveData = MutableLiveData<SoundSelectorModel>()

    val showApplyConfirmDialogLiveData = MutableLiveData<Unit>()
    val showResetConfirmDialogLiveData = MutableLiveData<Unit>()

    /**
     * Set in onSoundClick and read in onRingtoneResult. The serial is null for security categories
     * and holds the module serial for doorbell categories.
     */
    private var selectedSoundType: NotificationCategoryType? = null
    private var selectedDeviceSerial: String? = null

    val doorbellDelegateListLiveData = MutableLiveData<ArrayList<DoorbellSoundDelegate>>()

    init {

        delegate.muteAllDelegate.apply {
            label = TranslationManager.getString(R.string.silent_all_sounds)
            hasDivider = false
            setIsCheckable(true)
            setClickListener { onMuteAllClick() }
        }

        delegate.alarmDelegate.apply {
            label = TranslationManager.getString(R.string.alarm)
            description = TranslationManager.getString(R.string.alarm_cant_silent)
            hasDivider = true
            setIsSelectable(true)
            setClickListener { onSoundClick(it, NotificationCategoryType.SECURITY_ALARM) }
        }

        delegate.armDelegate.apply {
            label = TranslationManager.getString(R.string.arm)
            hasDivider = true
            setIsSelectable(true)
            setClickListener { onSoundClick(it, NotificationCategoryType.SECURITY_ARM) }
        }

        delegate.disarmDelegate.apply {
            label = TranslationManager.getString(R.string.disarm)
            hasDivider = true
            setIsSelectable(true)
            setClickListener { onSoundClick(it, NotificationCategoryType.SECURITY_DISARM) }
        }

        delegate.systemMsgDelegate.apply {
            label = TranslationManager.getString(R.string.system_messages)
            hasDivider = false
            setIsSelectable(true)
            setClickListener { onSoundClick(this, NotificationCategoryType.SECURITY_MESSAGE) }
        }
    }

    fun loadSite(siteId: Long) {
        site = siteRepository.getSiteBySiteId(siteId)
        // When the site lookup gives null, the general settings are shown instead, but
        // saveSettings will then write nothing.
        soundSettings = site?.let { soundRepo.getSiteSound(it) } ?: soundRepo.getGeneralSound()

        loadSettings()
    }

    private fun loadSettings() {
        // Fetched on every load so that doorbells can use the first general device entry as their
        // defaults.
        val generalSound = soundRepo.getGeneralSound()

        delegate.loadSettings(soundSettings)
        // If the JSON yields no site or no modules, an empty doorbell list is posted.
        val siteSwan: V5Site? = BasicConvertibleObject.fromJSON(
            site?.siteSwanData, V5Site::class.java
        )

        val doorbellDelegateList = arrayListOf<DoorbellSoundDelegate>()

        val applyAboveEnabled = soundSettings?.defaultDeviceSettingsEnabled == true

        // The index counts only doorbell modules after the filter, so index 0 is the first
        // doorbell, not the first module.
        siteSwan?.moduleList?.filter { it.isDoorbellModule() }?.forEachIndexed { index, module ->
            // Reuse the existing delegate for this doorbell, if any
            val doorbellDelegate = doorbellDelegateListLiveData.value?.find {
                // Serials match regardless of case, so "AB12" matches "ab12".
                it.doorbellSerial.lowercase() == module.serial?.lowercase()
            } ?: getNewDoorbellDelegate(module)

            val doorbellSettings = soundSettings?.getDeviceSettings(module.serial)
            val generalDoorbellSettings = generalSound.deviceSoundList.firstOrNull()

            doorbellDelegate.loadSettings(
                settings = doorbellSettings,
                defaultSettings = generalDoorbellSettings,
                isMuteAll = soundSettings?.isMuteAll ?: false
            )

            // With apply-above enabled and three doorbells, only the first is checked and the
            // other two are disabled below.
            doorbellDelegate.applyAboveDelegate.checkValue = index == 0 && applyAboveEnabled

            // When the first doorbell's settings apply to all, the others are disabled
            doorbellDelegate.isEnable = index == 0 || !applyAboveEnabled

            doorbellDelegateList.add(doorbellDelegate)
        }

        // Only the first doorbell offers the apply-above toggle, and only when there are two or
        // more; a single doorbell shows none.
        doorbellDelegateList.getOrNull(0)?.let {
            it.showApplyAbove = doorbellDelegateList.size > 1
        }

        // postValue is asynchronous, so the value read by the reuse lookup and by
        // onApplyAboveClick is the last delivered list.
        doorbellDelegateListLiveData.postValue(doorbellDelegateList)
    }

    private fun getNewDoorbellDelegate(module: V5Site.Module): DoorbellSoundDelegate {

        // The display name comes from the site's doorbell settings, matched by serial regardless
        // of case. It falls back to the serial, then to an empty string.
        val moduleName = GeneralSettingsManager.getInstance().getSiteSettings(site)
            .getDoorbellSettings().find {
                it.serial?.lowercase() == module.serial?.lowercase()
            }?.name ?: module.serial

        val doorbellDelegate = DoorbellSoundDelegate().apply {
            doorbellName = moduleName ?: ""
            doorbellSerial = module.serial ?: ""

            callDelegate.setClickListener {
                onSoundClick(it, NotificationCategoryType.DEVICE_CALL, module.serial)
            }
            motionDelegate.setClickListener {
                onSoundClick(it, NotificationCategoryType.DEVICE_MOTION, module.serial)
            }
            eventsDelegate.setClickListener {
                onSoundClick(it, NotificationCategoryType.DEVICE_EVENT, module.serial)
            }
            // Every doorbell gets this listener, but loadSettings shows the toggle only on the
            // first.
            applyAboveDelegate.setClickListener { onApplyAboveClick(this) }
        }

        return doorbellDelegate
    }

    private fun onApplyAboveClick(doorbellDelegate: DoorbellSoundDelegate) {
        hasChanged = true

        // The checkbox is toggled here by hand and mirrored into the settings, without calling
        // loadSettings.
        val isApplyAbove = !doorbellDelegate.applyAboveDelegate.checkValue
        doorbellDelegate.applyAboveDelegate.checkValue = isApplyAbove


        soundSettings?.defaultDeviceSettingsEnabled = isApplyAbove
        // Only the first device entry's timestamp is bumped, since it is the one whose settings
        // apply to the others.
        soundSettings?.deviceSoundList?.firstOrNull()?.apply {
            lastModifiedTimestamp = System.currentTimeMillis()
        }

        // Doorbells after the first are disabled while apply-above is on and enabled again when it
        // is off; the first always stays enabled.
        doorbellDelegateListLiveData.value?.forEachIndexed { index, doorbellSoundDelegate ->
            if (index > 0) doorbellSoundDelegate.isEnable = !isApplyAbove
        }
    }

    private fun onMuteAllClick() {
        hasChanged = true
        soundSettings?.apply {
            // Flipping mute-all stamps the security entry and every device entry. loadSettings
            // then rebuilds all rows with the new isMuteAll.
            isMuteAll = !isMuteAll
            securitySound.lastModifiedTimestamp = System.currentTimeMillis()
            deviceSoundList.forEach {
                it.lastModifiedTimestamp = System.currentTimeMillis()
            }
        }

        loadSettings()
    }

    private fun onSoundClick(
        delegate: SiteSoundItemDelegate, type: NotificationCategoryType, deviceSerial: String? = null
    ) {
        selectedSoundType = type
        selectedDeviceSerial = deviceSerial
        // The alarm selector offers no "none" choice, which matches the alarm row's note that it
        // can't be silenced; every other category can.
        val hasNone = type != NotificationCategoryType.SECURITY_ALARM
        val title = TranslationManager.getString(R.string.select_sound_title)
        // The row's label is formatted into the translated title.
        val pageTitle = title.stringFormat(delegate.label)

        showSelectSoundLiveData.postValue(
            SoundSelectorModel(
                pageTitle, delegate.getRingtone(), hasNone, type
            )
        )
    }

    fun saveSettings() {
        if (hasChanged) {
            // With no loaded site, edits are discarded.
            site?.let {
                soundRepo.setSiteSound(it, soundSettings)
            }
        }
    }

    fun resetSettings() {
        hasChanged = true
        val general = soundRepo.getGeneralSound()
        // The fresh settings copy only the general security sound; device entries keep whatever a
        // new SoundSettings holds.
        soundSettings = SoundSettings().apply {
            securitySound = SoundSettings.SecuritySoundSettings(general.securitySound)
        }
        loadSettings()
    }

    fun onRingtoneResult(ringtone: Ringtone?) {
        // Results arriving before any row was clicked are ignored. A null ringtone returns early
        // and leaves hasChanged untouched.
        selectedSoundType?.let { type ->
            ringtone ?: return

            hasChanged = true

            // The repo returns the updated settings object, which replaces the current one before
            // the reload.
            soundSettings = soundRepo.setSoundSettings(
                soundSettings = soundSettings ?: soundRepo.getGeneralSound(),
                type = type,
                deviceSerial = selectedDeviceSerial,
                settings = SoundSettings.SoundItemSettings(ringtone = ringtone)
            )
            loadSettings()
        }
    }

    /**
     * Posting Unit only asks the view to show a confirmation dialog; resetSettings is a separate
     * call.
     */
    fun onResetClick() {
        showResetConfirmDialogLiveData.postValue(Unit)
    }

    fun onApplyAllSitesClick() {
        showApplyConfirmDialogLiveData.postValue(Unit)
    }

    fun applyAllSites() {
        // Runs in viewModelScope, so clearing the ViewModel cancels it. It sends the current
        // soundSettings whether or not hasChanged is set.
        viewModelScope.launch {
            soundRepo.applyToAllSites(soundSettings)
        }
    }
}
