/*
 * Holds the observable state of one Wi-Fi list row for data binding: a label, a signal level,
 * several flags and two click callbacks. Each setter stores the value and fires a property-change
 * notification only when the value differs. The icon has no backing field and is computed from
 * signalLevel and isSecured, so both of their setters also notify BR.icon. The Context used to
 * load the icon drawables comes from Koin.
 */
package com.renvotra.databinding.delegates

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WifiListItemDelegate : BaseObservable(), KoinComponent {
    /**
     * Resolved from Koin lazily, the first time icon is read.
     */
    private val context by inject<Context>()

    @get:Bindable
    var label: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.label)
            }
        }

    @get:Bindable
    var signalLevel: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.signalLevel)
                // The icon depends on signalLevel, so bound icon views must re-read it as well.
                notifyPropertyChanged(BR.icon)
            }
        }

    /**
     * On the JVM the accessors are named getIsSecured and setIsSecured, not the Kotlin defaults
     * isSecured and setSecured.
     */
    @get:Bindable
    @get:JvmName("getIsSecured")
    @set:JvmName("setIsSecured")
    var isSecured: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isSecured)
                // The lock variant of the icon depends on this flag.
                notifyPropertyChanged(BR.icon)
            }
        }

    @get:Bindable
    @get:JvmName("getIsConnected")
    @set:JvmName("setIsConnected")
    var isConnected: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isConnected)
            }
        }

    // Maps the signal level to a bar icon, using the lock variant for secured networks
    @get:Bindable
    val icon: Drawable
        get() {
            // The when takes the first range that matches, so boundary values go to the lower
            // bucket: 25 gives one bar, 50 gives two, 75 gives three, and 76 or more gives full
            // bars.
            val drawable = when (signalLevel) {
                in 0..25 ->
                    if (isSecured) R.drawable.ic_wifi_lock_one_bar
                    else R.drawable.ic_wifi_one_bar

                in 25..50 ->
                    if (isSecured) R.drawable.ic_wifi_lock_two_bar
                    else R.drawable.ic_wifi_two_bar

                in 50..75 ->
                    if (isSecured) R.drawable.ic_wifi_lock_three_bar
                    else R.drawable.ic_wifi_three_bar

                else ->
                    if (isSecured) R.drawable.ic_wifi_lock_full_bar
                    else R.drawable.ic_wifi_full_bar
            }
            // The !! makes a missing drawable throw instead of handing null to the binding.
            return ContextCompat.getDrawable(
                context,
                drawable
            )!!
        }

    @get:Bindable
    @get:JvmName("getIsInstaller")
    @set:JvmName("setIsInstaller")
    var isInstaller: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isInstaller)
            }
        }

    private var mOnClickListener: (() -> Unit)? = null

    fun setOnClickListener(value: (() -> Unit)?) {
        mOnClickListener = value
    }

    fun onClick() {
        // Does nothing when no listener has been set.
        mOnClickListener?.invoke()
    }

    private var mOnRenewClickListener: (() -> Unit)? = null

    fun setOnRenewClickListener(value: (() -> Unit)?) {
        mOnRenewClickListener = value
    }

    fun onRenewClick() {
        mOnRenewClickListener?.invoke()
    }
}
