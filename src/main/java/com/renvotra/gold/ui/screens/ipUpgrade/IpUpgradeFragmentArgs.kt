/*
 * Carries the two arguments an upgrade screen needs, a ForceIpModel and an autoUpdate flag, and
 * moves them into and out of a Bundle or SavedStateHandle under the keys "model" and "autoUpdate".
 * toBundle and toSavedStateHandle write the values, and fromBundle and fromSavedStateHandle read
 * them back, so the keys and storage form must match on both sides. The model is stored as
 * Parcelable when its class implements Parcelable, otherwise as Serializable, and any other class
 * ends in UnsupportedOperationException. Readers reject a missing key or a null value with
 * IllegalArgumentException instead of building partial arguments.
 */
package com.renvotra.gold.ui.screens.ipUpgrade

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import java.io.Serializable

data class IpUpgradeFragmentArgs(
        val model: ForceIpModel,
        val autoUpdate: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on ForceIpModel's class at runtime, and Parcelable wins when a class
        // implements both; the cast only picks the matching put overload.
        if (Parcelable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(ForceIpModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("autoUpdate", this.autoUpdate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
            result.set("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
            result.set("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(ForceIpModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("autoUpdate", this.autoUpdate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IpUpgradeFragmentArgs {
            // The class loader is set before any read so a Parcelable model can be unmarshalled
            // with this app's classes.
            bundle.classLoader = IpUpgradeFragmentArgs::class.java.classLoader
            val _model : ForceIpModel?
            if (!bundle.containsKey("model")) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ForceIpModel::class.java) && !Serializable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
                throw UnsupportedOperationException(ForceIpModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The untyped get returns the value whether it was put as Parcelable or
                // Serializable, and the cast restores the model type; a key that is present but
                // holds null is rejected below.
                _model = bundle["model"] as ForceIpModel?
                if (_model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            }
            val _autoUpdate : Boolean
            if (!bundle.containsKey("autoUpdate")) {
                throw IllegalArgumentException("Required argument \"autoUpdate\" is missing and does not have an android:defaultValue")
            } else {
                // getBoolean would silently return false for an absent key, which is why
                // containsKey is tested first.
                _autoUpdate = bundle.getBoolean("autoUpdate")
            }
            return IpUpgradeFragmentArgs(_model, _autoUpdate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IpUpgradeFragmentArgs {
            val _model : ForceIpModel?
            if (!savedStateHandle.contains("model")) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ForceIpModel::class.java) && !Serializable::class.java.isAssignableFrom(ForceIpModel::class.java)) {
                throw UnsupportedOperationException(ForceIpModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // No class loader step is needed here, because the handle keeps the stored object
                // itself.
                _model = savedStateHandle.get<ForceIpModel?>("model")
                if (_model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
                }
            }
            val _autoUpdate : Boolean?
            if (!savedStateHandle.contains("autoUpdate")) {
                throw IllegalArgumentException("Required argument \"autoUpdate\" is missing and does not have an android:defaultValue")
            } else {
                // Boolean? is used because a key can exist with a null value, for example after
                // set("autoUpdate", null); contains is then true, get returns null, and the check
                // below throws.
                _autoUpdate = savedStateHandle.get<Boolean?>("autoUpdate")
                if (_autoUpdate == null) {
                    throw IllegalArgumentException("Argument \"autoUpdate\" of type boolean does not support null values")
                }
            }
            return IpUpgradeFragmentArgs(_model, _autoUpdate)
        }
    }
}
