/*
 * Carries the single required AppLanguageModel argument under the key "data". It converts it to
 * and from a Bundle or a SavedStateHandle. Writing stores the value as Parcelable if its class
 * implements that, otherwise as Serializable, and throws if it is neither. Reading throws
 * IllegalArgumentException when the key is missing or holds null, so a built instance always has a
 * value.
 */
package com.renvotra.gold.ui.screens.language.appLanguage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AppLanguagesFragmentArgs(
  val `data`: AppLanguageModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, so every call takes the same branch, and Parcelable wins
    // when the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(AppLanguageModel::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppLanguageModel::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(AppLanguageModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same branch order, for callers that hold a SavedStateHandle instead
   * of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AppLanguageModel::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppLanguageModel::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(AppLanguageModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppLanguagesFragmentArgs {
      // Sets the class loader so that reading a Parcelable value can find the app's model class.
      bundle.classLoader = AppLanguagesFragmentArgs::class.java.classLoader
      val __data : AppLanguageModel?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(AppLanguageModel::class.java) ||
            Serializable::class.java.isAssignableFrom(AppLanguageModel::class.java)) {
          // The type check above only gates this cast; a value of another type would fail here
          // with a ClassCastException.
          __data = bundle.get("data") as AppLanguageModel?
        } else {
          throw UnsupportedOperationException(AppLanguageModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // property can stay non-nullable.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return AppLanguagesFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppLanguagesFragmentArgs {
      val __data : AppLanguageModel?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(AppLanguageModel::class.java) ||
            Serializable::class.java.isAssignableFrom(AppLanguageModel::class.java)) {
          __data = savedStateHandle.get<AppLanguageModel?>("data")
        } else {
          throw UnsupportedOperationException(AppLanguageModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return AppLanguagesFragmentArgs(__data)
    }
  }
}
