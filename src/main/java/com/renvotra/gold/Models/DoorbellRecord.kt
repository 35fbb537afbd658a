package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

/**
 * A doorbell event's media as the event URL serves it: the encrypted video and image, base64.
 */
class DoorbellRecord : BasicConvertibleObject() {
    @SerializedName("video")
    var video: String? = null

    @SerializedName("image")
    var image: String? = null
}
