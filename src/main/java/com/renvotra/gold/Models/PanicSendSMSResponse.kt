/*
 * Gson model of a panic SMS send reply, carrying only the status code sent as "c".
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

class PanicSendSMSResponse : BasicConvertibleObject() {

    @SerializedName("c")
    var status:Int? = null
}
