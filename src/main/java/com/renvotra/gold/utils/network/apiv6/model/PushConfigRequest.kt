/*
 * Request body sent with the keys given in the annotations. Only filter may be null; every other
 * field must be supplied when the object is built.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.PushUsersResponse

data class PushConfigRequest(
    @SerializedName("email") val email : String,
    @SerializedName("siteName") val siteName : String,
    @SerializedName("pushToken") val pushToken : String,
    @SerializedName("userId") val userId : Int,
    @SerializedName("permissions") val permissions : Int,
    @SerializedName("filter") val filter : PushUsersResponse.PushSettings?,
    @SerializedName("i18n") val i18n : String,
)
