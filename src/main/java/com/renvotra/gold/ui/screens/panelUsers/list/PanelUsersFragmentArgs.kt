/*
 * Converts a required array of PanelItemUserDelegate under the key "data" to and from a Bundle or
 * a SavedStateHandle. Writes store the array as a Parcelable array. Reads copy the stored
 * Parcelable array into a new typed array element by element. A missing key or a null array is
 * rejected with IllegalArgumentException, while an empty array is accepted.
 */
package com.renvotra.gold.ui.screens.panelUsers.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renvotra.databinding.delegates.PanelItemUserDelegate

data class PanelUsersFragmentArgs(
    val data: Array<PanelItemUserDelegate>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This compiles only while PanelItemUserDelegate implements Parcelable.
        result.putParcelableArray("data", this.data)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("data", this.data)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PanelUsersFragmentArgs {
            bundle.classLoader = PanelUsersFragmentArgs::class.java.classLoader
            val __data : Array<PanelItemUserDelegate>?
            if (bundle.containsKey("data")) {
                // getParcelableArray returns a Parcelable[] after unparceling. Casting the whole
                // array to Array<PanelItemUserDelegate> would fail, so each element is cast
                // instead. For example, a stored array of 2 delegates comes back as Parcelable[2]
                // and is mapped into a fresh typed array of 2.
                val __dataRaw = bundle.getParcelableArray("data")
                    // A null element or an element of another type makes the per-element cast
                    // throw. A null array yields null and falls through to the check below.
                    __data = __dataRaw?.map { it as PanelItemUserDelegate }?.toTypedArray()
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return PanelUsersFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PanelUsersFragmentArgs {
            val __data : Array<PanelItemUserDelegate>?
            if (savedStateHandle.contains("data")) {
                // The stored array is read as Array<Parcelable> so that both a typed array and a
                // plain Parcelable[] restored from saved state pass before the per-element cast.
                val __dataRaw = savedStateHandle.get<Array<Parcelable>>("data")
                __data = __dataRaw?.map { it as PanelItemUserDelegate }?.toTypedArray()
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                // The argument has no default, so an absent key is always an error.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return PanelUsersFragmentArgs(__data)
        }
    }
}
