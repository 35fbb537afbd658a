/*
 * Keeps app-wide user preferences together with per-site and per-doorbell data in one object. Site
 * settings, doorbell ringtones and doorbell statuses sit in private or keyed maps that callers
 * reach through get, set and delete methods, and each of these methods builds the map key the same
 * way for every call. Purchase history can only grow by appending, and the companion constants
 * name the states of the PGM tab dialog.
 */
package com.renvotra.gold.utils.generalSettings.model

import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.Models.SoundSettings
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellStatusResponse
import com.renvotra.gold.repository.billing.BillingInfoModel
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.PanelLanguage
import com.renvotra.neware.model.SitesFromDbModel
import java.util.Locale

class GeneralSettings : BasicConvertibleObject() {

    /**
     * setSiteSettings stores under siteSettings.getKey(), while get and delete look up by
     * siteId.toString(), so an entry is found only when getKey() yields that same string.
     */
    @JvmField var siteSettingsList = HashMap<String, SiteSettings>() //siteId to SiteSettings
    var pendingInstallationSiteList = ArrayList<SitesFromDbModel>()
    var showSiteListDragDropTutorial = true;

    var generalPanicInfo: PanicInfo? = PanicInfo()

    var biometricLoginEnabled : Boolean? = null
    var biometricLoginTimeout: Long = 5 * 60 * 1000L // 5 min
    var lastBiometricLoginTimestamp: Long = 0L

    /**
     * Keyed by "TOKEN/SERIAL" in upper case and reached only through the doorbell status methods
     * below.
     */
    private val doorbellStatusList = HashMap<String, DoorBellStatusResponse>()

    private val doorbellRingtoneList = HashMap<String, DoorbellRingtoneSettings>() //doorbellSerial to DoorbellRingtoneSettings

    var showDoorbellRecordingSharingConversionAlert: Boolean = true

    var doorbellUpgradeKey: String? = "t"

    var generalSoundSettings: SoundSettings? = null
    var customRingtoneList = ArrayList<Ringtone>()

    var permissionAskedOnce: Boolean = false
    var language: String? = null
    var panelLanguage: PanelLanguage? = null

    var lastShownPanicFeatureTutorial: Long = 0L
    var showPanicFeatureTutorial: Boolean = false

    var pushNotificationsGroupingEnabled: Boolean = false

    var notificationChannelCreationMap = HashMap<String, Long>()

    //Purchase History
    var customerBillingInfo: BillingInfoModel? = null
    /**
     * The private setter means the list is never replaced from outside; it only grows through
     * addPurchaseHistoryList.
     */
    var purchaseHistoryList: ArrayList<PurchaseHistorySettings> = ArrayList()
        private set

    //Client Billing Details
    var clientBillingDetails: ClientBillingDetails? = null

    var lastUpdate: Long = 0

    var backgroundNotificationsServiceEnabled: Boolean = false
    var showStorageManagementInfo: Boolean = true

    /**
     * Holds one of the three PGM_TAB_DIALOG_DISPLAY_STATUS constants and starts at NONE.
     */
    var pgmTabDialogDisplayStatus: Int = PGM_TAB_DIALOG_DISPLAY_STATUS_NONE

    var soundSettingsVersion: String? = null

    var  apiBaseUrlType = -1

    var showRecordingsListStorageInfo: Boolean = true
    var recordingsStorageMaxSize:Long = 2684354560L

    companion object {
        const val PGM_TAB_DIALOG_DISPLAY_STATUS_NONE: Int = 0
        const val PGM_TAB_DIALOG_DISPLAY_STATUS_LATER: Int = 1
        const val PGM_TAB_DIALOG_DISPLAY_STATUS_STOP: Int = 2
    }

    /**
     * Appends without checking for duplicates, so adding the same list twice stores every entry
     * twice.
     */
    fun addPurchaseHistoryList(list: ArrayList<PurchaseHistorySettings>) {
        this.purchaseHistoryList.addAll(list)
    }

    //region Sound Settings
    fun setGeneralSound(settings: SoundSettings?) {
        this.generalSoundSettings = settings
    }

    fun getGeneralSound(): SoundSettings? {
        return this.generalSoundSettings
    }
    //endregion

    //region Doorbell Ringtone
    fun getDoorbellRingtone(doorbellSerial: String): DoorbellRingtoneSettings? {
        return this.doorbellRingtoneList[doorbellSerial]
    }

    /**
     * Null is the only way to remove an entry; any other model replaces the one stored for that
     * serial.
     */
    fun setDoorbellRingtone(doorbellSerial: String, model: DoorbellRingtoneSettings?) {
        if (model == null) { //delete Doorbell ringtone
            this.doorbellRingtoneList.remove(doorbellSerial)
        } else {
            this.doorbellRingtoneList[doorbellSerial] = model
        }
    }
    //endregion

    //region Site Settings
    fun setSiteSettings(siteSettings: SiteSettings) {
        this.siteSettingsList[siteSettings.getKey()] = siteSettings
    }

    fun getSiteSettings(siteId: Long): SiteSettings? {
        return this.siteSettingsList[siteId.toString()]
    }

    fun deleteSiteSettings(siteId: Long) {
        this.siteSettingsList.remove(siteId.toString())
    }
    //endregion

    //region DoorbellStatus
    fun getDoorbellStatus(siteToken: String?, doorbellSerial: String?): DoorBellStatusResponse? {
        // A null or empty token or serial returns null without touching the map.
        if (siteToken.isNullOrEmpty() || doorbellSerial.isNullOrEmpty()) {
            return null
        }
        return doorbellStatusList[getDoorbellStatusKey(siteToken, doorbellSerial)]
    }

    fun setDoorbellStatus(siteToken: String?, doorbellSerial: String?, response: DoorBellStatusResponse) {
        // A null or empty token or serial makes this a silent no-op, so nothing is stored.
        if (siteToken.isNullOrEmpty() || doorbellSerial.isNullOrEmpty()) {
            return
        }
        doorbellStatusList[getDoorbellStatusKey(siteToken, doorbellSerial)] = response
    }

    fun deleteDoorbellStatus(siteToken: String, doorbellSerial: String) {
        if (siteToken.isNotEmpty() && doorbellSerial.isNotEmpty())
            doorbellStatusList.remove(getDoorbellStatusKey(siteToken, doorbellSerial))
    }

    /**
     * Upper-cases both parts with Locale.ROOT so lookups ignore case; e.g. "ab12" and "dx9" give
     * "AB12/DX9".
     */
    private fun getDoorbellStatusKey(siteToken : String, deviceId: String): String {
        return "%s/%s".format(siteToken.uppercase(Locale.ROOT), deviceId.uppercase(Locale.ROOT))
    }
    //endregion

}
