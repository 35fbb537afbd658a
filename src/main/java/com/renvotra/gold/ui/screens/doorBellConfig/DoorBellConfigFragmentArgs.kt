/*
 * Carries the one required navigation argument of the doorbell config screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "configModel". Each conversion checks at
 * runtime whether DoorBellConfigModel is Parcelable or Serializable and stores it that way.
 * Because the model is Parcelable, the Parcelable branch is the one taken. Reading back throws
 * IllegalArgumentException when the key is missing or holds null, so the screen must always be
 * opened with a non-null model.
 */
package com.renvotra.gold.ui.screens.doorBellConfig

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DoorBellConfigFragmentArgs(
    val configModel: DoorBellConfigModel,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both would be written
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DoorBellConfigModel::class.java)) {
            result.putParcelable("configModel", this.configModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DoorBellConfigModel::class.java)) {
            result.putSerializable("configModel", this.configModel as Serializable)
        } else {
            throw UnsupportedOperationException(DoorBellConfigModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // A SavedStateHandle accepts the same Parcelable and Serializable values as a Bundle, so
        // the branch choice mirrors toBundle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DoorBellConfigModel::class.java)) {
            result.set("configModel", this.configModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DoorBellConfigModel::class.java)) {
            result.set("configModel", this.configModel as Serializable)
        } else {
            throw UnsupportedOperationException(DoorBellConfigModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoorBellConfigFragmentArgs {
            // The class loader is set before reading so the Parcelable can be unmarshalled with
            // the app's classes instead of the framework's default loader.
            bundle.setClassLoader(DoorBellConfigFragmentArgs::class.java.classLoader)
            val __configModel : DoorBellConfigModel?
            if (bundle.containsKey("configModel")) {
                if (Parcelable::class.java.isAssignableFrom(DoorBellConfigModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DoorBellConfigModel::class.java)) {
                    // bundle.get is untyped, so a stored value of another class would fail here
                    // with ClassCastException, while a stored null passes the cast and is caught
                    // below.
                    __configModel = bundle.get("configModel") as DoorBellConfigModel?
                } else {
                    throw UnsupportedOperationException(DoorBellConfigModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null gets its own message, distinct from the
                // missing-key error further down.
                if (__configModel == null) {
                    throw IllegalArgumentException("Argument \"configModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configModel\" is missing and does not have an android:defaultValue")
            }
            // __configModel is smart-cast to non-null here because every path that could leave it
            // null has already thrown.
            return DoorBellConfigFragmentArgs(__configModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DoorBellConfigFragmentArgs {
            val __configModel : DoorBellConfigModel?
            if (savedStateHandle.contains("configModel")) {
                if (Parcelable::class.java.isAssignableFrom(DoorBellConfigModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DoorBellConfigModel::class.java)) {
                    __configModel = savedStateHandle.get<DoorBellConfigModel?>("configModel")
                } else {
                    throw UnsupportedOperationException(DoorBellConfigModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__configModel == null) {
                    throw IllegalArgumentException("Argument \"configModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configModel\" is missing and does not have an android:defaultValue")
            }
            return DoorBellConfigFragmentArgs(__configModel)
        }
    }
}
