/*
 * Gson reads a push sync reply here; message stays null when absent.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

class PushSyncResponse : BasicConvertibleObject() {
    @SerializedName("message")
    var message: String? = null
}
