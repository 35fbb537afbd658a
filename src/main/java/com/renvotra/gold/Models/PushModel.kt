/*
 * Holds one push notification, built either from notification custom data or from a database
 * cursor row whose first fifteen columns are read by fixed position. Assigning customData starts a
 * chain of derived values: the push type from the type string or event code, the panic source for
 * panic types only, a raw-data parser, the event time and a fallback item id. That chain reads
 * type, rawData and panelType, so both constructors set those fields before they assign
 * customData. Display title, time formatting, panic-dialog checks and user labels are handed to
 * PushModelHelper.
 */
package com.renvotra.gold.Models

import android.content.Context
import android.database.Cursor

import com.renvotra.ApplicationController
import com.renvotra.gold.Constants.LocaleUtils
import com.renvotra.gold.Models.notificationRawData.NotificationRawDataParser
import com.renvotra.gold.getInt
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.BasicConvertibleObject

import java.util.Date
import java.util.Locale

import org.json.JSONObject

class PushModel() {
    var pushType: PushType? = null
    /**
     * Marked transient, so serializers that honour the modifier skip it; it is rebuilt from
     * customData on each assignment.
     */
    @Transient var rawDataParser: NotificationRawDataParser? = null
    var customData: NotificationCustomData? = null
        set(value) {
            // The field is stored before onCustomDataUpdate runs because the update reads the new
            // value; assigning null still runs the update and leaves the parser null.
            field = value
            onCustomDataUpdate()
        }

    var id = 0L
    var siteId: String? = null
    var itemID: String? = null
    var serialNumber: String? = null
    var title: String? = null
    var message: String? = null
    var type: String? = null
    var moduleType: String? = null
    var time = Date()
    var videoLink: String? = null
    var internalId = 0L
    var utcTime = false
    var rawData: String? = null
    var areaZoneData: String? = null
    var panelType: String? = null
    /**
     * -1 means no source has been derived; only panic push types overwrite it through
     * PushModelHelper.getPanicSource.
     */
    var panicSource: Int  = -1

    /**
     * customData is assigned last, after type, rawData and panelType, so the derived values see
     * them; title, message and id keep their defaults, and with no itemId, eventId or raw data,
     * itemID becomes "0".
     */
    constructor(customData: NotificationCustomData) : this() {
        siteId = customData.siteId
        itemID = customData.itemId
        serialNumber = customData.actualPanelSerial
        type = customData.notificationType?.toString()
        moduleType = customData.moduleType
        utcTime = customData.utcTime
        rawData = customData.raw
        areaZoneData = customData.rawAreaLabel
        panelType = customData.panelType
        this.customData = customData
    }

    /**
     * The query's column order must match positions 0 to 14; only custom_data is looked up by
     * name.
     */
    constructor(cursor: Cursor) : this() {
        id = cursor.getLong(0)
        siteId = cursor.getString(1)
        itemID = cursor.getString(2)
        serialNumber = cursor.getString(3)
        title = cursor.getString(4)
        message = cursor.getString(5)
        type = cursor.getString(6)
        val timeIndex = cursor.getString(7)
        // An unparsable stored date falls back to now, and updatePushTime may replace it once
        // customData is assigned below.
        time = PushModelHelper.parsePushDate(timeIndex, FORMAL_DATE_REPRESENTATION) ?: Date()
        moduleType = cursor.getString(8)
        videoLink = cursor.getString(9)
        internalId = cursor.getLong(10)
        // Any non-zero stored flag means UTC.
        utcTime = cursor.getInt(11) != 0
        rawData = cursor.getString(12)
        areaZoneData = cursor.getString(13)
        panelType = cursor.getString(14)
        // The custom data column may be missing in older databases
        val customDataIndex = cursor.getColumnIndex("custom_data")
        val customDataJson = if (customDataIndex >= 0 && !cursor.isNull(customDataIndex)) {
            cursor.getString(customDataIndex)
        } else {
            null
        }
        // Every row triggers onCustomDataUpdate here, whatever fromJSON returns.
        customData = BasicConvertibleObject.fromJSON(customDataJson, NotificationCustomData::class.java)
    }

    val timeString: String?
        get() = getTimeString(
            LocaleUtils.getLocaleForLocaleCode(
                LocaleUtils.getCurrentLanguage(ApplicationController.getInstance())
            )
        )

    fun getTimeString(locale: Locale): String? {
        return PushModelHelper.getTimeAsString(time, locale)
    }

    fun shouldDisplayPanicNotificationDialog(): Boolean {
        return PushModelHelper.shouldDisplayPanicNotificationDialog(type, panicSource)
    }

    fun parseUserLabel(context: Context): String? {
        return PushModelHelper.parseUserLabel(context, this)
    }

    val displayTitle: String
        get() = PushModelHelper.getDisplayTitle(this) ?: ""

    val customDataRaw: String?
        get() = customData?.toJSON()?.toString()

    /**
     * Precedence is itemID, then customData.eventId, then the row id; for example, an empty itemID
     * with eventId "e1" gives "e1".
     */
    fun getEventId(): String {
        return if (!itemID.isNullOrEmpty()) {
            itemID!!
        } else if (!customData?.eventId.isNullOrEmpty()) {
            customData?.eventId!!
        } else {
            id.toString()
        }
    }

    fun userLabelFromRaw(decoder: PNLanguageUtilNew): String? {
        return PushModelHelper.getUserLabelFromRaw(decoder, rawData, areaZoneData, panelType)
    }

    /**
     * pushType is computed first because the panic check and the doorbell branch in updatePushTime
     * both read it.
     */
    private fun onCustomDataUpdate() {
        updatePushType()
        if (pushType?.isPanicNotification() == true)
            updatePanicSource()

        rawDataParser = customData?.let {
            NotificationRawDataParser.getFromCustomData(it)
        }

        updatePushTime()
        updateItemID()
    }

    private fun updatePushType() {
        // A non-empty type string takes precedence over eventCode, and an eventCode of zero or
        // below leaves pushType null.
        pushType = if (!type.isNullOrEmpty()) {
            PushType.valueOf(getInt(type, 0))
        } else if ((customData?.eventCode ?: 0) > 0) {
            PushType.valueOf(customData!!.eventCode)
        } else {
            null
        }
    }

    private fun updatePushTime() {
        val isDoorbell = pushType?.isDoorbellNotification() == true
        // Doorbell events carry their own UTC event time; others fall back to the server time
        val date = if (isDoorbell && !customData?.eventTime.isNullOrEmpty()) {
            PushModelHelper.parsePushDate(customData?.eventTime!!, timeZone = "UTC")
        } else if (!customData?.serverTime.isNullOrEmpty()) {
            PushModelHelper.parsePushDate(customData?.serverTime!!)
        } else {
            time
        }
        // If either string fails to parse, time resets to now rather than keeping its previous
        // value.
        time = date ?: Date()
    }

    private fun updateItemID() {
        // After this runs, itemID is never empty: a fresh model with no ids and no raw data gets
        // "0".
        itemID = if (!itemID.isNullOrEmpty()) {
            itemID
        } else if (!customData?.eventId.isNullOrEmpty()) {
            customData?.eventId
        } else if (!rawData.isNullOrEmpty()) {
            rawData
        } else {
            id.toString()
        }
    }

    private fun updatePanicSource() {
        // Reads rawData and panelType, which both constructors set before customData.
        panicSource = PushModelHelper.getPanicSource(rawData, panelType, customData)
    }

    companion object {
        /**
         * Pattern that the cursor constructor uses to parse the stored time column.
         */
        const val FORMAL_DATE_REPRESENTATION = "EEE MMM dd yyyy, HH:mm"
        const val COM_MODULE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        @JvmField val DEFAULT_LOCALE: Locale = Locale.ENGLISH
        const val PANIC_SOURCE_KEYPAD: Int = 0
        const val PANIC_SOURCE_REMOTE: Int = 1
        const val PANIC_SOURCE_APP: Int = 2

    }
}
