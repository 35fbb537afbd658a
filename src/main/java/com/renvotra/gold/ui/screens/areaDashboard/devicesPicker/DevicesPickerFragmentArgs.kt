/*
 * Writes and reads the picker's single Parcelable argument under the key model, in the form
 * navArgs uses.
 */
package com.renvotra.gold.ui.screens.areaDashboard.devicesPicker

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs

/**
 * The one required argument of devicesPickerFragment, under the key "model".
 */
data class DevicesPickerFragmentArgs(
    val model: DevicePickerModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("model", this.model)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DevicesPickerFragmentArgs {
            // Set before reading so the Bundle can unparcel DevicePickerModel with the app's class
            // loader.
            bundle.classLoader = DevicesPickerFragmentArgs::class.java.classLoader
            // A missing or wrongly typed value ends in IllegalArgumentException rather than a null
            // model.
            val model = BundleCompat.getParcelable(bundle, "model", DevicePickerModel::class.java)
                ?: throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            return DevicesPickerFragmentArgs(model)
        }
    }
}
