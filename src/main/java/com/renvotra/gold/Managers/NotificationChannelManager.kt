/*
 * Maps an incoming push payload to an Android notification channel id and creates the channel
 * group and its channels when they are needed. getNotificationChannel looks up the site and the
 * category, then hands off to one of two group builders. That builder picks sound settings,
 * derives a base group id from the site, category and device serial, and appends the sound's
 * last-modified timestamp. It rebuilds the group when that timestamped group is missing or the
 * sound changed after the stored creation mark, and the channel id is the group id plus a fixed
 * suffix. SoundRepo holds both the sound settings and the per-group creation marks, and
 * constructing the class first sweeps away groups and channels whose id lacks the "pdx6_" prefix.
 */
package com.renvotra.gold.Managers

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Models.NotificationCategoryType
import com.renvotra.gold.Models.NotificationCategoryType.DEVICE_CALL
import com.renvotra.gold.Models.NotificationCategoryType.DEVICE_EVENT
import com.renvotra.gold.Models.NotificationCategoryType.DEVICE_MOTION
import com.renvotra.gold.Models.NotificationCategoryType.SECURITY_ALARM
import com.renvotra.gold.Models.NotificationCategoryType.SECURITY_ARM
import com.renvotra.gold.Models.NotificationCategoryType.SECURITY_DISARM
import com.renvotra.gold.Models.NotificationCategoryType.SECURITY_MESSAGE
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.Models.SoundSettings
import com.renvotra.gold.Services.KeepAliveService
import com.renvotra.gold.isServiceRunningInForeground
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

/**
 * The context is used only by cleanOldGroups, to check, stop and restart KeepAliveService.
 */
class NotificationChannelManager(private val context: Context) {

    /**
     * These three collaborators are Koin delegates resolved on first access, but
     * notificationManager is touched right away because init runs cleanOldGroups.
     */
    private val notificationManager by inject<NotificationManagerCompat>(NotificationManagerCompat::class.java)
    private val soundRepo by inject<SoundRepo>(SoundRepo::class.java)
    private val sitesRepository by inject<SitesRepository>(SitesRepository::class.java)

    /**
     * Runs on every construction, so each new instance sweeps foreign groups and channels before
     * it hands out any channel id.
     */
    init {
        cleanOldGroups()
    }

    /**
     * On API 26+ the returned id already exists on the system, because building the group also
     * creates its channels. For example, an ARM push for site 42 with a security sound timestamp
     * of 1700 yields group "pdx6_42_security_1700" and channel "pdx6_42_security_1700_arm".
     */
    fun getNotificationChannel(notificationCustomData: NotificationCustomData?): String {
        val site = sitesRepository.getSiteByNotificationCustomData(notificationCustomData)
        val notificationCategoryType = getNotificationCategoryType(notificationCustomData)
        val notificationsGroup =
            buildNotificationChannelGroup(site, notificationCustomData)

        // The when is used as an expression without an else, so a new NotificationCategoryType
        // value will not compile until it gets a branch here.
        val notificationsChannel = when (notificationCategoryType) {
            SECURITY_ALARM -> getAlarmChannelId(notificationsGroup)
            SECURITY_ARM -> getArmChannelId(notificationsGroup)
            SECURITY_DISARM -> getDisarmChannelId(notificationsGroup)
            SECURITY_MESSAGE -> getSystemMessagesChannelId(notificationsGroup)

            DEVICE_CALL -> getDeviceCallChannelId(notificationsGroup)
            DEVICE_MOTION -> getDeviceMotionChannelId(notificationsGroup)
            DEVICE_EVENT -> getDeviceEventsChannelId(notificationsGroup)
        }
        Timber.e("Notification * group = $notificationsGroup * channel = $notificationsChannel * $notificationCustomData")
        return notificationsChannel
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildNotificationChannelGroup(
        site: SitesFromDbModel?,
        notificationCustomData: NotificationCustomData?
    ): String {
        // The split follows isDeviceType on the category, and the two builders differ in which
        // sound settings and which group name they use.
        return if (getNotificationCategoryType(notificationCustomData).isDeviceType()) {
            buildDeviceNotificationChannelGroup(site, notificationCustomData)
        } else {
            buildSecurityNotificationChannelGroup(site, notificationCustomData)
        }
    }

    private fun buildSecurityNotificationChannelGroup(
        site: SitesFromDbModel?,
        notificationCustomData: NotificationCustomData?
    ): String {
        val notificationCategoryType = getNotificationCategoryType(notificationCustomData)
        // Starts from the general sound, and a known site's own settings replace it. A site with
        // no stored settings gets the general ones saved as its own, so later calls find them.
        var soundSettings = soundRepo.getGeneralSound()
        site?.let {
            soundSettings = soundRepo.getSiteSound(it) ?: run {
                soundRepo.setSiteSound(it, soundSettings)
                soundSettings
            }
        }

        // A missing site becomes id 0, which getNotificationGroupId treats as the "general" group.
        val notificationsGroup = getNotificationGroupId(site?.id ?: 0, notificationCategoryType,
            notificationCustomData?.doorbellSerial)
        // Android fixes a channel's sound once the channel is created, so the timestamp suffix
        // gives a changed sound a new group id and therefore new channels. For example, base
        // "pdx6_42_security" with timestamp 1700 becomes "pdx6_42_security_1700".
        val groupTimeStampExtraIdentifier = notificationsGroup +"_"+ soundSettings.securitySound.lastModifiedTimestamp
        if (supportsNotificationChannel()) {
            val channelCreation = soundRepo.getNotificationChannelCreation(notificationsGroup)
            val isGroupExists = notificationChannelGroupExists(groupTimeStampExtraIdentifier)
            // Rebuilds when the timestamped group is absent or when the sound was modified after
            // the creation mark stored for the base id; otherwise the existing group and channels
            // are reused untouched.
            if (!isGroupExists || soundSettings.securitySound.lastModifiedTimestamp > channelCreation) {
                // Removes every earlier timestamped copy of this base group before a fresh
                // creation mark is recorded for the base id.
                deleteSimilarGroups(notificationsGroup)

                soundRepo.setNotificationChannelCreation(notificationsGroup)
                // Static-IP-only sites use siteLabel or the translated "Static", other sites use
                // siteUserId or an empty string, and no site at all uses the translated "general";
                // the security tab label is then appended after a space.
                val groupName: String = site?.let {
                    if (it.isStaticIpOnlySite) it.siteLabel ?: TranslationManager.getString(R.string.Static)
                    else it.siteUserId ?: ""
                } ?: TranslationManager.getString(R.string.general)
                val securityGroupName = groupName + " " + TranslationManager.getString(R.string.security_tab)
                notificationManager.createNotificationChannelGroup(
                    NotificationChannelGroup(groupTimeStampExtraIdentifier, securityGroupName)
                )
                buildSecurityNotificationChannels(
                    groupId = groupTimeStampExtraIdentifier,
                    settings = soundSettings
                )
            }
        }

        return groupTimeStampExtraIdentifier
    }

    private fun buildDeviceNotificationChannelGroup(
        site: SitesFromDbModel?,
        notificationCustomData: NotificationCustomData?
    ): String {
        val notificationCategoryType = getNotificationCategoryType(notificationCustomData)
        // Uses the same fallback as the security builder: a site with no stored settings gets the
        // general settings saved as its own.
        val generalSoundSettings = soundRepo.getGeneralSound()

        val siteSoundSettings =
            site?.let { mSite ->
                soundRepo.getSiteSound(mSite) ?: run {
                    soundRepo.setSiteSound(mSite, generalSoundSettings)
                    generalSoundSettings
                }
            } ?: generalSoundSettings

        // With no site this takes the first general device entry, and with site-wide defaults
        // enabled the site's first entry. Otherwise it takes the site entry for this doorbell
        // serial, then the general entry for a null serial. Any null result falls back to the
        // repository default for the serial.
        val deviceSoundSettings =
            when {
                site == null -> generalSoundSettings.deviceSoundList.firstOrNull()
                siteSoundSettings.defaultDeviceSettingsEnabled -> siteSoundSettings.deviceSoundList.firstOrNull()
                else -> {
                    siteSoundSettings.getDeviceSettings(notificationCustomData?.doorbellSerial)
                        ?: generalSoundSettings.getDeviceSettings(null)
                }
            } ?: soundRepo.getDefaultDeviceSound(notificationCustomData?.doorbellSerial)



            // For example, site 42 with serial "AB12" gives "pdx6_42_ab12", and no site gives
            // "pdx6_general_doorbell".
            val notificationsGroup = getNotificationGroupId(
            site?.id ?: 0L,
            notificationCategoryType,
            notificationCustomData?.doorbellSerial
        )

            // The suffix comes from the chosen device sound, so a device-sound change yields a
            // new id and fresh channels are created.
            val groupTimeStampExtraIdentifier = notificationsGroup +"_"+
            deviceSoundSettings.lastModifiedTimestamp
        if (supportsNotificationChannel()) {
            val channelCreation = soundRepo.getNotificationChannelCreation(notificationsGroup)
            val isGroupExists = notificationChannelGroupExists(groupTimeStampExtraIdentifier)
            // Uses the same rebuild rule as the security builder, but compares against the chosen
            // device sound's timestamp.
            if (!isGroupExists 
                ||  deviceSoundSettings.lastModifiedTimestamp > channelCreation) {
                deleteSimilarGroups(notificationsGroup)

                soundRepo.setNotificationChannelCreation(notificationsGroup)
                // With a site, the name is the translated "doorbell" plus the system name from the
                // doorbell status, or the serial in upper case when there is none; without a site
                // it is the translated "general" plus "doorbell".
                val groupName = site?.let {
                    val status = GeneralSettingsManager.getInstance()
                        .getDoorbellStatus(notificationCustomData)
                    (TranslationManager.getString(R.string.doorbell) + " " +
                            (status?.data?.status?.system?.name
                                ?: notificationCustomData?.doorbellSerial?.uppercase()))
                }
                    ?: (TranslationManager.getString(R.string.general) + " " +
                            TranslationManager.getString(R.string.doorbell))

                notificationManager.createNotificationChannelGroup(
                    NotificationChannelGroup(groupTimeStampExtraIdentifier, groupName)
                )

                // Mute-all comes from the site-level settings (the general ones when there is no
                // site), while the individual sounds come from the chosen device entry.
                buildDoorbellNotificationChannels(
                    groupId = groupTimeStampExtraIdentifier,
                    isMuteAll = siteSoundSettings.isMuteAll,
                    settings = deviceSoundSettings
                )
            }
        }

        return groupTimeStampExtraIdentifier
    }

    /**
     * Creates the four security channels inside groupId, using the same id suffixes that
     * getNotificationChannel returns. Only the alarm channel gets high importance.
     */
    private fun buildSecurityNotificationChannels(
        groupId: String,
        settings: SoundSettings
    ) {
        if (supportsNotificationChannel()) {
            //SECURITY_ALARM
            NotificationChannel(
                getAlarmChannelId(groupId),
                getAlarmChannelName(),
                NotificationManager.IMPORTANCE_HIGH
            ).also { channel ->
                channel.group = groupId
                // The alarm channel passes false for mute, so mute-all does not silence it here;
                // it stays silent only when its sound path is null or empty.
                setSoundSettings(
                    channel,
                    false,
                    settings.securitySound.alarmSound
                )
                // Register the channel with the system.
                notificationManager.createNotificationChannel(channel)
            }

            //SECURITY_ARM
            NotificationChannel(
                getArmChannelId(groupId),
                getArmChannelName(),
                NotificationManager.IMPORTANCE_DEFAULT
            ).also { channel ->
                channel.group = groupId
                setSoundSettings(
                    channel,
                    settings.isMuteAll,
                    settings.securitySound.armSound
                )
                // Register the channel with the system.
                notificationManager.createNotificationChannel(channel)
            }

            //SECURITY_DISARM
            NotificationChannel(
                getDisarmChannelId(groupId),
                getDisarmChannelName(),
                NotificationManager.IMPORTANCE_DEFAULT
            ).also { channel ->
                channel.group = groupId
                setSoundSettings(
                    channel,
                    settings.isMuteAll,
                    settings.securitySound.disarmSound
                )
                // Register the channel with the system.
                notificationManager.createNotificationChannel(channel)
            }

            //SECURITY_MESSAGE
            NotificationChannel(
                getSystemMessagesChannelId(groupId),
                getSystemMessagesChannelName(),
                NotificationManager.IMPORTANCE_DEFAULT
            ).also { channel ->
                channel.group = groupId
                setSoundSettings(
                    channel,
                    settings.isMuteAll,
                    settings.securitySound.systemMsgSound
                )
                // Register the channel with the system.
                notificationManager.createNotificationChannel(channel)
            }
        }

    }

    /**
     * Creates one default-importance channel with no custom sound, and puts it in a group only
     * when group is non-null; getSummaryNotificationChannel always passes null.
     */
    private fun buildSummaryNotificationChannel(
        channelId: String,
        channelName: String,
        group: String?
    ) {
        if (supportsNotificationChannel()) {
            val notificationChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            if (group != null) {
                notificationChannel.group = group
            }

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Creates the call, motion and events channels inside groupId, and all three follow isMuteAll.
     * Only the call channel gets high importance.
     */
    private fun buildDoorbellNotificationChannels(
        groupId: String,
        isMuteAll: Boolean,
        settings: SoundSettings.DeviceSoundSettings
    ) {
        if (supportsNotificationChannel()) {
            //DEVICE_CALL
            NotificationChannel(
                getDeviceCallChannelId(groupId),
                getDeviceCallChannelName(),
                NotificationManager.IMPORTANCE_HIGH
            ).also { channel ->
                channel.group = groupId
                setSoundSettings(
                    channel,
                    isMuteAll,
                    settings.callSound
                )
                // Register the channel with the system.
                notificationManager.createNotificationChannel(channel)
            }

            //DEVICE_MOTION
            NotificationChannel(
                getDeviceMotionChannelId(groupId),
                getDeviceMotionChannelName(),
                NotificationManager.IMPORTANCE_DEFAULT
            ).also { channel ->
                channel.group = groupId
                setSoundSettings(
                    channel,
                    isMuteAll,
                    settings.motionSound
                )
                // Register the channel with the system.
                notificationManager.createNotificationChannel(channel)
            }

            //DEVICE_EVENT
            NotificationChannel(
                getDeviceEventsChannelId(groupId),
                getDeviceEventsChannelName(),
                NotificationManager.IMPORTANCE_DEFAULT
            ).also { channel ->
                channel.group = groupId
                setSoundSettings(
                    channel,
                    isMuteAll,
                    settings.eventsSound
                )
                // Register the channel with the system.
                notificationManager.createNotificationChannel(channel)
            }
        }
    }


    /**
     * Builds the base group id, and any site id of 0 or below counts as general. For example, site
     * 42 security gives "pdx6_42_security", site 42 with device serial "AB12" gives
     * "pdx6_42_ab12", no site with a device gives "pdx6_general_doorbell", and a null category
     * gives "pdx6_42".
     */
    private fun getNotificationGroupId(
        siteId: Long, notificationCategoryType: NotificationCategoryType?,
        deviceSerial: String?
    ): String {
        val isGeneralGroup = siteId <= 0
        var notificationsGroup = "pdx6_${if (!isGeneralGroup) "$siteId" else "general"}"
        when (notificationCategoryType?.isDeviceType()) {
            true -> {
                notificationsGroup = if (isGeneralGroup) {
                    getDefaultDoorbellChannelGroupId(notificationsGroup)
                } else {
                    // A null serial gives an empty suffix, for example "pdx6_42_".
                    getDeviceGroupId(notificationsGroup, deviceSerial ?: "")
                }
            }
            false -> notificationsGroup = "${notificationsGroup}_security"
            // A null category leaves the bare site id, a prefix that covers both the security and
            // the device groups of that site.
            null -> {}
        }
        return notificationsGroup
    }

    private fun getAlarmChannelId(groupId: String): String {
        return "${groupId}_alarm"
    }

    private fun getAlarmChannelName(): String {
        return TranslationManager.getString(R.string.alarm)
    }

    private fun getArmChannelId(groupId: String): String {
        return "${groupId}_arm"
    }

    private fun getArmChannelName(): String {
        return TranslationManager.getString(R.string.arm)
    }

    private fun getDisarmChannelId(groupId: String): String {
        return "${groupId}_disarm"
    }

    private fun getDisarmChannelName(): String {
        return TranslationManager.getString(R.string.disarm)
    }

    private fun getSystemMessagesChannelId(groupId: String): String {
        return "${groupId}_system"
    }

    private fun getSystemMessagesChannelName(): String {
        return TranslationManager.getString(R.string.system_messages)
    }

    /**
     * The serial is lowercased, so the same serial in any letter case maps to a single group id.
     */
    private fun getDeviceGroupId(groupId: String, deviceSerial: String): String {
        return "${groupId}_${deviceSerial.lowercase()}"
    }

    private fun getDeviceCallChannelId(groupId: String): String {
        return "${groupId}_call"
    }

    private fun getDeviceCallChannelName(): String {
        return TranslationManager.getString(R.string.call)
    }

    private fun getDeviceMotionChannelId(groupId: String): String {
        return "${groupId}_motion"
    }

    private fun getDeviceMotionChannelName(): String {
        return TranslationManager.getString(R.string.motion)
    }

    private fun getDeviceEventsChannelId(groupId: String): String {
        return "${groupId}_events"
    }

    private fun getDeviceEventsChannelName(): String {
        return TranslationManager.getString(R.string.events)
    }

    /**
     * Uses the literal "doorbell" in place of a serial, turning "pdx6_general" into
     * "pdx6_general_doorbell".
     */
    private fun getDefaultDoorbellChannelGroupId(groupId: String): String {
        return getDeviceGroupId(groupId, "doorbell")
    }

    // Channels configured from per-item sound settings are always created silent
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setSoundSettings(
        channel: NotificationChannel,
        isMuteAll: Boolean,
        settings: SoundSettings.SoundItemSettings?
    ) {
        setSoundMute(channel)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setSoundMute(channel: NotificationChannel) {
        if (supportsNotificationChannel())
            channel.setSound(null, null)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setSoundSettings(
        channel: NotificationChannel,
        isMuteAll: Boolean,
        path: String?
    ) {
        // The sound is cleared first, so every outcome except a playable path leaves the channel
        // silent: mute-all, a null or empty path, or an exception from parsing or setSound, which
        // is caught and printed. A non-empty path is parsed as a URI and set with notification
        // usage and sonification content type. This runs before the builders register the channel,
        // because Android ignores sound changes on a channel that already exists.
        if(supportsNotificationChannel()){
            Timber.e("SETTING SOUND FOR CHANNEL "+
                    "name = ${channel.id} isMute = $isMuteAll "+ "path = $path")
            channel.setSound(null, null)

            if(isMuteAll){
                channel.setSound(null, null)
            }
            else if (!path.isNullOrEmpty()) {
                try {
                    channel.setSound(
                        Uri.parse(path), AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Matching is a case-insensitive prefix test on the id followed by "_". The base id "pdx6_42_security" also removes
     * "pdx6_42_security_1700" and every other timestamped copy, together with their channels.
     */
    private fun deleteSimilarGroups(notificationsGroup: String) {
        // On API 26+ this scans every group for the "id_" prefix; below that it deletes only the
        // exact id given.
        if (supportsNotificationChannel()) {
            val notificationGroupsToDelete =
                notificationManager.notificationChannelGroups.filter {
                    it.id.lowercase()
                        .startsWith(notificationsGroup.lowercase() + "_")
                }
            notificationGroupsToDelete.forEach { notificationsGroup ->
                notificationManager.deleteNotificationChannelGroup(notificationsGroup.id)
            }
        } else {
            notificationManager.deleteNotificationChannelGroup(notificationsGroup)
        }

        // Passes the same "id_" prefix to the repository's creation-mark cleanup, so stored marks
        // follow the groups removed above.
        soundRepo.deleteSimilarNotificationChannelCreation(notificationsGroup + "_")
    }

    /**
     * Matches the exact id but ignores case, so "PDX6_42_security_1700" counts as existing for
     * "pdx6_42_security_1700".
     */
    private fun notificationChannelGroupExists(
        notificationsGroup: String
    ): Boolean {
        return notificationManager.notificationChannelGroupsCompat
            .any { it.id.equals(notificationsGroup, true) }
    }

    /**
     * Removes every group and channel whose id does not start with "pdx6_", ignoring case, so the
     * ids this class builds and keepAliveServiceChannel survive. A KeepAliveService running in the
     * foreground is stopped before the sweep and started again after it, and is never started if
     * it was not running. Each deletion has its own try, so one failure does not stop the rest.
     */
    private fun cleanOldGroups() {
        if (supportsNotificationChannel()) {
            val isKeepAliveServiceRunning =
                isServiceRunningInForeground(context, KeepAliveService::class.java)
            if (isKeepAliveServiceRunning) {
                KeepAliveService.stopService(context)
            }
            val notificationGroupsToDelete =
                notificationManager.notificationChannelGroups.filter {
                    !it.id.lowercase()
                        .startsWith("pdx6_".lowercase())
                }

            notificationGroupsToDelete.forEach { notificationsGroup ->
                try {
                    notificationManager.deleteNotificationChannelGroup(notificationsGroup.id)
                }catch (ex: Exception){ ex.printStackTrace() }
            }

            val notificationChannelsToDelete = notificationManager.notificationChannels.filter {
                !it.id.lowercase()
                    .startsWith("pdx6_".lowercase())
            }
            notificationChannelsToDelete.forEach {
                try {
                    notificationManager.deleteNotificationChannel(it.id)
                }catch (ex: Exception){ex.printStackTrace() }
            }

            if (isKeepAliveServiceRunning) {
                KeepAliveService.startService(context)
            }
        }
    }

    /**
     * Passes the bare site id, so every group starting with "pdx6_<id>_" goes, security and device
     * alike, and sites with an id of 0 or below are ignored. For example, site 42 removes
     * "pdx6_42_security_1700" and "pdx6_42_ab12_1800" but not "pdx6_420_security_1".
     */
    fun deleteNotificationChannels(site: SitesFromDbModel) {
        if (site.id > 0) {
            deleteSimilarGroups(getNotificationGroupId(site.id, null, null))
        }
    }

    /**
     * For a site with a positive id, this creates a groupless channel whose id is the bare site
     * group id, such as "pdx6_42", named siteUserId plus the translated "general", and returns
     * that id. Otherwise it returns null and creates nothing.
     */
    fun getSummaryNotificationChannel(notificationCustomData: NotificationCustomData?): String? {
        val site = sitesRepository.getSiteByNotificationCustomData(notificationCustomData)
        if (site != null && site.id > 0) {
            val groupId = getNotificationGroupId(site.id, null, null)
            buildSummaryNotificationChannel(
                channelId = groupId,
                channelName = site.siteUserId + " " + TranslationManager.getString(R.string.general),
                group = null
            )
            return groupId
        }
        return null
    }

    /**
     * This fixed id starts with "pdx6_", so cleanOldGroups never deletes a channel that uses it.
     */
    val keepAliveServiceChannel: String
        get() = "pdx6_RUNNING_SERVICE"

    companion object {
        /**
         * Channels and channel groups exist from API 26 (O) on, and every system channel call in
         * this class checks this first.
         */
        fun supportsNotificationChannel() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        @JvmStatic
        fun getNotificationCategoryType(notificationCustomData: NotificationCustomData?): NotificationCategoryType {
            val notificationTypeCode = when {
                notificationCustomData?.notificationType?.let { it > 0 } == true -> notificationCustomData.notificationType!!
                notificationCustomData?.eventCode?.let { it > 0 } == true -> notificationCustomData.eventCode
                else -> 0
            }
            return getNotificationCategoryType(notificationTypeCode)
        }

        @JvmStatic
        fun getNotificationCategoryType(notificationCode: Int): NotificationCategoryType {
            // Each listed PushType value maps to a fixed category, and any code not listed,
            // including the fallback 0 unless some PushType has that value, becomes
            // SECURITY_MESSAGE.
            return when (notificationCode) {
                /*ALARM*/
                PushType.RECORD_ON_ALARM.value,
                PushType.EMERGENCY_PANIC.value,
                PushType.PANIC_NON_MEDICAL_EMERGENCY.value,
                PushType.PANIC_MEDICAL.value,
                PushType.PANIC_FIRE.value,
                PushType.ZONE_IN_ALARM.value,
                PushType.FIRE_ALARM.value -> SECURITY_ALARM

                /*ARM*/
                PushType.ARM.value -> SECURITY_ARM

                /*DISARM*/
                PushType.DISARM.value,
                PushType.DISARM_AFTER_ARM.value,
                PushType.ALARM_CANCELLED_WITH_USER.value -> SECURITY_DISARM

                PushType.DOORBELL_CALL.value -> DEVICE_CALL

                PushType.DOORBELL_MOVE.value -> DEVICE_MOTION

                PushType.DOORBELL_BATTERY.value,
                PushType.DOORBELL_BATTERY_RESTORED.value,
                PushType.DOORBELL_TAMPER_OPEN.value,
                PushType.DOORBELL_TAMPER_CLOSE.value,
                PushType.DOORBELL_ACDISCO.value,
                PushType.DOORBELL_ACSCO.value,
                PushType.DOORBELL_LOST_CONNECTION.value,
                PushType.DOORBELL_RESTORE_CONNECTION.value,
                PushType.DOORBELL_ACCEPTED_CALL.value,
                PushType.DOORBELL_MISSED_CALL.value -> DEVICE_EVENT
                else -> SECURITY_MESSAGE
            }
        }
    }

}
