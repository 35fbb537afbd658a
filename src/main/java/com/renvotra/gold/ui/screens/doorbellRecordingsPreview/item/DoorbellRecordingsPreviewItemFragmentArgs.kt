/*
 * Moves the single required recording string for the recording preview item screen between this
 * data class and a Bundle or SavedStateHandle. Both directions use the key "recording". Both read
 * paths throw IllegalArgumentException when that key is absent or holds null, so any created
 * instance always has a non-null recording.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DoorbellRecordingsPreviewItemFragmentArgs(
    val recording: String
) : NavArgs {
    /**
     * The key must match the one read in fromBundle and fromSavedStateHandle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("recording", this.recording)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("recording", this.recording)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoorbellRecordingsPreviewItemFragmentArgs {
            // Sets the class loader before the bundle is read, so any unparcelling uses this
            // class's loader.
            bundle.classLoader = DoorbellRecordingsPreviewItemFragmentArgs::class.java.classLoader
            val __recording : String?
            if (bundle.containsKey("recording")) {
                __recording = bundle.getString("recording")
                // The key is present but explicitly null; the non-null property cannot accept it.
                if (__recording == null) {
                    throw IllegalArgumentException("Argument \"recording\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recording\" is missing and does not have an android:defaultValue")
            }
            return DoorbellRecordingsPreviewItemFragmentArgs(__recording)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DoorbellRecordingsPreviewItemFragmentArgs {
            // Checks the same way as fromBundle: an absent key and a stored null each throw.
            val __recording : String?
            if (savedStateHandle.contains("recording")) {
                __recording = savedStateHandle["recording"]
                if (__recording == null) {
                    throw IllegalArgumentException("Argument \"recording\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recording\" is missing and does not have an android:defaultValue")
            }
            return DoorbellRecordingsPreviewItemFragmentArgs(__recording)
        }
    }
}
