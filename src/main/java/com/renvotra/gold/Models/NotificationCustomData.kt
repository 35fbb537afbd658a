/*
 * Holds the custom data of a push notification as Gson fills it from JSON keys; each field is
 * nullable or has a default, so keys absent from the payload keep that default. The computed
 * members reconcile payload variants: actualPanelSerial picks between the two serial keys,
 * readEventTime falls back from event time to server time, and isDoorbellNotification tests
 * eventCode against a fixed set of doorbell push types. Panic decisions are delegated to
 * PushModelHelper, which receives raw, panelType and this object itself.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

class NotificationCustomData : BasicConvertibleObject()
{

    @SerializedName("event_id")
    public var eventId: String? = null

    /**
     * Doorbell pushes send the panel serial as "panelserial", while panel pushes use
     * "SerialNumber". actualPanelSerial picks between them.
     */
    @SerializedName("panelserial")
    public var doorbellPanelSerial: String? = null

    @SerializedName("ItemId")
    public var itemId: String? = null

    @SerializedName("Type")
    public var notificationType: Int? = null

    @SerializedName("ModuleType")
    public var moduleType: String? = null

    @SerializedName("sequenceNumber")
    public var sequenceNumber: Int? = null

    @SerializedName("event_time")
    public var eventTime: String? = null

    @SerializedName("server_time")
    public var serverTime: String? = null

    @SerializedName("site_token")
    public var siteToken: String? = null

    @SerializedName("SiteID")
    public var siteId: String? = null

    @SerializedName("phonenumber")
    public var phoneNumber: String? = null

    @SerializedName("SerialNumber")
    public var panelSerial: String? = null

    @SerializedName("serial")
    public var doorbellSerial: String? = null

    @SerializedName("Label")
    public var userLabel: String? = null

    @SerializedName("Zone")
    public var zone: String? = null

    @SerializedName("raw")
    public var raw: String? = null

    @SerializedName("Link")
    public var link: String? = null

    @SerializedName("location")
    public var location: String? = null

    @SerializedName("rawarealabel")
    public var rawAreaLabel: String? = null

    @SerializedName("videoFilename")
    public var videoFileName: String? = null

    /**
     * Non-null with a default of 0, so a payload without event_code leaves 0 here rather than
     * null.
     */
    @SerializedName("event_code")
    public var eventCode: Int = 0

    @SerializedName("UtcTime")
    public var utcTime: Boolean = false

    /**
     * These use keys distinct from "Label" above, so userLabel and userLabelPanic can both be
     * filled from one payload.
     */
    @SerializedName("userLabel")
    public var userLabelPanic: String? = null

    @SerializedName("userId")
    public var userIdPanic: String? = null

    @SerializedName("puid")
    public var puid: String? = null

    @SerializedName("event_thumbnail")
    public var eventThumbnail: String? = null

    @SerializedName("bgcall")
    public var bgcall:Boolean? = false

    @SerializedName("panel_type")
    public var panelType: String? = null

    fun getPanicSource(): Int = PushModelHelper.getPanicSource(raw, panelType, this)

    fun shouldDisplayPanicNotificationDialog(): Boolean {
        // A missing notificationType is passed as 0, and the panic source is recomputed on every
        // call rather than cached.
        return PushModelHelper.shouldDisplayPanicNotificationDialog(
            notificationType ?: 0,
            panicSource = getPanicSource())
    }

    /**
     * Example: panelserial "" with SerialNumber "A1" gives "A1", because isNullOrEmpty skips the
     * empty doorbell value; with neither key present the result is an empty string, never null.
     */
    val actualPanelSerial: String
    get()
    {
        if (!doorbellPanelSerial.isNullOrEmpty())
            return doorbellPanelSerial!!
        if (!panelSerial.isNullOrEmpty())
            return panelSerial!!
        return ""

    }

    val isDoorbellNotification: Boolean
    get() {
        // The list is rebuilt on every read, and membership is checked against eventCode, not
        // notificationType.
        val listOfDoorbellPushTypes = ArrayList<Int>()

        listOfDoorbellPushTypes.add(PushType.DOORBELL_CALL.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_MOVE.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_TAMPER_OPEN.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_TAMPER_CLOSE.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_BATTERY.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_BATTERY_RESTORED.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_AUTO_SHUTDOWN.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_ACDISCO.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_ACSCO.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_USER_ALARM.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_USER_RECORDING.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_MISSED_CALL.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_LOST_CONNECTION.value)
        listOfDoorbellPushTypes.add(PushType.DOORBELL_RESTORE_CONNECTION.value)

        return (listOfDoorbellPushTypes.contains(eventCode))

    }

    fun readEventTime():String? {
        // if eventTime is empty, fall back to serverTime
        if (!eventTime.isNullOrEmpty())
        {
            return eventTime
        }
        else if (!serverTime.isNullOrEmpty())
        {
            return serverTime
        }
        else
        {
            return null
        }
    }

}
