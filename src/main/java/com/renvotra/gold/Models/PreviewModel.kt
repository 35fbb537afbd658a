/*
 * Gson-mapped preview pairing a plan with panel serial numbers from "panels_sn".
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PreviewModel(
    @SerializedName("plan") val plan: PreviewPlanModel,
    @SerializedName("panels_sn") val panelsSerialNumbers: ArrayList<String>
)
