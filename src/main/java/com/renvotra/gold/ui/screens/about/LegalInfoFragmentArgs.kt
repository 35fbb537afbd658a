/*
 * Holds the three arguments of the legal page screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys htmlPath, title and isInstaller. Both readers require all three
 * keys. They throw IllegalArgumentException for a missing key or a null value. So a round trip
 * through toBundle and fromBundle, or toSavedStateHandle and fromSavedStateHandle, gives back an
 * equal object.
 */
package com.renvotra.gold.ui.screens.about

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LegalInfoFragmentArgs(
  val htmlPath: String,
  val title: String,
  val isInstaller: Boolean
) : NavArgs {
  /**
   * Each field is stored under its property name, and these keys must match the ones fromBundle
   * and fromSavedStateHandle read.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("htmlPath", this.htmlPath)
    result.putString("title", this.title)
    result.putBoolean("isInstaller", this.isInstaller)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("htmlPath", this.htmlPath)
    result.set("title", this.title)
    result.set("isInstaller", this.isInstaller)
    return result
  }

  /**
   * Compares all three fields, the same ones hashCode uses, so equal args always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LegalInfoFragmentArgs) return false
    if (htmlPath != other.htmlPath) return false
    if (title != other.title) return false
    if (isInstaller != other.isInstaller) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the fields with multiplier 31; isInstaller adds 1 or 0, so two args differing only
    // there have hashes that differ by 1.
    var result = htmlPath.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (if (isInstaller) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "LegalInfoFragmentArgs(" + "htmlPath=" + htmlPath + ", " + "title=" + title + ", " + "isInstaller=" + isInstaller + ")"
  }

  companion object {
    @kotlin.jvm.JvmStatic
    fun fromBundle(bundle: Bundle): LegalInfoFragmentArgs {
      // Sets this class's loader before any read, so the bundle can unpack its contents with it.
      bundle.classLoader = LegalInfoFragmentArgs::class.java.classLoader
      val __htmlPath : String?
      if (bundle.containsKey("htmlPath")) {
        // A key that is present but holds null fails here, separately from a key that is absent.
        __htmlPath = bundle.getString("htmlPath")
        if (__htmlPath == null) {
          throw IllegalArgumentException("Argument \"htmlPath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"htmlPath\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isInstaller : Boolean
      if (bundle.containsKey("isInstaller")) {
        // No null check is needed, because presence was checked first; without that check a
        // missing key would quietly read as false.
        __isInstaller = bundle.getBoolean("isInstaller")
      } else {
        throw IllegalArgumentException("Required argument \"isInstaller\" is missing and does not have an android:defaultValue")
      }
      return LegalInfoFragmentArgs(__htmlPath, __title, __isInstaller)
    }

    @kotlin.jvm.JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LegalInfoFragmentArgs {
      val __htmlPath : String?
      if (savedStateHandle.contains("htmlPath")) {
        __htmlPath = savedStateHandle["htmlPath"]
        if (__htmlPath == null) {
          throw IllegalArgumentException("Argument \"htmlPath\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"htmlPath\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isInstaller : Boolean?
      if (savedStateHandle.contains("isInstaller")) {
        // Unlike the bundle path, the handle holds a boxed value, so null has to be rejected
        // explicitly for the boolean too.
        __isInstaller = savedStateHandle["isInstaller"]
        if (__isInstaller == null) {
          throw IllegalArgumentException("Argument \"isInstaller\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isInstaller\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, the nullable locals are smart-cast and can be passed as the
      // non-null constructor values.
      return LegalInfoFragmentArgs(__htmlPath, __title, __isInstaller)
    }
  }
}
