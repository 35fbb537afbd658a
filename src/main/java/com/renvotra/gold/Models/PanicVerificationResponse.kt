package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

/**
 * "c" is 1 when the code was accepted, the call placed or the panic enrichment taken.
 */
class PanicVerificationResponse : BasicConvertibleObject() {
    @SerializedName("c")
    var status: Int? = null
}
