/*
 * Carries the two navigation arguments of the edit-program screen, a program index and an
 * IP-module flag, and converts them to and from a Bundle or a SavedStateHandle. Both directions
 * use the same keys, "pgmIndex" and "ipModulePgm". Both readers fall back to 0 and false when a
 * key is absent, so toBundle followed by fromBundle gives back an equal instance.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab.editPgm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditPgmFragmentArgs(
  val pgmIndex: Int = 0,
  val ipModulePgm: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("pgmIndex", this.pgmIndex)
    result.putBoolean("ipModulePgm", this.ipModulePgm)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pgmIndex", this.pgmIndex)
    result.set("ipModulePgm", this.ipModulePgm)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPgmFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(EditPgmFragmentArgs::class.java.classLoader)
      val __pgmIndex : Int
      // An absent key takes the same default as the constructor, so the Bundle path never fails.
      if (bundle.containsKey("pgmIndex")) {
        __pgmIndex = bundle.getInt("pgmIndex")
      } else {
        __pgmIndex = 0
      }
      val __ipModulePgm : Boolean
      if (bundle.containsKey("ipModulePgm")) {
        __ipModulePgm = bundle.getBoolean("ipModulePgm")
      } else {
        __ipModulePgm = false
      }
      return EditPgmFragmentArgs(__pgmIndex, __ipModulePgm)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPgmFragmentArgs {
      // Unlike the Bundle path, a key that is present but holds null is rejected with
      // IllegalArgumentException. Only an absent key yields the default: 0 here, and false for
      // ipModulePgm below.
      val __pgmIndex : Int?
      if (savedStateHandle.contains("pgmIndex")) {
        __pgmIndex = savedStateHandle["pgmIndex"]
        if (__pgmIndex == null) {
          throw IllegalArgumentException("Argument \"pgmIndex\" of type integer does not support null values")
        }
      } else {
        __pgmIndex = 0
      }
      val __ipModulePgm : Boolean?
      if (savedStateHandle.contains("ipModulePgm")) {
        __ipModulePgm = savedStateHandle["ipModulePgm"]
        if (__ipModulePgm == null) {
          throw IllegalArgumentException("Argument \"ipModulePgm\" of type boolean does not support null values")
        }
      } else {
        __ipModulePgm = false
      }
      return EditPgmFragmentArgs(__pgmIndex, __ipModulePgm)
    }
  }
}
