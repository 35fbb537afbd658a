/*
 * Collects the stored settings for one site, from panel details and login flags to maps of
 * per-area, per-doorbell and per-site entries. Callers reach the maps through paired get and set
 * methods, and each method picks its own key. Area dashboards use their own areaIndex, control
 * settings use this object's siteId, and doorbell settings and assigned outputs use the doorbell
 * serial. The dashboard, control and doorbell setters ignore null, while the image and output
 * setters remove the entry instead. getKey renders siteId as text.
 */
package com.renvotra.gold.utils.generalSettings.model

import com.google.gson.annotations.SerializedName
import com.renvotra.gold.Models.AssignedOutput
import com.renvotra.gold.Models.SoundSettings
import com.renvotra.gold.Widget.WidgetArea
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.PanelLanguage

class SiteSettings : BasicConvertibleObject {
    @JvmField var siteId:Long = 0
    var siteName:String? = null
    var siteEmail:String? = null
    /**
     * @return the panelLanguage
     */
    /**
     * @param panelLanguage the panelLanguage to set
     */
    var panelLanguage:PanelLanguage? = PanelLanguage("en", 0)
    @JvmField var panelVersion:String? = null
    @kotlin.jvm.JvmField
    var  supportPanelWidget = false
    @JvmField var  supportActionCommands = false
    @JvmField var panelSerial:String? = null
    @JvmField var panelType:String? = null
    var customerId:String? = null
    var encryptionKey:String? = null
    var  successfulLoggedIn = false
    /**
     * Serialized under the JSON name firstSuccessLogin, so the stored key stays fixed even if this
     * property is renamed.
     */
    @SerializedName("firstSuccessLogin")
    var  shouldCheckFingerprintSetup = true
    var panelLanguageEqualsAppLanguage = false
    var  fingerPrintInUse = false
    @JvmField var lastLoginUserId = 0
    @JvmField var   lastLoginIsMaster = false
    var showedDoorbellPlans = false
    var  isHideShortcutsEnable = false
    @JvmField var    widgetAreas = ArrayList<WidgetArea>()
    var panicInfo = PanicInfo()
    var isUserRecordingBlock:Boolean? = null
    var lastSelectedTab:Int = 0
    @JvmField var lastSeenPushId:Long = 0
    var panicStatus:PanicStatus? = PanicStatus()
    var    areaImageList = HashMap<Int, String>()
    var    areaDashboardList = HashMap<Int, AreaDashboard>()

    // Per-site control settings, keyed by site id
    var     controlSettings = HashMap<Long, ControlSettings>()
    var doorbellSettingsList = HashMap<String, DoorbellSettings>()
    var areaWrapperList = ArrayList<AreaWrapper>()
    var shortcuts = ArrayList<ShortcutItemSettings>()
    var  declineUpgradeIp = false
    var    assignedDoorbellOutputList = HashMap<String, AssignedOutput>()
    var soundSettings:SoundSettings? = null
    var  doorbellMaxSavedRecords = 50
    var   showRecordingDeleteToolTip = true
    var   showRecordingPremiumPromotion = true
    @JvmField var lastRecordingSync:String? = null
    /**
     * Name and email default to null, so callers may pass only the site id.
     */
    constructor(siteId:Long,  siteName:String? = null, siteEmail:String? = null)  : super()
    {
        this.siteId = siteId
        this.siteName = siteName
        this.siteEmail = siteEmail
    }
    constructor() : super()
    {

    }
    /**
     * A second dashboard with the same areaIndex replaces the first.
     */
    fun setAreaDashboard(value: AreaDashboard?) {
        value?.apply {
            areaDashboardList[this.areaIndex] = this
        }
    }
    fun getAreaDashboard(areaIndex:Int) : AreaDashboard? {
        return areaDashboardList[areaIndex]
    }


    fun setControlSettings(value:ControlSettings?)
    {
        value?.apply {
            // Keyed by this object's siteId, not by any id held inside the value.
            controlSettings[this@SiteSettings.siteId] = this
        }
    }
    // Returns this site's control settings, or a fresh empty one if none is stored
    @JvmName("getControlSettings_2")
    fun getControlSettings():ControlSettings
    {
        var result = controlSettings[siteId]
        // The fresh default is not put into the map, so edits to it are kept only if passed back
        // through setControlSettings. The JVM name avoids a clash with the generated getter of the
        // controlSettings map.
        if (result == null)
        {
            result = ControlSettings()
            result.siteId = siteId
            result.pgmSettingsList = ArrayList()
            result.accessSettingsList = ArrayList()
        }
        return  result
    }
    fun setDoorbellSettings(value:DoorbellSettings?) {
        value?.apply {

            // A value whose serial is null is dropped without error.
            serial?.let {
                doorbellSettingsList[it] = this
            }

        }
    }
    fun deleteDoorbellSettings()
    {
        doorbellSettingsList.clear()
    }
    fun getDoorbellSettings() : ArrayList<DoorbellSettings> {
        // Returns a new list, so changing it leaves the map alone, and its order follows HashMap
        // iteration rather than insertion.
        return ArrayList(doorbellSettingsList.values)
    }
    fun getAreaImageUrl(areaIndex:Int) : String? {
        return areaImageList[areaIndex]
    }
    fun setAreaImageUrl(areaIndex:Int, value :String?) {
        // Both null and an empty string clear the entry, so getAreaImageUrl then returns null for
        // that index.
        if (value.isNullOrEmpty()) {
            areaImageList.remove(areaIndex)
        } else {
            areaImageList[areaIndex] = value
        }
    }
    fun getAssignedOutput(doorbellSerial:String) : AssignedOutput? {
        return assignedDoorbellOutputList[doorbellSerial]
    }
    fun  setAssignedOutput(doorbellSerial:String, value:AssignedOutput?) {
        value?.apply {
            assignedDoorbellOutputList[doorbellSerial] = this
        } ?: assignedDoorbellOutputList.remove(doorbellSerial)

    }
    fun getKey() : String{
        // For example, siteId 42 gives the key "42".
        return  siteId.toString()
    }
    fun getLastRecordingSync() : String? {
        return lastRecordingSync
    }
    fun setLastRecordingSync(timestamp:String?) {
        lastRecordingSync = timestamp
    }
}
