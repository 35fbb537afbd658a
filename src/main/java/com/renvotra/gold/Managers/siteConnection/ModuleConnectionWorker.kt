/*
 * Drives one connection from the app to a site's IP or PCS module and the alarm panel behind it.
 * startLoginToPanel fetches an xoraddr for the module, connects, logs in to the panel and starts a
 * keep-alive loop, then publishes the outcome on connectionSharedFlow; logout tears that
 * connection down so the next login builds a new one. Arming, bypass, PGM and door commands on the
 * main connectionResult are thin delegations to ModuleCommandHelper. A second connection,
 * connectionResultForAreaUpdate, serves the live panel commands: each call first rebuilds it if
 * needed, runs its command, and closes it on failure so the next call starts afresh. Results reach
 * collectors through shared flows for areas, zones, PGMs, doors, users and troubles.
 */
package com.renvotra.gold.Managers.siteConnection

import android.content.Context
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.NetworkReceiver
import com.renvotra.gold.Managers.ParadoxLogManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.gold.modelv2.Trouble
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.getBit
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.extensions.toBinaryString
import com.renvotra.gold.utils.network.apiv6.model.XoraddressResponse
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.neware.PNNeware
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.BasicConvertibleObject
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
import com.renvotra.neware.util.HexDump
import com.renvotra.neware.util.stringFormat
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.jvm.internal.Ref
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

/**
 * Owns the connection state for one module of one site; staticIpData is passed on when the
 * live-command connection is created, and module can be swapped at runtime through updateModule.
 */
class ModuleConnectionWorker(
    internal var context: Context,
    val site: SitesFromDbModel,
    var module: V5Site.Module,
    val staticIpData: StaticIpData? = null
) {
    /**
     * Handle of the running keep-alive loop; startKeepAlive cancels and joins it before replacing
     * it, so a new login does not leave the previous loop attached to this worker.
     */
    internal var keepAliveJob: Job? = null
    /**
     * Counts calls to startLoginToPanel that got past the network check; it is never reset here,
     * so the log line after a failed login shows the running total for this worker.
     */
    private var mLoginAttemptCount = 0
    var loginAttemptCounter: Int
        get() = mLoginAttemptCount
        set(value) {
            mLoginAttemptCount = value
        }
    /**
     * Both dependencies are resolved lazily from Koin on first use, so the worker can be built
     * before they are needed.
     */
    private val sitesRepository: SitesRepository by inject(SitesRepository::class.java)
    private val apiV6Service: ApiV6Service by inject(ApiV6Service::class.java)
    /**
     * Main connection used by login, keep-alive, logout and the arming, PGM and door wrappers;
     * logout clears its pnModule so the next connect creates a fresh one.
     */
    var connectionResult = ConnectionResult()

    /**
     * True only when the socket reports connected and the moduleConnected flag is set; the setter
     * changes only the flag, so a socket that has dropped still reads false even after setting
     * this to true.
     */
    var isConnected: Boolean
        get() {
            val socket = connectionResult.socket
            return socket?.isConnected == true && connectionResult.moduleConnected
        }
        set(value) {
            connectionResult.moduleConnected = value
        }

    /**
     * Returns the panel module's error code, or null when no pnModule exists; 0 is the value
     * isLoggedIn treats as a successful login, and logout sets it to -1.
     */
    fun getLoginStatus(): Int? {
        return connectionResult.pnModule?._error
    }

    val isLoggedIn: Boolean
        get() = isConnected && getLoginStatus() == 0


    /**
     * These flows are created with no replay and no buffer, so emit suspends until every current
     * collector has taken the value, and a value emitted while nobody is collecting is dropped
     * rather than kept for later subscribers.
     */
    internal val _connectionSharedFlow = MutableSharedFlow<SiteManagementEvent>()
    val connectionSharedFlow: SharedFlow<SiteManagementEvent> = _connectionSharedFlow.asSharedFlow()

    internal val _areaListSharedFlow =
        MutableSharedFlow<CopyOnWriteArrayList<Area>>()
    val areaListSharedFlow: SharedFlow<CopyOnWriteArrayList<Area>> =
        _areaListSharedFlow.asSharedFlow()

    internal val _zoneListSharedFlow =
        MutableSharedFlow<CopyOnWriteArrayList<Zone>>()
    val zoneListSharedFlow: SharedFlow<CopyOnWriteArrayList<Zone>> =
        _zoneListSharedFlow.asSharedFlow()

    internal val _pgmListSharedFlow =
        MutableSharedFlow<CopyOnWriteArrayList<Pgm>>()
    val pgmListSharedFlow: SharedFlow<CopyOnWriteArrayList<Pgm>> =
        _pgmListSharedFlow.asSharedFlow()

    internal val _doorListSharedFlow =
        MutableSharedFlow<CopyOnWriteArrayList<DoorModel>>()
    val doorListSharedFlow: SharedFlow<CopyOnWriteArrayList<DoorModel>> =
        _doorListSharedFlow.asSharedFlow()


    internal val _userListSharedFlow =
        MutableSharedFlow<CopyOnWriteArrayList<PanelUsersModel>>()
    val userListSharedFlow: SharedFlow<CopyOnWriteArrayList<PanelUsersModel>> =
        _userListSharedFlow.asSharedFlow()

    private val _armingSharedFlow = MutableSharedFlow<SiteManagementEvent>()
    val armingSharedFlow: SharedFlow<SiteManagementEvent> = _armingSharedFlow.asSharedFlow()

    private val _areaUpdateSharedFlow =
        MutableSharedFlow<CopyOnWriteArrayList<Area>>()
    val areaUpdateSharedFlow: SharedFlow<CopyOnWriteArrayList<Area>> =
        _areaUpdateSharedFlow.asSharedFlow()

    private val _pgmUpdateFlow = MutableSharedFlow<List<Pgm>>()
    val pgmUpdateFlow: SharedFlow<List<Pgm>> = _pgmUpdateFlow.asSharedFlow()

    private val _doorUpdateFlow = MutableSharedFlow<List<DoorModel>>()
    val doorUpdateFlow: SharedFlow<List<DoorModel>> = _doorUpdateFlow.asSharedFlow()

    /**
     * Receives the list built by getTroubles each time loadAreas runs; an empty list means no
     * trouble condition was found or no panel was available.
     */
    internal val _troublesFlow = MutableSharedFlow<ArrayList<Trouble>>()
    val troublesFlow: SharedFlow<ArrayList<Trouble>> = _troublesFlow.asSharedFlow()

    /**
     * Separate connection for the live panel commands, kept apart from connectionResult so these
     * commands do not share the main socket; verifyConnectionResultForAreaUpdate rebuilds it
     * whenever its socket is missing, disconnected or closed.
     */
    private var connectionResultForAreaUpdate = ConnectionResult()

    /**
     * Scope injected from Koin; work launched here, such as logout, keep-alive and loadAreas,
     * outlives the calling method and runs after it has returned.
     */
    private val coroutineScope: CoroutineScope by inject(CoroutineScope::class.java)

    /**
     * Returns 0 on success, -1 when there is no network, when connect fails or when login times
     * out, and otherwise a positive value that is used as a string resource id for the error
     * message.
     */
    suspend fun startLoginToPanel(
        installerMode: Boolean,
        encrypted: Boolean,
    ): Int {
        if (!NetworkReceiver.isConnected(context))
            return -1

        var loginResult = -1
        // Counted before the network work starts, so attempts that fail at connect are included as
        // well.
        mLoginAttemptCount++
        getXoraddress().also {
            // A null or empty reply keeps the module's existing xoraddr rather than overwriting it
            // with nothing.
            if (it.isNullOrEmpty().not()) {
                this.module.xoraddr = it
            }
        }
        // loginToPanel runs only after connect reports the module connected; otherwise loginResult
        // stays -1.
        if (connect(installerMode, encrypted)) loginResult = loginToPanel()
        // Success
        if (loginResult == 0) {
            // The keep-alive loop starts only after a successful login, so it never runs on a
            // connection that failed to authenticate.
            startKeepAlive()
            ParadoxLogManager.log("login result : ${if (loginResult > 0) context.getString(loginResult) else "Success"}")
        }

      // Emitted for success and failure alike, so a collector always gets one MODULE_PANEL_LOGIN
      // event per call; message is set only for positive codes, which name a string resource.
      _connectionSharedFlow.emit(
        SiteManagementEvent(
            type = SiteManagementEvent.EventType.MODULE_PANEL_LOGIN,
            connectionResult  = connectionResult,
            status = loginResult == 0,
            message = if (loginResult > 0) context.getString(loginResult) else null
        )
        )

        // A result of -1 has no resource string, so the log line then shows the turn message and
        // the attempt count instead.
        if (loginResult != 0) {
            ParadoxLogManager.log(
                "login result :${
                    if (loginResult > 0)
                        context.getString(loginResult)
                    else
                        "Login fail timeout ${connectionResult.turnMsg ?:""} Attempt number:${mLoginAttemptCount}"
                }"
            )
            ParadoxLogManager.log("------------------------------------------------")
        }
        return loginResult
    }

    /**
     * Connection timeout
     */
    internal suspend fun connect(
        installerMode: Boolean,
        encrypted: Boolean
    ): Boolean {
        // Waits up to 15 s for a PCS module and 5 s for others; the value from withTimeoutOrNull
        // is ignored, and the method reports success by reading connectionResult.moduleConnected
        // afterwards, which stays false if the timeout hits first.
        val timeout =
            if (module.isPcs()) 15 * 1000L else 5 * 1000L // Longer timeout for PCS

        withTimeoutOrNull(timeout) {
            connectToModuleWithTimeout(installerMode, encrypted)
        }

        // this block run for static ip site to update their data once connected to IP module
        if (connectionResult.success && site.isStaticIpOnlySite()) {
            // For a site reached only by static IP, the module's product id is read once it is
            // connected, and the stored site JSON is rewritten so its module list holds just this
            // connected module.
            if (ModuleCommandHelper.sendCommandForModuleProductId(connectionResult) == CommandStatus.SUCCESS) {
                val data: V5Site? = BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)
                data?.let {
                    // The serial becomes the lowercase hex form of serNo, for example serNo 255
                    // gives "ff" and 4096 gives "1000".
                    connectionResult.module?.serial = Integer.toHexString(connectionResult.serNo)
                    data.moduleList = arrayListOf(connectionResult.module)
                    site.siteSwanData = data.toString()
                    // Persists only the rewritten JSON for this site id; if the stored JSON cannot
                    // be parsed into a V5Site, nothing is changed or saved.
                    sitesRepository.updateSitePmhDataOnly(site.siteSwanData, site.id)
                }
            }
        }

        return connectionResult.moduleConnected
    }

    private suspend fun getXoraddress(): String? {
        // Without a serial there is nothing to look up, so the module keeps its current xoraddr.
        val serial = module.serial ?: return null
        val response = apiV6Service.getXoraddress(serial)
        // Only fetchXoraddress is bounded by the 30 s limit; a timeout yields null, which
        // startLoginToPanel treats as no new address.
        return withTimeoutOrNull(30000L) {
            fetchXoraddress(response)
        }.let { (it?.data as XoraddressResponse?)?.xoraddr }
    }

    private suspend fun loginToPanel(): Int {
        // Uses the same 15 s PCS and 5 s non-PCS limits as connect; a timeout returns -1, the same
        // code as a plain failure, so callers cannot tell the two apart from the result alone.
        val timeout =
            if (module.isPcs()) 15 * 1000L else 5 * 1000L // Longer timeout for PCS

        return (withTimeoutOrNull(timeout) {
            LoginToPanelTimeoutBlock(this@ModuleConnectionWorker).run()
        })
            ?: -1
    }

    private fun startKeepAlive() {
        // Runs in the injected scope, so the caller returns before the old loop is stopped and the
        // new one is launched.
        coroutineScope.launch {
            // stop existing job
            keepAliveJob?.safeCancelAndJoin()
            // The new loop is a child of the launching coroutine and runs on the IO dispatcher,
            // and its Job is kept so the next login or logout can stop it.
            keepAliveJob = launch(Dispatchers.IO) {
                KeepAliveLoop(this@ModuleConnectionWorker).run(this)
            }
        }
    }

    /**
     * Returns at once; all teardown happens later in the injected scope.
     */
    fun logout() {
        coroutineScope.launch {
            // The keep-alive cancellation runs concurrently with the rest of the teardown rather
            // than before it, so the flags below may be cleared while the loop is still stopping.
            async {
                LogoutKeepAliveCanceller(this@ModuleConnectionWorker).run()
            }.start()

            // Clearing moduleConnected makes isConnected false, and setting the error code to -1
            // makes isLoggedIn false, even before the socket is closed.
            connectionResult.moduleConnected = false
            connectionResult.pnModule?._error = -1

            connectionResult.pnModule?.disconnect(connectionResult.site, context)
            connectionResult.close("Logout from " + connectionResult.module?.type)

            // clearing connection result so it will recreate the connection
            connectionResult.pnModule = null
        }

    }


    /**
     * arm/disarm all areas and all partitions in all areas
     */

    suspend fun disarmAll(): CommandStatus {
        // Delegates to ModuleCommandHelper on the main connection; this wrapper and the ones below
        // return the helper's CommandStatus unchanged and do no connection checks of their own.
        return ModuleCommandHelper.sendCommandDisarmAll(connectionResult)
    }

    suspend fun disarmAll(areaList: List<Area>): CommandStatus {
        // Same command as the overload above, with the given area list passed along.
        return ModuleCommandHelper.sendCommandDisarmAll(connectionResult, areaList)
    }

    suspend fun disarmArea(area: Area): CommandStatus {
        // This wrapper and several below pass only the model object and not connectionResult, so
        // the helper has to reach the panel through that object.
        return ModuleCommandHelper.sendCommandAreaDisarm(area)
    }

    suspend fun armAll(areaAction: PNPanel.AreaAction, bypass: Boolean): CommandStatus {
        return ModuleCommandHelper.sendCommandArmAll(connectionResult, areaAction, bypass)
    }

    suspend fun armAll(
        areaList: List<Area>,
        areaAction: PNPanel.AreaAction,
        bypass: Boolean,
        skipDelayArming: Boolean
    ): CommandStatus {
        // The list-based variant also carries skipDelayArming, which the no-list overload above
        // does not offer.
        return ModuleCommandHelper.sendCommandArmAll(
            connectionResult,
            areaList,
            areaAction,
            bypass,
            skipDelayArming
        )
    }

    suspend fun armArea(area: Area, areaAction: PNPanel.AreaAction, bypass: Boolean): CommandStatus {
        return ModuleCommandHelper.sendCommandAreaArm(area, areaAction, bypass)
    }

    suspend fun instantArmArea(area: Area, areaAction: PNPanel.AreaAction, bypass: Boolean): CommandStatus {
        // Same call as armArea with the helper's final flag set to true; that flag is the only
        // difference between the two.
        return ModuleCommandHelper.sendCommandAreaArm(area, areaAction, bypass, true)
    }

    suspend fun bypassZone(zone: Zone, bypass: Boolean): CommandStatus {
        // bypass = true asks for the zone to be bypassed and false for the bypass to be removed.
        return ModuleCommandHelper.sendCommandZoneBypass(zone, bypass)
    }

    /**
     * IP Module PGM control suite
     */
    suspend fun setPgmState(pgm: Pgm, state: Int): CommandStatus {
        // Main-connection PGM control; the overload that takes a pgm index further down works on
        // the live-command connection instead.
        return ModuleCommandHelper.setPgmState(pgm, state)
    }

    suspend fun updateIpModulePgm(
        pgm: Pgm,
        label: String,
        timeInSeconds: Int,
        timerEnabled: Boolean
    ): CommandStatus {
       // Sends label, timer length in seconds and timer enable flag for one IP-module PGM in a
       // single helper call.
       return ModuleCommandHelper.updateIpModulePgm(pgm,label,timeInSeconds,timerEnabled)
    }

    suspend fun setPgmLabel(
        pgm: Pgm,
        label: String,
        decoder: PNLanguageUtilNew
    ): CommandStatus {
        // The decoder is handed to the helper along with the new label.
        return ModuleCommandHelper.setPgmLabel(pgm, label, decoder)
    }

    suspend fun setPgmZoneAssignmentAndTimer(
        pgm: Pgm, zone: Zone?, reversedZoneStatus: Boolean, zoneTimer: Int
    ): CommandStatus {
        // The zone is nullable, so the helper can also be called with no zone at all.
        return ModuleCommandHelper.setPgmZoneAssignmentAndTimer(
            pgm, zone, reversedZoneStatus, zoneTimer
        )
    }

    suspend fun setPgmTimer(
        pgm: Pgm, enablePgmTimer: Boolean, timeInSeconds: Int, reversedZoneStatus: Boolean
    ): CommandStatus {
        // Timer settings for one PGM, passed straight through to the helper.
        return ModuleCommandHelper.setPgmTimer(pgm, enablePgmTimer, timeInSeconds, reversedZoneStatus)
    }

    /**
     * Request to open door
     */
    suspend fun openDoor(doorModel: DoorModel): CommandStatus {
        // Open, unlock and lock each go through their own helper command using only the door
        // model.
        return ModuleCommandHelper.sendCommandOpenDoor(doorModel)
    }

    suspend fun unlockDoor(doorModel: DoorModel): CommandStatus {
        return ModuleCommandHelper.sendCommandUnlockDoor(doorModel)
    }

    suspend fun lockDoor(doorModel: DoorModel): CommandStatus {
        return ModuleCommandHelper.sendCommandLockDoor(doorModel)
    }



    /**
     * START OF LIVE PANEL COMMANDS
     * Live panel commands use their own connection, separate from the main one.
     */

    private suspend fun verifyConnectionResultForAreaUpdate(
            encrypted: Boolean
    ) {
        // Rebuilds the live-command connection when needed. A panel that is null or supports
        // action commands gets a new connection if its socket is null, disconnected or closed; a
        // panel known not to support them is left alone, and the callers then return
        // UNSUPPORTED_MODULE.
        val paPanel = connectionResultForAreaUpdate.pnModule?._panel as? IPanel
        if (paPanel?.supportsActionCommands() != false) {
            val socket = connectionResultForAreaUpdate.socket
            if (socket == null || !socket.isConnected || socket.isClosed) {
                Timber.e("CREATING CONNECTION RESULT * ${site.siteUserId} * ${module.type}")
                ModuleCommandHelper.createConnectionResult(
                    context,
                    site,
                    module,
                    staticIpData,
                    false,
                    encrypted
                ).also {
                    // The old productIdData is copied onto the new connection, so a reconnect does
                    // not trigger another product id request below.
                    it.productIdData = connectionResultForAreaUpdate.productIdData?.copyOf()
                    connectionResultForAreaUpdate = it
                }
            }
        }
        // Refresh productIdData prior to creating Neware
        if (connectionResultForAreaUpdate.productIdData?.isNotEmpty() != true) {
            Timber.e("REFRESHING PRODUCT ID DATA * ${site.siteUserId} * ${module.type}")
            ModuleCommandHelper.sendCommandForPanelProductId(connectionResultForAreaUpdate)
            connectionResultForAreaUpdate.pnModule = null
        }

        // PNNeware is created last, only once the socket and product id data are in place, and it
        // is reused across calls until something clears it.
        if (connectionResultForAreaUpdate.pnModule == null) {
            Timber.e("CREATING NEWARE * ${site.siteUserId} * ${module.type}")
            connectionResultForAreaUpdate.pnModule = PNNeware(context, site, connectionResultForAreaUpdate)
        }
    }

    /**
     * Reads area status over the live-command connection. On SUCCESS the panel's updated areas go
     * to areaUpdateSharedFlow, while on FAILED the connection is closed so the next verify call
     * recreates it; any other status neither emits nor closes.
     */
    suspend fun updateAreaStatus(
            encrypted: Boolean
    ): CommandStatus {
        verifyConnectionResultForAreaUpdate(encrypted)
        val paPanel = connectionResultForAreaUpdate.pnModule?._panel as? IPanel
        // A null panel also gives UNSUPPORTED_MODULE here, since the check requires
        // supportsActionCommands to return true.
        if (paPanel?.supportsActionCommands() != true) return CommandStatus.UNSUPPORTED_MODULE
        val status = ModuleCommandHelper.updateAreaStatus(connectionResultForAreaUpdate)
        if (status == CommandStatus.SUCCESS) {
            connectionResultForAreaUpdate.pnModule?._panel?._areas?.let { updatedAreas ->
                _areaUpdateSharedFlow.emit(updatedAreas)
            }
        } else if (status == CommandStatus.FAILED) {
            Timber.e("AREA UPDATE FAIL * ${site.siteUserId} * ${module.type}")
            closeConnectionResultForAreaUpdate("Reading area status failed. Closing connection to be recreated.")
        }
        return status
    }


    /**
     * Sends a new status for one area by index with the given user id and code; the result
     * handling is the same as updateAreaStatus: emit the areas on SUCCESS, close the connection on
     * FAILED.
     */
    suspend fun setAreaStatus(
            areaIndex: Int,
            status: Int,
            skipDelay: Boolean,
            userId: Int,
            userCode: String,
            encrypted: Boolean
    ): CommandStatus {
        verifyConnectionResultForAreaUpdate(encrypted)
        val paPanel = connectionResultForAreaUpdate.pnModule?._panel as? IPanel
        if (paPanel?.supportsActionCommands() != true) return CommandStatus.UNSUPPORTED_MODULE
        // The local status holds the helper's CommandStatus and shadows the Int status parameter,
        // which is passed in just above this point.
        val status = ModuleCommandHelper.setAreaStatus(
                connectionResultForAreaUpdate,
                areaIndex,
                status,
                skipDelay,
                userId,
                userCode
        )
        if (status == CommandStatus.SUCCESS) {
            connectionResultForAreaUpdate.pnModule?._panel?._areas?.let { updatedAreas ->
                _areaUpdateSharedFlow.emit(updatedAreas)
            }
        } else if (status == CommandStatus.FAILED) {
            Timber.e("AREA SET FAIL * ${site.siteUserId} * ${module.type}")
            closeConnectionResultForAreaUpdate("Setting area status failed. Closing connection to be recreated.")
        }
        return status
    }

    /**
     * Reads all PGM states over the live-command connection and always emits a list on
     * pgmUpdateFlow, which is empty when the panel is unsupported or the reply is rejected, so
     * collectors get one update per call.
     */
    suspend fun getPgmState(
            encrypted: Boolean
    ): CommandStatus {
        verifyConnectionResultForAreaUpdate(encrypted)
        val paPanel = connectionResultForAreaUpdate.pnModule?._panel as? IPanel
        var pgms = emptyList<Pgm>()
        val status = if (paPanel?.supportsActionCommands() == true) {
            // Decides by a prefix of the panel type's text; a null panel type gives the text
            // "null" and is therefore treated as a non-EVO panel.
            val isEvoPanel = connectionResultForAreaUpdate.pnModule?._panel?._panelType.toString().lowercase().startsWith("ptevo")
            val pgmState = ModuleCommandHelper.getPgmState(connectionResultForAreaUpdate)
            Timber.e("PGM STATUS GET RESPONSE [${pgmState?.size}] = ${HexDump.dumpHexString(pgmState ?: ByteArray(0))}")
            // Only replies of exactly 128 or 16 bytes are accepted. On an EVO panel the bytes are
            // split into groups of 4, so 128 bytes give 32 PGMs with indexes 0–31; otherwise each
            // byte is one PGM, so 16 bytes give 16 PGMs.
            if (pgmState != null && (pgmState.size == 128 || pgmState.size == 16)) {
                Timber.e("PGM STATUS GET SUCCESS * ${site.siteUserId} * ${module.type}")
                pgms = if (!isEvoPanel)
                    pgmState.asList().chunked(1).map { it.toByteArray() }
                        .mapIndexed { index, bytes ->
                            Timber.e("PGM STATE [${index}] = ${bytes.toBinaryString()}")
                            parsePgmStateForMGSP(index, bytes)
                        }
                else
                    pgmState.asList().chunked(4).map { it.toByteArray() }
                        .mapIndexed { index, bytes ->
                            Timber.e("PGM STATE [${index}] = ${bytes.toBinaryString()}")
                            parsePgmStateForEVO(index, bytes)
                        }
                CommandStatus.SUCCESS
            } else CommandStatus.FAILED.also {
                Timber.e("PGM STATUS GET FAIL * ${site.siteUserId} * ${module.type}")
            }
        } else CommandStatus.UNSUPPORTED_MODULE
        _pgmUpdateFlow.emit(pgms)
        return status
    }
    /**
     * Only the lowest bit of the group's first byte is read: 0 gives state 2 (closed) and 1 gives
     * state 1 (open), for example a first byte of 0x03 gives 1. An empty group is reported as
     * closed.
     */
    private fun parsePgmStateForEVO(index: Int, bytes: ByteArray): Pgm {
        val pgm = Pgm(index, false)
        // 2 = closed, 1 = open
        val state = if(bytes.isEmpty())
            2
        else {
            if ((bytes[0].toInt() and 1) == 0) 2 else 1
        }
        pgm.state(state)
        return pgm
    }

    /**
     * The bit returned by getBit(5) on the single byte picks the state: 0 gives 2 (closed) and
     * anything else gives 1 (open); an empty chunk is reported as closed.
     */
    private fun parsePgmStateForMGSP(index: Int, bytes: ByteArray): Pgm {
        val pgm = Pgm(index, false)
        val state = if(bytes.isEmpty())
            2
        else {
            if(bytes[0].getBit(5) == 0)
                2
            else
                1
        }
        pgm.state(state)
        return pgm
    }

    /**
     * Opens or closes one PGM by index over the live-command connection; on FAILED that connection
     * is closed so the next call rebuilds it, and nothing is emitted on either outcome.
     */
    suspend fun setPgmState(
            pgmIndex: Int,
            isOpen: Boolean,
            encrypted: Boolean
    ): CommandStatus {
        verifyConnectionResultForAreaUpdate(encrypted)
        val paPanel = connectionResultForAreaUpdate.pnModule?._panel as? IPanel
        if (paPanel?.supportsActionCommands() != true) return CommandStatus.UNSUPPORTED_MODULE
        val status = ModuleCommandHelper.setPgmState(
            connectionResultForAreaUpdate,
            pgmIndex,
            isOpen,
        )
        if (status == CommandStatus.SUCCESS) {
            Timber.e("PGM STATUS SET SUCCESS * ${site.siteUserId} * ${module.type}")
        } else if (status == CommandStatus.FAILED) {
            Timber.e("PGM STATUS SET FAIL * ${site.siteUserId} * ${module.type}")
            closeConnectionResultForAreaUpdate("Reading PGM status failed. Closing connection to be recreated.")
        }
        return status
    }

    /**
     * Same pattern as the live setPgmState, but for a door by index: verify, check support, send,
     * and close the connection on FAILED.
     */
    suspend fun setDoorState(
        doorIndex: Int,
        isOpen: Boolean,
        encrypted: Boolean
    ): CommandStatus {
        verifyConnectionResultForAreaUpdate(encrypted)
        val paPanel = connectionResultForAreaUpdate.pnModule?._panel as? IPanel
        if (paPanel?.supportsActionCommands() != true) return CommandStatus.UNSUPPORTED_MODULE
        val status = ModuleCommandHelper.setDoorState(
            connectionResultForAreaUpdate,
            doorIndex,
            isOpen,
        )
        if (status == CommandStatus.SUCCESS) {
            Timber.e("DOOR STATUS SET SUCCESS * ${site.siteUserId} * ${module.type}")
        } else if (status == CommandStatus.FAILED) {
            Timber.e("DOOR STATUS SET FAIL * ${site.siteUserId} * ${module.type}")
            closeConnectionResultForAreaUpdate("Reading DOOR status failed. Closing connection to be recreated.")
        }
        return status
    }

    /**
     * Reads door states over the live-command connection; a reply of exactly 64 bytes is parsed as
     * one byte per door, giving 64 doors with indexes 0–63. Any other result emits an empty list
     * on doorUpdateFlow.
     */
    suspend fun getDoorState(
        encrypted: Boolean
    ): CommandStatus {
        verifyConnectionResultForAreaUpdate(encrypted)
        val paPanel = connectionResultForAreaUpdate.pnModule?._panel as? IPanel
        var doors = emptyList<DoorModel>()
        val status = if (paPanel?.supportsActionCommands() == true) {
            val doorState = ModuleCommandHelper.getDoorState(connectionResultForAreaUpdate)
            Timber.e("DOOR STATUS GET RESPONSE [${doorState?.size}] = ${HexDump.dumpHexString(doorState ?: ByteArray(0))}")
            if (doorState != null && doorState.size == 64) {
                Timber.e("DOOR STATUS GET SUCCESS * ${site.siteUserId} * ${module.type}")
                doors = doorState
                    .asList()
                    .chunked(1)
                    .map { it.toByteArray() }
                    .mapIndexed { index, bytes ->
                        Timber.e("DOOR STATE [${index}] = ${bytes.toBinaryString()}")
                        parseDoorState(index, bytes)
                    }
                CommandStatus.SUCCESS
            } else CommandStatus.FAILED.also {
                Timber.e("DOOR STATUS GET FAIL * ${site.siteUserId} * ${module.type}")
            }
        } else CommandStatus.UNSUPPORTED_MODULE
        _doorUpdateFlow.emit(doors)
        return status
    }

    /**
     * For one door byte, the top three bits pick the unlock type (3 or 4 means timed, anything
     * else steady), bit 0 sets open, and a clear bit 1 means state 2. Example: 0x61 gives 0x61 shr
     * 5 = 3, so timed, with bit 0 set (open true) and bit 1 clear (state 2, closed). An empty
     * chunk leaves the model as constructed.
     */
    private fun parseDoorState(index: Int, bytes: ByteArray): DoorModel {
        val model = DoorModel(index)
        if(bytes.isNotEmpty()) {
            val type = when ((bytes[0].toInt() and 0xFF) shr 5) {
                3, 4 -> DoorModel.DoorUnlockType.doorUnlockedTimed
                else -> DoorModel.DoorUnlockType.doorUnlockedSteady
            }
            val open = (bytes[0].toInt() and 1) != 0
            model.open(open)
            val state = (bytes[0].toInt() and 2) == 0
            // 2 = closed, 1 = open
            model.state(if (state) 2 else 1, type)
        }
        return model
    }

        /**
         * Returns at once. Inside the injected scope it starts area loading, the zone-list
         * collector, and the PGM, door and trouble emissions as separate coroutines, then
         * schedules the panel user fetch, all from the panel data already held in
         * connectionResult.
         */
        internal fun loadAreas() {

            coroutineScope.launch {
                launch {
                    loadAreasInto(this)
                }

                // The collector is given the Ref holder rather than a Job value because safeLaunch
                // has not returned when the lambda is built; element is filled in right after, and
                // the collector can read its Job from there.
                val defferedAreaAnswerJob = Ref.ObjectRef<Job?>()

                defferedAreaAnswerJob.element = safeLaunch {
                        LoadAreasZoneListCollector(this@ModuleConnectionWorker, defferedAreaAnswerJob).run()
                    }

                // PGMs and doors are emitted only when the panel already has them; a missing list
                // sends nothing instead of an empty list.
                val pgms = connectionResult.pnModule?._panel?._pgms
                if (pgms != null) {
                    launch {
                        _pgmListSharedFlow.emit(pgms)
                    }
                }

                val doors = connectionResult.pnModule?._panel?.doors()
                if (doors != null) {
                    launch {
                        DoorListEmitter(this@ModuleConnectionWorker, doors).run()
                    }
                }
                launch {
                    _troublesFlow.emit(getTroubles())
                }
                // Called directly rather than launched; it returns at once, because the actual
                // fetch runs later on a Timer thread.
                getPanelUsers()

            }
        }

    /**
     * Only a master user gets a fetch. A one-shot Timer runs it after 12 s and cancels itself at
     * the start of the run so its thread ends. On success the panel's _users list is emitted from
     * the injected scope, while a failure is only logged.
     */
    private fun getPanelUsers() {
        Timber.w("master user = ${isMasterUserInPanel()}")
        if(isMasterUserInPanel()) {
            val timer = Timer()
            timer.schedule(object: TimerTask() {
                override fun run() {
                    timer.cancel()
                    Timber.w("get users called")
                    val panel = connectionResult.pnModule?._panel
                    // Panels that are not IPanel have no user fetch, and the timer simply finishes
                    // without doing anything.
                    if (panel is IPanel) {
                        panel.getUsersFromPanel(
                            arrayOf(TAction<String> {
                                Timber.e("FETCHING PANEL USERS SUCCESS * $it")
                                connectionResult.pnModule?._panel?._users?.also { users ->
                                    coroutineScope.launch {
                                        emitPanelUsers(users)
                                    }

                                }
                            }),
                            arrayOf(TAction<String> {
                                Timber.e("FETCHING PANEL USERS FAILED * $it")
                            }))
                    }
                }
            }, 12 * 1000L)
        }
    }

    /**
     * Checks the user id of the panel attached to the first area: id 1 counts as master on PNEVO
     * and id 2 on PNMGSP. Any other panel type, or a panel with no areas, gives false.
     */
    private fun isMasterUserInPanel() : Boolean {
        val panel = connectionResult.pnModule?._panel
        val area = panel?._areas?.getOrNull(0)
        val master = when (val innerPanel = area?.panel) {
            is PNEVO -> innerPanel.getUserId() == 1
            is PNMGSP -> innerPanel.getUserId() == 2
            else -> false
        }
        return master
    }

    /**
     * Closes the live-command connection; its socket then reads closed, so the next
     * verifyConnectionResultForAreaUpdate creates a new one. pnModule is kept, though, and is
     * reused unless the product id data is missing.
     */
    private fun closeConnectionResultForAreaUpdate(msg: String? = null) {
        connectionResultForAreaUpdate.pnModule?.disconnect(connectionResultForAreaUpdate.site, context)
        connectionResultForAreaUpdate.close(msg)
        connectionResultForAreaUpdate.moduleConnected = false
    }

    fun updateModule(newModule: V5Site.Module) {
        // Acts only when the IP address, port or xoraddr changes, and any other field change is
        // ignored; both connections are torn down so later calls reconnect with the new module.
        if ((module.ipAddress != newModule.ipAddress) || (module.port != newModule.port) || (module.xoraddr != newModule.xoraddr)) {
            Timber.e("*** Updating module socket * ${site.siteUserId} * ${module.type}")
            // Captured before logout because logout clears the flags that isConnected and
            // isLoggedIn read; updateModuleState then gets the state from before the teardown.
            val connected = isConnected
            val loggedIn = isLoggedIn
            logout()
            closeConnectionResultForAreaUpdate()
            module = newModule
            coroutineScope.launch {
                updateModuleState(isLoggedIn = loggedIn, isConnected = connected)
            }
        }
    }

    suspend fun clearAlarmInMemory(): CommandStatus {
        // Clears alarm memory on the main connection through the helper.
        return ModuleCommandHelper.clearAlarmInMemory(connectionResult)
    }

    /**
     * The reply is split by fixed offsets, so it must be long enough or copyOfRange throws: for
     * EVO bytes 0–255 and 256–511 (at least 512 bytes), otherwise bytes 3–6 and 7–10 (at least 11
     * bytes). A null reply is skipped.
     */
    private suspend fun updateZoneArmState() {
        val armStatus = ModuleCommandHelper.getZoneArmStatus(connectionResult)
        armStatus?.also {
            val isEvo = connectionResult.pnModule?._panel?._panelType?.isEvoPanel() == true
            if(isEvo) {
                ModuleCommandHelper.parseZoneArmStatusForEvo(connectionResult, armStatus.copyOfRange(0, 256), armStatus.copyOfRange(256, 512))
            } else {
                ModuleCommandHelper.parseZoneArmStatusForMgSp(connectionResult, armStatus.copyOfRange(3, 7), armStatus.copyOfRange(7, 11))
            }
        }
    }

    /**
     * Builds the trouble list from the main connection's panel flags in a fixed order, so troubles
     * always appear in the same category order. With no panel the list is empty.
     */
    internal fun getTroubles(): ArrayList<Trouble> {
        val troubles = ArrayList<Trouble>()
        connectionResult.pnModule?._panel?.also { paPanel ->
            if (paPanel.hasZonesInTamper()) {
                // One trouble is added for each tampered zone, carrying its index, area label and
                // zone label.
                paPanel.zones()?.filter { it.inTamper() }?.forEach { zone ->
                    troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_ZONE_TAMPERED,
                        TranslationManager.getString(R.string.pushType_800),
                        zone.index(),
                        null,
                        zone.area?.label,
                        zone.label()))
                }
            }
            if(paPanel.hasPanelInTamper()) {
                troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_CONTROL_PANEL_TAMPERED,
                        TranslationManager.getString(R.string.pushType_800),
                        null,
                        TranslationManager.getString(R.string.panel),
                        null,
                        null))
            }
            if(paPanel.powerModuleAcLost()) {
                // A power module's label comes from the configured module at the same index: its
                // label if set, its serial number if the label is empty, and null if no configured
                // module exists at that index.
                paPanel.panelModules?.filter { it._inAcLost }?.forEach { panelModule ->
                    val module = paPanel._config?.modules?.getOrNull(panelModule.index())
                    val label = if(module == null) null else {
                        if(module.label.isNullOrEmpty()) module.serialNumber else module.label
                    }
                    troubles.add(Trouble(
                        Trouble.Type.TROUBLE_TYPE_MODULE_AC_FAULT,
                        context.getString(R.string.pushType_53),
                        null,
                        label,
                        null,
                        null
                    ))
                }
            }
            if(paPanel.powerModuleBatteryFailure()) {
                paPanel.panelModules?.filter { it._inBatteryFailure }?.forEach { panelModule ->
                    val module = paPanel._config?.modules?.getOrNull(panelModule.index())
                    val label = if(module == null) null else {
                        if(module.label.isNullOrEmpty()) module.serialNumber else module.label
                    }
                    troubles.add(Trouble(
                        Trouble.Type.TROUBLE_TYPE_MODULE_LOW_BATTERY,
                        TranslationManager.getString(R.string.pushType_900),
                        null,
                        label,
                        null,
                        null
                    ))
                }
            }
            if(paPanel.powerLowOrNoBattery()) {
                troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_CONTROL_PANEL_BATTERY_FAILURE,
                    TranslationManager.getString(R.string.pushType_900),
                    null,
                    TranslationManager.getString(R.string.panel),
                    null,
                    null))
            }
            if(paPanel.powerAcFailure()) {
                troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_CONTROL_PANEL_AC_FAULT,
                    TranslationManager.getString(R.string.pushType_53),
                    null,
                    TranslationManager.getString(R.string.panel),
                    null,
                    null))
            }
            // One trouble is added for each reporting IP receiver, numbered 1 to 4; for example,
            // if receivers 1 and 3 are flagged, two troubles are added, with labels formatted from
            // the numbers 1 and 3.
            val reportingIndex = ArrayList<Int>()
            if(paPanel.communicationIpReceiver1Reporting()) {
                reportingIndex.add(1)
            }
            if(paPanel.communicationIpReceiver2Reporting()) {
                reportingIndex.add(2)
            }
            if(paPanel.communicationIpReceiver3Reporting()) {
                reportingIndex.add(3)
            }
            if(paPanel.communicationIpReceiver4Reporting()) {
                reportingIndex.add(4)
            }
            reportingIndex.forEach {
                val ipReceiverLabel = stringFormat(true, TranslationManager.getString(R.string.ip_receiver_counter), it)
                troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_RECEIVER_FAILED_TO_COMMUNICATE,
                    TranslationManager.getString(R.string.lost_connection),
                    null,
                    ipReceiverLabel,
                    null,
                    null))
            }
            // Zone supervision loss is looked at only when the panel reports wireless supervision
            // lost, and it adds one trouble per affected zone.
            if(paPanel.hasWirelessSupervisionLost()) {
                if(paPanel.supervisionZoneLost()) {
                    paPanel.zones()?.filter { it.inSupervisionLost() }?.forEach { zone ->
                        troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_ZONE_SUPERVISION_LOST,
                            TranslationManager.getString(R.string.lost_connection),
                            zone.index(),
                            null,
                            zone.area?.label,
                            zone.label()))
                    }
                }
            }
            if(paPanel.supervisionPCSLost()) {
                troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_PCS_SUPERVISION_LOST,
                    TranslationManager.getString(R.string.lost_connection),
                    null,
                    TranslationManager.getString(R.string.pcs),
                    null,
                    null))
            }
            if(paPanel.supervisionIPModuleLost()) {
                troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_IP_MODULE_SUPERVISION_LOST,
                    TranslationManager.getString(R.string.lost_connection),
                    null,
                    TranslationManager.getString(R.string.ip),
                    null,
                    null))
            }
            if(paPanel.communicationTelephoneLine()) {
                troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_PHONE_LINE_FAILURE,
                    TranslationManager.getString(R.string.phone_line_failure),
                    null,
                    TranslationManager.getString(R.string.phone_line_fail_to_communicate),
                    null,
                    null))
            }
            if(paPanel.hasZonesInLowBattery()) {
                paPanel.zones()?.filter { it.inLowBattery() }?.forEach { zone ->
                    troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_ZONE_WIRELESS_LOW_BATTERY,
                        TranslationManager.getString(R.string.pushType_900),
                        zone.index(),
                        null,
                        zone.area?.label,
                        zone.label()))
                }
            }
            if(paPanel.communicationGsmNoService()) {
                troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_GSM_NO_SERVICE,
                    TranslationManager.getString(R.string.gsm_no_service),
                    null,
                    TranslationManager.getString(R.string.no_service_is_available_from_your_gsm_gprs_network_provider),
                    null,
                    null))
            }
            // RF jamming is likewise only checked when wireless supervision lost is reported.
            if(paPanel.hasWirelessSupervisionLost()) {
                if(paPanel.supervisionRFJamming()) {
                    troubles.add(Trouble(Trouble.Type.TROUBLE_TYPE_RF_JAMMING,
                        TranslationManager.getString(R.string.rf_jamming),
                        null,
                        TranslationManager.getString(R.string.rf_jamming_was_detected_between_the_cp_and_the_wireless_devices),
                        null,
                        null))
                }
            }
        }
        return troubles
    }
    /**
     * END OF LIVE VIEW COMMANDS
     */

}
