/*
 * Configures the doorbells, outputs and access doors shown on one area's dashboard. Stored choices
 * come from AreaDashboardRepo and are loaded into a shared delegate. When the delegate's set of
 * serials stops matching the stored one, the lists are written back. Live pgm and door lists come
 * from a SiteConnectionWorker through refreshModulePgmList, and they supply icons, picker entries
 * and the have flags. setArea must run before anything that reads siteId or index. After
 * setWorker, each module connection event refreshes the names and icons. For outputs and access, a
 * device's serial string holds its numeric index.
 */
package com.renvotra.gold.ui.screens.areaDashboard.areaConfig

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.databinding.delegates.DashboardDevicesDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate
import com.renvotra.gold.repository.areaDashboard.AreaDashboardRepo
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.ui.screens.areaDashboard.devicesPicker.DevicePickerItemModel
import com.renvotra.gold.ui.screens.areaDashboard.devicesPicker.DevicePickerModel
import com.renvotra.gold.uiUtils.customViews.areaConfig.AreaCategoryModel
import com.renvotra.gold.uiUtils.customViews.areaConfig.CategoryType
import com.renvotra.gold.uiUtils.customViews.areaConfig.DeviceItemModel
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.AccessSettings
import com.renvotra.gold.utils.generalSettings.model.AreaDashboard
import com.renvotra.gold.utils.generalSettings.model.DoorbellSettings
import com.renvotra.gold.utils.generalSettings.model.PgmSettings
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.V5Site
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AreaConfigurationViewModel(
    private val areaDashboardRepo: AreaDashboardRepo,
    val delegate: DashboardDevicesDelegate,
    private val siteRepo: SitesRepository
) : ViewModel() {

    /**
     * Holds the picker that is currently open; notifyChange reads its type to know which picker to
     * rebuild.
     */
    val showDevicesPicker = MutableLiveData<DevicePickerModel>()
    var siteId = 0L
    /**
     * The area index is zero-based; together with siteId it keys every repository read and write
     * here.
     */
    var index = 0

    var siteConnectionWorker: SiteConnectionWorker? = null

    val haveDoorbells = MutableLiveData<Boolean>()
    val haveAccess = MutableLiveData<Boolean>()
    val haveOutput = MutableLiveData<Boolean>()

    val areaName = MutableLiveData<String>()
    val areaIndexLiveData = MutableLiveData<Int>()
    val areaIndexTitleLiveData = MutableLiveData<String>()
    val siteImageDelegate = SiteImageDelegate()
    val isRecordingBlockLiveData = MutableLiveData<Boolean>()

    /**
     * Both lists stay null until the first refreshModulePgmList finishes, so output and access
     * icons and picker entries are empty or default before then.
     */
    private var pgmList: List<Pgm>? = null
    private var doorList: List<DoorModel>? = null
    /**
     * Lets overlapping refreshes run one at a time, so pgmList and doorList are always replaced as
     * a pair.
     */
    private val mutex = Mutex()

    // Property ids raised by the delegate for its doorbell (117), output (400) and access (1) lists.
    private val callBack = object : Observable.OnPropertyChangedCallback() {
        // Each branch saves only when the delegate's serials differ from the stored ones, so a
        // change to a name or icon alone never triggers a save.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            when (propertyId) {
                117 -> {
                    if (isDoorbellListChange()) {
                        saveDevices()
                    }
                }
                400 -> {
                    if (isPgmListChange()) {
                        saveDevices()
                    }
                }
                1 -> {
                    if (isAccessListChange()) {
                        saveDevices()
                    }
                }
            }
        }
    }

    init {
        delegate.addOnPropertyChangedCallback(callBack)
    }

    /**
     * The fields are assigned first because the three getters below read siteId and index. The
     * title is one-based, so index 0 shows "1". The site is reloaded only when it differs from the
     * one the delegate already holds.
     */
    fun setArea(id: Int, name: String, siteId: Long) {
        this.index = id
        this.siteId = siteId
        areaName.postValue(name)
        areaIndexLiveData.postValue(index)
        areaIndexTitleLiveData.postValue((index + 1).toString())

        delegate.setDoorbellDevices(getAreaDoorbells())
        delegate.setOutputDevices(getAreaOutputs())
        delegate.setAccessDevices(getAreaAccess())
        if (delegate.getSite()?.id != siteId) {
            delegate.setSite(siteRepo.getSiteBySiteId(siteId))
            delegate.siteImageDelegate
                .setIsMaster(
                    GeneralSettingsManager.getInstance()
                        .getSiteSettings(delegate.getSite()).lastLoginIsMaster
                )
        }
    }

    private fun getAreaDoorbells(): AreaCategoryModel {
        return areaDashboardRepo.getAreaDoorbellDevices(siteId, index)
    }

    /**
     * Starts from the stored outputs and replaces each icon with the live state of the pgm with
     * the same index. Entries with no live match keep the repository's icon. Serials must parse as
     * Int, or toInt throws.
     */
    private fun getAreaOutputs(): AreaCategoryModel {

        val category = areaDashboardRepo.getAreaOutputDevices(siteId, index)
        category.devicesList?.forEach { model ->

            val device = pgmList?.find { pgm ->
                pgm.index() == model.serial.toInt()
            }
            device?.let {
                model.icon = getPgmIcon(device)
            }
        }
        return category
    }

    private fun getAreaAccess(): AreaCategoryModel {
        val category = areaDashboardRepo.getAreaAccessDevices(siteId, index)
        category.devicesList?.forEach { model ->

            val device = doorList?.find { door ->
                door.index() == model.serial.toInt()
            }
            device?.let {
                model.icon = getDoorIcon(device)
            }
        }
        return category
    }

    /**
     * A plain output shows a bulb for on or off. A zone-status output shows a garage icon instead.
     * Example: the pgm is on, the zone is closed and not reversed, so isPartialClosed is false,
     * which differs from the active state and gives ic_garage_failed. With the zone open, both
     * values are true and it gives ic_garage_closed.
     */
    private fun getPgmIcon(pgm: Pgm): Int {
        val isStateActive = pgm.state() == Pgm.PGM_STATE_ON
        var icon = if (isStateActive) R.drawable.ic_bulb_purple else R.drawable.ic_light_bulb_off
        pgm.assignedZone?.let {
            if (pgm.isPgmZoneStatus) {
                val isPartialClosed = pgm.isZoneReverseStatus != it.open()
                icon = R.drawable.ic_garage_closed
                if (isPartialClosed != isStateActive) {
                    icon = R.drawable.ic_garage_failed
                }
            }
        }
        return icon
    }

    /**
     * Any state other than locked is shown as open.
     */
    private fun getDoorIcon(door: DoorModel): Int {
        return if (door.state() == DoorModel.DOOR_STATE_LOCKED) {
            R.drawable.ic_door_closed
        } else {
            R.drawable.ic_door_open_dashboard
        }
    }

    /**
     * Order is ignored: stored [a,b] against delegate [b,a] passes containsAll with equal sizes,
     * so it returns false and nothing is saved.
     */
    private fun isDoorbellListChange(): Boolean {
        val oldAreaDevices = getAreaDoorbells().devicesList?.map {
            it.serial
        } ?: emptyList()
        val delegateDevices = delegate.getDoorbellDevices()?.devicesList?.map {
            it.serial
        } ?: emptyList()

        return (!oldAreaDevices.containsAll(delegateDevices)) || (oldAreaDevices.size != delegateDevices.size)
    }

    private fun isPgmListChange(): Boolean {
        val oldAreaDevices = getAreaOutputs().devicesList?.map {
            it.serial
        } ?: emptyList()
        val delegateDevices = delegate.getOutputDevices()?.devicesList?.map {
            it.serial
        } ?: emptyList()

        return (!oldAreaDevices.containsAll(delegateDevices)) || (oldAreaDevices.size != delegateDevices.size)
    }

    private fun isAccessListChange(): Boolean {
        val oldAreaDevices = getAreaAccess().devicesList?.map {
            it.serial
        } ?: emptyList()
        val delegateDevices = delegate.getAccessDevices()?.devicesList?.map {
            it.serial
        } ?: emptyList()

        return (!oldAreaDevices.containsAll(delegateDevices)) || (oldAreaDevices.size != delegateDevices.size)
    }

    /**
     * The delegate is supplied from outside, so the callback is detached here; otherwise the
     * delegate would keep calling into a cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        delegate.removeOnPropertyChangedCallback(callBack)
        siteImageDelegate.clear()
    }

    /**
     * Reads the existing dashboard record, or starts a new one. It then overwrites the label and
     * all three lists from the delegate's current contents, so each save stores a full snapshot of
     * the area.
     */
    fun saveDevices() {
        var saveModel = areaDashboardRepo.getAreaDashboard(siteId, index)
        if (saveModel == null) {
            saveModel = AreaDashboard()
        }
        saveModel.areaIndex = index
        saveModel.siteId = siteId
        saveModel.areaLabel = areaName.value
        saveModel.doorbellSettingsList = getDoorbellSettings()
        saveModel.pgmSettingsList = getPgmSettings()
        saveModel.accessSettingsList = getAccessSettings()
        areaDashboardRepo.saveAreaDashboard(siteId, saveModel)
    }

    /**
     * Doorbells keep their serial as a string, while outputs and access below convert theirs to an
     * Int index.
     */
    private fun getDoorbellSettings(): ArrayList<DoorbellSettings> {
        val list = ArrayList<DoorbellSettings>()
        delegate.getDoorbellDevices()?.devicesList?.forEach { model ->
            val settings = DoorbellSettings()
            settings.serial = model.serial
            settings.name = model.name
            list.add(settings)
        }
        return list
    }

    private fun getPgmSettings(): ArrayList<PgmSettings> {
        val list = ArrayList<PgmSettings>()
        delegate.getOutputDevices()?.devicesList?.forEach { model ->
            val settings = PgmSettings()
            settings.index = model.serial.toInt()
            settings.name = model.name
            list.add(settings)
        }
        return list
    }

    private fun getAccessSettings(): ArrayList<AccessSettings> {
        val list = ArrayList<AccessSettings>()
        delegate.getAccessDevices()?.devicesList?.forEach { model ->
            val settings = AccessSettings()
            settings.index = model.serial.toInt()
            settings.name = model.name
            list.add(settings)
        }
        return list
    }

    fun refreshModulePgmList() {

        // Runs in viewModelScope, so callers return at once; pgmList, doorList and the have flags
        // update later.
        viewModelScope.launch {
            mutex.withLock {
                // Enabled module pgms, plus the panel's first pgm when its panel has no pgm timers.
                val tmpPgmList = mutableListOf<Pgm>()
                siteConnectionWorker?.modulePgmList?.forEach { module -> if (module.isEnabled) tmpPgmList.add(module) }
                siteConnectionWorker?.pgmList?.getOrNull(0)
                    ?.let { if (isUtilityKey(it)) tmpPgmList.add(it) }

                // All of the enabled panel pgms.
                siteConnectionWorker?.pgmList?.forEach { pgm -> if (pgm.isEnabled && tmpPgmList.none { it === pgm }) tmpPgmList.add(pgm) }

                val tmpDoorList = mutableListOf<DoorModel>()
                siteConnectionWorker?.moduleDoorList?.forEach { door -> if (door.isEnabled) tmpDoorList.add(door) }
                pgmList = tmpPgmList
                doorList = tmpDoorList
                // Access is hidden for static-IP-only sites even when enabled doors exist.
                haveAccess.postValue(!doorList.isNullOrEmpty() && siteConnectionWorker?.site?.isStaticIpOnlySite != true)
                haveOutput.postValue(!pgmList.isNullOrEmpty())
                // Doorbells come from the repository rather than the worker, so this flag is
                // independent of the connection.
                haveDoorbells.postValue(!areaDashboardRepo.getDoorbells(siteId).isNullOrEmpty())
            }
        }
    }

    /**
     * Brings the names and icons of selected outputs and doors in line with the live lists, then
     * rebuilds whichever picker is open. Notifying 400 or 1 re-enters callBack, which saves only
     * if the serial sets already differ from the stored ones.
     */
    fun notifyChange() {
        pgmList?.let { list ->
            delegate.getOutputDevices()?.devicesList?.forEach { model ->
                list.find { pgm ->
                    pgm.index() == model.serial.toInt()
                }?.let { pgm ->
                    if (model.name != pgm.label || model.icon != getPgmIcon(pgm)) {
                        model.name = pgm.label
                        model.icon = getPgmIcon(pgm)
                        // This fires once for each changed output, not once per pass.
                        delegate.notifyPropertyChanged(400)
                    }
                }
            }
        }

        doorList?.let { doors ->
            delegate.getAccessDevices()?.devicesList?.forEach { model ->
                doors.find { door ->
                    door.index() == model.serial.toInt() && (model.name != door.label || model.icon != getDoorIcon(
                        door
                    ))
                }?.let { door ->
                    model.name = door.label
                    model.icon = getDoorIcon(door)
                    delegate.notifyPropertyChanged(1)
                }
            }
        }

        // The doorbell picker is not rebuilt, because its entries come from stored settings rather
        // than the live lists.
        showDevicesPicker.value?.let {
            when (it.type) {
                CategoryType.OUTPUTS -> {
                    delegate.updateDevicePiker(getOutputsPickerModel())
                }
                CategoryType.ACCESS -> {
                    delegate.updateDevicePiker(getAccessPickerModel())
                }
                else -> {
                }
            }
        }
    }

    /**
     * These post through LiveData, so the observer opens the picker on the main thread after the
     * current call returns.
     */
    fun onDevicesDoorbellClick() {
        showDevicesPicker.postValue(getDoorbellPickerModel())
    }

    fun onDevicesOutputClick() {
        showDevicesPicker.postValue(getOutputsPickerModel())
    }

    fun onDevicesAccessClick() {
        showDevicesPicker.postValue(getAccessPickerModel())
    }

    /**
     * Lists every enabled live pgm and marks as selected those whose index is already among the
     * delegate's output serials.
     */
    private fun getOutputsPickerModel(): DevicePickerModel {
        val included = delegate.getOutputDevices()?.devicesList?.map { it.serial.toInt() }
        val list = pgmList?.map { pgm ->
            DevicePickerItemModel(
                DeviceItemModel(
                    name = pgm.label,
                    serial = pgm.index().toString(),
                    icon = getPgmIcon(pgm)
                ),
                icon = getPgmIcon(pgm),
                isSelected = included?.contains(pgm.index()) ?: false
            )
        } ?: emptyList()

        return DevicePickerModel(TranslationManager.getString(R.string.outputs), list, CategoryType.OUTPUTS)
    }

    private fun getAccessPickerModel(): DevicePickerModel {
        val included = delegate.getAccessDevices()?.devicesList?.map { it.serial.toInt() }
        val list = doorList?.map { model ->
            DevicePickerItemModel(
                DeviceItemModel(
                    name = model.label,
                    serial = model.index().toString(),
                    icon = getDoorIcon(model)
                ),
                icon = getDoorIcon(model),
                isSelected = included?.contains(model.index()) ?: false
            )
        } ?: emptyList()

        return DevicePickerModel(TranslationManager.getString(R.string.access), list, CategoryType.ACCESS)
    }

    /**
     * Selection is matched by name, not serial, so two doorbells with the same name are both
     * marked selected if either is included. A null serial or name becomes an empty string.
     */
    private fun getDoorbellPickerModel(): DevicePickerModel {
        val included = delegate.getDoorbellDevices()?.devicesList?.map { it.name }
        val doorbells = areaDashboardRepo.getDoorbells(siteId)
        val list = doorbells.map { settings ->
            val item = DeviceItemModel(serial = settings.serial ?: "", name = settings.name ?: "")
            DevicePickerItemModel(
                deviceItemModel = item,
                icon = R.drawable.ic_doorbell_tab_off,
                isSelected = included?.contains(settings.name) ?: false
            )
        }

        return DevicePickerModel(TranslationManager.getString(R.string.doorbells), list, CategoryType.DOORBELLS)
    }

    /**
     * A pgm whose panel is not an IPanel is never treated as a utility key.
     */
    private fun isUtilityKey(pgm: Pgm): Boolean {
        val panel = pgm.panel() as? IPanel
        panel?.let {
            return !it.supportsPgmTimers()
        }
        return false
    }

    /**
     * Each call starts a new collector that lives until viewModelScope is cancelled. Each emission
     * waits one second before refreshing names and icons.
     */
    fun setWorker(worker: SiteConnectionWorker) {
        this.siteConnectionWorker = worker
        viewModelScope.launch {
            siteConnectionWorker?.moduleConnectionSharedFlow?.collect {
                delay(1000L)
                notifyChange()
            }
        }
    }

    private fun getSiteToken(siteId: Long): String {
        val site = BasicConvertibleObject.fromJSON(
            siteRepo.getSiteBySiteId(siteId).siteSwanData, V5Site::class.java
        )
        return site?.siteToken ?: siteId.toString()
    }

    /**
     * Every block type except NOT_BLOCK counts as blocked.
     */
    fun setIsRecordingBlock(type: RecordingBlockType) {
        isRecordingBlockLiveData.postValue(type != RecordingBlockType.NOT_BLOCK)
    }
}
