/*
 * Backs the dashboard for one alarm area. It loads which doorbell, access and output devices are
 * assigned to the area, selects that area's recent push events, starts stream workers for its
 * doorbells and builds the list of outputs and doors the screen can toggle. setDashboard loads
 * everything on the IO dispatcher, then builds that list either from the live site connection
 * worker or from lists the activity view model has cached. Both list builders and notifyChange run
 * under one shared mutex, so they never overlap. Results reach the screen only through LiveData
 * fields, and door outcomes arrive through onEvent from the flow that setWorker collects.
 */
package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.databinding.delegates.AreaArmingSceneDelegate
import com.renvotra.databinding.delegates.DoorbellListItemDelegate
import com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Managers.PgmQueManger
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellStatusResponse
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.repository.areaDashboard.AreaDashboardRepo
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem as EventsDataItem
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.ModuleAreaListAdapter
import com.renvotra.gold.uiUtils.customViews.areaConfig.DeviceItemModel
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.AreaDashboard
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.gold.utils.streaming.DoorbellStreamingManager
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.util.HexDump
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * The repo supplies each area's device assignments and add-devices flag, and pushRepository
 * supplies stored notifications. The factory and streaming manager turn doorbell serials into
 * running stream workers, and pgmQueManger carries output switch requests.
 */
class AreaDashboardViewModel(
    private val doorBellFactory: DoorBellFactory,
    private val areaDashboardRepo: AreaDashboardRepo,
    private val doorbellStreamingManager: DoorbellStreamingManager,
    private val pgmQueManger: PgmQueManger,
    private val pushRepository: PushRepository
) : ViewModel() {

    val eventValuesLiveData = MutableLiveData<ArrayList<EventsDataItem>>()
    val doorbellDelegateListLiveData = MutableLiveData<ArrayList<DoorbellListItemDelegate>>()
    val showPanicNotificationDialogLiveData = MutableLiveData<PushModel>()
    val showImageEventLiveData = MutableLiveData<NotificationCustomData>()
    /**
     * Combines the stored add-devices preference with whether the area has any devices; see
     * postShowAddDevices.
     */
    var showAddDevicesLiveData = MutableLiveData<Boolean>()
    var showEmptyDashboardLiveData = MutableLiveData<Boolean>()
    /**
     * Stored preference, read in setDashboard and cleared for good by onCloseAddDevices.
     */
    var showAddDevices: Boolean = true
    /**
     * Set through setLostConnection; while false, item clicks, long clicks and the arming
     * delegate's arm, long-press and alarm-memory listeners are ignored.
     */
    var haveConnection: Boolean = true
    /**
     * Posted by the area delegate's arming open-change listener in getDelegate, paired with
     * closeArming.
     */
    var openArming = MutableLiveData<AreaArmingSceneDelegate>()
    var closeArming = MutableLiveData<Unit>()
    val modulePgmListLiveData = MutableLiveData<ArrayList<DataItem>>()
    val showSwipeRefreshLiveData = MutableLiveData<Boolean>()
    /**
     * True only when at least one doorbell was loaded, so pull-to-refresh is enabled only when
     * there is something to reconnect.
     */
    val enableSwipeRefreshLiveData = MutableLiveData<Boolean>()
    /**
     * Set by a long press on a door that is not already unlocked; the screen is expected to
     * confirm and then call unlockDoor.
     */
    val unlockConfirmationLiveData = MutableLiveData<DataItem.DoorItem>()
    val editPgmLiveData = MutableLiveData<Int>()
    val editIpModulePgmLiveData = MutableLiveData<Int>()

    /**
     * Serializes refreshModulePgmList, refreshOfflineModulePgmList and notifyChange so item
     * updates never run while a list is being rebuilt.
     */
    private val mutex = Mutex()
    /**
     * Assigned by setWorker. It is the source of the live output, module output and door lists and
     * the target of door commands; while null, the online list comes out empty and door commands
     * do nothing.
     */
    var siteConnectionWorker: SiteConnectionWorker? = null
    private var pushList: ArrayList<PushModel>? = null
    private var doorbellList: ArrayList<DoorBell>? = null
    /**
     * The three device lists stay null until setDashboard loads them; their serials are parsed
     * with toInt to match output and door indexes, so a non-numeric serial throws
     * NumberFormatException during list building.
     */
    private var doorbellDevicesList: List<DeviceItemModel>? = null
    private var accessDevicesList: List<DeviceItemModel>? = null
    private var outputsDevicesList: List<DeviceItemModel>? = null
    /**
     * Built in setDashboard from the site's actual panel language and used by getAreaName to
     * decode area names from push zone data.
     */
    internal var decoder: PNLanguageUtilNew? = null
    /**
     * Holds the current collector of the worker's arming flow so setWorker can cancel it before
     * starting another.
     */
    private var eventCollectionJob: Job? = null
    /**
     * Replaced only when setDoorbellRecordingList receives a non-null list; onEventItemClick looks
     * recordings up here by event id.
     */
    private var doorbellRecordList: ArrayList<DoorbellRecording> = arrayListOf()

    /**
     * Carries the full recording list plus the index of the tapped recording.
     */
    val showDoorbellRecordingsPreviewLiveData = LiveEvent<Pair<ArrayList<DoorbellRecording>, Int>>()
    val isRecordingBlockLiveData = MutableLiveData<Boolean>()

    /**
     * Order matters: the device lists come first because getAreaPushList matches doorbell serials
     * and haveDevices reads them, and the decoder is built before getAreaPushList because area
     * names are decoded with it.
     */
    fun setDashboard(
        areaWrapper: AreaWrapper,
        site: SitesFromDbModel,
        activityViewModel: SiteManagementActivityViewModel
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            doorbellDevicesList =
                areaDashboardRepo.getAreaDoorbellDevices(site.id, areaWrapper.index).devicesList
            accessDevicesList =
                areaDashboardRepo.getAreaAccessDevices(site.id, areaWrapper.index).devicesList
            outputsDevicesList =
                areaDashboardRepo.getAreaOutputDevices(site.id, areaWrapper.index).devicesList
            showAddDevices = areaDashboardRepo.needToShowAddDevices(site.id, areaWrapper.index)
            decoder = PNLanguageUtilNew(
                GeneralSettingsManager.getInstance().getActualPanelLanguage(site).panelLanguageId
            )

            // Never null after this call, which is why the later pushList!! cannot throw.
            pushList = getAreaPushList(areaWrapper, site)

            postShowAddDevices()
            postEmptyDashboard()
            doorbellDevicesList?.let {
                loadDoorbells(site.siteToken, it)
            }
            loadEvents(pushList!!)

            // A null lostConnection value counts as connected, so the live worker lists are used
            // unless the activity has explicitly flagged a lost connection.
            if (activityViewModel.lostConnection.value != true) {
                refreshModulePgmList()
            } else {
                refreshOfflineModulePgmList(
                    activityViewModel.pgmListLiveData.value,
                    activityViewModel.ipModulePgmListLiveData.value,
                    activityViewModel.doorListLiveData.value
                )
            }
        }
    }

    /**
     * Keeps a site event if its decoded area name equals this area's label or its doorbell serial
     * matches one of the area's doorbell serials, ignoring case. Matches are sorted newest first
     * and cut to five, so eight matches yield the five with the largest time.
     */
    private fun getAreaPushList(areaWrapper: AreaWrapper, site: SitesFromDbModel): ArrayList<PushModel> {
        val rv = arrayListOf<PushModel>()

        val doorbellDeviceSerial = doorbellDevicesList?.map { it.serial }
        val allEvents = pushRepository.getPushForSite(site.siteUserId)

        allEvents.forEach { item ->
            val areaName = getAreaName(item, decoder)
            val doorbellSerialFromPushModel =
                doorbellDeviceSerial?.filter {
                    it.equals(
                        item.customData?.doorbellSerial,
                        ignoreCase = true
                    )
                }

            // When no doorbell devices are loaded, the serial filter yields null, so only the name
            // test can include an event.
            if (areaName == areaWrapper.label || (doorbellSerialFromPushModel?.isNotEmpty() == true)) {
                rv.add(item)
            }
        }

        rv.sortByDescending { it.time }

        return ArrayList(rv.take(5))
    }

    private fun postShowAddDevices() {
        // Example: no assigned devices and the preference still true posts true; any assigned
        // device or a dismissed prompt posts false.
        showAddDevicesLiveData.postValue(!haveDevices() && showAddDevices)
    }

    private fun postEmptyDashboard() {
        // Requires the add-devices preference to be off, while the prompt requires it on, so the
        // empty state and the add-devices prompt are never posted true together.
        showEmptyDashboardLiveData.postValue(!haveDevices() && pushList.isNullOrEmpty() && !showAddDevices)
    }

    private fun haveDevices() =
        !doorbellDevicesList.isNullOrEmpty() || !accessDevicesList.isNullOrEmpty() || !outputsDevicesList.isNullOrEmpty()

    private fun loadDoorbells(siteToken: String, devices: List<DeviceItemModel>) {
        // Creates one doorbell per assigned serial, all sharing the site token and the same fixed
        // third argument.
        doorbellList = ArrayList(devices.map {
            doorBellFactory.getDoorbell(
                siteToken,
                it.serial,
                1
            )
        })

        postDoorbellList()
    }

    private fun postDoorbellList() {
        doorbellList?.let { list ->
            val workers = list.map { doorbellStreamingManager.getWorker(it, false).apply { start() } }
            val delegates = workers.map {
                DoorbellListItemDelegate().apply {
                    worker = it
                    // The name comes from cached doorbell status and may be null.
                    doorbellName = getDoorbellName(it)
                }
            }

            doorbellDelegateListLiveData.postValue(ArrayList(delegates))
        }

        // Also posted when doorbellList is null, in which case it disables pull-to-refresh.
        enableSwipeRefreshLiveData.postValue(!doorbellList.isNullOrEmpty())
    }

    /**
     * Builds items in a fixed order: module outputs, then the utility key, then panel outputs,
     * then doors. An item is kept only if it is enabled and its index appears among the area's
     * assigned output serials (access serials for doors), so a null device list keeps nothing. An
     * empty result is still posted, replacing the previous list.
     */
    fun refreshModulePgmList() {
        viewModelScope.launch {
            mutex.withLock {
                val outputsDevicesSerialList = outputsDevicesList?.map { it.serial.toInt() }
                val currentAndIpPgmList = arrayListOf<DataItem>()

                /* pgms from ip modules */
                val ipModulePgmList = arrayListOf<DataItem>()
                siteConnectionWorker?.modulePgmList?.forEach {
                    if (it.isEnabled && outputsDevicesSerialList?.contains(it.index()) == true){
                        ipModulePgmList.add(DataItem.IpModulePgmItem(it))
                    }
                }

                /* utility key*/
                siteConnectionWorker?.pgmList?.getOrNull(0)?.let {
                    // Only the first panel output is checked, and only when its panel lacks output
                    // timers; this test does not require it to be enabled.
                    if (isUtilityKey(it) && outputsDevicesSerialList?.contains(it.index()) == true){
                        ipModulePgmList.add(DataItem.UtilityKeyItem(it))
                    }
                }

                /* pgms from panel */
                siteConnectionWorker?.pgmList?.forEach {
                    if (it.isEnabled && outputsDevicesSerialList?.contains(it.index()) == true){
                        ipModulePgmList.add(DataItem.PgmItem(it))
                    }
                }

                if (ipModulePgmList.size > 0) {
                    currentAndIpPgmList.addAll(ipModulePgmList)
                }

                val accessDevicesSerialList = accessDevicesList?.map { it.serial.toInt() }
                val doorModelList = arrayListOf<DataItem>()
                siteConnectionWorker?.moduleDoorList?.forEach {
                    if (it.isEnabled && accessDevicesSerialList?.contains(it.index()) == true){
                        doorModelList.add(DataItem.DoorItem(it))
                    }
                }

                // Defaults to false when there is no worker or site, so doors are then shown.
                val isStaticIpOnlySite = siteConnectionWorker?.site?.isStaticIpOnlySite ?: false
                if (doorModelList.size > 0 && !isStaticIpOnlySite) {
                    currentAndIpPgmList.addAll(doorModelList)
                }
                modulePgmListLiveData.postValue(currentAndIpPgmList)
            }
        }
    }

    /**
     * Applies the same filtering rules as refreshModulePgmList to the activity's cached lists; the
     * static-IP test still reads the live worker and defaults to false when it is null.
     */
    private fun refreshOfflineModulePgmList(
        currentPgmList: CopyOnWriteArrayList<Pgm>?,
        ipPmgList: CopyOnWriteArrayList<Pgm>?,
        accessList: CopyOnWriteArrayList<DoorModel>?,
    ) {
        viewModelScope.launch {
            mutex.withLock {
                val outputsDevicesSerialList = outputsDevicesList?.map { it.serial.toInt() }
                val currentAndIpPgmList = arrayListOf<DataItem>()

                /* pgms from ip modules */
                val ipModulePgmList = arrayListOf<DataItem>()
                ipPmgList?.forEach {
                    if (it.isEnabled && outputsDevicesSerialList?.contains(it.index()) == true){
                        ipModulePgmList.add(DataItem.IpModulePgmItem(it))
                    }
                }

                /* utility key*/
                currentPgmList?.getOrNull(0)?.let {
                    if (isUtilityKey(it) && outputsDevicesSerialList?.contains(it.index()) == true){
                        ipModulePgmList.add(DataItem.UtilityKeyItem(it))
                    }
                }

                /* pgms from panel */
                currentPgmList?.forEach {
                    if (it.isEnabled && outputsDevicesSerialList?.contains(it.index()) == true){
                        ipModulePgmList.add(DataItem.PgmItem(it))
                    }
                }

                if (ipModulePgmList.size > 0) {
                    currentAndIpPgmList.addAll(ipModulePgmList)
                }

                val accessDevicesSerialList = accessDevicesList?.map { it.serial.toInt() }
                val doorModelList = arrayListOf<DataItem>()
                accessList?.forEach {
                    if (it.isEnabled && accessDevicesSerialList?.contains(it.index()) == true){
                        doorModelList.add(DataItem.DoorItem(it))
                    }
                }

                val isStaticIpOnlySite = siteConnectionWorker?.site?.isStaticIpOnlySite ?: false
                if (doorModelList.size > 0 && !isStaticIpOnlySite) {
                    currentAndIpPgmList.addAll(doorModelList)
                }
                modulePgmListLiveData.postValue(currentAndIpPgmList)
            }
        }
    }

    private fun isUtilityKey(pgm: Pgm): Boolean{
        // False when the panel is not an IPanel or is null, so only panels that explicitly report
        // no output timer support produce a utility key.
        return (pgm.panel() as? IPanel)?.supportsPgmTimers() == false
    }

    /**
     * Reads the posted list on the main dispatcher and refreshes every item; if nothing has been
     * posted yet, it does nothing.
     */
    fun notifyChange(){
        viewModelScope.launch {
            mutex.withLock {
                modulePgmListLiveData.value?.forEach {
                    it.update()
                }
            }
        }

    }

    /**
     * The previous collector is cancelled and awaited before the new one starts, so only one
     * collector feeds onEvent at a time even if setWorker is called repeatedly.
     */
    fun setWorker(worker: SiteConnectionWorker) {
        siteConnectionWorker = worker

        viewModelScope.launch {
            eventCollectionJob?.safeCancelAndJoin()
            eventCollectionJob = launch {
                siteConnectionWorker?.moduleArmingSharedFlow?.collect { onEvent(it) }
            }
        }
    }

    /**
     * hasProgress blocks repeat taps while a request is pending. For output items it is cleared in
     * the callback whether or not the switch succeeded; for doors it is cleared by onEvent. A
     * locked door that is not blinking is opened, a locked door that is blinking is locked and its
     * blink is cleared, and an unlocked door is locked.
     */
    fun onPgmItemClick(item: DataItem) {
        if(!haveConnection){
            return
        }
        when (item) {
            is DataItem.IpModulePgmItem -> {
                if (!item.hasProgress){
                    item.hasProgress = true
                    setPgmState(item.pgm){
                        item.pgm.let {
                            item.hasProgress = false
                        }
                    }
                }
            }
            is DataItem.PgmItem -> {
                if (!item.hasProgress){
                    item.hasProgress = true
                    setPgmState(item.pgm){
                        item.pgm.let {
                            item.hasProgress = false
                        }
                    }
                }

            }
            is DataItem.DoorItem -> {
                if (!item.hasProgress) {
                    if (item.isLocked()) {
                        if (!item.blink) {
                            openDoor(item)
                        } else {
                            lockDoor(item)
                            item.blink = false
                        }
                    } else {
                        lockDoor(item)
                    }

                }
            }
            else -> {}
        }


    }

    /**
     * Long-pressing a door asks for confirmation unless it is already unlocked; long-pressing an
     * output posts its index so an editor can be opened. These values are set directly, so the
     * call must happen on the main thread.
     */
    fun onPgmItemLongClick(item: DataItem) {
        if (!haveConnection){
            return
        }
        when (item) {
            is DataItem.DoorItem -> {
                if (!item.hasProgress){
                    if (item.door.state() != DoorModel.DOOR_STATE_UNLOCKED){
                        unlockConfirmationLiveData.value = item
                    }
                }

            }
            is DataItem.PgmItem -> {
                item.pgm?.let {
                    editPgmLiveData.value = it.index()
                }

            }
            is DataItem.IpModulePgmItem -> {
                item.pgm?.let {
                    editIpModulePgmLiveData.value = it.index()
                }

            }
            else -> {}

        }
    }

    /**
     * Unlike the click handlers, this does not check haveConnection. hasProgress is cleared later
     * when onEvent receives DOOR_UNLOCK for the same door index.
     */
    fun unlockDoor(item: DataItem.DoorItem){
        viewModelScope.launch {
            item.hasProgress = true
            siteConnectionWorker?.unlockDoor(item.door)
        }
    }

    /**
     * The progress flag is cleared when a DOOR_LOCK event for this door reaches onEvent.
     */
    private fun lockDoor(item: DataItem.DoorItem){
        viewModelScope.launch {
            item.hasProgress = true
            siteConnectionWorker?.lockDoor(item.door)
        }
    }

    /**
     * The progress flag is cleared by the matching DOOR_OPEN event, which on success also starts
     * the item blinking.
     */
    private fun openDoor(item: DataItem.DoorItem){
        viewModelScope.launch {
            item.hasProgress = true
            siteConnectionWorker?.openDoor(item.door)
        }
    }

    /**
     * The target state is the opposite of the current one: ON becomes OFF and any other state
     * becomes ON. The pgm's own state is overwritten only on success, so a failed request leaves
     * it unchanged; either way, the callback runs on the main dispatcher.
     */
    private fun setPgmState(pgm: Pgm, callback: (Boolean) -> Unit) {

        pgm.set_refState(if(pgm.state() == Pgm.PGM_STATE_ON) Pgm.PGM_STATE_OFF else Pgm.PGM_STATE_ON)

        pgmQueManger.setPgmState(pgm, pgm.get_refState(),
            { success ->
                Timber.e("PGM STATE CHANGE SUCCESS $success")
                pgm.state(pgm.get_refState())
                viewModelScope.launch(Dispatchers.Main) {
                    callback(true)
                }
                },
            { failed ->
                Timber.e("PGM STATE CHANGE FAILED $failed")
                viewModelScope.launch(Dispatchers.Main) {
                    callback(false)
                }
                }
        )
    }

    /**
     * Finds the door item with the event's door index in the currently posted list and ignores the
     * event when there is none. DOOR_OPEN always clears progress and, when its status is true,
     * labels the item unlocked and starts blinking. Lock and unlock events clear progress and
     * refresh the item.
     */
    fun onEvent(event: SiteManagementEvent) {
        when (event.type) {
            SiteManagementEvent.EventType.DOOR_OPEN -> {
                val item = modulePgmListLiveData.value?.firstOrNull { it is DataItem.DoorItem && it.door.index() == event.door?.index()
                } as? DataItem.DoorItem
                item?.apply {
                    hasProgress = false
                    if (event.status) {
                        statusText = TranslationManager.getString(com.renvotra.R.string.unlocked)
                        startBlink()
                    }
                }

            }
            SiteManagementEvent.EventType.DOOR_UNLOCK -> {
                val item = modulePgmListLiveData.value?.firstOrNull { it is DataItem.DoorItem && it.door.index() == event.door?.index()
                } as? DataItem.DoorItem
                item?.apply {
                    hasProgress = false
                    update()
                }
            }
            SiteManagementEvent.EventType.DOOR_LOCK -> {
                val item = modulePgmListLiveData.value?.firstOrNull { it is DataItem.DoorItem && it.door.index() == event.door?.index()
                } as? DataItem.DoorItem
                item?.apply {
                    hasProgress = false
                    update()
                }
            }
            else -> {}
        }
    }

    /**
     * A panic notification opens its dialog. Otherwise, the recording with the event's id is
     * looked up; if one is found, every recording gets the tapped item's auto-play flag and the
     * whole list is emitted with that recording's index. No match emits nothing.
     */
    fun onEventItemClick(item: EventsDataItem.Event) {
        if (item.pushModel.shouldDisplayPanicNotificationDialog()){
            showPanicNotificationDialogLiveData.value = item.pushModel
        }else {
            val eventDoor = doorbellRecordList
                .firstOrNull { it.eventId == item.pushModel.customData?.eventId}
            if (eventDoor != null) {
                doorbellRecordList.forEach { it.isAutoPlaying = item.isAutoPlay }
                showDoorbellRecordingsPreviewLiveData.value = Pair(doorbellRecordList, doorbellRecordList.indexOf(eventDoor))
            }
        }
    }

    /**
     * The site token is read from the site's JSON data and falls back to an empty string when
     * parsing fails. A null areaWrapper throws here. Opening and closing the arming panel is not
     * gated by the connection, but arm, long-press and alarm-memory actions are.
     */
    fun getDelegate(
        areaWrapper: AreaWrapper?,
        site: SitesFromDbModel,
        clickListener: ModuleAreaListAdapter.SecurityTabClickListener
    ): SecurityTabAreaListItemDelegate {
        val siteToken =
            BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)?.siteToken
                ?: ""

        return SecurityTabAreaListItemDelegate(areaWrapper!!, siteToken).apply {
            setAreaArmingOpenChangeListener { areaDelegate ->
                if (areaDelegate.areaArmingIsOpen) {
                    openArming.value = areaDelegate.areaArmingSceneDelegate
                } else {
                    closeArming.value = Unit
                }
            }

            setArmingStateChangeListener {
                if (haveConnection) {
                    clickListener.onArmStateClick(it.areaWrapper, it.armingState)
                }
            }

            setArmingLongClickListener {
                if (haveConnection) {
                    clickListener.onArmLongClick(areaWrapper, it.armingState)
                }
            }

            setOnAlarmInMemoryClickListener {
                if (haveConnection) {
                    clickListener.onAlarmInMemoryClick(it.areaWrapper)
                }
            }
        }
    }

    /**
     * Persists the dismissal, creating a new dashboard record for the index when none is stored.
     * It runs on the caller's thread and then reposts both visibility flags.
     */
    fun onCloseAddDevices(id: Long, index: Int) {
        showAddDevices = false
        val areaDashboard = areaDashboardRepo.getAreaDashboard(id, index) ?: AreaDashboard().apply { this.areaIndex = index }
        areaDashboard.showAddDevice = false
        areaDashboardRepo.saveAreaDashboard(id, areaDashboard)
        postShowAddDevices()
        postEmptyDashboard()
    }

    /**
     * Acts only on an offline worker whose doorbell serial matches: it stops the worker, marks it
     * online and restarts it, then hides the refresh spinner after two seconds whatever the
     * outcome. An unknown or online serial leaves the spinner as it was.
     */
    fun reconnect(serial: String) {
        val worker =
            doorbellDelegateListLiveData.value?.firstOrNull { it.worker?.doorbell?.doorbellSerial == serial }?.worker

        if (worker != null && worker.isOffline) {
            worker.stop()
            worker.isOffline = false
            worker.start()
            viewModelScope.launch {
                delay(2000)
                postSwipeRefresh(false)
            }
        }
    }

    /**
     * The spinner is shown only when at least one worker is offline. With two offline doorbells,
     * both reconnect and each hides the spinner after two seconds.
     */
    fun refreshDoorbell() {
        val offlineDoorbellDelegates = doorbellDelegateListLiveData.value
            ?.filter { it.worker?.isOffline == true }

        postSwipeRefresh(!offlineDoorbellDelegates.isNullOrEmpty())
        offlineDoorbellDelegates?.forEach { delegate ->
            delegate.worker?.doorbell?.doorbellSerial?.let { reconnect(it) }
        }
    }

    private fun postSwipeRefresh(state: Boolean){
        showSwipeRefreshLiveData.postValue(state)
    }

    fun setLostConnection(isLost: Boolean) {
        haveConnection = !isLost
    }

    /**
     * Returns null when areaWrapper is null or no enabled area has its index. Otherwise, the new
     * wrapper takes label, index and area object from the panel's area and keeps the old arm state
     * and language id, with fixed zero and empty-string values for the other two arguments.
     */
    fun getNewAreaWrapper(
        list: CopyOnWriteArrayList<Area>,
        areaWrapper: AreaWrapper?
    ): AreaWrapper? {
        return list.firstOrNull { area -> area.enabled() && (areaWrapper != null) && area.index() == areaWrapper.index }
            ?.let {
                with(it) {
                    AreaWrapper(
                        label,
                        get_index(),
                        areaWrapper!!.areaArmState,
                        0,
                        "",
                        this,
                        areaWrapper.panelLanguageId
                    )
                }
            }
    }

    /**
     * Doorbell notifications use the message text as the name. Other events decode the hex zone
     * data through the decoder and yield null when no decoder is set. The hex is converted in both
     * cases.
     */
    internal fun getAreaName(pushModel: PushModel, decoder: PNLanguageUtilNew?): String? {
        val zone = pushModel.areaZoneData
        val arr = HexDump.hexStringToByteArray(zone)
        var name: String? = null
        if (pushModel.customData?.isDoorbellNotification == true) {
            name = pushModel.message
        } else {
            name = decoder?.GetString(arr)
        }
        return name
    }

    fun setDoorbellRecordingList(recordingList: ArrayList<DoorbellRecording>?) {
        recordingList?.let { doorbellRecordList = it  }
    }

    /**
     * Null when the cached status or any nested level down to the system name is missing.
     */
    private fun getDoorbellName(worker: DoorbellStreamingWorker): String? {
        val status: DoorBellStatusResponse? =
            GeneralSettingsManager.getInstance().getDoorbellStatus(worker.doorbell)
        return status?.data?.status?.system?.name
    }

    fun setIsRecordingBlock(type: RecordingBlockType){
        // Any block type other than NOT_BLOCK posts true.
        isRecordingBlockLiveData.postValue(type != RecordingBlockType.NOT_BLOCK)
    }

}
