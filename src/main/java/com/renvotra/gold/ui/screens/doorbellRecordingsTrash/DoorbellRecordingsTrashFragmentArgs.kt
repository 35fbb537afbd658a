/*
 * Carries the one required site id to the doorbell recordings trash screen and reads it back,
 * using the same "site_id" key for both a Bundle and a SavedStateHandle. Each from- method throws
 * IllegalArgumentException when the key is absent, so whoever navigates here must always supply
 * the id.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsTrash

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DoorbellRecordingsTrashFragmentArgs(
    val siteId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("site_id", this.siteId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("site_id", this.siteId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoorbellRecordingsTrashFragmentArgs {
            // Sets the bundle's class loader to this class's own before any value is read from it.
            bundle.classLoader =
                    DoorbellRecordingsTrashFragmentArgs::class.java.classLoader
            val __siteId : Long
            // The key must be checked first because getLong returns 0 for a missing key, so a
            // missing id would look the same as an id of 0.
            if (bundle.containsKey("site_id")) {
                __siteId = bundle.getLong("site_id")
            } else {
                throw IllegalArgumentException("Required argument \"site_id\" is missing and does not have an android:defaultValue")
            }
            return DoorbellRecordingsTrashFragmentArgs(__siteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DoorbellRecordingsTrashFragmentArgs {
            val __siteId : Long?
            if (savedStateHandle.contains("site_id")) {
                __siteId = savedStateHandle["site_id"]
                // The key can be present yet hold null, and a null cannot become the non-null Long
                // siteId, so it is rejected here.
                if (__siteId == null) {
                    throw IllegalArgumentException("Argument \"site_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"site_id\" is missing and does not have an android:defaultValue")
            }
            // After the null check above, __siteId is known to be non-null and passes as a plain
            // Long.
            return DoorbellRecordingsTrashFragmentArgs(__siteId)
        }
    }
}
