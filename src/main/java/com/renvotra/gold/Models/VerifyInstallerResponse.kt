package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

/**
 * "c" is 1 on success; 2 means wrong credentials (or, when assigning, a panel already in use), 3
 * blocked credentials and 4 a reset in progress.
 */
class VerifyInstallerResponse : BasicConvertibleObject() {
    @SerializedName("c")
    var status: Int? = null

    fun isSuccess() = status == 1
}
