/*
 * Holds the single required siteId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "siteId". Both readers throw IllegalArgumentException when the
 * key is absent, because no default value exists.
 */
package com.renvotra.gold.ui.screens.editSite

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditSiteFragmentArgs(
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
        fun fromBundle(bundle: Bundle): EditSiteFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = EditSiteFragmentArgs::class.java.classLoader
            val __siteId : Long
            // getLong returns 0 for a missing key, so without this check a missing id could not be
            // told apart from an id of 0.
            if (bundle.containsKey("siteId")) {
                __siteId = bundle.getLong("siteId")
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return EditSiteFragmentArgs(__siteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditSiteFragmentArgs {
            // Nullable because reading from SavedStateHandle can yield null; after the null check
            // it is smart-cast to Long for the constructor.
            val __siteId : Long?
            if (savedStateHandle.contains("siteId")) {
                __siteId = savedStateHandle["siteId"]
                // A key stored with a null value is rejected rather than becoming a default id.
                if (__siteId == null) {
                    throw IllegalArgumentException("Argument \"siteId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return EditSiteFragmentArgs(__siteId)
        }
    }
}
