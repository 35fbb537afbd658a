/*
 * Backs the shortcuts screen: it loads the saved shortcut list for the site held by a
 * SiteConnectionWorker, reacts to taps on outputs, doors and doorbells, and writes reorder and
 * hide edits back to GeneralSettingsManager. setWorker has to be called first, because almost
 * every method reads siteConnectionWorker and falls back to empty lists while it is null. LiveData
 * fields carry results to the UI, and each DataItem is refreshed in place through update(). Door
 * events coming in through onEvent complete the lock and open requests that onItemClick starts, by
 * clearing hasProgress on the matching item.
 */
package com.renvotra.gold.ui.screens.shortcuts

import android.app.Activity
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.databinding.delegates.ShortcutDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.PgmQueManger
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.getDisplayDoorbellLabel
import com.renvotra.gold.getScreenWidth
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutItemModel
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutModel
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.ShortcutItemSettings
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class ShortcutViewModel(
    private val sitesRepository: SitesRepository,
    internal val doorBellFactory: DoorBellFactory,
    private val pgmQueManger: PgmQueManger,
    internal val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper
) : ViewModel(), Observable {
    /**
     * True only once shimmer is off and no saved shortcut has a serial or an index; see
     * postIsEmptyShortcut.
     */
    val showEmptyShortcuts = MutableLiveData<Boolean>()
    val isLoggedInLiveData = MutableLiveData<Boolean>()
    private var refrashJob: Job? = null
    private var siteConnectionCollectJob: Job? = null
    /**
     * While true, onItemClick ignores every tap.
     */
    var isInEdit = false

    /**
     * Starts true so the first post shows placeholder tiles; setShimmerState changes it and
     * reloads.
     */
    var showShimmer = true

    internal var currentList: ArrayList<ShortcutDelegate>? = null
    internal var pgmList: ArrayList<DataItem>? = null
    /**
     * Last site id given to refreshList; setShimmerState reuses it, and it is 0 until the first
     * refresh.
     */
    var mSiteId: Long = 0
    val showAssignShortcuts = MutableLiveData<AssignShortcutModel>()
    val showDoorbellLiveData = MutableLiveData<String>()
    var siteConnectionWorker: SiteConnectionWorker? = null
    /**
     * Posts the logged-in and empty-state flags, then cancels any earlier collect job and waits
     * for it before refreshing for the worker's site. Nothing is refreshed when the worker has no
     * site.
     */
    fun setWorker(
        worker: SiteConnectionWorker,
    ) {
        siteConnectionWorker = worker


        postIsLoggedIn()
        postIsEmptyShortcut()
        viewModelScope.launch {
            siteConnectionCollectJob?.safeCancelAndJoin()

            siteConnectionCollectJob = launch {

                val site = worker.site
                if (site != null) {
                    refreshList(site.id)
                }
            }

        }

    }

    val delegateLiveData = MutableLiveData<ArrayList<ShortcutDelegate>>()
    val itemRemoved = MutableLiveData<ShortcutDelegate>()
    val itemAdded = MutableLiveData<ArrayList<ShortcutDelegate>>()

    /**
     * While shimmering, posts four placeholder delegates. Collections.nCopies holds one
     * ShortcutDelegate four times, so all four entries are the same object.
     */
    private fun postIsEmptyShortcut() {

        if (showShimmer) {
            val list: ArrayList<ShortcutDelegate> = arrayListOf()
            Collections.nCopies(4, ShortcutDelegate()).forEach {
                it.showShimmer = true
                list.add(it)
            }
            delegateLiveData.postValue(list)

        }
        showEmptyShortcuts.postValue(isEmptyShortcut() && !showShimmer)
    }


    /**
     * Entries with neither a serial (doorbell) nor an index (output) are not counted, so a list
     * made only of such entries is reported as empty.
     */
    private fun isEmptyShortcut(): Boolean {

        val shortcutList =
            GeneralSettingsManager.getInstance()
                .getShortcutList(siteConnectionWorker?.site)
        return shortcutList.filter { it.serial != null || it.index != null }.isEmpty()
    }

    /**
     * Reads the old job before replacing it, so the new coroutine can cancel the previous refresh
     * and wait for it to end before touching mSiteId. When the site has no shortcuts, only the
     * empty or shimmer state is posted.
     */
    fun refreshList(siteId: Long) {

        val previousJob = refrashJob
        refrashJob = viewModelScope.launch {
            previousJob?.safeCancelAndJoin()
            mSiteId = siteId
            val site = sitesRepository.getSiteBySiteId(siteId)

            postIsEmptyShortcut()
            if (!isEmptyShortcut()) {
                site?.let { performRefreshModulePgmList(this@ShortcutViewModel, it) }
            }


        }

    }

    /**
     * Walks currentList under the mutex so the per-item update() calls happen one at a time.
     */
    fun notifyChange() {

        viewModelScope.launch {

            postIsLoggedIn()
            mutex.withLock {
                currentList?.forEach {
                    it.dataItem?.update()
                }
            }


        }

    }

    /**
     * Builds the list in display order: enabled IP module PGMs, then the utility key, then enabled
     * PGMs, then enabled doors. Doors are added only when a site is given and isStaticIpOnlySite
     * is false.
     */
    private fun refreshModulePgmList(site: SitesFromDbModel?) {

        viewModelScope.launch {

            val list: MutableList<DataItem> = mutableListOf()

            (siteConnectionWorker?.modulePgmList ?: emptyList()).forEach { ipPgm ->
                if (ipPgm.isEnabled) {
                    list.add(
                        DataItem.IpModulePgmItem(ipPgm)
                    )
                }
            }
            // Only the first PGM is tested as a utility key. When that PGM is also enabled, it is
            // added again as a PgmItem below.
            siteConnectionWorker?.pgmList?.getOrNull(0)?.takeIf { pgm -> isUtilityKey(pgm) }?.let { utilityKey ->
                list.add(DataItem.UtilityKeyItem(utilityKey))
            }
            (siteConnectionWorker?.pgmList ?: emptyList()).forEach { pgmItem ->
                if (pgmItem.isEnabled) {
                    list.add(DataItem.PgmItem(pgmItem))

                }
            }
            if (site?.isStaticIpOnlySite == false) {
                (siteConnectionWorker?.moduleDoorList
                    ?: emptyList()).forEach { doorItem ->
                    if (doorItem.isEnabled) {
                        list.add(
                            DataItem.DoorItem(
                                doorItem
                            )
                        )
                    }
                }
            }

            pgmList = ArrayList(list)
        }

    }

    /**
     * A null serial is posted as an empty string.
     */
    private fun postShowDoorbell(itemDelegate: ShortcutDelegate) {
        val selectedDoorbells = itemDelegate.doorbellSerial
        showDoorbellLiveData.postValue(selectedDoorbells ?: "")

    }

    /**
     * Every item that is not a door, including utility key and IP module items, is stored with the
     * PGM type.
     */
    internal fun getShortcutType(dataItem: DataItem): ShortcutType {
        return when (dataItem) {
            is DataItem.DoorItem -> ShortcutType.DOOR
            else -> ShortcutType.PGM
        }
    }

    internal fun loadDoorbell(
        shortcutDelegate: ShortcutDelegate,
        site: SitesFromDbModel?
    ) {
        viewModelScope.launch {
            // A missing site leaves the delegate as it was.
            site?.let { performLoadDoorbell(this@ShortcutViewModel, shortcutDelegate, it) }
        }

    }


    /**
     * Sets _refState to the opposite of the current state before sending, for example ON becomes
     * OFF. The PGM's own state changes only in the success callback, so a failed send keeps the
     * old state. The callback always runs on the main dispatcher.
     */
    private fun setPgmState(
        pgm: Pgm,
        callback: (Boolean) -> Unit,
    ) {
        pgm._refState = if (pgm.state()
            == Pgm.PGM_STATE_ON
        ) Pgm.PGM_STATE_OFF else Pgm.PGM_STATE_ON
        pgmQueManger.setPgmState(pgm, pgm._refState, { successTx ->
            Timber.e("PGM STATE CHANGE SUCCESS $successTx")
            pgm.state(pgm._refState)
            viewModelScope.launch(Dispatchers.Main) { callback(true) }
        }, { failTx ->
            Timber.e("PGM STATE CHANGE FAILED $failTx")
            viewModelScope.launch(Dispatchers.Main) { callback(false) }
        })


    }

    private val mutex = Mutex()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {

        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {

        callbacks.remove(callback)
     }

    /**
     * The order of the checks matters. A doorbell shortcut has no dataItem but does have a serial,
     * so it opens the doorbell view. A tile with neither opens the picker. A tile with no dataItem
     * and an empty, non-null serial passes both checks and does nothing.
     */
    fun onItemClick(itemDelegate: ShortcutDelegate) {


        if (isInEdit) {
            return
        }
        val dataItem = itemDelegate.dataItem
        val doorbellSerial = itemDelegate.doorbellSerial
        // If user clicks on "No Shortcut" and there is selected doorbell shortcut
        if (dataItem == null && !doorbellSerial.isNullOrEmpty()) {
            postShowDoorbell(itemDelegate)
            return
        }

        if (dataItem == null && doorbellSerial == null) {
            showAssignShortcut()
            return
        }
        when (dataItem) {
            is DataItem.IpModulePgmItem -> if (dataItem.hasProgress.not()) {
                dataItem.hasProgress = true
                setPgmState(dataItem.pgm) {
                    dataItem.hasProgress = false
                    dataItem.update()
                }
            }

            is DataItem.PgmItem -> if (dataItem.hasProgress.not()) {

                dataItem.hasProgress = true
                setPgmState(dataItem.pgm) {
                    dataItem.hasProgress = false
                    dataItem.update()
                }
            }

            is DataItem.DoorItem -> {
                if (dataItem.hasProgress.not()) {

                    // A locked door that is not blinking is opened. A blinking door, which
                    // DOOR_OPEN sets up through startBlink, is locked again and its blink is
                    // cleared. A door that is not locked is locked.
                    if (dataItem.isLocked()) {
                        if (dataItem.blink.not()) {
                            openDoor(dataItem)
                        } else {
                            lockDoor(dataItem)
                            dataItem.blink = false
                        }
                    } else {
                        lockDoor(dataItem)
                    }
                }
            }

            else -> {

            }
        }

    }


    private fun lockDoor(dataItem: DataItem.DoorItem) {
        viewModelScope.launch { performLockDoor(this@ShortcutViewModel, dataItem) }
    }

    private fun openDoor(dataItem: DataItem.DoorItem) {
        viewModelScope.launch { performOpenDoor(this@ShortcutViewModel, dataItem) }
    }

    /**
     * Dims every tile except the one pressed.
     */
    fun onItemLongClick(item: ShortcutDelegate) {
        currentList?.forEach {
            it.showOverlay = it != item

        }
    }

    fun onDismissPopup() {
        currentList?.forEach {
            it.showOverlay = false
        }
    }

    /**
     * Only sets the visual edit state; the new order is saved by onItemSwap.
     */
    fun onPopupReorderClick() {
        currentList?.forEach {
            it.smallRotate = true
            it.showEditIcon = true
        }
    }

    fun doneReorder(data: ArrayList<ShortcutDelegate>) {
        data.forEach {
            it.smallRotate = false
            it.showEditIcon = false
        }


    }

    /**
     * Empty tiles are not saved, but orderIndex comes from the full newList. For [A, empty, B], A
     * gets 0 and B gets 2. An entry with no dataItem is saved as a doorbell.
     */
    fun onItemSwap(newList: ArrayList<ShortcutDelegate>) {
        val out = ArrayList<ShortcutItemSettings>()
        newList.filter { it.dataItem != null || it.doorbellSerial != null }
            .forEach { delegate ->
                out.add(ShortcutItemSettings().apply {
                    name = delegate.dataItem?.labelText ?: delegate.doorbellName
                    serial = delegate.doorbellSerial
                    index = delegate.dataItem?.index
                    orderIndex = newList.indexOf(delegate)
                    type = delegate.dataItem?.let { getShortcutType(it).ordinal }
                        ?: ShortcutType.DOORBELL.ordinal
                })
            }
        GeneralSettingsManager.getInstance()
            .setShortcutList(siteConnectionWorker?.site, out)


    }

    /**
     * A doorbell is matched by serial and the DOORBELL type, and an output by index and type.
     * Nothing happens when there is no match. The rest of the list is copied into new settings
     * objects, and these are renumbered.
     */
    fun onHideClick(item: ShortcutDelegate) {
        val site = siteConnectionWorker?.site
        val out = ArrayList<ShortcutItemSettings>()
        val savedShortcutList =
            GeneralSettingsManager
                .getInstance().getShortcutList(site)
        val shortCut = if (item.dataItem == null)
            savedShortcutList.find {
                item.doorbellSerial == it.serial && it.type == ShortcutType.DOORBELL.ordinal
            }
        else savedShortcutList.find { item
                .dataItem?.index == it.index && item.dataItem?.let { dataItem ->
                getShortcutType(dataItem).ordinal } == it.type }
        if (shortCut == null) {
            return
        }
        savedShortcutList.forEach {
            if (it != shortCut) {
                out.add(
                    ShortcutItemSettings(
                        name = it.name,
                        serial = it.serial,
                        index = it.index,
                        type = it.type
                    )
                )
            }
        }
        // Renumbers by position after removal, so removing the middle of three entries leaves 0
        // and 1.
        out.forEachIndexed { index, item ->
            item.orderIndex = out.indexOf(item)
        }
        GeneralSettingsManager.getInstance()
            .setShortcutList(site, out)
        // Set on the main dispatcher so the observer sees the removed delegate through value
        // rather than postValue.
        viewModelScope.launch(Dispatchers.Main) { itemRemoved.value = item }

        postIsEmptyShortcut()
    }


    /**
     * Gathers outputs in the same order as refreshModulePgmList. Here doors are skipped only when
     * the flag is true, so a missing site or flag still includes them. The picker is posted only
     * when there is at least one output, so doorbells alone never open it.
     */
    fun showAssignShortcut() {
        viewModelScope.launch {
            val ipModulePgmListOut: ArrayList<DataItem> = arrayListOf()
            (
                    siteConnectionWorker?.modulePgmList ?: emptyList
                    ()).forEach { ipPgm ->
                if (ipPgm.isEnabled) {
                    ipModulePgmListOut.add(
                        DataItem.IpModulePgmItem(ipPgm)
                    )
                }
            }

            siteConnectionWorker?.pgmList?.getOrNull(0)?.takeIf { pgm -> isUtilityKey(pgm) }
                ?.let { utilityKey ->
                    ipModulePgmListOut.add(DataItem.UtilityKeyItem(utilityKey))
                }


            (siteConnectionWorker?.pgmList ?: emptyList()).forEach { pgmItem ->
                if (pgmItem.isEnabled) {
                    ipModulePgmListOut.add(DataItem.PgmItem(pgmItem))

                }
            }
            if (siteConnectionWorker?.site?.isStaticIpOnlySite != true) {
                (
                        siteConnectionWorker?.moduleDoorList ?: emptyList
                        ()).forEach { doorItem ->
                    if (doorItem.isEnabled) {
                        ipModulePgmListOut.add(
                            DataItem.DoorItem(doorItem)
                        )
                    }
                }

            }


            // A missing site gives id 0.
            val assignShortcutModel = AssignShortcutModel(
                siteConnectionWorker?.site?.id ?: 0,
                getOutputShortcutModel(ipModulePgmListOut),
                getDoorbell()
            )


            if (assignShortcutModel.outputList.isNotEmpty()) {
                postShowAssignShortcut(assignShortcutModel)
            }
        }


    }

    /**
     * An item counts as already assigned when a saved entry has the same index and type ordinal.
     * The saved list is fetched again for each item.
     */
    private fun getOutputShortcutModel(outputList: ArrayList<DataItem>): ArrayList<AssignShortcutItemModel> {
        val out: ArrayList<AssignShortcutItemModel> = arrayListOf()
        outputList.forEach { item ->
            val shortcutType: ShortcutType =
                if (item is DataItem.DoorItem) ShortcutType.DOOR else ShortcutType.PGM
            out.add(
                AssignShortcutItemModel(
                    item.labelText,
                    null,
                    item.index,
                    getOutputIcon(item) ?: R.drawable.ic_bulb_purple,
                    GeneralSettingsManager.getInstance()
                        .getShortcutList(siteConnectionWorker?.site)
                        .find { savedShortcut: ShortcutItemSettings ->
                            savedShortcut.index == item.index && savedShortcut.type == shortcutType.ordinal
                        } != null,
                    shortcutType.ordinal

                )
            )
        }
        return out

    }


    /**
     * Garage icon only for PGMs that report zone status. The null case falls back to the bulb in
     * the caller.
     */
    private fun getOutputIcon(item: DataItem): Int? {
        return when (item) {

            is DataItem.DoorItem -> R.drawable.ic_door_closed

            is DataItem.UtilityKeyItem -> R.drawable.ic_bulb_purple
            is DataItem.IpModulePgmItem -> R.drawable.ic_bulb_purple
            is DataItem.PgmItem -> if (item.pgm.isPgmZoneStatus) R.drawable.ic_garage_closed
            else R.drawable.ic_bulb_purple

            else -> null
        }
    }

    /**
     * A module is offered only when it is a doorbell module, the site token is not null or empty,
     * and the module serial is not null or empty. That check is what makes the !! on the token
     * hold.
     */
    private fun getDoorbell(): ArrayList<AssignShortcutItemModel> {
        val out: ArrayList<AssignShortcutItemModel> = arrayListOf()
        getSiteSwanData()?.moduleList?.forEach {
            if (it.isDoorbellModule && siteConnectionWorker?.site?.siteToken.isNullOrEmpty()
                    .not() && it.serial.isNullOrEmpty().not()
            ) {
                out.add(
                    getDoorbellShortcutModel(
                        siteConnectionWorker?.site?.siteToken!!,
                        it.serial ?: ""
                    )
                )
            }
        }
        return out
    }


    /**
     * Assigned is decided by serial alone, whatever the saved type.
     */
    private fun getDoorbellShortcutModel(
        siteToken: String,
        serial: String
    ): AssignShortcutItemModel {
        val doorbellStatus =
            GeneralSettingsManager.getInstance()
                .getDoorbellStatus(siteToken, serial)
        return AssignShortcutItemModel(
            getDisplayDoorbellLabel(doorbellStatus, serial),
            serial,
            null,
            R.drawable.ic_doorbell_tab_off,
            GeneralSettingsManager
                .getInstance()
                .getShortcutList(siteConnectionWorker?.site)
                .find {
                    it.serial == serial
                } != null,
            ShortcutType.DOORBELL.ordinal
        )
    }

    /**
     * Parses the site's stored JSON text into a V5Site again on each call.
     */
    fun getSiteSwanData(): V5Site? {
        val siteTypeData =
            siteConnectionWorker?.site?.siteSwanData

        return BasicConvertibleObject.fromJSON(
            siteTypeData,
            V5Site::class.java
        )
    }

    private fun postIsLoggedIn() {
        viewModelScope.launch {
            // Elvis binds tighter than '>', so this reads (area count or 0) > 0, and the module
            // manager must also say it is logged in. No manager gives false.
            isLoggedInLiveData.postValue(siteConnectionWorker?.moduleConnectionManager?.getAreaList()?.size ?: 0 > 0 && siteConnectionWorker?.moduleConnectionManager?.isLoggedIn() ?: false)

        }
    }

    private fun postShowAssignShortcut(assignShortcutModel: AssignShortcutModel) {
        showAssignShortcuts.postValue(assignShortcutModel)
    }

    /**
     * True only when the panel is an IPanel whose supportsPgmTimers() is false. Any other panel,
     * or null, gives null, which is not equal to false.
     */
    internal fun isUtilityKey(pgm: Pgm) = pgm.panel().let { it as? IPanel }?.supportsPgmTimers() == false

    /**
     * Reloads with the last site id so the UI switches between placeholder and real tiles.
     */
    fun setShimmerState(shimmer: Boolean) {
        showShimmer = shimmer
        refreshList(mSiteId)
    }

    /**
     * Hides, and so removes from saved settings, each doorbell tile whose serial is no longer
     * among the modules that getDoorbell returns.
     */
    internal fun removeNotListedDoorbell() {
        val assignedDoorbellSerial =
            getDoorbell().map {
                it.serial
            }
        currentList?.filter {
            it.doorbellSerial.isNullOrEmpty().not() && !assignedDoorbellSerial.contains(it.doorbellSerial)
        }?.forEach {
            onHideClick(it)
        }


    }

    private val callbacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }

    /**
     * Finds the door tile in the delegateLiveData value whose door index equals the event's. An
     * event with no door matches nothing. Each branch clears hasProgress. Only a successful open
     * shows the unlocked text and starts blinking, which changes what the next tap does in
     * onItemClick.
     */
    fun onEvent(event: SiteManagementEvent) {
        when (event.type) {
            SiteManagementEvent.EventType.DOOR_OPEN -> {
                (delegateLiveData.value?.map { it.dataItem }?.find { it is DataItem.DoorItem && event.door?.let { door -> it.door.index() == door.index() } ?: false } as DataItem.DoorItem?)?.let {
                    it.hasProgress = false
                    if (event.status) {
                        it.statusText = TranslationManager.getString(R.string.unlocked)
                        it.startBlink()
                    }
                }
            }
            SiteManagementEvent.EventType.DOOR_UNLOCK -> {
                (delegateLiveData.value?.map { it.dataItem }?.find { it is DataItem.DoorItem && event.door?.let { door -> it.door.index() == door.index() } ?: false } as DataItem.DoorItem?)?.let {
                    it.hasProgress = false
                    it.update()
                }
            }
            SiteManagementEvent.EventType.DOOR_LOCK -> {
                (delegateLiveData.value?.map { it.dataItem }?.find { it is DataItem.DoorItem && event.door?.let { door -> it.door.index() == door.index() } ?: false } as DataItem.DoorItem?)?.let {
                    it.hasProgress = false
                    it.update()
                }
            }
            else -> {

            }
        }
    }

    /**
     * Fits about 4.3 tiles across, for example 1080 px gives 251.
     */
    fun getItemWidth(activity: Activity): Int = (activity.getScreenWidth() / 4.3).toInt()

    /**
     * Any block type other than NOT_BLOCK hides every doorbell tile in currentList.
     */
    fun setIsRecordingBlock(type: RecordingBlockType) {
        if (type != RecordingBlockType.NOT_BLOCK) {

            currentList?.filter {

                it.doorbellSerial.isNullOrEmpty().not()
            }?.forEach {
                onHideClick(it)
            }
        }
    }

}
