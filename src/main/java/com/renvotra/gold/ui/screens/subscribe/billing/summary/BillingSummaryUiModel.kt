/*
 * Carries what the billing summary step needs (the chosen items and codes, the billing summary,
 * the total price and the site and client tokens) as one Parcelable value that can travel in a
 * Bundle.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.summary

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingSummaryUiModel(val itemList: List<BillingSummaryItemUiModel>,
                                 val codeList: List<String>,
                                 val summary: BillingSummaryModel,
                                 val totalPrice: Double,
                                 val siteToken: String,
                                 val clientToken: String) : Parcelable
