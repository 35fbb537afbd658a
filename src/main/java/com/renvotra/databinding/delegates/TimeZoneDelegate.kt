/*
 * Holds the time zone screen's current value and save-button state. The toolbar color, background
 * and alpha are computed getters with no notifications of their own. For that reason the
 * enableSaveBtn and isInstaller setters call notifyChange, which refreshes every binding on this
 * object.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R

class TimeZoneDelegate : BaseObservable() {
    private var isInstaller: Boolean = false

    @get:Bindable
    var currentValue: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(87)
            }
        }

    @get:Bindable
    val toolBarTextColor: Int
        get() = if (isInstaller) R.color.add_panel_text_color else R.color.dark_blue

    @get:Bindable
    val toolBarBgColor: Int
        get() = if (isInstaller) R.drawable.bg_white_rounded_save_btn else R.drawable.bg_blue_rounded_save_btn

    @get:Bindable
    val toolbarAlpha: Float
        get() = if (enableSaveBtn) 1.0f else 0.4f

    @get:Bindable
    var enableSaveBtn = false
        set(value) {
            if (field != value) {
                field = value
                notifyChange()
            }
        }

    @Bindable
    fun getIsInstaller(): Boolean {
        return isInstaller
    }

    fun setIsInstaller(value: Boolean) {
        // Unlike the other setters, this one refreshes all bindings even when the value is
        // unchanged.
        isInstaller = value
        notifyChange()
    }
}
