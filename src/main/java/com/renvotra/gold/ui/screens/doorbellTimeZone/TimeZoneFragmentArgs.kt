/*
 * Holds the three navigation arguments for the time zone screen and converts them to and from a
 * Bundle or a SavedStateHandle. The same three keys are used in both directions, so values written
 * by toBundle read back unchanged through fromBundle. Both readers throw IllegalArgumentException
 * on a missing key or a null string instead of falling back to defaults, so every caller must
 * supply all three values.
 */
package com.renvotra.gold.ui.screens.doorbellTimeZone

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TimeZoneFragmentArgs(
    val siteToken: String,
    val doorbellSerial: String,
    val doorbellVersion: Int
) : NavArgs {
    /**
     * Keys written here must match those read in fromBundle; renaming one on either side breaks
     * the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putString("doorbellSerial", this.doorbellSerial)
        result.putInt("doorbellVersion", this.doorbellVersion)
        return result
    }

    /**
     * The version is stored boxed, which is why fromSavedStateHandle reads it as Int? and checks
     * it for null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("siteToken", this.siteToken)
        result.set("doorbellSerial", this.doorbellSerial)
        result.set("doorbellVersion", this.doorbellVersion)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeZoneFragmentArgs {
            // Set before any read so that unparceling the bundle uses this class's loader.
            bundle.setClassLoader(TimeZoneFragmentArgs::class.java.classLoader)
            // Declared nullable because getString may return null; the checks below narrow it to
            // String for the constructor.
            val __siteToken : String?
            if (bundle.containsKey("siteToken")) {
                __siteToken = bundle.getString("siteToken")
                if (__siteToken == null) {
                    throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }
            val __doorbellSerial : String?
            if (bundle.containsKey("doorbellSerial")) {
                __doorbellSerial = bundle.getString("doorbellSerial")
                if (__doorbellSerial == null) {
                    throw IllegalArgumentException("Argument \"doorbellSerial\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doorbellSerial\" is missing and does not have an android:defaultValue")
            }
            val __doorbellVersion : Int
            // getInt returns 0 for an absent key, so presence is checked first; a key that is
            // present is taken as it is, so a stored 0 stays 0.
            if (bundle.containsKey("doorbellVersion")) {
                __doorbellVersion = bundle.getInt("doorbellVersion")
            } else {
                throw IllegalArgumentException("Required argument \"doorbellVersion\" is missing and does not have an android:defaultValue")
            }
            return TimeZoneFragmentArgs(__siteToken, __doorbellSerial, __doorbellVersion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeZoneFragmentArgs {
            val __siteToken : String?
            if (savedStateHandle.contains("siteToken")) {
                __siteToken = savedStateHandle["siteToken"]
                if (__siteToken == null) {
                    throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }
            val __doorbellSerial : String?
            if (savedStateHandle.contains("doorbellSerial")) {
                __doorbellSerial = savedStateHandle["doorbellSerial"]
                if (__doorbellSerial == null) {
                    throw IllegalArgumentException("Argument \"doorbellSerial\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doorbellSerial\" is missing and does not have an android:defaultValue")
            }
            val __doorbellVersion : Int?
            if (savedStateHandle.contains("doorbellVersion")) {
                // For example, a handle from toSavedStateHandle with version 3 yields 3 here,
                // while a handle that holds the key with a null value throws.
                __doorbellVersion = savedStateHandle["doorbellVersion"]
                if (__doorbellVersion == null) {
                    throw IllegalArgumentException("Argument \"doorbellVersion\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doorbellVersion\" is missing and does not have an android:defaultValue")
            }
            return TimeZoneFragmentArgs(__siteToken, __doorbellSerial, __doorbellVersion)
        }
    }
}
