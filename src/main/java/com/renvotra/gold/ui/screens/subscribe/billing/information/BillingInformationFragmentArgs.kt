/*
 * Carries the two navigation arguments of the billing information screen, a site token and a
 * BillingPreviewModel, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "siteToken" and "data". Both writers and both readers decide how to handle data by checking at
 * run time whether BillingPreviewModel is Parcelable or Serializable, and throw
 * UnsupportedOperationException if it is neither. The readers also reject a missing key or a null
 * value with IllegalArgumentException, so any instance they build has both fields non-null.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.information

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingPreviewModel
import java.io.Serializable

data class BillingInformationFragmentArgs(
  val siteToken: String,
  val `data`: BillingPreviewModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("siteToken", this.siteToken)
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BillingPreviewModel::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillingPreviewModel::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(BillingPreviewModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("siteToken", this.siteToken)
    if (Parcelable::class.java.isAssignableFrom(BillingPreviewModel::class.java)) {
      result.set("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillingPreviewModel::class.java)) {
      result.set("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(BillingPreviewModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillingInformationFragmentArgs {
      // Sets the class loader so values of this app's own Parcelable or Serializable classes can
      // be unmarshalled from the bundle.
      bundle.setClassLoader(BillingInformationFragmentArgs::class.java.classLoader)
      val __siteToken : String?
      if (bundle.containsKey("siteToken")) {
        // A key that is present but holds null, as after putString("siteToken", null), still fails
        // below, separately from a missing key.
        __siteToken = bundle.getString("siteToken")
        if (__siteToken == null) {
          throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
      }
      val __data : BillingPreviewModel?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(BillingPreviewModel::class.java) ||
            Serializable::class.java.isAssignableFrom(BillingPreviewModel::class.java)) {
          // The cast to a nullable type lets null pass through to the check below, while a stored
          // value of another type throws ClassCastException here.
          __data = bundle.get("data") as BillingPreviewModel?
        } else {
          throw UnsupportedOperationException(BillingPreviewModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, since every null path above has thrown.
      return BillingInformationFragmentArgs(__siteToken, __data)
    }

    /**
     * Mirrors fromBundle, reading the same keys with the same checks, but sets no class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillingInformationFragmentArgs {
      val __siteToken : String?
      if (savedStateHandle.contains("siteToken")) {
        __siteToken = savedStateHandle["siteToken"]
        if (__siteToken == null) {
          throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
      }
      val __data : BillingPreviewModel?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(BillingPreviewModel::class.java) ||
            Serializable::class.java.isAssignableFrom(BillingPreviewModel::class.java)) {
          // A key stored with a null value makes contains true and yields null here, which the
          // check below then rejects.
          __data = savedStateHandle["data"]
        } else {
          throw UnsupportedOperationException(BillingPreviewModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return BillingInformationFragmentArgs(__siteToken, __data)
    }
  }
}
