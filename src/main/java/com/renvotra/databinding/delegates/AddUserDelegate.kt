/*
 * Holds the add-user form for data binding: a name and a code, each with its own error text and a
 * separate flag for showing it, plus the add button's enabled state. No setter validates input or
 * derives another field, so callers must set the error flags and addBtnEnable themselves.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class AddUserDelegate: BaseObservable() {
    @get:Bindable
    var userName: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(644)
            }
        }

    /**
     * Independent of userNameErrorEnable; setting the text alone does not make the error visible.
     */
    @get:Bindable
    var userNameError: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(645)
            }
        }

    @get:Bindable
    var userNameErrorEnable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(646)
            }
        }

    @get:Bindable
    var userCode: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(639)
            }
        }


    /**
     * Same pairing as the name: shown only when userCodeErrorEnable is set.
     */
    @get:Bindable
    var userCodeError: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(640)
            }
        }

    @get:Bindable
    var userCodeErrorEnable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(641)
            }
        }

    @get:Bindable
    var addBtnEnable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(6)
            }
        }
}
