/*
 * Models sound preferences as a tree: one SecuritySoundSettings plus a list of per-device
 * DeviceSoundSettings, each built from SoundItemSettings that wrap a Ringtone. The copy
 * constructors rebuild every level, so a copy has its own list and item objects. Device entries
 * are looked up and replaced by serial, ignoring case. Validity runs bottom-up: an item is valid
 * when muted or when its ringtone has a uri, and a group is valid only when every slot is present
 * and valid.
 */
package com.renvotra.gold.Models

import com.renvotra.neware.model.BasicConvertibleObject

// Aggregates the user's sound settings for security events and devices.
class SoundSettings : BasicConvertibleObject {

    var securitySound = SecuritySoundSettings()
    var deviceSoundList = arrayListOf<DeviceSoundSettings>()
    var isMuteAll = false
    var defaultDeviceSettingsEnabled = false

    constructor() : super()

    /**
     * With a null source every field keeps its default; otherwise each device entry goes through
     * its own copy constructor.
     */
    constructor(soundSettings: SoundSettings?) {
        soundSettings?.let {
            this.isMuteAll = it.isMuteAll
            securitySound = SecuritySoundSettings(it.securitySound)
            deviceSoundList.addAll(it.deviceSoundList.map { dev -> DeviceSoundSettings(dev) })
            this.defaultDeviceSettingsEnabled = it.defaultDeviceSettingsEnabled
        }
    }

    /**
     * Serials match ignoring case, so "AB12" finds "ab12"; a null serial matches the first entry
     * whose serial is null.
     */
    fun getDeviceSettings(serial: String?): DeviceSoundSettings? {
        return deviceSoundList.find { it.deviceSerial?.lowercase() == serial?.lowercase() }
    }

    // Replaces, adds or (when settings is null) removes the entry matching the serial
    fun setDeviceSoundSettings(settings: DeviceSoundSettings?) {
        // With settings null the search key is null, so only an entry whose serial is null can be
        // removed; with no such entry nothing changes.
        val i = deviceSoundList.indexOfFirst {
            it.deviceSerial?.lowercase() == settings?.deviceSerial?.lowercase()
        }
        when {
            settings == null && i >= 0 -> deviceSoundList.removeAt(i)
            settings != null && i >= 0 -> deviceSoundList[i] = settings
            settings != null && i < 0 -> deviceSoundList.add(settings)
        }
    }

    /**
     * An empty device list passes, so validity then rests on the security sounds alone.
     */
    fun isValid(): Boolean {
        return securitySound.isValid() && deviceSoundList.all { it.isValid() }
    }

    class SoundItemSettings : BasicConvertibleObject {
        var ringtone: Ringtone? = null

        constructor() : super()

        constructor(ringtone: Ringtone?) {
            this.ringtone = ringtone
        }

        constructor(soundItemSettings: SoundItemSettings?) {
            // A new Ringtone is built even from a null source, so ringtone is never null after
            // this constructor.
            this.ringtone = Ringtone(soundItemSettings?.ringtone)
        }

        /**
         * Example: a null ringtone gives isMute false and a null uri, so the item is invalid; a
         * muted ringtone is valid without a uri.
         */
        fun isValid(): Boolean {
            var isValid = true
            if (!isMute) {
                if (ringtone?.uri.isNullOrEmpty()) {
                    isValid = false
                }
            }
            return isValid
        }

        /**
         * Java callers see this getter as getIsMute.
         */
        @get:JvmName("getIsMute")
        val isMute: Boolean
            get() = ringtone?.isMute == true

    }


    class SecuritySoundSettings : BasicConvertibleObject {
        var alarmSound: SoundItemSettings? = null
        var armSound: SoundItemSettings? = null
        var disarmSound: SoundItemSettings? = null
        var systemMsgSound: SoundItemSettings? = null
        /**
         * Defaults to creation time; the copy constructor overwrites it with the source's value.
         */
        var lastModifiedTimestamp: Long = System.currentTimeMillis()

        constructor() : super()

        constructor(securitySoundSettings: SecuritySoundSettings?) {
            if (securitySoundSettings != null) {
                alarmSound = SoundItemSettings(securitySoundSettings.alarmSound)
                armSound = SoundItemSettings(securitySoundSettings.armSound)
                disarmSound = SoundItemSettings(securitySoundSettings.disarmSound)
                systemMsgSound = SoundItemSettings(securitySoundSettings.systemMsgSound)
                lastModifiedTimestamp = securitySoundSettings.lastModifiedTimestamp
            }
        }

        /**
         * A default-built instance has all four slots null and is therefore invalid.
         */
        fun isValid(): Boolean {
            return listOf(
                alarmSound,
                armSound,
                disarmSound,
                systemMsgSound
            ).all { elem -> elem != null && elem.isValid() }
        }

    }

    class DeviceSoundSettings : BasicConvertibleObject {
        var deviceSerial: String? = null
        var callSound: SoundItemSettings? = null
        var motionSound: SoundItemSettings? = null
        var eventsSound: SoundItemSettings? = null
        var lastModifiedTimestamp: Long = System.currentTimeMillis()

        constructor(deviceSerial: String? = null) : super() {
            this.deviceSerial = deviceSerial
        }

        constructor(settings: DeviceSoundSettings?) {
            this.deviceSerial = settings?.deviceSerial
            if (settings != null) {
                this.callSound = SoundItemSettings(settings.callSound)
                this.motionSound = SoundItemSettings(settings.motionSound)
                this.eventsSound = SoundItemSettings(settings.eventsSound)
                this.lastModifiedTimestamp = settings.lastModifiedTimestamp
            }
        }

        fun isValid(): Boolean {
            return listOf(
                callSound,
                motionSound,
                eventsSound
            ).all { elem -> elem != null && elem.isValid() }
        }

    }

}
