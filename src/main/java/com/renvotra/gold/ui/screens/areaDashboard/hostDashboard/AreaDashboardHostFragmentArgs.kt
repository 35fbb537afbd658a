/*
 * Converts one required AreaDashboardHostModel argument, stored under the key "data", between a
 * typed object and either a Bundle or a SavedStateHandle. The writers (toBundle,
 * toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) run the same class check:
 * the model is stored as a Parcelable if its class implements Parcelable, otherwise as a
 * Serializable. A class that is neither throws UnsupportedOperationException on both paths. The
 * readers also throw IllegalArgumentException when the key is missing or holds null.
 */
package com.renvotra.gold.ui.screens.areaDashboard.hostDashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AreaDashboardHostFragmentArgs(
  val `data`: AreaDashboardHostModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a model class implementing both is always
    // written as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AreaDashboardHostModel::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AreaDashboardHostModel::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(AreaDashboardHostModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AreaDashboardHostModel::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AreaDashboardHostModel::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(AreaDashboardHostModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AreaDashboardHostFragmentArgs {
      // The Bundle needs this class loader to rebuild the model's class when it unparcels "data".
      bundle.setClassLoader(AreaDashboardHostFragmentArgs::class.java.classLoader)
      val __data : AreaDashboardHostModel
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(AreaDashboardHostModel::class.java) ||
            Serializable::class.java.isAssignableFrom(AreaDashboardHostModel::class.java)) {
          // bundle.get returns the value however it was stored. The nullable cast plus ?: turns a
          // stored null into an IllegalArgumentException instead of a cast error.
          __data = bundle.get("data") as AreaDashboardHostModel?
              ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(AreaDashboardHostModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default, so a missing key always fails rather than yielding a
        // fallback value.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return AreaDashboardHostFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AreaDashboardHostFragmentArgs {
      val __data : AreaDashboardHostModel?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(AreaDashboardHostModel::class.java) ||
            Serializable::class.java.isAssignableFrom(AreaDashboardHostModel::class.java)) {
          // A key that exists but maps to null is rejected here, the same as in fromBundle.
          __data = savedStateHandle.get<AreaDashboardHostModel?>("data")
              ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(AreaDashboardHostModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return AreaDashboardHostFragmentArgs(__data)
    }
  }
}
