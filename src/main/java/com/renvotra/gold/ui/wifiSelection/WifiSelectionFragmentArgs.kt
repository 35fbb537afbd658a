/*
 * Packs the single required WifiModel argument for the Wi-Fi selection screen into a Bundle or
 * SavedStateHandle under the key "wifiModel", and unpacks it again. When writing, it uses the
 * Parcelable path if WifiModel implements Parcelable and falls back to Serializable otherwise.
 * When reading, it checks that the key is present, casts the stored value and rejects a null, so
 * any instance it builds holds a non-null model. The from methods expect data stored under that
 * same key, either by the to methods or by a navigation caller.
 */
package com.renvotra.gold.ui.wifiSelection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class WifiSelectionFragmentArgs(
    val wifiModel: WifiModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // WifiModel implements Parcelable, so this first branch is the one taken; the Serializable
        // and exception branches are reached only if that class stops implementing Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WifiModel::class.java)) {
            result.putParcelable("wifiModel", this.wifiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WifiModel::class.java)) {
            result.putSerializable("wifiModel", this.wifiModel as Serializable)
        } else {
            throw UnsupportedOperationException(WifiModel::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Stores the model in a new handle under the same key that fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WifiModel::class.java)) {
            result.set("wifiModel", this.wifiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WifiModel::class.java)) {
            result.set("wifiModel", this.wifiModel as Serializable)
        } else {
            throw UnsupportedOperationException(WifiModel::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WifiSelectionFragmentArgs {
            // Gives the bundle this app's class loader, so the parcelled WifiModel can be rebuilt
            // from the app's own classes when it is read.
            bundle.setClassLoader(WifiSelectionFragmentArgs::class.java.classLoader)
            val __wifiModel : WifiModel?
            if (bundle.containsKey("wifiModel")) {
                if (Parcelable::class.java.isAssignableFrom(WifiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(WifiModel::class.java)) {
                    __wifiModel = bundle.get("wifiModel") as WifiModel?
                } else {
                    throw UnsupportedOperationException(WifiModel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected apart from a missing key, so
                // the two cases give different messages.
                if (__wifiModel == null) {
                    throw IllegalArgumentException("Argument \"wifiModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wifiModel\" is missing and does not have an android:defaultValue")
            }
            return WifiSelectionFragmentArgs(__wifiModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WifiSelectionFragmentArgs {
            val __wifiModel : WifiModel?
            if (savedStateHandle.contains("wifiModel")) {
                if (Parcelable::class.java.isAssignableFrom(WifiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(WifiModel::class.java)) {
                    __wifiModel = savedStateHandle.get<WifiModel?>("wifiModel")
                } else {
                    throw UnsupportedOperationException(WifiModel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__wifiModel == null) {
                    throw IllegalArgumentException("Argument \"wifiModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wifiModel\" is missing and does not have an android:defaultValue")
            }
            return WifiSelectionFragmentArgs(__wifiModel)
        }
    }
}
