/*
 * Carries the three navigation arguments of the site plans screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle, so each pair must use the same keys or
 * reading fails. Every argument is required. A missing key, or a null siteToken, makes the readers
 * throw IllegalArgumentException instead of falling back to a default.
 */
package com.renvotra.gold.ui.screens.subscribe.plan

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances with the same token and flags compare equal and share a hash
 * code.
 */
data class SitePlansFragmentArgs(
    val siteToken: String,
    val isFromPromotion: Boolean,
    val isFromUserPromotion: Boolean
) : NavArgs {
    /**
     * Writes each property under its own name, which is the key fromBundle reads back. putBoolean
     * stores a primitive, so the flags can never come back as null from a Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("isFromUserPromotion", this.isFromUserPromotion)
        return result
    }

    /**
     * Builds a new handle holding the same three keys as toBundle, in the form that
     * fromSavedStateHandle expects.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("siteToken", this.siteToken)
        result.set("isFromPromotion", this.isFromPromotion)
        result.set("isFromUserPromotion", this.isFromUserPromotion)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SitePlansFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = SitePlansFragmentArgs::class.java.classLoader
            val __siteToken : String?
            if (bundle.containsKey("siteToken")) {
                __siteToken = bundle.getString("siteToken")
                // containsKey alone is not enough, because the key can be present with a null
                // value; this check rejects that case.
                if (__siteToken == null) {
                    throw throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }
            val __isFromPromotion : Boolean
            if (bundle.containsKey("isFromPromotion")) {
                // getBoolean returns false for an absent key, so the containsKey test above is the
                // only thing that makes this flag required.
                __isFromPromotion = bundle.getBoolean("isFromPromotion")
            } else {
                throw IllegalArgumentException("Required argument \"isFromPromotion\" is missing and does not have an android:defaultValue")
            }
            val __isFromUserPromotion : Boolean
            if (bundle.containsKey("isFromUserPromotion")) {
                __isFromUserPromotion = bundle.getBoolean("isFromUserPromotion")
            } else {
                throw IllegalArgumentException("Required argument \"isFromUserPromotion\" is missing and does not have an android:defaultValue")
            }
            return SitePlansFragmentArgs(__siteToken, __isFromPromotion, __isFromUserPromotion)
        }
        /**
         * Mirrors fromBundle for a SavedStateHandle. The handle returns boxed values, so both
         * flags are read as nullable Boolean and checked for null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SitePlansFragmentArgs {
            val __siteToken : String?
            if (savedStateHandle.contains("siteToken")) {
                __siteToken = savedStateHandle["siteToken"]
                if (__siteToken == null) {
                    throw throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }
            val __isFromPromotion : Boolean?
            if (savedStateHandle.contains("isFromPromotion")) {
                @Suppress("UNCHECKED_CAST")
                __isFromPromotion = savedStateHandle["isFromPromotion"]
                // A key that exists but holds null still fails here. For example, a handle with
                // isFromPromotion stored as null throws.
                if (__isFromPromotion == null) {
                    throw throw IllegalArgumentException("Argument \"isFromPromotion\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFromPromotion\" is missing and does not have an android:defaultValue")
            }
            val __isFromUserPromotion : Boolean?
            if (savedStateHandle.contains("isFromUserPromotion")) {
                @Suppress("UNCHECKED_CAST")
                __isFromUserPromotion = savedStateHandle["isFromUserPromotion"]
                if (__isFromUserPromotion == null) {
                    throw throw IllegalArgumentException("Argument \"isFromUserPromotion\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFromUserPromotion\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three checks passed, so smart casts turn the nullable locals
            // into non-null constructor arguments.
            return SitePlansFragmentArgs(__siteToken, __isFromPromotion, __isFromUserPromotion)
        }
    }
}
