package com.renvotra.gold.ui.screens.subscribe.billing.summary

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The plans picked for a site and the payment client token, handed from the plans screen to the
 * billing details screen.
 */
@Parcelize
data class BillingPreviewModel(
    val plansCode: List<String>,
    val clientToken: String
) : Parcelable
