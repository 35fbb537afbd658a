/*
 * Resolves and stores notification sound presets for each site, for doorbell devices and for the
 * whole app. Persistence goes through the GeneralSettingsManager singleton, and site rows come
 * from SitesRepository. Getters return a new SoundSettings built from the stored one only when it
 * passes validation; otherwise they fall back to the general settings and then to defaults
 * assembled from RingtoneFactory and the app's ringtone folder. getRingtoneForNotification walks
 * site, then device, then category to pick a ringtone. Ringtone lists put built-in sources first
 * and the user's custom list after.
 */
package com.renvotra.gold.repository.sound

import android.content.Context
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.NotificationChannelManager
import com.renvotra.gold.Managers.RingtonesHelper
import com.renvotra.gold.Models.NotificationCategoryType
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.Models.SoundSettings
import com.renvotra.gold.ui.screens.ringtonePicker.RingtoneFactory
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

/**
 * This repository handles all sound presets for:
 * Site, Device, Events (Alarm, Arm, Disarm, System message), Calls and Motion.
 */
class SoundRepoImpl(private val context: Context, private val sitesRepo: SitesRepository) :
    SoundRepo {

    /**
     * Runs on every construction, so stored channel-creation records are purged before any other
     * method is called; constructor properties are already assigned at this point, so context is
     * usable.
     */
    init {
        cleanNotificationChannelCreation()
    }

    /**
     * Resolves the site row by id and reuses the overload, so the validity rule lives in one
     * place.
     */
    override fun getSiteSound(siteId: Long): SoundSettings? {
        return getSiteSound(sitesRepo.getSiteBySiteId(siteId))
    }

    override fun getSiteSound(site: SitesFromDbModel): SoundSettings? {
        // Null covers both "nothing stored" and "stored but fails isValid"; callers then fall back
        // to the general settings.
        return GeneralSettingsManager.getInstance().getSoundSettings(site)?.run {
            if (isValid()) {
                SoundSettings(this)
            } else {
                null
            }
        }
    }

    /**
     * Passing null here is how applyToAllSites clears a site's preset.
     */
    override fun setSiteSound(site: SitesFromDbModel, settings: SoundSettings?) {
        GeneralSettingsManager.getInstance().setSoundSettings(site, settings)
    }

    /**
     * Never returns null and is stricter than the site check: it also needs at least one device
     * entry, because getRingtoneForNotification uses deviceSoundList.firstOrNull() of these
     * settings as the device fallback.
     */
    override fun getGeneralSound(): SoundSettings {
        // common sound in case site-sound isn't set
        return GeneralSettingsManager.getInstance().getGeneralSound()?.run {
            // if not valid, return default settings
            if (isValid() && deviceSoundList.isNotEmpty()) {
                SoundSettings(this)
            } else {
                null
            }
        } ?: getDefaultGeneralSound()
    }

    override fun setGeneralSound(settings: SoundSettings) {
        GeneralSettingsManager.getInstance().setGeneralSound(settings)
    }

    /**
     * Built from scratch on each call, so it reflects the current system default ringtones; the
     * single device entry serves as the default device settings.
     */
    override fun getDefaultGeneralSound(): SoundSettings {
        val defaultSettings = SoundSettings()

        defaultSettings.securitySound = getDefaultSecuritySound()
        defaultSettings.deviceSoundList = arrayListOf(getDefaultDeviceSound())

        return defaultSettings
    }

    /**
     * Order is kept for pickers: folder ringtones first, then customs; the same sound in both
     * sources appears twice.
     */
    override fun getAlarmSoundList(): ArrayList<Ringtone> {
        return ArrayList<Ringtone>().apply {
            // first add all local app ringtones
            addAll(getLocalAlarmList())
            // then add all user's custom ringtones
            addAll(getCustomRingtoneList())
        }
    }

    /**
     * System call ringtones are rewrapped with 1 as the last Ringtone argument, while folder files
     * get 0; custom ringtones are appended as stored.
     */
    override fun getCallSoundList(): ArrayList<Ringtone> {
        return ArrayList<Ringtone>().apply {
            // first add all OS default call ringtones
            addAll(ArrayList(RingtoneFactory.getCallRingtone(context).map {
                    Ringtone(
                        it.id,
                        it.displayTitle,
                        it.uri,
                        1
                    )
                }))
            // then add all user's custom ringtones
            addAll(getCustomRingtoneList())
        }
    }

    /**
     * Same shape as getCallSoundList but built from the system notification ringtones.
     */
    override fun getEventsSoundList(): ArrayList<Ringtone> {
        return ArrayList<Ringtone>().apply {
            // first add all OS default notification ringtones
            addAll(ArrayList(RingtoneFactory.getNotificationRingtone(context).map {
                Ringtone(
                    it.id,
                    it.displayTitle,
                    it.uri,
                    1
                )
            }))
            // then add all user's custom ringtones
            addAll(getCustomRingtoneList())
        }
    }

    override fun addCustomRingtone(ringtone: Ringtone) {
        val gsManager = GeneralSettingsManager.getInstance()
        val customRingList = gsManager.getCustomRingtoneList()
        val alreadyExits =
            customRingList.any { it.uri?.lowercase() == ringtone.uri?.lowercase() }
        // Writes back only when something was added, so repeated adds of one sound leave storage
        // untouched.
        if (!alreadyExits) {
            customRingList.add(ringtone)
            gsManager.setCustomRingtoneList(customRingList)
        }
    }

    override fun getCustomRingtoneList(): ArrayList<Ringtone> {
        return GeneralSettingsManager.getInstance().getCustomRingtoneList()
    }

    /**
     * Replaces the whole list without the duplicate check that addCustomRingtone does.
     */
    override fun setCustomRingtoneList(list: ArrayList<Ringtone>) {
        GeneralSettingsManager.getInstance().setCustomRingtoneList(list)
    }

    override fun applyToAllSites(settings: SoundSettings?) {
        val allSites = sitesRepo.getAllSites()
        for (site in allSites) {
            // Null clears every site; otherwise each site gets its own freshly built
            // SoundSettings.
            if (settings == null) {
                // remove all settings for all sites
                setSiteSound(site, settings)
            } else {
                val newSettings = SoundSettings().apply {
                    // copy defaultDeviceSettingEnabled
                    defaultDeviceSettingsEnabled = settings.defaultDeviceSettingsEnabled
                    // copy security settings
                    securitySound = settings.securitySound.apply {
                        lastModifiedTimestamp = System.currentTimeMillis()
                    }
                    // copy device default settings, if any
                    val deviceSettings = settings.deviceSoundList.firstOrNull()
                        ?.let { SoundSettings.DeviceSoundSettings(it) }?.apply {
                            lastModifiedTimestamp = System.currentTimeMillis()
                        }

                    // Without a template no device entries are added for this site.
                    if (deviceSettings != null) {
                        // copy the default device settings to all detected doorbells for each site
                        val siteObject = BasicConvertibleObject.fromJSON(
                            site.siteSwanData,
                            V5Site::class.java
                        )
                        // One copy of the template per doorbell module, tagged with that module's
                        // serial; a site with 3 modules of which 2 are doorbells gets 2 entries,
                        // and the template itself is not added.
                        val doorbellsSerials = siteObject?.moduleList
                            ?.filter { it.isDoorbellModule }
                            ?.mapTo(ArrayList()) { module ->
                                SoundSettings.DeviceSoundSettings(deviceSettings).apply {
                                    deviceSerial = module.serial
                                }
                            }

                        if (doorbellsSerials != null) {
                            deviceSoundList.addAll(doorbellsSerials)
                        }

                    }
                }
                setSiteSound(site, newSettings)
            }
        }
    }

    override fun setSoundSettings(
        soundSettings: SoundSettings,
        type: NotificationCategoryType,
        deviceSerial: String?,
        settings: SoundSettings.SoundItemSettings?
    ): SoundSettings {
        // apply returns its receiver, so the passed soundSettings is changed in place and returned
        // as the same object.
        val newSettings = soundSettings.apply {
            if (type.isDeviceType()) {
                // check if set for default settings or device settings
                val deviceSettings = getDeviceSettings(deviceSerial)
                    ?: SoundSettings.DeviceSoundSettings(getGeneralSound().getDeviceSettings(null))
                        .apply { this.deviceSerial = deviceSerial }

                when (type) {
                    NotificationCategoryType.DEVICE_CALL -> {
                        deviceSettings.callSound = settings
                    }
                    NotificationCategoryType.DEVICE_MOTION -> {
                        deviceSettings.motionSound = settings
                    }
                    NotificationCategoryType.DEVICE_EVENT -> {
                        deviceSettings.eventsSound = settings
                    }
                    else -> {
                        // if something wrong, do nothing
                    }
                }
                // Refreshed even when the type matched no device branch.
                deviceSettings.lastModifiedTimestamp = System.currentTimeMillis()
                setDeviceSoundSettings(deviceSettings)
            } else {
                // this is security settings
                when (type) {
                    NotificationCategoryType.SECURITY_ALARM -> {
                        securitySound.alarmSound = settings
                    }
                    NotificationCategoryType.SECURITY_ARM -> {
                        securitySound.armSound = settings
                    }
                    NotificationCategoryType.SECURITY_DISARM -> {
                        securitySound.disarmSound = settings
                    }
                    NotificationCategoryType.SECURITY_MESSAGE -> {
                        securitySound.systemMsgSound = settings
                    }
                    else -> {
                        // if something wrong, do nothing
                    }
                }
                // Also refreshed when the type matched no security branch.
                securitySound.lastModifiedTimestamp = System.currentTimeMillis()
            }

        }

        return newSettings
    }

    override fun getRingtoneForNotification(customData: NotificationCustomData?): Ringtone? {
        // this is the hierarchy for notifications - site > device > category
        val siteObject = sitesRepo.getSiteByNotificationCustomData(customData)
        val generalSettings = getGeneralSound()
        // A missing site, or site settings that fail validation, falls back to the general
        // settings.
        val siteSettings = siteObject?.let { getSiteSound(it) } ?: generalSettings
        // settings of the notifying doorbell, falling back to the general default device settings
        var dDeviceSettings = siteSettings.getDeviceSettings(customData?.doorbellSerial)
            ?: generalSettings.deviceSoundList.firstOrNull()

        // Checked after the lookups; mute-all yields null regardless of category.
        if (siteSettings.isMuteAll) {
            return null
        }
        // get types from custom data
        val type = NotificationChannelManager.getNotificationCategoryType(customData)

        // The when has no else, so a new NotificationCategoryType needs a branch here.
        val soundSettings = when (type) {
            NotificationCategoryType.DEVICE_CALL -> {
                // Device categories fall back to a freshly built default; security categories have
                // no such fallback, so a null item stays null.
                dDeviceSettings?.callSound ?: getDefaultDeviceSound().callSound
            }
            NotificationCategoryType.DEVICE_MOTION -> {
                dDeviceSettings?.motionSound ?: getDefaultDeviceSound().motionSound
            }
            NotificationCategoryType.DEVICE_EVENT -> {
                dDeviceSettings?.eventsSound ?: getDefaultDeviceSound().eventsSound
            }
            NotificationCategoryType.SECURITY_ALARM -> siteSettings.securitySound.alarmSound
            NotificationCategoryType.SECURITY_ARM -> siteSettings.securitySound.armSound
            NotificationCategoryType.SECURITY_DISARM -> siteSettings.securitySound.disarmSound
            NotificationCategoryType.SECURITY_MESSAGE -> siteSettings.securitySound.systemMsgSound
        }

        // Null when the chosen item is null or holds no ringtone.
        return soundSettings?.ringtone
    }

    override fun getNotificationChannelCreation(id: String): Long {
        return GeneralSettingsManager.getInstance().getNotificationChannelCreation(id)
    }

    /**
     * Records the current time as the creation time for this channel id.
     */
    override fun setNotificationChannelCreation(id: String) {
        GeneralSettingsManager.getInstance().setNotificationChannelCreation(
            id, System.currentTimeMillis()
        )
    }

    override fun deleteNotificationChannelCreation(id: String) {
        GeneralSettingsManager.getInstance().deleteNotificationChannelCreation(id)
    }

    override fun deleteSimilarNotificationChannelCreation(identifier: String, notAs: Boolean) {
        GeneralSettingsManager.getInstance().deleteSimilarNotificationChannelCreation(
            identifier,
            notAs
        )
    }

    /**
     * The alarm takes the first folder file, which depends on listFiles order; an empty folder
     * gives an item with a null ringtone. Arm and disarm share one default notification ringtone.
     */
    private fun getDefaultSecuritySound(): SoundSettings.SecuritySoundSettings {
        val defaultNotificationSound = getDefaultNotificationSound()
        return SoundSettings.SecuritySoundSettings().apply {
            alarmSound = SoundSettings.SoundItemSettings(getLocalAlarmList().firstOrNull())
            disarmSound = SoundSettings.SoundItemSettings(defaultNotificationSound)
            armSound = SoundSettings.SoundItemSettings(defaultNotificationSound)
            // Mute by default
            systemMsgSound = SoundSettings.SoundItemSettings(
                SoundSettings.SoundItemSettings(Ringtone().apply { isMute = true })
            )
        }
    }

    /**
     * Call uses the system default call ringtone, motion the default notification ringtone, and
     * events start muted.
     */
    override fun getDefaultDeviceSound(deviceSerial: String?): SoundSettings.DeviceSoundSettings {
        val defaultNotificationSound = getDefaultNotificationSound()
        return SoundSettings.DeviceSoundSettings(deviceSerial).apply {
            callSound = SoundSettings.SoundItemSettings(getDefaultCallSound())
            motionSound = SoundSettings.SoundItemSettings(defaultNotificationSound)
            // Mute by default
            eventsSound =
                SoundSettings.SoundItemSettings(Ringtone().apply { isMute = true })
        }
    }

    private fun getDefaultCallSound(): Ringtone {
        return RingtoneFactory.getDefaultCallRingtone(context)
    }

    private fun getDefaultNotificationSound(): Ringtone {
        return RingtoneFactory.getDefaultNotificationRingtone(context)
    }

    /**
     * Each ringtone uses the absolute path as both id and URI and the bare file name as the title;
     * subdirectories and any file named "default" (with any extension) are skipped, and a missing
     * folder (listFiles null) yields an empty list.
     */
    private fun getLocalAlarmList(): ArrayList<Ringtone> {
        val ringtones = ArrayList<Ringtone>()
        // add all ringtones from the folder
        RingtonesHelper.getRingtoneFolder(context).listFiles()?.forEach {
            if (it.isFile) {
                if (it.nameWithoutExtension != "default") {
                    ringtones.add(
                        Ringtone(
                            it.absolutePath,
                            it.nameWithoutExtension,
                            it.absolutePath,
                            0
                        )
                    )
                }
            }
        }

        return ringtones
    }

    /**
     * Called from init, so it runs once for every instance created.
     */
    private fun cleanNotificationChannelCreation() {
        // clean stored channel creation data not matching the current prefix
        deleteSimilarNotificationChannelCreation("pdx6_", true)
    }
}
