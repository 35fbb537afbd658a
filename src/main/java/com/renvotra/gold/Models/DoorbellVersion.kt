package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

/**
 * One firmware release of the doorbell versions list: its number, release notes and image URL.
 */
class DoorbellVersion : BasicConvertibleObject() {
    @SerializedName("version")
    var version: String? = null

    @SerializedName("whats_new")
    var whatsNew: String? = null

    @SerializedName("url")
    var url: String? = null
}
