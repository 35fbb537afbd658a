/*
 * Converts the billing summary screen's argument to and from a Bundle. Both directions use the
 * same key, so toBundle's output can be read back by fromBundle.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.summary

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs

/**
 * The one required argument of billingSummaryFragment, under the key "data".
 */
data class BillingSummaryFragmentArgs(
    val `data`: BillingSummaryUiModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("data", this.data)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingSummaryFragmentArgs {
            // The class loader is set first so the Parcelable class can be found. A missing or
            // mismatched value throws IllegalArgumentException.
            bundle.classLoader = BillingSummaryFragmentArgs::class.java.classLoader
            val data = BundleCompat.getParcelable(bundle, "data", BillingSummaryUiModel::class.java)
                ?: throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            return BillingSummaryFragmentArgs(data)
        }
    }
}
