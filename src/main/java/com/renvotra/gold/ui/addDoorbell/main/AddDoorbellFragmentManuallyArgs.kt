/*
 * Holds the single required navigation argument, a ScanQRCodeModel stored under the key "model",
 * and converts it to and from a Bundle or a SavedStateHandle. The write methods pick Parcelable or
 * Serializable storage by checking the model's class at runtime. The read methods throw
 * IllegalArgumentException when the key is missing or its value is null. In all four methods, a
 * model class that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package com.renvotra.gold.ui.addDoorbell.main

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renvotra.gold.ui.addDoorbell.scanQR.ScanQRCodeModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddDoorbellFragmentManuallyArgs(
    val model: ScanQRCodeModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so the branch is the same on every
        // call; Parcelable is tested first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(ScanQRCodeModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * The casts below run only after the matching isAssignableFrom check succeeds.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
            result.set("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
            result.set("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(ScanQRCodeModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddDoorbellFragmentManuallyArgs {
            // Sets the class loader so that unparcelling the model can resolve the app's own
            // classes.
            bundle.setClassLoader(AddDoorbellFragmentManuallyArgs::class.java.classLoader)
            val __model : ScanQRCodeModel?
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(ScanQRCodeModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
                    // Reads the value untyped and then casts it; a stored object of another type
                    // fails with ClassCastException here.
                    __model = bundle.get("model") as ScanQRCodeModel?
                } else {
                    throw UnsupportedOperationException(ScanQRCodeModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is reported separately from a missing key.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return AddDoorbellFragmentManuallyArgs(__model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddDoorbellFragmentManuallyArgs {
            val __model : ScanQRCodeModel?
            if (savedStateHandle.contains("model")) {
                if (Parcelable::class.java.isAssignableFrom(ScanQRCodeModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
                    __model = savedStateHandle.get<ScanQRCodeModel?>("model")
                } else {
                    throw UnsupportedOperationException(ScanQRCodeModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return AddDoorbellFragmentManuallyArgs(__model)
        }
    }
}
