/*
 * Backs a tabbed site screen. It keeps the selected site and builds one streaming worker per
 * doorbell module, then publishes those workers as the tab list. It also exposes LiveData for the
 * current tab, event badge refreshes, recording block state and force-IP prompts. Two menu
 * delegates hold counters: a repeating doorbell updates check feeds the site one, and the size of
 * the troubles list feeds the other. The static-IP check, the event icon and the force-IP decision
 * all read the site stored by init, which is null until init runs.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.host

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.SiteTabMenuDelegate
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.modelv2.Trouble
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.gold.utils.streaming.DoorbellStreamingManager
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class TabbedScreenHostViewModel(
    private val context: Context,
    navigationRepo: NavigationRepo,
    private val doorBellFactory: DoorBellFactory,
    private val doorBellRepo: DoorBellRepo,
    private val doorbellStreamingManager: DoorbellStreamingManager,
    private val pushRepository: PushRepository
) : ViewModel() {
    private var site: SitesFromDbModel? = null
    private var doorbellList: ArrayList<DoorBell>? = null

    private var isPaused = false
    val siteMenuDelegate = SiteTabMenuDelegate()
    val troublesMenuDelegate = SiteTabMenuDelegate()
    var doorbellTabListLiveData: MutableLiveData<ArrayList<DoorbellStreamingWorker>?> = MutableLiveData()
    val tabHostVisibleLiveData = MutableLiveData<Boolean>(true)
    val isRecordingBlockLiveData = MutableLiveData<RecordingBlockType>()
    val updateEventIconLiveData = MutableLiveData<Unit>()
    val currentTabLiveData = LiveEvent<Int>()
    var showForceIPLiveData = MutableLiveData<ForceIpModel>()

    private var checkUpdatesDataJob: Job? = null

    /**
     * Creating this view model sets the shared navigation repo's type to USER as a side effect.
     */
    init {
        navigationRepo.navType = NavType.USER
    }

    /**
     * Both delegates start at zero count, non-master and visible. setIsMasterUser can change the
     * master flag afterwards.
     */
    fun init(site: SitesFromDbModel?) {
        this.site = site
        siteMenuDelegate.apply {
            updatesCounter = 0
            setIsMasterUser(false)
            setIsMenuVisible(true)
        }
        troublesMenuDelegate.apply {
            updatesCounter = 0
            setIsMasterUser(false)
            setIsMenuVisible(true)
        }
    }

    fun isStaticIpOnlySite(): Boolean {
        return site != null && site!!.isStaticIpOnlySite
    }

    /**
     * A module with a null serial still gets a doorbell, built with an empty serial.
     */
    fun loadDoorbellList(siteToken: String, list: ArrayList<V5Site.Module>) {
        doorbellList = arrayListOf<DoorBell>().apply {
            list.forEach {
                add(
                    doorBellFactory.getDoorbell(
                        siteToken,
                        it.serial ?: "",
                        1
                    )
                )
            }
        }

        // Old workers must be stopped before the new list is posted, because
        // stopDoorbellStreamWorkers reads the current LiveData value. Posting first would leave
        // the previous workers running and unregistered.
        stopDoorbellStreamWorkers()
        postDoorbellList()
        refreshDoorbellUpdateStatus()
    }

    private fun postDoorbellList() {
        // Every worker gets the same flag. A list of one gives true, and a list of two gives false
        // to both.
        val isSingleDoorbell = doorbellList != null && doorbellList!!.size == 1
        // setValue must be called on the main thread. Each worker loads its thumbnail and starts
        // streaming before observers see the list, and a null doorbell list posts null.
        doorbellTabListLiveData.value = doorbellList?.map {
            doorbellStreamingManager.getWorker(it, isSingleDoorbell).apply {
                loadThumbnail()
                start()
            }
        }?.let { ArrayList(it) }
    }

    // Polls the doorbell updates counter every 5 seconds while not paused; each check is limited to 10 seconds.
    private fun refreshDoorbellUpdateStatus() {
        viewModelScope.launch {
            // The previous polling loop is cancelled and joined before a replacement is started,
            // so a reload does not leave the old loop polling the old list.
            checkUpdatesDataJob?.safeCancelAndJoin()
            checkUpdatesDataJob = safeLaunch {
                while (isActive) {
                    if (!isPaused)
                        withTimeoutOrNull(10000) {
                            // The check runs in its own viewModelScope coroutine, and the loop
                            // resumes once that returns. checkDoorbellUpdates only issues the
                            // request, so the count arrives later through the callback. If the
                            // timeout fires, the wait is dropped but the launched coroutine is not
                            // cancelled.
                            suspendCancellableCoroutine<Boolean> { job ->
                                viewModelScope.launch {
                                    checkDoorbellUpdates()
                                    job.resumeIfActive(true)
                                }
                            }
                        }

                    delay(5000)
                }
            }
        }
    }

    private fun checkDoorbellUpdates() {
        doorbellList?.let {
            // A null count from the repo is shown as 0.
            doorBellRepo.getUpdatesCounter(it) { updateCount ->
                siteMenuDelegate.updatesCounter = updateCount ?: 0
            }
        }
    }

    /**
     * While paused, the loop skips the check but keeps waiting 5 seconds per cycle, so checks
     * resume within one delay after unpausing.
     */
    fun setIsPaused(isPaused: Boolean) {
        this.isPaused = isPaused
    }

    fun onDestroy() {
        stopDoorbellStreamWorkers()
        // Fresh instances replace the old ones, and observers attached to the old LiveData stop
        // receiving values.
        doorbellTabListLiveData = MutableLiveData()
        showForceIPLiveData = MutableLiveData()
    }

    private fun stopDoorbellStreamWorkers() {
        doorbellTabListLiveData.value?.forEach {
            it.stop()
            doorbellStreamingManager.removeWorker(it)
        }
        // The list is emptied in place, so observers are not notified of the change.
        doorbellTabListLiveData.value?.clear()
    }

    fun getEventTabIcon(currentTab: Int): Drawable? {
        // The query starts one past the last seen push id. For example, a last seen id of 41
        // queries from 42.
        val unseenPushEntries = pushRepository.getPushForSite(
            site?.siteUserId,
            GeneralSettingsManager.getInstance().getLastSeenPushId(site) + 1
        )
        // The badge is suppressed while tab 3 is showing, since getNavStartId maps 3 to the events
        // tab.
        return if (unseenPushEntries.isNotEmpty() && currentTab != 3) {
            ContextCompat.getDrawable(context, R.drawable.tabbed_screen_menu_selector_events_badge)
        } else {
            ContextCompat.getDrawable(context, R.drawable.tabbed_screen_menu_selector_events)
        }
    }

    fun updateEventTabIcon() {
        updateEventIconLiveData.postValue(Unit)
    }

    fun setCurrentTab(value: Int) {
        currentTabLiveData.postValue(value)
    }

    fun updateTroubles(troubleList: ArrayList<Trouble>?) {
        troublesMenuDelegate.updatesCounter = troubleList?.size ?: 0
    }

    fun onForceIPUpgrade(ipModel: ForceIpModel?) {
        if (ipModel == null)
            return
        // Once the user has declined the IP upgrade for this site, only a model with forceShow
        // true is shown. A null forceShow counts as not forced.
        if (GeneralSettingsManager.getInstance().getDeclineUpgradeIp(site)
            && ipModel.forceShow != true
        )
            return
        // postValue lets this be called from any thread.
        showForceIPLiveData.postValue(ipModel)
    }

    fun setIsMasterUser(isMasterUser: Boolean) {
        siteMenuDelegate.setIsMasterUser(isMasterUser)
        troublesMenuDelegate.setIsMasterUser(isMasterUser)
    }

    fun updateIsUserRecordingBlock(recordingBlockType: RecordingBlockType) {
        isRecordingBlockLiveData.postValue(recordingBlockType)
    }

    /**
     * Position 0, and any position not listed, opens the security tab.
     */
    fun getNavStartId(tabPosition: Int) = when (tabPosition) {
        1 -> R.id.doorbell_tab
        2 -> R.id.control_tab
        3 -> R.id.events_tab
        else -> R.id.security_tab
    }
}
