/*
 * Groups a recording's metadata into the JSON "public" and "private" parts; either is null when
 * absent.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

class DoorbellRecordMetadata : BasicConvertibleObject() {

    @SerializedName("public")
    var publicMetadata: DoorbellRecordPublicMetadata ? = null

    @SerializedName("private")
    var privateMetadata: DoorbellRecordPrivateMetadata ?= null
}
