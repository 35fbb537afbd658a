/*
 * Manages one site's connection by wrapping a lazily built ModuleConnectionManager and
 * republishing its data and command results as shared flows. The first access to
 * moduleConnectionManager launches eleven collector coroutines on the injected scope, each given
 * the new manager, and these feed the internal flows below. Each command method checks login first
 * and returns FAILED without calling the manager when logged out; otherwise it delegates to the
 * manager. In both cases it posts a SiteManagementEvent on moduleArmingSharedFlow through
 * sendEvent. Login results and the push-registration outcome go instead to
 * moduleConnectionSharedFlow. Push registration runs as three server steps in a fixed order, and
 * their combined result is emitted as one event.
 */
package com.renvotra.gold.Managers.siteConnection

import android.content.Context
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.StartupManager
import com.renvotra.gold.modelv2.Trouble
import com.renvotra.gold.repository.notifications.NotificationRepo
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.managers.PNUNSP_ReadManager
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.CameraFromSwanModel
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.PanelUsersModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.Zone
import com.renvotra.neware.panel.PNEVO
import com.renvotra.neware.panel.PNMGSP
import com.renvotra.neware.panel.PNPanel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.java.KoinJavaComponent.inject

/**
 * One worker serves the given site model and holds it for its whole life; startLogin and push
 * registration write fields such as userCode, pushEnabled and the push filters directly onto that
 * shared site object.
 */
class SiteConnectionWorker(
    private var context: Context,
    val site: SitesFromDbModel
) {
    /**
     * Koin resolves these on first use rather than at construction, so building a worker needs no
     * container lookups.
     */
    private val sitesRepository: SitesRepository by inject(SitesRepository::class.java)
    /**
     * Every coroutine this class starts runs in this injected scope, so their lifetime follows
     * that scope and not this worker.
     */
    private val coroutineScope:CoroutineScope by inject(CoroutineScope::class.java)
    private val notificationRepo:NotificationRepo by inject(NotificationRepo::class.java)
    internal val startupManager:StartupManager by inject(StartupManager::class.java)
    /**
     * Remembered from the last startLogin(userCode, ...) call so that startLogin(v5Site) can
     * repeat the login with the same flags; both stay false until that overload has run.
     */
    private var installerMode = false
    private var encrypted = false
    //To keep track of login attempt tries
    var loginAttemptCount: Int = 0
        /**
         * Only this class changes it: startLogin adds one before every attempt, whatever the
         * outcome, and resetModuleLoginAttemptCounters sets it back to zero.
         */
        private set
    /**
     * Holds the currently running push-token collector; it is replaced only while
     * registerForPushMutex is held.
     */
    internal var registerForPushJob: Job? = null
    /**
     * Makes the cancel-join-relaunch sequence in registerForPushNotification atomic, so two
     * overlapping calls cannot each launch a collector into this field.
     */
    private val registerForPushMutex = Mutex()
    /**
     * Kotlin's default lazy is synchronized, so even with concurrent first access only one manager
     * and one set of collectors is created per worker. Any getter, command or isLoggedIn call
     * triggers this.
     */
    val moduleConnectionManager: ModuleConnectionManager by lazy {
        val localConnectionManager = ModuleConnectionManager(context, site)
        coroutineScope.launch { ConnectionSharedFlowForwarder(localConnectionManager, this@SiteConnectionWorker).forward()  }
        coroutineScope.launch { AreaListForwarder(localConnectionManager, this@SiteConnectionWorker).forward() }
        coroutineScope.launch { ZoneListForwarder(localConnectionManager, this@SiteConnectionWorker).forward() }
        coroutineScope.launch { PgmListForwarder(localConnectionManager, this@SiteConnectionWorker).forward() }
        coroutineScope.launch { collectModuleDoorList(localConnectionManager) }
        coroutineScope.launch {  collectModuleUserList(localConnectionManager) }
        coroutineScope.launch {  collectModuleArming(localConnectionManager) }
        coroutineScope.launch {  collectAreaUpdates(localConnectionManager) }
        coroutineScope.launch { collectPgmUpdates(localConnectionManager)  }
        coroutineScope.launch {  DoorUpdateForwarder(localConnectionManager, this@SiteConnectionWorker).forward()  }
        coroutineScope.launch {  TroublesForwarder(localConnectionManager, this@SiteConnectionWorker).forward()  }
        localConnectionManager
    }

    /**
     * A MutableSharedFlow with no arguments has no replay and no buffer. With no subscriber, a
     * value is dropped; with subscribers, emit suspends until each of them has received it. The
     * internal emitters are visible to the forwarders in this module.
     */
    internal val _moduleConnectionSharedFlow:MutableSharedFlow<SiteManagementEvent> = MutableSharedFlow()
    val moduleConnectionSharedFlow:SharedFlow<SiteManagementEvent> = _moduleConnectionSharedFlow.asSharedFlow()

    /**
     * Area lists come from the manager's list collector. A collector that subscribes late sees
     * only later lists; moduleAreaList reads the manager's current list instead.
     */
    internal val _moduleAreaListSharedFlow:MutableSharedFlow<CopyOnWriteArrayList<Area>> = MutableSharedFlow()
     val moduleAreaListSharedFlow:SharedFlow<CopyOnWriteArrayList<Area>> = _moduleAreaListSharedFlow.asSharedFlow()

    internal val _moduleZoneListSharedFlow:MutableSharedFlow<CopyOnWriteArrayList<Zone>> = MutableSharedFlow()
    val moduleZoneListSharedFlow:SharedFlow<CopyOnWriteArrayList<Zone>> = _moduleZoneListSharedFlow.asSharedFlow()

    internal val _modulePgmListSharedFlow:MutableSharedFlow<CopyOnWriteArrayList<Pgm>> = MutableSharedFlow()
    val modulePgmListSharedFlow:SharedFlow<CopyOnWriteArrayList<Pgm>> = _modulePgmListSharedFlow.asSharedFlow()

    internal val _moduleDoorListSharedFlow:MutableSharedFlow<CopyOnWriteArrayList<DoorModel>> = MutableSharedFlow()
    val moduleDoorListSharedFlow:SharedFlow<CopyOnWriteArrayList<DoorModel>> = _moduleDoorListSharedFlow.asSharedFlow()

    internal val _moduleUserListSharedFlow:MutableSharedFlow<CopyOnWriteArrayList<PanelUsersModel>> = MutableSharedFlow()
    val moduleUserListSharedFlow:SharedFlow<CopyOnWriteArrayList<PanelUsersModel>> = _moduleUserListSharedFlow.asSharedFlow()

    /**
     * Receives every command-result event from sendEvent, including the FAILED events sent when
     * not logged in.
     */
    internal val _moduleArmingSharedFlow:MutableSharedFlow<SiteManagementEvent> = MutableSharedFlow()
    val moduleArmingSharedFlow:SharedFlow<SiteManagementEvent> = _moduleArmingSharedFlow.asSharedFlow()

    private val _cameraThumbnailSharedFlow:MutableSharedFlow<CameraThumbnailResponse> = MutableSharedFlow()
    val cameraThumbnailSharedFlow:SharedFlow<CameraThumbnailResponse> = _cameraThumbnailSharedFlow.asSharedFlow()

    /**
     * Area status updates, kept apart from the full area list so subscribers can tell a refresh
     * from a reload.
     */
    internal val _areaUpdateSharedFlow:MutableSharedFlow<CopyOnWriteArrayList<Area>> = MutableSharedFlow()
     val areaUpdateSharedFlow:SharedFlow<CopyOnWriteArrayList<Area>> = _areaUpdateSharedFlow.asSharedFlow()

    internal val _pgmUpdateFlow:MutableSharedFlow<List<Pgm>> = MutableSharedFlow()
    val pgmUpdateFlow:SharedFlow<List<Pgm>> = _pgmUpdateFlow.asSharedFlow()

    internal val _doorUpdateFlow:MutableSharedFlow<List<DoorModel>> = MutableSharedFlow()
    val doorUpdateFlow:SharedFlow<List<DoorModel>> = _doorUpdateFlow.asSharedFlow()

    /**
     * Trouble lists forwarded by TroublesForwarder; like the other flows, these are delivered only
     * to subscribers present at emission.
     */
    internal  val _troublesFlow:MutableSharedFlow<ArrayList<Trouble>> = MutableSharedFlow()
    val troublesFlow:SharedFlow<ArrayList<Trouble>> = _troublesFlow.asSharedFlow()

    /**
     * Each getter asks the manager anew on every access and caches nothing, so values reflect the
     * manager's state at the time of the read.
     */
    val moduleAreaList get() = moduleConnectionManager.getAreaList()
    val moduleZoneList get() = moduleConnectionManager.getZoneList()
    val pgmList get() = moduleConnectionManager.getPgmList()
    val configPgmList get() = moduleConnectionManager.getConfigPgmList()
    val modulePgmList get() = moduleConnectionManager.getModulePgmList()
    val moduleDoorList get() = moduleConnectionManager.getDoorList()

    /**
     * Returns [CommandStatus.FAILED] without sending a command when not logged in.
     */
    suspend fun disarmAll(): CommandStatus {
        val result = if (!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.disarmAll()
        // The event is sent whether or not the command ran, so listeners also see the
        // not-logged-in FAILED. sendEvent launches the emission and returns at once, so this
        // method is never held up by slow collectors.
        sendEvent(
            SiteManagementEvent.EventType.DISARM_ALL,
            result
        )
        return result
    }
    /**
     * The area list is passed through unchanged, and the event carries no area, so listeners
     * cannot tell this call from the no-argument overload.
     */
    suspend fun disarmAll(areaList: List<Area>): CommandStatus {
        val result = if (!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
        areaList.let{moduleConnectionManager.disarmAll(it)}
        sendEvent(
            SiteManagementEvent.EventType.DISARM_ALL,
            result
        )
        return result
    }
    /**
     * The disarmed area is attached to the event so that listeners can match the result to the
     * area.
     */
    suspend fun disarmArea(areaToDisarm: Area):CommandStatus {
        val result = if (!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.disarmArea(areaToDisarm)
        sendEvent(
            SiteManagementEvent.EventType.DISARM_AREA,
            result,
            area = areaToDisarm
        )
        return result
    }
    suspend fun armAll(areaAction: PNPanel.AreaAction, bypassZone:Boolean):CommandStatus{
        val result = if (!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.armAll(areaAction,bypassZone)
        sendEvent(
            SiteManagementEvent.EventType.ARM_ALL,
            result
        )
        return result
    }
    /**
     * The instant flag goes only to the manager; the event type is the same ARM_ALL that the other
     * overload sends.
     */
    suspend fun armAll(areaList: List<Area>,areaAction: PNPanel.AreaAction, bypassZone:Boolean,instant:Boolean):CommandStatus{
        val result = if (!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.armAll(areaList,areaAction,bypassZone,instant)
        sendEvent(
            SiteManagementEvent.EventType.ARM_ALL,
            result
        )
        return result
    }
    suspend fun armArea(area: Area, areaAction: PNPanel.AreaAction,bypassZone: Boolean):CommandStatus{
        val result = if (!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.armArea(area,areaAction,bypassZone)
        sendEvent(
            SiteManagementEvent.EventType.ARM_AREA,
            result,
            area = area
        )
        return result
    }
    /**
     * Reports ARM_AREA exactly like armArea, so the event does not show that the arming was
     * instant.
     */
    suspend fun instantArmArea(area: Area, areaAction: PNPanel.AreaAction,bypassZone: Boolean):CommandStatus{
        val result = if (!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.instantArmArea(area,areaAction,bypassZone)
        sendEvent(
            SiteManagementEvent.EventType.ARM_AREA,
            result,
            area = area
        )
        return result
    }
    /**
     * The bypass flag decides between bypassing and restoring the zone; either way the event type
     * is BYPASS_ZONE, with the zone attached.
     */
    suspend fun bypassZone(zone: Zone,bypass: Boolean): CommandStatus {
        val result = if (!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.bypassZone(zone, bypass)
        sendEvent(
            SiteManagementEvent.EventType.BYPASS_ZONE,
            result,
            zone = zone
        )
        return result
    }
    /**
     * The state integer goes to the manager as given, with no range check here.
     */
    suspend fun setPgmState(pgm:Pgm,state: Int):CommandStatus{
        val result = if (!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.setPgmState(pgm, state)
        sendEvent(
            SiteManagementEvent.EventType.PGM_STATE,
            result,
            pgm = pgm
        )
        return result
    }
    /**
     * All the single-step PGM edits below report PGM_UPDATE with the PGM attached, so listeners
     * handle them alike.
     */
    suspend fun updateIpModulePgm(pgm: Pgm,newName:String,timeInSeconds: Int,timerEnable: Boolean):CommandStatus {
        val result = if (!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.updateIpModulePgm(pgm, newName, timeInSeconds, timerEnable)
        sendEvent(
            SiteManagementEvent.EventType.PGM_UPDATE,
            result,
            pgm = pgm
        )
        return result
    }
    suspend fun setPgmLabel(pgm: Pgm,label:String,languageUtilNew: PNLanguageUtilNew):CommandStatus {
        val result = if(!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.setPgmLabel(pgm, label, languageUtilNew)
        sendEvent(
            SiteManagementEvent.EventType.PGM_UPDATE,
            result,
            pgm = pgm
        )
        return result
    }

    suspend fun setPgmZoneAssignmentAndTimer(pgm: Pgm,zone: Zone,isReversed:Boolean,timeInSeconds: Int):CommandStatus {
        val result = if(!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.setPgmZoneAssignmentAndTimer(
                pgm, zone, isReversed, timeInSeconds
            )
        sendEvent(
            SiteManagementEvent.EventType.PGM_UPDATE,
            result,
            pgm = pgm
        )
        return result
    }

    suspend fun setPgmTimer(pgm: Pgm,pgmTimerEnabled:Boolean,timerInSec:Int,isReversed:Boolean):CommandStatus {
        val result = if(!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.setPgmTimer(pgm, pgmTimerEnabled, timerInSec, isReversed)
        sendEvent(
            SiteManagementEvent.EventType.PGM_UPDATE,
            result,
            pgm = pgm
        )
        return result
    }

    /**
     * Applies a full PGM edit as up to three manager commands run one after another. A failed
     * command does not stop the later ones, and a single PGM_UPDATE event reports the combined
     * result.
     */
    suspend fun updatePgm(
        pgm: Pgm,
        newName:String,
        languageUtilNew: PNLanguageUtilNew,
        pgmTimerEnabled: Boolean,
        pgmTimerInSec: Int,
        zoneAssignement: Zone?,
        zoneTimerInSec: Int,
        isReversed: Boolean
    ):CommandStatus {
        // The logged-out path still sends PGM_UPDATE, so listeners see this failure the same way
        // as the single-step methods report theirs.
        if(!moduleConnectionManager.isLoggedIn())
            return CommandStatus.FAILED.also {
                sendEvent(
                    SiteManagementEvent.EventType.PGM_UPDATE,
                    it,
                    pgm = pgm
                )
            }
        // A PGM on the IP module is renamed together with its timer through updateIpModulePgm. A
        // panel PGM is renamed through setPgmLabel, which takes the language utility.
        val result = if (pgm.isPgmOnIpModule()) {
            // Starts with the rename status, so the list is never empty when the first non-success
            // status is searched for.
            val statusArrayList = mutableListOf<CommandStatus>()
            statusArrayList.add(
                moduleConnectionManager.updateIpModulePgm(
                    pgm, newName, pgmTimerInSec, pgmTimerEnabled
                )
            )
            // A safe cast that fails, or a null panel, makes the test false, and the
            // zone-assignment step is skipped without error.
            if ((pgm.panel() as? IPanel)?.supportZoneAssignment() == true) {
                val commandStatus = moduleConnectionManager.setPgmZoneAssignmentAndTimer(
                    pgm, zoneAssignement, isReversed, zoneTimerInSec
                )
                statusArrayList.add(commandStatus)
            }
            //Only send pgm timer if the panel supports PGM timers
            if ((pgm.panel() as? IPanel)?.supportsPgmTimers() == true) {
                val commandStatus = moduleConnectionManager.setPgmTimer(
                    pgm, pgmTimerEnabled, pgmTimerInSec, isReversed
                )
                statusArrayList.add(commandStatus)
            }
            statusArrayList
        } else {
            val statusArrayList = mutableListOf<CommandStatus>()
            statusArrayList.add(moduleConnectionManager.setPgmLabel(pgm, newName, languageUtilNew))
            if ((pgm.panel() as? IPanel)?.supportZoneAssignment() == true) {
                val commandStatus = moduleConnectionManager.setPgmZoneAssignmentAndTimer(
                    pgm, zoneAssignement, isReversed, zoneTimerInSec
                )
                statusArrayList.add(commandStatus)
            }
            //Only send pgm timer if the panel supports PGM timers
            if ((pgm.panel() as? IPanel)?.supportsPgmTimers() == true) {
                val commandStatus = moduleConnectionManager.setPgmTimer(
                    pgm, pgmTimerEnabled, pgmTimerInSec, isReversed
                )
                statusArrayList.add(commandStatus)
            }
            statusArrayList
        }.firstOrNull {
            it != CommandStatus.SUCCESS
        } ?: CommandStatus.SUCCESS
        sendEvent(
            SiteManagementEvent.EventType.PGM_UPDATE,
            result,
            pgm = pgm
        )
        return result
    }
    /**
     * Door commands work like the area commands; they attach the door and use a separate event
     * type for open, unlock and lock.
     */
    suspend fun openDoor(doorModel: DoorModel):CommandStatus {
        val result = if(!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.openDoor(doorModel)
        sendEvent(
            SiteManagementEvent.EventType.DOOR_OPEN,
            result,
            door = doorModel
        )
        return result
    }
    suspend fun unlockDoor(doorModel: DoorModel):CommandStatus {
        val result = if(!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.unlockDoor(doorModel)
        sendEvent(
            SiteManagementEvent.EventType.DOOR_UNLOCK,
            result,
            door = doorModel
        )
        return result
    }
    suspend fun lockDoor(doorModel: DoorModel):CommandStatus {
        val result = if(!moduleConnectionManager.isLoggedIn())
            CommandStatus.FAILED
        else
            moduleConnectionManager.lockDoor(doorModel)
        sendEvent(
            SiteManagementEvent.EventType.DOOR_LOCK,
            result,
            door = doorModel
        )
        return result
    }
    /**
     * Calling this also creates the manager and starts its collectors if no earlier access has
     * done so.
     */
    fun isLoggedIn() = moduleConnectionManager.isLoggedIn()
    /**
     * Logs in to the panel and emits a [SiteManagementEvent.EventType.SITE_PANEL_LOGIN] event.
     * Returns 0 on success; a positive value is the string resource of the error message.
     */
    suspend fun startLogin(
        userCode: String,
        installerMode: Boolean,
        encrypted: Boolean
    ): Int {
        // Stored before the login call so that a later startLogin(v5Site) reuses these exact
        // flags.
        this.installerMode = installerMode
        this.encrypted = encrypted
        // The user code is written onto the site before the login is started, and
        // startLogin(v5Site) later reads it back from there.
        site.userCode = userCode
        // Counted before the attempt, so the count includes failed attempts and any attempt still
        // running.
        loginAttemptCount++
        val loginResponse = moduleConnectionManager.startLoginToPanel(installerMode,encrypted)
        // Emitted inline, not through sendEvent, so startLogin suspends until current collectors
        // take the event. A response of 0 gives status true and no message. A positive value gives
        // status false with that resource's text. A negative value gives status false with no
        // message.
        _moduleConnectionSharedFlow.emit(
            SiteManagementEvent(
                type = SiteManagementEvent.EventType.SITE_PANEL_LOGIN,
                connectionResult = moduleConnectionManager.getLoggedInWorker()?.connectionResult,
                status = loginResponse == 0,
                message = if (loginResponse > 0) context.getString(loginResponse) else null
            )
        )
        return loginResponse
    }

    /**
     * Refreshes the module connections from the V5 data, then repeats the login with the stored
     * user code and flags. If the other overload never ran, both flags are false.
     */
    suspend fun startLogin(v5Site: V5Site):Int {
        moduleConnectionManager.updateConnections(v5Site)
        return startLogin(site.userCode,installerMode,encrypted)
    }

    /**
     * Leaves loginAttemptCount as it is; only resetModuleLoginAttemptCounters clears it.
     */
    fun logout() {
        moduleConnectionManager.logout()
    }

    /**
     * Cancels the previous collector and waits for it to finish before launching the new one.
     * Repeated calls therefore replace the job held in registerForPushJob rather than adding to
     * it.
     */
    fun registerForPushNotification() {
        coroutineScope.safeLaunch {
            registerForPushMutex.withLock {
                registerForPushJob?.safeCancelAndJoin()
                registerForPushJob = launch { registerPushTokenCollector(this@SiteConnectionWorker) }
            }
        }
    }
    /**
     * Runs on the IO dispatcher and always performs register, push login and config fetch in that
     * order, whatever the earlier steps returned. Each step sets its own flag, and the emitted
     * status is true only when all three succeeded.
     */
    internal fun doRegisterForPushNotification() {
        coroutineScope.launch (Dispatchers.IO) {
            var isPushRegisterSuccess  = false
            var isPushLoginSuccess  = false
            var isPushGetSettingsSuccess  = false
            val registerPushResult = notificationRepo.registerPush(site)
            if (registerPushResult) {
                isPushRegisterSuccess = true
                // Set in memory and also saved through the repository, so the enabled state is
                // kept after this worker ends.
                site.pushEnabled = 1
                sitesRepository.updatePushState(1, site.id)
            }
            val setPushConfigResponse = notificationRepo.pushLogin(site)
            if (setPushConfigResponse?.success == true)
                isPushLoginSuccess = true
            else if (setPushConfigResponse?.message == "No such registration.") {
                isPushLoginSuccess = (!isMasterUserInPanel() && !isMasterUserInCamera()) || site.pushEnabled != 1
            }
            // A non-null config counts as success, and its filters are copied onto the site. This
            // method does not save them to the repository.
            notificationRepo.getPushConfig(site)?.let {
                isPushGetSettingsSuccess = true
                site.apply {
                    userPushSettings = it.userFilter
                    masterPushSettings = it.masterFilter
                }
            }
            _moduleConnectionSharedFlow.emit(
                SiteManagementEvent(
                    type = SiteManagementEvent.EventType.REGISTER_FOR_PUSH,
                    status = isPushRegisterSuccess && isPushLoginSuccess && isPushGetSettingsSuccess
                )
            )
        }
    }

    /**
     * Uses only the first area's panel. Because this is let and not ?.let, a missing list or area
     * gives a null panel, and both type checks then give false. The panel counts when it is a
     * PNEVO with userId 1 or a PNMGSP with userId 2.
     */
    fun isMasterUserInPanel() = moduleAreaList?.getOrNull(0)?.panel.let {
        (it is PNEVO && it.userId == 1)
                || (it is PNMGSP && it.userId == 2)
    }
    /**
     * These pass-through calls take the encrypted flag from the caller. Unlike the command methods
     * above, they skip the login check and send no event.
     */
    suspend fun updateAreaStatus(encrypted: Boolean) = moduleConnectionManager.updateAreaStatus(encrypted)
    suspend fun setAreaStatus(areaNumber: Int,areaStatus:Int,skipExtId:Boolean,logType:Int,userCode:String,encrypted: Boolean):CommandStatus =
        moduleConnectionManager.setAreaStatus(areaNumber,areaStatus,skipExtId,logType,userCode,encrypted)
    suspend fun getPgmState(encrypted: Boolean)=moduleConnectionManager.getPgmState(encrypted)
    suspend fun setPgmState(pgmNo: Int, open: Boolean,encrypted: Boolean)=moduleConnectionManager.setPgmState(pgmNo, open, encrypted)
    suspend fun getDoorState(encrypted: Boolean)=moduleConnectionManager.getDoorState(encrypted)
    suspend fun setDoorState(doorNo: Int, open: Boolean,encrypted: Boolean)=moduleConnectionManager.setDoorState(doorNo, open, encrypted)
    fun updateConnections(v5Site: V5Site) = moduleConnectionManager.updateConnections(v5Site)
    /**
     * Reads the first area panel's userOption at offset 0 and gives true only when the reader
     * returns 1. With no areas it gives false.
     */
    private fun isMasterUserForAccess(): Boolean {
       return moduleAreaList?.getOrNull(0)?.let {
            val res =
                PNUNSP_ReadManager.processByteReader(it.panel.userOption,0)
            res == 1 // Master user
        } ?: false
    }

    /**
     * Gives true if any camera on the site has cpUserType 4 or 1. A null or empty camera list
     * gives false.
     */
    private fun isMasterUserInCamera():Boolean {
        return site.cameraFromSwanModelArrayList?.any {
            it.cpUserType == 4 ||
                    it.cpUserType == 1
        } ?: false
    }

    /**
     * Clears the manager's per-module counters and this worker's own count together, so the two do
     * not drift apart.
     */
    fun resetModuleLoginAttemptCounters() {
        moduleConnectionManager.resetModuleLoginAttemptCounters()
        loginAttemptCount = 0
    }

    /**
     * Every worker is mapped first, with a null worker counted as -1, and the first value other
     * than -1 is returned. For example, [-1, 3, 0] gives 3, and an empty or all -1 list gives -1.
     */
    fun getLoginStatus() = moduleConnectionManager.allWorkers().map {
        it?.getLoginStatus() ?: -1
    }.firstOrNull {
        it != -1
    } ?: -1

    /**
     * Gives null when no worker is logged in or any link in the chain is null.
     */
    fun getPanelType(): PNPanel.PanelType_e? {
        return moduleConnectionManager.getLoggedInWorker()?.connectionResult?.pnModule?._panel?._panelType
    }

    // Helper method to send events
    private fun sendEvent(
        eventType: SiteManagementEvent.EventType,
        result: CommandStatus? = null,
        cameraFromSwanModel: CameraFromSwanModel? = null,
        module: V5Site.Module? = null,
        connectionResult: ConnectionResult? = null,
        area: Area? = null,
        zone: Zone? = null,
        pgm: Pgm? = null,
        door: DoorModel? = null,
        message: String? = null
    ) {
        // The emission is launched so the calling command returns without waiting for delivery.
        // Status is true only for SUCCESS, so a null result is reported as false.
        coroutineScope.launch {
            _moduleArmingSharedFlow.emit(
                SiteManagementEvent(
                    type = eventType,
                    status = result == CommandStatus.SUCCESS,
                    message = message,
                    commandStatus = result,
                    camera = cameraFromSwanModel,
                    module = module,
                    connectionResult = connectionResult,
                    area = area,
                    zone = zone,
                    pgm = pgm,
                    door = door
                )
            )
        }
    }
}
