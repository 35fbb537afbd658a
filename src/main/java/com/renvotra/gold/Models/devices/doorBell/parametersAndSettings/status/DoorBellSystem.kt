/*
 * Gson reads a doorbell's system status JSON into this record: power, battery, identity, firmware
 * and an optional map of EncryptionKey entries. The derived doorbellModel property gives callers a
 * normalised model code.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status

import com.google.gson.annotations.SerializedName

data class DoorBellSystem(
    @SerializedName("ac_status")
    val acStatus: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("battery_level")
    val batteryLevel: Int,
    @SerializedName("battery_state")
    val batteryState: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("digital_chime")
    val digitalChime: Boolean,
    @SerializedName("keys")
    val encryptionKeys: Map<String, EncryptionKey>?,
    @SerializedName("last_seen")
    val lastSeen: Long,
    @SerializedName("logo")
    val logo: Boolean,
    @SerializedName("model")
    val model: String,
    @SerializedName("mtu")
    val mtu: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("panel_id")
    val panelId: String,
    @SerializedName("ssh")
    val ssh: Boolean,
    @SerializedName("tamper")
    val tamper: Boolean,
    @SerializedName("temperature")
    val temperature: Float,
    @SerializedName("version")
    val version: String?,
    @SerializedName("hw_rev")
    val hw: String?,
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("paid")
    val paid: Boolean

) {
    /**
     * These are the model codes that doorbellModel compares and substitutes.
     */
    companion object {
        const val DB_007 = "DB007"
        const val DB_7 = "DB7"
    }

    /**
     * Matching ignores case, so "db007" or "Db007" maps to DB7. Any other value, including DB7
     * itself, is returned unchanged. The value is recomputed on each access.
     */
    val doorbellModel
        get() = if (this.model.equals(DB_007, ignoreCase = true)) DB_7 else model
}
