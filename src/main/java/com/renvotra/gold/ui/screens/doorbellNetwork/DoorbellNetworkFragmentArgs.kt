/*
 * Holds the doorbell network screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the same three keys. The two factories check each key in turn
 * and throw IllegalArgumentException on the first one that is missing or holds null, so partial
 * input never yields an instance. The two writers always store all three keys, so their output
 * reads back through the matching factory.
 */
package com.renvotra.gold.ui.screens.doorbellNetwork

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DoorbellNetworkFragmentArgs(
  val siteToken: String,
  val doorbellSerial: String,
  val doorbellVersion: Int
) : NavArgs {
  /**
   * A round trip through fromBundle gives an equal instance, because data class equality compares
   * these three fields.
   */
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
    fun fromBundle(bundle: Bundle): DoorbellNetworkFragmentArgs {
      bundle.classLoader = DoorbellNetworkFragmentArgs::class.java.classLoader
      val __siteToken : String?
      if (bundle.containsKey("siteToken")) {
        __siteToken = bundle.getString("siteToken")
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
      // No null check is needed here: getInt returns a plain Int and gives 0 when the stored value
      // is not an Int.
      if (bundle.containsKey("doorbellVersion")) {
        __doorbellVersion = bundle.getInt("doorbellVersion")
      } else {
        throw IllegalArgumentException("Required argument \"doorbellVersion\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all checks pass, so the nullable locals are smart-cast to non-null for
      // the constructor.
      return DoorbellNetworkFragmentArgs(__siteToken, __doorbellSerial, __doorbellVersion)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DoorbellNetworkFragmentArgs {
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
      // Unlike the Bundle path, the version is read as a nullable Int, so a key stored with null
      // throws instead of becoming 0.
      val __doorbellVersion : Int?
      if (savedStateHandle.contains("doorbellVersion")) {
        __doorbellVersion = savedStateHandle["doorbellVersion"]
        if (__doorbellVersion == null) {
          throw IllegalArgumentException("Argument \"doorbellVersion\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doorbellVersion\" is missing and does not have an android:defaultValue")
      }
      return DoorbellNetworkFragmentArgs(__siteToken, __doorbellSerial, __doorbellVersion)
    }
  }
}
