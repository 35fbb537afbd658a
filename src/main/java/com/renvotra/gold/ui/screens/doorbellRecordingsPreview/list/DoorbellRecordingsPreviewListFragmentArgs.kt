/*
 * Carries two optional arguments for the recordings preview list screen: a nullable list string,
 * which defaults to null, and startIndex, which defaults to 0. The write methods store both keys.
 * The read methods use the default whenever a key is absent, so an empty Bundle or handle gives
 * list = null and startIndex = 0. A null list is accepted on both read paths. A stored null
 * startIndex is rejected only by fromSavedStateHandle.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DoorbellRecordingsPreviewListFragmentArgs(
    val list: String? = null,
    val startIndex: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null list is still stored under its key, so fromBundle sees the key and reads null
        // back.
        result.putString("list", this.list)
        result.putInt("startIndex", this.startIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("list", this.list)
        result.set("startIndex", this.startIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoorbellRecordingsPreviewListFragmentArgs {
            // Sets the class loader before the bundle is read, so any unparcelling uses this
            // class's loader.
            bundle.classLoader =
                    DoorbellRecordingsPreviewListFragmentArgs::class.java.classLoader
            val __list : String?
            if (bundle.containsKey("list")) {
                // The key is present, but the value may be null; unlike the required arguments,
                // null is kept as is.
                __list = bundle.getString("list")
            } else {
                __list = null
            }
            val __startIndex : Int
            if (bundle.containsKey("startIndex")) {
                // Bundle.getInt returns 0 when the value under the key is not an int, which equals
                // the default.
                __startIndex = bundle.getInt("startIndex")
            } else {
                // The fallback of 0 matches the constructor default, so an absent key and a
                // default instance agree.
                __startIndex = 0
            }
            return DoorbellRecordingsPreviewListFragmentArgs(__list, __startIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DoorbellRecordingsPreviewListFragmentArgs {
            val __list : String?
            if (savedStateHandle.contains("list")) {
                // A key stored with a null value gives null, which the nullable property accepts.
                __list = savedStateHandle["list"]
            } else {
                __list = null
            }
            val __startIndex : Int?
            if (savedStateHandle.contains("startIndex")) {
                __startIndex = savedStateHandle["startIndex"]
                // startIndex is a non-null Int, so a null stored in the handle cannot map to it
                // and throws, unlike list.
                if (__startIndex == null) {
                    throw IllegalArgumentException("Argument \"startIndex\" of type integer does not support null values")
                }
            } else {
                // An absent key falls back to the same 0 default as fromBundle.
                __startIndex = 0
            }
            return DoorbellRecordingsPreviewListFragmentArgs(__list, __startIndex)
        }
    }
}
