/*
 * Holds the one required navigation argument of SiteInfoFragment, a site id. It writes and reads
 * that id in a Bundle or a SavedStateHandle under the same key, "siteId". The writers and readers
 * are inverses: SiteInfoFragmentArgs(42).toBundle() read back by fromBundle gives siteId 42. Both
 * readers throw IllegalArgumentException when the key is absent, because the argument has no
 * default value.
 */
package com.renvotra.gold.ui.screens.siteInfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SiteInfoFragmentArgs(
    val siteId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("siteId", this.siteId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("siteId", this.siteId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SiteInfoFragmentArgs {
            // Sets the loader before any value is read, so the bundle unparcels with this class's
            // class loader.
            bundle.classLoader = SiteInfoFragmentArgs::class.java.classLoader
            val __siteId : Long
            if (bundle.containsKey("siteId")) {
                // The containsKey check comes first because getLong returns 0 for a missing key,
                // which would hide the missing argument.
                __siteId = bundle.getLong("siteId")
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return SiteInfoFragmentArgs(__siteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SiteInfoFragmentArgs {
            val __siteId : Long?
            if (savedStateHandle.contains("siteId")) {
                __siteId = savedStateHandle["siteId"]
                // A stored null is rejected even though the key exists, because siteId is a
                // non-null Long.
                if (__siteId == null) {
                    throw IllegalArgumentException("Argument \"siteId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            // After the null check the smart cast makes __siteId a Long.
            return SiteInfoFragmentArgs(__siteId)
        }
    }
}
