/*
 * Gson wrapper that reads a billing preview from the "data" field.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName

data class InstallerPreviewBillingModel(
        @SerializedName("data")
        val data: PreviewModel
)
