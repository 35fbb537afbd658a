/*
 * Holds the one required navigation argument, siteId, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "siteId". Both read paths throw IllegalArgumentException when the
 * key is absent, because it has no default.
 */
package com.renvotra.gold.ui.installer.doorbell.doorbellList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class InstallerDoorbellListFragmentArgs(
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
    fun fromBundle(bundle: Bundle): InstallerDoorbellListFragmentArgs {
      // The class loader is set on the bundle before it is read.
      bundle.setClassLoader(InstallerDoorbellListFragmentArgs::class.java.classLoader)
      val __siteId : Long
      // containsKey is needed because getLong returns 0 for a missing key, which would hide the
      // absence.
      if (bundle.containsKey("siteId")) {
        __siteId = bundle.getLong("siteId")
      } else {
        throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
      }
      return InstallerDoorbellListFragmentArgs(__siteId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InstallerDoorbellListFragmentArgs {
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
      return InstallerDoorbellListFragmentArgs(__siteId)
    }
  }
}
