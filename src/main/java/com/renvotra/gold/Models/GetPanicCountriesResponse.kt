/*
 * Deserialized country list ("list") and integer status ("c"), both null until set.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

class GetPanicCountriesResponse : BasicConvertibleObject() {
    @SerializedName("list")
    var data: ArrayList<Country>? = null

    @SerializedName("c")
    var status: Int? = null
}
