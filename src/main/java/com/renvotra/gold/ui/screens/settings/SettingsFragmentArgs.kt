/*
 * Holds the required siteId navigation argument and converts it to and from a Bundle and a
 * SavedStateHandle under the "siteId" key. Each factory throws IllegalArgumentException when the
 * key is absent. For example, SettingsFragmentArgs(42).toBundle() passed to fromBundle yields
 * siteId 42.
 */
package com.renvotra.gold.ui.screens.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
            val __siteId : Long
            // getLong returns 0 for a missing key, so containsKey is what tells a stored 0 apart
            // from an absent argument.
            if (bundle.containsKey("siteId")) {
                __siteId = bundle.getLong("siteId")
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return SettingsFragmentArgs(__siteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SettingsFragmentArgs {
            // Nullable because the handle may hold null under the key. Null is rejected because
            // siteId is a non-null Long.
            val __siteId : Long?
            if (savedStateHandle.contains("siteId")) {
                __siteId = savedStateHandle["siteId"]
                if (__siteId == null) {
                    throw IllegalArgumentException("Argument \"siteId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return SettingsFragmentArgs(__siteId)
        }
    }
}
