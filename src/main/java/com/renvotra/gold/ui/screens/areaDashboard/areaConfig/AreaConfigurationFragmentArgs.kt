/*
 * Holds the three required arguments of the area configuration screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "siteId", "selectedAreaIndex" and "areaName".
 * Writers and readers must use the same key strings, because a key spelled differently is read as
 * missing. Both readers throw IllegalArgumentException for any absent key and for a null areaName,
 * and never fall back to defaults.
 */
package com.renvotra.gold.ui.screens.areaDashboard.areaConfig

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AreaConfigurationFragmentArgs(
  val siteId: Long,
  val selectedAreaIndex: Int,
  val areaName: String
) : NavArgs {
  /**
   * Builds a new Bundle on each call, which fromBundle reads back into an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("siteId", this.siteId)
    result.putInt("selectedAreaIndex", this.selectedAreaIndex)
    result.putString("areaName", this.areaName)
    return result
  }

  /**
   * Stores the same three keys in a fresh SavedStateHandle, in the form fromSavedStateHandle
   * expects.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("siteId", this.siteId)
    result.set("selectedAreaIndex", this.selectedAreaIndex)
    result.set("areaName", this.areaName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AreaConfigurationFragmentArgs {
      // Sets the class loader before any read so that values needing this module's classes can be
      // unmarshalled; the three values here are a long, an int and a String.
      bundle.setClassLoader(AreaConfigurationFragmentArgs::class.java.classLoader)
      val __siteId : Long
      // The containsKey check is needed because getLong returns 0 for an absent key, so without it
      // a missing site id would silently become 0.
      if (bundle.containsKey("siteId")) {
        __siteId = bundle.getLong("siteId")
      } else {
        throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
      }
      val __selectedAreaIndex : Int
      if (bundle.containsKey("selectedAreaIndex")) {
        __selectedAreaIndex = bundle.getInt("selectedAreaIndex")
      } else {
        throw IllegalArgumentException("Required argument \"selectedAreaIndex\" is missing and does not have an android:defaultValue")
      }
      val __areaName : String?
      if (bundle.containsKey("areaName")) {
        __areaName = bundle.getString("areaName")
        // A key that is present but holds a null String is an error, because areaName is non-null.
        if (__areaName == null) {
          throw IllegalArgumentException("Argument \"areaName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"areaName\" is missing and does not have an android:defaultValue")
      }
      return AreaConfigurationFragmentArgs(__siteId, __selectedAreaIndex, __areaName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AreaConfigurationFragmentArgs {
      // Nullable because the handle's typed get returns a nullable value; a present key whose
      // value is null is rejected below instead of being unboxed.
      val __siteId : Long?
      if (savedStateHandle.contains("siteId")) {
        __siteId = savedStateHandle["siteId"]
        if (__siteId == null) {
          throw IllegalArgumentException("Argument \"siteId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
      }
      val __selectedAreaIndex : Int?
      if (savedStateHandle.contains("selectedAreaIndex")) {
        __selectedAreaIndex = savedStateHandle["selectedAreaIndex"]
        if (__selectedAreaIndex == null) {
          throw IllegalArgumentException("Argument \"selectedAreaIndex\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAreaIndex\" is missing and does not have an android:defaultValue")
      }
      val __areaName : String?
      if (savedStateHandle.contains("areaName")) {
        __areaName = savedStateHandle["areaName"]
        if (__areaName == null) {
          throw IllegalArgumentException("Argument \"areaName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"areaName\" is missing and does not have an android:defaultValue")
      }
      return AreaConfigurationFragmentArgs(__siteId, __selectedAreaIndex, __areaName)
    }
  }
}
