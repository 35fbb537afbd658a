/*
 * Declares the contract for sound storage: ringtone lists, per-site notification channel creation
 * records, and general, site and device sound settings. It holds only signatures, so the storage
 * and lookup behaviour comes from whatever class implements it.
 */
package com.renvotra.gold.repository.sound

import com.renvotra.gold.Models.NotificationCategoryType
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.Models.SoundSettings
import com.renvotra.neware.model.SitesFromDbModel

import java.util.ArrayList

interface SoundRepo {
    fun getCustomRingtoneList(): ArrayList<Ringtone>
    fun setCustomRingtoneList(newList: ArrayList<Ringtone>)
    fun getAlarmSoundList(): ArrayList<Ringtone>
    fun getCallSoundList(): ArrayList<Ringtone>
    fun getEventsSoundList(): ArrayList<Ringtone>

    /**
     * The getter returns a Long but the setter takes only siteId, so the implementation supplies
     * the stored value.
     */
    fun getNotificationChannelCreation(siteId: String): Long
    fun setNotificationChannelCreation(siteId: String)
    fun deleteNotificationChannelCreation(siteId: String)
    /**
     * Bulk counterpart to the single delete, given a substring instead of one siteId; notAs
     * defaults to false.
     */
    fun deleteSimilarNotificationChannelCreation(subStringResponse:String, notAs: Boolean = false )

    fun getDefaultGeneralSound(): SoundSettings
    fun setGeneralSound(soundSettings: SoundSettings)
    fun getGeneralSound(): SoundSettings
    /**
     * Both getSiteSound overloads return nullable settings, so callers must handle a site with
     * none stored.
     */
    fun getSiteSound(site: SitesFromDbModel): SoundSettings?
    fun getDefaultDeviceSound(deviceSerial: String? = null): SoundSettings.DeviceSoundSettings
    fun getSiteSound(siteId :Long): SoundSettings?
    fun setSiteSound(site: SitesFromDbModel, settings: SoundSettings?)

    /**
     * Unlike the other setters, this one returns SoundSettings; deviceSerial and the item settings
     * may be null.
     */
    fun setSoundSettings(soundSettings: SoundSettings, type: NotificationCategoryType, deviceSerial : String?, settings: SoundSettings.SoundItemSettings?) : SoundSettings

    fun addCustomRingtone(ringtone: Ringtone)
    fun getRingtoneForNotification(customData: NotificationCustomData?): Ringtone?
    fun applyToAllSites(settings: SoundSettings?)
}
