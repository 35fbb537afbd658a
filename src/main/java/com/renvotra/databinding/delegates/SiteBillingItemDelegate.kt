/*
 * Observable state for one billing row: a name, main and second value texts with their color ints,
 * an optional icon, and flags for second value, upgrade, paid, icon and enabled. Every setter
 * notifies its BR id only when the value changes. onClick forwards to the one listener set through
 * setOnClickListener, and with none set a click does nothing.
 */
package com.renvotra.databinding.delegates

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.BR

class SiteBillingItemDelegate : BaseObservable() {

    @get:Bindable
    var itemName = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.itemName)
            }
        }

    @get:Bindable
    var itemValue = ""
        set(value) {
            if (field != value) {
                // BR holds one id per property name, so BR.itemValue here is the same id that
                // SiteInfoItemDelegate uses.
                field = value
                notifyPropertyChanged(BR.itemValue)
            }
        }

    @get:Bindable
    var itemSecondValue = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.itemSecondValue)
            }
        }

    @get:Bindable
    var haveSecondValue = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.haveSecondValue)
            }
        }

    @get:Bindable
    var canUpgrade = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.canUpgrade)
            }
        }

    @get:Bindable
    @get:JvmName("getIsPaid")
    @set:JvmName("setIsPaid")
    var isPaid = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isPaid)
            }
        }

    @get:Bindable
    var haveIcon = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.haveIcon)
            }
        }

    @get:Bindable
    @get:JvmName("getIsEnable")
    @set:JvmName("setIsEnable")
    var isEnable = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isEnable)
            }
        }

    @get:Bindable
    var itemNameTextColor: Int = 0
        set(value) {
            // Color ints compare by value, so reassigning the same int fires nothing.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.itemNameTextColor)
            }
        }
    @get:Bindable
    var itemSecondValueTextColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.itemSecondValueTextColor)
            }
        }
    @get:Bindable
    var itemValueTextColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.itemValueTextColor)
            }
        }

    @get:Bindable
    var icon: Drawable? = null
        set(value) {
            // A null icon is a valid state, and setting null over null fires no notification.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.icon)
            }
        }



    /**
     * The listener has a Unit receiver, so onClick must pass Unit as the receiver argument.
     * Passing null to setOnClickListener clears the listener.
     */
    private var onClickListener: (Unit.() -> Unit)? = null

    fun setOnClickListener(listener: (Unit.() -> Unit)?) {
        onClickListener = listener
    }

    fun onClick() {
        // The safe call makes a click a no-op when no listener is set. Unlike the select
        // delegates, this onClick toggles no state.
        onClickListener?.invoke(Unit)
    }

}
