/*
 * Turns a SiteConnectionWorker's area and zone lists into LiveData for the security tab, showing
 * placeholder rows while no real data exists, and turns arm and disarm taps into armAll, disarmAll
 * or per-area arming calls. setWorker must come first: it stores the worker, seeds the area list
 * from saved settings and starts the event collectors. Until then, most methods reach the worker
 * through safe calls and so do nothing. An arming tap goes through a bypass check
 * (showAreaArmingBypass), which either emits a dialog event or calls doForceArming. doForceArming
 * then takes the single-area or all-area path. Per-wrapper armingBypass, lastArmState and
 * isPendingArmStateUpdate, plus lastArmAllBypass, carry the user's choices between taps, and
 * onResume, onPause and onStop drive the eye timer, shortcut flag, area persistence and badge
 * count.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import android.content.Context

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.R
import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.databinding.delegates.InstallerDetailsDelegate
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.PanelLanguageManager
import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import com.renvotra.gold.Models.AreaArmingBypassSelection
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.getPushTypeIcon
import com.renvotra.gold.toJSON
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.model.AlarmInMemoryItem
import com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostModel
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.CustomTabsHandler
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.Zone
import com.renvotra.neware.panel.PNEVO
import com.renvotra.neware.panel.PNPanel
import com.renvotra.neware.util.HexDump

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.leolin.shortcutbadger.ShortcutBadger

import timber.log.Timber

/**
 * Implements Observable by keeping data binding callbacks in its own PropertyChangeRegistry, next
 * to the LiveData fields the screen observes.
 */
class SiteSecurityTabViewModel(
    private val context: Context,
    private val sitesRepository: SitesRepository,
    private val panelLanguageManager: PanelLanguageManager,
    private val siteImageRepo: SiteImageRepo,
    private val pushRepository: PushRepository

) : ViewModel(), Observable {

    /**
     * Stays null until setWorker runs. Every use below goes through ?., so calls made before then
     * read empty lists or skip the panel command.
     */
    var siteConnectionWorker: SiteConnectionWorker? = null
    /**
     * Holds the coroutine that collects the worker's events. setWorker replaces it each time.
     */
    private var siteConnectionJob: Job? = null
    /**
     * Created by startEyeMoveTimer and cancelled by stopEyeMoveTimer. Tab switches and lifecycle
     * calls restart it.
     */
    private var zoneMoveEyeTimerJob: Job? = null
    /**
     * Only onPause writes true and only onResume writes false. It is internal, so code in the same
     * module can read the paused state.
     */
    internal var isPasued = false
    /**
     * stopEyeMoveTimer clears this item's moveEye flag after cancelling the timer. Nothing in this
     * class assigns it.
     */
    internal var lastEyeMotion: ZoneListItem? = null


    //obsevable
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    /**
     * Only toggleShowAll emits true, and onHeaderBgClick emits false.
     */
    val showAllArming: LiveEvent<Boolean> =
        LiveEvent()

    /**
     * Remembers the zone layout to restore when the user comes back from the area tab. It starts
     * as the grid layout.
     */
    private var zonesView = CustomTabsHandler.CustomTabState.ZONE_SELECTED_GRID

    /**
     * Call this before the arming and refresh methods, since they all read siteConnectionWorker.
     */
    fun setWorker(worker: SiteConnectionWorker) {
        siteConnectionWorker = worker

        //show the locally saved area list until the module list arrives
        if ((moduleAreaListLiveData.value?.size
                ?: 0) == 0
        ) updateAreaList(GeneralSettingsManager.getInstance().getAreaWrapperList(worker.site))


        // The old job is cancelled at once, then handed to the new coroutine, which calls
        // safeCancelAndJoin on it before starting its own collectors. This stops a collector for a
        // previous worker from running next to the new ones.
        val previousJob = siteConnectionJob
        previousJob?.cancel()
        siteConnectionJob = viewModelScope.launch {
            previousJob?.safeCancelAndJoin()
            // Arming events are collected in a child coroutine so that connection events on the
            // next line are collected at the same time. Both are children of siteConnectionJob, so
            // cancelling that job stops both.
            launch { collectModuleArmingEvents(worker) }
            collectModuleConnectionEvents(worker)
        }
    }

    /**
     * Emits true only when at least one area is listed. With a null or empty list, nothing is
     * emitted.
     */
    fun toggleShowAll() {
        if ((moduleAreaListLiveData.value?.size ?: 0) > 0) {
            showAllArming.value = true
        }
    }

    /**
     * Emits false to close the show-all arming view that toggleShowAll opened.
     */
    fun onHeaderBgClick() {
        showAllArming.value = false
    }

    /**
     * Starts on the area tab. zonesSelected and areasSelected are the only writers.
     */
    private val tabChanged = MutableLiveData(CustomTabsHandler.CustomTabState.AREA_SELECTED)

    val tabChangedLive: LiveData<CustomTabsHandler.CustomTabState>
        get() = tabChanged

    /**
     * Coming from the area tab keeps the remembered zonesView. Selecting zones while already on a
     * zone state resets it to the grid. Example: start on AREA_SELECTED, select zones, and the
     * grid is kept. Select zones again from the grid, and it is set to the grid again.
     */
    fun zonesSelected() {
        zonesView = if (tabChanged.value != CustomTabsHandler.CustomTabState.AREA_SELECTED) {
            CustomTabsHandler.CustomTabState.ZONE_SELECTED_GRID
        } else zonesView
        tabChanged.value = zonesView
        stopEyeMoveTimer()
        // The eye timer is stopped and then started again, so its delay counts from this tab
        // change.
        startEyeMoveTimer()
    }

    /**
     * Switches to the area tab and restarts the eye timer the same way as zonesSelected.
     */
    fun areasSelected() {
        tabChanged.value = CustomTabsHandler.CustomTabState.AREA_SELECTED
        stopEyeMoveTimer()
        startEyeMoveTimer()
    }

    //Area
    val moduleAreaListLiveData = MutableLiveData<ArrayList<AreaWrapper>>()
    /**
     * Holds the grouped zone list: for each area, a header item followed by that area's zones.
     */
    val moduleZoneListLiveData = MutableLiveData<ArrayList<ZoneListItem>>()
    /**
     * Receives the same grouped list as moduleZoneListLiveData. When a refresh finds no zones, it
     * keeps the previously shown list.
     */
    val moduleZoneListForAreaListLiveData = MutableLiveData<ArrayList<ZoneListItem>>()
    /**
     * The posted value comes from updateAreaList. It is true only when the first area has a panel
     * and that panel is not a PNEVO.
     */
    val supportsSleepLiveData = MutableLiveData<Boolean>()
    val isHideShortcutLiveData = MutableLiveData<Boolean>()
    /**
     * updateAreaList sets this true when more than three areas are listed.
     */
    val boxArmingAnimationLiveData = MutableLiveData<Boolean>()
    val installerDelegateLiveData = MutableLiveData<InstallerDetailsDelegate>()
    val showZoneBypassDialogLiveData = MutableLiveData<ZoneListItem>()
    /**
     * True when the installer delegate has an image or a name.
     */
    val haveInstallerDetails = MutableLiveData<Boolean>()
    /**
     * Posts Unit as a one-shot signal, because there is no payload to send.
     */
    val showSiteMenu = MutableLiveData<Unit>()
    val showAreaDashboardLiveData = LiveEvent<AreaDashboardHostModel>()

    /**
     * Carries the areas, the requested arm state and skipExitDelay. It is posted only when those
     * areas have open zones that can still be bypassed.
     */
    val showArmingBypassLiveData =
        LiveEvent<Triple<ArrayList<AreaWrapper>, ArmState, Boolean>>()

    val showAlarmInMemoryDialogLiveData = LiveEvent<List<AlarmInMemoryItem>>()
    /**
     * Fires when clearing alarm memory returns any status other than SUCCESS.
     */
    val showClearAlarmInMemoryFailedLiveData = LiveEvent<Unit>()

    /**
     * Builds AreaWrapper items from the worker's enabled areas and hands them to updateAreaList.
     */
    fun refreshModuleAreaList() {
        viewModelScope.launch {
            // With no worker, this is an empty list, so the saved list is used at the fallback
            // further down.
            val moduleAreaList = siteConnectionWorker?.moduleAreaList ?: CopyOnWriteArrayList()

            val site = siteConnectionWorker?.site

            var moduleAreaListWrapper = ArrayList<AreaWrapper>()
            val panelLanguage =
                GeneralSettingsManager.getInstance().getActualPanelLanguage(site)
            // The decoder for the site's panel language turns raw label bytes into text.
            val decoder = panelLanguageManager.getDecoder(panelLanguage.panelLanguageId)


            val globalList = GeneralSettingsManager.getInstance().getAreaWrapperList(site)
            // Disabled areas are skipped, so they never appear in the list.
            moduleAreaList.forEach { area ->
                val isEnabled = area.enabled()

                if (isEnabled) {
                    // A raw label is decoded. Without one, the saved wrapper with the same index
                    // supplies the label. Without either, the label becomes an empty string.
                    var label: String? = if (area.labelRaw == null) {
                        val wrapper = globalList.firstOrNull { it.index == area.index() }
                        (wrapper)?.label
                    } else {
                        decoder.GetString(area.labelRaw)
                    }

                    if (label == null) {
                        label = ""
                    }

                    // Each built wrapper starts as ArmState.DISARM, whatever the area's current
                    // state is. The area object and the language id are kept on it.
                    moduleAreaListWrapper.add(
                        AreaWrapper(
                            label,
                            area.index(),
                            ArmState.DISARM,
                            0,
                            GeneralSettingsManager.getInstance()
                                .getAreaImageUrl(site, area.index()),
                            area,
                            panelLanguage.panelLanguageId
                        )
                    )

                }
            }

            // With no worker or no enabled area, the saved list is shown. If that list is also
            // empty, updateAreaList swaps in placeholders.
            if (moduleAreaListWrapper.isEmpty()) moduleAreaListWrapper = globalList
            updateAreaList(moduleAreaListWrapper)
        }
    }

    /**
     * Posts an area list and the flags derived from it. postValue is used, so this may run off the
     * main thread, and .value updates only later.
     */
    private fun updateAreaList(moduleAreaListWrapper: ArrayList<AreaWrapper>) {
        // Site images reload on the IO dispatcher without holding up the list update.
        viewModelScope.launch(Dispatchers.IO) {
            siteConnectionWorker?.site?.siteToken?.let {
                siteImageRepo.reloadSiteImages(it)
            }
        }

        // An empty list is filled in place with the two placeholder areas, so the caller's list
        // object is changed.
        val areaList =
            if (moduleAreaListWrapper.isEmpty()) {
                val dummyList = getDummyArea()
                moduleAreaListWrapper.clear()
                moduleAreaListWrapper.addAll(dummyList)
                moduleAreaListWrapper
            } else moduleAreaListWrapper

        moduleAreaListLiveData.postValue(areaList)

        // Placeholder areas carry no area, so panel is null and the flag is false. For a real
        // first area, a PNEVO panel gives false and any other panel gives true.
        val panel = areaList.getOrNull(0)?.area?.panel
        val hideSleep = panel != null && panel !is PNEVO
        supportsSleepLiveData.postValue(hideSleep)
        // Example: two placeholder areas give false, and four real areas give true.
        boxArmingAnimationLiveData.postValue(areaList.size > 3)
    }

    /**
     * Calls notifyChange on each wrapper so bound views redraw with the areas' current data. It is
     * used on keep-alive events.
     */
    private fun notifyModuleAreaListChange() {
        moduleAreaListLiveData.value?.forEach { it.notifyChange() }
    }

    /**
     * Stays null until doForceArming takes its all-area path. After that, arming all areas reuses
     * this choice and skips the bypass check. The disarm events in onEvent clear per-area
     * armingBypass but leave this value as it is.
     */
    private var lastArmAllBypass: Boolean? = null

    /**
     * The tap is ignored when the target state equals the current one, unless the area is in alarm
     * or in exit delay. Disarming, or tapping the current state again during exit delay, arms at
     * once with bypass set to true. Otherwise, the area's remembered armingBypass is reused.
     * Without one, the bypass check runs.
     */
    fun onModuleAreaArmStateClick(areaWrapper: AreaWrapper, armState: ArmState) {
        if (armState != areaWrapper.areaArmState || areaWrapper.inAlarm || areaWrapper.inExitOrSpecialExitDelay) {

            val disarm = armState == ArmState.DISARM
            if (disarm || (areaWrapper.areaArmState == armState && areaWrapper.inExitOrSpecialExitDelay)) {
                onModuleAreaArmStateClick(areaWrapper, armState, true)
            } else {
                val bypass = areaWrapper.armingBypass
                bypass?.let {
                    onModuleAreaArmStateClick(areaWrapper, armState, bypass)
                }
                    ?: showAreaArmingBypass(arrayListOf(areaWrapper), armState, skipExitDelay = false)
            }
        }
    }

    /**
     * Launches armModuleArea on the main scope with the chosen bypass flag.
     */
    private fun onModuleAreaArmStateClick(
        areaWrapper: AreaWrapper,
        armState: ArmState,
        bypassArmingLowEntries: Boolean,
    ) {
        viewModelScope.launch { armModuleArea(areaWrapper, armState, bypassArmingLowEntries) }
    }

    /**
     * Disarming all areas never asks about bypass. Arming all areas reuses lastArmAllBypass when
     * it is set, and otherwise runs the bypass check over the whole list.
     */
    fun onModuleAllAreaStateClick(armState: ArmState) {
        if (armState == ArmState.DISARM) {
            onModuleAllAreaStateClick(armState, true)
        } else {
            lastArmAllBypass?.let {
                onModuleAllAreaStateClick(armState, it)
            } ?: kotlin.run {
                // A missing list becomes an empty one. With no zones to check, doForceArming then
                // takes the all-area path.
                showAreaArmingBypass(moduleAreaListLiveData.value ?: ArrayList(), armState, false)
            }
        }
    }

    /**
     * Sorts the areas into groups and sends one panel command for a single group. It runs on the
     * IO dispatcher via safeLaunch.
     */
    private fun onModuleAllAreaStateClick(armState: ArmState, bypassEntries: Boolean) {
        viewModelScope.safeLaunch(Dispatchers.IO) {
            val readyToDisarm = ArrayList<AreaWrapper>()
            val readyToArm = ArrayList<AreaWrapper>()
            val hasOpenEntry = ArrayList<AreaWrapper>()
            val forceArmByExitDelay = ArrayList<AreaWrapper>()
            // Wrappers without an area are left out of every group, and each area lands in at most
            // one group. Only an ARM request fills forceArmByExitDelay, taking areas whose last
            // request was FORCE_ARM and that are still in exit delay. readyToDisarm holds areas
            // already in the target state and in exit delay. readyToArm holds areas not in the
            // target state. hasOpenEntry holds areas already in the target state and out of delay.
            // Example for STAY: a DISARM area goes to readyToArm, a STAY area in delay goes to
            // readyToDisarm, and a settled STAY area goes to hasOpenEntry.
            moduleAreaListLiveData.value?.let { list ->

                if (armState == ArmState.ARM) {
                    forceArmByExitDelay.addAll(list.filter { it.area != null && it.lastArmState == ArmState.FORCE_ARM && it.inExitOrSpecialExitDelay })
                }

                readyToDisarm.addAll(list.filter { it.area != null && it.areaArmState == armState && it.inExitOrSpecialExitDelay && !forceArmByExitDelay.contains(it) })
                readyToArm.addAll(list.filter { it.area != null && it.areaArmState != armState && !forceArmByExitDelay.contains(it) })
                hasOpenEntry.addAll(
                    list.filter { it.area != null && it.areaArmState == armState && !it.inExitOrSpecialExitDelay && !forceArmByExitDelay.contains(it) }
                )
            }

            // Marks the areas of three groups as pending and records the target state on them.
            // Areas in forceArmByExitDelay are not marked.
            setRequestingAllAreasForArmState(listOf(readyToDisarm, readyToArm, hasOpenEntry).flatten(), armState)

            // DISARM, and any state not listed, maps to acDisarm.
            val pnAction = when (armState) {
                ArmState.ARM -> PNPanel.AreaAction.acFullArm
                ArmState.SLEEP -> PNPanel.AreaAction.acSleepArm
                ArmState.STAY -> PNPanel.AreaAction.acStayArm
                ArmState.FORCE_ARM -> PNPanel.AreaAction.acForceArm
                else -> PNPanel.AreaAction.acDisarm
            }

            when (pnAction) {
                PNPanel.AreaAction.acForceArm, PNPanel.AreaAction.acSleepArm, PNPanel.AreaAction.acStayArm, PNPanel.AreaAction.acFullArm -> {

                    // Only the first non-empty group is sent, in the order shown. In the STAY
                    // example, only the DISARM area is sent, with acStayArm and instant false. The
                    // other two areas are marked pending but not sent.
                    when {
                        // These areas are sent as acForceArm with instant true, whatever arm
                        // action was requested.
                        forceArmByExitDelay.isNotEmpty() -> {
                            siteConnectionWorker?.armAll(
                                forceArmByExitDelay.mapNotNull { it.area },
                                PNPanel.AreaAction.acForceArm,
                                bypassEntries,
                                instant = true
                            )
                        }
                        readyToArm.isNotEmpty() -> {
                            siteConnectionWorker?.armAll(
                                readyToArm.mapNotNull { it.area },
                                pnAction,
                                bypassEntries,
                                instant = false
                            )
                        }
                        // Areas that are already in the target state and in exit delay get the
                        // same action again, with instant true.
                        readyToDisarm.isNotEmpty() -> {
                            siteConnectionWorker?.armAll(
                                readyToDisarm.mapNotNull { it.area },
                                pnAction,
                                bypassEntries,
                                instant = true
                            )
                        }
                        hasOpenEntry.isNotEmpty() -> {
                            siteConnectionWorker?.armAll(
                                hasOpenEntry.mapNotNull { it.area },
                                pnAction,
                                bypassEntries,
                                instant = false
                            )
                        }
                    }
                }
                else -> {
                    // readyToArm holds every area not yet disarmed. Only when it is empty are the
                    // areas in hasOpenEntry sent instead.
                    val readyForDisarm = readyToArm.ifEmpty { hasOpenEntry }
                    setRequestingAllAreasForArmState(readyForDisarm, armState)
                    siteConnectionWorker?.disarmAll(readyForDisarm.mapNotNull { it.area })
                }
            }

            // Clears the pending flag on every area after the worker call, whether or not that
            // area was sent.
            moduleAreaListLiveData.value?.forEach { it.isPendingArmStateUpdate = false }
        }
    }

    /**
     * A long press always runs the bypass check for the single area, with skipExitDelay set to
     * true.
     */
    fun onModuleAreaArmingLongClick(areaWrapper: AreaWrapper, armState: ArmState) {
        showAreaArmingBypass(arrayListOf(areaWrapper), armState, true)
    }

    /**
     * Launches armModuleInstantArea. doForceArming uses it when skipExitDelay is set.
     */
    private fun onModuleInstantAreaArmStateClick(
        areaWrapper: AreaWrapper,
        armState: ArmState,
        bypassArmingLowEntries: Boolean,
    ) {
        viewModelScope.launch { armModuleInstantArea(areaWrapper, armState, bypassArmingLowEntries) }
    }

    //Zone
    fun refreshModuleZoneList() {
        // Builds a grouped zone list from the worker's zones and posts it.
        viewModelScope.launch {
            val moduleZoneList: CopyOnWriteArrayList<Zone> =
                siteConnectionWorker?.moduleZoneList ?: CopyOnWriteArrayList()

            val site = siteConnectionWorker?.site

            val moduleZoneListWrapper = java.util.ArrayList<ZoneListItem>()


            // Keeps enabled zones that have an area, orders them with ZoneAreaIndexComparator and
            // groups them by area index. groupBy keeps the order in which each key first appears.
            val filteredList = moduleZoneList
                .filter { it.enabled() && it.area != null }
                .sortedWith(ZoneAreaIndexComparator())
                .groupBy { it.area.index() }

            val lang = GeneralSettingsManager.getInstance().getActualPanelLanguage(site)
            filteredList.forEach { (_, items) ->
                val localList = ArrayList<ZoneListItem>()
                items.forEach {
                    // A zone's label is its index plus one, so zone index 0 shows as "1".
                    localList.add(
                        ZoneListItem(
                            null,
                            it,
                            null,
                            (it.index() + 1).toString(),
                            lang.panelLanguageId
                        )
                    )
                }

                // groupBy never yields an empty group, so every group gets a header. The header's
                // label is the area index plus one.
                if (localList.size > 0) {
                    val area = localList[0].moduleZone?.area
                    moduleZoneListWrapper.add(
                        ZoneListItem(
                            area,
                            null,
                            null,
                            ((area?.index() ?: 0) + 1).toString(),
                            lang.panelLanguageId
                        )
                    )

                    moduleZoneListWrapper.addAll(localList)
                }
            }
            // Non-empty results go to both lists. When nothing was found and nothing has been
            // shown, the main list gets placeholder zones. When nothing was found but a list is
            // shown, the main list is emptied and the area list keeps the earlier content.
            if (moduleZoneListWrapper.isNotEmpty()) {
                moduleZoneListLiveData.postValue(moduleZoneListWrapper)
                moduleZoneListForAreaListLiveData.postValue(moduleZoneListWrapper)
            } else if (moduleZoneListLiveData.value.isNullOrEmpty()) {
                moduleZoneListLiveData.postValue(getDummyZone())
            } else {
                val zoneListForAreaList = moduleZoneListLiveData.value
                zoneListForAreaList?.let {
                    moduleZoneListLiveData.postValue(moduleZoneListWrapper)
                    moduleZoneListForAreaListLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Calls notifyChange on each zone item so bound views redraw. It is used on keep-alive events.
     */
    private fun notifyModuleZoneListChange() {
        moduleZoneListLiveData.value?.forEach { it.notifyChange() }
    }

    /**
     * Hands the tapped zone to the view to open the bypass dialog.
     */
    fun onZoneClick(zone: ZoneListItem) {
        showZoneBypassDialogLiveData.value = zone
    }

    internal fun onEvent(event: SiteManagementEvent) {
        when (event.type) {
            // Clears the remembered bypass for the area with the matching index. The next arming
            // tap on that area therefore runs the bypass check again.
            SiteManagementEvent.EventType.DISARM_AREA -> {
                event.area?.let { area ->
                    val allAreas = moduleAreaListLiveData.value
                    allAreas?.firstOrNull { it.area?.index() == area.index() }?.let {
                        it.armingBypass = null
                    }
                }
            }
            // Clears the remembered bypass on every area. lastArmAllBypass is kept.
            SiteManagementEvent.EventType.DISARM_ALL -> {
                moduleAreaListLiveData.value?.forEach { it.armingBypass = null }
            }
            // Keep-alive events redraw every area and zone row.
            SiteManagementEvent.EventType.MODULE_KEEP_ALIVE -> {
                notifyModuleAreaListChange()
                notifyModuleZoneListChange()
            }
            else -> {}
        }
    }

    /**
     * Sets the push counter of the site's user to 0. Nothing happens when there is no worker or
     * user id.
     */
    fun resetPushCounterForShortCutBadge(context: Context) {
        val siteUserId = siteConnectionWorker?.site?.siteUserId
        siteUserId?.let { SitesRepository.getInstance(context).setPushCounter(it, 0) }
    }

    /**
     * Records the requested state on each area and marks it pending. onModuleAllAreaStateClick
     * clears the pending flag after sending.
     */
    private fun setRequestingAllAreasForArmState(areaList: List<AreaWrapper>, armState: ArmState) {
        areaList.forEach {
            it.lastArmState = armState
            it.isPendingArmStateUpdate = true
        }
    }

    /**
     * Stores the choice for later all-area taps and copies it onto every listed area.
     */
    private fun setAllAreasBypass(bypass: Boolean) {
        lastArmAllBypass = bypass
        moduleAreaListLiveData.value?.forEach {
            it.armingBypass = bypass
        }
    }

    /**
     * Unpacks a dialog selection into the four-argument overload.
     */
    fun doForceArming(selection: AreaArmingBypassSelection) {
        doForceArming(selection.areaList, selection.armState, selection.bypass, selection.skipExitDelay)
    }

    /**
     * On any panel that is not an Evo, FORCE_ARM becomes ARM, and an unknown panel type counts as
     * not Evo. Example: FORCE_ARM with no panel type is sent as ARM, while FORCE_ARM on an Evo
     * panel stays FORCE_ARM.
     */
    fun doForceArming(areaList: ArrayList<AreaWrapper>, armState: ArmState, bypass: Boolean, skipExitDelay: Boolean) {
        val panelType = siteConnectionWorker?.getPanelType()

        val isEvo = panelType?.isEvoPanel
        val forceArm = armState == ArmState.FORCE_ARM && isEvo != true
        val realArmState =
            if (forceArm) ArmState.ARM else armState

        // Exactly one area takes the single-area path. Any other count, including zero, goes to
        // the all-area path. Both paths, and lastArmAllBypass, take the flag as given.
        if (areaList.size == 1) {
            val area = areaList[0]
            // Storing the flag on the area lets its next tap skip the bypass check.
            area.armingBypass = bypass
            // skipExitDelay selects the instant arming call instead of the normal one.
            if (skipExitDelay) {
                onModuleInstantAreaArmStateClick(area, realArmState, bypass)
            } else {
                onModuleAreaArmStateClick(area, realArmState, bypass)
            }
        } else {
            setAllAreasBypass(bypass)
            onModuleAllAreaStateClick(realArmState, bypass)
        }
    }

    /**
     * Collects every open zone in the given areas that is bypassable and not yet bypassed.
     * Wrappers without an area add none. If any such zone is found, the dialog event is emitted.
     * Otherwise, arming continues at once with bypass set to true.
     */
    private fun showAreaArmingBypass(
        areaList: ArrayList<AreaWrapper>,
        armState: ArmState,
        skipExitDelay: Boolean,
    ) {
        val allBypassZonesList = ArrayList<Zone>()
        areaList.forEach { area ->
            val bypassZones =
                area.area?.openedZones()?.filter { it.bypassable() && !it.bypassed() } ?: listOf()
            allBypassZonesList.addAll(bypassZones)
        }

        if (allBypassZonesList.isNotEmpty()) {
            showArmingBypassLiveData.postValue(Triple(areaList, armState, skipExitDelay))
        } else {
            doForceArming(areaList, armState, true, skipExitDelay)
        }
    }

    /**
     * Refreshes the hide-shortcut flag, clears the paused flag and starts the eye timer.
     */
    fun onResume() {
        updateShortcut()
        isPasued = false
        startEyeMoveTimer()
    }

    /**
     * Sets the paused flag and stops the eye timer.
     */
    fun onPause() {
        isPasued = true
        stopEyeMoveTimer()
    }

    /**
     * Saves the area list, sets the site user's push counter to 0, then sets the launcher badge to
     * the repository's counter.
     */
    fun onStop() {
        saveAreaList()
        val siteUserId = siteConnectionWorker?.site?.siteUserId
        if (!siteUserId.isNullOrEmpty()) {
            sitesRepository.setPushCounter(siteUserId, 0)
        }
        ShortcutBadger.applyCount(context, sitesRepository.getPushCounter())
    }

    /**
     * Runs only when the worker is logged in and an area list exists. Only the first item is
     * checked for the placeholder state.
     */
    private fun saveAreaList() {
        if (siteConnectionWorker?.isLoggedIn() == true && moduleAreaListLiveData.value != null) {
            // placeholder areas are never persisted
            if (moduleAreaListLiveData.value?.getOrNull(0)?.armState == ArmState.NONE) return

            val globalList = GeneralSettingsManager.getInstance().getAreaWrapperList(siteConnectionWorker?.site)
            // Each saved copy keeps the label, index, state, image and image URL. An empty label
            // is filled from the saved wrapper with the same index, if there is one.
            moduleAreaListLiveData.value?.map { wrapper ->
                val savedWrapper = AreaWrapper(
                    wrapper.areaLabel,
                    wrapper.index,
                    wrapper.areaArmState,
                    wrapper.image,
                    wrapper.imageUrl
                )
                if (savedWrapper.label.isEmpty()) {
                    globalList.firstOrNull { it.index == savedWrapper.index }?.let {
                        savedWrapper.label = it.label
                    }
                }
                savedWrapper
            }?.let { list ->
                Timber.e("SAVING AREA LIST = ${toJSON(list)}")
                // The new list replaces the site's saved area list. setWorker and
                // refreshModuleAreaList read this list back.
                GeneralSettingsManager.getInstance()
                    .setAreaWrapperList(siteConnectionWorker?.site, ArrayList(list))
            }
        }
    }

    /**
     * Removes a data binding observer from the registry.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Adds a data binding observer to the registry.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    /**
     * Parses the site's stored JSON as a V5Site. If parsing gives null or the token is null, the
     * site id as text is returned instead. For example, site id 42 gives "42".
     */
    fun getSiteToken(siteId: Long): String {
        return BasicConvertibleObject.fromJSON(
            sitesRepository.getSiteBySiteId(siteId).siteSwanData,
            V5Site::class.java
        )?.siteToken
            ?: siteId.toString()
    }

    /**
     * Counts the saved area wrappers for the site, not the live list.
     */
    fun getAreaSize(siteId: Long): Int {
        return GeneralSettingsManager.getInstance()
            .getAreaWrapperList(sitesRepository.getSiteBySiteId(siteId)).size
    }

    /**
     * Reads the hide-shortcut setting for the current site and posts it.
     */
    private fun updateShortcut() {
        val isHideShortcutEnable =
            GeneralSettingsManager.getInstance().getIsHideShortcutEnable(siteConnectionWorker?.site)
        isHideShortcutLiveData.postValue(isHideShortcutEnable)
    }

    /**
     * Builds two placeholder areas with indices 1 and 2. ArmState.NONE is what saveAreaList checks
     * to skip them.
     */
    private fun getDummyArea(): ArrayList<AreaWrapper> {
        val moduleAreaListWrapper = ArrayList<AreaWrapper>()
        moduleAreaListWrapper.add(AreaWrapper("", 1, ArmState.NONE))
        moduleAreaListWrapper.add(AreaWrapper("", 2, ArmState.NONE))
        return moduleAreaListWrapper
    }

    /**
     * Builds eleven placeholder rows. The same shimmering item object is added eight times, and
     * plain ZoneListItem() entries sit at positions 0, 6 and 9.
     */
    private fun getDummyZone(): ArrayList<ZoneListItem> {
        val moduleZoneListWrapper = java.util.ArrayList<ZoneListItem>()
        val zoneListItem = ZoneListItem(null, Zone(false))
        zoneListItem.shimmer = true
        moduleZoneListWrapper.add(ZoneListItem())
        moduleZoneListWrapper.add(zoneListItem)
        moduleZoneListWrapper.add(zoneListItem)
        moduleZoneListWrapper.add(zoneListItem)
        moduleZoneListWrapper.add(zoneListItem)
        moduleZoneListWrapper.add(zoneListItem)
        moduleZoneListWrapper.add(ZoneListItem())
        moduleZoneListWrapper.add(zoneListItem)
        moduleZoneListWrapper.add(zoneListItem)
        moduleZoneListWrapper.add(ZoneListItem())
        moduleZoneListWrapper.add(zoneListItem)
        return moduleZoneListWrapper
    }

    /**
     * Turning shimmer on shows placeholder areas and zones. Turning it off rebuilds only the area
     * list, not the zone list.
     */
    fun onShimmerStateChange(showShimmer: Boolean) {
        if (showShimmer) {
            moduleAreaListLiveData.postValue(getDummyArea())
            moduleZoneListLiveData.postValue(getDummyZone())
        } else refreshModuleAreaList()
    }

    /**
     * Posts the flag before the delegate itself.
     */
    fun setInstallerData(delegate: InstallerDetailsDelegate) {
        haveInstallerDetails.postValue(delegate.haveImage || delegate.haveName)
        installerDelegateLiveData.postValue(delegate)
    }

    /**
     * Clicking the installer details opens the site menu.
     */
    fun onInstallerDetailsClick() {
        showSiteMenu.postValue(Unit)
    }

    /**
     * Returns null when there is no worker or no site.
     */
    fun getSiteId(): Long? =
        siteConnectionWorker?.site?.id

    /**
     * Posts the tapped area's index, the site token (empty without a worker) and the whole area
     * list as JSON. Nothing is posted while the list is null.
     */
    fun onAreaClick(areaWrapper: AreaWrapper) {
        moduleAreaListLiveData.value?.let {
            showAreaDashboardLiveData.postValue(
                AreaDashboardHostModel(
                    areaWrapper.index,
                    siteConnectionWorker?.site?.siteToken ?: "",
                    toJSON(it).toString()
                )
            )
        }
    }

    val showLoadingLiveData = LiveEvent<Boolean>()
    val hideLoadingLiveData = LiveEvent<Boolean>()

    /**
     * Shows the alarm-memory dialog for every area flagged hasAlarmInMemory.
     */
    fun onAlarmInMemoryClick(areaWrapper: AreaWrapper) {
        Timber.e("AIM click area ${areaWrapper.index}")
        viewModelScope.launch {
            showLoadingLiveData.postValue(true)
            // Only the site user's pushes that are alarm notifications are kept.
            val pushList = pushRepository.getPushForSite(siteConnectionWorker?.site?.siteUserId)
                .filter { it.pushType?.isAlarmNotification() == true }

            val lang = GeneralSettingsManager.getInstance().getActualPanelLanguage(siteConnectionWorker?.site)
            val decoder = panelLanguageManager.getDecoder(lang.panelLanguageId)
            // Maps each push id to the label decoded from its hex area data. An area is then
            // matched to the first push whose decoded label equals its own.
            val areaLableMap =
                pushList.associate { it.id to decoder.GetString(HexDump.hexStringToByteArray(it.areaZoneData)) }

            moduleAreaListLiveData.value?.filter { it.hasAlarmInMemory }?.map { area ->
                val areaLabel = area.areaLabel
                val push = pushList.firstOrNull { areaLableMap[it.id] == areaLabel }

                // An area with no matching push gets the default alarm icon and a null title and
                // date.
                val icon = push?.let { getPushTypeIcon(it) } ?: R.drawable.ic_alarm
                val title = push?.displayTitle
                val time = push?.time?.time?.let {
                    getFormattedDate(it, "d MMM, HH:mm")
                }
                AlarmInMemoryItem(
                    iconResId = icon,
                    title = title,
                    description = areaLabel,
                    date = time

                )
            }?.let { alarmInMemoryItemList ->
                if (alarmInMemoryItemList.isNotEmpty())
                    // The dialog is posted only when at least one area is flagged. The loading
                    // indicator is hidden in either case.
                    showAlarmInMemoryDialogLiveData.postValue(alarmInMemoryItemList)
            }
            hideLoadingLiveData.postValue(true)
        }
    }

    /**
     * Asks the logged-in worker to clear alarm memory while the loading indicator shows.
     */
    fun clearAlarmInMemory() {
        Timber.e("CLEAR AIM")
        viewModelScope.launch {
            showLoadingLiveData.postValue(true)
            val status = siteConnectionWorker
                ?.moduleConnectionManager
                ?.getLoggedInWorker()
                ?.clearAlarmInMemory()

            // A null status, which means no worker or no logged-in worker, posts no failure. Any
            // status other than SUCCESS does.
            status?.let {
                if (status != CommandStatus.SUCCESS)
                    showClearAlarmInMemoryFailedLiveData.postValue(Unit)
            }
            hideLoadingLiveData.postValue(true)
        }
    }

    /**
     * Works like setWorker: the previous timer is cancelled and passed to the new coroutine, which
     * calls safeCancelAndJoin on it before moveEyeAfterDelay.
     */
    internal fun startEyeMoveTimer() {
        val previousJob = zoneMoveEyeTimerJob
        previousJob?.cancel()
        zoneMoveEyeTimerJob = viewModelScope.launch {
            previousJob?.safeCancelAndJoin()
            moveEyeAfterDelay(this@SiteSecurityTabViewModel)
        }
    }

    /**
     * Inside a coroutine, cancels the current timer job, then clears moveEye on lastEyeMotion.
     */
    private fun stopEyeMoveTimer() {
        viewModelScope.launch {
            zoneMoveEyeTimerJob?.safeCancelAndJoin()
            lastEyeMotion?.moveEye = false
        }
    }
}
