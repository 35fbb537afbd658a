/*
 * Carries the single required Long argument siteId for the site menu screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "siteId". Writing goes through toBundle or
 * toSavedStateHandle. Reading goes through fromBundle or fromSavedStateHandle, which throw
 * IllegalArgumentException when the key is absent, so a round trip only works while every method
 * uses the same key string.
 */
package com.renvotra.gold.ui.screens.menu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SiteMenuFragmentArgs(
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
        fun fromBundle(bundle: Bundle): SiteMenuFragmentArgs {
            bundle.setClassLoader(SiteMenuFragmentArgs::class.java.classLoader)
            val __siteId : Long
            if (bundle.containsKey("siteId")) {
                // Bundle.getLong returns 0 for a missing key, so the containsKey check is what
                // tells an absent argument apart from a real siteId of 0.
                __siteId = bundle.getLong("siteId")
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return SiteMenuFragmentArgs(__siteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SiteMenuFragmentArgs {
            val __siteId : Long?
            if (savedStateHandle.contains("siteId")) {
                __siteId = savedStateHandle["siteId"]
                // The key can be present but hold null, and siteId is a non-null Long, so that
                // case is rejected rather than passed on.
                if (__siteId == null) {
                    throw IllegalArgumentException("Argument \"siteId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return SiteMenuFragmentArgs(__siteId)
        }
    }
}
