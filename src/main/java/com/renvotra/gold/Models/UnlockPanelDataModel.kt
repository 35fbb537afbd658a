/*
 * Gson-mapped payload pairing announcement text with its list of plans.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName

data class UnlockPanelDataModel(
    @SerializedName("announcement")
    val announcement: String,
    @SerializedName("plans")
    val plans: List<UnlockPanelPlansModel>
)
