/*
 * Gson-mapped response whose single nullable field carries the "enc_key" value.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class EncryptionResponse(
    @field:SerializedName("enc_key")
    val key: String?
)
