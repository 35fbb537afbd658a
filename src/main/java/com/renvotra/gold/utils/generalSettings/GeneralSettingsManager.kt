/*
 * Holds the app's general and per-site settings in one in-memory GeneralSettings object, loaded
 * lazily from Preferences, and exposes typed getters and setters over it. Every setter changes
 * that object and then calls notifyChange. Besides the data-binding notification, notifyChange
 * marks the state dirty and restarts a five-second debounce job. When that job fires, save writes
 * the whole object back to Preferences, but only if the dirty flag is still set. Per-site values
 * follow a get-modify-put pattern through getSiteSettings and setSiteSettings, and a null site
 * maps to site id 0.
 */
package com.renvotra.gold.utils.generalSettings

import androidx.databinding.BaseObservable
import com.renvotra.gold.Models.AssignedOutput
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.Models.SoundSettings
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellStatusResponse
import com.renvotra.gold.Preferences
import com.renvotra.gold.getNotNull
import com.renvotra.gold.getPanelType
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.repository.billing.BillingInfoModel
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.model.ClientBillingDetails
import com.renvotra.gold.utils.generalSettings.model.GeneralSettings
import com.renvotra.gold.utils.generalSettings.model.PanicInfo
import com.renvotra.gold.utils.generalSettings.model.PanicStatus
import com.renvotra.gold.utils.generalSettings.model.PurchaseHistorySettings
import com.renvotra.gold.utils.generalSettings.model.ShortcutItemSettings
import com.renvotra.gold.utils.generalSettings.model.SiteSettings
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.PanelLanguage
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.util.Locale

/**
 * Extends BaseObservable so bound views see every setter's notifyChange. The shared instance is
 * whichever manager is constructed first.
 */
class GeneralSettingsManager : BaseObservable() {

    companion object {
        /**
         * Set only by the init block of the first manager constructed. getInstance reads it but
         * never assigns it.
         */
        private var sInstance: GeneralSettingsManager? = null

        /**
         * The shared instance, for callers that read it as a property.
         */
        val instance: GeneralSettingsManager
            /**
             * The JvmName is needed because the default getter name getInstance() would clash with
             * the JVM signature of the getInstance function below.
             */
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        @Synchronized
        fun getInstance(): GeneralSettingsManager {
            // When nothing is registered, this builds a new manager whose init block stores itself
            // in sInstance, so later calls return that same object. Synchronized keeps two threads
            // calling here at the same time from both constructing one.
            return if (sInstance != null) {
                sInstance!!
            } else GeneralSettingsManager()
        }
    }

    /**
     * KoinJavaComponent.inject returns a Lazy, so Preferences and the scope are resolved on first
     * use, not at construction.
     */
    private val preferences: Preferences by KoinJavaComponent.inject(Preferences::class.java)
    private val coroutineScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)

    /**
     * Read from Preferences once, on first access, with defaults used when nothing is stored. All
     * accessors read and write this single object, and save writes it back whole.
     */
    private val mGeneralSettings: GeneralSettings by lazy { preferences.generalSettings ?: GeneralSettings() }

    /**
     * Set by onChange and cleared by save just before writing, so a save that runs while it is
     * false writes nothing.
     */
    private var mHasChanged = false
    /**
     * The pending debounced save. Each change cancels it and replaces it with a new one.
     */
    private var mSaveJob: Job? = null

    /**
     * clearOldSoundSettings runs on every construction and always calls notifyChange, so each new
     * manager also loads the stored settings and schedules a save about five seconds later.
     */
    init {
        if (sInstance == null) {
            sInstance = this
        }
        clearOldSoundSettings()
    }

    /**
     * Runs asynchronously and returns before the write happens. The flag is cleared before the
     * write, so a change made during the write sets it again and gets its own save. It also
     * cancels and waits for any pending debounced job, so an immediate save is not followed by a
     * stale one.
     */
    fun save() {
        coroutineScope.safeLaunch {
            if (mHasChanged) {
                mHasChanged = false
                mSaveJob?.safeCancelAndJoin()
                Timber.e("SAVING GENERAL SETTINGS")
                preferences.generalSettings = mGeneralSettings
            }
        }
    }

    /**
     * Like every property setter here, this only changes the in-memory object. Persistence happens
     * later, through the debounce that notifyChange starts.
     */
    var showStorageManagementInfo: Boolean
        get() {
            return mGeneralSettings.showStorageManagementInfo
        }
        set(showStorageManagementInfo) {
            mGeneralSettings.showStorageManagementInfo = showStorageManagementInfo
            notifyChange()
        }

    var showRecordingsListStorageInfo: Boolean
        get() {
            return mGeneralSettings.showRecordingsListStorageInfo
        }
        set(showRecordingsListStorageInfo) {
            mGeneralSettings.showRecordingsListStorageInfo = showRecordingsListStorageInfo
            notifyChange()
        }

    var recordingsStorageMaxSize: Long
        get() {
            return mGeneralSettings.recordingsStorageMaxSize
        }
        set(recordingsStorageMaxSize) {
            mGeneralSettings.recordingsStorageMaxSize = recordingsStorageMaxSize
            notifyChange()
        }

    /**
     * Exposes the live object. Edits made directly on it skip notifyChange, so they reach
     * Preferences only when some other change triggers a save.
     */
    val settings: GeneralSettings
        get() {
            return mGeneralSettings
        }

    fun getSiteSettings(siteId: Long): SiteSettings {
        // For a site with no entry, this returns a fresh SiteSettings that is not stored. For
        // example, siteId 42 with no entry yields defaults carrying siteId 42, and it is added
        // only if it is later passed to setSiteSettings.
        return settings.getSiteSettings(siteId) ?: SiteSettings().also { it.siteId = siteId }
    }

    fun getSiteSettings(site: SitesFromDbModel?): SiteSettings {
        // A null site, or a site whose id is null, uses site id 0.
        return getSiteSettings(site?.id ?: 0L)
    }

    /**
     * Every per-site setter below ends here, which makes this the point where a freshly created
     * SiteSettings is handed back to GeneralSettings.
     */
    fun setSiteSettings(siteSettings: SiteSettings) {
        settings.setSiteSettings(siteSettings)
        notifyChange()
    }

    fun deleteSiteSettings(site: SitesFromDbModel?) {
        deleteSiteSettings(site?.id ?: 0L)
    }

    fun deleteSiteSettings(siteId: Long) {
        settings.deleteSiteSettings(siteId)
        notifyChange()
    }

    fun getPgmTabDialogDisplayStatus(): Int {
        return mGeneralSettings.pgmTabDialogDisplayStatus
    }

    fun setPgmTabDialogDisplayStatus(status: Int) {
        mGeneralSettings.pgmTabDialogDisplayStatus = status
        notifyChange()
    }

    var clientBillingDetails: ClientBillingDetails?
        get() {
            return mGeneralSettings.clientBillingDetails
        }
        set(clientBillingDetails) {
            mGeneralSettings.clientBillingDetails = clientBillingDetails
            notifyChange()
        }

    /**
     * Returns the default panel language or null if not set.
     * Warning! Don't use for panel operation, use [getActualDefaultPanelLanguage()][getActualDefaultPanelLanguage] instead for non-site scopes.
     */
    fun getDefaultPanelLanguage(): PanelLanguage? {
        return settings.panelLanguage
    }

    /**
     * Use for operation at panel. Returns the [default settings][GeneralSettings.getPanelLanguage] language, or english when it is null.
     */
    fun getActualDefaultPanelLanguage(): PanelLanguage {
        // Looks up English by its language code when no default panel language has been set.
        return getDefaultPanelLanguage() ?: PNLanguageUtilNew.getPanelLanguageByCode(Locale.ENGLISH.language)
    }

    /**
     * Please use existing PanelLanguages.
     *
     * @param site site, or null for the default site id 0
     * @return returns language or null when not set
     */
    fun getPanelLanguage(site: SitesFromDbModel?): PanelLanguage? {
        return getSiteSettings(site).panelLanguage
    }

    /**
     * Use for panel operation. Get site settings language or the [default settings][GeneralSettings.getPanelLanguage] or english if not set.
     */
    fun getActualPanelLanguage(site: SitesFromDbModel?): PanelLanguage {
        // This is a three-step fallback. A site with no language and a default of German returns
        // German. With neither set, it returns English.
        return getPanelLanguage(site) ?: getActualDefaultPanelLanguage()
    }

    fun setPanelLanguage(value: PanelLanguage?) {
        mGeneralSettings.panelLanguage = value
        notifyChange()
    }

    fun setPanelLanguage(site: SitesFromDbModel?, value: PanelLanguage?) {
        // The put-back step is needed: for a site with no stored entry, getSiteSettings returns a
        // new object, and the change would otherwise be lost with it.
        val siteSettings = getSiteSettings(site)
        siteSettings.panelLanguage = value
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun setPanelInfo(site: SitesFromDbModel, panelVersion: String?, panelSerial: String?) {
        val siteSettings = getSiteSettings(site)
        siteSettings.panelVersion = panelVersion
        siteSettings.panelSerial = panelSerial
        // The panel type is derived from the serial through getPanelType, so it is recomputed on
        // each call, including when the serial is null.
        siteSettings.panelType = getPanelType(panelSerial)
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getPendingInstallationSiteList(): ArrayList<SitesFromDbModel> {
        return mGeneralSettings.pendingInstallationSiteList
    }

    fun addPendingInstallationSite(site: SitesFromDbModel) {
        // Works as an upsert keyed by site id. Adding a site whose id is already listed replaces
        // that entry in place instead of appending a duplicate.
        val indexToReplace = mGeneralSettings.pendingInstallationSiteList.indexOfFirst { s -> s.id == site.id }

        if (indexToReplace == -1) {
            mGeneralSettings.pendingInstallationSiteList.add(site)
        } else {
            mGeneralSettings.pendingInstallationSiteList[indexToReplace] = site
        }
        notifyChange()
    }

    fun removePendingInstallationSite(site: SitesFromDbModel) {
        // Removes every entry sharing the site id, not just the first.
        mGeneralSettings.pendingInstallationSiteList.removeIf { s -> s.id == site.id }
        notifyChange()
    }

    /**
     * Show the tutorial only if it is enabled and has never been shown
     */
    fun shouldShowPanicFeatureTutorial(): Boolean {
        return showPanicFeatureTutorial && getLastShownPanicFeatureTutorial() == 0L /* 0 when never been shown */
    }

    var showPanicFeatureTutorial: Boolean
        get() {
            return mGeneralSettings.showPanicFeatureTutorial
        }
        set(shouldShowTutorial) {
            mGeneralSettings.showPanicFeatureTutorial = shouldShowTutorial
            notifyChange()
        }

    fun getLastShownPanicFeatureTutorial(): Long {
        return mGeneralSettings.lastShownPanicFeatureTutorial
    }

    /**
     * Any non-zero time stored here makes shouldShowPanicFeatureTutorial return false from then
     * on, even while the tutorial flag stays enabled.
     */
    fun setLastShownPanicFeatureTutorial(timeInMillis: Long) {
        mGeneralSettings.lastShownPanicFeatureTutorial = timeInMillis
        notifyChange()
    }

    /**
     * Key for saving permission from location
     */
    var locationPermissionAskedOnce: Boolean
        get() {
            return mGeneralSettings.permissionAskedOnce
        }
        set(askedOnce) {
            mGeneralSettings.permissionAskedOnce = askedOnce
            notifyChange()
        }

    var showSiteListDragDropTutorial: Boolean
        get() {
            return mGeneralSettings.showSiteListDragDropTutorial
        }
        set(showTutorial) {
            mGeneralSettings.showSiteListDragDropTutorial = showTutorial
            notifyChange()
        }

    /**
     * Grouping is always enabled.
     */
    val pushNotificationsGroupingEnabled: Boolean
        get() = true

    /**
     * The stored flag is read and written here, but pushNotificationsGroupingEnabled ignores it
     * and returns true.
     */
    var pushNotificationsGroupEnabled: Boolean
        get() = mGeneralSettings.pushNotificationsGroupingEnabled
        set(value) {
            mGeneralSettings.pushNotificationsGroupingEnabled = value
            notifyChange()
        }

    /**
     * Nullable, so null is stored and returned as is, separately from true and false.
     */
    var biometricLoginEnabled: Boolean?
        get() {
            return mGeneralSettings.biometricLoginEnabled
        }
        set(value) {
            mGeneralSettings.biometricLoginEnabled = value
            notifyChange()
        }

    /**
     * Last selected tab index
     */
    fun getLastSelectedTab(site: SitesFromDbModel): Int {
        return getSiteSettings(site).lastSelectedTab
    }

    fun setLastSelectedTab(site: SitesFromDbModel?, value: Int) {
        val siteSettings = getSiteSettings(site)
        siteSettings.lastSelectedTab = value
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getSiteSuccessfulLoggedIn(site: SitesFromDbModel?): Boolean {
        return getSiteSettings(site).successfulLoggedIn
    }

    fun setSiteSuccessfulLoggedIn(site: SitesFromDbModel, value: Boolean) {
        val siteSettings = getSiteSettings(site)
        siteSettings.successfulLoggedIn = value
        setSiteSettings(siteSettings)
        notifyChange()
    }

    var generalPanicInfo: PanicInfo
        get() {
            // The fallback PanicInfo is not stored. Changes made to it are kept only if it is
            // assigned back through this setter.
            return mGeneralSettings.generalPanicInfo ?: PanicInfo()
        }
        set(generalPanicInfo) {
            mGeneralSettings.generalPanicInfo = generalPanicInfo
            notifyChange()
        }

    fun getSitePanicStatus(site: SitesFromDbModel?): PanicStatus {
        // As with generalPanicInfo, the default PanicStatus is not stored. Passing null to
        // setSitePanicStatus clears the stored status.
        return getSiteSettings(site).panicStatus ?: PanicStatus()
    }

    fun setSitePanicStatus(site: SitesFromDbModel?, panicStatus: PanicStatus?) {
        val siteSettings = getSiteSettings(site)
        siteSettings.panicStatus = panicStatus
        setSiteSettings(siteSettings)
        notifyChange()
    }

    var backgroundNotificationsServiceEnabled: Boolean
        get() {
            return settings.backgroundNotificationsServiceEnabled
        }
        set(enabled) {
            settings.backgroundNotificationsServiceEnabled = enabled
            notifyChange()
        }

    fun getAreaImageUrl(site: SitesFromDbModel?, areaIndex: Int): String? {
        val siteSettings = getSiteSettings(site)
        return siteSettings.getAreaImageUrl(areaIndex)
    }

    fun setAreaImageUrl(site: SitesFromDbModel?, areaIndex: Int, areaUrl: String?) {
        val siteSettings = getSiteSettings(site)
        siteSettings.setAreaImageUrl(areaIndex, areaUrl)
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getAreaWrapperList(site: SitesFromDbModel?): ArrayList<AreaWrapper> {
        return getSiteSettings(site).areaWrapperList
    }

    fun setAreaWrapperList(site: SitesFromDbModel?, list: ArrayList<AreaWrapper>) {
        // An empty list is ignored, so this method cannot clear the stored areas. A non-empty list
        // replaces the stored contents in place.
        if (list.isEmpty()) {
            return
        }
        val siteSettings = getSiteSettings(site)
        siteSettings.areaWrapperList.clear()
        siteSettings.areaWrapperList.addAll(list)
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getDoorbellStatus(doorBell: DoorBell?): DoorBellStatusResponse? {
        // A null doorbell forwards null for both the token and the serial, leaving the result to
        // GeneralSettings.
        return getDoorbellStatus(doorBell?.siteToken, doorBell?.doorbellSerial)
    }

    fun getDoorbellStatus(customData: NotificationCustomData?): DoorBellStatusResponse? {
        // A null custom data object returns null without any lookup.
        customData ?: return null
        return getDoorbellStatus(customData.siteToken, customData.doorbellSerial)
    }

    fun getDoorbellStatus(siteToken: String?, doorbellSerial: String?): DoorBellStatusResponse? {
        return mGeneralSettings.getDoorbellStatus(siteToken, doorbellSerial)
    }

    fun setDoorbellStatus(siteToken: String?, doorbellSerial: String?, response: DoorBellStatusResponse) {
        mGeneralSettings.setDoorbellStatus(siteToken, doorbellSerial, response)
        notifyChange()
    }

    fun setLastSeenPushId(site: SitesFromDbModel, pushId: Long) {
        val siteSettings = getSiteSettings(site)
        siteSettings.lastSeenPushId = pushId
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getLastSeenPushId(site: SitesFromDbModel?): Long {
        return getSiteSettings(site).lastSeenPushId
    }

    fun getAssignedOutput(site: SitesFromDbModel?, doorbellSerial: String?): AssignedOutput? {
        // The serial goes through getNotNull before it is used as a key, and setAssignedOutput
        // does the same, so the getter and setter use identical keys.
        return getSiteSettings(site).getAssignedOutput(getNotNull(doorbellSerial))
    }

    fun setAssignedOutput(site: SitesFromDbModel?, doorbellSerial: String?, output: AssignedOutput?) {
        val siteSettings = getSiteSettings(site)
        siteSettings.setAssignedOutput(getNotNull(doorbellSerial), output)
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getDoorbellMaxSavedRecords(site: SitesFromDbModel): Int {
        return getSiteSettings(site).doorbellMaxSavedRecords
    }

    fun setDoorbellMaxSavedRecords(site: SitesFromDbModel, maxSavedRecords: Int) {
        val siteSettings = getSiteSettings(site)
        siteSettings.doorbellMaxSavedRecords = maxSavedRecords
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getShowDoorbellRecordingSharingConversionAlert(): Boolean {
        return mGeneralSettings.showDoorbellRecordingSharingConversionAlert
    }

    fun setShowDoorbellRecordingSharingConversionAlert(showAlert: Boolean) {
        mGeneralSettings.showDoorbellRecordingSharingConversionAlert = showAlert
        notifyChange()
    }

    var doorbellUpgradeKey: String?
        get() {
            return mGeneralSettings.doorbellUpgradeKey
        }
        set(key) {
            mGeneralSettings.doorbellUpgradeKey = key
            notifyChange()
        }

    fun getShortcutList(site: SitesFromDbModel?): ArrayList<ShortcutItemSettings> {
        return getSiteSettings(site).shortcuts
    }

    fun setShortcutList(site: SitesFromDbModel?, list: ArrayList<ShortcutItemSettings>) {
        val siteSettings = getSiteSettings(site)
        // Replaces the stored shortcuts wholesale, in the order given.
        siteSettings.shortcuts.clear()
        siteSettings.shortcuts.addAll(list)
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getIsHideShortcutEnable(site: SitesFromDbModel?): Boolean {
        return getSiteSettings(site).isHideShortcutsEnable
    }

    fun setIsHideShortcutEnable(site: SitesFromDbModel?, isEnable: Boolean) {
        val siteSettings = getSiteSettings(site)
        siteSettings.isHideShortcutsEnable = isEnable
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getSoundSettings(site: SitesFromDbModel): SoundSettings? {
        return getSiteSettings(site).soundSettings
    }

    fun setSoundSettings(site: SitesFromDbModel, soundSettings: SoundSettings?) {
        val siteSettings = getSiteSettings(site)
        siteSettings.soundSettings = soundSettings
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getCustomRingtoneList(): ArrayList<Ringtone> {
        // Returns a copy, so a caller's edits do not reach the stored list. Changes must go
        // through setCustomRingtoneList.
        return ArrayList(settings.customRingtoneList)
    }

    fun setCustomRingtoneList(list: ArrayList<Ringtone>) {
        settings.customRingtoneList.clear()
        settings.customRingtoneList.addAll(list)
        notifyChange()
    }

    fun getGeneralSound(): SoundSettings? {
        return settings.generalSoundSettings
    }

    fun setGeneralSound(soundSettings: SoundSettings?) {
        settings.generalSoundSettings = soundSettings
        notifyChange()
    }

    fun getShowRecordingDeleteToolTip(site: SitesFromDbModel): Boolean {
        return getSiteSettings(site).showRecordingDeleteToolTip
    }

    fun setShowRecordingDeleteToolTip(site: SitesFromDbModel, isVisible: Boolean) {
        val siteSettings = getSiteSettings(site)
        siteSettings.showRecordingDeleteToolTip = isVisible
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getNotificationChannelCreation(channelId: String): Long {
        // Returns 0 for a channel id that was never recorded.
        return settings.notificationChannelCreationMap.getOrDefault(channelId, 0L)
    }

    fun setNotificationChannelCreation(channelId: String, timestamp: Long) {
        settings.notificationChannelCreationMap[channelId] = timestamp
        notifyChange()
    }

    fun deleteNotificationChannelCreation(channelId: String) {
        settings.notificationChannelCreationMap.remove(channelId)
        notifyChange()
    }

    fun deleteSimilarNotificationChannelCreation(identifier: String, notAs: Boolean) {
        // The comparison works as an xor. With identifier "door" and keys "doorA" and "panelB",
        // notAs true removes "doorA", while notAs false removes "panelB". The prefix match ignores
        // case. filter builds a separate map, so removing from the original while iterating is not
        // a concurrent modification.
        settings.notificationChannelCreationMap.filter {
            it.key.startsWith(identifier, true) != !notAs    // "xor" is used, this query deletes similar notifications if notAs == true
        }.also {
            it.forEach { channel ->
                settings.notificationChannelCreationMap.remove(channel.key)
            }
        }
        notifyChange()
    }

    /**
     * Returns the live list from GeneralSettings. Additions should go through
     * addPurchaseHistoryList so they trigger a save.
     */
    val purchaseHistoryList: ArrayList<PurchaseHistorySettings>
        get() {
            return settings.purchaseHistoryList
        }

    fun addPurchaseHistoryList(list: ArrayList<PurchaseHistorySettings>) {
        settings.addPurchaseHistoryList(list)
        notifyChange()
    }

    fun getIsUserRecordingBlock(site: SitesFromDbModel?): Boolean? {
        return getSiteSettings(site).isUserRecordingBlock
    }

    fun setIsUserRecordingBlock(site: SitesFromDbModel?, isBlock: Boolean?) {
        val siteSettings = getSiteSettings(site)
        siteSettings.isUserRecordingBlock = isBlock
        setSiteSettings(siteSettings)
        // save is called directly so the flag is written without waiting for the five-second
        // debounce, though the write is still asynchronous. The notifyChange that follows
        // schedules one more save.
        save()
        notifyChange()
    }

    /**
     * Compares the stored marker case-insensitively. On a mismatch, it sets the marker, then
     * clears the general sound settings and each site's sound settings, so the wipe happens once
     * per marker change.
     */
    private fun clearOldSoundSettings() {
        if (!"pdx6_".equals(
                settings.soundSettingsVersion,
                true
            )
        ) {
            settings.soundSettingsVersion = "pdx6_"
            settings.setGeneralSound(null)
            // Iterates over a snapshot copy of the site settings entries.
            settings.siteSettingsList.toList().forEach {
                it.second.soundSettings = null
            }
        }
        // Called even when nothing was cleared, so every construction marks the settings dirty.
        notifyChange()
    }

    var biometricLoginTimeout: Long
        get() {
            return settings.biometricLoginTimeout
        }
        set(timeout) {
            settings.biometricLoginTimeout = timeout
            notifyChange()
        }

    var lastBiometricLoginTimestamp: Long
        get() {
            return settings.lastBiometricLoginTimestamp
        }
        set(value) {
            settings.lastBiometricLoginTimestamp = value
            notifyChange()
        }

    fun getEncryptionKey(site: SitesFromDbModel?): String? {
        return getSiteSettings(site).encryptionKey
    }

    fun setEncryptionKey(site: SitesFromDbModel?, value: String?) {
        val siteSettings = getSiteSettings(site)
        siteSettings.encryptionKey = value
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getDeclineUpgradeIp(site: SitesFromDbModel?): Boolean {
        return getSiteSettings(site).declineUpgradeIp
    }

    fun setDeclineUpgradeIp(site: SitesFromDbModel?, value: Boolean) {
        val siteSettings = getSiteSettings(site)
        siteSettings.declineUpgradeIp = value
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getShowedDoorbellPlans(site: SitesFromDbModel?): Boolean {
        return getSiteSettings(site).showedDoorbellPlans
    }

    fun setShowedDoorbellPlans(site: SitesFromDbModel?, value: Boolean) {
        val siteSettings = getSiteSettings(site)
        siteSettings.showedDoorbellPlans = value
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getLastRecordingSync(site: SitesFromDbModel?): String? {
        return getSiteSettings(site).lastRecordingSync
    }

    fun setLastRecordingSync(site: SitesFromDbModel?, timestamp: String?) {
        val siteSettings = getSiteSettings(site)
        siteSettings.setLastRecordingSync(timestamp)
        setSiteSettings(siteSettings)
        notifyChange()
    }

    fun getShowRecordingPremiumPromotion(site: SitesFromDbModel?): Boolean {
        return getSiteSettings(site).showRecordingPremiumPromotion
    }

    fun setShowRecordingPremiumPromotion(site: SitesFromDbModel?, value: Boolean) {
        val siteSettings = getSiteSettings(site)
        siteSettings.showRecordingPremiumPromotion = value
        setSiteSettings(siteSettings)
        notifyChange()
    }

    /**
     * Every setter relies on this override: after the normal data-binding notification, onChange
     * marks the state dirty and restarts the save debounce.
     */
    override fun notifyChange() {
        super.notifyChange()
        onChange()
    }

    /**
     * Field-level binding notifications mark the state dirty and schedule a save in the same way.
     */
    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
        onChange()
    }

    /**
     * Debounces writes. With changes at 0 s and 2 s, the first pending job is cancelled at 2 s,
     * and the save runs at about 7 s.
     */
    private fun onChange() {
        mHasChanged = true

        coroutineScope.safeLaunch {
            // The previous job is cancelled and awaited before the new delay starts, so at most
            // one delayed save is pending at a time.
            mSaveJob?.safeCancelAndJoin()
            // Debounce: save 5 seconds after the last change
            mSaveJob = safeLaunch {
                // The 5000 ms delay is the debounce window, restarted by each change.
                delay(5000L)
                save()
            }
        }
    }

    var apiBaseUrlType: Int
        get() {
            return settings.apiBaseUrlType
        }
        set(apiBaseUrl) {
            settings.apiBaseUrlType = apiBaseUrl
            notifyChange()
        }

    /**
     * Holds the customer billing model alongside clientBillingDetails. Both are stored in the same
     * GeneralSettings object and saved together.
     */
    var customerBillingInfo: BillingInfoModel?
        get() = settings.customerBillingInfo
        set(customerBillingModel) {
            settings.customerBillingInfo = customerBillingModel
            notifyChange()
        }
}
