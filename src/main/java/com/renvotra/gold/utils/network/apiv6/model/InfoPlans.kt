/*
 * Describes four kinds of plan as optional strings that Gson reads from JSON. The object can be
 * passed between Android components as a Parcel.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all four constructor properties to the Parcel, nulls included.
 */
@Parcelize
data class InfoPlans (
        @SerializedName("insurance_plans")
        val insurance_plans : String?,

        @SerializedName("premium_plans")
        val premium_plans: String?,

        @SerializedName("swan_plans")
        val swan_plans: String?,

        @SerializedName("panel_unlock_plans")
        val panel_unlock_plans: String?
        ): Parcelable
