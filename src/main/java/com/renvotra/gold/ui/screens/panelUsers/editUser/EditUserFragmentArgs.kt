/*
 * Carries one required PanelItemUserDelegate under the key "data" between a typed object and
 * either a Bundle or a SavedStateHandle. The two write methods store it as Parcelable when the
 * delegate class implements Parcelable, fall back to Serializable, and throw otherwise. The two
 * read methods check the same interfaces and reject a missing key or a null value with
 * IllegalArgumentException. Writer and reader must agree on the key "data", or reading fails as
 * "missing".
 */
package com.renvotra.gold.ui.screens.panelUsers.editUser

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renvotra.databinding.delegates.PanelItemUserDelegate
import java.io.Serializable

data class EditUserFragmentArgs(
    val data: PanelItemUserDelegate
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the runtime object, so every call takes the
        // same branch. Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            // Reached only when the class implements neither interface, so no instance of this
            // class could ever be written.
            throw UnsupportedOperationException(PanelItemUserDelegate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
            // SavedStateHandle.set accepts the value under its declared interface type, just as
            // the Bundle branch does.
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(PanelItemUserDelegate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditUserFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the delegate's
            // class. The framework's default loader may not find app classes.
            bundle.classLoader = EditUserFragmentArgs::class.java.classLoader
            val __data : PanelItemUserDelegate?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java) ||
                        Serializable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
                    // Bundle.get returns an untyped value. A stored value of another type fails
                    // here with ClassCastException rather than being ignored.
                    __data = bundle.get("data") as PanelItemUserDelegate?
                } else {
                    throw UnsupportedOperationException(PanelItemUserDelegate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This covers a key that is present but mapped to null, for example after
                // putParcelable("data", null). The constructor takes a non-null value, so null is
                // refused here.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value for this argument, so an absent key is always an
                // error.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return EditUserFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditUserFragmentArgs {
            val __data : PanelItemUserDelegate?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java) ||
                        Serializable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
                    // The generic get is an unchecked cast, so a stored value of the wrong type
                    // surfaces only when the property is later used.
                    __data = savedStateHandle.get<PanelItemUserDelegate?>("data")
                } else {
                    throw UnsupportedOperationException(PanelItemUserDelegate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return EditUserFragmentArgs(__data)
        }
    }
}
