/*
 * Presents a doorbell's status and settings to a configuration screen through data binding, and
 * turns the edited settings back into a Motion model. The battery, plug, tamper and Wi-Fi setters
 * store changes and also notify every derived property computed from them. Those derived getters
 * read the raw fields on demand and have no fields of their own to notify. The setting sections
 * are fixed child delegates created once, and getMotion reads their current values when it is
 * called.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.Motion
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.MotionDetection
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.MotionRect
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.Sensitivity
import java.util.concurrent.TimeUnit

class InstallerDoorBellConfigurationDelegate : BaseObservable() {
    @get:Bindable
    var batteryLevel: Int = 0
        set(value) {
            if (field != value) {
                field = value
                // The text color, display string and icon are all computed from batteryLevel, so
                // all three are notified with it. Dropping one would leave that view stale.
                notifyPropertyChanged(BR.batteryLevel)
                notifyPropertyChanged(BR.batteryTextColor)
                notifyPropertyChanged(BR.batteryDisplayLevel)
                notifyPropertyChanged(BR.batteryImage)
            }
        }

    @get:Bindable
    @get:JvmName("getIsPlugged")
    @set:JvmName("setIsPlugged")
    var isPlugged: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isPlugged)
                // plugImage and plugTextColor are derived from isPlugged, so they are refreshed
                // together with it.
                notifyPropertyChanged(BR.plugImage)
                notifyPropertyChanged(BR.plugTextColor)
            }
        }

    @get:Bindable
    @get:JvmName("getIsTamper")
    @set:JvmName("setIsTamper")
    var isTamper: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isTamper)
                notifyPropertyChanged(BR.tamperImage)
                notifyPropertyChanged(BR.tamperTextColor)
            }
        }

    @get:Bindable
    @get:JvmName("getIsWifiConnected")
    @set:JvmName("setIsWifiConnected")
    var isWifiConnected: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // Connection state, level and name all go through notifyWifiChanged, which
                // refreshes all five Wi-Fi ids together.
                notifyWifiChanged()
            }
        }

    @get:Bindable
    var wifiLevel: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyWifiChanged()
            }
        }

    @get:Bindable
    var doorBellName: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.doorBellName)
            }
        }

    @get:Bindable
    var doorBellModel: String = ""
        get() {
            // Strips the word Doorbell and the surrounding spaces, so "Doorbell Pro " reads as
            // "Pro".
            return field.replace("Doorbell", "").trim() ?: "-"
        }
        set(value) {
            if (doorBellModel != value) {
                field = value
                notifyPropertyChanged(BR.doorBellModel)
            }
        }

    @get:Bindable
    var areaName: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.areaName)
            }
        }

    @get:Bindable
    var doorBellVersion: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.doorBellVersion)
            }
        }

    @get:Bindable
    var doorBellId: String = ""
        get() {
            // Bound views receive the stored serial with a prefix: a stored "12345" reads as "S/N
            // 12345".
            return "S/N $field"
        }
        set(value) {
            if (doorBellId != value) {
                field = value
                notifyPropertyChanged(BR.doorBellId)
            }
        }

    @get:Bindable
    var panelSerialNumber: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.panelSerialNumber)
            }
        }

    @get:Bindable
    var wifiName: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyWifiChanged()
            }
        }

    @get:Bindable
    val wifiImage: Int
        get() {
            val wifiDrawable: Int
            // Level 40 falls in 26..50 and shows the two-bar icon. A level of 0, a negative level
            // or anything above 100 shows ic_wifi_off.
            wifiDrawable = when (wifiLevel) {
                in 1..25 -> {
                    R.drawable.ic_wifi_one_bar
                }
                in 26..50 -> {
                    R.drawable.ic_wifi_two_bar
                }
                in 51..75 -> {
                    R.drawable.ic_wifi_three_bar
                }
                in 76..100 -> {
                    R.drawable.ic_wifi_full_bar
                }
                else -> {
                    R.drawable.ic_wifi_off
                }
            }
            return wifiDrawable
        }

    /**
     * Sends all five Wi-Fi ids whichever field changed. wifiImage and wifiTextColor are computed
     * from wifiLevel, so they must be refreshed after any level change.
     */
    private fun notifyWifiChanged() {
        notifyPropertyChanged(BR.wifiName)
        notifyPropertyChanged(BR.wifiLevel)
        notifyPropertyChanged(BR.isWifiConnected)
        notifyPropertyChanged(BR.wifiImage)
        notifyPropertyChanged(BR.wifiTextColor)
    }

    @get:Bindable
    val wifiTextColor: Int
        get() {
            // Only a level of exactly 0 is grey. Any other value, including one outside 1..100,
            // uses cherry_blue.
            return if (wifiLevel == 0) R.color.light_gray else R.color.cherry_blue
        }

    @get:Bindable
    val plugImage: Int
        get() {
            return if (isPlugged) R.drawable.ic_purple_plug else R.drawable.ic_plug_off
        }

    @get:Bindable
    val plugTextColor: Int
        get() {
            return if (!isPlugged) R.color.light_gray else R.color.cherry_blue
        }

    @get:Bindable
    val batteryDisplayLevel: String
        get() {
            // Values in 0..100 show as a percentage, so 30 gives "30%". Anything else shows the
            // translated error string followed by "!".
            return if (batteryLevel in 0..100) "$batteryLevel%" else TranslationManager.getString(
                R.string.error
            ) + "!"
        }

    @get:Bindable
    val batteryTextColor: Int
        get() {
            // Levels 26 to 100 use cherry_blue; 0..25 and out-of-range values use orange_pink. So
            // 25 is orange_pink and 26 is cherry_blue.
            return if (batteryLevel in 26..100) R.color.cherry_blue else R.color.orange_pink
        }

    @get:Bindable
    val batteryImage: Int
        get() {
            val batteryDrawable: Int
            batteryDrawable = when (batteryLevel) {
                // 0 has its own empty icon, and 30 maps to ic_battery_50. Negative values and
                // values above 100 map to ic_battery_error.
                0 -> {
                    R.drawable.ic_battery_0
                }
                in 1..25 -> {
                    R.drawable.ic_battery_25
                }
                in 26..50 -> {
                    R.drawable.ic_battery_50
                }
                in 51..75 -> {
                    R.drawable.ic_battery_75
                }
                in 76..100 -> {
                    R.drawable.ic_battery_full
                }
                else -> {
                    R.drawable.ic_battery_error
                }
            }
            return batteryDrawable
        }

    @get:Bindable
    val tamperImage: Int
        get() {
            // A true isTamper shows ic_tamper_ok and false shows ic_tamper_error. tamperTextColor
            // below is grey when isTamper is false.
            return if (isTamper) R.drawable.ic_tamper_ok else R.drawable.ic_tamper_error
        }

    @get:Bindable
    val tamperTextColor: Int
        get() {
            return if (!isTamper) R.color.light_gray else R.color.cherry_blue
        }

    @get:Bindable
    val videoDelegate = DoorBellConfigurationSegmentDelegate()

    @get:Bindable
    val pirDelegate = DoorBellConfigurationSegmentDelegate()

    @get:Bindable
    val recordSoundDelegate = DoorBellConfigurationSwitchDelegate()

    @get:Bindable
    val paradoxLogoDelegate = DoorBellConfigurationSwitchDelegate()

    @get:Bindable
    val callVolumeDelegate = DoorBellConfigurationCustomSegmentDelegate()

    @get:Bindable
    val ringVolumeDelegate = DoorBellConfigurationCustomSegmentDelegate()

    @get:Bindable
    val voiceVolumeDelegate = DoorBellConfigurationCustomSegmentDelegate()

    @get:Bindable
    val followPhoneVolumeDelegate = DoorBellConfigurationSwitchDelegate()

    @get:Bindable
    val callRingtoneDelegate = DoorBellConfigurationListItemDelegate()

    @get:Bindable
    val doorbellRingtoneDelegate = DoorBellConfigurationListItemDelegate()

    @get:Bindable
    val defineZoneDelegate = DoorBellDefineZoneDelegate()

    @get:Bindable
    val motionFrequencyDelegate = DoorBellConfigurationSegmentDelegate()

    fun getMotion(): Motion {
        // Segment values 1, 2 and 3 become 60, 300 and 600 seconds; any other value gives -1.
        val activeFrequency: Long = when (motionFrequencyDelegate.currentValue) {
            1 -> // 1 min
                TimeUnit.MINUTES.toSeconds(1)
            2 -> // 5 min
                TimeUnit.MINUTES.toSeconds(5)
            3 -> // 10 min
                TimeUnit.MINUTES.toSeconds(10)
            else -> -1
        }

        // A detector counts as enabled when its segment value is above 0. For example, pir 2,
        // video 0 and frequency 2 give MotionDetection(true, false, 300).
        val detection = MotionDetection(
            pirDelegate.currentValue > 0,
            videoDelegate.currentValue > 0,
            activeFrequency
        )

        // The same raw segment values are passed on as sensitivities, so the example above gives
        // Sensitivity(2, 0).
        val sensitivity = Sensitivity(pirDelegate.currentValue, videoDelegate.currentValue)

        // Arguments go in the order x0, x1, y0, y1, read from the zone delegate at the time of the
        // call.
        val rect = MotionRect(
            defineZoneDelegate.x0,
            defineZoneDelegate.x1,
            defineZoneDelegate.y0,
            defineZoneDelegate.y1
        )

        // The last argument is always true here.
        return Motion(detection, sensitivity, rect, true)
    }
}
