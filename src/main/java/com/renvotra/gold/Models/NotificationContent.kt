/*
 * Turns one push payload into the values a notification shows: title, message, small and large
 * icon, and background colour. The constructor finds the site from the payload's custom data and
 * picks a panel-language decoder from that site's settings. It then fills default values and lets
 * the push type override some of them. The message comes from buildMessage, which decodes area and
 * user labels through the decoder, so the decoder has to be assigned first. Doorbell bodies come
 * from companion functions that Java code can call without an instance.
 */
package com.renvotra.gold.Models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.content.ContextCompat

import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.getDisplayDoorbellLabel
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.languageUtil.PNLanguageFactory
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.util.HexDump

import kotlin.jvm.JvmStatic

import org.koin.java.KoinJavaComponent.inject

/**
 * Wraps a [PushModel] and resolves what its notification should look like:
 * title, message, icons and background colour.
 */
class NotificationContent(private val pushModel: PushModel) {

    /**
     * These three are Koin lazy delegates, so each is looked up on first access; the init block
     * reads them, so they resolve during construction.
     */
    private val context: Context by inject(Context::class.java)
    private val sitesRepository: SitesRepository by inject(SitesRepository::class.java)
    private val panelLanguageFactory: PNLanguageFactory by inject(PNLanguageFactory::class.java)

    /** Resolved site for this notification. */
    var site: SitesFromDbModel? = null

    /** Language decoder for the panel language of [site]. */
    val decoder: PNLanguageUtilNew

    var title: String? = null
    var message: String? = null
    /**
     * This default stays for any type the when leaves alone. For example, DOORBELL_AUTO_SHUTDOWN
     * changes only the title and colour, so it keeps this general security icon.
     */
    var smallIconResId: Int = R.drawable.ic_events_security_general
    /**
     * largeIcon and backgroundColor have no initialiser; Kotlin accepts this because init assigns
     * both before any branch can read or override them.
     */
    var largeIcon: Bitmap?
    var backgroundColor: Int

    init {
        // The site can be null, and it is passed as it stands into the settings lookup that
        // chooses the decoder.
        site = sitesRepository.getSiteByNotificationCustomData(pushModel.customData)

        // If the site settings have no panel language, or it has no id, the elvis falls back to
        // decoder id 0.
        decoder = panelLanguageFactory.getDecoder(
            GeneralSettingsManager.getInstance()
                .getSiteSettings(site)
                .panelLanguage
                ?.panelLanguageId
                ?: 0
        )

        title = pushModel.displayTitle
        // This must come after the decoder assignment, because buildMessage reads decoder to turn
        // the raw area and user bytes into text.
        message = buildMessage()
        largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.blue_eye_launcher)
        // The defaults are set before the when, so each branch only overwrites the fields it names
        // and keeps the rest.
        backgroundColor = ContextCompat.getColor(context, R.color.new_arm_color)

        // Apply type-specific overrides.
        when (pushModel.pushType) {
            // The panic types, plus EMAIL_RECORDING, take their icon from panicSource and all
            // switch to the alarm colour.
            PushType.PANIC_FIRE,
            PushType.PANIC_MEDICAL,
            PushType.PANIC_NON_MEDICAL_EMERGENCY,
            PushType.EMERGENCY_PANIC,
            PushType.EMAIL_RECORDING -> {
                smallIconResId = PushModelHelper.getPanicIconResId(pushModel.panicSource)
                backgroundColor = ContextCompat.getColor(context, R.color.push_alarm_color)
            }
            // Zone alarm and fire alarm share one icon but keep the default colour.
            PushType.ZONE_IN_ALARM,
            PushType.FIRE_ALARM -> smallIconResId = R.drawable.ic_alarm_push_icon
            PushType.INVALID_USER_LOGIN -> smallIconResId = R.drawable.ic_user_blocked_push
            PushType.ARM -> smallIconResId = R.drawable.ic_events_security_armed
            PushType.DISARM_AFTER_ARM -> smallIconResId = R.drawable.ic_events_security_disarm_after_alarm
            PushType.DISARM -> smallIconResId = R.drawable.ic_events_security_disarmed
            PushType.MISSING_MODULE -> smallIconResId = R.drawable.ic_missing_moudle_push
            PushType.MISSING_MODULE_RESTORE -> smallIconResId = R.drawable.ic_module_restore_push

            // Every restore type listed here gets the same trouble-restore icon.
            // RF_ZONE_LOW_BATTERY_RESTORE, handled further down, also uses it.
            PushType.PANEL_TAMPER_RESTORE,
            PushType.MODULE_TAMPER_RESTORE,
            PushType.ZONE_TAMPER_RESTORE,
            PushType.PANEL_TROUBLE_RESTORE,
            PushType.FIRE_ALARM_RESTORE,
            PushType.MISSING_SITE_RESTORE,
            PushType.RECEIVER_JAMMED_RESTORE,
            PushType.PANEL_COMMUNICATION_RESTORE,
            PushType.MISSING_KEEP_ALIVE_RESTORE,
            PushType.MODULE_LOW_BATTERY_RESTORE,
            PushType.PANEL_BATTERY_FAIL_RESTORE,
            PushType.MODULE_AC_FAIL_RESTORE,
            PushType.RF_ZONE_SUPERVISION_RESTORE,
            PushType.ZONE_IN_ALARM_RESTORE -> smallIconResId = R.drawable.ic_panel_trouble_restore
            // Doorbell branches replace the push's displayTitle with a translated fixed string.
            // The message is left as buildMessage produced it.
            PushType.DOORBELL_LOST_CONNECTION -> {
                title = TranslationManager.getString(context.getString(R.string.lost_connection_doorbell))
                backgroundColor = ContextCompat.getColor(context, R.color.push_missed_call)
                smallIconResId = R.drawable.ic_missing_moudle_push
            }
            PushType.DOORBELL_RESTORE_CONNECTION -> {
                title = TranslationManager.getString(context.getString(R.string.restore_connection_doorbell))
                smallIconResId = R.drawable.ic_module_restore_push
            }
            PushType.RF_ZONE_LOW_BATTERY_RESTORE -> smallIconResId = R.drawable.ic_panel_trouble_restore
            PushType.DOORBELL_BATTERY -> {
                title = TranslationManager.getString(context.getString(R.string.doorbell_low_battery))
                smallIconResId = R.drawable.ic_system_messages_battery_low
                backgroundColor = ContextCompat.getColor(context, R.color.push_missed_call)
            }
            PushType.DOORBELL_BATTERY_RESTORED -> {
                title = TranslationManager.getString(context.getString(R.string.doorbell_battery_restored))
                smallIconResId = R.drawable.ic_system_messages_battery_restore
            }
            // Auto shutdown reuses the low-battery title and keeps the default small icon.
            PushType.DOORBELL_AUTO_SHUTDOWN -> {
                title = TranslationManager.getString(context.getString(R.string.doorbell_low_battery))
                backgroundColor = ContextCompat.getColor(context, R.color.push_missed_call)
            }
            PushType.DOORBELL_TAMPER_OPEN -> {
                title = TranslationManager.getString(context.getString(R.string.doorbell_tamper_open))
                backgroundColor = ContextCompat.getColor(context, R.color.push_missed_call)
                smallIconResId = R.drawable.ic_events_doorbell_tamper_fail
            }
            PushType.DOORBELL_TAMPER_CLOSE -> {
                title = TranslationManager.getString(context.getString(R.string.doorbell_tamper_close))
                smallIconResId = R.drawable.ic_events_doorbell_tamper_restore
            }
            PushType.DOORBELL_ACDISCO -> {
                title = TranslationManager.getString(context.getString(R.string.doorbell_ac_fail))
                backgroundColor = ContextCompat.getColor(context, R.color.push_missed_call)
                smallIconResId = R.drawable.ic_missing_moudle_push
            }
            PushType.DOORBELL_ACSCO -> {
                title = TranslationManager.getString(context.getString(R.string.doorbell_ac_restored))
                smallIconResId = R.drawable.ic_module_restore_push
            }
            // An incoming call changes only the icon, so it keeps the payload's title and the
            // default colour.
            PushType.DOORBELL_CALL -> smallIconResId = R.drawable.ic_events_doorbell_incoming_call
            PushType.DOORBELL_MISSED_CALL -> {
                title = TranslationManager.getString(context.getString(R.string.missed_call))
                smallIconResId = R.drawable.ic_events_doorbell_missed_call
                backgroundColor = ContextCompat.getColor(context, R.color.push_missed_call)
            }
            PushType.DOORBELL_BATTERY_NOT_CHARGING -> {
                title = TranslationManager.getString(context.getString(R.string.battery_not_charging))
                smallIconResId = R.drawable.ic_battery_not_charging
                backgroundColor = ContextCompat.getColor(context, R.color.push_missed_call)
            }
            PushType.DOORBELL_ACCEPTED_CALL -> {
                title = TranslationManager.getString(context.getString(R.string.call_answered))
                smallIconResId = R.drawable.ic_call_accepted
                backgroundColor = ContextCompat.getColor(context, R.color.weird_green)
            }
            // Motion keeps the payload's title and changes only the colour and icon.
            PushType.DOORBELL_MOVE -> {
                backgroundColor = ContextCompat.getColor(context, R.color.weird_green)
                smallIconResId = R.drawable.ic_motion_small
            }
            PushType.DOORBELL_USER_RECORDING -> smallIconResId = R.drawable.ic_user_video_recorded
            PushType.DOORBELL_USER_ALARM -> smallIconResId = R.drawable.ic_sound_alert
            else -> { /* no override */ }
        }
    }

    /**
     * Builds the body from the first case that matches. A doorbell type comes first. If both an
     * area name and a user label were decoded, the by_at format is filled with area, user and
     * siteId. If only the area name was decoded, the at format gets area and siteId. Otherwise the
     * raw siteId is returned, which may be null. For example, area "Front" with user "Admin" gives
     * the by_at text filled with "Front", "Admin" and the site id.
     */
    private fun buildMessage(): String? {
        // Both labels are decoded before the type check, so doorbell pushes also go through the
        // raw and hex decoding, even though their result is not used.
        val userLabel = PushModelHelper.getUserLabelFromRaw(
            decoder, pushModel.rawData, pushModel.areaZoneData, pushModel.panelType
        )
        // areaZoneData is a hex string; it is turned into bytes and then read as text with the
        // site's panel language.
        val areaName = decoder.GetString(HexDump.hexStringToByteArray(pushModel.areaZoneData))

        return when {
            // The comparison with true lets a null pushType fall through to the label cases
            // instead of failing.
            pushModel.pushType?.isDoorbellNotification() == true ->
                buildDoorbellNotificationMessage(pushModel.customData)

            // An empty user label alone does not drop the area: that case falls to the next
            // branch, which prints the area without a user.
            !userLabel.isNullOrEmpty() && !areaName.isNullOrEmpty() ->
                stringFormat(
                    TranslationManager.getString(R.string.notification_message_by_at),
                    areaName, userLabel, pushModel.siteId ?: ""
                )

            !areaName.isNullOrEmpty() ->
                stringFormat(
                    TranslationManager.getString(R.string.notification_message_at),
                    areaName, pushModel.siteId ?: ""
                )

            else -> pushModel.siteId
        }
    }

    /**
     * These functions take only the custom data, not an instance, so other code can build a
     * doorbell body too. The format gets siteId, the display name, the literal "DB7" and the
     * serial, in that order. If the custom data is null, the site and serial become empty strings.
     */
    companion object {
        /**
         * Builds the notification body for a doorbell push from its custom data.
         */
        @JvmStatic
        fun buildDoorbellNotificationMessage(customData: NotificationCustomData?): String =
            stringFormat(
                TranslationManager.getString(R.string.doorbell_push_msg_title),
                customData?.siteId ?: "",
                getDoorbellDisplayName(customData),
                "DB7",
                customData?.doorbellSerial ?: ""
            )

        /**
         * Returns the doorbell display name for notification content.
         * Delegates to the shared [getDisplayDoorbellLabel] utility.
         */
        @JvmStatic
        fun getDoorbellDisplayName(customData: NotificationCustomData?): String? =
            getDisplayDoorbellLabel(
                GeneralSettingsManager.getInstance().getDoorbellStatus(customData),
                customData?.doorbellSerial
            )
    }
}
