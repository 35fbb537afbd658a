/*
 * Carries the user-selection screen's two navigation arguments, an array of user items and a
 * permissions object, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "data" and "permissions". The two writer methods store both values, choosing Parcelable or
 * Serializable storage for permissions by checking which interface PanelItemUserDelegate's class
 * implements. The companion readers reverse this and throw IllegalArgumentException when a key is
 * absent or holds null. Writers and readers all throw UnsupportedOperationException if
 * PanelItemUserDelegate implements neither interface.
 */
package com.renvotra.gold.ui.screens.panelUsers.selectUsers

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renvotra.databinding.delegates.PanelItemUserDelegate
import com.renvotra.databinding.delegates.SelectUserItemDelegate
import java.io.Serializable

/**
 * Because data is an Array, data-class equals and hashCode compare it by reference, so two
 * instances holding arrays with equal contents are not equal.
 */
data class SelectUsersFragmentArgs(
        val data :  Array<SelectUserItemDelegate>,
        val permissions: PanelItemUserDelegate
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The items go in with putParcelableArray, so each element must be Parcelable for the
        // Bundle to be written out.
        result.putParcelableArray("data", this.data)
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
            result.putParcelable("permissions", this.permissions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
            result.putSerializable("permissions", this.permissions as Serializable)
        } else {
            throw UnsupportedOperationException(PanelItemUserDelegate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys as toBundle so that fromSavedStateHandle can read the handle this
        // returns.
        result.set("data", this.data)
        if (Parcelable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
            result.set("permissions", this.permissions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
            result.set("permissions", this.permissions as Serializable)
        } else {
            throw UnsupportedOperationException(PanelItemUserDelegate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectUsersFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the app's own Parcelable
            // classes when the values are read below.
            bundle.classLoader = SelectUsersFragmentArgs::class.java.classLoader
            // The null case is tested before the missing case, so a key stored with a null value
            // reports "null value" rather than "missing".
            val __dataIsNull = bundle.containsKey("data") && bundle.getParcelableArray("data") == null
            if (__dataIsNull) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException(
                        "Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // getParcelableArray returns Parcelable elements, so each one is cast into a new typed
            // array. An element of any other type throws ClassCastException.
            val __data = bundle.getParcelableArray("data").map{it as SelectUserItemDelegate}.toTypedArray()

            if (!bundle.containsKey("permissions")) {
                throw IllegalArgumentException("Required argument \"permissions\" is missing and does not have an android:defaultValue")
            }
            val __permissions : PanelItemUserDelegate?
            if (Parcelable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java) || Serializable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
                // The cast is to a nullable type so that a stored null reaches the explicit check
                // below instead of failing here.
                __permissions = bundle.get("permissions") as PanelItemUserDelegate?
            } else {
                throw UnsupportedOperationException(PanelItemUserDelegate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (__permissions == null) {
                throw IllegalArgumentException("Argument \"permissions\" is marked as non-null but was passed a null value.")
            }
            return SelectUsersFragmentArgs(__data, __permissions)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectUsersFragmentArgs {
            // Uses the same order as fromBundle: a present-but-null key is reported before an
            // absent key.
            val __dataIsNull = savedStateHandle.contains("data") && savedStateHandle.get<Array<Parcelable>?>("data") == null
            if (__dataIsNull) {
                throw IllegalArgumentException(
                        "Argument \"data\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("data")) {
                throw IllegalArgumentException(
                        "Required argument \"data\" is missing and does not have an android:defaultValue")
            }
          // The !! cannot throw here, because the two checks above have already ensured the key
          // exists and holds a non-null value.
          val __data = savedStateHandle.get<Array<Parcelable>?>("data")!!.map{it as SelectUserItemDelegate}.toTypedArray()
            if (!savedStateHandle.contains("permissions")) {
                throw IllegalArgumentException(
                        "Required argument \"permissions\" is missing and does not have an android:defaultValue")
            }
            val permissions : PanelItemUserDelegate?
            if (Parcelable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java) || Serializable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
                // A stored null comes back as null and is rejected by the check that follows.
                permissions = savedStateHandle.get<PanelItemUserDelegate>("permissions")
            } else {
                throw UnsupportedOperationException(PanelItemUserDelegate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (permissions == null) {
                throw IllegalArgumentException(
                        "Argument \"permissions\" is marked as non-null but was passed a null value")
            }
            return SelectUsersFragmentArgs(__data, permissions)
        }
    }
}
