/*
 * Holds one received push: an Android Notification plus an internal id, site and numeric push
 * type. Title and text are set only by the longer constructor and otherwise stay null.
 */
package com.renvotra.gold.Models

class PushNotification{
    var internalId : Long = 0
    var notification : android.app.Notification? = null
    var type : Int = -1
    var site : String? = null
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null

    constructor(id:Long, notification: android.app.Notification?, site:String?, pushType:Int){
        this.internalId = id
        this.notification = notification
        this.type = pushType
        this.site = site
    }

    constructor(id:Long, notification: android.app.Notification?, site:String?, pushType:Int, contentTitle: CharSequence?, contentText: CharSequence?){
        this.internalId = id
        this.notification = notification
        this.type = pushType
        this.site = site
        this.contentTitle = contentTitle
        this.contentText = contentText
    }

    /**
     * Matches the raw Int against PushType codes, so a code with no constant is never an alarm.
     * This set includes RECORD_ON_ALARM but not DURESS_ALARM or PARAMEDICAL_NON_MEDICAL_ALARM,
     * unlike PushType.isAlarmNotification.
     */
    fun isAlarm():Boolean{
        return listOf(
                PushType.ZONE_IN_ALARM.value,
                PushType.EMERGENCY_PANIC.value,
                PushType.PANIC_NON_MEDICAL_EMERGENCY.value,
                PushType.PANIC_MEDICAL.value,
                PushType.PANIC_FIRE.value,
                PushType.FIRE_ALARM.value,
                PushType.RECORD_ON_ALARM.value).contains(this.type)
    }
}
