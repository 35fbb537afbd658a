package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

//Serial response
data class ModuleBySerialResponse (
    @SerializedName("device_found")
    val deviceFound: Boolean,

    @SerializedName("code")
    var code: Int
)
