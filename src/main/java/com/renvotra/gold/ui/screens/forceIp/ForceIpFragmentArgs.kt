/*
 * Writes the single required argument, the ForceIpModel under the key "model", into a Bundle and
 * reads it back. fromBundle throws IllegalArgumentException when the key is absent or holds null,
 * so every instance it returns has a model.
 */
package com.renvotra.gold.ui.screens.forceIp

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Argument of the forced IP-module upgrade screen: the module upgrade it offers (required).
 */
data class ForceIpFragmentArgs(
    val model: ForceIpModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("model", this.model)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForceIpFragmentArgs {
            // The class loader must be set so the Parcelable ForceIpModel can be recreated from
            // the bundle.
            bundle.classLoader = ForceIpFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("model")) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val model = bundle.getParcelable<ForceIpModel>("model")
                ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            return ForceIpFragmentArgs(model)
        }
    }
}
