/*
 * Stores app settings in one private SharedPreferences group: the installer list, ringtone history
 * and version, general settings, device UUID, MQTT credentials and serial lists, and a few
 * counters and flags. Objects are saved as JSON text through BasicConvertibleObject and parsed
 * back on read, with empty strings written for null. The first instance created is registered
 * statically, and most accessors go through getInstance(), so they read the registered instance's
 * preferences. Writes use apply(), so they reach the in-memory store at once and disk later.
 */
package com.renvotra.gold

import android.content.Context
import android.content.SharedPreferences
import com.renvotra.gold.Managers.network.mqtt.Credentials
import com.renvotra.gold.Models.Installer
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.Models.RingtonesVersion
import com.renvotra.gold.Models.UpdateReference
import com.renvotra.gold.utils.generalSettings.model.GeneralSettings
import com.renvotra.neware.model.BasicConvertibleObject
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.util.UUID

class Preferences {

    /**
     * Resolved from Koin on first use, so Koin must hold a Context before any preference is read
     * or written.
     */
    private val context: Context by KoinJavaComponent.inject(Context::class.java)

    /**
     * Opened lazily on first access; every instance uses the same GROUP_NAME file.
     */
    private val mSharedPreferences: SharedPreferences by lazy { context.getSharedPreferences(GROUP_NAME, Context.MODE_PRIVATE) }

    init {
        // Only the first instance registers. Later ones still work, but their getInstance()-based
        // accessors use the registered instance's store.
        if (sInstance == null) {
            sInstance = this
        }
    }

    /**
     * Saves the installer info list
     *
     * @param panelList Installers to save
     */
    @Synchronized
    fun setInstallerInfoList(panelList: HashMap<String, Installer>?) {
        // A null map is stored as an empty string instead of removing the key.
        val hashMapJsonStr = if (panelList != null) {
            panelList.toJSON() ?: ""
        } else {
            ""
        }
        getInstance().mSharedPreferences.edit().putString(KEY_INSTALLER_INFO_LIST, hashMapJsonStr).apply()
    }

    @Synchronized
    fun getInstallerInfoList(): HashMap<String, Installer> {
        val jsonStr = getInstance().mSharedPreferences.getString(KEY_INSTALLER_INFO_LIST, "")
        // Only a raw HashMap is requested, so each value is converted to an Installer. A null
        // parse result becomes an empty map.
        val panelsHashMap = HashMap<String, Installer>()
        (BasicConvertibleObject.fromJSON(jsonStr, java.util.HashMap::class.java)
                ?: HashMap<String, Installer>()).forEach { (key, value) ->
            convertElement(value, Installer::class.java)?.let { panelsHashMap[key.toString()] = it }
        }
        // Entries whose conversion returns null are left out, so the map may hold fewer entries
        // than were saved.
        return panelsHashMap
    }

    private fun <T> convertElement(value: Any?, type: Class<T>): T? {
        // A value already of the target type is cast and returned; null also takes this path and
        // comes back null.
        if (value == null || type.isInstance(value)) return type.cast(value)
        // Any other value is serialized with toJSON and that text parsed as the target type.
        return BasicConvertibleObject.fromJSON(value.toJSON(), type)
    }

    @Synchronized
    fun setLogcatSentCounter(counter: Int) {
        getInstance().mSharedPreferences.edit().putInt(KEY_LOGCAT_SENT_COUNTER, counter).apply()
    }

    @Synchronized
    fun getNextLogcatSentCounter(): Int {
        // Only reads: the caller must store the returned value with setLogcatSentCounter to
        // advance the sequence.
        var counter = getInstance().mSharedPreferences.getInt(KEY_LOGCAT_SENT_COUNTER, 0)
        // Keeps results in 1..250. A stored 5 returns 6 and a stored 249 returns 250, while a
        // stored 250 or a negative value wraps, so 1 is returned.
        if (counter < 0 || counter >= 250) {
            counter = 0
        }
        return counter + 1
    }

    @Synchronized
    fun setMandatoryUpdateDialogDisplayDate(timeInMiliSec: Long) {
        getInstance().mSharedPreferences.edit().putLong(KEY_MANDATORY_UPDATE_DIALOG_DISPLAY_DATE, timeInMiliSec).apply()
    }

    @Synchronized
    fun getMandatoryUpdateDialogDisplayDate(): Long {
        // Returns 0 when never set.
        return getInstance().mSharedPreferences.getLong(KEY_MANDATORY_UPDATE_DIALOG_DISPLAY_DATE, 0)
    }

    @Synchronized
    fun setForegroundServiceNotificationChannelsCleanup(value: Boolean) {
        getInstance().mSharedPreferences.edit().putBoolean(KEY_FOREGROUND_SERVICE_NOTIFICATION_CHANNELS_CLEANUP, value).apply()
    }

    @Synchronized
    fun getForegroundServiceNotificationChannelsCleanup(): Boolean {
        // Returns false until set.
        return getInstance().mSharedPreferences.getBoolean(KEY_FOREGROUND_SERVICE_NOTIFICATION_CHANNELS_CLEANUP, false)
    }

    @Synchronized
    fun setTranslationListLastUpdate(lastUpdate: UpdateReference?) {
        // A null argument leaves the previous value in place.
        if (lastUpdate != null) {
            val lastUpdateJsonStr = lastUpdate.toJSON()
            getInstance().mSharedPreferences.edit().putString(KEY_TRANSLATION_LIST_LAST_UPDATE, lastUpdateJsonStr?.toString() ?: "").apply()
        }
    }

    @Synchronized
    fun getTranslationListLastUpdate(): UpdateReference? {
        try {
            val jsonStr = getInstance().mSharedPreferences.getString(KEY_TRANSLATION_LIST_LAST_UPDATE, "")
            return BasicConvertibleObject.fromJSON<UpdateReference>(jsonStr, UpdateReference::class.java)
        } catch (ex: Exception) {
            Timber.w(ex)
            return null
        }

    }

    /**
     * Returns the device uuid, generating and saving a new one if none is stored.
     *
     * @return device uuid
     */
    @get:Synchronized
    val deviceUuid: String?
        get() {
            // The null default lets both a missing key and an empty stored value reach generation
            // below.
            var uuid = getInstance().mSharedPreferences.getString(KEY_DEVICE_UUID, null)

            // Generated once and saved, so later reads return the same id. The getter is
            // synchronized, so two callers on one instance cannot create different ids.
            if (uuid.isNullOrEmpty()) {
                uuid = UUID.randomUUID().toString()
                getInstance().mSharedPreferences.edit().putString(KEY_DEVICE_UUID, uuid).apply()
            }
            return uuid
        }

    /**
     * Sets the general settings
     *
     * @param settings GeneralSettings to save.
     */
    @get:Synchronized
    @set:Synchronized
    var generalSettings: GeneralSettings?
        get() {
            // Falls back to a new default GeneralSettings when parsing gives null, so callers
            // always get an object despite the nullable type.
            return BasicConvertibleObject.fromJSON(getInstance().mSharedPreferences.getString(KEY_GENERAL_SETTINGS, ""), GeneralSettings::class.java)
                    ?: GeneralSettings()
        }
        set(settings) {
            // A null value is ignored and the saved settings are kept.
            if (settings != null) {
                // Stamps the caller's own object with the current time before saving, so the
                // passed instance changes too.
                settings.lastUpdate = System.currentTimeMillis()
                getInstance().mSharedPreferences.edit().putString(KEY_GENERAL_SETTINGS, settings.toJSON().toString()).apply()
            }
        }

    @Synchronized
    fun getRingtonesHistory(): ArrayList<Ringtone> {
        val ringtonesHistoryStr = getInstance().mSharedPreferences.getString(KEY_RINGTONES_HISTORY, "")
        // Each element is converted to a Ringtone here. A null result becomes an empty
        // list.
        var historyList = BasicConvertibleObject.fromJSON(ringtonesHistoryStr, ArrayList::class.java)
                ?.mapNotNullTo(ArrayList<Ringtone>()) { convertElement(it, Ringtone::class.java) }
        if (historyList == null) {
            historyList = ArrayList()
        }
        return historyList
    }

    @Synchronized
    fun setRingtonesHistory(ringtonesHistory: ArrayList<Ringtone>?) {
        // A null list is saved as an empty string.
        val ringtonesHistoryJsonStr = if(ringtonesHistory == null) "" else ringtonesHistory.toJSON().toString()
        getInstance().mSharedPreferences.edit().putString(KEY_RINGTONES_HISTORY, ringtonesHistoryJsonStr).apply()
    }

    @Synchronized
    fun getRingtonesCurrentVersion(): RingtonesVersion? {
        val ringtonesVersionStr = getInstance().mSharedPreferences.getString(KEY_RINGTONES_VERSION, "")
        return BasicConvertibleObject.fromJSON<RingtonesVersion>(ringtonesVersionStr, RingtonesVersion::class.java)
    }

    @Synchronized
    fun setRingtonesCurrentVersion(ringtonesVersion: RingtonesVersion?) {
        // A null version is saved as an empty string.
        val ringtonesVersionStr = ringtonesVersion?.toJSON()?.toString() ?: ""
        getInstance().mSharedPreferences.edit().putString(KEY_RINGTONES_VERSION, ringtonesVersionStr).apply()
    }

    /**
     * Returns saved credentials for MQTT, `null` if an error encountered.
     *
     * @return Credentials
     */
    @get:Synchronized
    @set:Synchronized
    var mqttCredentials: Credentials?
        get() {
            // Reads this instance's own store rather than going through getInstance(); the file is
            // the same because GROUP_NAME is fixed.
            val credentialsJsonStr = mSharedPreferences.getString(KEY_MQTT_CREDENTIALS, null)
            return BasicConvertibleObject.fromJSON<Credentials>(credentialsJsonStr, Credentials::class.java)
        }
        set(credentials) {
            // Null credentials are saved as an empty string, not removed.
            val credentialsJsonStr = credentials?.toJSON() ?: ""
            mSharedPreferences.edit().putString(KEY_MQTT_CREDENTIALS, credentialsJsonStr).apply()
        }

    @get:Synchronized
    val panelSNMqtt: String?
        get() {
            // Returns "" when no list has been saved.
            return mSharedPreferences.getString(KEY_MQTT_PANELS, "")
        }

    @Synchronized
    fun setPanelSNMqtt(value: String?) {
        // Passing null removes the key, as SharedPreferences does for a null string, so the getter
        // then returns "".
        mSharedPreferences.edit().putString(KEY_MQTT_PANELS, value).apply()
    }

    /**
     * Set the doorbells SN list
     * @param value
     */
    @Synchronized
    fun setDoorbellsSNMqtt(value: String?) {
        mSharedPreferences.edit().putString(KEY_MQTT_DOORBELLS, value).apply()
    }

    @get:Synchronized
    val doorbellsSNMqtt: String?
        get() {
            return mSharedPreferences.getString(KEY_MQTT_DOORBELLS, "")
        }

    companion object {

        /**
         * Set by the first constructed instance's init. getInstance creates an instance on demand,
         * and that instance then registers itself.
         */
        private var sInstance: Preferences? = null

        /**
         * This is the preference file name; if it changes, values saved under the old name are no
         * longer read.
         */
        const val GROUP_NAME = "pdx_general_prefs"
        const val KEY_DEVICE_UUID = "device_uuid"
        const val KEY_GENERAL_SETTINGS = "general_settings"
        const val KEY_INSTALLER_INFO_LIST = "installer_info_list"
        const val KEY_LOGCAT_SENT_COUNTER = "logcat_sent_counter"
        const val KEY_MANDATORY_UPDATE_DIALOG_DISPLAY_DATE = "mandatory_update_dialog_display_date"
        const val KEY_FOREGROUND_SERVICE_NOTIFICATION_CHANNELS_CLEANUP = "foreground_service_notification_channels_cleanup"
        const val KEY_TRANSLATION_LIST_LAST_UPDATE = "translation_list_last_update"
        const val KEY_RINGTONES_HISTORY = "ringtones_history"
        const val KEY_RINGTONES_VERSION = "ringtones_version"
        const val KEY_MQTT_CREDENTIALS = "mqtt_credentials"
        const val KEY_MQTT_PANELS = "mqtt_panels"
        const val KEY_MQTT_DOORBELLS = "mqtt_doorbells"

        /**
         * Returns the registered instance, or a new one if none exists yet.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): Preferences = sInstance ?: Preferences()
    }

}
