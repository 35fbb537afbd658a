/*
 * Joins up to two module workers for one site, one for the ipModule and one for the pcsModule,
 * into a single connection point. The workers are built from the site's stored JSON. Every worker
 * flow is forwarded into a matching manager flow, so collectors see events from both workers on
 * one stream. Panel commands go to whichever worker is logged in. The status commands either try
 * the workers in order until one succeeds, or run all of them at once and merge the results.
 */
package com.renvotra.gold.Managers.siteConnection

import android.content.Context
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.gold.modelv2.Trouble
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.PanelUsersModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.Zone
import com.renvotra.neware.panel.PNPanel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class ModuleConnectionManager(private val context: Context, private val site: SitesFromDbModel) {

    /**
     * Each flow is a MutableSharedFlow with no replay or buffer. A value emitted while nobody
     * collects is lost, and emit suspends until every current collector has taken it, which holds
     * up the forwarding coroutine in createWorker.
     */
    internal val _connectionSharedFlow = MutableSharedFlow<SiteManagementEvent>()
    val connectionSharedFlow: SharedFlow<SiteManagementEvent> = _connectionSharedFlow.asSharedFlow()

    internal val _areaListSharedFlow = MutableSharedFlow<CopyOnWriteArrayList<Area>>()
    val areaListSharedFlow: SharedFlow<CopyOnWriteArrayList<Area>> = _areaListSharedFlow.asSharedFlow()

    internal val _zoneListSharedFlow = MutableSharedFlow<CopyOnWriteArrayList<Zone>>()
    val zoneListSharedFlow: SharedFlow<CopyOnWriteArrayList<Zone>> = _zoneListSharedFlow.asSharedFlow()

    internal val _pgmListSharedFlow = MutableSharedFlow<CopyOnWriteArrayList<Pgm>>()
    val pgmListSharedFlow: SharedFlow<CopyOnWriteArrayList<Pgm>> = _pgmListSharedFlow.asSharedFlow()

    internal val _doorListSharedFlow = MutableSharedFlow<CopyOnWriteArrayList<DoorModel>>()
    val doorListSharedFlow: SharedFlow<CopyOnWriteArrayList<DoorModel>> = _doorListSharedFlow.asSharedFlow()

    internal val _userListSharedFlow = MutableSharedFlow<CopyOnWriteArrayList<PanelUsersModel>>()
    val userListSharedFlow: SharedFlow<CopyOnWriteArrayList<PanelUsersModel>> = _userListSharedFlow.asSharedFlow()

    internal val _armingSharedFlow = MutableSharedFlow<SiteManagementEvent>()
    val armingSharedFlow: SharedFlow<SiteManagementEvent> = _armingSharedFlow.asSharedFlow()

    internal val _areaUpdateSharedFlow = MutableSharedFlow<CopyOnWriteArrayList<Area>>()
    val areaUpdateSharedFlow: SharedFlow<CopyOnWriteArrayList<Area>> = _areaUpdateSharedFlow.asSharedFlow()

    internal val _pgmUpdateFlow = MutableSharedFlow<List<Pgm>>()
    val pgmUpdateFlow: SharedFlow<List<Pgm>> = _pgmUpdateFlow.asSharedFlow()

    internal val _doorUpdateFlow = MutableSharedFlow<List<DoorModel>>()
    val doorUpdateFlow: SharedFlow<List<DoorModel>> = _doorUpdateFlow.asSharedFlow()

    internal val _troublesFlow = MutableSharedFlow<ArrayList<Trouble>>()
    val troublesFlow: SharedFlow<ArrayList<Trouble>> = _troublesFlow.asSharedFlow()


    /**
     * Parsed once at construction. If parsing yields null, init creates no worker, every command
     * returns LOGIN_REQUIRED and every list getter returns null.
     */
    private var v5Site: V5Site? = BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)
    /**
     * Injected lazily from Koin. All forwarding collectors and the logout coroutine run in this
     * scope, so they live as long as the scope does, not as long as this manager.
     */
    private val coroutineScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)

    /**
     * Each slot is null when the site has no such module. allWorkers keeps the ip slot ahead of
     * the pcs slot.
     */
    private var ipModuleWorker: ModuleConnectionWorker? = null
    private var pcsModuleWorker: ModuleConnectionWorker? = null

    init {
        // Only the ipModule worker gets the site's staticIpData; the pcsModule worker is built
        // without it.
        v5Site?.ipModule?.let { ipModule -> ipModuleWorker = createWorker(ipModule, site.staticIpData) }
        v5Site?.pcsModule?.let { pcsModule -> pcsModuleWorker = createWorker(pcsModule) }
    }

    /**
     * Starts eleven collectors in coroutineScope, one per worker flow, each re-emitting into the
     * manager flow of the same name. Calling it twice for one module would duplicate every
     * forwarded event.
     */
    private fun createWorker(module: V5Site.Module, staticIpData: StaticIpData? = null): ModuleConnectionWorker {
        val worker = ModuleConnectionWorker(context, site, module, staticIpData)
        coroutineScope.launch {
            // On any connection event from this worker, not only a successful connect, every other
            // worker is marked as not connected. So after the latest event only the emitting
            // worker can still report isConnected.
            worker.connectionSharedFlow.collect {
                _connectionSharedFlow.emit(it)
                allWorkers().forEach {
                    if(it!=worker){
                        it?.isConnected = false
                    }
                }
            }
        }
        coroutineScope.launch { worker.areaListSharedFlow.collect { _areaListSharedFlow.emit(it) } }
        coroutineScope.launch { worker.zoneListSharedFlow.collect { _zoneListSharedFlow.emit(it) } }
        coroutineScope.launch { worker.pgmListSharedFlow.collect { _pgmListSharedFlow.emit(it) } }
        coroutineScope.launch { worker.doorListSharedFlow.collect { _doorListSharedFlow.emit(it) } }
        coroutineScope.launch { worker.userListSharedFlow.collect { _userListSharedFlow.emit(it) } }
        coroutineScope.launch { worker.armingSharedFlow.collect { _armingSharedFlow.emit(it) } }
        coroutineScope.launch { worker.areaUpdateSharedFlow.collect { _areaUpdateSharedFlow.emit(it) } }
        coroutineScope.launch { worker.pgmUpdateFlow.collect { _pgmUpdateFlow.emit(it) } }
        coroutineScope.launch { worker.doorUpdateFlow.collect { _doorUpdateFlow.emit(it) } }
        coroutineScope.launch { worker.troublesFlow.collect { _troublesFlow.emit(it) } }
        return worker
    }

    /**
     * Always holds two entries, ip first, and either may be null. That order makes the ip worker
     * the first choice in every find and firstNotNullOfOrNull below.
     */
    fun allWorkers() = listOf(ipModuleWorker, pcsModuleWorker)

    /**
     * find runs sequentially and stops early, so the pcs worker tries to log in only if the ip
     * worker did not return 0. Returns 0 on the first success. Otherwise, for example with ip
     * returning 3 and a connected pcs whose status is 5, it returns 5. If no worker qualifies, it
     * returns -1.
     */
    suspend fun startLoginToPanel(installerMode: Boolean, encrypted: Boolean): Int {
        // Login statuses of null and -1 are treated as carrying no result worth reporting.
        val ignoredLoginCodes = arrayListOf(null, -1)

        val firstSuccess = allWorkers().find { worker ->
            worker?.startLoginToPanel(installerMode, encrypted) == 0
        }

        // No module logged in: report the status of a connected module, if any
        if (firstSuccess == null) {
            return allWorkers().find { worker ->
                worker?.isConnected == true && worker.getLoginStatus() !in ignoredLoginCodes
            }?.getLoginStatus() ?: -1
        }

        return 0
    }
    /**
     * Returns at once without waiting. The launched coroutine logs out every logged-in worker in
     * parallel and finishes when all have returned.
     */
    fun logout() {
        coroutineScope.launch {
            allWorkers().map { worker ->
                async { if (worker?.isLoggedIn == true) worker.logout() }
            }.awaitAll()
        }
    }

    fun isLoggedIn(): Boolean {
        return allWorkers().any { worker -> worker?.isLoggedIn == true }
    }

    /**
     * If both workers are logged in, the ip worker is returned and gets every command below.
     */
    fun getLoggedInWorker(): ModuleConnectionWorker? {
        return allWorkers().find { worker -> worker?.isLoggedIn == true }
    }

    /**
     * Matches on serial alone and returns null when no worker has that serial.
     */
    fun getWorker(module: V5Site.Module): ModuleConnectionWorker? {
        return allWorkers().find { worker -> worker?.module?.serial == module.serial }
    }

    /**
     * Each command wrapper passes its arguments to the logged-in worker and returns that worker's
     * status, or LOGIN_REQUIRED when no worker is logged in.
     */
    suspend fun disarmAll() = getLoggedInWorker()?.disarmAll() ?: CommandStatus.LOGIN_REQUIRED

    suspend fun disarmAll(areaList: List<Area>) = getLoggedInWorker()?.disarmAll(areaList) ?: CommandStatus.LOGIN_REQUIRED

    suspend fun disarmArea(area: Area) = getLoggedInWorker()?.disarmArea(area) ?: CommandStatus.LOGIN_REQUIRED

    suspend fun armAll(areaAction: PNPanel.AreaAction, bypass: Boolean) =
        getLoggedInWorker()?.armAll(areaAction, bypass) ?: CommandStatus.LOGIN_REQUIRED

    suspend fun armAll(
        areaList: List<Area>,
        areaAction: PNPanel.AreaAction,
        bypass: Boolean,
        skipDelayArming: Boolean
    ) =
        getLoggedInWorker()?.armAll(areaList, areaAction, bypass, skipDelayArming) ?: CommandStatus.LOGIN_REQUIRED

    suspend fun armArea(area: Area, areaAction: PNPanel.AreaAction, bypass: Boolean) =
        getLoggedInWorker()?.armArea(area, areaAction, bypass) ?: CommandStatus.LOGIN_REQUIRED

    suspend fun instantArmArea(area: Area, areaAction: PNPanel.AreaAction, bypass: Boolean) =
        getLoggedInWorker()?.instantArmArea(area, areaAction, bypass) ?: CommandStatus.LOGIN_REQUIRED

    suspend fun bypassZone(zone: Zone, bypass: Boolean) =
        getLoggedInWorker()?.bypassZone(zone, bypass) ?: CommandStatus.LOGIN_REQUIRED

    suspend fun setPgmState(pgm: Pgm, state: Int) =
        getLoggedInWorker()?.setPgmState(pgm, state) ?: CommandStatus.LOGIN_REQUIRED

    /**
     * s is passed through unchanged, together with timeInSeconds and timerEnabled, to the
     * logged-in worker.
     */
    suspend fun updateIpModulePgm(pgm: Pgm, s: String, timeInSeconds: Int, timerEnabled: Boolean) =
        getLoggedInWorker()?.updateIpModulePgm(pgm, s, timeInSeconds, timerEnabled)
            ?: CommandStatus.LOGIN_REQUIRED

    suspend fun setPgmLabel(pgm: Pgm, s: String, decoder: PNLanguageUtilNew) =
        getLoggedInWorker()?.setPgmLabel(pgm, s, decoder) ?: CommandStatus.LOGIN_REQUIRED

    /**
     * zone may be null; it is passed as is to the logged-in worker.
     */
    suspend fun setPgmZoneAssignmentAndTimer(
        pgm: Pgm,
        zone: Zone?,
        reversedZoneStatus: Boolean,
        zoneTimer: Int
    ) =
        getLoggedInWorker()?.setPgmZoneAssignmentAndTimer(pgm, zone, reversedZoneStatus, zoneTimer)
            ?: CommandStatus.LOGIN_REQUIRED

    suspend fun setPgmTimer(pgm: Pgm, enablePgmTimer: Boolean, timeInSeconds: Int, reversedZoneStatus: Boolean) =
        getLoggedInWorker()?.setPgmTimer(pgm, enablePgmTimer, timeInSeconds, reversedZoneStatus)
            ?: CommandStatus.LOGIN_REQUIRED

    suspend fun openDoor(doorModel: DoorModel) =
        getLoggedInWorker()?.openDoor(doorModel) ?: CommandStatus.LOGIN_REQUIRED

    suspend fun unlockDoor(doorModel: DoorModel) =
        getLoggedInWorker()?.unlockDoor(doorModel) ?: CommandStatus.LOGIN_REQUIRED

    suspend fun lockDoor(doorModel: DoorModel) =
        getLoggedInWorker()?.lockDoor(doorModel) ?: CommandStatus.LOGIN_REQUIRED

    /**
     * The list getters read live objects from the logged-in worker's panel. Each returns null when
     * no worker is logged in or any link in the chain is null.
     */
    fun getAreaList() = getLoggedInWorker()?.connectionResult?.pnModule?._panel?.areas

    fun getZoneList() = getLoggedInWorker()?.connectionResult?.pnModule?._panel?.zones()

    fun getPgmList() = getLoggedInWorker()?.connectionResult?.pnModule?._panel?.pgMs

    fun getConfigPgmList() = getLoggedInWorker()?.connectionResult?.pnModule?._panel?._config?.pgms

    /**
     * Reaches the module's PGM array through the first area's panel, so it returns null when the
     * panel has no areas.
     */
    fun getModulePgmList() = getLoggedInWorker()?.connectionResult?.pnModule?._panel?._areas?.getOrNull(0)?.panel?._module?.pgmFromIpModuleHandler?.arrayOfPgmsFromModule

    fun getDoorList() = getLoggedInWorker()?.connectionResult?.pnModule?._panel?.doors()

    /**
     * Tries the workers in order and stops at the first SUCCESS. Any other status is dropped, so a
     * failed ip attempt followed by a successful pcs attempt returns SUCCESS, while two
     * non-success results return FAILED.
     */
    suspend fun updateAreaStatus(encrypted: Boolean): CommandStatus {
        return allWorkers().firstNotNullOfOrNull { worker ->
            val result = worker?.updateAreaStatus(encrypted)
            if (result == CommandStatus.SUCCESS) CommandStatus.SUCCESS else null
        } ?: CommandStatus.FAILED
    }

    suspend fun setAreaStatus(
        areaIndex: Int,
        status: Int,
        skipDelay: Boolean,
        userId: Int,
        userCode: String,
        encrypted: Boolean
    ): CommandStatus {
        // Same rule as updateAreaStatus: the first worker to return SUCCESS wins, and if none does
        // the result is FAILED.
        return allWorkers().firstNotNullOfOrNull { worker ->
            val result = worker?.setAreaStatus(areaIndex, status, skipDelay, userId, userCode, encrypted)
            if (result == CommandStatus.SUCCESS) CommandStatus.SUCCESS else null
        } ?: CommandStatus.FAILED
    }

    /**
     * Queries all workers at the same time and collects their statuses. UNSUPPORTED_MODULE
     * outranks SUCCESS, which outranks FAILED. For example, ip SUCCESS with pcs UNSUPPORTED_MODULE
     * gives UNSUPPORTED_MODULE. Null workers add nothing, and an empty result list gives FAILED.
     */
    suspend fun getPgmState(encrypted: Boolean): CommandStatus {
        val results = ArrayList<CommandStatus>()

        allWorkers()
            .map { worker ->
                coroutineScope.async {
                    worker?.getPgmState(encrypted)?.let { results.add(it) }
                }
            }.awaitAll()

        return when {
            results.contains(CommandStatus.UNSUPPORTED_MODULE) -> CommandStatus.UNSUPPORTED_MODULE
            results.contains(CommandStatus.SUCCESS) -> CommandStatus.SUCCESS
            else -> CommandStatus.FAILED
        }
    }

    /**
     * Sends the PGM change to every worker at once, not only the logged-in one, and merges the
     * results with the same priority as getPgmState.
     */
    suspend fun setPgmState(pgmIndex: Int, isOpen: Boolean, encrypted: Boolean): CommandStatus {
        val results = ArrayList<CommandStatus>()

        allWorkers()
            .map { worker ->
                coroutineScope.async {
                    worker?.setPgmState(pgmIndex, isOpen, encrypted)?.let { results.add(it) }
                }
            }.awaitAll()

        return when {
            results.contains(CommandStatus.UNSUPPORTED_MODULE) -> CommandStatus.UNSUPPORTED_MODULE
            results.contains(CommandStatus.SUCCESS) -> CommandStatus.SUCCESS
            else -> CommandStatus.FAILED
        }
    }

    /**
     * Queries door state on all workers in parallel and merges the results as getPgmState does.
     */
    suspend fun getDoorState(encrypted: Boolean): CommandStatus {
        val results = ArrayList<CommandStatus>()

        allWorkers()
            .map { worker ->
                coroutineScope.async {
                    worker?.getDoorState(encrypted)?.let { results.add(it) }
                }
            }.awaitAll()

        return when {
            results.contains(CommandStatus.UNSUPPORTED_MODULE) -> CommandStatus.UNSUPPORTED_MODULE
            results.contains(CommandStatus.SUCCESS) -> CommandStatus.SUCCESS
            else -> CommandStatus.FAILED
        }
    }

    /**
     * Sends the door change to every worker at once and merges the results as getPgmState does.
     */
    suspend fun setDoorState(doorIndex: Int, isOpen: Boolean, encrypted: Boolean): CommandStatus {
        val results = ArrayList<CommandStatus>()

        allWorkers()
            .map { worker ->
                coroutineScope.async {
                    worker?.setDoorState(doorIndex, isOpen, encrypted)?.let { results.add(it) }
                }
            }.awaitAll()

        return when {
            results.contains(CommandStatus.UNSUPPORTED_MODULE) -> CommandStatus.UNSUPPORTED_MODULE
            results.contains(CommandStatus.SUCCESS) -> CommandStatus.SUCCESS
            else -> CommandStatus.FAILED
        }
    }

    /**
     * The parameter shadows the v5Site property, which this method leaves unchanged. An existing
     * worker is updated in place and keeps its collectors; a missing one is created with new
     * collectors. A module absent from the argument leaves its current worker as it is.
     */
    fun updateConnections(v5Site: V5Site) {
        v5Site.ipModule?.let { ipModule ->
            ipModuleWorker?.let {
                ipModuleWorker?.updateModule(ipModule)
            } ?: run {
                ipModuleWorker = createWorker(ipModule, site.staticIpData)
            }
        }
        v5Site.pcsModule?.let { pcsModule ->
            pcsModuleWorker?.let {
                pcsModuleWorker?.updateModule(pcsModule)
            } ?: run {
                pcsModuleWorker = createWorker(pcsModule)
            }
        }
    }

    /**
     * Sets loginAttemptCounter to 0 on each worker that exists. Null slots are skipped.
     */
    fun resetModuleLoginAttemptCounters() {
        allWorkers().forEach { worker ->
            worker?.loginAttemptCounter = 0
        }
    }
}
