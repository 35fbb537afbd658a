/*
 * Holds the one required argument of the billing result screen, a BillingResultModel under key
 * "data", and converts it to and from a Bundle or a SavedStateHandle. toBundle and fromBundle form
 * one matching pair, and toSavedStateHandle and fromSavedStateHandle form the other, with both
 * using the same key. Every conversion first checks that the model type implements Parcelable or
 * Serializable and throws UnsupportedOperationException when it implements neither. The fragment
 * obtains it through navArgs, which reads its arguments via fromBundle.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.result

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BillingResultFragmentArgs(
  val `data`: BillingResultModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a model implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BillingResultModel::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillingResultModel::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(BillingResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillingResultModel::class.java)) {
      result.set("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillingResultModel::class.java)) {
      result.set("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(BillingResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): BillingResultFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the model class once it has been
      // parcelled, for example when arguments are restored. Without it, a Parcelable model might
      // not be found.
      bundle.classLoader = BillingResultFragmentArgs::class.java.classLoader
      val __data : BillingResultModel?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(BillingResultModel::class.java) ||
            Serializable::class.java.isAssignableFrom(BillingResultModel::class.java)) {
          // bundle.get returns whatever is stored under the key. A value of another type under
          // "data" makes this cast throw ClassCastException.
          __data = bundle.get("data") as BillingResultModel?
        } else {
          throw UnsupportedOperationException(BillingResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected just like a missing key, only with a
        // different message.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return BillingResultFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillingResultFragmentArgs {
      val __data : BillingResultModel?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(BillingResultModel::class.java) ||
            Serializable::class.java.isAssignableFrom(BillingResultModel::class.java)) {
          // Unlike fromBundle, no class loader is set here. The handle returns its stored object
          // directly.
          __data = savedStateHandle.get<BillingResultModel?>("data")
        } else {
          throw UnsupportedOperationException(BillingResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return BillingResultFragmentArgs(__data)
    }
  }
}
