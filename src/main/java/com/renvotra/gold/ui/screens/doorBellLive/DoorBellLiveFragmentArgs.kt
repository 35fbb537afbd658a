/*
 * Carries the three values the doorbell live screen needs and converts them to and from a Bundle
 * or a SavedStateHandle under the same three keys. toBundle and toSavedStateHandle write each
 * property under its own name. fromBundle and fromSavedStateHandle read those keys back and throw
 * IllegalArgumentException when a key is absent or holds null, so a round trip yields an equal
 * instance. The key strings must stay identical across all four methods or the readers will report
 * the argument as missing.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Being a data class, two instances with the same token, serial and version compare equal, which
 * lets a restored copy be checked against the one it came from.
 */
data class DoorBellLiveFragmentArgs(
  val siteToken: String,
  val doorbellSerial: String,
  val doorbellVersion: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("siteToken", this.siteToken)
    result.putString("doorbellSerial", this.doorbellSerial)
    result.putInt("doorbellVersion", this.doorbellVersion)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("siteToken", this.siteToken)
    result.set("doorbellSerial", this.doorbellSerial)
    result.set("doorbellVersion", this.doorbellVersion)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DoorBellLiveFragmentArgs {
      // Sets the class loader the bundle uses when it unpacks its contents, before any value is
      // read.
      bundle.setClassLoader(DoorBellLiveFragmentArgs::class.java.getClassLoader())
      val __siteToken : String?
      if (bundle.containsKey("siteToken")) {
        __siteToken = bundle.getString("siteToken")
        // A key that is present but stored with a null value is rejected here rather than
        // producing a null property.
        if (__siteToken == null) {
          throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
      }
      val __doorbellSerial : String?
      if (bundle.containsKey("doorbellSerial")) {
        __doorbellSerial = bundle.getString("doorbellSerial")
        if (__doorbellSerial == null) {
          throw IllegalArgumentException("Argument \"doorbellSerial\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doorbellSerial\" is missing and does not have an android:defaultValue")
      }
      val __doorbellVersion : Int
      // getInt returns 0 both for a missing key and for a key holding a non-Int value, so
      // containsKey is the only check that a version was actually supplied.
      if (bundle.containsKey("doorbellVersion")) {
        __doorbellVersion = bundle.getInt("doorbellVersion")
      } else {
        throw IllegalArgumentException("Required argument \"doorbellVersion\" is missing and does not have an android:defaultValue")
      }
      return DoorBellLiveFragmentArgs(__siteToken, __doorbellSerial, __doorbellVersion)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DoorBellLiveFragmentArgs {
      val __siteToken : String?
      if (savedStateHandle.contains("siteToken")) {
        __siteToken = savedStateHandle["siteToken"]
        if (__siteToken == null) {
          throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
      }
      val __doorbellSerial : String?
      if (savedStateHandle.contains("doorbellSerial")) {
        __doorbellSerial = savedStateHandle["doorbellSerial"]
        if (__doorbellSerial == null) {
          throw IllegalArgumentException("Argument \"doorbellSerial\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doorbellSerial\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, the value is read as a nullable boxed Int, so an explicit null
      // stored under the key can be detected and rejected.
      val __doorbellVersion : Int?
      if (savedStateHandle.contains("doorbellVersion")) {
        __doorbellVersion = savedStateHandle["doorbellVersion"]
        if (__doorbellVersion == null) {
          throw IllegalArgumentException("Argument \"doorbellVersion\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doorbellVersion\" is missing and does not have an android:defaultValue")
      }
      return DoorBellLiveFragmentArgs(__siteToken, __doorbellSerial, __doorbellVersion)
    }
  }
}
