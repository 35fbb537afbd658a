/*
 * Top-level Gson response pairing the data payload with its meta block.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName

data class UnlockPanelModel(
    @SerializedName("data")
    val data: UnlockPanelDataModel,
    @SerializedName("meta")
    val meta: UnlockPanelMetaModel
)
