/*
 * Gson-mapped metadata block carrying the numeric "code" value.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName

data class UnlockPanelMetaModel(
    @SerializedName("code")
    val code:Int
)
