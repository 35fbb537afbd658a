/*
 * Carries the billing screen's single required argument, a BillingModel kept under the key
 * "model". toBundle and toSavedStateHandle write it, and the companion's fromBundle and
 * fromSavedStateHandle read it back, so all four must agree on that key. Each checks the
 * BillingModel class at runtime and picks Parcelable before Serializable. If the class is neither,
 * each throws UnsupportedOperationException. Reading throws IllegalArgumentException when the key
 * is absent or holds null, so the argument is never optional.
 */
package com.renvotra.gold.ui.screens.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BillingFragmentArgs(
  val model: BillingModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a model that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BillingModel::class.java)) {
      result.putParcelable("model", this.model as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillingModel::class.java)) {
      result.putSerializable("model", this.model as Serializable)
    } else {
      throw UnsupportedOperationException(BillingModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillingModel::class.java)) {
      result.set("model", this.model as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillingModel::class.java)) {
      result.set("model", this.model as Serializable)
    } else {
      throw UnsupportedOperationException(BillingModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillingFragmentArgs {
      // Sets the class loader so that a Parcelable model can be rebuilt using the app's own
      // classes.
      bundle.setClassLoader(BillingFragmentArgs::class.java.classLoader)
      val __model : BillingModel?
      if (bundle.containsKey("model")) {
        if (Parcelable::class.java.isAssignableFrom(BillingModel::class.java) ||
            Serializable::class.java.isAssignableFrom(BillingModel::class.java)) {
          // The cast throws ClassCastException if some other type is stored under the key.
          __model = bundle.get("model") as BillingModel?
        } else {
          throw UnsupportedOperationException(BillingModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, apart from the
        // missing-key case.
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return BillingFragmentArgs(__model)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillingFragmentArgs {
      val __model : BillingModel?
      if (savedStateHandle.contains("model")) {
        if (Parcelable::class.java.isAssignableFrom(BillingModel::class.java) ||
            Serializable::class.java.isAssignableFrom(BillingModel::class.java)) {
          __model = savedStateHandle["model"]
        } else {
          throw UnsupportedOperationException(BillingModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return BillingFragmentArgs(__model)
    }
  }
}
