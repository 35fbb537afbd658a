/*
 * Wraps the single required navigation argument, a ConfirmationModel stored under the key "model",
 * and converts it to and from a Bundle or a SavedStateHandle. Each writer and reader chooses the
 * Parcelable or Serializable path by checking the class at runtime. Each reader rejects a missing
 * or null value with IllegalArgumentException, so a constructed instance always holds a non-null
 * model.
 */
package com.renvotra.gold.ui.createSwanSite.newSiteConfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreateSiteConfirmationFragmentArgs(
    val model: ConfirmationModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // ConfirmationModel implements Parcelable, so this check passes and the model is stored
        // with putParcelable. The key must stay identical to the one fromBundle reads.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationModel::class.java)) {
            result.putParcelable("model", model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationModel::class.java)) {
            result.putSerializable("model", model as Serializable)
        } else {
            throw UnsupportedOperationException(ConfirmationModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but stores the value in a SavedStateHandle, the form that
     * fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConfirmationModel::class.java)) {
            result.set("model", model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationModel::class.java)) {
            result.set("model", model as Serializable)
        } else {
            throw UnsupportedOperationException(ConfirmationModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateSiteConfirmationFragmentArgs {
            // Setting this class's loader lets the bundle locate ConfirmationModel when
            // unparcelling it.
            bundle.classLoader = CreateSiteConfirmationFragmentArgs::class.java.classLoader
            val __model : ConfirmationModel?
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(ConfirmationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConfirmationModel::class.java)) {
                    // The value is cast to the nullable type, so an explicit null stored under the
                    // key reaches the null check below instead of failing in the cast.
                    __model = bundle.get("model") as ConfirmationModel?
                } else {
                    throw UnsupportedOperationException(ConfirmationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because the argument has no default value.
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return CreateSiteConfirmationFragmentArgs(__model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateSiteConfirmationFragmentArgs {
            val __model : ConfirmationModel?
            if (savedStateHandle.contains("model")) {
                if (Parcelable::class.java.isAssignableFrom(ConfirmationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConfirmationModel::class.java)) {
                    __model = savedStateHandle.get<ConfirmationModel?>("model")
                } else {
                    throw UnsupportedOperationException(ConfirmationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Applies the same null rule as fromBundle, for a key that is present but holds
                // null.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return CreateSiteConfirmationFragmentArgs(__model)
        }
    }
}
