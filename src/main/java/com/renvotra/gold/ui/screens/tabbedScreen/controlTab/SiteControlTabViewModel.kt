/*
 * Backs a control tab that lists a site's outputs (PGMs) and doors, lets the user switch outputs
 * and lock, open or unlock doors, and lets them hide and reorder rows in edit mode.
 * refreshModulePgmList reads the lists held by the attached SiteConnectionWorker. sortList then
 * orders them by the site's stored ControlSettings, creating settings for new items and moving
 * hidden ones to inactiveList, before both lists are posted to LiveData. Door actions go out
 * through the worker, and their progress flags are cleared when matching SiteManagementEvents
 * reach onEvent; output toggles go through PgmQueManger with callbacks on the main thread.
 * Removals, re-adds and reorders are written back through GeneralSettingsManager, and with no
 * worker attached a refresh produces empty lists.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import android.content.Context
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.PgmQueManger
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.AccessSettings
import com.renvotra.gold.utils.generalSettings.model.ControlSettings
import com.renvotra.gold.utils.generalSettings.model.PgmSettings
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Implements Observable itself through a PropertyChangeRegistry so data binding can observe
 * getIsLoggedIn alongside the LiveData fields.
 */
class SiteControlTabViewModel(
    private val context: Context,
    private val pgmQueManger: PgmQueManger,
    private val sitesRepository: SitesRepository
) : ViewModel(), Observable {

    /**
     * Created on first use, when a binding first registers a callback or a change is announced.
     */
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    /**
     * Source of every PGM and door list; when it is null, refreshes produce empty lists and door
     * actions do nothing.
     */
    var siteConnectionWorker: SiteConnectionWorker? = null

    /**
     * Job collecting the current worker; replaced on each setConnectionWorker call.
     */
    private var siteConnectionCollectJob: Job? = null

    /**
     * Shared by refreshModulePgmList and notifyChange so item updates wait while a rebuild is
     * running.
     */
    private val mutex = Mutex()

    /**
     * 1. pgm list
     * 2. topology modules ( with pgm/doors list)
     */
    val inactiveListLiveData: MutableLiveData<ArrayList<DataItem>> = MutableLiveData()
    /**
     * Visible rows, category headers included; onItemRemoved edits the current value in place
     * without reposting it.
     */
    val modulePgmListLiveData: MutableLiveData<ArrayList<DataItem>> =
        MutableLiveData<ArrayList<DataItem>>()
    /**
     * Hidden rows, rebuilt by every sortList call and changed by onItemRemoved and onAddItem; the
     * same instance is posted each time.
     */
    val inactiveList = arrayListOf<DataItem>()
    /**
     * Whether the inactive section is shown; turned on with edit mode and toggled by the arrow
     * icon.
     */
    val showInactiveLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val scrollToInactiveLiveData: MutableLiveData<Unit> = MutableLiveData()
    /**
     * One-shot event asking the view to confirm an unlock; the public unlockDoor below performs
     * the unlock itself.
     */
    val unlockConfirmationLiveData = LiveEvent<DataItem.DoorItem>()
    /**
     * Carry the index of the PGM whose long click asked for editing, split by row type.
     */
    val editPgmLiveData: MutableLiveData<Int> = MutableLiveData()
    val editIpModulePgmLiveData: MutableLiveData<Int> = MutableLiveData()
    var site: SitesFromDbModel? = null
    /**
     * Edit mode blocks item clicks and decides whether rows show the edit icon.
     */
    var isInEdit: Boolean = false
    /**
     * Per-site hidden flags and order indexes, reloaded on refresh and shimmer and saved back
     * after every change.
     */
    var controlSettings: ControlSettings? = null

    /**
     * The old collection is cancelled and joined before the new one starts, so two collectors do
     * not run at once; the new job is a child of the launching coroutine.
     */
    fun setConnectionWorker(worker: SiteConnectionWorker) {
        siteConnectionWorker = worker
        viewModelScope.launch {
            siteConnectionCollectJob?.safeCancelAndJoin()
            siteConnectionCollectJob = launch { collectConnectionWorker(worker, this@SiteControlTabViewModel) }
        }
    }

    /**
     * Builds rows as Outputs header, IP module PGMs, utility key, site PGMs, then Access header
     * and doors, keeping only enabled items, and hands them to sortList for ordering and hiding.
     */
    fun refreshModulePgmList(siteId: Long) {
        site = sitesRepository.getSiteBySiteId(siteId)
        controlSettings =
            GeneralSettingsManager.getInstance().getSiteSettings(site).getControlSettings()
        viewModelScope.launch {
            mutex.withLock {
                val list = arrayListOf<DataItem>()

                //pgm list from modules + site pgm list
                val pgmList = arrayListOf<DataItem>()
                siteConnectionWorker?.modulePgmList?.forEach { pgm: Pgm ->
                    if (pgm.isEnabled) pgmList.add(DataItem.IpModulePgmItem(pgm))
                }
                // Only the first site PGM is checked; when its panel lacks PGM timers it is added
                // as a utility key row ahead of the enabled PGMs.
                siteConnectionWorker?.pgmList?.getOrNull(0)?.let { utilityKeyPgm ->
                    if (isUtilityKey(utilityKeyPgm))
                        pgmList.add(DataItem.UtilityKeyItem(utilityKeyPgm))
                }
                siteConnectionWorker?.pgmList?.forEach { pgm: Pgm ->
                    if (pgm.isEnabled) pgmList.add(
                        DataItem.PgmItem(pgm)
                    )
                }
                if (pgmList.isNullOrEmpty().not()) {
                    list.add(DataItem.CategoryItem(TranslationManager.getString(R.string.outputs)))
                    list.addAll(pgmList)
                }

                //topology modules
                val doorList = arrayListOf<DataItem>()
                siteConnectionWorker?.moduleDoorList?.forEach { door: DoorModel ->
                    if (door.isEnabled) doorList.add(
                        DataItem.DoorItem(
                            door
                        )
                    )
                }
                // Doors are left out for static-IP-only sites; a missing worker or site counts as
                // not static-only.
                val isStaticIpOnlySite = siteConnectionWorker?.site?.isStaticIpOnlySite ?: false
                if (doorList.isNullOrEmpty().not() && !isStaticIpOnlySite) {
                    list.add(DataItem.CategoryItem(TranslationManager.getString(R.string.access)))
                    list.addAll(doorList)
                }
                val sortedList = sortList(list)
                // sortList refilled inactiveList just above, so it is posted together with the
                // visible list.
                postInactiveList()
                postModuleList(sortedList)
            }
        }
    }

    /**
     * Edit icons follow the current edit mode, so a refresh during editing keeps them shown.
     */
    private fun postModuleList(sortedList: ArrayList<DataItem>) {
        sortedList.forEach { item ->
            item.showEditIcon = isInEdit
        }
        modulePgmListLiveData.postValue(sortedList)
    }

    /**
     * Posts placeholder rows sized from the saved settings: with 3 PGM settings and no access
     * settings it posts one category and 3 shimmer rows; with none saved it falls back to a
     * category plus 7 rows and a category plus 2 rows.
     */
    private fun startShimmer(siteId: Long) {
        site = sitesRepository.getSiteBySiteId(siteId)
        controlSettings =
            GeneralSettingsManager.getInstance().getSiteSettings(site).getControlSettings()
        // Create a list of placeholder shimmer items
        val list = ArrayList<DataItem>()
        val categoryItem = DataItem.ShimmerCategoryItem()
        val shimmerItem = DataItem.ShimmerItem()
        categoryItem.shimmer = true
        categoryItem.enable = false
        shimmerItem.enable = false
        val pgmListSize = controlSettings?.pgmSettingsList?.size ?: 0
        if (pgmListSize > 0) {
            list.add(categoryItem)
            // nCopies repeats the one disabled shimmer instance, and the same category instance is
            // reused for both sections.
            list.addAll(Collections.nCopies(pgmListSize, shimmerItem))
        }
        val topologySize = controlSettings?.accessSettingsList?.size ?: 0
        if (topologySize > 0) {
            list.add(categoryItem)
            list.addAll(Collections.nCopies(topologySize, shimmerItem))
        }
        if (list.size == 0) {
            list.add(categoryItem)
            list.addAll(Collections.nCopies(7, shimmerItem))
            list.add(categoryItem)
            list.addAll(Collections.nCopies(2, shimmerItem))
        }
        modulePgmListLiveData.postValue(list)
    }

    fun onItemClick(item: DataItem) {
        //disable click on edit mode
        if (isInEdit) return

        when (item) {
            is DataItem.IpModulePgmItem -> {
                // hasProgress ignores repeat taps until the state change reports back through the
                // callback.
                if (item.hasProgress.not()) {
                    item.hasProgress = true
                    setPgmState(item.pgm) {
                        item.hasProgress = false
                        item.update()
                    }
                }
            }

            is DataItem.PgmItem -> {
                if (item.hasProgress.not()) {
                    item.hasProgress = true
                    setPgmState(item.pgm) {
                        item.hasProgress = false
                        item.update()
                    }
                }
            }

            is DataItem.DoorItem -> {
                if (item.hasProgress.not()) {
                    // A locked door that is still blinking after an open is locked again and its
                    // blink stopped; otherwise a locked door is opened and an unlocked one locked.
                    if (item.isLocked()) {
                        //unlock door
                        if (item.blink.not()) openDoor(item)
                        else {
                            lockDoor(item)
                            item.blink = false
                        }
                    } else {
                        //lock door
                        lockDoor(item)
                    }
                }
            }
            else -> {}
        }
    }

    fun onItemLongClick(item: DataItem) {
        if (item is DataItem.DoorItem) {
            if (item.hasProgress.not()) {
                // Doors already unlocked get no confirmation; PGM long clicks below request
                // editing by index instead.
                if (item.door.state() != DoorModel.DOOR_STATE_UNLOCKED) {
                    unlockConfirmationLiveData.value = item
                }
            }
        } else {
            (item as? DataItem.PgmItem)?.pgm?.let {
                editPgmLiveData.value = it.index()
            }
            (item as? DataItem.IpModulePgmItem)?.pgm?.let {
                editIpModulePgmLiveData.value = it.index()
            }
        }
    }

    /**
     * hasProgress set here is cleared only when onEvent receives the matching DOOR_UNLOCK event;
     * lockDoor and openDoor pair with DOOR_LOCK and DOOR_OPEN the same way.
     */
    fun unlockDoor(item: DataItem.DoorItem) {
        viewModelScope.launch {
            item.hasProgress = true
            siteConnectionWorker?.unlockDoor(item.door)
        }
    }

    private fun lockDoor(item: DataItem.DoorItem) {
        viewModelScope.launch {
            item.hasProgress = true
            siteConnectionWorker?.lockDoor(item.door)
        }
    }

    private fun openDoor(item: DataItem.DoorItem) {
        viewModelScope.launch {
            item.hasProgress = true
            siteConnectionWorker?.openDoor(item.door)
        }
    }


    /**
     * Targets the opposite of the current state, e.g. ON becomes OFF, kept in _refState so the
     * success handler applies the value that was requested; the callback runs on the main
     * dispatcher with true on success and false on failure.
     */
    private fun setPgmState(pgm: Pgm, callback: (result: Boolean) -> Unit) {
        pgm._refState = if (pgm.state() == Pgm.PGM_STATE_ON) Pgm.PGM_STATE_OFF else Pgm.PGM_STATE_ON

        pgmQueManger.setPgmState(
            pgm,
            pgm._refState,
            {
                // Success
                Timber.e("PGM STATE CHANGE SUCCESS $it")

                // The local state changes only after the queue reports success; a failure leaves
                // it as it was.
                pgm.state(pgm._refState)

                viewModelScope.launch(Dispatchers.Main) {
                    callback(true)
                }
            },
            {
                // Failure
                Timber.e("PGM STATE CHANGE FAILED $it")

                viewModelScope.launch(Dispatchers.Main) {
                    callback(false)
                }
            }
        )
    }

    /**
     * Specific event that handled from this class
     */
    fun onEvent(event: SiteManagementEvent) {
        // Events are matched to a visible row by door index; a door not in the current value of
        // modulePgmListLiveData is ignored.
        when (event.type) {
            SiteManagementEvent.EventType.DOOR_OPEN -> {
                val item =
                    modulePgmListLiveData.value?.firstOrNull { it is DataItem.DoorItem && event.door != null && it.door.index() == event.door.index() } as? DataItem.DoorItem
                item?.let {
                    it.hasProgress = false
                    // Only a successful open marks the row unlocked and starts blinking, which
                    // onItemClick treats as a request to lock again.
                    if (event.status) {
                        it.statusText = TranslationManager.getString(R.string.unlocked)
                        it.startBlink()
                    }
                }
            }

            SiteManagementEvent.EventType.DOOR_LOCK -> {
                val item =
                    modulePgmListLiveData.value?.firstOrNull { it is DataItem.DoorItem && event.door != null && it.door.index() == event.door.index() } as? DataItem.DoorItem
                item?.let {
                    it.hasProgress = false
                    it.update()
                }
            }

            SiteManagementEvent.EventType.DOOR_UNLOCK -> {
                val item =
                    modulePgmListLiveData.value?.firstOrNull { it is DataItem.DoorItem && event.door != null && it.door.index() == event.door.index() } as? DataItem.DoorItem
                item?.let {
                    it.hasProgress = false
                    it.update()
                }
            }

            else -> Unit
        }
    }

    /**
     * A null result from supportsPgmTimers does not count, and panels that are not IPanel never
     * qualify.
     */
    private fun isUtilityKey(pgm: Pgm): Boolean {
        val panel = pgm.panel()
        if (panel is IPanel && panel.supportsPgmTimers() == false) {
            return true
        }
        return false
    }

    /**
     * Redraws every visible row under the mutex, so it waits for a running rebuild to finish.
     */
    fun notifyChange() {
        viewModelScope.launch {
            mutex.withLock {
                modulePgmListLiveData.value?.forEach { item ->
                    item.update()
                }
            }
        }
    }

    /**
     * Entering edit mode shows the inactive section and reposts it; leaving only hides the
     * section.
     */
    fun setEditMode(isInEditMode: Boolean) {
        this.isInEdit = isInEditMode
        this.showInactiveLiveData.postValue(isInEditMode)
        if (isInEditMode) {
            postInactiveList()
        }
    }

    /**
     * Posts the list instance itself, then resets each row to plain inactive display with no edit
     * icon or rotation and redraws it.
     */
    private fun postInactiveList() {
        this.inactiveListLiveData.postValue(inactiveList)
        inactiveList.forEach {
            it.showEditIcon = false
            it.isInactive = true
            it.smallRotate = false
            it.update()
        }
    }

    /**
     * Marks the item hidden in its PGM or access setting, moves it to inactiveList and saves the
     * settings.
     */
    fun onItemRemoved(item: DataItem) {
        val itemObject = getDataItemObject(item)
        if (itemObject is Pgm) {
            controlSettings?.pgmSettingsList?.firstOrNull { it.index == item.index }?.isHidden =
                true
        } else if (itemObject is DoorModel) {
            controlSettings?.accessSettingsList?.firstOrNull { it.index == item.index }?.isHidden =
                true
        }
        inactiveList.add(item)
        GeneralSettingsManager.getInstance()
            .getSiteSettings(siteConnectionWorker?.site)
            ?.setControlSettings(controlSettings)
        // Removed from the current value in place; the visible list is not reposted here.
        modulePgmListLiveData.value?.remove(item)
        viewModelScope.launch {
            // After 200 ms the inactive list is reposted, and the first item to become inactive
            // also scrolls the view to that section.
            delay(200)
            postInactiveList()
            if (inactiveList.size == 1) {
                postScroll()
            }
        }
    }

    /**
     * orderIndex is the row's position in newList counting category rows, matching how sortList
     * assigns it; e.g. [Outputs, P2, P1] gives P2 index 1 and P1 index 2.
     */
    fun onOrderChanged(newList: ArrayList<DataItem>) {
        val pgmSettingsList: MutableList<PgmSettings> =
            controlSettings?.pgmSettingsList?.toMutableList() ?: mutableListOf()
        val accessSettingsList: MutableList<AccessSettings> =
            controlSettings?.accessSettingsList?.toMutableList() ?: mutableListOf()
        newList.forEach { item ->
            if (item !is DataItem.CategoryItem) {
                val itemObject = getDataItemObject(item)
                if (itemObject is DoorModel) {
                    accessSettingsList.firstOrNull { it.index == item.index }?.orderIndex =
                        newList.indexOf(item)
                }
                if (itemObject is Pgm) {
                    pgmSettingsList.firstOrNull { it.index == item.index }?.orderIndex =
                        newList.indexOf(item)
                }
                // Settings are written back and saved after each non-category row, not once at the
                // end.
                controlSettings?.pgmSettingsList = ArrayList(pgmSettingsList)
                controlSettings?.accessSettingsList = ArrayList(accessSettingsList)
                GeneralSettingsManager.getInstance().getSiteSettings(site)?.setControlSettings(controlSettings)
            }
        }
    }

    /**
     * Orders rows by saved orderIndex, and items without settings get one set to their current
     * position. Example: [Outputs, P0, P1, Access, D0] with no settings gives P0=1, P1=2 and D0=4,
     * so finalList is [null, P0, P1, null, D0]. The Outputs header is then inserted at 0 and
     * Access before D0, and nulls are dropped, giving back the input order.
     */
    private fun sortList(list: ArrayList<DataItem>): ArrayList<DataItem> {
        // Cleared first because hidden rows are collected again below.
        inactiveList.clear()
        val pgmSettingsList =
            controlSettings?.pgmSettingsList?.toMutableList() ?: mutableListOf()
        val accessSettingsList =
            controlSettings?.accessSettingsList?.toMutableList() ?: mutableListOf()

        //we add the new pgm & topology item setting to the control setting
        list.forEach { item ->
            val itemObject = getDataItemObject(item)
            // UtilityKeyItem also holds a Pgm, so it shares PGM settings by index.
            if (itemObject is Pgm && pgmSettingsList.firstOrNull { it.index == item.index } == null) {
                val pgmSettings = PgmSettings()
                pgmSettings.index = item.index
                pgmSettings.isHidden = false
                pgmSettings.orderIndex = list.indexOf(item)
                pgmSettingsList.add(pgmSettings)
            }
            if (itemObject is DoorModel && accessSettingsList.firstOrNull { it.index == item.index } == null) {
                val accessSettings = AccessSettings()
                accessSettings.index = item.index
                accessSettings.isHidden = false
                accessSettings.orderIndex = list.indexOf(item)
                accessSettingsList.add(accessSettings)
            }
        }
        // Slots are filled by orderIndex; unfilled slots stay null and are removed at the end.
        val finalList = arrayOfNulls<DataItem>(list.size).toMutableList()

        //we add the pgm item according to the list order
        //we handle only pgm and access section
        list.forEach { dataItem ->
            if (getDataItemObject(dataItem) != null) {
                val pgmSetting = pgmSettingsList.firstOrNull { it.index == dataItem.index }
                val accessSetting = accessSettingsList.firstOrNull { it.index == dataItem.index }
                if (getDataItemObject(dataItem) is Pgm && pgmSetting != null) {
                    // Hidden rows go only to inactiveList and get no slot.
                    if (pgmSetting.isHidden) {
                        inactiveList.add(dataItem)
                    }
                    //if order index is >= list size we append the item at the end
                    if (pgmSetting.orderIndex < list.size && !pgmSetting.isHidden) {
                        finalList[pgmSetting.orderIndex] = dataItem
                    } else if (!pgmSetting.isHidden) {
                        finalList.add(dataItem)
                    }
                }
                if (getDataItemObject(dataItem) is DoorModel && accessSetting != null) {
                    if (accessSetting.isHidden) {
                        inactiveList.add(dataItem)
                    }
                    if (accessSetting.orderIndex < list.size && !accessSetting.isHidden) {
                        finalList[accessSetting.orderIndex] = dataItem
                    } else if (!accessSetting.isHidden) {
                        finalList.add(dataItem)
                    }
                }
            }
        }

        val listSize =
            finalList.size
        if (listSize > 0 && list.any { getDataItemObject(it) is Pgm }) {
            // Category rows are never placed by orderIndex, so the first incoming row (the Outputs
            // header) is put back at the top when PGM rows exist.
            finalList.add(0, list[0])
        }
        // The Access header is inserted just before the first door row; the incoming Access
        // category row is never copied.
        val accessCategoryIndex =
            finalList.firstOrNull { it is DataItem.DoorItem }?.let { finalList.indexOf(it) }
        accessCategoryIndex?.let {
            finalList.add(
                it,
                DataItem.CategoryItem(TranslationManager.getString(R.string.access))
            )
        }

        controlSettings?.pgmSettingsList = ArrayList(pgmSettingsList)
        controlSettings?.accessSettingsList = ArrayList(accessSettingsList)

        // Saves the settings, including any created above for new items.
        GeneralSettingsManager.getInstance().getSiteSettings(site).setControlSettings(controlSettings)
        return ArrayList(finalList.filterNotNull())
    }

    /**
     * Returns the Pgm or DoorModel behind a row, or null for category and shimmer rows, which
     * sorting then skips.
     */
    private fun getDataItemObject(dataItem: DataItem): Any? {
        return when (dataItem) {
            is DataItem.IpModulePgmItem -> dataItem.pgm
            is DataItem.PgmItem -> dataItem.pgm
            is DataItem.UtilityKeyItem -> dataItem.pgm
            is DataItem.DoorItem -> dataItem.door
            else -> null
        }
    }

    /**
     * Returns null when the item is not inactive; otherwise unhides it in the settings, saves them
     * and returns it with edit display flags for the caller to place among the visible rows.
     */
    fun onAddItem(item: DataItem): DataItem? {
        if (inactiveList.contains(item).not()) return null
        val itemObject = getDataItemObject(item)
        if (itemObject is Pgm) {
            controlSettings?.pgmSettingsList?.firstOrNull { it.index == item.index }?.isHidden =
                false
        } else if (itemObject is DoorModel) {
            controlSettings?.accessSettingsList?.firstOrNull { it.index == item.index }?.isHidden =
                false
        }
        GeneralSettingsManager.getInstance()
            .getSiteSettings(siteConnectionWorker?.site)
            ?.setControlSettings(controlSettings)
        inactiveList.remove(item)
        item.isInactive = false
        item.showEditIcon = isInEdit
        item.smallRotate = isInEdit
        postInactiveList()
        return item
    }

    fun onArrowIconClick() {
        // A missing value counts as hidden, so the first click shows the section and scrolls to
        // it.
        val isVisible = !(showInactiveLiveData.value ?: false)
        showInactiveLiveData.postValue(isVisible)
        if (isVisible.not()) return
        postScroll()
    }

    /**
     * The 200 ms delay comes before the scroll event is posted.
     */
    private fun postScroll() {
        viewModelScope.launch {
            delay(200)
            scrollToInactiveLiveData.postValue(Unit)
        }
    }

    /**
     * Read from the worker's module connection manager; false when any link in the chain is null.
     */
    @Bindable
    fun getIsLoggedIn(): Boolean = siteConnectionWorker?.moduleConnectionManager?.isLoggedIn() ?: false

    /**
     * Tells registered binding callbacks that a bindable property changed so they read it again.
     */
    private fun setIsLoggedIn() {
        callbacks.notifyChange(this, 266)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    /**
     * Disables every visible row while the connection is lost and enables them again otherwise,
     * changing rows in place.
     */
    fun onConnectionChanged(isLostConnection: Boolean) {
        modulePgmListLiveData.value?.forEach { item ->
            item.enable = !isLostConnection
            item.update()
        }
    }

    /**
     * Shows placeholders while loading and the rebuilt list afterwards; both paths reload the site
     * and its control settings.
     */
    fun onShimmerStateChange(showShimmer: Boolean, siteId: Long) {
        if (showShimmer) {
            startShimmer(siteId)
        } else {
            refreshModulePgmList(siteId)
        }
    }
}
