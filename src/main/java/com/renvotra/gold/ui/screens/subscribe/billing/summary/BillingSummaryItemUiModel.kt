package com.renvotra.gold.ui.screens.subscribe.billing.summary

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One line of the order summary; the bold line is the discount.
 */
@Parcelize
data class BillingSummaryItemUiModel(
    val title: String,
    val value: Double,
    val isBold: Boolean
) : Parcelable
