/*
 * Groups four row delegates: a biometric login row and three lock option rows.
 * clearOptionSelection deselects only the three option rows and leaves the login row unchanged.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class BiometricSettingsDelegate: BaseObservable() {
    @get:Bindable
    val biometricLoginDelegate = BiometricItemSettingsDelegate()

    @get:Bindable
    val optionLockOneDelegate = BiometricItemSettingsDelegate()
    @get:Bindable
    val optionLockTwoDelegate = BiometricItemSettingsDelegate()
    @get:Bindable
    val optionLockThreeDelegate = BiometricItemSettingsDelegate()

    fun clearOptionSelection() {
        optionLockOneDelegate.isSelected = false
        optionLockTwoDelegate.isSelected = false
        optionLockThreeDelegate.isSelected = false
    }
}
