/*
 * Holds the two required string arguments of the recording list screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys siteToken and doorbellSerial. The to-methods
 * write both values. The from-methods read them back and throw IllegalArgumentException when
 * either key is absent or maps to null, so a built instance always has both strings non-null.
 */
package com.renvotra.gold.ui.screens.doorbellRecordings.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DoorbellRecordingListFragmentArgs(
  val siteToken: String,
  val doorbellSerial: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("siteToken", this.siteToken)
    result.putString("doorbellSerial", this.doorbellSerial)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("siteToken", this.siteToken)
    result.set("doorbellSerial", this.doorbellSerial)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DoorbellRecordingListFragmentArgs {
      bundle.classLoader = DoorbellRecordingListFragmentArgs::class.java.classLoader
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
      // Both values passed their null checks, so they reach the constructor as non-null strings.
      return DoorbellRecordingListFragmentArgs(__siteToken, __doorbellSerial)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DoorbellRecordingListFragmentArgs {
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
      return DoorbellRecordingListFragmentArgs(__siteToken, __doorbellSerial)
    }
  }
}
