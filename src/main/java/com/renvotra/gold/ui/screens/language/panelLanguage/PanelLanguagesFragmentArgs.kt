/*
 * Converts the one required "model" argument of PanelLanguagesFragmentArgs to and from the two
 * Android containers, Bundle and SavedStateHandle. The two writers store it under the key "model",
 * and the two readers read that same key back. Which storage form is used depends on whether
 * PanelLanguageDelegate's class is Parcelable or Serializable. The readers reject a key that is
 * missing or holds null, so a built instance always has a model.
 */
package com.renvotra.gold.ui.screens.language.panelLanguage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renvotra.databinding.delegates.PanelLanguageDelegate
import java.io.Serializable

data class PanelLanguagesFragmentArgs(
    val model: PanelLanguageDelegate
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a type that implements both is stored as
     * Parcelable. Only the cast whose class check passed at runtime is ever reached.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            // This is thrown on every call when the delegate type implements neither interface, so
            // nothing is written.
            throw UnsupportedOperationException(PanelLanguageDelegate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java)) {
            result.set("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java)) {
            result.set("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(PanelLanguageDelegate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PanelLanguagesFragmentArgs {
            // The class loader is set before any read so that a parcelled value of an app class
            // can be resolved when the bundle is unparcelled.
            bundle.setClassLoader(PanelLanguagesFragmentArgs::class.java.classLoader)
            val __model : PanelLanguageDelegate?
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java) || Serializable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java)) {
                    // The cast is to a nullable type, so a null stored under the key reaches the
                    // null check below instead of failing in the cast.
                    __model = bundle.get("model") as PanelLanguageDelegate?
                } else {
                    throw UnsupportedOperationException(PanelLanguageDelegate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own error, separate from the
                // missing-key error below.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return PanelLanguagesFragmentArgs(__model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PanelLanguagesFragmentArgs {
            val __model : PanelLanguageDelegate?
            if (savedStateHandle.contains("model")) {
                if (Parcelable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java) || Serializable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java)) {
                    __model = savedStateHandle.get<PanelLanguageDelegate?>("model")
                } else {
                    throw UnsupportedOperationException(PanelLanguageDelegate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return PanelLanguagesFragmentArgs(__model)
        }
    }
}
