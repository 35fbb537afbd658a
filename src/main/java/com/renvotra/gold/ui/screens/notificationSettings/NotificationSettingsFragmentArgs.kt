/*
 * Carries the fragment's single required argument, siteId, between a Bundle or SavedStateHandle
 * and a typed object. toBundle and toSavedStateHandle write it under the key "siteId", and the
 * companion factories read it back under the same key. Both factories throw
 * IllegalArgumentException when the value is absent.
 */
package com.renvotra.gold.ui.screens.notificationSettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationSettingsFragmentArgs(
  public val siteId: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("siteId", this.siteId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("siteId", this.siteId)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): NotificationSettingsFragmentArgs {
      // The class loader is set on the bundle before reading, so it uses this class's loader.
      bundle.classLoader = NotificationSettingsFragmentArgs::class.java.classLoader
      val __siteId : Long
      if (bundle.containsKey("siteId")) {
        __siteId = bundle.getLong("siteId")
      } else {
        // With no default value, a missing key fails here instead of yielding the 0 that getLong
        // would return.
        throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
      }
      return NotificationSettingsFragmentArgs(__siteId)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotificationSettingsFragmentArgs {
      val __siteId : Long?
      if (savedStateHandle.contains("siteId")) {
        __siteId = savedStateHandle["siteId"]
        // A key that is present but holds null is rejected, because siteId is a non-null Long.
        if (__siteId == null) {
          throw IllegalArgumentException("Argument \"siteId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
      }
      return NotificationSettingsFragmentArgs(__siteId)
    }
  }
}
