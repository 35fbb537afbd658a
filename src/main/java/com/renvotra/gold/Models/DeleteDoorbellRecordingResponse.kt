package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

/**
 * The reply to moving a recording to the trash, restoring or deleting it.
 */
class DeleteDoorbellRecordingResponse : BasicConvertibleObject() {
    @SerializedName("success")
    var isSuccess: Boolean = false
}
