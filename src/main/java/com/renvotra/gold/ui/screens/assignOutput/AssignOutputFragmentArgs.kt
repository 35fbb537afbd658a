/*
 * Converts the assign-output screen's navigation argument, one nullable AssignOutputModel stored
 * under the key "data", to and from a Bundle or a SavedStateHandle. When writing, the code picks
 * the Parcelable or Serializable form by checking the model class at runtime, and throws if the
 * class is neither. When reading, the key must be present, although its value may be null. The
 * companion factories read back what toBundle and toSavedStateHandle write, so all four methods
 * must use the same key.
 */
package com.renvotra.gold.ui.screens.assignOutput

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AssignOutputFragmentArgs(val data: AssignOutputModel?) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // AssignOutputModel is Parcelable, so this branch is the one taken; the check looks at the
        // class, not the value, so a null data is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(AssignOutputModel::class.java)) {
            result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssignOutputModel::class.java)) {
            result.putSerializable("data", this.data as Serializable?)
        } else {
            throw UnsupportedOperationException(AssignOutputModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AssignOutputModel::class.java)) {
            result.set("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssignOutputModel::class.java)) {
            result.set("data", this.data as Serializable?)
        } else {
            throw UnsupportedOperationException(AssignOutputModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignOutputFragmentArgs {
            // The bundle needs the app's class loader to unmarshal the Parcelable model.
            bundle.classLoader = AssignOutputFragmentArgs::class.java.classLoader
            val __data : AssignOutputModel?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(AssignOutputModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssignOutputModel::class.java)) {
                    // If the stored value is of another type, this cast throws ClassCastException.
                    __data = bundle.get("data") as AssignOutputModel?
                } else {
                    throw UnsupportedOperationException(AssignOutputModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AssignOutputFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AssignOutputFragmentArgs {
            val __data : AssignOutputModel?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(AssignOutputModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssignOutputModel::class.java)) {
                    __data = savedStateHandle.get<AssignOutputModel?>("data")
                } else {
                    throw UnsupportedOperationException(AssignOutputModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AssignOutputFragmentArgs(__data)
        }
    }
}
