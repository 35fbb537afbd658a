/*
 * Converts the single required siteId navigation argument between a typed value and either a
 * Bundle or a SavedStateHandle, storing it under the key "siteId" both ways. The two readers
 * reject input where the key is absent by throwing IllegalArgumentException. Because equality is
 * by siteId, a value read back from toBundle() or toSavedStateHandle() equals the original
 * instance.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.host

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TabbedScreenHostFragmentArgs(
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
        fun fromBundle(bundle: Bundle): TabbedScreenHostFragmentArgs {
            bundle.setClassLoader(TabbedScreenHostFragmentArgs::class.java.classLoader)
            val __siteId : Long
            if (bundle.containsKey("siteId")) {
                // getLong would quietly return 0 for a missing key, so the containsKey check above
                // is what makes a missing argument an error rather than site 0.
                __siteId = bundle.getLong("siteId")
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return TabbedScreenHostFragmentArgs(__siteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TabbedScreenHostFragmentArgs {
            val __siteId : Long?
            if (savedStateHandle.contains("siteId")) {
                __siteId = savedStateHandle["siteId"]
                // A SavedStateHandle can hold the key with an explicit null value, so contains()
                // alone does not guarantee a usable Long.
                if (__siteId == null) {
                    throw IllegalArgumentException("Argument \"siteId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            return TabbedScreenHostFragmentArgs(__siteId)
        }
    }
}
