/*
 * Gson maps the JSON "versions" array into this response's list of doorbell versions.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

import java.util.ArrayList

class DoorbellVersionsResponse : BasicConvertibleObject() {
    @SerializedName("versions")
    var versions: ArrayList<DoorbellVersion>? = null
}
