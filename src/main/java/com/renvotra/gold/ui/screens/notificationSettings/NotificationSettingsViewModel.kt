/*
 * Backs a notification settings screen for one site: it loads the master and user push
 * configuration, shows it as eight toggle items and writes the user's choices back. loadData must
 * run first, because it sets the site that getPushConfig and setPushConfig read, and both stop
 * early while the site is null. updateUi turns the two configurations into item states, and
 * onItemClick and resetSettings change those states. saveSettings then sends them through
 * setPushConfig, which registers for push and retries once if the first write fails. Results reach
 * the view through LiveData values and one-shot LiveEvent signals, posted from IO coroutines.
 */
package com.renvotra.gold.ui.screens.notificationSettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate
import com.renvotra.gold.repository.notifications.NotificationRepo
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.model.PushUsersResponse
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Item states are plain fields, changed from both the main thread (onItemClick) and IO coroutines
 * (getPushConfig, resetSettings, onSaveClick).
 */
class NotificationSettingsViewModel(private val sitesRepository: SitesRepository,
                                     private val notificationRepo: NotificationRepo) : ViewModel() {

    /**
     * Null until loadData runs. While it is null, loading only toggles the spinner and saving
     * reports failure.
     */
    private var site : SitesFromDbModel? = null
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val enableSaveBtnLiveData = MutableLiveData<Boolean>()
    /**
     * Set by any accepted tap or by a reset. While it is false, saveSettings skips the network and
     * reports success.
     */
    private var hasChange = false

    /**
     * Summary toggle: updateAllItemDelegate marks it checked when any child is checked and enabled
     * when any child is enabled.
     */
    val allItemDelegate = NotificationSettingsItemDelegate()
    val alarmItemDelegate = NotificationSettingsItemDelegate()
    val armItemDelegate = NotificationSettingsItemDelegate()
    val systemItemDelegate = NotificationSettingsItemDelegate()
    val doorbellAlertItemDelegate = NotificationSettingsItemDelegate()
    val doorbellMotionItemDelegate = NotificationSettingsItemDelegate()
    val doorbellRecordItemDelegate = NotificationSettingsItemDelegate()
    val doorbellEventsItemDelegate = NotificationSettingsItemDelegate()

    val showResetConfirmationLiveData = LiveEvent<Unit>()
    val showFailedSavingLiveData = LiveEvent<Unit>()
    val showFailedLoadingLiveData = LiveEvent<Unit>()
    val dismissLiveData = LiveEvent<Unit>()
    val hasResetLiveData = MutableLiveData<Boolean>()

    /**
     * Nothing shown here ever sets the alarm item's isEnabled to true, so onItemClick ignores
     * direct taps on it. Its checked state follows the summary toggle instead.
     */
    init {
        allItemDelegate.label = TranslationManager.getString(R.string.all_notifications)

        alarmItemDelegate.label = TranslationManager.getString(R.string.alarm)
        alarmItemDelegate.description = TranslationManager.getString(R.string.alarm_always_sent_while_notification_settings_on)
        alarmItemDelegate.isEnabled = false

        armItemDelegate.label = TranslationManager.getString(R.string.arm_disarm)

        systemItemDelegate.label = TranslationManager.getString(R.string.system_messages)

        doorbellAlertItemDelegate.label = TranslationManager.getString(R.string.system_settings_activity_alert)

        doorbellMotionItemDelegate.label = TranslationManager.getString(R.string.motion)

        doorbellRecordItemDelegate.label = TranslationManager.getString(R.string.record)

        doorbellEventsItemDelegate.label = TranslationManager.getString(R.string.events)

        // The save button stays off until the first accepted tap in onItemClick.
        enableSaveBtnLiveData.postValue(false)
    }

    /**
     * The site lookup runs on the calling thread; only the remote fetch moves to IO.
     */
    fun loadData(siteId : Long) {
        site = sitesRepository.getSiteBySiteId(siteId)
        getPushConfig()
    }

    fun getPushConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            // Local copy so the null check smart-casts the mutable property.
            val site = site
            if (site == null) {
                hideLoading()
                return@launch
            }
            val masterPushConfig = notificationRepo.getPushConfig(site)
            // A null result counts as a failed load. Every item is disabled, so taps, save and
            // reset all do nothing afterwards.
            if (masterPushConfig != null) {
                hasResetLiveData.postValue(true)
                updateUi(masterPushConfig.masterFilter, masterPushConfig.userFilter)
            } else {
                allItemDelegate.isEnabled = false
                getItemDelegateList().map {it.isEnabled = false }
                showFailedLoadingLiveData.postValue(Unit)
            }
            hideLoading()
        }
    }

    /**
     * A master flag restricts an item only when it is exactly false. A null master object or a
     * null field leaves the item allowed, with its checked state taken from the user setting.
     * Example: master armDisarm null and user armDisarm true gives an unrestricted, checked,
     * enabled item. The alarm branches never touch isEnabled.
     */
    private fun updateUi(masterPushConfig: PushUsersResponse.PushSettings?, userPushSettings: PushUsersResponse.PushSettings?) {
        if (masterPushConfig?.alarmPanic == false) {
            alarmItemDelegate.isRestricted = true
            alarmItemDelegate.isChecked = false
        } else {
            alarmItemDelegate.isRestricted = false
            alarmItemDelegate.isChecked = userPushSettings?.alarmPanic == true
            alarmItemDelegate.hasDescription = alarmItemDelegate.isChecked
        }

        if (masterPushConfig?.armDisarm == false) {
            armItemDelegate.isRestricted = true
            armItemDelegate.isChecked = false
            armItemDelegate.isEnabled = false
        } else {
            armItemDelegate.isRestricted = false
            armItemDelegate.isChecked = userPushSettings?.armDisarm == true
            armItemDelegate.isEnabled = true
        }

        if (masterPushConfig?.troubles == false) {
            systemItemDelegate.isRestricted = true
            systemItemDelegate.isChecked = false
            systemItemDelegate.isEnabled = false
        } else {
            systemItemDelegate.isRestricted = false
            systemItemDelegate.isChecked = userPushSettings?.troubles == true
            systemItemDelegate.isEnabled = true
        }

        // The alert, motion and record items share the doorbellRecordingsLive master flag, so all
        // three are restricted or allowed together.
        if (masterPushConfig?.doorbellRecordingsLive == false) {
            doorbellAlertItemDelegate.isRestricted = true
            doorbellAlertItemDelegate.isChecked = false
            doorbellAlertItemDelegate.isEnabled = false
        } else {
            doorbellAlertItemDelegate.isRestricted = false
            doorbellAlertItemDelegate.isChecked = userPushSettings?.doorbellAlert == true
            doorbellAlertItemDelegate.isEnabled = true
        }

        if (masterPushConfig?.doorbellRecordingsLive == false) {
            doorbellMotionItemDelegate.isRestricted = true
            doorbellMotionItemDelegate.isChecked = false
            doorbellMotionItemDelegate.isEnabled = false
        } else {
            doorbellMotionItemDelegate.isRestricted = false
            doorbellMotionItemDelegate.isChecked = userPushSettings?.doorbellMotion == true
            doorbellMotionItemDelegate.isEnabled = true
        }

        if (masterPushConfig?.doorbellRecordingsLive == false) {
            doorbellRecordItemDelegate.isRestricted = true
            doorbellRecordItemDelegate.isChecked = false
            doorbellRecordItemDelegate.isEnabled = false
        } else {
            doorbellRecordItemDelegate.isRestricted = false
            doorbellRecordItemDelegate.isChecked = userPushSettings?.doorbellRecord == true
            doorbellRecordItemDelegate.isEnabled = true
        }

        if (masterPushConfig?.doorbellEvents == false) {
            doorbellEventsItemDelegate.isRestricted = true
            doorbellEventsItemDelegate.isChecked = false
            doorbellEventsItemDelegate.isEnabled = false
        } else {
            doorbellEventsItemDelegate.isRestricted = false
            doorbellEventsItemDelegate.isChecked = userPushSettings?.doorbellEvents == true
            doorbellEventsItemDelegate.isEnabled = true
        }

        updateAllItemDelegate()
    }

    /**
     * Same order as the PushSettings arguments built in setPushConfig. The summary toggle is left
     * out so it can be derived from this list.
     */
    private fun getItemDelegateList() = listOf(
        alarmItemDelegate,
        armItemDelegate,
        systemItemDelegate,
        doorbellAlertItemDelegate,
        doorbellMotionItemDelegate,
        doorbellRecordItemDelegate,
        doorbellEventsItemDelegate
    )

    private fun updateAllItemDelegate() {
        val itemDelegateList = getItemDelegateList()
        // Because the alarm counts here, an unrestricted checked alarm keeps the summary checked.
        // Example: with alarm and arm checked, unchecking arm leaves the summary checked, and the
        // sync below then keeps the alarm checked.
        allItemDelegate.isChecked = itemDelegateList.any { it.isChecked }
        allItemDelegate.isEnabled = itemDelegateList.any { it.isEnabled }
    }

    /**
     * When every item is disabled, whether from a failed load or full master restriction, the tap
     * produces no dismiss and no error.
     */
    fun onSaveClick() {
        viewModelScope.launch(Dispatchers.IO) {
            if (allItemDelegate.isEnabled.not()) {
                return@launch
            }

            if (saveSettings()) {
                dismissLiveData.postValue(Unit)
            } else {
                showFailedSavingLiveData.postValue(Unit)
            }
        }
    }

    /**
     * Disabled items ignore taps. Toggling the summary copies its new state to every unrestricted
     * child and leaves restricted ones unchecked. Toggling a child recomputes the summary.
     * Example: summary off, tap it, then every unrestricted child becomes checked.
     */
    fun onItemClick(delegate: NotificationSettingsItemDelegate) {
        if (delegate.isEnabled.not()) {
            return
        }

        if (delegate == allItemDelegate) {
            allItemDelegate.isChecked = allItemDelegate.isChecked.not()

            getItemDelegateList()
                .filter { it.isRestricted.not() }
                .forEach { it.isChecked = allItemDelegate.isChecked }
        } else {
            delegate.isChecked = delegate.isChecked.not()
            updateAllItemDelegate()
        }

        // Runs after either branch, so an unrestricted alarm always ends up matching the summary,
        // and its description shows only while it is checked.
        if (alarmItemDelegate.isRestricted.not()) {
            alarmItemDelegate.isChecked = allItemDelegate.isChecked
            alarmItemDelegate.hasDescription = alarmItemDelegate.isChecked
        }

        // Set even if a later tap undoes this one, so the save still goes to the server.
        hasChange = true
        enableSaveBtnLiveData.postValue(true)
    }

    /**
     * Only asks the view to confirm; resetSettings does the work.
     */
    fun onResetClick() {
        showResetConfirmationLiveData.postValue(Unit)
    }

    /**
     * Checks every unrestricted item, including the alarm, and saves at once. hasChange is forced
     * true so the write is never skipped.
     */
    fun resetSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            if (allItemDelegate.isEnabled.not()) {
                return@launch
            }

            allItemDelegate.isChecked = true
            getItemDelegateList()
                .filter { it.isRestricted.not() }
                .forEach { it.isChecked = true }
            alarmItemDelegate.hasDescription = alarmItemDelegate.isChecked
            hasChange = true

            if (saveSettings()) {
                dismissLiveData.postValue(Unit)
            } else {
                showFailedSavingLiveData.postValue(Unit)
            }
        }
    }

    private fun showLoading() {
        showLoadingLiveData.postValue(true)
    }

    private fun hideLoading() {
        showLoadingLiveData.postValue(false)
    }

    /**
     * Returns true with no request when the summary is disabled or nothing changed, so callers
     * dismiss the screen.
     */
    private suspend fun saveSettings() : Boolean {
        return when (allItemDelegate.isEnabled && hasChange) {
            true -> {
                setPushConfig()
            }
            false -> {
                true
            }
        }
    }

    /**
     * Fails at once without a site. The spinner is shown only for the network part.
     */
    private suspend fun setPushConfig() : Boolean {
        val site = site ?: return false

        // Sends the current checked state of each item. Restricted items always send false,
        // because updateUi unchecks them and the toggle paths skip them.
        val setPushSettings = PushUsersResponse.PushSettings(
            alarmItemDelegate.isChecked,
            armItemDelegate.isChecked,
            systemItemDelegate.isChecked,
            doorbellAlertItemDelegate.isChecked,
            doorbellMotionItemDelegate.isChecked,
            doorbellRecordItemDelegate.isChecked,
            doorbellEventsItemDelegate.isChecked
        )

        showLoading()
        // A var because the retry below may replace the first result.
        var isSettingsSaved = notificationRepo.setPushConfig(site, setPushSettings)
        if (isSettingsSaved.not()) {
            // Saving may fail when the device is not registered for push yet; register and retry once
            val isRegistered = notificationRepo.registerPush(site)
            // If registration fails, the first failed result stands.
            if (isRegistered) {
                isSettingsSaved = notificationRepo.setPushConfig(site, setPushSettings)
            }
        }
        if (isSettingsSaved) {
            // The site model is updated only after the server accepts the settings.
            site.setUserPushSettings(setPushSettings)
        }
        hideLoading()
        return isSettingsSaved
    }
}
