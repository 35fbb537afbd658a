/*
 * Carries the one required navigation argument, siteId, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "siteId". Reading from either source throws
 * IllegalArgumentException when the key is absent.
 */
package com.renvotra.gold.ui.screens.siteSounds

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SiteSoundFragmentArgs(
  val siteId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("siteId", this.siteId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("siteId", this.siteId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SiteSoundFragmentArgs {
      // Sets the class loader before reading the bundle.
      bundle.classLoader = SiteSoundFragmentArgs::class.java.classLoader
      val __siteId : Long
      // The containsKey check is needed because getLong returns 0L for a missing key, which would
      // silently make a site id of 0.
      if (bundle.containsKey("siteId")) {
        __siteId = bundle.getLong("siteId")
      } else {
        throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
      }
      return SiteSoundFragmentArgs(__siteId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SiteSoundFragmentArgs {
      val __siteId : Long?
      if (savedStateHandle.contains("siteId")) {
        // The key may exist with a null value. Because siteId is a non-null Long, a null value is
        // rejected just like a missing key.
        __siteId = savedStateHandle["siteId"]
        if (__siteId == null) {
          throw IllegalArgumentException("Argument \"siteId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
      }
      return SiteSoundFragmentArgs(__siteId)
    }
  }
}
