/*
 * Wraps the one required navigation argument, siteToken, and moves it to and from a Bundle or a
 * SavedStateHandle under the key "siteToken". The two from methods read it back and throw
 * IllegalArgumentException when the key is missing or holds null, so a built instance always has a
 * non-null token.
 */
package com.renvotra.gold.ui.screens.invoices

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvoicesFragmentArgs(
    val siteToken: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key string must match the one read in fromBundle and fromSavedStateHandle, or the
        // round trip fails as a missing argument.
        result.putString("siteToken", this.siteToken)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("siteToken", this.siteToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoicesFragmentArgs {
            bundle.setClassLoader(InvoicesFragmentArgs::class.java.classLoader)
            val __siteToken : String?
            if (bundle.containsKey("siteToken")) {
                __siteToken = bundle.getString("siteToken")
                if (__siteToken == null) {
                    throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }
            return InvoicesFragmentArgs(__siteToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoicesFragmentArgs {
            val __siteToken : String?
            if (savedStateHandle.contains("siteToken")) {
                // The stored value is read as a nullable String, so a null entry reaches the check
                // below instead of failing on assignment.
                __siteToken = savedStateHandle["siteToken"]
                if (__siteToken == null) {
                    throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }
            return InvoicesFragmentArgs(__siteToken)
        }
    }
}
