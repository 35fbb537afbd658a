/*
 * Holds a PIN entry's focus, enabled, error and text state and derives its background drawable
 * from them. Each setter skips unchanged values and otherwise calls notifyChange, which refreshes
 * every bound property, including the derived background.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R

class PinCodeDelegate : BaseObservable() {

    var haveFocus: Boolean = false
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyChange()
            }
        }

    var isEnable: Boolean = true
        @Bindable
        @JvmName("getIsEnable")
        get() = field
        /**
         * The JvmName pair gives the JVM accessors getIsEnable and setIsEnable instead of Kotlin's
         * default isEnable and setEnable.
         */
        @JvmName("setIsEnable")
        set(value) {
            if (field != value) {
                field = value
                notifyChange()
            }
        }
    var showError: Boolean = false
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyChange()
            }
        }

    var pinCode: String = ""
        @Bindable
        get() = field
        set(value) {
            // Compares the untrimmed input but stores it trimmed: with field "12", setting " 12"
            // still differs, so it stores "12" and notifies.
            if (field != value) {
                field = value.trim()
                notifyChange()
            }
        }

    /**
     * Error outranks focus, and focus outranks content: showError with focus still yields the red
     * background.
     */
    @Bindable
    fun getBackground(): Int {
        if (showError) {
            return R.drawable.bg_red_pin_code
        }

        if (haveFocus) {
            return R.drawable.bg_cherry_pin_code
        }

        return if (pinCode.isEmpty()) R.drawable.bg_pin_code else R.drawable.bg_dark_pin_code
    }

}
