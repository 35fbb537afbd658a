/*
 * Declares an abstract observable contract whose subclasses must expose a bindable installer flag
 * and its setter.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

abstract class DoorBellConfigurationTypeDelegate : BaseObservable() {

    @Bindable
    abstract fun getIsInstaller() : Boolean

    abstract fun setIsInstaller(value : Boolean)
}
