/*
 * Backs a doorbell firmware upgrade screen: each doorbell from the model becomes a DoorBell from
 * the factory and is wrapped in a list-item delegate, which gets an online ping, a status fetch
 * and its own upgrade-status polling loop. After the list is published, a second loop fetches the
 * version list from a URL built with the settings key, gives each delegate the latest and sorted
 * versions, and recounts pending updates every 2000 ms. Update and revert both send a binary URL
 * through setUpgrade and record updateFinishVersion, which the polling loop writes into the
 * delegate when progress reaches 100.
 */
package com.renvotra.gold.ui.screens.doorbellUpgrade

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.databinding.delegates.DoorbellUpgradeListItemDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.DoorbellVersion
import com.renvotra.gold.Models.DoorbellVersionsResponse
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.getInt
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.getResponse
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.VersionNumber
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DoorbellUpgradeViewModel (
    internal val context: Context,
    private val doorBellRepo: DoorBellRepo,
    private val doorBellFactory: DoorBellFactory
) : ViewModel() {

    val delegateListLiveData: MutableLiveData<ArrayList<DoorbellUpgradeListItemDelegate>> = MutableLiveData()

    val checkingForUpdatesLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val allDevicesUpToDateLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val updatesFoundLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val updatesFoundLabelLiveData: MutableLiveData<String> = MutableLiveData()

    val updateMessageLiveData: MutableLiveData<String> = MutableLiveData()

    val confirmRevertDialogLiveData: MutableLiveData<DoorbellUpgradeListItemDelegate> = MutableLiveData()

    /**
     * When this is null or its list is empty, the loop in checkForUpdates fetches again. Otherwise
     * the loop only recounts updates.
     */
    var versionListResponse: DoorbellVersionsResponse? = null

    /**
     * Both jobs are kept so that a restart first passes the running job to safeCancelAndJoin
     * before storing the new one.
     */
    var checkForUpdatesJob: Job? = null
    var updatesCountJob: Job? = null

    /**
     * Holds one polling job per doorbellSerial, so loading the same device again replaces its loop
     * rather than adding a second one.
     */
    val refreshUpgradeStateJobMap = hashMapOf<String, Job>()

    /**
     * Makes the all-up-to-date banner sequences run one after another.
     */
    val allDevicesUpdatedMutex = Mutex()

    /**
     * One value for the whole screen. It is written when an update or revert starts, and copied
     * into a delegate's version once that delegate's poll sees completion.
     */
    var updateFinishVersion = ""
    var doorbellVersionUrl = ""

    fun loadDelegateList(model: DoorbellUpgradeModel) {
        val doorbellList = model.doorbellList.map { doorBellFactory.getDoorbell(it.first, it.second, 1) }
        loadDelegateList(doorbellList)
    }

    private fun loadDelegateList(doorbellList: List<DoorBell>) {
        // Rebuilt on every load, so a key set by changeUpgradeKey is used by the next fetch.
        doorbellVersionUrl = "https://firmware-service.example/versions/prod?doorbell="+ GeneralSettingsManager.getInstance().doorbellUpgradeKey

        val delegateList = doorbellList.map {
            DoorbellUpgradeListItemDelegate(it).also { delegate ->
                delegate.setUpdateClickListener(this::onItemUpdateClick)
                // Reverting is not started here. The delegate is posted so the screen can ask for
                // confirmation first.
                delegate.setRevertClickListener { confirmRevertDialogLiveData.postValue(it) }
                updateIsOnline(delegate)
                updateStatus(delegate)
                startRefreshUpgradeStatus(delegate)
            }
        }

        // Set synchronously before checkForUpdates, because that loop reads the delegates from
        // this LiveData.
        delegateListLiveData.value = ArrayList(delegateList)
        checkForUpdates()
        delegateListLiveData.value?.let { showAllDevicesUpdated(it.map { d -> d.doorbell }) }
    }

    private fun checkForUpdates() {
        viewModelScope.launch(Dispatchers.IO) {
            checkForUpdatesJob?.safeCancelAndJoin()
            checkForUpdatesJob = safeLaunch {
                while (isActive) {
                    if (versionListResponse?.versions.isNullOrEmpty()) {
                        checkingForUpdatesLiveData.postValue(true)

                        val basicRequest = BasicRequest(0, doorbellVersionUrl, null, null)
                        val response = basicRequest.getResponse(context)
                        versionListResponse = BasicConvertibleObject.fromJSON(response.data, DoorbellVersionsResponse::class.java)
                        val latestVersion = getLatestVersion()
                        // Each delegate gets the greatest version along with the full ascending
                        // list. Both are null when the response has no versions.
                        delegateListLiveData.value?.forEach { it.setLatestVersion(latestVersion, sortVersionList()) }
                        checkingForUpdatesLiveData.postValue(false)
                    }
                    countUpdates()

                    delay(2000)
                }
            }
        }
    }

    /**
     * Sorts ascending with VersionNumber.compare and takes the last element. An empty or missing
     * list gives null.
     */
    internal fun getLatestVersion(): DoorbellVersion? {
        return versionListResponse?.versions
            ?.sortedWith { v1, v2 -> VersionNumber.compare(v1.version, v2.version) }
            ?.lastOrNull()
    }

    internal fun sortVersionList(): List<DoorbellVersion>? {
        return versionListResponse?.versions
            ?.sortedWith { v1, v2 -> VersionNumber.compare(v1.version, v2.version) }
    }

    /**
     * Counts delegates that have updates and are not already updating. Example: with 3 delegates,
     * 2 pending and 1 updating, the count is 2, the label is formatted with 2, and the found flag
     * is true because the list size 3 is greater than 1. With a single delegate, the label is
     * still posted but the flag is false.
     */
    internal fun countUpdates() {
        viewModelScope.launch {
            updatesCountJob?.safeCancelAndJoin()
            updatesCountJob = safeLaunch {
                var updatesCount = 0
                delegateListLiveData.value?.forEach {delegate ->
                    if (delegate.hasUpdates && !delegate.isUpdating)
                        updatesCount++
                }

                when {
                    updatesCount == 0 -> {
                        updatesFoundLiveData.postValue(false)
                    }

                    updatesCount > 0 -> {
                        updatesFoundLabelLiveData.postValue(
                            stringFormat(true, TranslationManager.getString(R.string.updates_were_found), updatesCount)
                        )

                        updatesFoundLiveData.postValue((delegateListLiveData.value?.size ?: 0) > 1)
                    }
                }
            }
        }
    }

    /**
     * Inside the mutex, posts true when the repo's counter is null or 0, then posts false after
     * 2000 ms, so the banner shows only briefly.
     */
    private fun showAllDevicesUpdated(doorbellList: List<DoorBell>) {
        viewModelScope.launch {
            allDevicesUpdatedMutex.withLock {
                doorBellRepo.getUpdatesCounter(doorbellList) { allDevicesUpToDateLiveData.postValue( (it ?: 0) == 0) }
                delay(2000)
                allDevicesUpToDateLiveData.postValue(false)
            }
        }
    }

    /**
     * Starts every pending delegate through its own button handler, then hides the update-all
     * banner.
     */
    fun onUpdateAllClick() {
        delegateListLiveData.value?.forEach {
            if (it.hasUpdates && !it.isUpdating)
                it.onUpdateBtnClick()
        }
        updatesFoundLiveData.postValue(false)
    }

    fun onItemUpdateClick(delegate: DoorbellUpgradeListItemDelegate) {
        viewModelScope.launch(Dispatchers.IO) {
            getLatestVersion()?.let { latestVersion ->
                latestVersion.url?.takeIf { it.isNotEmpty() }?.let { binUrl ->
                    delegate.hasUpdates = false
                    delegate.isOpen = false

                    val upgradeResp = delegate.doorbell.setUpgrade(binUrl)
                    if (upgradeResp.success) {
                        delegate.setUpdateState("")
                        delegate.updateProgress = 0
                        delegate.isUpdating = true
                        // Falls back to "-" when the version has no number.
                        updateFinishVersion = latestVersion.version ?: "-"
                    } else {
                        delegate.hasUpdates = true
                        updateMessageLiveData.postValue(upgradeResp.message)
                    }

                    countUpdates()
                }
            }
        }
    }

    private fun updateStatus(delegate: DoorbellUpgradeListItemDelegate) {
        viewModelScope.launch(Dispatchers.IO) {
            delegate.setDoorbellStatus(delegate.doorbell.getStatus())
        }
    }

    private fun startRefreshUpgradeStatus(delegate: DoorbellUpgradeListItemDelegate) {
        viewModelScope.launch {
            // Keyed by doorbellSerial.
            refreshUpgradeStateJobMap[delegate.doorbell.doorbellSerial]?.safeCancelAndJoin()
            refreshUpgradeStateJobMap[delegate.doorbell.doorbellSerial] = safeLaunch {
                while (isActive) {
                    // Poll slowly while idle, faster while an upgrade is in progress
                    var delay = 5000L
                    val resp = delegate.doorbell.getUpgradeStatus()
                    // Progress is read with 0 as the fallback.
                    val progress = getInt(resp.progress, 0)
                    when {
                        // Completion needs an earlier poll to have stored progress above 0,
                        // because a new update resets updateProgress to 0. Example: polls of 40
                        // then 100 finish the update, but a first poll of 100 does not.
                        delegate.isUpdating &&
                        delegate.updateProgress > 0 &&
                        progress == 100 -> {
                            delegate.updateProgress = 100
                            delegate.version = updateFinishVersion
                            delegate.setUpdateState(resp.message)

                            // Once an upgrade finishes, revert is disabled.
                            delegate.canRevert = false

                            delay = 2000L
                        }

                        resp.isUpgrading() -> {
                            delegate.isUpdating = true
                            delegate.updateProgress = progress
                            delegate.setUpdateState(resp.message)
                            delegate.hasUpdates = false
                            delay = 2000L
                        }

                        else -> delegate.isUpdating = false
                    }
                    delay(delay)
                }
            }
        }
    }

    /**
     * Same flow as onItemUpdateClick, but it uses the delegate's revertVersion instead of the
     * latest version. Nothing happens when that version or its URL is missing or empty.
     */
    fun revertVersion(delegate: DoorbellUpgradeListItemDelegate) {
        viewModelScope.launch(Dispatchers.IO) {
            delegate.revertVersion?.let { revertVersion ->
                revertVersion.url?.takeIf { it.isNotEmpty() }?.let { binUrl ->
                    delegate.hasUpdates = false
                    delegate.isOpen = false

                    val upgradeResp = delegate.doorbell.setUpgrade(binUrl)
                    if (upgradeResp.success) {
                        delegate.setUpdateState("")
                        delegate.updateProgress = 0
                        delegate.isUpdating = true
                        updateFinishVersion = revertVersion.version ?: "-"
                    } else {
                        delegate.hasUpdates = true
                        updateMessageLiveData.postValue(upgradeResp.message)
                    }

                    countUpdates()
                }
            }
        }
    }

    fun changeUpgradeKey (textInput: String,  model: DoorbellUpgradeModel) {
        // A blank input falls back to the "t" key
        val key = if(textInput.trim().isEmpty()) "t" else textInput.trim()
        GeneralSettingsManager.getInstance().doorbellUpgradeKey = key
        // Clearing the response makes the restarted loop fetch again under the new key.
        versionListResponse = null
        loadDelegateList(model)
    }

    private fun updateIsOnline(delegate: DoorbellUpgradeListItemDelegate) {
        viewModelScope.launch {
            // Online only when the ping returns HTTP 200. The offline icon is enabled only after
            // this first result is known.
            delegate.isOnline = delegate.doorbell.sendPing().code == HttpURLConnection.HTTP_OK
            delegate.showOffLineIcon = true
        }
    }
}
