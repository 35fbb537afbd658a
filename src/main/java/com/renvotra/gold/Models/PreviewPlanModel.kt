/*
 * Gson-mapped plan details for a preview, with price, VAT rate, VAT charge and total as doubles,
 * while discount arrives as a string.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName

data class PreviewPlanModel(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Double,
    @SerializedName("discount") val discount: String,
    @SerializedName("description") val description: String,
    @SerializedName("vatrate") val vatRate: Double,
    @SerializedName("vatcharge") val vatCharge: Double,
    @SerializedName("total") val total: Double
)
