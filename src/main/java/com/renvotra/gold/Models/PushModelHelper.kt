/*
 * Turns push-notification data into user-facing text: titles, message lines, user labels, module
 * serials, dates and panic indicators. All work is done in static companion functions, and the
 * lazily created instance holds no state. Title lookup starts from a PushModel, branches on panel
 * type and on bytes from its raw-data parser, and falls back to a translation key built from the
 * push type's value. User labels are decoded from hex raw data by a parser chosen from the panel
 * type and a decoder for the logged-in site's panel language, with panic custom data as fallback.
 * Panic source 2 marks phone-originated panics and selects the dialog, label suffix and icon.
 */
package com.renvotra.gold.Models

import android.content.Context
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.notificationRawData.NotificationRawDataEvoParser
import com.renvotra.gold.Models.notificationRawData.NotificationRawDataParser
import com.renvotra.gold.getInt
import com.renvotra.gold.getNotNull
import com.renvotra.gold.parseDate
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.util.HexDump
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import kotlin.text.Regex

class PushModelHelper {
    companion object {
        @JvmStatic
        private var sInstance: PushModelHelper? = null

        @JvmStatic
        fun getInstance(): PushModelHelper {
            // The instance is created on the first call, and later calls return the same one.
            if (sInstance == null) {
                sInstance = PushModelHelper()
            }

            return sInstance!!
        }

        //region Translation tags
        @JvmStatic
        fun getDisplayTitle(pushModel: PushModel): String? {
            var displayTitle: String? = null

            // Both checks are substring tests on panelType, so "EVO192+" counts as Evo and as
            // plus; "evo" and "plus" ignore case, while "+" is matched literally.
            val isEvo = pushModel.panelType?.contains("evo", true) == true;
            val isPlus = pushModel.panelType?.contains("+") == true || pushModel.panelType?.contains("plus", true) == true

            when {
                // On Evo plus ARM pushes, raw byte 10 equal to 9 picks a keypad title from byte
                // 13: 0 gives arm-from-keypad and 1 gives stay-from-keypad. getOrNull returns null
                // for short arrays, so those and any other byte pair fall through to the parser's
                // armSubtype mapping.
                isEvo && isPlus && pushModel.pushType == PushType.ARM -> {
                    val armSubtype = pushModel.rawDataParser?.byteArray?.getOrNull(10)
                    val armKeypad = pushModel.rawDataParser?.byteArray?.getOrNull(13)
                    if (armSubtype == 9.toByte() && armKeypad == 0.toByte()) {
                        displayTitle = TranslationManager.getString(R.string.arm_from_keypad)
                    } else if (armSubtype == 9.toByte() && armKeypad == 1.toByte()) {
                        displayTitle = TranslationManager.getString(R.string.stay_from_keypad)
                    } else {
                        // A missing parser or an arm subtype outside the mapped values falls back
                        // to the generic title for the push type.
                        when (pushModel.rawDataParser?.let { EvoArmSubtype.get(it.armSubtype) }) {
                            EvoArmSubtype.STAY -> displayTitle = TranslationManager.getString(R.string.stay)
                            EvoArmSubtype.ARM, EvoArmSubtype.INSTANT_ARM -> displayTitle = TranslationManager.getString(R.string.arm)
                            EvoArmSubtype.FORCE_ARM -> displayTitle = TranslationManager.getString(R.string.force_arm)
                            else -> displayTitle = getDisplayTitle(pushModel.pushType)
                        }
                    }
                }

                // On Evo panels, only the three anti-mask subtypes retitle a zone tamper; every
                // other value keeps the generic tamper title.
                isEvo && pushModel.pushType == PushType.ZONE_TAMPER -> {
                    when (pushModel.rawDataParser?.let { AntiMaskType.get(it.antiMaskType) }) {

                        AntiMaskType.TRANSPARENCY_MASK, AntiMaskType.PROXIMITY_MASK, AntiMaskType.DIRTY_LENS_WARNING -> displayTitle =
                            TranslationManager.getString(R.string.zone_anti_mask)

                        else -> displayTitle = getDisplayTitle(pushModel.pushType)
                    }
                }

                isEvo && pushModel.pushType == PushType.ZONE_TAMPER_RESTORE -> {
                    when (pushModel.rawDataParser?.let { AntiMaskType.get(it.antiMaskType) }) {

                        AntiMaskType.TRANSPARENCY_MASK, AntiMaskType.PROXIMITY_MASK, AntiMaskType.DIRTY_LENS_WARNING -> displayTitle =
                            TranslationManager.getString(R.string.zone_restore_anti_mask)

                        else -> displayTitle = getDisplayTitle(pushModel.pushType)
                    }
                }

                // Non-Evo panels map eight MgSp arm subtypes to distinct keypad and non-keypad
                // titles.
                !isEvo && pushModel.pushType == PushType.ARM -> {
                    when (pushModel.rawDataParser?.let { MgSpArmSubtype.get(it.armSubtype) }) {
                        MgSpArmSubtype.ARM_FROM_KEYPAD -> displayTitle = TranslationManager.getString(R.string.arm_from_keypad)
                        MgSpArmSubtype.ARM -> displayTitle = TranslationManager.getString(R.string.arm)
                        MgSpArmSubtype.STAY_FROM_KEYPAD -> displayTitle = TranslationManager.getString(R.string.stay_from_keypad)
                        MgSpArmSubtype.STAY -> displayTitle = TranslationManager.getString(R.string.stay)
                        MgSpArmSubtype.SLEEP_FROM_KEYPAD -> displayTitle = TranslationManager.getString(R.string.sleep_from_keypad)
                        MgSpArmSubtype.SLEEP -> displayTitle = TranslationManager.getString(R.string.Sleep)
                        MgSpArmSubtype.FORCE_ARM_FROM_KEYPAD -> displayTitle = TranslationManager.getString(R.string.force_arm_from_keypad)
                        MgSpArmSubtype.FORCE_ARM -> displayTitle = TranslationManager.getString(R.string.force_arm)
                        else -> displayTitle = getDisplayTitle(pushModel.pushType)
                    }
                }

                else -> {
                    // All remaining panel and type combinations use the generic per-type title.
                    displayTitle = getDisplayTitle(pushModel.pushType)
                }
            }

            return displayTitle
        }

        @JvmStatic
        fun getDisplayTitle(pushType: PushType?): String? {
            // Builds the key "pushType_<value>", so a type with value 5 looks up "pushType_5".
            var displayTitle = pushType?.let { TranslationManager.getString("pushType_${it.value}") }
            // A null type, or a result that is empty or still contains "pushType_", is treated as
            // untranslated and replaced by the pushType_0 string.
            if (displayTitle.isNullOrEmpty() || displayTitle.contains("pushType_")) {
                displayTitle = TranslationManager.getString(R.string.pushType_0)
            }
            // Removes every occurrence of "System ", so "System AC Failure" becomes "AC Failure".
            displayTitle = displayTitle?.replace("System ", "")
            return displayTitle
        }

        @JvmStatic
        fun getDisplayTitle(type: Int): String? {
            return getDisplayTitle(pushType = PushType.valueOf(type))
        }
        //endregion

        @JvmStatic
        fun buildPushMessageFromData(
            pushTypeCode: Int,
            siteNameID: String?,
            areaZoneDataString: String?,
            userLabel: String?,
            eventSerialNumber: String?
        ): String? {
            // The default layout is kept for types that have no branch below. Kotlin templates
            // print null arguments as the text "null".
            var message = "$siteNameID $areaZoneDataString $userLabel"
            when (PushType.valueOf(pushTypeCode)) {
                // AC failure pushes show only the event serial and the site.
                PushType.AC_FAILURE,
                PushType.AC_FAILURE_RECOVERY -> message = "$eventSerialNumber $siteNameID"

                PushType.BUS_VOLTAGE_FAILURE,
                PushType.BUS_VOLTAGE_RECOVERY,
                PushType.RECEIVER_JAMMED,
                PushType.RECEIVER_JAMMED_RESTORE,
                PushType.PANEL_TAMPER,
                PushType.ZONE_TAMPER,
                PushType.ZONE_TAMPER_RESTORE,
                PushType.MODULE_TAMPER,
                PushType.MODULE_TAMPER_RESTORE,
                PushType.PANEL_BATTERY_FAIL,
                PushType.PANEL_BATTERY_FAIL_RESTORE,
                PushType.ALARM_CANCELLED_WITH_USER -> {
                    // The translated "by user" phrase is removed together with its leading space
                    // before the serial is prefixed.
                    val messageWithoutUser = message.replace(" ${TranslationManager.getString(R.string.by_user)}", "")

                    message = "$eventSerialNumber $messageWithoutUser"
                }

                PushType.MISSING_MODULE,
                PushType.MISSING_MODULE_RESTORE -> {
                    message = "$eventSerialNumber $siteNameID $areaZoneDataString"
                }

                PushType.MODULE_AC_FAIL,
                PushType.MODULE_AC_FAIL_RESTORE -> {
                    message = "$eventSerialNumber $siteNameID"
                }

                PushType.RF_ZONE_SUPERVISION,
                PushType.RF_ZONE_SUPERVISION_RESTORE,
                PushType.RF_ZONE_LOW_BATTERY,
                PushType.RF_ZONE_LOW_BATTERY_RESTORE -> {
                    // These types repeat the default layout explicitly.
                    message = "$siteNameID $areaZoneDataString $userLabel"
                }

                PushType.ARM,
                PushType.DISARM,
                PushType.DISARM_AFTER_ARM -> {
                    // Arm and disarm messages always name a user. With site "Home", area "Area 1"
                    // and a blank label, the result is "Home Area 1 <by_user> <Unknown>".
                    var fixedUserLabel: String = StringBuilder().let { builder ->
                        builder.append(siteNameID)
                                .append(' ')
                                .append(areaZoneDataString)
                                .append(' ')
                                .append(TranslationManager.getString(R.string.by_user))
                                .append(' ')
                        if (userLabel?.trim().isNullOrEmpty()) {
                            builder.append(TranslationManager.getString(R.string.Unknown))
                        } else {
                            builder.append(userLabel)
                        }
                        builder.toString()
                    }

                    message = fixedUserLabel
                }

                PushType.PANIC_NON_MEDICAL_EMERGENCY,
                PushType.PANIC_MEDICAL,
                PushType.PANIC_FIRE,
                PushType.EMERGENCY_PANIC -> {
                    // Panic types also repeat the default layout.
                    message = "$siteNameID $areaZoneDataString $userLabel"
                }

                else -> {

                }
            }

            return message
        }

        /**
         * get the module serial from raw data, if not available, take the one from the api
         */
        @JvmStatic
        fun getSerialFromRaw(pushModel: PushModel): String? {
            // The raw serial comes from the parser; a null parser gives null here.
            var serial = pushModel.rawDataParser?.moduleSerial

            // A raw serial that starts with "00" counts as unavailable. The API serial that
            // replaces it may itself be null.
            if (serial.isNullOrEmpty() || serial!!.startsWith("00")) {
                serial = pushModel.serialNumber
            }

            return serial
        }

        //region User helpers
        @JvmStatic
        fun getUserLabelFromRaw(decoder: PNLanguageUtilNew, rawData: String?, areaZoneData: String?, panelType: String?): String? {
            // The hex string is decoded to bytes. A null panelType becomes an empty string before
            // the parser is chosen, and each getByPanelType call below parses the same input
            // again.
            val rawDataFromString = HexDump.hexStringToByteArray(rawData)
            var userLabelByteArray = NotificationRawDataParser.getByPanelType(panelType.orEmpty(), rawDataFromString).labelByteArray

            // For Evo parsers, label bytes equal to the decoded areaZoneData are treated as not
            // being a user label, and a translated name replaces them.
            if (NotificationRawDataParser.getByPanelType(panelType.orEmpty(), rawDataFromString) is NotificationRawDataEvoParser &&
                    Arrays.equals(HexDump.hexStringToByteArray(areaZoneData), NotificationRawDataParser.getByPanelType(panelType.orEmpty(), rawDataFromString).labelByteArray)
                 ) {
                val subType = NotificationRawDataParser.getByPanelType(panelType.orEmpty(), rawDataFromString).byteArray?.getOrNull(10)

                // Raw byte 10 equal to 12 with byte 12 equal to 0 selects the auto-arm text; any
                // other combination, including missing bytes, selects the master-user text.
                if (subType == 12.toByte() && NotificationRawDataParser.getByPanelType(panelType.orEmpty(), rawDataFromString).byteArray?.getOrNull(12) == 0.toByte()) {
                    // The translated text is turned into UTF-8 bytes so that it passes through the
                    // same decoder call as a raw label.
                    userLabelByteArray = TranslationManager.getString(R.string.auto_arm_push).toByteArray()
                } else {
                    userLabelByteArray = TranslationManager.getString(R.string.master_user).toByteArray()
                }
            }
            return decoder.GetString(userLabelByteArray)
        }
        //endregion

        @JvmStatic
        fun parsePushDate(date: String, format: String = "yyyy-MM-dd HH:mm:ss", timeZone: String? = null): Date? {
            // The date string is normalized before parsing, so ISO-style input and input without
            // seconds both fit the default pattern.
            return parseDate(ensureDateFormat(date), format, timeZone)
        }

        private fun ensureDateFormat(date: String): String {
            var formattedDate = date

            // A value of the form yyyy-MM-ddTHH:mm... has its T swapped for a space. replace
            // changes every "T" in the string, not just the separator.
            if (Regex("([0-9]{4})-([0-9]{2})-([0-9]{2})T(.*)").matches(formattedDate)) {
                formattedDate = formattedDate.replace("T", " ")
            }

            // Only an exact yyyy-MM-dd HH:mm value gets ":00" appended; values that already carry
            // seconds or extra text pass through unchanged.
            return if (Regex("([0-9]{4})-([0-9]{2})-([0-9]{2}) ([0-9]{2}):([0-9]{2})").matches(formattedDate)) "$formattedDate:00" else formattedDate
        }

        @JvmStatic
        fun getTimeAsString(time: Date?, locale: Locale?): String? {
            var formattedDate: String? = null

            // The pattern gives a weekday, month name, day, year and 24-hour time, spelled
            // according to the given locale.
            val dateFormat = SimpleDateFormat("EEE MMM dd yyyy, HH:mm", locale)

            try {
                // A null time formats the current moment. A formatting exception is printed, and
                // null is returned.
                formattedDate = dateFormat.format(time ?: Date())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return formattedDate
        }

        @JvmStatic
        fun addPanicSourceToUserLabel(userLabel: String?, userId: Int, pushModel: PushModel?): String? {
            // A null model is treated as panic source 0, the keypad case.
            return addPanicSourceToUserLabel(userLabel, userId, pushModel?.panicSource ?: 0)
        }

        @JvmStatic
        fun addPanicSourceToUserLabel(userLabel: String?, userId: Int, panicSource: Int): String? {
            when (panicSource) {
                // Source 1 fills the remote template with the label, and source 2 appends " Phone"
                // to the label. Every other source fills the keypad template with an empty string,
                // so the label is dropped.
                1 -> return stringFormat(true, TranslationManager.getString(R.string.panic_user_from_remote), getNotNull(userLabel)).trim()
                2 -> return stringFormat(true, "%s Phone", getNotNull(userLabel)).trim()

                else -> return stringFormat(true, TranslationManager.getString(R.string.panic_user_from_keypad), "").trim()
            }
        }

        @JvmStatic
        fun getPanicSource(rawData: String?, panelType: String?, customData: NotificationCustomData?): Int {
            // Any non-empty location or phone number in the custom data forces source 2, whatever
            // the raw data says. Otherwise the parser's panicSource is used.
            return if (!customData?.location.isNullOrEmpty() || !customData?.phoneNumber.isNullOrEmpty()) {
                2
            } else {
                val rawDataFromString = HexDump.hexStringToByteArray(rawData)
                NotificationRawDataParser.getByPanelType(panelType.orEmpty(), rawDataFromString).panicSource
            }
        }

        @JvmStatic
        fun parseUserLabel(context: Context, pushModel: PushModel?): String? {
            if (pushModel == null) {
                return null
            }
            try {
                // A null siteId is looked up as an empty string.
                val sitesFromDbModel = SitesRepository.getInstance(context).getLoggedInSite(pushModel.siteId ?: "")

                val panelLanguage = GeneralSettingsManager.getInstance().getActualPanelLanguage(sitesFromDbModel)
                // The decoder uses the site's panel language, so label bytes are read in that
                // panel's character set.
                val pnlun = PNLanguageUtilNew(panelLanguage.panelLanguageId)
                HexDump.hexStringToByteArray(pushModel.rawData)
                val userLabelFromRaw: String? = getUserLabelFromRaw(pnlun, pushModel.rawData, pushModel.areaZoneData, pushModel.panelType)
                // A non-empty raw label wins. Panic pushes then try the custom-data label, then
                // "<panel_user> <id>". Every other case returns null.
                if (!userLabelFromRaw.isNullOrEmpty()) {
                    return userLabelFromRaw
                } else {
                    if (pushModel.pushType?.isPanicNotification() == true) {
                        if (!pushModel.customData?.userLabelPanic.isNullOrEmpty()) {
                            return pushModel.customData?.userLabelPanic
                        } else if (!pushModel.customData?.userIdPanic.isNullOrEmpty()) {
                            return "${TranslationManager.getString(R.string.panel_user)} ${pushModel.customData?.userIdPanic}"
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure during lookup or decoding is printed, and null is returned.
                e.printStackTrace()
            }

            return null
        }

        @JvmStatic
        fun shouldDisplayPanicNotificationDialog(panicType: String?, panicSource: Int): Boolean {
            // A panic type that getInt cannot read is passed on as its default, 0.
            return shouldDisplayPanicNotificationDialog(getInt(panicType, 0), panicSource)
        }

        @JvmStatic
        fun shouldDisplayPanicNotificationDialog(panicType: Int, panicSource: Int): Boolean {
            val panicPushes = listOf(
                    PushType.EMERGENCY_PANIC.value,
                    PushType.PANIC_NON_MEDICAL_EMERGENCY.value
            )

            // Only emergency and non-medical panics from source 2 open the dialog; medical and
            // fire panics never do.
            return panicType in panicPushes && panicSource == 2
        }

        @JvmStatic
        fun getPanicIconResId(panicSource: Int) = if (panicSource == 2) {
            R.drawable.ic_events_security_panic_from_phone
        } else {
            R.drawable.ic_events_security_panic_from_panel
        }
    }
}
