/*
 * Packs the three required text arguments of the doorbell recording playback screen (siteToken,
 * doorbellSerial, recording) into a Bundle or SavedStateHandle, and unpacks them again. toBundle
 * and toSavedStateHandle write each value under a key equal to its property name. fromBundle and
 * fromSavedStateHandle read those same keys in the same order. A read throws
 * IllegalArgumentException on the first argument that is absent or null, so a value written by one
 * side comes back equal through the other. Any key rename has to be made in all four methods
 * together.
 */
package com.renvotra.gold.ui.screens.doorbellRecordings.playback

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DoorbellRecordingPlaybackFragmentArgs(
    val siteToken: String,
    val doorbellSerial: String,
    val recording: String
) : NavArgs {
    /**
     * The key strings here must match the ones fromBundle reads; changing only one side makes the
     * read throw the "missing" exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putString("doorbellSerial", this.doorbellSerial)
        result.putString("recording", this.recording)
        return result
    }

    /**
     * Builds a new handle that holds only these three entries, in the form fromSavedStateHandle
     * expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("siteToken", this.siteToken)
        result.set("doorbellSerial", this.doorbellSerial)
        result.set("recording", this.recording)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoorbellRecordingPlaybackFragmentArgs {
            // Sets this class's loader on the bundle before the first read, so any unparcelling
            // that the reads trigger uses it.
            bundle.classLoader = DoorbellRecordingPlaybackFragmentArgs::class.java.classLoader
            // Each argument is checked in two steps: containsKey tells an absent key from one
            // stored with a null value. Both cases throw, with different messages, because no
            // default exists and the property is non-null.
            val __siteToken : String?
            if (bundle.containsKey("siteToken")) {
                __siteToken = bundle.getString("siteToken")
                // A present key can still hold null, for example after putString("siteToken",
                // null). It is rejected here rather than passed to the non-null constructor
                // parameter.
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
            val __recording : String?
            if (bundle.containsKey("recording")) {
                __recording = bundle.getString("recording")
                if (__recording == null) {
                    throw IllegalArgumentException("Argument \"recording\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recording\" is missing and does not have an android:defaultValue")
            }
            // This line runs only when all three checks pass, so each local is smart-cast to a
            // non-null String.
            return DoorbellRecordingPlaybackFragmentArgs(__siteToken, __doorbellSerial, __recording)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DoorbellRecordingPlaybackFragmentArgs {
            // Applies the same presence check and then the same null check, in the same order, as
            // fromBundle; only the message text differs slightly.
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
            val __recording : String?
            if (savedStateHandle.contains("recording")) {
                __recording = savedStateHandle["recording"]
                if (__recording == null) {
                    throw IllegalArgumentException("Argument \"recording\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recording\" is missing and does not have an android:defaultValue")
            }
            return DoorbellRecordingPlaybackFragmentArgs(__siteToken, __doorbellSerial, __recording)
        }
    }
}
