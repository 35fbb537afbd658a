package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

/**
 * The account lookup by e-mail: success tells whether an account exists, active whether it was
 * activated.
 */
class V1UserResponse : BasicConvertibleObject() {
    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("active")
    var active: Boolean? = null
}
