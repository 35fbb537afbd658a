package com.renvotra.gold.ui.screens.subscribe.billing.summary

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The customer's billing details as entered; also the body of the billing customer request, so the
 * serialized names are the server's keys.
 */
@Parcelize
data class BillingSummaryModel(
    @SerializedName("sitename") val siteName: String,
    @SerializedName("email") val email: String,
    @SerializedName("firstname") val firstName: String,
    @SerializedName("lastname") val lastName: String,
    @SerializedName("address1") val addressOne: String,
    @SerializedName("address2") val addressTwo: String,
    @SerializedName("city") val city: String,
    @SerializedName("country") val country: String,
    @SerializedName("zip_code") val zipCode: String,
    @SerializedName("companyname") val company: String,
    @SerializedName("type") val companyType: String,
    @SerializedName("vatnumber") val vat: String
) : Parcelable
