package com.renvotra.gold.dataBinding.delegates

import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class MainTabItemDelegate : BaseObservable() {
    @get:Bindable
    @get:JvmName("getIsFocused")
    @set:JvmName("setIsFocused")
    var isFocused: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(252)
            }
        }

    @get:Bindable
    var label: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(329)
            }
        }

    @get:Bindable
    var tabIcon: Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(591)
            }
        }

    @get:Bindable
    @get:JvmName("getIsEnabled")
    @set:JvmName("setIsEnabled")
    var isEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(250)
            }
        }

    @get:Bindable
    @get:JvmName("getIsVisible")
    @set:JvmName("setIsVisible")
    var isVisible: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(312)
            }
        }

    fun onClick() {
        // Disabled tabs ignore clicks. Focus is set first so the parent unfocuses the other tabs
        // before it gets the click notification.
        if (isEnabled) {
            isFocused = true
            // Sent even if the tab was already focused, so selecting the current tab again still
            // reports a click.
            notifyPropertyChanged(238)
        }
    }

    @get:Bindable
    @get:JvmName("getIsClicked")
    val isClicked: Boolean
        get() = true
}
