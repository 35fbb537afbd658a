/*
 * Holds the bindable state of one main tab: focus, label, icon, enabled and visible. It also
 * signals clicks to the owning tab bar. A click on an enabled tab sets focus first and then fires
 * the `BR.isClicked` id, which the parent's callback turns into a click event.
 */
package com.renvotra.gold.dataBinding.delegates

import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class MainTabItemDelegate : BaseObservable() {
    @get:Bindable
    @get:JvmName("getIsFocused")
    @set:JvmName("setIsFocused")
    var isFocused: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isFocused)
            }
        }

    @get:Bindable
    var label: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.label)
            }
        }

    @get:Bindable
    var tabIcon: Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.tabIcon)
            }
        }

    @get:Bindable
    @get:JvmName("getIsEnabled")
    @set:JvmName("setIsEnabled")
    var isEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isEnabled)
            }
        }

    @get:Bindable
    @get:JvmName("getIsVisible")
    @set:JvmName("setIsVisible")
    var isVisible: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isVisible)
            }
        }

    /**
     * Only `isEnabled` gates clicks, not `isVisible`. Clicking a tab that is already focused still
     * fires `isClicked`, because the `isFocused` guard does not affect the second notification.
     */
    fun onClick() {
        if (isEnabled) {
            isFocused = true
            notifyPropertyChanged(BR.isClicked)
        }
    }

    /**
     * A constant true value that only gives `BR.isClicked` a bindable id to carry the click event.
     */
    @get:Bindable
    @get:JvmName("getIsClicked")
    val isClicked: Boolean
        get() = true
}
