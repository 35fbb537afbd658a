/*
 * Carries the single required navigation argument imagePath, and converts it to and from a Bundle
 * and a SavedStateHandle under the key "imagePath". Both readers throw IllegalArgumentException
 * when the key is absent or maps to null, so an instance always holds a non-null path, although it
 * may be empty.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.displayImage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImageEventFragmentArgs(
  val imagePath: String
) : NavArgs {
  /**
   * Writes to the same key that fromBundle reads, so the two calls round-trip.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("imagePath", this.imagePath)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("imagePath", this.imagePath)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImageEventFragmentArgs {
      // Sets the class loader before any value is read, so the bundle unparcels with this app's
      // classes.
      bundle.classLoader = ImageEventFragmentArgs::class.java.classLoader
      val __imagePath : String?
      if (bundle.containsKey("imagePath")) {
        __imagePath = bundle.getString("imagePath")
        if (__imagePath == null) {
          throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue")
      }
      return ImageEventFragmentArgs(__imagePath)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageEventFragmentArgs {
      val __imagePath : String?
      if (savedStateHandle.contains("imagePath")) {
        __imagePath = savedStateHandle["imagePath"]
        if (__imagePath == null) {
          throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue")
      }
      return ImageEventFragmentArgs(__imagePath)
    }
  }
}
