/*
 * Wraps the one required navigation argument, siteToken, and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "siteToken", so toBundle output can be read back by
 * fromBundle. Both readers throw IllegalArgumentException when the key is absent or maps to null.
 * The fragment's navArgs therefore fails at once instead of yielding a missing token.
 */
package com.renvotra.gold.ui.screens.premiumPromotion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DoorbellPromotionFragmentArgs(
    val siteToken: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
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
        fun fromBundle(bundle: Bundle): DoorbellPromotionFragmentArgs {
            // Sets the loader before any value is read so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = DoorbellPromotionFragmentArgs::class.java.classLoader
            val __siteToken : String?
            if (bundle.containsKey("siteToken")) {
                __siteToken = bundle.getString("siteToken")
                if (__siteToken == null) {
                    throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }
            return DoorbellPromotionFragmentArgs(__siteToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DoorbellPromotionFragmentArgs {
            val __siteToken : String?
            if (savedStateHandle.contains("siteToken")) {
                __siteToken = savedStateHandle["siteToken"]
                if (__siteToken == null) {
                    throw
                    IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }
            return DoorbellPromotionFragmentArgs(__siteToken)
        }
    }
}
