/*
 * Holds the three navigation arguments for the doorbell details screen and converts them to and
 * from a Bundle or a SavedStateHandle. Each value is stored under a key equal to its property
 * name. The two from-methods read those same keys back and throw IllegalArgumentException when a
 * key is absent or holds null, so writers and readers must agree on the key spelling.
 */
package com.renvotra.gold.ui.screens.doorbellDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DoorBellDetailsFragmentArgs(
    val siteToken: String,
    val doorbellSerial: String,
    val doorbellVersion: Int
) : NavArgs {
    /**
     * Together with fromBundle this round-trips the arguments: args equal to
     * fromBundle(args.toBundle()), since it is a data class compared by all three fields.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putString("doorbellSerial", this.doorbellSerial)
        result.putInt("doorbellVersion", this.doorbellVersion)
        return result
    }

    /**
     * Mirrors toBundle for ViewModel-side access; fromSavedStateHandle expects these exact keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["siteToken"] = this.siteToken
        result["doorbellSerial"] = this.doorbellSerial
        result["doorbellVersion"] = this.doorbellVersion
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoorBellDetailsFragmentArgs {
            // Sets the loader before any read so that values in the bundle are unmarshalled with
            // this class's loader.
            bundle.setClassLoader(DoorBellDetailsFragmentArgs::class.java.classLoader)
            val siteToken: String?
            if (bundle.containsKey("siteToken")) {
                siteToken = bundle.getString("siteToken")
                // A key that is present but mapped to null is still rejected, because the property
                // type is non-null String.
                if (siteToken == null) {
                    throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }

            val doorbellSerial: String?
            if (bundle.containsKey("doorbellSerial")) {
                doorbellSerial = bundle.getString("doorbellSerial")
                if (doorbellSerial == null) {
                    throw IllegalArgumentException("Argument \"doorbellSerial\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doorbellSerial\" is missing and does not have an android:defaultValue")
            }

            val doorbellVersion: Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // would be indistinguishable from a real version 0.
            if (bundle.containsKey("doorbellVersion")) {
                doorbellVersion = bundle.getInt("doorbellVersion")
            } else {
                throw IllegalArgumentException("Required argument \"doorbellVersion\" is missing and does not have an android:defaultValue")
            }

            return DoorBellDetailsFragmentArgs(siteToken, doorbellSerial, doorbellVersion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DoorBellDetailsFragmentArgs {
            val siteToken: String
            if (savedStateHandle.contains("siteToken")) {
                // The cast to String? means a value of another type throws ClassCastException
                // rather than IllegalArgumentException.
                siteToken = savedStateHandle.get("siteToken") as String?
                    ?: throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }

            val doorbellSerial: String
            if (savedStateHandle.contains("doorbellSerial")) {
                doorbellSerial = savedStateHandle.get("doorbellSerial") as String?
                    ?: throw IllegalArgumentException("Argument \"doorbellSerial\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"doorbellSerial\" is missing and does not have an android:defaultValue")
            }

            val doorbellVersion: Int
            if (savedStateHandle.contains("doorbellVersion")) {
                // Unlike a Bundle int, the handle can hold null here, so null is checked
                // explicitly before unboxing.
                val storedVersion = savedStateHandle.get("doorbellVersion") as Int?
                if (storedVersion == null) {
                    throw IllegalArgumentException("Argument \"doorbellVersion\" of type integer does not support null values")
                }

                doorbellVersion = storedVersion
            } else {
                throw IllegalArgumentException("Required argument \"doorbellVersion\" is missing and does not have an android:defaultValue")
            }

            return DoorBellDetailsFragmentArgs(siteToken, doorbellSerial, doorbellVersion)
        }
    }
}
