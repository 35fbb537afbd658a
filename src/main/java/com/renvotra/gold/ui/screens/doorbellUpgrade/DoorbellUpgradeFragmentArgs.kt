/*
 * Carries one required navigation argument, a DoorbellUpgradeModel stored under the key
 * "itemModel", into and out of a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * store the model as a Parcelable if its class implements Parcelable, otherwise as a Serializable,
 * and otherwise throw. fromBundle and fromSavedStateHandle read the same key back. They throw
 * IllegalArgumentException when the key is absent or holds null. The writers and the readers must
 * use the same key string, or the readers will report the argument as missing.
 */
package com.renvotra.gold.ui.screens.doorbellUpgrade

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DoorbellUpgradeFragmentArgs(
    val itemModel: DoorbellUpgradeModel
) : NavArgs {
    /**
     * The cast is not checked at compile time. DoorbellUpgradeModel implements Parcelable, so the
     * first branch runs and the model is stored with putParcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // isAssignableFrom tests the model class against the interface at runtime. The put method
        // is therefore chosen by the type alone, never by the instance.
        if (Parcelable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
            result.putParcelable("itemModel", this.itemModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
            result.putSerializable("itemModel", this.itemModel as Serializable)
        } else {
            throw UnsupportedOperationException(DoorbellUpgradeModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This mirrors toBundle with the same key and type test, so fromSavedStateHandle can read
        // back what is written here.
        if (Parcelable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
            result.set("itemModel", this.itemModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
            result.set("itemModel", this.itemModel as Serializable)
        } else {
            throw UnsupportedOperationException(DoorbellUpgradeModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoorbellUpgradeFragmentArgs {
            // Setting the loader to this class's own loader lets the bundle unparcel
            // DoorbellUpgradeModel, whose CREATOR lives in the app's classes.
            bundle.classLoader = DoorbellUpgradeFragmentArgs::class.java.classLoader
            val __itemModel : DoorbellUpgradeModel?
            if (bundle.containsKey("itemModel")) {
                if (Parcelable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
                    // bundle.get returns the stored object as-is. A value of another type under
                    // this key fails this cast with ClassCastException.
                    __itemModel = bundle.get("itemModel") as DoorbellUpgradeModel?
                } else {
                    throw UnsupportedOperationException(DoorbellUpgradeModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                // Both cases throw IllegalArgumentException, with different messages.
                if (__itemModel == null) {
                    throw IllegalArgumentException("Argument \"itemModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemModel\" is missing and does not have an android:defaultValue")
            }
            // The null check above lets __itemModel be passed as the non-null constructor
            // parameter.
            return DoorbellUpgradeFragmentArgs(__itemModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DoorbellUpgradeFragmentArgs {
            val __itemModel : DoorbellUpgradeModel?
            if (savedStateHandle.contains("itemModel")) {
                if (Parcelable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
                    // No class loader is set here, unlike fromBundle, because the value is read
                    // directly from the handle. The expected type is taken from __itemModel.
                    __itemModel = savedStateHandle["itemModel"]
                } else {
                    throw UnsupportedOperationException(DoorbellUpgradeModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__itemModel == null) {
                    throw IllegalArgumentException("Argument \"itemModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemModel\" is missing and does not have an android:defaultValue")
            }
            return DoorbellUpgradeFragmentArgs(__itemModel)
        }
    }
}
