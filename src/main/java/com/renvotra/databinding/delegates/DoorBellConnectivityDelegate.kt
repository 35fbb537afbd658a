/*
 * Turns raw doorbell status inputs into bindable drawable ids, colour ids and display strings; the
 * inputs are wifi level, name and connection, battery level and charging text, plug text and a
 * tamper flag. Each input setter stores its value, then raises notifications for the derived
 * getters that read it, either by listing fixed property ids or by calling notifyChange to refresh
 * everything. The image getters also read the shared useSmallIcons and showWifiInformation flags,
 * so changing either must re-notify those images. A wifi click callback runs only when the signal
 * is 50 or below.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

class DoorBellConnectivityDelegate : BaseObservable() {

    /**
     * Refreshes every binding on each call, even when the value is unchanged.
     */
    var isInstaller : Boolean = false
        @Bindable @JvmName("getIsInstaller") get
        @JvmName("setIsInstaller") set(value) {
            field = value
            notifyChange()
        }

    var wifiName = ""
        @Bindable get
        set(value) {
            // An equal value returns early. A change to any of the three wifi fields goes through
            // notifyWifiChanged, so all wifi-dependent bindings refresh together.
            if (field != value) {
                field = value
                notifyWifiChanged()
            }
        }

    /**
     * Read as a percentage: 0 means off, 1..100 maps to four bands of 25, and any other value,
     * negative or above 100, selects the failed icon.
     */
    var wifiLevel = 0
        @Bindable get
        set(value) {
            if (field != value) {
                field = value
                notifyWifiChanged()
            }
        }

    var isWifiConnected = false
        @Bindable @JvmName("getIsWifiConnected") get
        @JvmName("setIsWifiConnected") set(value) {
            if (field != value) {
                field = value
                notifyWifiChanged()
            }
        }

    /**
     * useSmallIcons selects the compact drawable variants in wifiImage, plugImage and the battery
     * images.
     */
    private var useSmallIcons = false
    /**
     * When set, the wifi image getters return the info variants for levels 0..50; above 50 the
     * flag has no effect.
     */
    private var showWifiInformation = false
    private var wifiClickListener : (() -> Unit)? = null

    /**
     * Only setBatteryState writes this, so the enum is always derived from a status string.
     */
    @get:Bindable
    var batteryState = BatteryState.NOT_CHARGING
         private set

    fun setUseSmallIcons(value : Boolean) {
        useSmallIcons = value
        // notifyChange is used because the flag affects several image getters. It fires even when
        // the value is unchanged.
        notifyChange()
    }

    fun setShowWifiInformation(value : Boolean) {
        if (showWifiInformation != value) {
            showWifiInformation = value
            // Notifies exactly two fixed ids rather than all bindings, so a new getter that reads
            // showWifiInformation needs its id added here too.
            notifyPropertyChanged(347)
            notifyPropertyChanged(666)
        }
    }

    fun setBatteryState(value: String) {
        // The match ignores case, so "Charging" or "CHARGING" give CHARGING; any other text gives
        // NOT_CHARGING.
        batteryState = if (value.equals("charging", true)){
            BatteryState.CHARGING
        } else {
            BatteryState.NOT_CHARGING
        }

        // Refreshes all bindings with no change check, which covers batteryImage since it switches
        // on batteryState.
        notifyChange()
    }

    /**
     * Example: level 40 with showWifiInformation false and small icons on gives
     * ic_wifi_two_bar_small. The info flag outranks the small-icon flag, and bands from 51 up have
     * no info variant.
     */
    @get:Bindable
    val wifiImage : Int
        get() = when (wifiLevel) {
            0 -> if (showWifiInformation) {
                R.drawable.ic_wifi_off_info
            } else if (useSmallIcons) {
                R.drawable.ic_wifi_off_small
            } else {
                R.drawable.ic_wifi_off
            }
            in 1..25 -> if (showWifiInformation) {
                R.drawable.ic_wifi_one_bar_info
            } else if (useSmallIcons) {
                R.drawable.ic_wifi_one_bar_small
            } else {
                R.drawable.ic_wifi_one_bar
            }
            in 26..50 -> if (showWifiInformation) {
                R.drawable.ic_wifi_two_bar_info
            } else if (useSmallIcons) {
                R.drawable.ic_wifi_two_bar_small
            } else {
                R.drawable.ic_wifi_two_bar
            }
            in 51..75 -> if (useSmallIcons) {
                R.drawable.ic_wifi_three_bar_small
            } else {
                R.drawable.ic_wifi_three_bar
            }
            in 76..100 -> if (useSmallIcons) {
                R.drawable.ic_wifi_full_bar_small
            } else {
                R.drawable.ic_wifi_full_bar
            }
            else -> if (useSmallIcons) {
                R.drawable.ic_wifi_failed_small
            } else {
                R.drawable.ic_wifi_failed
            }
        }

    /**
     * Uses the same bands as wifiImage but has no small variants; an out-of-range level returns
     * the plain failed icon.
     */
    @get:Bindable
    val lockedWifiImage : Int
        get() = when (wifiLevel) {
            0 -> if (showWifiInformation) {
                R.drawable.ic_wifi_off_lock_info
            } else {
                R.drawable.ic_wifi_off_lock
            }
            in 1..25 -> if (showWifiInformation) {
                R.drawable.ic_wifi_lock_one_bar_info
            } else {
                R.drawable.ic_wifi_lock_one_bar
            }
            in 26..50 -> if (showWifiInformation) {
                R.drawable.ic_wifi_lock_two_bar_info
            } else {
                R.drawable.ic_wifi_lock_two_bar
            }
            in 51..75 -> R.drawable.ic_wifi_lock_three_bar
            in 76..100 -> R.drawable.ic_wifi_lock_full_bar
            else -> R.drawable.ic_wifi_failed
        }

    @get:Bindable
    val wifiTextColor : Int
        get() {
            // 0..50 gets the orange colour. Above 50, and also negative levels, get the other
            // colour.
            return when (wifiLevel) {
                in 0..50 -> R.color.orange_f09c00
                else -> R.color.toggle_installer_user_color
            }
        }

    fun onWifiClick() {
        // Clicks at a level above 50 are ignored. At 50 or below, including negative levels, the
        // listener runs if one is set.
        if (wifiLevel > 50) {
            return
        } else {
            wifiClickListener?.invoke()
        }
    }

    /**
     * Passing null clears the listener, so onWifiClick then does nothing.
     */
    fun setWifiClickListener(listener : (() -> Unit)?) {
        wifiClickListener = listener
    }

    /**
     * isPlugged and plugText are written only by setIsPlugged(String), which keeps them in step.
     */
    @get:Bindable
    @get:JvmName("getIsPlugged")
    var isPlugged = false
        private set

    @get:Bindable
    var plugText = ""
        private set

    fun setIsPlugged(value : String) {
        // Compares while ignoring case, so "connected" sets isPlugged true; the raw string is kept
        // as the display text either way.
        isPlugged = value.equals("Connected", true)
        plugText = value
        // Notifies fixed ids one by one instead of calling notifyChange. There is no change check,
        // so it fires on every call.
        notifyPropertyChanged(286)
        notifyPropertyChanged(428)
        notifyPropertyChanged(430)
        notifyPropertyChanged(429)
    }

    @get:Bindable
    val plugImage : Int
        get() {
            return when (isPlugged) {
                false -> if (useSmallIcons) {
                    R.drawable.ic_plug_off_small
                } else {
                    R.drawable.ic_plug_off
                }
                true -> if (useSmallIcons) {
                    R.drawable.ic_plug_on_small
                } else {
                    R.drawable.ic_plug_on
                }
            }
        }

    @get:Bindable
    val plugTextColor : Int
        get() {
            return when (isPlugged) {
                true -> R.color.dark_blue
                false -> R.color.cloudy_blue
            }
        }

    var batteryLevel = 0
        @Bindable get() = field
        set(value) {
            // Only a real change notifies, and only the listed ids, so a new getter that reads
            // batteryLevel needs its id added here.
            if (field != value) {
                field = value
                notifyPropertyChanged(37)
                notifyPropertyChanged(40)
                notifyPropertyChanged(35)
                notifyPropertyChanged(36)
                notifyPropertyChanged(38)
            }
        }

    @get:Bindable
    val batteryImage : Int
        get() {
            // The charging state picks the image set first, then batteryLevel picks the band
            // within it.
            return when(batteryState) {
                BatteryState.CHARGING -> getChargingBatteryImage()
                BatteryState.NOT_CHARGING -> getNotChargingBatteryImage()
            }
        }

    private fun getNotChargingBatteryImage() : Int {
        // Example: level 60 while not charging, with small icons off, gives ic_battery_75. Level 0
        // has its own icon, and anything outside 0..100 gives the error icon.
        return when (batteryLevel) {
            0 -> if (useSmallIcons) {
                R.drawable.ic_battery_0_small
            } else {
                R.drawable.ic_battery_0
            }
            in 1..25 -> if (useSmallIcons) {
                R.drawable.ic_battery_25_small
            } else {
                R.drawable.ic_battery_25
            }
            in 26..50 -> if (useSmallIcons) {
                R.drawable.ic_battery_50_small
            } else {
                R.drawable.ic_battery_50
            }
            in 51..75 -> if (useSmallIcons) {
                R.drawable.ic_battery_75_small
            } else {
                R.drawable.ic_battery_75
            }
            in 76..100 -> if (useSmallIcons) {
                R.drawable.ic_battery_full_small
            } else {
                R.drawable.ic_battery_full
            }
            else -> if (useSmallIcons) {
                R.drawable.ic_battery_error_small
            } else {
                R.drawable.ic_battery_error
            }
        }
    }

    private fun getChargingBatteryImage() : Int {
        // Mirrors the non-charging bands with charging drawables; out-of-range levels share the
        // same error icon as the non-charging set.
        return when (batteryLevel) {
            0 -> if (useSmallIcons) {
                R.drawable.ic_battery_0_charging_small
            } else {
                R.drawable.ic_battery_0_charging
            }
            in 1..25 -> if (useSmallIcons) {
                R.drawable.ic_battery_25_charging_small
            } else {
                R.drawable.ic_battery_25_charging
            }
            in 26..50 -> if (useSmallIcons) {
                R.drawable.ic_battery_50_charging_small
            } else {
                R.drawable.ic_battery_50_charging
            }
            in 51..75 -> if (useSmallIcons) {
                R.drawable.ic_battery_75_charging_small
            } else {
                R.drawable.ic_battery_75_charging
            }
            in 76..100 -> if (useSmallIcons) {
                R.drawable.ic_battery_100_charging_small
            } else {
                R.drawable.ic_battery_100_charging
            }
            else -> if (useSmallIcons) {
                R.drawable.ic_battery_error_small
            } else {
                R.drawable.ic_battery_error
            }
        }
    }

    @get:Bindable
    val batteryPercentTextColor : Int
        get() {
            // Only 26..100 gets the normal colour. Levels of 25 and below, negatives and values
            // over 100 all get orange_pink.
            return when (batteryLevel) {
                in 26..100 -> R.color.toggle_installer_user_color
                else -> R.color.orange_pink
            }
        }

    @get:Bindable
    val batteryTextColor : Int
        get() {
            return when (batteryLevel) {
                in 26..100 -> R.color.dark_blue
                else -> R.color.orange_pink
            }
        }

    @get:Bindable
    val batteryDisplayLevel : String
        get() {
            // Example: 42 shows "42%". 150 or -1 shows the translated error text followed by an
            // exclamation mark.
            return  when(batteryLevel) {
                in 0..100 -> "$batteryLevel%"
                else -> "${TranslationManager.getString(R.string.error)}!"
            }
        }

    var isTamper = false
        @Bindable @JvmName("getIsTamper") get() = field
        @JvmName("setIsTamper") set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(306)
                notifyPropertyChanged(594)
                notifyPropertyChanged(595)
            }
        }

    @get:Bindable
    val tamperImage : Int
        get() {
            // true maps to ic_tamper_ok and false maps to ic_orange_x.
            return when (isTamper){
                true -> R.drawable.ic_tamper_ok
                false -> R.drawable.ic_orange_x
            }
        }

    @get:Bindable
    val tamperTextColor : Int
        get() {
            return when (isTamper) {
                false -> R.color.red_e6f44436
                true -> R.color.dark_blue
            }
        }

    // Refreshes every binding that depends on the wifi state
    private fun notifyWifiChanged() {
        // Called by the three wifi setters after a real change. Every id whose getter reads
        // wifiName, wifiLevel or isWifiConnected must be listed here.
        notifyPropertyChanged(668)
        notifyPropertyChanged(667)
        notifyPropertyChanged(313)
        notifyPropertyChanged(666)
        notifyPropertyChanged(669)
        notifyPropertyChanged(347)
    }

    /**
     * There are only two states; setBatteryState maps any text other than "charging" to
     * NOT_CHARGING.
     */
    enum class BatteryState {
        CHARGING,
        NOT_CHARGING
    }
}
