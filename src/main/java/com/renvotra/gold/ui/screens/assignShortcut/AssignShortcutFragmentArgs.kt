/*
 * Carries the single required AssignShortcutModel argument for the assign-shortcut screen, moving
 * it into and out of a Bundle or a SavedStateHandle under the key "data". toBundle and
 * toSavedStateHandle write the model, and the companion's fromBundle and fromSavedStateHandle read
 * it back, so both sides must use that same key. Each method tests the model's class at runtime to
 * pick a storage form. Because AssignShortcutModel implements Parcelable, the Parcelable branch is
 * the one taken, and the Serializable and exception branches are not reached for it.
 */
package com.renvotra.gold.ui.screens.assignShortcut

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AssignShortcutFragmentArgs(
    val `data`: AssignShortcutModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both would be stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AssignShortcutModel::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AssignShortcutModel::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(AssignShortcutModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AssignShortcutModel::class.java)) {
            // The handle stores the model object under the same key that fromSavedStateHandle
            // reads, and the branch is chosen by the same test as in toBundle.
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AssignShortcutModel::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(AssignShortcutModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignShortcutFragmentArgs {
            // The class loader is set before get so the Bundle can rebuild the parcelled
            // AssignShortcutModel class.
            bundle.setClassLoader(AssignShortcutFragmentArgs::class.java.classLoader)
            val __data: AssignShortcutModel?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(AssignShortcutModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(AssignShortcutModel::class.java)) {
                    __data = bundle.get("data") as AssignShortcutModel?
                } else {
                    throw UnsupportedOperationException(AssignShortcutModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val __result = AssignShortcutFragmentArgs(
                __data
            )
            return __result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AssignShortcutFragmentArgs {
            val __data: AssignShortcutModel?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(AssignShortcutModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(AssignShortcutModel::class.java)) {
                    __data = savedStateHandle.get<AssignShortcutModel?>("data")
                } else {
                    throw UnsupportedOperationException(AssignShortcutModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val __result = AssignShortcutFragmentArgs(
                __data
            )
            return __result
        }
    }
}
