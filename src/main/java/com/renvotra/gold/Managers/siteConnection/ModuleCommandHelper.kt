/*
 * Manages the connection to a site's IP module and sends panel commands over it, all as static
 * helpers in a companion object. A connection is set up by createConnectionResult and
 * connectToModule. They choose a socket in this order: a static local address on Wi-Fi, then a
 * static public address, then a TURN relay for the module's XOR address. They then create the
 * Cryptor and send the connect command. The ConnectionResult passed to every call carries the
 * socket, cryptor, read buffer, raw response, sequence ids and module data from one call to the
 * next. Low-level requests are framed by prepareCommandArray, written and read once by sendData,
 * and turned into a CommandStatus by processCommandStatus. The arm, disarm, PGM, door and zone
 * calls wrap panel operations in coroutine timeouts and, on success, update the local Area, Pgm or
 * DoorModel to match what was sent.
 */
package com.renvotra.gold.Managers.siteConnection

import android.content.Context
import android.text.TextUtils
import com.renvotra.gold.Managers.NetworkReceiver
import com.renvotra.gold.Managers.ParadoxLogManager
import com.renvotra.gold.Models.ProductIdData
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.gold.stringFormat
import com.renvotra.gold.userCodeToByteArrayForActionCommand
import com.renvotra.gold.utils.extensions.getBit
import com.renvotra.gold.utils.extensions.switchBit
import com.renvotra.gold.utils.extensions.toByteArray
import com.renvotra.neware.Cryptor
import com.renvotra.neware.PNNewareCommand
import com.renvotra.neware.PNNewarePacket
import com.renvotra.neware.PNNewarePacketReply
import com.renvotra.neware.interfaces.ICommands
import com.renvotra.neware.interfaces.IDoorControl
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.ArraysEx
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.IPModuleModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.Zone
import com.renvotra.neware.panel.PNEVO
import com.renvotra.neware.panel.PNEVO192V2_70
import com.renvotra.neware.panel.PNPanel
import com.renvotra.neware.turnserver.turnClient.TurnTcpAllocationClient
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.Locale
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class ModuleCommandHelper {
    companion object{
        /**
         * Timeouts in milliseconds. 15 s is used for single area, zone, PGM and door commands and
         * for socket reads on PCS modules. 5 s (COMMAND_IP_TIMEOUT and AREA_STATUS_TIMEOUT) is
         * used for area status, clearing alarms, PGM and door state by module, and socket reads on
         * other modules.
         */
        const val COMMAND_TIMEOUT = 15000L
        const val COMMAND_IP_TIMEOUT = 5000L
        const val AREA_STATUS_TIMEOUT = 5000L
        /**
         * isValidXor rejects any XOR address that starts with this prefix, so no TURN relay socket
         * is attempted for it.
         */
        private const val INVALID_XOR_PREFIX = "FFFFFFFFFFFFFF"

        @JvmStatic
        suspend fun clearAlarmInMemory(connectionResult: ConnectionResult): CommandStatus = withTimeoutOrNull(AREA_STATUS_TIMEOUT){
            connectionResult.pnModule?._panel?.let {
                // The fully qualified name reaches the package-level function of the same name; an
                // unqualified call would resolve to this companion method and recurse.
                com.renvotra.gold.Managers.siteConnection.clearAlarmInMemory(it)
            }
        } ?: CommandStatus.FAILED

        /**
         * Keeps the socket already on connectionResult only while it reports isConnected;
         * otherwise it builds a new one. With a connected socket it sends the connect command and
         * sets success from the reply; if success ends up false, including after an exception, it
         * sends a disconnect command. When no connected socket can be made, success is not
         * touched, so the socket and success must be read together.
         */
        @JvmStatic
        fun connectToModule(context: Context, site: SitesFromDbModel, connectionResult: ConnectionResult, staticIpData: StaticIpData?): ConnectionResult {
            connectionResult.socket?.let {
                if (!it.isConnected){
                    connectionResult.socket = createConnectionResultSocket(context, connectionResult, staticIpData)
                }
            } ?: run {
                connectionResult.socket = createConnectionResultSocket(context, connectionResult, staticIpData)
            }

            // These are diagnostic log lines. Values missing because there is no module model or
            // TURN client are logged as empty strings, and the local port is left blank until the
            // socket has bound one, since Socket.localPort is -1 before binding.
            ParadoxLogManager.log("Site : ${site.siteUserId}")
            ParadoxLogManager.log("XOR Address :${connectionResult.ipModuleModel?.xoradrr ?: ""}")
            ParadoxLogManager.log("Module Type :${connectionResult.ipModuleModel?.moduleType} | Module S/N:${connectionResult.ipModuleModel?.serial}")
            ParadoxLogManager.log("Turn server Address : ${connectionResult.tcpTurn?.tcpSocketToServer?.inetAddress?.hostAddress ?: ""}  port: ${connectionResult.tcpTurn?.tcpSocketToServer?.port ?: ""}")
            ParadoxLogManager.log("Turn Application local Address : ${connectionResult.socket?.localAddress?.hostAddress ?: ""} selected port: ${if (connectionResult.socket != null && connectionResult.socket!!.localPort > 0) connectionResult.socket?.localPort else ""}")

            connectionResult.socket?.let {
                if (it.isConnected) {
                    // Reset before the attempt so that a true left over from an earlier connection
                    // cannot survive a failed reconnect.
                    connectionResult.success = false
                    try {
                        sendCommandConnectToModule(site, connectionResult)
                        // processCommandStatus parses the response that sendData stored in
                        // rawResponse. For a reply with command 240 and sub-command 0, it also
                        // sets the cryptor key, versions and serial on connectionResult.
                        processCommandStatus(connectionResult).also {status ->
                            Timber.e("Connect to module * ${connectionResult.module?.type} = $status")
                            connectionResult.success = status == CommandStatus.SUCCESS
                        }
                    } catch (e: Exception) {
                        Timber.e(e.localizedMessage)
                    }

                    // In its own try so that an exception while disconnecting cannot change the
                    // connect result already stored in success. The status returned by the
                    // disconnect is ignored.
                    try {
                        if (!connectionResult.success) {
                            sendCommandDisconnectFromModule(connectionResult)
                        }
                    } catch (e: Exception) {
                        Timber.e(e.localizedMessage)
                    }
                }
            }

            return connectionResult
        }

        /**
         * Builds a new ConnectionResult, which already opens a socket, and then connects. The
         * inner call re-creates that socket only if it is not connected.
         */
        @JvmStatic
        fun connectToModule(context: Context, site: SitesFromDbModel, module: V5Site.Module, staticIpData: StaticIpData?, installerMode: Boolean, encrypted: Boolean): ConnectionResult {
            return connectToModule(context, site, createConnectionResult(context, site, module, staticIpData, installerMode, encrypted), staticIpData)
        }

        @JvmStatic
        fun createConnectionResult(context: Context, site: SitesFromDbModel, module: V5Site.Module, staticIpData: StaticIpData?, installerMode: Boolean, encrypted: Boolean): ConnectionResult {
            return ConnectionResult().apply {
                this.site = site
                this.ipModuleModel = IPModuleModel.fromV5Module(module)
                this.module = module
                this.installerMode = installerMode
                this.encrypted = encrypted
                socket = createConnectionResultSocket(context, this, staticIpData)
                initCryptor(this)
            }
        }

        @JvmStatic
        private fun createConnectionResultSocket(context: Context, connectionResult: ConnectionResult, staticIpData: StaticIpData?): Socket? {
            val xoraddr = connectionResult.module?.xoraddr
            // Cleared first so the null checks below reflect only this attempt and not a socket
            // from an earlier one.
            connectionResult.socket = null
            if(staticIpData != null){
                if(staticIpData.isValid()){
                    if (staticIpData.localIp.isNotEmpty() && NetworkReceiver.isConnected(context, NetworkReceiver.ConnectionType.WIFI)){
                        connectionResult.socket = getActiveSocket(staticIpData.localIp, staticIpData.localPort)
                    }
                    if (connectionResult.socket == null && staticIpData.publicIp.isNotEmpty()){
                        connectionResult.socket = getActiveSocket(staticIpData.publicIp, staticIpData.publicPort)
                    }
                }
            }
            if (connectionResult.socket == null && isValidXor(xoraddr)){
                connectionResult.socket = getActiveSocket(connectionResult, xoraddr ?: "")
            }
            return connectionResult.socket
        }

        @JvmStatic
        private fun getActiveSocket(connectionResult: ConnectionResult, xorAddress: String): Socket? {
            connectionResult.tcpTurn?.shutDown()
            connectionResult.tcpTurn = TurnTcpAllocationClient()
            val socket = connectionResult.tcpTurn!!.initSocket()
            try {
                connectionResult.tcpTurn!!.createSocketData(connectionResult, xorAddress)
            } catch (e: Exception) {
                connectionResult.turnMsg = e.localizedMessage
                Timber.e(e.localizedMessage)
            }
            return socket
        }

        @JvmStatic
        private fun getActiveSocket(ip: String, port: Int): Socket? {
            val socket = Socket()
            return try {
                val inetSocketAddress = InetSocketAddress(ip, port)
                // Set before connect, because SO_REUSEADDR only takes effect when set before the
                // socket is bound.
                socket.reuseAddress = true
                socket.connect(inetSocketAddress, 3000)
                return socket
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
                socket.close()
                null
            }
        }

        @JvmStatic
        private fun isValidXor(xorAddress: String?) = xorAddress != null && !xorAddress.startsWith(INVALID_XOR_PREFIX) && !"0000000000000000".equals(xorAddress, true)

        @JvmStatic
        private fun initCryptor(connectionResult: ConnectionResult){
            initCryptor(connectionResult, if(connectionResult.installerMode && connectionResult.ipModuleModel?.isPcs == true) "admin" else connectionResult.site?.siteServerPassword ?: "paradox")
        }

        @JvmStatic
        private fun initCryptor(connectionResult: ConnectionResult, password: String) {
            connectionResult.cryptor = Cryptor()
            connectionResult.cryptor?.type = if (connectionResult.encrypted) Cryptor.e_cryptor_type.CRYPTOR_PDX_256_ECB else Cryptor.e_cryptor_type.CRYPTOR_NONE
            connectionResult.cryptor?.setKey(password.toByteArray(Charset.forName("UTF-8")))
        }

        @JvmStatic
        private fun sendCommandConnectToModule(site: SitesFromDbModel, connectionResult: ConnectionResult) {
            val password = if (connectionResult.installerMode && connectionResult.ipModuleModel?.isPcs == true) "admin" else site.siteServerPassword ?: "paradox"
            try {
                val command = getCommandConnectToModule(password)
                initCryptor(connectionResult, password)
                val dataToSend = prepareCommandArray(command, connectionResult, PNNewarePacket.NEIP_cdNeToIp, 0)
                sendData(dataToSend, connectionResult, tag = "connect_to_module_${connectionResult.module?.type}")
            } catch (e: Exception) {
                connectionResult.turnMsg = e.localizedMessage
                Timber.e(e.localizedMessage)
            }
        }

        @JvmStatic
        fun sendCommandForModuleProductId(connectionResult: ConnectionResult): CommandStatus {
            return try {
                ByteArrayOutputStream().apply {
                    val installData = ByteArray(37)
                    installData[0] = 114
                    installData[36] = 114
                    write(installData)
                }.let {
                    sendCommandBootLoader(it.toByteArray(), connectionResult, PNNewarePacket.NEIP_cdNeToIp)
                }
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
                CommandStatus.FAILED
            }
        }

        @JvmStatic
        fun sendCommandForPanelProductId(connectionResult: ConnectionResult): CommandStatus {
            return try {
                ByteArrayOutputStream().apply {
                    val installData = ByteArray(37)
                    installData[0] = 114
                    installData[36] = 114
                    write(installData)
                }.let {
                    sendCommandSinglePanel(it.toByteArray(), connectionResult, PNNewarePacket.NEIP_cdNeToPn)
                }
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
                CommandStatus.FAILED
            }
        }

        @JvmStatic
        private fun sendCommandBootLoader(data: ByteArray, connectionResult: ConnectionResult, target: Int): CommandStatus {
            var status = CommandStatus.FAILED
            val command = PNNewareCommand(245, 0, data)
            try {
                val dataArray = prepareCommandArray(command, connectionResult, target, 1)
                sendData(dataArray, connectionResult, tag = "boot_loader")
                status = processCommandStatus(connectionResult)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
            return status
        }

        @JvmStatic
        private fun sendCommandSinglePanel(data: ByteArray, connectionResult: ConnectionResult, target: Int): CommandStatus {
            var status = CommandStatus.FAILED
            val command = PNNewareCommand(252, 0, data)
            try {
                sendData(prepareCommandArray(command, connectionResult, target, 1), connectionResult, tag = "single_panel_$target")
                status = processCommandStatus(connectionResult)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
            return status
        }


        @JvmStatic
        private fun getCommandConnectToModule(password: String): PNNewareCommand {
            val passwordBytes = password.toByteArray(Charset.forName("UTF-8"))
            return PNNewareCommand(ICommands.NEIP_cmdConnect, ICommands.NEIP_scConnectToModule, passwordBytes)
        }

        @JvmStatic
        private fun sendCommandDisconnectFromModule(connectionResult: ConnectionResult): CommandStatus {
            val dataToSend = prepareCommandArray(PNNewareCommand(ICommands.NEIP_cmdDisconnect), connectionResult, PNNewarePacket.NEIP_cdNeToIp, 1)
            sendData(dataToSend, connectionResult, tag = "disconnect_from_module_${connectionResult.module?.type}")
            return processCommandStatus(connectionResult)
        }

        @JvmStatic
        suspend fun sendCommandDisarmAll(connectionResult: ConnectionResult): CommandStatus = connectionResult.pnModule?._panel?.let {panel ->
            withTimeoutOrNull(3000L) {
                com.renvotra.gold.Managers.siteConnection.sendCommandDisarmAll(panel)?.also {
                    if(it == CommandStatus.SUCCESS){
                        panel.getAreas().forEach {area ->
                            area.setLastAreaAction(PNPanel.AreaAction.acDisarm)
                            if (!area.inDisarmDelay()) {
                                area.disarmDelayTimer((area.disarmDelayValue() * 60).toLong())
                                area.inDisarmDelay(area.disarmDelayTimer() > 0)
                                area.inExitDelay(false, true)
                                area.inSpecialExitDelay(false)
                                if (!area.inDisarmDelay()) {
                                    area.wasInExitDelay(true)
                                    area.inAlarm(false, false)
                                    area.status(2, true)
                                }
                                // EVO panels stamp the timer start only when the area has a
                                // special exit delay; other panel types always stamp it.
                                if (panel !is PNEVO || area.specialExitDelay() != 0) {
                                    area.setTimerStart((System.currentTimeMillis() / 1000))
                                }
                            }
                        }
                    }
                }
            }
        } ?: CommandStatus.FAILED

        @JvmStatic
        suspend fun sendCommandDisarmAll(areaList: List<Area>): CommandStatus {
            return areaList.fold(true){acc, area ->  sendCommandAreaDisarm(area) == CommandStatus.SUCCESS && acc }.let { if (it) CommandStatus.SUCCESS else CommandStatus.FAILED }
        }

        @JvmStatic
        suspend fun sendCommandDisarmAll(connectionResult: ConnectionResult, areaList: List<Area>): CommandStatus = connectionResult.pnModule?._panel?.let {panel ->
            withTimeoutOrNull(3000L) {
                com.renvotra.gold.Managers.siteConnection.sendCommandDisarmAll(panel, areaList)?.also {
                    if(it == CommandStatus.SUCCESS){
                        areaList.forEach {area ->
                            area.setLastAreaAction(PNPanel.AreaAction.acDisarm)
                            if (!area.inDisarmDelay()){
                                area.inExitDelay(false, true)
                                area.inSpecialExitDelay(false)
                                area.inAlarm(false, false)
                                area.status(2, true)
                                area.setTimerStart((System.currentTimeMillis() / 1000))
                            }
                        }
                    }
                }
            }
        } ?: CommandStatus.FAILED

        @JvmStatic
        suspend fun sendCommandArmAll(connectionResult: ConnectionResult, areaAction: PNPanel.AreaAction, bypass: Boolean): CommandStatus = connectionResult.pnModule?._panel?.let {panel ->
            withTimeoutOrNull(if(connectionResult.module?.isPcs == true) COMMAND_TIMEOUT else AREA_STATUS_TIMEOUT) {
                com.renvotra.gold.Managers.siteConnection.sendCommandArmAll(panel, areaAction, bypass)?.also {
                    if(it == CommandStatus.SUCCESS){
                        val finalStatus =
                            when (areaAction) {
                                PNPanel.AreaAction.acStayArm -> 5
                                PNPanel.AreaAction.acSleepArm -> 4
                                else -> 1
                            }
                        panel.getAreas()?.forEach {area ->
                            if (!(area.status() == finalStatus && !area.inExitDelay() && !area.inSpecialExitDelay())) {
                                if (area.panel !is PNEVO || area.specialExitDelay() != 0) {
                                    area.setTimerStart(System.currentTimeMillis() / 1000)
                                }
                                if (area.inDisarmDelay()) {
                                    area.disarmDelayTimer(0)
                                    area.inDisarmDelay(false)
                                }
                                // statusChanged must be computed before the status is overwritten
                                // on the next line; in the other order it would always be false.
                                toggleAreaExitDelay(area, area.status() != finalStatus)
                                area.status(finalStatus, true)
                                area.setLastAreaAction(areaAction)
                            }
                        }
                    }
                }
            }
        } ?: CommandStatus.FAILED

        @JvmStatic
        suspend fun sendCommandArmAll(connectionResult: ConnectionResult, areaList: List<Area>, areaAction: PNPanel.AreaAction, bypass: Boolean, skipDelayArming: Boolean): CommandStatus = connectionResult.pnModule?._panel?.let {panel ->
            withTimeoutOrNull(if(connectionResult.module?.isPcs == true) COMMAND_TIMEOUT else AREA_STATUS_TIMEOUT) {
                com.renvotra.gold.Managers.siteConnection.sendCommandArmAll(panel, areaList, areaAction, bypass, skipDelayArming)?.also {armAll ->
                    if(armAll == CommandStatus.SUCCESS){
                        val finalStatus =
                            when (areaAction) {
                                PNPanel.AreaAction.acStayArm -> 5
                                PNPanel.AreaAction.acSleepArm -> 4
                                else -> 1
                            }
                        areaList.forEach {area ->
                            if (!(area.status() == finalStatus && !area.inExitDelay() && !area.inSpecialExitDelay())) {
                                area.setTimerStart(System.currentTimeMillis() / 1000)
                                if (area.inDisarmDelay()) {
                                    area.disarmDelayTimer(0)
                                    area.inDisarmDelay(false)
                                }
                                toggleAreaExitDelay(area, area.status() != finalStatus)
                                area.status(finalStatus, true)
                                area.setLastAreaAction(areaAction)
                            }
                        }
                    }
                }
            }
        } ?: CommandStatus.FAILED

        @JvmStatic
        suspend fun sendCommandArmAll(areaList: List<Area>, areaAction: PNPanel.AreaAction, bypass: Boolean, skipDelayArming: Boolean): CommandStatus {
            return areaList.fold(true){acc, area ->  sendCommandAreaArm(area, areaAction, bypass, skipDelayArming) == CommandStatus.SUCCESS && acc }.let { if (it) CommandStatus.SUCCESS else CommandStatus.FAILED }
        }

        @JvmStatic
        suspend fun sendCommandZoneBypass(zone: Zone, bypass: Boolean): CommandStatus = withTimeoutOrNull(COMMAND_TIMEOUT) {
            com.renvotra.gold.Managers.siteConnection.sendCommandZoneBypass(zone, bypass) ?: CommandStatus.FAILED
        } ?: CommandStatus.FAILED

        @JvmStatic
        suspend fun sendCommandAreaDisarm(area: Area): CommandStatus {
            if(area.inDisarmDelay()){
                return CommandStatus.FAILED
            }

            return withTimeoutOrNull(COMMAND_TIMEOUT) {
                area.sendCommandAreaDisarm() ?: CommandStatus.FAILED
            }.also {
                if(it ==CommandStatus.SUCCESS){
                    area.setLastAreaAction(PNPanel.AreaAction.acDisarm)
                    area.disarmDelayTimer((area.disarmDelayValue() * 60).toLong())
                    area.inDisarmDelay(area.disarmDelayTimer() > 0)
                    area.inExitDelay(false, true)
                    area.inSpecialExitDelay(false)
                    if (!area.inDisarmDelay()) {
                        area.wasInExitDelay(true)
                        area.inAlarm(false, false)
                        area.status(2, true)
                    }
                    if (area.panel !is PNEVO || area.specialExitDelay() != 0) {
                        area.setTimerStart((System.currentTimeMillis() / 1000))
                    }
                    area.notifyObserversIfChanged(true, null)
                }
            } ?: CommandStatus.FAILED
        }

        @JvmStatic
        suspend fun sendCommandAreaArm(area: Area, areaAction: PNPanel.AreaAction, bypass: Boolean): CommandStatus  = sendCommandAreaArm(area, areaAction, bypass, getSkipArmingDelay(area, areaAction))

        @JvmStatic
        fun getSkipArmingDelay(area: Area, areaAction: PNPanel.AreaAction): Boolean {
            return PNEVO.supportsSkipArmingDelay(area) && area.getLastAreaAction() == areaAction && (area.inExitDelay() || area.inSpecialExitDelay())
        }

        @JvmStatic
        suspend fun sendCommandAreaArm(area: Area, areaAction: PNPanel.AreaAction, bypass: Boolean, skipDelayArming: Boolean): CommandStatus {
            val initialStatus = area.status()

            if(area.inDisarmDelay()) {
                return CommandStatus.FAILED
            }

            return withTimeoutOrNull(COMMAND_TIMEOUT) {
                area.sendCommandAreaArm(areaAction, bypass, skipDelayArming) ?: CommandStatus.FAILED
            }.also {
                if (it ==CommandStatus.SUCCESS){
                    val finalStatus =
                        when (areaAction) {
                            PNPanel.AreaAction.acStayArm -> 5
                            PNPanel.AreaAction.acSleepArm -> 4
                            else -> 1
                        }
                    // The status is written before the toggle, so the toggle below compares
                    // against initialStatus rather than against the value just stored.
                    area.status(finalStatus, true)

                    if(skipDelayArming){
                        area.inExitDelay(false, true)
                        area.inSpecialExitDelay(false)
                        area.lastAreaAction = PNPanel.AreaAction.acDisarm
                    }else{
                        toggleAreaExitDelay(area, area.status() != initialStatus)
                    }
                    Timber.e("AFTER COMMAND * AREA ${area.index()} ED = ${area.inExitDelay()} SED = ${area.inSpecialExitDelay()}")

                    if (area.panel !is PNEVO || area.specialExitDelay() != 0) {
                        area.setTimerStart((System.currentTimeMillis() / 1000))
                    }
                    area.notifyObserversIfChanged(true, null)
                }
            } ?: CommandStatus.FAILED
        }

        @JvmStatic
        suspend fun setPgmState(pgm: Pgm, state: Int): CommandStatus = (if(!pgm.isPgmOnIpModule){
            if(!pgm.config().isPGM){
                (pgm.panel() as? PNEVO192V2_70)?.let {
                    withTimeoutOrNull(COMMAND_TIMEOUT) {
                        com.renvotra.gold.Managers.siteConnection.setPgmState(it, pgm, state)
                    }
                }
            }else{
                (pgm.panel() as? IPanel)?.let {
                    withTimeoutOrNull(COMMAND_TIMEOUT) {
                        it.setPgmStateAndWait(pgm, state)
                    }
                }
            }
        }else{
            withTimeoutOrNull(COMMAND_TIMEOUT) {
                pgm.setPgmStateOnModule(state)
            }
        }) ?: CommandStatus.FAILED

        @JvmStatic
        suspend fun setPgmState(connectionResult: ConnectionResult, pgmIndex: Int, isOpen: Boolean): CommandStatus = setPgmState(connectionResult, pgmIndex, (connectionResult.pnModule?._panel?.let {
            if(isPtevoPanel(it)){
                if(isOpen) 3 else 1
            }else{
                if(isOpen) 48 else 49
            }
        } ?: run {
            if(isOpen) 48 else 49
        }))

        private suspend fun setPgmState(connectionResult: ConnectionResult, pgmIndex: Int, state: Int): CommandStatus = withTimeoutOrNull(AREA_STATUS_TIMEOUT) {
            connectionResult.readPgmStateByModule(pgmIndex, state)
        } ?: CommandStatus.FAILED

        @JvmStatic
        fun getPgmState(connectionResult: ConnectionResult): ByteArray?{
            val panel = connectionResult.pnModule?._panel ?: return null

            if(panel !is IPanel || !panel.supportsActionCommands()){
                return null
            }

            if(!isPtevoPanel(panel)) {
                var data = ByteArray(0)
                val pgmCommand = PNNewareCommand(252, 0, prepareGetPgmStateForMGSP())
                // Each request takes a fresh sequence id from incrementSequenceId.
                val dataToSend = prepareCommandArray(pgmCommand, connectionResult, PNNewarePacket.NEIP_cdNeToPn, connectionResult.incrementSequenceId())
                if(sendData(dataToSend, connectionResult, tag = "get_pgm_state")){
                    connectionResult.reply.GetPacket().also {
                        // A reply shorter than 20 bytes leaves data empty, so the size check below
                        // returns null.
                        if(it.size >= 20) {
                            data += it.copyOfRange(4, 20)
                        }
                    }
                }

                if(data.size == 16){
                    return data
                }
            }else{
                try{
                    var data = ByteArray(0)
                    val pgmCommand = PNNewareCommand(252, 0, prepareGetPgmStateForEVO())
                    var dataToSend = prepareCommandArray(pgmCommand, connectionResult, PNNewarePacket.NEIP_cdNeToPn, connectionResult.incrementSequenceId())
                    if(sendData(dataToSend, connectionResult, tag = "get_pgm_state")){
                        connectionResult.reply.GetPacket().also {
                            if(it.size >= 70) {
                                data += it.copyOfRange(6, 70)
                            }
                        }
                    }

                    // The second request is sent only when the first returned its full 64 bytes,
                    // so a short first reply ends in null without a second round trip.
                    if(data.size == 64){
                        val pgm2Command = PNNewareCommand(252, 0, PNEVO.prepare_EVO_5_(0x3a, 0x40, true, true).toByteArray())
                        dataToSend = prepareCommandArray(pgm2Command, connectionResult, PNNewarePacket.NEIP_cdNeToPn, connectionResult.incrementSequenceId())
                        if(sendData(dataToSend, connectionResult, tag = "get_pgm_state")){
                            connectionResult.reply.GetPacket().also {
                                if(it.size >= 70) {
                                    data += it.copyOfRange(6, 70)
                                }
                            }
                        }
                    }

                    if(data.size == 128){
                        return data
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            return null
        }

        @JvmStatic
        fun getDoorState(connectionResult: ConnectionResult): ByteArray?{
            val panel = connectionResult.pnModule?._panel ?: return null

            if(panel !is IPanel || !panel.supportsActionCommands()){
                return null
            }

            if(isPtevoPanel(panel)) {
                try{
                    var data = ByteArray(0)
                    val doorStateCommand = PNNewareCommand(252, 0, prepareGetDoorStateForEVO())
                    val dataToSend = prepareCommandArray(doorStateCommand, connectionResult, PNNewarePacket.NEIP_cdNeToPn, connectionResult.incrementSequenceId())
                    if(sendData(dataToSend, connectionResult, tag = "get_door_state")){
                        connectionResult.reply.GetPacket().also {
                            if(it.size >= 70) {
                                data += it.copyOfRange(6, 70)
                            }
                        }
                    }

                    if(data.size == 64){
                        return data
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            return null
        }

        @JvmStatic
        suspend fun setDoorState(connectionResult: ConnectionResult, doorIndex: Int, isOpen: Boolean): CommandStatus = setDoorState(connectionResult, doorIndex, (if(isOpen) 3 else 1))

        private suspend fun setDoorState(connectionResult: ConnectionResult, doorIndex: Int, state: Int): CommandStatus = withTimeoutOrNull(AREA_STATUS_TIMEOUT) {
            doorStateBlock(connectionResult,doorIndex,state)
        } ?: CommandStatus.FAILED

        @JvmStatic
        suspend fun setPgmLabel(pgm: Pgm, label: String, decoder: PNLanguageUtilNew): CommandStatus {
            return setPgmLabel(pgm, decoder.GetBytes(if(isRtlLabel(label)) label.reversed() else label))
        }

        @JvmStatic
        suspend fun setPgmLabel(pgm: Pgm, labelBA: ByteArray): CommandStatus {
            return withTimeoutOrNull(COMMAND_TIMEOUT) {
                pgmLabelBlock(pgm, labelBA)
            }?.also{
                if(it == CommandStatus.SUCCESS){
                    pgm.setLabel(labelBA)
                }
            } ?: CommandStatus.FAILED
        }

        @JvmStatic
        suspend fun setPgmZoneAssignmentAndTimer(pgm: Pgm, zone: Zone?, reversedZoneStatus: Boolean, zoneTimer: Int): CommandStatus {
            return withTimeoutOrNull(COMMAND_TIMEOUT) {
                pgm.setPgmZoneAssignmentAndTimer(zone, reversedZoneStatus, zoneTimer)
            }?.also{
                if(it == CommandStatus.SUCCESS){
                    pgm.setAssignedZone(zone)
                    pgm.setPgmZoneStatus(zone != null)
                    pgm.zoneReverseStatus = reversedZoneStatus
                    pgm.setZoneTimer(zoneTimer)
                }
            } ?: CommandStatus.FAILED
        }

        @JvmStatic
        suspend fun setPgmTimer(pgm: Pgm, enablePgmTimer: Boolean, timeInSeconds: Int, reversedZoneStatus: Boolean): CommandStatus {
            return withTimeoutOrNull(COMMAND_TIMEOUT) {
                pgm.setPgmTimerOnPanel(enablePgmTimer, timeInSeconds, reversedZoneStatus)
            }?.also{
                if(it == CommandStatus.SUCCESS){
                    pgm.setTimerEnabled(enablePgmTimer)
                    pgm.delay(timeInSeconds)
                    pgm.timeBase(Pgm.PGMTimeBase.pgmInSec)
                }
            } ?: CommandStatus.FAILED
        }

        /**
         * The label is stored locally as s.toByteArray(), which is UTF-8 in Kotlin, and not
         * through a PNLanguageUtilNew decoder as setPgmLabel does.
         */
        suspend fun updateIpModulePgm(pgm: Pgm, s: String, timeInSeconds: Int, timerEnabled: Boolean): CommandStatus {
            return withTimeoutOrNull(COMMAND_TIMEOUT) {
                pgm.updateIpModulePgm(s, timeInSeconds, timerEnabled)
            }?.also{
                if(it == CommandStatus.SUCCESS){
                    pgm.setLabel(s.toByteArray())
                    pgm.delay(timeInSeconds)
                    pgm.timeBase(Pgm.PGMTimeBase.pgmInSec)
                    pgm.setTimerEnabled(timerEnabled)
                }
            } ?: CommandStatus.FAILED
        }

        @JvmStatic
        suspend fun sendDoorCommand(doorModel: DoorModel, command: Int): CommandStatus = (doorModel.panel() as? IDoorControl)?.let {
            withTimeoutOrNull(COMMAND_TIMEOUT) {
                com.renvotra.gold.Managers.siteConnection.sendDoorCommand(it, doorModel, command)
            }
        } ?: CommandStatus.FAILED

        @JvmStatic
        suspend fun sendCommandOpenDoor(doorModel: DoorModel): CommandStatus {
            return sendDoorCommand(doorModel, 3).also {
                if(it == CommandStatus.SUCCESS){
                    doorModel.open(true)
                }
            }
        }

        @JvmStatic
        suspend fun sendCommandUnlockDoor(doorModel: DoorModel): CommandStatus {
            // Sends door command 2 and sets the model's state to 1 on success.
            return sendDoorCommand(doorModel, 2).also {
                if(it == CommandStatus.SUCCESS){
                    doorModel.state(1)
                }
            }
        }

        @JvmStatic
        suspend fun sendCommandLockDoor(doorModel: DoorModel): CommandStatus {
            // Sends door command 1 and sets the model's state to 2 on success.
            return sendDoorCommand(doorModel, 1).also {
                if(it == CommandStatus.SUCCESS){
                    doorModel.state(2)
                }
            }
        }

        @JvmStatic
        internal fun prepareCommandArray(command: PNNewareCommand?, connectionResult: ConnectionResult, target: Int, sequenceId: Int): ByteArray? {
            try {
                if (command != null) {
                    Timber.d("COMMAND DATA TO SEND:")
                    val installerMode = connectionResult.installerMode
                    var commandData = connectionResult.cryptor?.encrypt(command.data())

                    val plainPacket = PNNewarePacket(command.data(), true)
                    plainPacket.SET_HDR_ID(PNNewarePacket.NEIP_START_BYTE)
                    plainPacket.SET_HDR_LL(command.data().size)
                    plainPacket.SET_HDR_CD(target)

                    plainPacket.SET_HDR_FL(if (connectionResult.encrypted) (PNNewarePacket.NEIP_FL_ENCRYPTED or (if(installerMode) PNNewarePacket.NEIP_FL_INSTALLER else 0) or PNNewarePacket.NEIP_FL_EXT_NEWARE or PNNewarePacket.NEIP_FL_EXT_NEWARE_KEEPALIVE or command.flags().toInt()) else (if(installerMode) PNNewarePacket.NEIP_FL_INSTALLER else 0) or PNNewarePacket.NEIP_FL_EXT_NEWARE or PNNewarePacket.NEIP_FL_EXT_NEWARE_KEEPALIVE or command.flags().toInt())
                    plainPacket.SET_HDR_CM(command.cmd().toInt())
                    plainPacket.SET_HDR_SC(command.subcmd().toInt())
                    plainPacket.SET_HDR_WT(0x0e)
                    plainPacket.SET_HDR_SB(0x00)
                    plainPacket.SET_HDR_ET(connectionResult.cryptor?.getType()?.code ?: 0)

                    val ret = PNNewarePacket(commandData, true)
                    ret.SET_HDR_ID(PNNewarePacket.NEIP_START_BYTE)
                    // LL holds command.data().size, the payload length before encryption;
                    // processCommandStatus follows the same rule when it trims decrypted replies
                    // to LL bytes.
                    ret.SET_HDR_LL(command.data().size)
                    ret.SET_HDR_CD(target)

                    ret.SET_HDR_FL(if (connectionResult.encrypted) (PNNewarePacket.NEIP_FL_ENCRYPTED or (if(installerMode) PNNewarePacket.NEIP_FL_INSTALLER else 0) or PNNewarePacket.NEIP_FL_EXT_NEWARE or PNNewarePacket.NEIP_FL_EXT_NEWARE_KEEPALIVE or command.flags().toInt()) else (if(installerMode) PNNewarePacket.NEIP_FL_INSTALLER else 0) or PNNewarePacket.NEIP_FL_EXT_NEWARE or PNNewarePacket.NEIP_FL_EXT_NEWARE_KEEPALIVE or command.flags().toInt())
                    ret.SET_HDR_CM(command.cmd().toInt())
                    ret.SET_HDR_SC(command.subcmd().toInt())
                    ret.SET_HDR_WT(0x0e)
                    ret.SET_HDR_SB(0x00)
                    ret.SET_HDR_ET(connectionResult.cryptor?.getType()?.code ?: 0)

                    // The connect command uses sequence id 0 and the fixed one-off commands use 1.
                    // PGM, door, area and zone requests use a fresh value from
                    // incrementSequenceId.
                    ret.SET_Sequence_Id(sequenceId)

                    Timber.d("(%s)", Integer.toHexString(ret.GetPacketLength()))

                    return ret.GetPacket()
                }
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

            return null
        }

        @JvmStatic
        internal fun sendData(dataToSend: ByteArray?, connectionResult: ConnectionResult, timeout: Int? = null, tag: Any? = null): Boolean {
            timeout?.also{
                connectionResult.socket?.soTimeout = it
            } ?: run {
                // When no timeout is given, it comes from the module: 15 s for PCS, 5 s for other
                // modules and when there is no module.
                connectionResult.socket?.soTimeout = connectionResult.module?.let {
                    if(it.isPcs) COMMAND_TIMEOUT.toInt() else AREA_STATUS_TIMEOUT.toInt()
                } ?: AREA_STATUS_TIMEOUT.toInt()
            }

            connectionResult.socket?.tcpNoDelay = true
            connectionResult.socket?.keepAlive = true

            var success = false
            try {
                // With a null socket nothing is written and success stays false; the read below
                // still runs, gets -1, and leaves an empty buffer.
                connectionResult.socket?.getOutputStream()?.let {
                    it.write(dataToSend)
                    it.flush()
                    success = true
                }
            } catch (e: Exception) {
                Timber.e("SEND DATA [${tag}] WRITE EXCEPTION * ${connectionResult.site?.siteUserId} * ${e.localizedMessage}")
            }

            var received = false
            try {
                val response: InputStream? = connectionResult.socket?.getInputStream()
                val array = ByteArray(8192)

                // The buffer wraps the array the read fills, and its limit is set to the byte
                // count, so only the response bytes count as its content.
                connectionResult.buffer = ByteBuffer.wrap(array)
                connectionResult.socket?.receiveBufferSize = 8192

                val bytesReadCount = response?.read(array) ?: -1

                connectionResult.buffer?.limit(Math.max(0, bytesReadCount))

                received = true

                Timber.e("SEND DATA [${tag}] RESULT * ${connectionResult.site?.siteUserId ?: connectionResult.site?.siteLabel} * read on socket = ${connectionResult.buffer?.limit()}")

                // rawResponse is a trimmed copy: baos.size() is 0 at this point, so the first
                // limit() bytes of the array are copied. processCommandStatus parses this copy.
                connectionResult.rawResponse = ByteArrayOutputStream().also {baos ->
                    (connectionResult.buffer ?: ByteBuffer.allocate(0)).also {
                        baos.write(it.array(), baos.size(), it.limit())
                    }
                }.toByteArray()
            }catch (e: Exception){
                Timber.e("SEND DATA [${tag}] READ EXCEPTION * ${connectionResult.site?.siteUserId} * ${e.localizedMessage}")
                // On a read failure both the buffer and rawResponse are emptied, so
                // processCommandStatus reports INVALID_HEADER_LENGTH rather than parsing an
                // earlier reply.
                connectionResult.buffer?.clear()?.limit(0)
                connectionResult.rawResponse = ByteArray(0)
            }

            return success && received
        }

        @JvmStatic
        private fun processCommandStatus(connectionResult: ConnectionResult): CommandStatus {
            val reply = ByteBuffer.wrap(connectionResult.rawResponse ?: ByteArray(0))
            val packet = PNNewarePacket(reply)

            return when {
                PNNewarePacket.NEIP_HEADER_LEN > reply.limit() -> CommandStatus.INVALID_HEADER_LENGTH
                PNNewarePacket.NEIP_START_BYTE != packet.GET_HDR_ID().toInt() -> CommandStatus.INVALID_START_BYTE
                // LL counts payload bytes only. For example, a reply of a header plus 10 bytes
                // that declares LL as 12 is INVALID_DATA_LENGTH.
                packet.GET_HDR_LL().toInt() > reply.limit() - PNNewarePacket.NEIP_HEADER_LEN -> CommandStatus.INVALID_DATA_LENGTH
                0 == packet.GET_HDR_CM().toInt() && PNNewarePacket.NEIP_cdPnToNe != packet.GET_HDR_CD().toInt() -> CommandStatus.INVALID_COMMAND_DESTINATION
                252 == packet.GET_HDR_CM().toInt() && PNNewarePacket.NEIP_cdPnToNe != packet.GET_HDR_CD().toInt() && PNNewarePacket.NEIP_cdIpToNe != packet.GET_HDR_CD().toInt() -> CommandStatus.INVALID_COMMAND_DESTINATION
                else -> {
                    val packetData =
                        if (packet.GET_HDR_LL().toInt() > 0)
                            // The decrypted bytes are cut back to LL, the plain length that the
                            // sender puts in the header, as prepareCommandArray does.
                            if (packet.GET_HDR_FL().toInt() and PNNewarePacket.NEIP_FL_ENCRYPTED != 0) connectionResult.cryptor?.decrypt(packet.GetPacketData()).let { ArraysEx.copyOfRange(it, 0, packet.GET_HDR_LL().toInt()) }
                            else packet.GetPacketData()
                        else
                            packet.GetPacketData()

                    val replyPacket = PNNewarePacketReply(packetData)
                    Timber.d("Start decryption")
                    Timber.d("%d RESPONSE ***", packet.GET_HDR_CM())

                    // The handlers below update the connection state and give the returned status
                    when (packet.GET_HDR_CM().toInt()) {
                        // For header command 240, sub-command 0 goes to processConnectToModule and
                        // sub-command 3 passes the raw payload to processConnectToPanel; any other
                        // sub-command is FAILED.
                        240 -> when (packet.GET_HDR_SC().toInt()) {
                            0 -> processConnectToModule(replyPacket, packet.GET_HDR_FL(), connectionResult)
                            3 -> processConnectToPanel(packetData)
                            else -> CommandStatus.FAILED
                        }
                        // Byte 4 of the reply payload selects the result, and codes not listed,
                        // such as 2, count as SUCCESS. Code 1 also parses product id data. The
                        // negative cases match because the byte is signed; for example, a 0xFF
                        // byte reads as -1.
                        245 -> {
                            Timber.d("%s", replyPacket.GetPacket()[4])
                            when (replyPacket.GetPacket()[4].toInt()) {
                                0 -> CommandStatus.SUCCESS
                                1 -> {
                                    parseProductIdData(replyPacket)?.let { data ->
                                        connectionResult.module?.let { module ->
                                            module.type = data.type
                                            module.version = data.version
                                        }
                                        // the connection's module model too: the panel session reads its module type there
                                        connectionResult.ipModuleModel?.apply { moduleType = data.type; version = data.version }
                                    }
                                    CommandStatus.SUCCESS
                                }
                                5 -> CommandStatus.INCOMPLETE_SERIAL_NUMBER
                                16 -> CommandStatus.ENCRYPTION_ID_MISMATCH
                                17 -> CommandStatus.FILE_NAME_UNKNOWN
                                18 -> CommandStatus.FILE_VALIDATION_ERROR
                                -123 -> CommandStatus.SYSTEM_IN_PROGRAMING
                                -120 -> CommandStatus.PARTITION_IN_ALARM
                                -119 -> CommandStatus.PARTITION_IN_ENTRY_DELAY
                                -118 -> CommandStatus.PARTITION_ARM
                                -116 -> CommandStatus.PARTITION_IN_EXIT_DELAY
                                -115 -> CommandStatus.LOGIN_REQUIRED
                                -1 -> CommandStatus.BUS_TROUBLE_DIGIPLEX
                                else -> CommandStatus.SUCCESS
                            }
                        }

                        // For commands 249 and 253, only a first payload byte of 1 is SUCCESS; an
                        // empty payload gives FAILED.
                        249 ->
                            if (replyPacket.GetPacket().getOrNull(0)?.toInt() == 1) CommandStatus.SUCCESS
                            else CommandStatus.FAILED

                        // For command 252, only sub-command 0 is read as a product id reply; any
                        // other sub-command is SUCCESS without parsing.
                        252 -> if (packet.GET_HDR_SC().toInt() == 0) {
                            processProductId(replyPacket, packet.GET_HDR_FL(), connectionResult)
                        } else CommandStatus.SUCCESS

                        253 ->
                            if (replyPacket.GetPacket().getOrNull(0)?.toInt() == 1) CommandStatus.SUCCESS
                            else CommandStatus.FAILED

                        else -> CommandStatus.SUCCESS
                    }
                }
            }
        }

        @JvmStatic
        private fun processProductId(reply: PNNewarePacketReply, replyFlags: Short, connectionResult: ConnectionResult): CommandStatus {
            if (reply.GetPacket().size > 36) {
                connectionResult.productIdData = reply.GetPacket()
            }

            return CommandStatus.SUCCESS
        }

        @JvmStatic
        fun parseProductIdData(reply: PNNewarePacketReply): ProductIdData? {
            if (reply.GetPacketLength() > 36) {
                val productIdData = ProductIdData()
                productIdData.type = reply.GET_REP_MD()
                productIdData.version = "${reply.GET_PID_SV().toInt()}.${reply.GET_PID_SR().toInt()}.${reply.GET_PID_SB().toInt()}"

                return productIdData
            }
            return null
        }

        @JvmStatic
        private fun processConnectToModule(reply: PNNewarePacketReply, replyFlags: Short, connectionResult: ConnectionResult): CommandStatus {
            Timber.d("_processConnectToModule(ENTER)--->")

            return if (25 > reply.GetPacketLength()) {
                CommandStatus.INVALID_DATA_LENGTH
            } else when (reply.GET_REP_RR().toInt()) {
                0 -> {
                    if (reply.isDeviceIP100() && (5 > reply.GET_REP_SV() || 5 == reply.GET_REP_SV().toInt() && 3 > reply.GET_REP_SR())) return CommandStatus.PARTITION_IN_ALARM
                    if ((replyFlags.toInt() and 0x10) == 0) return CommandStatus.UNSUPPORTED_MODULE

                    // Bytes 25..61 of the payload are the product id data. Bytes 12..15 of that
                    // slice form the serial as eight hex digits; for example, 0x0A 0x1B 0x2C 0x3D
                    // gives "0A1B2C3D".
                    val reply1 = ArraysEx.copyOfRange(reply.GetPacket(), 25, 62)
                    connectionResult.productIdData = reply1
                    connectionResult._productIdSerialNumber = stringFormat(Locale.US, "%02X %02X %02X %02X", reply1[12], reply1[13], reply1[14], reply1[15]).replace(" ", "")

                    // From here on, packets are encrypted with the key carried in this reply
                    // rather than the password. A new connect therefore needs initCryptor to run
                    // again, which sendCommandConnectToModule does.
                    connectionResult.cryptor?.setKey(reply.Key())
                    connectionResult.hwVer = reply.GET_REP_HV()
                    connectionResult.hwRev = reply.GET_REP_HR()
                    connectionResult.swVer = reply.GET_REP_SV()
                    connectionResult.swRev = reply.GET_REP_SR()
                    connectionResult.serNo = reply.GET_REP_SN()
                    connectionResult.moduleConnected = true
                    connectionResult.liveEvents = (replyFlags.toInt() and 0x20) == 0x20
                    CommandStatus.SUCCESS
                }
                1 -> CommandStatus.INVALID_PASSWORD
                // RR values 2 and 4 both map to USER_ALREADY_CONNECTED; any other value not listed
                // is CONNECTION_REFUSED.
                2, 4 -> CommandStatus.USER_ALREADY_CONNECTED
                else -> CommandStatus.CONNECTION_REFUSED
            }
        }

        @JvmStatic
        private fun processConnectToPanel(reply: ByteArray?): CommandStatus {
            if (3 > reply!!.size) return CommandStatus.FAILED
            val buffer = ByteBuffer.wrap(reply)
            buffer.order(ByteOrder.LITTLE_ENDIAN)

            val flags = (buffer[0].toInt() and 0xf0).toByte()
            return if (flags.toInt() == 0x10) {
                CommandStatus.SUCCESS
            } else if (flags.toInt() == 0x70) {
                val errorCode = buffer[2].toInt()
                when (errorCode) {
                    1 -> CommandStatus.INVALID_USER
                    2 -> CommandStatus.BLOCKED_DUE_MANY_ATTEMPTS
                    0x11 -> CommandStatus.PANEL_ALREADY_CONNECTED
                    0x13 -> CommandStatus.CONNECTION_ABORTED
                    else -> CommandStatus.FAILED
                }
            } else
                CommandStatus.FAILED
        }

        @JvmStatic
        internal fun processAreaStatusWithoutLogin(connectionResult: ConnectionResult, rep: ByteArray?, areasIndex: Int, panelAreasCount: Int) {
            Timber.e("Area status without login")
            rep?.let {rep->
                connectionResult.pnModule?._panel?.let { panel ->
                    if(isPtevoPanel(panel)){
                        for(index in 0 until panelAreasCount) {
                            // areasIndex only chooses which Area objects are visited; the byte
                            // offset comes from area.index(), so each area reads its own block
                            // whatever its position in the loop.
                            val area = panel.getAreas()[(areasIndex + index)]
                            if (rep.size >= (6 * (area.index() + 1))) {
                                val areaFlags = rep[6 * area.index()].toInt()
                                // Bits are tested in priority order: 0x04 gives 5, then 0x08 gives
                                // 3, then 0x01 gives 1, and otherwise 2. Example: flags 0x05 give
                                // 5 because 0x04 is tested first.
                                val status =
                                    when {
                                        areaFlags and 0x04 != 0 -> 5
                                        areaFlags and 0x08 != 0 -> 3
                                        areaFlags and 0x01 != 0 -> 1
                                        else -> 2
                                    }

                                // The alarm comes from bit 0x40 of the fourth byte of the area's
                                // block, or from any of the bits 0x10, 0x20, 0x40 or 0x80 of the
                                // flags byte. Example: flags 0x21 give status 1 with inAlarm true.
                                val inAlarm =
                                    rep[6 * area.index() + 3].toInt() and 0x40 != 0 ||
                                            areaFlags and 0x20 != 0 ||
                                            areaFlags and 0x40 != 0 ||
                                            areaFlags and 0x80 != 0 ||
                                            areaFlags and 0x10 != 0

                                val inExitDelay = areaFlags and 0x02 != 0

                                area.status(status, true)
                                area.inAlarm(inAlarm, true)
                                area.inExitDelay(inExitDelay, true)
                            }
                        }
                    }else{
                        for(a in panel.getAreas()){
                            // Area n uses byte 13+4n for arm status and byte 14+4n for exit delay.
                            // Example: area 2 uses bytes 21 and 22 and is skipped unless the
                            // payload has at least 23 bytes.
                            val bArmStatusStart = 13 + a.index() * 4
                            if (rep.size > bArmStatusStart + 1) {
                                val exitDelay = rep[bArmStatusStart + 1].toInt() and 0x01 != 0
                                val armStatus = rep[bArmStatusStart].toInt()
                                val inAlarm = armStatus and 0x10 != 0
                                // Unlike the EVO layout, bit 0x02 maps to 4, there is no status 3,
                                // and the alarm comes only from bit 0x10.
                                val status =
                                    when {
                                        armStatus and 0x04 != 0 -> 5
                                        armStatus and 0x02 != 0 -> 4
                                        armStatus and 0x01 != 0 -> 1
                                        else -> 2
                                    }
                                a.status(status, true)
                                a.inExitDelay(exitDelay, true)
                                a.inAlarm(inAlarm, true)
                                Timber.e("PARSED MGSP AREA UPDATE * ${connectionResult.site?.siteUserId} * INDEX = ${a.index()} status = $status inAlarm = $inAlarm inExitDelay = $exitDelay")
                            }
                        }
                    }
                }
            }
        }

        /**
         * A case-insensitive prefix test on the panel type's string form; a null type gives false.
         */
        private fun isPtevoPanel(panel: PNPanel): Boolean {
            return panel._panelType?.toString()?.lowercase(Locale.ROOT)?.startsWith("ptevo") == true
        }

        /**
         * When the status did not change and an exit delay is running, this press ends both
         * delays. Otherwise a special exit delay starts if one is configured, else a normal one,
         * else nothing changes. Example: a status change on an area with specialExitDelay() above
         * 0 sets inSpecialExitDelay and leaves inExitDelay untouched. The lock on the area keeps
         * concurrent arm calls from interleaving these flag changes.
         */
        private fun toggleAreaExitDelay(area: Area, statusChanged: Boolean){
            synchronized(area) {
                if (!statusChanged && (area.inExitDelay() || area.inSpecialExitDelay())) {
                    area.inExitDelay(false, true)
                    area.inSpecialExitDelay(false)
                } else if (area.specialExitDelay() > 0) {
                    area.inSpecialExitDelay(true)
                } else if (area.exitDelay() > 0) {
                    area.inExitDelay(true, true)
                }
            }
        }

        /**
         * Tests only the first character against U+0590 to U+06FF, the Hebrew and Arabic blocks;
         * an empty string is not right-to-left.
         */
        private fun isRtlLabel(string: String): Boolean {
            return if (TextUtils.isEmpty(string)) false else (string.toCharArray())[0].code in 0x0590 until 0x0700
        }

        /**
         * Turns the panel's callback API into a suspend call: the success action resumes with
         * SUCCESS and the failure action with FAILED, both through resumeIfActive. If the panel is
         * not an IPanel, nothing is sent and nothing resumes, so the coroutine waits until
         * setPgmLabel's 15 s timeout cancels it and yields FAILED.
         */
        private suspend fun pgmLabelBlock(pgm: Pgm, labelBA: ByteArray): CommandStatus = suspendCancellableCoroutine { continuation ->
            (pgm.panel() as? IPanel)?.setPgm(pgm.index(), labelBA,
                arrayOf(TAction<String> { continuation.resumeIfActive(CommandStatus.SUCCESS) }),
                arrayOf(TAction<String> { continuation.resumeIfActive(CommandStatus.FAILED) }))
        }

        /**
         * Builds the EVO door frame with the site's user code and sends it as a command-252 action
         * frame.
         */
        private fun doorStateBlock(connectionResult: ConnectionResult, doorIndex: Int, state: Int): CommandStatus =
            sendActionCommand(connectionResult, prepareSetDoorStateForEVO(doorIndex, state, connectionResult.site?.userCode ?: ""), "set_door_state")

        /**
         * The frame layout depends on the first two characters of the module's panel serial. An
         * unrecognised serial produces an empty frame, which sendActionCommand still sends.
         */
        private fun setAreaStatusBlock(connectionResult: ConnectionResult, areaIndex: Int, status: Int, skipDelay: Boolean, userID: Int, userCode: String): CommandStatus =
            sendActionCommand(connectionResult, prepareSetAreaControlFromWidget(areaIndex, status, skipDelay, userID, userCode, connectionResult.module?.panelSerial ?: ""), "set_area_status")

        /**
         * Sends one action frame to the panel on the live connection; the panel acknowledges it with
         * a reply starting with 0x40.
         */
        private fun sendActionCommand(connectionResult: ConnectionResult, frame: ByteArray, tag: String): CommandStatus {
            // Returns UNSUPPORTED_MODULE before anything is sent when there is no panel, the panel
            // is not an IPanel, or it does not support action commands.
            if ((connectionResult.pnModule?._panel as? IPanel)?.supportsActionCommands() != true) return CommandStatus.UNSUPPORTED_MODULE
            val dataToSend = prepareCommandArray(PNNewareCommand(252, 0, frame), connectionResult, PNNewarePacket.NEIP_cdNeToPn, connectionResult.incrementSequenceId())
            // Success needs both a completed write and read and a reply whose first byte is 0x40;
            // an empty reply gives FAILED.
            return if (sendData(dataToSend, connectionResult, tag = tag) && connectionResult.reply.GetPacket().getOrNull(0)?.toInt() == 0x40)
                CommandStatus.SUCCESS
            else CommandStatus.FAILED
        }

        /**
         * Caps connectionResult.updateAreaStatus() at 5 s; a timeout or a null result gives
         * FAILED.
         */
        suspend fun updateAreaStatus(connectionResult: ConnectionResult): CommandStatus = withTimeoutOrNull(COMMAND_IP_TIMEOUT) {
            connectionResult.updateAreaStatus()
        } ?: CommandStatus.FAILED

        suspend fun setAreaStatus(connectionResult: ConnectionResult, areaIndex: Int, status: Int, skipDelay: Boolean, userID: Int, userCode: String): CommandStatus = withTimeoutOrNull(COMMAND_IP_TIMEOUT) {
            setAreaStatusBlock(connectionResult, areaIndex, status, skipDelay, userID, userCode)
        } ?: CommandStatus.FAILED

        @JvmStatic
        private fun prepareSetIpModulePgm(pgmIndex: Int, action: Int, panelType: String): ByteArray {
            val data = ByteArray(11)
            data[0] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(0, 2))
            data[1] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(2, 4))
            data[2] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(4, 6))
            data[3] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(6, 8))

            data[4] = 0xDD.toByte()
            data[5] = 0
            data[6] = 6
            data[7] = 5
            data[8] = 0
            data[9] = 2
            data[10] = pgmIndex.toByte()

            return data
        }

        @JvmStatic
        private fun prepareSetPgmForEVO(pgmIndex: Int, action: Int, userCode: String): ByteArray {
            val data = ByteArray(21)
            data[0] = 0x40
            data[1] = 0x15
            data[2] = 0x86.toByte()

            ByteArray(8).switchBit(pgmIndex, true).copyInto(destination = data, destinationOffset = 6)

            data[14] = action.toByte()

            val userCodeToSend = PNPanel.userCodeToBCD(userCode, false)
            userCodeToSend.copyInto(destination = data, destinationOffset = 17, startIndex = 0, endIndex = userCodeToSend.size)

            data[data.lastIndex] = PNPanel.checksum(ArraysEx.copyOfRange(data, 0, data.size - 1), data.size - 1)

            return data
        }

        @JvmStatic
        private fun prepareSetPgmForMGSP(pgmIndex: Int, action: Int, userCode: String): ByteArray {
            val data = ByteArray(37)
            data[0] = 0x40
            data[2] = action.toByte()
            data[3] = pgmIndex.toByte()
            data[6] = 0xAA.toByte()
            val userCodeToSend = PNPanel.userCodeToBCD(userCode, false)
            userCodeToSend.copyInto(destination = data, destinationOffset = 7, startIndex = 0, endIndex = userCodeToSend.size)
            data[data.lastIndex] = PNPanel.checksum(ArraysEx.copyOfRange(data, 0, data.size - 1), data.size - 1)
            return data
        }

        @JvmStatic
        internal fun prepareSetPgm(panelType: String, pgmIndex: Int, action: Int, userCode: String): ByteArray {
            return if(panelType.lowercase().let { it.startsWith("ptevo") }) {
                prepareSetPgmForEVO(pgmIndex, action, userCode)
            }else{
                prepareSetPgmForMGSP(pgmIndex, action, userCode)
            }
        }

        @JvmStatic
        private fun prepareGetPgmStateForEVO(): ByteArray{
            return PNEVO.prepare_EVO_5_(0x39, 0x40, true, true).toByteArray()
        }

        @JvmStatic
        private fun prepareGetPgmStateForMGSP(): ByteArray{
            val data = ByteArray(37)
            data[0] = 0x50
            data[1] = 0x37
            byteArrayOf(0x80.toByte(), 0x07).copyInto(destination = data, destinationOffset = 2, startIndex = 0, endIndex = 2)
            data[data.lastIndex] = PNPanel.checksum(data, data.lastIndex)
            0x8007.toByteArray()
            return data
        }

        @JvmStatic
        private fun prepareGetDoorStateForEVO(): ByteArray{
            return PNEVO.prepare_EVO_5_(0x33, 0x40, true, true).toByteArray()
        }

        @JvmStatic
        internal fun prepareSetDoorStateForEVO(doorIndex: Int, action: Int, userCode: String): ByteArray {
            val data = ByteArray(20)
            data[0] = 0x40
            data[1] = 0x14
            data[2] = 0x82.toByte()

            ByteArray(4).switchBit(doorIndex, true).copyInto(destination = data, destinationOffset = 6)

            data[10] = action.toByte()

            val userCodeToSend = PNPanel.userCodeToBCD(userCode, false)
            userCodeToSend.copyInto(destination = data, destinationOffset = 16, startIndex = 0, endIndex = userCodeToSend.size)

            data[data.lastIndex] = PNPanel.checksum(ArraysEx.copyOfRange(data, 0, data.size - 1), data.size - 1)

            return data
        }

        @JvmStatic
        internal fun prepareSetAreaControlFromWidget(areaIndex: Int, action: Int, skipDelay: Boolean, userID: Int, userCode: String, panelSerial: String): ByteArray {
            val code = userCodeToByteArrayForActionCommand(userCode.replace("0", "A", false))
            val panelSN = if (panelSerial.length > 2) panelSerial.substring(0, 2).let { it.lowercase() } else ""

            if (arrayOf("20", "21", "28", "29", "31", "2a", "45", "2c", "2d", "2e", "2f").contains(panelSN)){
                val data = ByteArray(37)
                data[0] = 0x40
                data[1] = 0x37
                data[2] = action.toByte()
                data[3] = areaIndex.toByte()

                // Byte 4 is 1 only for a skip-delay request. Bytes 5, 6 and 33 are fixed, the
                // packed user code starts at byte 7, and byte 35 carries the user ID.
                if(skipDelay){
                    data[4] = 1
                }

                data[33] = 6
                data[5] = 1

                data[6] = 0xAA.toByte()

                for (i in code.indices) data[7 + i] = code[i]

                data[35] = userID.toByte()
                // The checksum is given all 37 bytes with a length of 36, and goes in byte 36.
                data[36] = PNPanel.checksum(ArraysEx.copyOfRange(data,0, data.size), data.size - 1)

                return data
            }else if (arrayOf("03", "04", "05", "07", "08").contains(panelSN)) {
                val data = ByteArray(15)
                data[0] = 0x40
                data[1] = 0x0f
                data[2] = 0x80.toByte()

                // Area indices 51, 102 and 34 fill all of bytes 6..9 with 0x33, 0x66 or 0x22. Any
                // other index adds the action into one nibble of byte 6 + index/2: the high nibble
                // for even indices and the low nibble for odd ones. Example: areaIndex 3 with
                // action 2 adds 0x02 to byte 7, and areaIndex 2 with action 2 adds 0x20 to byte 7.
                when (areaIndex) {
                    51 -> {
                        for (i in 6..9)
                            data[i] = 0x33
                    }

                    102 -> {
                        for (i in 6..9)
                            data[i] = 0x66
                    }

                    34 -> {
                        for (i in 6..9)
                            data[i] = 0x22
                    }

                    else -> {
                        val index = (areaIndex.toByte() / 2) + 6

                        when (areaIndex % 2) {
                            0 -> data[index] = (data[index] + action * 16).toByte()
                            1 -> data[index] = (data[index] + (action and 0xf)).toByte()
                        }
                    }
                }

                // Byte 10 is the skip-delay flag, the packed user code starts at byte 11, and the
                // last byte is a checksum over the first 14.
                if (skipDelay) {
                    data[10] = 1
                }

                for (i in code.indices) {
                    data[i + 11] = code[i]
                }

                data[data.size - 1] = PNPanel.checksum(ArraysEx.copyOfRange(data,0, data.size - 1), data.size - 1)

                return data
            }else{
                return ByteArray(0)
            }
        }

        /**
         * Sends eight EVO reads as one multi-command to the IP module and expects their answers
         * back to back in 72-byte chunks. Each complete chunk contributes bytes 7..70 (64 bytes),
         * and a trailing partial chunk is dropped. A reply under 576 bytes, a failed send or an
         * exception gives null.
         */
        internal fun getZoneArmStatusForEvo(connectionResult: ConnectionResult): ByteArray?{
            try {
                ByteArrayOutputStream().apply {
                    PNEVO.appendCommand(PNEVO.prepare_EVO_5_(0x43, 0x40, true, false)).writeTo(this)
                    PNEVO.appendCommand(PNEVO.prepare_EVO_5_(0x44, 0x40, true, false)).writeTo(this)
                    PNEVO.appendCommand(PNEVO.prepare_EVO_5_(0x45, 0x40, true, false)).writeTo(this)
                    PNEVO.appendCommand(PNEVO.prepare_EVO_5_(0x46, 0x40, true, false)).writeTo(this)
                    PNEVO.appendCommand(PNEVO.prepare_EVO_5_(0x3f, 0x40, true, false)).writeTo(this)
                    PNEVO.appendCommand(PNEVO.prepare_EVO_5_(0x40, 0x40, true, false)).writeTo(this)
                    PNEVO.appendCommand(PNEVO.prepare_EVO_5_(0x41, 0x40, true, false)).writeTo(this)
                    PNEVO.appendCommand(PNEVO.prepare_EVO_5_(0x42, 0x40, true, false)).writeTo(this)
                }.toByteArray().let {
                    sendDataGetZoneArmStatusForEvo(connectionResult, it, tag = "get_zone_all_arm")
                }?.let { result ->
                    if(result.size >= 72 * 8) {
                        val split = result.toList().chunked(72)
                        val collection = ArrayList<Byte>()

                        split.forEach {
                            if(it.size == 72) {
                                collection.addAll(it.subList(7, 71))
                            }
                        }

                        return collection.toByteArray()
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

            return null
        }

        /**
         * Uses a fixed 15 s read timeout instead of the module-based default. A failed send, or a
         * reply under 256 bytes, gives null.
         */
        private fun sendDataGetZoneArmStatusForEvo(connectionResult: ConnectionResult, data: ByteArray, tag: Any? = null): ByteArray? {
            try {
                if(sendData(prepareCommandArray(PNNewareCommand(ICommands.NEIP_cmdMulticmd, ICommands.NEIP_scGenericMulticmd, data), connectionResult, PNNewarePacket.NEIP_cdNeToIp, connectionResult.incrementSequenceId()), connectionResult, 15000, tag)){
                    connectionResult.reply.GetPacket()?.let {
                        if(it.size >= 32 * 8){
                            return it
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

            return null
        }

        @JvmStatic
        fun parseZoneArmStatusForEvo(connectionResult: ConnectionResult, armData: ByteArray, forceArmData: ByteArray) {
            parseZoneArmStatusForEvoBits(armData).also { arm->
                parseZoneArmStatusForEvoBits(forceArmData).also {force->
                    connectionResult.pnModule?._panel?.zones()?.let {
                        it.forEachIndexed { index, zone ->
                            arm.getOrNull(index)?.let{ zone?.setIsArmed(it)}
                            force.getOrNull(index)?.let { zone?.setIsForceArmed(it)}
                        }
                    }
                }
            }
        }

        /**
         * Reads each complete 64-byte block as two 24-byte bitmaps, bytes 0..23 and 24..47; bytes
         * 48..63 are not read. A zone counts as armed if its bit is set in any bitmap of any
         * block. 24 bytes give 192 bits, one per zone.
         */
        private fun parseZoneArmStatusForEvoBits(armData: ByteArray): BooleanArray {
            val armed = BooleanArray(192){false}
            armData.asList().chunked(64).filter { it.size == 64 }.forEach {
                for (i in 0 until 2){
                    val subArray = it.subList(i * 24, (i + 1) * 24).toByteArray()
                    for (z in armed.indices)
                        armed[z] = armed[z] || (subArray.getBit(z) == 1)
                }
            }

            return armed
        }

        /**
         * Sends one MG/SP multi-read request with a three-byte argument. Any reply of at least 12
         * bytes is returned whole; a shorter reply, a failed send or an exception gives null.
         */
        internal fun getZoneArmStatusForMgSp(connectionResult: ConnectionResult): ByteArray?{
            try {
                sendData(prepareCommandArray(PNNewareCommand(ICommands.NEIP_cmdMulticmd, ICommands.NEIP_scMGSPMultiread, byteArrayOf(32, 0x80.toByte(), 18)), connectionResult, PNNewarePacket.NEIP_cdNeToIp, connectionResult.incrementSequenceId()), connectionResult, 15000, tag = "get_zone_all_arm").also {
                    if(it) {
                        connectionResult.reply.GetPacket()?.let {
                            if (it.size >= 12) {
                                return it
                            }
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

            return null
        }

        @JvmStatic
        fun parseZoneArmStatusForMgSp(connectionResult: ConnectionResult, armData: ByteArray, forceArmData: ByteArray) {
            parseZoneArmStatusForMgSpBits(armData).also { arm->
                parseZoneArmStatusForMgSpBits(forceArmData).also {force->
                    connectionResult.pnModule?._panel?.zones()?.let {
                        it.forEachIndexed { index, zone ->
                            arm.getOrNull(index)?.let{ zone?.setIsArmed(it)}
                            force.getOrNull(index)?.let { zone?.setIsForceArmed(it)}
                        }
                    }
                }
            }
        }

        /**
         * Bit z of the data, as getBit numbers bits, is zone z, so 4 bytes cover all 32 zones.
         */
        private fun parseZoneArmStatusForMgSpBits(armData: ByteArray): BooleanArray {
            val armed = BooleanArray(32)
            for (z in 0..31)
                armed[z] = armData.getBit(z) == 1

            return armed
        }

        @JvmStatic
        suspend fun getZoneArmStatus(connectionResult: ConnectionResult): ByteArray? = withTimeoutOrNull(COMMAND_TIMEOUT) {
            connectionResult.getZoneArmStatus()
        }
    }
}
