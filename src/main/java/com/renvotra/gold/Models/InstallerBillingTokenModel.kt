/*
 * Gson wrapper that reads a billing token from the "data" field.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName

data class InstallerBillingTokenModel(
        @SerializedName("data")
        val data: BillingTokenModel
)
