/*
 * Holds the observable state of a doorbell settings screen for data binding: header strings, a set
 * of child row delegates, and flags that drive the toolbar save button. Setting isInstaller pushes
 * the role down to every child. Once any outside observer subscribes, a shared callback on some of
 * the children reports their edits as a BR.isPropertyChanged notification, so the save button
 * bindings re-read their state. getSaveBtnEnable combines isOffline with isPropertyChanged, and
 * getToolbarAlpha dims the button from that result. getMotion reads the PIR, video, frequency and
 * zone children back into a Motion model.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable

import com.renvotra.BR
import com.renvotra.R
import com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate
import com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate
import com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate
import com.renvotra.databinding.delegates.DoorBellConfigurationSwitchDelegate
import com.renvotra.databinding.delegates.DoorBellConfigurationWifiDelegate
import com.renvotra.databinding.delegates.DoorBellConnectivityDelegate
import com.renvotra.databinding.delegates.DoorBellDefineZoneDelegate
import com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate
import com.renvotra.databinding.delegates.DoorBellToggleDelegate
import com.renvotra.databinding.delegates.GenericRowDelegate
import com.renvotra.databinding.delegates.SiteSoundItemDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.Motion
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.MotionDetection
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.MotionRect
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.Sensitivity

class DoorBellConfigurationDelegate : BaseObservable() {

    companion object {
        /**
         * Cool-down values for off, minimum and maximum. getMotion returns the same three numbers
         * (-1, 15 * 30 = 450, 15 * 60 = 900) for frequency levels 0, 1 and 2, but writes them
         * there as literals, so a change here must be repeated there.
         */
        const val MOTION_COOL_DOWN_OFF: Long = -1L
        const val MOTION_COOL_DOWN_MIN: Long = 15 * 30
        const val MOTION_COOL_DOWN_MAX: Long = 15 * 60
    }

    /**
     * The getter removes every "Doorbell" substring and trims, so a stored "Doorbell X1" reads as
     * "X1". The setter compares the new value against this cleaned text, not against the stored
     * one.
     */
    @get:Bindable
    var doorBellModel: String = ""
        get() {
            val modelWithoutDoorBell = field.replace("Doorbell", "")
            return modelWithoutDoorBell.trim()
        }
        set(value) {
            if (doorBellModel != value) {
                field = value
                notifyPropertyChanged(BR.doorBellModel)
            }
        }
    @get:Bindable
    var doorBellId: String = ""
        get() {
            // An empty id stays empty, so no bare prefix is shown; otherwise "1234" reads as "S/N
            // 1234". The setter's check compares against this prefixed text.
            if (field.isEmpty())
                return field
            return "S/N " + field
        }
        set(value) {
            if (doorBellId != value) {
                field = value
                notifyPropertyChanged(BR.doorBellId)
            }
        }

    /**
     * Name as entered, possibly empty. doorBellName substitutes a translated placeholder when it
     * is empty, while doorBellNameValue returns it as stored.
     */
    private var doorBellNameRaw: String = ""


    @get:Bindable
    var doorBellName: String
        get() {
            if (doorBellNameRaw.isEmpty())
                return TranslationManager.getString(R.string.unnamed_doorbell)!!

            return doorBellNameRaw
        }
        set(value) {
            // The comparison uses the displayed name. So with an empty raw name, assigning ""
            // still differs from the placeholder and fires a notification.
            if (doorBellName != value) {
                doorBellNameRaw = value
                notifyPropertyChanged(BR.doorBellName)
            }
        }

    val doorBellNameValue: String
        get() = doorBellNameRaw

    @get:Bindable
    var areaName: String = ""
        get() = field
        set(value) {
            if (areaName != value) {
                field = value
                notifyPropertyChanged(BR.areaName)
            }
        }

    @get:Bindable
    var doorBellVersion: String = ""
        get() = field
        set(value) {
            if (doorBellVersion != value) {
                field = value
                notifyPropertyChanged(BR.doorBellVersion)
            }
        }

    @get:Bindable
    var panelSerialNumber: String = ""
        set(value) {
            if (panelSerialNumber != value) {
                field = value
                notifyPropertyChanged(BR.panelSerialNumber)
            }
        }

    @get:Bindable
    var videoDelegate = DoorBellConfigurationSegmentDelegate()
        private set

    @get:Bindable
    var pirDelegate = DoorBellConfigurationSegmentDelegate()
        private set

    @get:Bindable
    var motionFrequencyDelegate = DoorBellConfigurationSegmentDelegate()
        private set

    @get:Bindable
    var paradoxLogoDelegate = DoorBellConfigurationSwitchDelegate()
        private set

    @get:Bindable
    var ringVolumeDelegate = DoorBellConfigurationCustomSegmentDelegate()
        private set

    @get:Bindable
    var voiceVolumeDelegate = DoorBellConfigurationCustomSegmentDelegate()
        private set

    @get:Bindable
    var irPowerDelegate = DoorBellConfigurationCustomSegmentDelegate()
        private set

    /**
     * Private and not bindable, yet it still receives the installer flag and the change callback
     * like the public segment rows.
     */
    private var recordSoundDelegate = DoorBellConfigurationSwitchDelegate()

    @get:Bindable
    var callRingtoneDelegate = SiteSoundItemDelegate()
        private set

    @get:Bindable
    var doorbellRingtoneDelegate = DoorBellConfigurationListItemDelegate()
        private set

    @get:Bindable
    var defineZoneDelegate = DoorBellDefineZoneDelegate()
        private set

    @get:Bindable
    var connectivityDelegate = DoorBellConnectivityDelegate()
        private set

    @get:Bindable
    var freeRecordDelegate = DoorBellFreeRecordDelegate()
        private set

    val doorbellWifiDelegate: DoorBellConfigurationWifiDelegate = DoorBellConfigurationWifiDelegate()

    val doorbellControlDelegate: GenericRowDelegate = GenericRowDelegate()

    val micGainDelegate: DoorBellConfigurationCustomSegmentDelegate = DoorBellConfigurationCustomSegmentDelegate()

    val speakerGainDelegate: DoorBellConfigurationCustomSegmentDelegate = DoorBellConfigurationCustomSegmentDelegate()

    val nightDelegate: DoorBellToggleDelegate = DoorBellToggleDelegate()

    @get:Bindable
    @get:JvmName("getIsInstaller")
    @set:JvmName("setIsInstaller")
    var isInstaller = false
        set(value) {
            // The field is written first because the next line reads isInstaller back through the
            // getter to pass it on.
            field = value
            connectivityDelegate.isInstaller = isInstaller
            pirDelegate.setIsInstaller(isInstaller)
            motionFrequencyDelegate.setIsInstaller(value)
            videoDelegate.setIsInstaller(value)
            ringVolumeDelegate.setIsInstaller(value)
            voiceVolumeDelegate.setIsInstaller(value)
            irPowerDelegate.setIsInstaller(value)
            recordSoundDelegate.setIsInstaller(value)
            paradoxLogoDelegate.setIsInstaller(value)
            callRingtoneDelegate.setIsInstaller(value)
            doorbellRingtoneDelegate.setIsInstaller(value)
            micGainDelegate.setIsInstaller(value)
            speakerGainDelegate.setIsInstaller(value)
            doorbellWifiDelegate.isInstaller = value
            doorbellControlDelegate.isInstaller = value
            nightDelegate.isInstaller = value

            // notifyChange refreshes every binding, including the toolbar color getters that
            // depend on isInstaller.
            notifyChange()
        }

    // Any change in a child delegate refreshes the save button state
    private val callBack = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Edits made while offline are not announced. Otherwise the notification only makes
            // the save-button bindings re-read; it does not set isPropertyChanged itself.
            if (!isOffline)
                notifyPropertyChanged(BR.isPropertyChanged)
        }
    }

    @Bindable
    fun getToolBarTextColor() = if (isInstaller) R.color.add_panel_text_color else R.color.btn_text_color

    @Bindable
    fun getToolBarBgColor() = if (isInstaller) R.drawable.bg_white_rounded_save_btn else R.drawable.bg_blue_rounded_save_btn

    /**
     * Dimmed to 0.4 opacity whenever saving is disabled, that is, when offline or when there is no
     * pending change.
     */
    @Bindable
    fun getToolbarAlpha(): Float = if (getSaveBtnEnable()) 1F else 0.4F

    @Bindable
    fun getSaveBtnEnable(): Boolean {
        return if (isOffline) false else isPropertyChanged
    }

    @get:Bindable
    @get:JvmName("getIsOffline")
    @set:JvmName("setIsOffline")
    var isOffline = false
        set(value) {
            // Assigned without an equality check, so every set, even to the same value, refreshes
            // all bindings, including the save button.
            field = value
            notifyChange()
        }

    @get:Bindable
    var showPremiumPromotion: Boolean = false
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showPremiumPromotion)
            }
        }

    @get:Bindable
    @get:JvmName("getIsPropertyChanged")
    @set:JvmName("setIsPropertyChanged")
    var isPropertyChanged = false
        get() = field
        set(value) {
            // Only a real change notifies. It uses notifyChange so that getSaveBtnEnable and
            // getToolbarAlpha, which have no notifications of their own, are re-read.
            if (isPropertyChanged != value) {
                field = value
                notifyChange()
            }
        }


    /**
     * Converts the rows into a Motion model. Example: pir 2, video 3 and frequency 1 give motion
     * and video on, a cool-down of 450, and sensitivities 2 and 2. Pir 0 and video 0 give both off
     * with sensitivities 0, and the cool-down still comes from the frequency level.
     */
    fun getMotion(): Motion {
        val isMotionOn = pirDelegate.currentValue > 0

        val isVideoOn = videoDelegate.currentValue > 0

        val coolDownLevel = motionFrequencyDelegate.currentValue

        // Levels other than 1 and 2, including negative ones, fall back to -1 like level 0.
        val motionCoolDown = when (coolDownLevel) {
            0 -> -1L
            1 -> 15 * 30L
            2 -> 15 * 60L
            else -> -1L
        }

        val motionDetection = MotionDetection(isMotionOn, isVideoOn, motionCoolDown)

        val motionSensitivityOn = if (isMotionOn) pirDelegate.currentValue else 0
        // Video level 0 means off, so the on levels are shifted down by one, which makes the first
        // on level sensitivity 0.
        val videoSensitivityOn = if (isVideoOn) (videoDelegate.currentValue - 1) else 0

        val sensitivity = Sensitivity(motionSensitivityOn, videoSensitivityOn)
        val motionRect = MotionRect(
                defineZoneDelegate.x0,
                defineZoneDelegate.x1,
                defineZoneDelegate.y0,
                defineZoneDelegate.y1)

        return Motion(motionDetection, sensitivity, motionRect, true)
    }

    /**
     * Tracks outside observers so the shared child callback can be detached once the last one
     * leaves. Because this is a set, a callback registered twice is held only once.
     */
    private val outsideCallbacks = mutableSetOf<Observable.OnPropertyChangedCallback>()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)
        outsideCallbacks.add(callback)
        // Each outside registration attaches the shared callback to the listed children again. The
        // connectivity, zone, free-record, wifi, control and call-ringtone rows are not watched,
        // so their edits do not reach the save button through this path.
        pirDelegate.addOnPropertyChangedCallback(callBack)
        motionFrequencyDelegate.addOnPropertyChangedCallback(callBack)
        videoDelegate.addOnPropertyChangedCallback(callBack)
        ringVolumeDelegate.addOnPropertyChangedCallback(callBack)
        voiceVolumeDelegate.addOnPropertyChangedCallback(callBack)
        irPowerDelegate.addOnPropertyChangedCallback(callBack)
        recordSoundDelegate.addOnPropertyChangedCallback(callBack)
        paradoxLogoDelegate.addOnPropertyChangedCallback(callBack)
        doorbellRingtoneDelegate.addOnPropertyChangedCallback(callBack)
        micGainDelegate.addOnPropertyChangedCallback(callBack)
        speakerGainDelegate.addOnPropertyChangedCallback(callBack)
        nightDelegate.addOnPropertyChangedCallback(callBack)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)
        outsideCallbacks.remove(callback)
        // Children keep the shared callback while any outside observer remains; only removing the
        // last one detaches it from all of them.
        if (outsideCallbacks.isNotEmpty()) return
        pirDelegate.removeOnPropertyChangedCallback(callBack)
        motionFrequencyDelegate.removeOnPropertyChangedCallback(callBack)
        videoDelegate.removeOnPropertyChangedCallback(callBack)
        ringVolumeDelegate.removeOnPropertyChangedCallback(callBack)
        voiceVolumeDelegate.removeOnPropertyChangedCallback(callBack)
        irPowerDelegate.removeOnPropertyChangedCallback(callBack)
        recordSoundDelegate.removeOnPropertyChangedCallback(callBack)
        paradoxLogoDelegate.removeOnPropertyChangedCallback(callBack)
        doorbellRingtoneDelegate.removeOnPropertyChangedCallback(callBack)
        micGainDelegate.removeOnPropertyChangedCallback(callBack)
        speakerGainDelegate.removeOnPropertyChangedCallback(callBack)
        nightDelegate.removeOnPropertyChangedCallback(callBack)
    }
}
