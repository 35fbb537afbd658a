/*
 * Gives each numeric push type code a named constant and sorts the constants into categories.
 * valueOf turns an Int code into a constant, and each category check then tests whether that
 * constant is in a fixed list built on every call. Codes do not run in one unbroken range: panel
 * events go up to 67, the panel token push is 100, and doorbell events start at 500 and are not
 * declared in ascending order.
 */
package com.renvotra.gold.Models

/**
 * value is the code that valueOf and PushNotification.isAlarm match against. It is not the
 * ordinal, because codes skip numbers and are declared out of order.
 */
enum class PushType(val value: Int) {
    UNKNOWN(0),
    INVALID_USER_LOGIN(1),
    VOD_NOTIFICATION(2),
    USER_ADDED(3),
    RECORD_ON_ALARM(4),
    RECORD_ON_DEMAND(5),
    RECORD_ON_TRIGGER(6),
    EMAIL_RECORDING(7),
    SHARE_VOD(8),

    MISSING_PUSH_DESCRIPTION(9),
    ARM(10),
    DISARM(11),
    DISARM_AFTER_ARM(12),
    AC_FAILURE(13),
    AC_FAILURE_RECOVERY(14),
    BUS_VOLTAGE_FAILURE(15),
    BUS_VOLTAGE_RECOVERY(16),
    RECORD_ON_MOTION(17),
    MODULE_UPGRADE_START(18),
    MODULE_UPGRADE_COMPLETE(19),
    MODULE_UPGRADE_PROGRESS(20),
    MODULE_UPGRADE_FINISHED(21),
    USER_CLICKED_TOKEN_TOKEN_BUTTON(22),

    PANEL_BATTERY_FAIL(23),
    PANEL_BATTERY_FAIL_RESTORE(24),
    RECEIVER_JAMMED(25),
    RECEIVER_JAMMED_RESTORE(26),
    ZONE_TAMPER(27),
    ZONE_TAMPER_RESTORE(28),
    ALARM_CANCELLED_WITH_USER(29),
    MODULE_TAMPER(29),
    MODULE_TAMPER_RESTORE(30),
    PANEL_TAMPER(31),
    PANEL_TAMPER_RESTORE(32),
    RF_ZONE_SUPERVISION(33),
    RF_ZONE_SUPERVISION_RESTORE(34),
    RF_ZONE_LOW_BATTERY(35),
    RF_ZONE_LOW_BATTERY_RESTORE(36),
    MODULE_AC_FAIL(37),
    MODULE_AC_FAIL_RESTORE(38),
    MODULE_LOW_BATTERY(39),
    MODULE_LOW_BATTERY_RESTORE(40),
    SIREN_CUT(41),
    // EMPTY 42
    ZONE_IN_ALARM(43),
    ZONE_IN_ALARM_RESTORE(44),
    FIRE_ALARM(45),
    FIRE_ALARM_RESTORE(46),
    EMERGENCY_PANIC(47),
    PANIC_NON_MEDICAL_EMERGENCY(48),
    PANIC_MEDICAL(49),
    PANIC_FIRE(50),
    DURESS_ALARM(51),
    PARAMEDICAL_NON_MEDICAL_ALARM(52),
    MISSING_MODULE(53),
    MISSING_MODULE_RESTORE(54),
    PANEL_TROUBLE(55),
    PANEL_TROUBLE_RESTORE(56),
    DOOR_UNLOCKED(57),
    COMMUNICATION_LOST(58),

    MIGRATION_UPGRADE_FAIL(59),
    MIGRATION_UPGRADE_SUCCESS(60),
    MISSING_KEEP_ALIVE(61),                      //Panel Keep-Alive alert

    MISSING_SITE(62),
    PANEL_COMMUNICATION_LOSS(63),

    MISSING_KEEP_ALIVE_RESTORE(64),              //Panel Keep-Alive restore alert
    MISSING_SITE_RESTORE(65),                     //site restore alert
    PANEL_COMMUNICATION_RESTORE(66),
    INSTALLER_MODULE_RESET(67),

    // Panel token push
    TOKEN_ACTIVE_PT(100),

    // DOORBELL PUSHES
    DOORBELL_USER_RECORDING(500),
    DOORBELL_CALL(600),
    DOORBELL_MOVE(700),
    DOORBELL_TAMPER_OPEN(800),
    DOORBELL_TAMPER_CLOSE(805),
    DOORBELL_BATTERY(900),
    DOORBELL_BATTERY_RESTORED(905),
    DOORBELL_AUTO_SHUTDOWN(910),
    DOORBELL_ACDISCO(1000),
    DOORBELL_ACSCO(1005),
    DOORBELL_USER_ALARM(1100),
    DOORBELL_BATTERY_NOT_CHARGING(907),
    DOORBELL_LOST_CONNECTION(1500),
    DOORBELL_RESTORE_CONNECTION(1505),
    DOORBELL_ACCEPTED_CALL(601),
    DOORBELL_MISSED_CALL(2001);

    companion object {
        /**
         * valueOf scans the constants in declaration order and returns the first whose value
         * equals the code, or null for an unknown code such as 42 or 99. When constants share a
         * value, the one declared earlier is returned. JvmStatic lets Java call
         * PushType.valueOf(int) next to the enum's built-in String overload.
         */
        @JvmStatic
        fun valueOf(value: Int): PushType? = values().firstOrNull { it.value == value }
    }




    /**
     * Wider than isPanicNotification: it covers the four panic types plus zone, fire, duress and
     * paramedical alarms. Restore events such as ZONE_IN_ALARM_RESTORE are not included.
     */
    fun isAlarmNotification(): Boolean {
        return listOf(
                ZONE_IN_ALARM,
                FIRE_ALARM,
                EMERGENCY_PANIC,
                PANIC_NON_MEDICAL_EMERGENCY,
                PANIC_MEDICAL,
                PANIC_FIRE,
                PARAMEDICAL_NON_MEDICAL_ALARM,
                DURESS_ALARM).contains(this)
    }

    fun isPanicNotification(): Boolean {
        return listOf(EMERGENCY_PANIC, PANIC_NON_MEDICAL_EMERGENCY, PANIC_MEDICAL, PANIC_FIRE).contains(this)
    }

    /**
     * Tests membership among the doorbell events from calls and motion through battery, power,
     * tamper and connection changes.
     */
    fun isDoorbellNotification(): Boolean {
        return arrayListOf(
                PushType.DOORBELL_CALL,
                PushType.DOORBELL_MOVE,
                PushType.DOORBELL_TAMPER_OPEN,
                PushType.DOORBELL_TAMPER_CLOSE,
                PushType.DOORBELL_BATTERY,
                PushType.DOORBELL_BATTERY_RESTORED,
                PushType.DOORBELL_AUTO_SHUTDOWN,
                PushType.DOORBELL_ACDISCO,
                PushType.DOORBELL_ACSCO,
                PushType.DOORBELL_USER_ALARM,
                PushType.DOORBELL_USER_RECORDING,
                PushType.DOORBELL_MISSED_CALL,
                PushType.DOORBELL_ACCEPTED_CALL,
                PushType.DOORBELL_LOST_CONNECTION,
                PushType.DOORBELL_RESTORE_CONNECTION
        ).contains(this)
    }

    /**
     * Computed on each read, not stored. It is true only for motion, user alarm and user
     * recording, so DOORBELL_CALL gives false.
     */
    val isDoorbellRecordingNotification: Boolean
        get() = arrayListOf(
                PushType.DOORBELL_MOVE,
                PushType.DOORBELL_USER_ALARM,
                PushType.DOORBELL_USER_RECORDING
        ).contains(this)

    /**
     * Lists only the failure side of each failure/restore pair, for example AC_FAILURE but not
     * AC_FAILURE_RECOVERY, so restore events are never counted as trouble.
     */
    fun isTroubleNotification(): Boolean {
        return listOf(
                AC_FAILURE,
                BUS_VOLTAGE_FAILURE,
                PANEL_BATTERY_FAIL,
                RECEIVER_JAMMED,
                ZONE_TAMPER,
                MODULE_TAMPER,
                PANEL_TAMPER,
                RF_ZONE_SUPERVISION,
                RF_ZONE_LOW_BATTERY,
                MODULE_AC_FAIL,
                MODULE_LOW_BATTERY,
                SIREN_CUT,
                MISSING_MODULE,
                PANEL_TROUBLE,
                COMMUNICATION_LOST
        ).contains(this)
    }

    /**
     * True only for codes 59 and 60.
     */
    fun isMigrationPush(): Boolean {
        return listOf(MIGRATION_UPGRADE_FAIL, MIGRATION_UPGRADE_SUCCESS).contains(this)
    }
}
