/*
 * Converts the site login screen's single required siteId argument between a typed value and a
 * navigation Bundle or SavedStateHandle. The to* methods write it under the key "siteId", and the
 * from* factories read that same key back, throwing IllegalArgumentException when it is absent, so
 * both sides must agree on the key.
 */
package com.renvotra.gold.ui.screens.siteLogin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SiteLoginFragmentArgs(
        val siteId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("siteId", this.siteId)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["siteId"] = this.siteId
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SiteLoginFragmentArgs {
            bundle.classLoader = SiteLoginFragmentArgs::class.java.classLoader
            val __siteId : Long
            // The key is checked first because Bundle.getLong returns 0 for a missing key, which
            // would otherwise pass as a real site id.
            if (bundle.containsKey("siteId")) {
                __siteId = bundle.getLong("siteId")
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return SiteLoginFragmentArgs(__siteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SiteLoginFragmentArgs {
            // The value is nullable here because a handle can store null under the key, and a
            // stored null is rejected because a Long argument has no null form.
            val __siteId : Long?
            if (savedStateHandle.contains("siteId")) {
                __siteId = savedStateHandle["siteId"]
                if (__siteId == null) {
                    throw IllegalArgumentException("Argument \"siteId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return SiteLoginFragmentArgs(__siteId)
        }
    }
}
