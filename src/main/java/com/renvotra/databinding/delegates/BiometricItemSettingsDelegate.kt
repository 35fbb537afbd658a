/*
 * Backs one row of a biometric settings list. It holds the row's label, whether a switch or a
 * radio button is shown, the selected state, and one click callback that onClick forwards to.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class BiometricItemSettingsDelegate : BaseObservable() {
  /**
   * A later setClickListener replaces this callback, and while it is unset onClick does nothing.
   */
  private var clickListener: (() -> Unit)? = null

  // notifyPropertyChanged ids are the generated data binding (BR) ids of the bound properties
  @get:Bindable
  var text = ""
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(596)
      }
    }

  @get:Bindable
  var showSwitch = false
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(532)
      }
    }

  @get:Bindable
  var showRadioBtn = false
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(518)
      }
    }

  @get:Bindable
  @get:JvmName("getIsSelected")
  @set:JvmName("setIsSelected")
  var isSelected: Boolean = true
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(292)
      }
    }

  fun setClickListener(listener: () -> Unit) {
    clickListener = listener
  }

  fun onClick() {
    clickListener?.invoke()
  }
}
