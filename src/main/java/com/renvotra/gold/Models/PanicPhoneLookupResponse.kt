/*
 * Gson model of a panic phone lookup reply: a top-level status code under "c" and a list of
 * numbers, each with its own "c" status plus the raw and national formats.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

import java.util.ArrayList

class PanicPhoneLookupResponse : BasicConvertibleObject() {
    @SerializedName("c")
    var status:Int? = null
    @SerializedName("numbers")
    var list:ArrayList<Number>? = null


    class Number : BasicConvertibleObject()
    {
        @SerializedName("phone_number")
        var phoneNumber:String? = null

        @SerializedName("national_format")
        var nationalFormat:String? = null

        @SerializedName("c")
        var status:Int? = null

    }


}
