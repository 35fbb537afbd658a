/*
 * Converts one nullable string argument, stored under the key "model", between a typed holder and
 * the navigation Bundle or SavedStateHandle forms. The to-methods write the key even when the
 * value is null. The from-methods require that key and throw IllegalArgumentException when it is
 * absent.
 */
package com.renvotra.gold.ui.screens.soundSelector

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SoundSelectorFragmentArgs(
    val model: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("model", this.model)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["model"] = this.model
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundSelectorFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = SoundSelectorFragmentArgs::class.java.classLoader
            val __model : String?
            if (bundle.containsKey("model")) {
                __model = bundle.getString("model")
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return SoundSelectorFragmentArgs(__model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoundSelectorFragmentArgs {
            val __model : String?
            if (savedStateHandle.contains("model")) {
                // A key that is present with a null value gives null here; only a missing key is
                // an error.
                __model = savedStateHandle["model"]
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return SoundSelectorFragmentArgs(__model)
        }
    }
}
