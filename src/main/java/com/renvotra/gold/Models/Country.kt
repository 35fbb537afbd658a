/*
 * Holds a country record mapped from JSON: its name, code, calling code, tag list and vat. The EU
 * and migration-block flags are derived from the tags, and the calling code is formatted for
 * display.
 */
package com.renvotra.gold.Models

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject
import java.util.ArrayList

class Country : BasicConvertibleObject {

    @SerializedName(value = "country_name")
    var name: String = ""
    @SerializedName(value = "country")
    var code: String = ""

    @SerializedName("calling_code")
    var callingCode: String? = null

    @SerializedName(value = "tag")
    var tag: ArrayList<String> = ArrayList()

    @SerializedName(value = "vat")
    var vat: Int = 0

    /**
     * Transient, so Gson leaves this UI selection state out of serialization.
     */
    @Transient
    var selected = false

    constructor() {}

    constructor(name: String, code: String) {
        this.name = name
        this.code = code
    }

    /**
     * Matches the exact, case-sensitive tag "EU".
     */
    val isEuCountry: Boolean
        get() = tag != null && tag.contains("EU")

    val isMigrationBlocked: Boolean
        get() = tag != null && tag.contains("Block_Migration")

    fun getDisplayCallingCode(): String? {
        // Null or empty codes come back unchanged; otherwise "44" becomes "+44".
        return if (TextUtils.isEmpty(callingCode)) callingCode else "+$callingCode"
    }
}
