package com.renvotra.gold.Models

/**
 * Notification category types for push notifications
 */
enum class NotificationCategoryType {
    // Security types
    SECURITY_ALARM,
    SECURITY_ARM,
    SECURITY_DISARM,
    SECURITY_MESSAGE,

    // Device types (3 types)
    DEVICE_CALL,
    DEVICE_MOTION,
    DEVICE_EVENT;

    /**
     * @return true if this category belongs to the device types
     */
    fun isDeviceType() : Boolean {
        // Builds a new list on each call and must match the device entries declared above.
        return listOf(DEVICE_CALL, DEVICE_MOTION, DEVICE_EVENT).contains(this)
    }

    companion object {
        /**
         * Map a push type to its notification category
         * @param pushType The push type, may be null
         * @return The notification category, SECURITY_MESSAGE when not mapped
         */
        @JvmStatic
        fun fromPushType(pushType: PushType?): NotificationCategoryType {
            // Null and any push type not listed here fall through to SECURITY_MESSAGE.
            val resultType = when (pushType) {
                // Panic, fire, zone alarms and recording on alarm all share one alarm category.
                PushType.RECORD_ON_ALARM,
                PushType.EMERGENCY_PANIC,
                PushType.PANIC_NON_MEDICAL_EMERGENCY,
                PushType.PANIC_MEDICAL,
                PushType.PANIC_FIRE,
                PushType.ZONE_IN_ALARM,
                PushType.FIRE_ALARM,
                ->  NotificationCategoryType.SECURITY_ALARM

                PushType.ARM -> NotificationCategoryType.SECURITY_ARM
                // A cancelled alarm counts as a disarm, not an alarm.
                PushType.DISARM,
                PushType.DISARM_AFTER_ARM,
                PushType.ALARM_CANCELLED_WITH_USER -> NotificationCategoryType.SECURITY_DISARM

                PushType.DOORBELL_CALL -> NotificationCategoryType.DEVICE_CALL
                PushType.DOORBELL_MOVE -> NotificationCategoryType.DEVICE_MOTION
                // Doorbell events other than calls and motion, including missed calls, land here,
                // so isDeviceType is true for them.
                PushType.DOORBELL_BATTERY,
                PushType.DOORBELL_BATTERY_RESTORED,
                PushType.DOORBELL_TAMPER_OPEN,
                PushType.DOORBELL_TAMPER_CLOSE,
                PushType.DOORBELL_ACDISCO,
                PushType.DOORBELL_ACSCO,
                PushType.DOORBELL_BATTERY_NOT_CHARGING,
                PushType.DOORBELL_MISSED_CALL -> NotificationCategoryType.DEVICE_EVENT

                else -> NotificationCategoryType.SECURITY_MESSAGE
            }

            return resultType
            }
    }

}
