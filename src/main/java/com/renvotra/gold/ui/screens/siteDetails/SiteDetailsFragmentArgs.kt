/*
 * Holds the one required siteId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both directions use the key "siteId", so the output of toBundle can be read
 * back by fromBundle, and toSavedStateHandle by fromSavedStateHandle.
 */
package com.renvotra.gold.ui.screens.siteDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SiteDetailsFragmentArgs(
    val siteId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("siteId", this.siteId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("siteId", this.siteId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SiteDetailsFragmentArgs {
            bundle.classLoader = SiteDetailsFragmentArgs::class.java.classLoader
            val __siteId : Long
            // A missing key is rejected instead of defaulted, because getLong would quietly return
            // 0 and that would look like a real site id.
            if (bundle.containsKey("siteId")) {
                __siteId = bundle.getLong("siteId")
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return SiteDetailsFragmentArgs(__siteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SiteDetailsFragmentArgs {
            val __siteId : Long?
            if (savedStateHandle.contains("siteId")) {
                __siteId = savedStateHandle["siteId"]
                // A SavedStateHandle can hold the key with a null value, and a Long argument
                // refuses that rather than passing null on.
                if (__siteId == null) {
                    throw IllegalArgumentException("Argument \"siteId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return SiteDetailsFragmentArgs(__siteId)
        }
    }
}
