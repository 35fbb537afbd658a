/*
 * Backs a box-style text field with bound input text, hint text and an end icon resource id.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R

class BoxEditTextDelegate : BaseObservable() {
  private var textInput = ""

  @Bindable
  fun getTextInput(): String {
    return textInput
  }

  fun setTextInput(value: String?) {
    if (textInput != value) {
      // A null value is stored as "", so the text is never null. notifyChange refreshes every
      // bound property of this object, not only the text.
      textInput = value ?: ""
      notifyChange()
    }
  }

  // notifyPropertyChanged ids are the generated data binding (BR) ids of the bound properties
  @get:Bindable
  var hintText = ""
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(206)
      }
    }

  @get:Bindable
  var endIcon: Int = R.drawable.bg_rounded_white
      set(value) {
        if (field != value) {
          field = value
          notifyPropertyChanged(143)
        }
      }
}
