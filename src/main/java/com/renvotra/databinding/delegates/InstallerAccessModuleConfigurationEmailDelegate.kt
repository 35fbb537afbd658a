/*
 * Holds outgoing email server settings for binding and sets isEdited when any user-entered field
 * changes. When the placeholder is enabled, the password reads as a placeholder instead of empty,
 * while actualPassword returns only real stored text.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class InstallerAccessModuleConfigurationEmailDelegate : BaseObservable() {

    companion object {
        const val PASSWORD_PLACEHOLDER = "        "
    }

    private var mEnablePasswordPlaceholder = false
    private var mPasswordHasFocus = false
    @get:JvmName("getIsEdited")
    @set:JvmName("setIsEdited")
    var isEdited = false

    @get:Bindable
    var outgoingServer: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(399, true)
            }
        }

    @get:Bindable
    var port: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(431, true)
            }
        }

    @get:Bindable
    var username: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(647, true)
            }
        }

    private var mPassword: String = ""

    var password: String
        @Bindable get() = when {
            // The placeholder shows only when no password is stored, the placeholder is enabled
            // and the field lacks focus, so focusing the field clears it for typing.
            mPassword.isEmpty() && mEnablePasswordPlaceholder && !mPasswordHasFocus -> PASSWORD_PLACEHOLDER
            else -> mPassword
        }
        set(value) {
            // The placeholder written back by the view is ignored, so it never becomes the stored
            // password. A real change also clears passwordError.
            if (mPassword != value && value != PASSWORD_PLACEHOLDER) {
                mPassword = value
                notifyPropertyChanged(411, true)
                passwordError = null
            }
        }

    val actualPassword: String
        get() = if (mPassword.isNotEmpty() && mPassword != PASSWORD_PLACEHOLDER) mPassword else ""

    @get:Bindable
    var passwordError: String? = null
        set(value) {
            if (field != value) {
                field = value
                // Passing false keeps error and display updates from counting as edits.
                notifyPropertyChanged(412, false)
            }
        }


    fun setEnablePasswordPlaceholder(value: Boolean) {
        mEnablePasswordPlaceholder = value
        notifyPropertyChanged(411, false)
    }

    fun onPasswordFocusChange(hasFocus: Boolean) {
        mPasswordHasFocus = hasFocus
        notifyPropertyChanged(411, false)
    }

    private fun notifyPropertyChanged(fieldId: Int, isEdited: Boolean) {
        super.notifyPropertyChanged(fieldId)
        if (isEdited) {
            this.isEdited = true
        }
    }

}
