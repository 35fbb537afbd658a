/*
 * Holds the two arguments of the user premium screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys siteToken and isFromPromotion. Both readers reject a missing key
 * or a null siteToken with IllegalArgumentException instead of using a default, so callers must
 * supply both values.
 */
package com.renvotra.gold.ui.screens.premiumPromotion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class UserPremiumFragmentArgs(
  public val siteToken: String,
  public val isFromPromotion: Boolean,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("siteToken", this.siteToken)
    result.putBoolean("isFromPromotion", this.isFromPromotion)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle reads back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("siteToken", this.siteToken)
    result.set("isFromPromotion", this.isFromPromotion)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UserPremiumFragmentArgs {
      // Set before any read so that values in the Bundle are resolved with this class's class
      // loader.
      bundle.classLoader = UserPremiumFragmentArgs::class.java.classLoader
      val __siteToken : String?
      if (bundle.containsKey("siteToken")) {
        __siteToken = bundle.getString("siteToken")
        if (__siteToken == null) {
          throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
      }
      val __isFromPromotion : Boolean
      // containsKey is checked first because getBoolean returns false for an absent key, which
      // would hide a missing argument.
      if (bundle.containsKey("isFromPromotion")) {
        __isFromPromotion = bundle.getBoolean("isFromPromotion")
      } else {
        throw IllegalArgumentException("Required argument \"isFromPromotion\" is missing and does not have an android:defaultValue")
      }
      return UserPremiumFragmentArgs(__siteToken, __isFromPromotion)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserPremiumFragmentArgs {
      val __siteToken : String?
      if (savedStateHandle.contains("siteToken")) {
        __siteToken = savedStateHandle["siteToken"]
        if (__siteToken == null) {
          throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
      }
      // Typed nullable because the handle stores objects, so a null stored under the key can come
      // back and must be rejected here, unlike the Bundle path, which reads a primitive.
      val __isFromPromotion : Boolean?
      if (savedStateHandle.contains("isFromPromotion")) {
        __isFromPromotion = savedStateHandle["isFromPromotion"]
        if (__isFromPromotion == null) {
          throw IllegalArgumentException("Argument \"isFromPromotion\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFromPromotion\" is missing and does not have an android:defaultValue")
      }
      return UserPremiumFragmentArgs(__siteToken, __isFromPromotion)
    }
  }
}
