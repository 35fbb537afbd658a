/*
 * One panel unlock plan as Gson reads it: code and price.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName

data class UnlockPanelPlansModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("price")
    val price: Double
)
