/*
 * Carries a billing attempt's outcome, optional purchase metadata, payer first name and site token
 * between screens as a Parcelable.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.result

import android.os.Parcelable

import com.renvotra.gold.utils.network.apiv6.model.MetaPurchase

import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingResultModel(
    val isSuccess: Boolean,
    val metaData: MetaPurchase?,
    val firstName: String,
    val siteToken: String
) : Parcelable
