/*
 * Holds a site token and doorbell size; @Parcelize generates its Parcelable implementation.
 */
package com.renvotra.gold.ui.screens.billing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingModel(val siteToken: String, val doorbellSize: Int) : Parcelable
