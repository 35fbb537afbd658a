/*
 * Carries the screen's single required argument, a QRCodeModel under the key "qrModel", to and
 * from a Bundle or a SavedStateHandle. The writers check at runtime whether the type is Parcelable
 * or Serializable and store the value in that form. The readers accept either form and cast it
 * back. Any path throws UnsupportedOperationException if the type is neither. The readers also
 * throw IllegalArgumentException when the key is absent or holds null.
 */
package com.renvotra.gold.ui.installer.doorbell.qrCode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InstallerQRCodeFragmentArgs(
  val qrModel: QRCodeModel
) : NavArgs {
  /**
   * Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
   * The casts are guarded by these reflection checks.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(QRCodeModel::class.java)) {
      result.putParcelable("qrModel", this.qrModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QRCodeModel::class.java)) {
      result.putSerializable("qrModel", this.qrModel as Serializable)
    } else {
      throw UnsupportedOperationException(QRCodeModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(QRCodeModel::class.java)) {
      result.set("qrModel", this.qrModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QRCodeModel::class.java)) {
      result.set("qrModel", this.qrModel as Serializable)
    } else {
      throw UnsupportedOperationException(QRCodeModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstallerQRCodeFragmentArgs {
      // Sets the class loader so that unparceling can resolve QRCodeModel's class.
      bundle.classLoader = InstallerQRCodeFragmentArgs::class.java.classLoader
      val __qrModel : QRCodeModel?
      if (bundle.containsKey("qrModel")) {
        if (Parcelable::class.java.isAssignableFrom(QRCodeModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QRCodeModel::class.java)) {
          // The cast to a nullable type lets a stored null reach the check below. A value of
          // another type fails here with ClassCastException.
          __qrModel = bundle.get("qrModel") as QRCodeModel?
        } else {
          throw UnsupportedOperationException(QRCodeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The property is non-null, so a present but null entry is rejected instead of being
        // passed to the constructor.
        if (__qrModel == null) {
          throw IllegalArgumentException("Argument \"qrModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value to fall back on, so a missing key is an error.
        throw IllegalArgumentException("Required argument \"qrModel\" is missing and does not have an android:defaultValue")
      }
      return InstallerQRCodeFragmentArgs(__qrModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstallerQRCodeFragmentArgs {
      // Mirrors fromBundle, but without a class-loader step before reading.
      val __qrModel : QRCodeModel?
      if (savedStateHandle.contains("qrModel")) {
        if (Parcelable::class.java.isAssignableFrom(QRCodeModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QRCodeModel::class.java)) {
          __qrModel = savedStateHandle.get<QRCodeModel?>("qrModel")
        } else {
          throw UnsupportedOperationException(QRCodeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__qrModel == null) {
          throw IllegalArgumentException("Argument \"qrModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrModel\" is missing and does not have an android:defaultValue")
      }
      return InstallerQRCodeFragmentArgs(__qrModel)
    }
  }
}
