/*
 * Holds the optional ScanQRCodeModel passed to the create-site screen and moves it to and from a
 * Bundle or SavedStateHandle under the key "model". Each direction checks at runtime whether
 * ScanQRCodeModel implements Parcelable or Serializable, and throws UnsupportedOperationException
 * if it implements neither. The readers also require the key to be present; a missing key throws
 * IllegalArgumentException, while a key stored with a null value gives a null model.
 */
package com.renvotra.gold.ui.createSwanSite.newSite

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.renvotra.gold.ui.addDoorbell.scanQR.ScanQRCodeModel

import java.io.Serializable

data class CreateSiteFragmentArgs(
    val model: ScanQRCodeModel?
) : NavArgs {
    /**
     * Silences the warning on the casts below. The isAssignableFrom checks decide which cast
     * actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable. A null model is still written under the key, so fromBundle later finds it.
        if (Parcelable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
            result.putParcelable("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
            result.putSerializable("model", this.model as Serializable?)
        } else {
            throw UnsupportedOperationException(ScanQRCodeModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same order of checks as toBundle, so both forms store the model the same way.
        if (Parcelable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
            result.set("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
            result.set("model", this.model as Serializable?)
        } else {
            throw UnsupportedOperationException(ScanQRCodeModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateSiteFragmentArgs {
            // Set so the model's class can be resolved when the bundle unparcels it.
            bundle.classLoader = CreateSiteFragmentArgs::class.java.classLoader
            val __model: ScanQRCodeModel?
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(ScanQRCodeModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
                    __model = bundle.get("model") as ScanQRCodeModel?
                } else {
                    throw UnsupportedOperationException(ScanQRCodeModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return CreateSiteFragmentArgs(__model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateSiteFragmentArgs {
            val __model : ScanQRCodeModel?
            if (savedStateHandle.contains("model")) {
                if (Parcelable::class.java.isAssignableFrom(ScanQRCodeModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScanQRCodeModel::class.java)) {
                    // Reads the stored object back as it was set. A null entry gives a null model.
                    __model = savedStateHandle.get<ScanQRCodeModel?>("model")
                } else {
                    throw UnsupportedOperationException(ScanQRCodeModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return CreateSiteFragmentArgs(__model)
        }
    }
}
