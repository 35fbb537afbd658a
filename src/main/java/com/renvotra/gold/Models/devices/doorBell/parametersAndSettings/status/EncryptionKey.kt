/*
 * Gson reads one value of the doorbell's keys map into this record, and both of its fields may be
 * null.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status

import com.google.gson.annotations.SerializedName

data class EncryptionKey(
    @SerializedName("generated")
    val generated: String?,
    @SerializedName("key")
    val key: String?
)
