/*
 * Opens TCP connections to the modules of one site, or to a fixed IP address and port, and sends
 * commands over them. connect() first requests the panel's module list when a panel serial is set.
 * It then opens one ConnectionResult per module and one for the address on a background coroutine,
 * and can trim the set down to a single connection. Commands are wrapped in Command objects and
 * kept in two lists. Queued commands are sent one at a time, oldest first; non-queued commands are
 * sent in batches. Each command is framed into an encrypted packet, written to the socket, and the
 * reply is parsed into a status for each connection. The isConnecting flag holds both lists back
 * until connect finishes, and listeners hear about connections, command results and login results
 * on the main thread.
 */
package com.renvotra.gold.Managers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.gold.Models.V5ModuleResponse
import com.renvotra.gold.serialToByteArray
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.BasicRequestSet
import com.renvotra.gold.volley.SwanV5Module
import com.renvotra.neware.PNNeware
import com.renvotra.neware.PNNewareCommand
import com.renvotra.neware.PNNewarePacket
import com.renvotra.neware.PNNewarePacketReply
import com.renvotra.neware.interfaces.ICommands
import com.renvotra.neware.model.ArraysEx
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.util.HexDump
import com.renvotra.neware.util.bytes
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * All connection and command state lives on one instance, shared between the Default and IO
 * coroutines and the main-thread listener callbacks.
 */
class SiteConnectionManager {
    companion object {
        private val COPIED_SEQUENCE_ID = 0

        /**
         * Read-only view of COPIED_SEQUENCE_ID, which is always 0.
         */
        val copiedSequenceId: Int
            get() = COPIED_SEQUENCE_ID

        /**
         * A single request plus its outcome on each connection it reached. The same instance is
         * handed to onCommandResult once every target has been tried.
         */
        class Command {
            companion object {
                /**
                 * These are the named statuses. resultList can also hold raw reply bytes and
                 * string resource ids written by processConnectionResult.
                 */
                const val STATUS_DISCARDED: Int = -2
                const val STATUS_FAILED_ON_EXECUTION: Int = -1
                const val STATUS_UNKNOWN: Int = 0
                const val STATUS_SUCCESS: Int = 1
                /**
                 * The key under which sendCommand records STATUS_DISCARDED when no connection
                 * received the command.
                 */
                const val KEY_DEFAULT_RESULT: String = "default"
            }

            /**
             * Opaque value passed back to listeners; loginToPanel uses it to recognise its own
             * command's result.
             */
            var tag: Any? = null
            var sequenceId = 1
            var isQueued = false
            var command: PNNewareCommand? = null
            /**
             * Each entry is matched first against a connection identifier and then against a
             * module type. A null or empty list sends the command to every connected connection.
             */
            var targetConnectionList: ArrayList<String?>? = null

            /**
             * Statuses keyed by connection identifier, one entry per connection the command was
             * tried on.
             */
            var resultList = HashMap<String, Int>()
            /**
             * Returns true when any connection reported STATUS_SUCCESS, so a broadcast that
             * succeeds on one of two connections still counts as a success. An empty map gives
             * false.
             */
            fun isSuccess(): Boolean {
                for ((key, value) in resultList) {
                    if (value == STATUS_SUCCESS) {
                        return true
                    }
                }
                return false
            }
            /**
             * A null connection stores nothing, because the identifier overload ignores null keys.
             */
            fun setResult(connectionResult: ConnectionResult?, resultValue: Int) {
                setResult(connectionResult?.identifier, resultValue)
            }
            fun setResult(identifier: String?, resultValue: Int) {
                if (identifier != null) {
                    resultList[identifier] = resultValue
                }
            }
            /**
             * Returns 0 (STATUS_UNKNOWN) when the identifier is null or has no entry.
             */
            fun getResultForConnection(identifier: String?): Int {
                return identifier?.let {
                    resultList[it]
                } ?: 0
            }
            /**
             * Any success wins: {a:-1, b:1} gives 1, {a:-1} gives -1 and an empty map gives 0.
             * With several entries and no success, which value comes back depends on HashMap
             * iteration order.
             */
            fun getResult(): Int {
                var result: Int? = null
                for ((_, value) in resultList) {
                    if (result == null) {
                        result = value
                    }
                    if (value == STATUS_SUCCESS) {
                        return value
                    }
                }
                return result ?: 0
            }
        }
    }

    /**
     * Read when a connection is created (to choose its password) and whenever a packet is built
     * (installer header flag). It should therefore be set before connect.
     */
    var installerMode = false
    /**
     * Passed to every new ConnectionResult and also sets the encrypted bit in each outgoing
     * header.
     */
    var encryptionEnabled = true
    /**
     * When true, connect keeps only the one connection chosen by filterOutConnections and closes
     * the rest.
     */
    var filterOutConnectionsEnabled = true

    /**
     * connect uses v5Module if it is set, otherwise the modules of v5Site, and also ipAddress/port
     * when both are valid. panelSerial only drives the module list request.
     */
    var site: SitesFromDbModel? = null
    var v5Site: V5Site? = null
    var v5Module: V5Site.Module? = null
    var panelSerial: String? = null
    var ipAddress: String? = null
    var port: Int? = null

    /**
     * keepOnlyConnection replaces this list with a new one rather than editing it, so any outside
     * reference to the old list goes stale.
     */
    var connectionList = ArrayList<ConnectionResult>()

    var connectedModule: PNNeware? = null
    /**
     * Both lists hold the newest command at index 0. The queued runner takes from the end, so
     * commands leave in arrival order.
     */
    var queuedCommandList = ArrayList<Command>()
    var nonQueuedCommandList = ArrayList<Command>()
    var listenerList = ArrayList<ConnectionResultListener>()
    /**
     * While true, neither command list runs. Commands added during a connect wait until connect's
     * completion handler starts both runners.
     */
    internal var isConnecting = false
    /**
     * True while a queued send is in flight; it is cleared in the runner's finally block.
     */
    internal var queuedCommandListRunning = false
    private var nonQueuedCommandListRunning = false

    var modulesByPanel: V5ModuleResponse? = null

    /**
     * Hosts the connect work and the command runners; the socket sends themselves are moved to
     * Dispatchers.IO.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Default)

    constructor(v5Module: V5Site.Module?) {
        this.v5Module = v5Module
    }

    constructor(panelSerial: String?) {
        this.panelSerial = panelSerial
    }

    constructor(ipAddress: String?, port: Int?) {
        this.ipAddress = ipAddress
        this.port = port
    }

    constructor(v5Site: V5Site?) {
        this.v5Site = v5Site
    }

    /**
     * v5Site is parsed from the site's stored JSON, and site itself is passed into every module
     * ConnectionResult.
     */
    constructor(site: SitesFromDbModel?) {
        this.site = site
        v5Site = BasicConvertibleObject.fromJSON(site?.getSiteSwanData(), V5Site::class.java)
    }

    //Connection
    fun connect(): SiteConnectionManager {
        // If any connection is already open this does nothing, fires no callback and just returns
        // this for chaining.
        if (!isConnected()) {
            // Set before the module list request starts, so commands issued from here on are held
            // back until connecting ends.
            isConnecting = true
            connectionList.clear()
            // The connection work only begins in the finish callback of the module list request.
            getModulesByPanel(Runnable {
                coroutineScope.safeLaunch {
                    val moduleList = ArrayList<V5Site.Module>()
                    // A single v5Module takes precedence over the site's whole module list.
                    if (v5Module != null) {
                        moduleList.add(v5Module!!)
                    } else {
                        v5Site?.getModuleList()?.let { moduleList.addAll(it) }
                    }
                    // Modules are connected one after another on this coroutine. Every non-null
                    // result is added whether or not it connected; later isConnected checks decide
                    // which ones count.
                    for (module in moduleList) {
                        connectToModule(module)?.let { connectionList.add(it) }
                    }
                    // The direct address connection is added after the modules. With filtering
                    // off, getMainConnection's fallback to index 0 therefore looks at a module
                    // first.
                    connectToAddress()?.let { connectionList.add(it) }
                    if (filterOutConnectionsEnabled) {
                        filterOutConnections()
                    }
                }.invokeOnCompletion {
                    isConnecting = false
                    triggerOnConnectionChanged(getMainConnection())
                    runQueuedCommandList()
                    runNonQueuedCommandList()
                }
            })
        }
        return this
    }
    /**
     * True if at least one connection in the list is connected; an empty list gives false.
     */
    fun isConnected(): Boolean {
        for (connection in connectionList) {
            if (connection.isConnected) return true
        }
        return false
    }
    /**
     * The cryptor is initialised with the module's password before connect is called, because the
     * password depends on the module and installerMode.
     */
    fun connectToModule(module: V5Site.Module?): ConnectionResult? {
        if (module != null) {
            return (ConnectionResult(site, module, installerMode, encryptionEnabled)).apply {
                initCryptor(getConnectionModulePassword(module))
                connect(false)
            }
        }
        return null
    }
    fun connectToAddress(): ConnectionResult? {
        // Both an address and a positive port are needed: a null port counts as 0, and an empty
        // address is skipped as well.
        if (!TextUtils.isEmpty(ipAddress) && (port ?: 0) > 0)
            return ConnectionResult(ipAddress, port, installerMode, encryptionEnabled).apply {
                initCryptor(getConnectionModulePassword(null))
                connect(false)
            }

        return null
    }
    /**
     * The list request is only added when panelSerial is set and no earlier response has been
     * cached in modulesByPanel. connect depends on onFinishListener being run from the set's
     * completion callback, even when the set holds no request.
     */
    fun getModulesByPanel(onFinishListener: Runnable?) {
        val requestSet = BasicRequestSet()
        if (!TextUtils.isEmpty(panelSerial) && modulesByPanel == null) {
            requestSet.addRequest(SwanV5Module(object : BasicRequest.ResponseListener {
                override fun onResponse(response: BasicRequest.Response?) {
                    modulesByPanel = BasicConvertibleObject.fromJSON(response?.data, V5ModuleResponse::class.java)
                }
            }).getModuleList(panelSerial))
        }
        requestSet.run(ApplicationController.getInstance(), object : BasicRequestSet.OnCompletionListener {
            override fun onRequestSetCompleted(requestSet: BasicRequestSet) {
                onFinishListener?.run()
            }
            override fun onRequestCompleted(requestSet: BasicRequestSet, i: Int, response: BasicRequest.Response?) {}
        })
    }

    /**
     * These chainable setters change values that are read when connections are created and packets
     * are built, so they should be called before connect.
     */
    fun setInstallerMode_2(installerMode: Boolean):SiteConnectionManager {this.installerMode = installerMode
        return this}

    fun setEncryptionEnabled_2(enabled: Boolean):SiteConnectionManager{this.encryptionEnabled = enabled
        return this}
    fun setFilterOutConnectionsEnabled_2(enabled: Boolean):SiteConnectionManager {filterOutConnectionsEnabled = enabled
        return this}
    /**
     * Priority order: the first connected IP module, then the first connected PCS module, then the
     * first connected entry of any kind. The others are closed. If nothing is connected, the list
     * is left unchanged.
     */
    fun filterOutConnections() {
        for (connection in connectionList) {
            if (connection.module?.isIpModule() == true && connection.isConnected) {
                keepOnlyConnection(connection)
                return
            }
        }
        for (connection in connectionList) {
            if (connection.module?.isPcs() == true && connection.isConnected) {
                keepOnlyConnection(connection)
                return
            }
        }
        for (connection in connectionList) {
            if (connection.isConnected) {
                keepOnlyConnection(connection)
                return
            }
        }
    }
    /**
     * Closes every other connection with a null message, then swaps in a list holding only the
     * kept one.
     */
    private fun keepOnlyConnection(connection: ConnectionResult) {
        for (other in connectionList) {
            if (other !== connection) other.close(null)
        }
        connectionList = arrayListOf(connection)
    }
    /**
     * A PCS module in installer mode gets one password. Every other case, including the direct
     * address connection where module is null, gets the other.
     */
    fun getConnectionModulePassword(module: V5Site.Module?): String {
        return if (installerMode && module?.isPcs() == true) "admin" else "paradox"
    }
    /**
     * The first connection whose module type equals moduleType, ignoring case, wins. Connections
     * without a module never match.
     */
    fun getConnectionForModule(moduleType: String?): ConnectionResult? {
        for (connection in connectionList) {
            if (connection.module?.type?.equals(moduleType, ignoreCase = true) == true) {
                return connection
            }
        }
        return null
    }
    /**
     * Same lookup as above, but by module serial, ignoring case.
     */
    fun getConnectionForModuleSerial(moduleSerial: String?): ConnectionResult? {
        for (connection in connectionList) {
            if (connection.module?.serial?.equals(moduleSerial, ignoreCase = true) == true) {
                return connection
            }
        }
        return null
    }
    /**
     * A connected module whose type starts with "ip" is preferred, then one starting with "pcs",
     * both ignoring case; within each kind the last match in the list wins. Otherwise only the
     * first entry is considered, and only if it is connected. Example: with a connected PCS and a
     * disconnected IP module, the result is the PCS connection.
     */
    fun getMainConnection(): ConnectionResult? {
        var ipConnection: ConnectionResult? = null
        var pcsConnection: ConnectionResult? = null
        for (connection in connectionList) {
            if (connection.isConnected && connection.module?.type?.startsWith("ip", true) == true) {
                ipConnection = connection
            }
            if (connection.isConnected && connection.module?.type?.startsWith("pcs", true) == true) {
                pcsConnection = connection
            }
        }
        return if (ipConnection != null) {
            ipConnection
        } else if (pcsConnection != null) {
            pcsConnection
        } else {
            val connection = connectionList.getOrNull(0)
            return if (connection?.isConnected == true) connection else null
        }
    }
     /**
      * Matches on the connection identifier, the same key used in Command.resultList and
      * targetConnectionList.
      */
     fun getConnectionByIdentifier(identifier: String?): ConnectionResult? {
        for (connection in connectionList) {
            if (connection.identifier.equals(identifier)) {
                return connection
            }
        }
        return null
    }
    /**
     * Also clears listenerList, so events posted afterwards reach no one, and listeners have to be
     * added again before any later use.
     */
    fun close(message: String?) {
        for (connection in connectionList) {
            connection.close(message)
        }
        connectionList.clear()
        listenerList.clear()
    }

    /**
     * All three trigger methods post to the main looper, so listeners run on the main thread while
     * listenerList is being iterated. A listener that removes itself must post the removal, as
     * loginToPanel does, to avoid a ConcurrentModificationException.
     */
    fun triggerOnConnectionChanged(connectionResult: ConnectionResult?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            for (listener in listenerList) {
                listener.onConnectionChanged(this@SiteConnectionManager, connectionResult)
            }
        }
    }
     fun triggerOnCommandResult(command: Command?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            for (listener in listenerList) {
                listener.onCommandResult(this@SiteConnectionManager, command)
            }
        }
    }
    fun triggerOnLoginToPanelResult(connected: Boolean, message: String?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            for (listener in listenerList) {
                listener.onLoginToPanelResult(this@SiteConnectionManager, connected, message)
            }
        }
    }

    //COMMANDS
    fun runResetModule(
        password: String?, resetLevel: Int,
        tag: Any?,
        isQueued: Boolean
    ): SiteConnectionManager {
        var command: PNNewareCommand? = null
        try {
            // The 16-byte payload is prefilled with 238 and the password bytes are copied over its
            // start; "1234" gives 4 password bytes followed by 12 filler bytes. A password longer
            // than 16 bytes makes arraycopy throw, command stays null, and sendCommand later marks
            // the Command STATUS_DISCARDED.
            val pwd = ByteArray(16)
            val bytes = if (password != null) password.toByteArray(charset("UTF-8")) else ByteArray(0)
            Arrays.fill(pwd, 0, pwd.size, 238.toByte())
            java.lang.System.arraycopy(bytes, 0, pwd, 0, bytes.size)
            // A reply to command 249 is parsed by processConnectionResult into the reply's first
            // byte.
            command = PNNewareCommand(249, resetLevel, pwd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val netCommand = Command()
        netCommand.command = command
        netCommand.tag = tag
        // The packet's header sequence id comes from each connection's incrementSequenceId, not
        // from this field.
        netCommand.sequenceId = 1
        netCommand.isQueued = isQueued
        runCommand(netCommand)
        return this
    }
    fun runReadLogsRange(
        connectionIdentifier: String?, panelSerial: String?,
        tag: Any?,
        isQueued: Boolean
    ): SiteConnectionManager {
        var command: PNNewareCommand? = null
        try {
            val pwd = ByteArray(16)
            // A null panelSerial is replaced by an empty string. The serial bytes fill the start
            // of a 16-byte buffer and the rest keeps the 238 filler; the command goes only to the
            // given connection.
            val serial = serialToByteArray(panelSerial ?: "")
            Arrays.fill(pwd, 0, pwd.size, 238.toByte())
            java.lang.System.arraycopy(serial, 0, pwd, 0, serial.size)
            command = PNNewareCommand(
                253,
                1,
                pwd
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val netCommand = Command()
        netCommand.command = command
        netCommand.tag = tag
        netCommand.sequenceId = 1
        netCommand.isQueued = isQueued
        netCommand.targetConnectionList = arrayListOf(connectionIdentifier)
        runCommand(netCommand)
        return this
    }
    fun runReadLogsBlock(
        connectionIdentifier: String?, panelSerial: String?, blockIndex: Int,
        offsetIndex: Int,
        tag: Any?,
        isQueued: Boolean
    ): SiteConnectionManager {
        var command: PNNewareCommand? = null
        try {
            // The 12-byte payload is packed at running offsets: serial, block index, byte offset,
            // then the fixed size 512, with the numbers little-endian. Any bytes the pieces do not
            // reach keep the 238 filler.
            val pwd = ByteArray(12)
            val serial = serialToByteArray(panelSerial)
            val blocks = blockIndex.bytes(ByteOrder.LITTLE_ENDIAN)
            // offsetIndex is turned into a byte offset truncated to a Short. Index 3 gives 1536,
            // but 64 gives 32768, which toShort turns into -32768.
            val offset = (offsetIndex * 512).toShort().bytes(ByteOrder.LITTLE_ENDIAN)
            val size = 512.toShort().bytes(ByteOrder.LITTLE_ENDIAN)
            Arrays.fill(pwd, 0, pwd.size, 238.toByte())
            java.lang.System.arraycopy(serial, 0, pwd, 0, serial.size)
            java.lang.System.arraycopy(blocks, 0, pwd, serial.size, blocks.size)
            java.lang.System.arraycopy(offset, 0, pwd, serial.size + blocks.size, offset.size)
            java.lang.System.arraycopy(
                size,
                0,
                pwd,
                serial.size + blocks.size + offset.size,
                size.size
            )
            command = PNNewareCommand(253, 3, pwd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val netCommand = Command()
        netCommand.command = command
        netCommand.tag = tag
        netCommand.sequenceId = 1
        netCommand.isQueued = isQueued
        netCommand.targetConnectionList = arrayListOf(connectionIdentifier)
        runCommand(netCommand)
        return this
    }
    fun runReadLogsStream(
        connectionIdentifier: String?,
        panelSerial: String?,
        startSequence: Int,
        endSequence: Int,
        tag: Any?,
        isQueued: Boolean
    ): SiteConnectionManager {
        var command: PNNewareCommand? = null
        try {
            // The payload is the serial followed by the start and end sequence numbers,
            // little-endian. Subcommand 2 makes sendCommand read the reply with
            // sendDataForLogsFetch.
            val pwd = ByteArray(12)
            val serial = serialToByteArray(panelSerial)
            val start = startSequence.bytes(ByteOrder.LITTLE_ENDIAN)
            val end = endSequence.bytes(ByteOrder.LITTLE_ENDIAN)
            Arrays.fill(pwd, 0, pwd.size, 238.toByte())
            java.lang.System.arraycopy(serial, 0, pwd, 0, serial.size)
            java.lang.System.arraycopy(start, 0, pwd, serial.size, start.size)
            java.lang.System.arraycopy(end, 0, pwd, serial.size + start.size, end.size)
            command = PNNewareCommand(253, 2, pwd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val netCommand = Command()
        netCommand.command = command
        netCommand.tag = tag
        netCommand.sequenceId = 1
        netCommand.isQueued = isQueued
        netCommand.targetConnectionList = arrayListOf(connectionIdentifier)
        runCommand(netCommand)
        return this
    }
    /**
     * The payload is the UTF-8 bytes of a fixed password string. Unlike the other run methods this
     * returns Unit, so it cannot be chained; loginToPanel ties its result to a listener through
     * the tag.
     */
    fun runConnectToModule(tag: Any?, isQueued: Boolean) {
        var command: PNNewareCommand? = null
        try {
            val pwd = ("paradox".toByteArray(charset("UTF-8")))
            command = PNNewareCommand(ICommands.NEIP_cmdConnect, ICommands.NEIP_scConnectToModule, pwd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val netCommand = Command()
        netCommand.command = command
        netCommand.tag = tag
        netCommand.sequenceId = 1
        netCommand.isQueued = isQueued
        runCommand(netCommand)
    }

    /**
     * A null command takes the non-queued branch and is dropped there without any listener
     * callback.
     */
    fun runCommand(command: Command?) {
        if (command?.isQueued == true) {
            addQueuedCommand(command)
        } else {
            addNonQueuedCommand(command)
        }
    }
    /**
     * Locks both the manager and the list. Inserting at index 0 while the runner takes the last
     * element gives FIFO order: adding A then B leaves [B, A], and A is sent first.
     */
    @Synchronized
    private fun addQueuedCommand(command: Command?) {
        if (command != null) {
            synchronized(queuedCommandList){
                queuedCommandList.add(0, command)
                runQueuedCommandList()
            }
        }
    }
    @Synchronized
    private fun addNonQueuedCommand(command: Command?) {
        if (command != null) {
            synchronized(nonQueuedCommandList){
                nonQueuedCommandList.add(0, command)
                runNonQueuedCommandList()
            }
        }
    }
    /**
     * Each finished send calls this again from its finally block, so the queue drains one command
     * at a time until it is empty or a connect begins.
     */
    @Synchronized
    internal fun runQueuedCommandList() {
        if (!isConnecting && !queuedCommandListRunning && queuedCommandList.size > 0) {
            queuedCommandListRunning = true
            synchronized(queuedCommandList){
                // Only one queued command is in flight. The flag is cleared and the next command
                // started only after sendCommand finishes on the IO dispatcher.
                val command = queuedCommandList[queuedCommandList.lastIndex]
                queuedCommandList.removeAt(queuedCommandList.lastIndex)
                coroutineScope.safeLaunch {
                    // The async result is never awaited; it runs as a child of the launched
                    // coroutine on the IO dispatcher.
                    async(Dispatchers.IO) {
                        try {
                            sendCommand(command)
                        } finally {
                            queuedCommandListRunning = false
                            runQueuedCommandList()
                        }
                    }
                }
            }
        }
    }
    @Synchronized
    internal fun runNonQueuedCommandList() {
        if (!isConnecting && !nonQueuedCommandListRunning && nonQueuedCommandList.size > 0) {
            nonQueuedCommandListRunning = true
            coroutineScope.launch(){
                synchronized(nonQueuedCommandList){
                    // reversed() sends the oldest first; the sends of one batch run one after
                    // another on IO, and the next batch starts only after they finish. The list
                    // is cleared right after launching, not after the sends finish.
                    val commands = nonQueuedCommandList.reversed()
                    async(Dispatchers.IO) {
                        try {
                            for (command in commands) {
                                sendCommand(command)
                            }
                        } finally {
                            nonQueuedCommandListRunning = false
                            runNonQueuedCommandList()
                        }
                    }
                    nonQueuedCommandList.clear()
                }
            }
        }
    }
    fun sendCommand(command: Command?) {
        var sent = 0
        //send command to target connections or all connections
        if (command != null) {
            // A command with target identifiers goes only to those connections; otherwise it is
            // broadcast.
            if ((command.targetConnectionList?.size ?: 0) > 0) {
                command.targetConnectionList?.let { targeConnectionList ->
                    for (connectionIdentifier in targeConnectionList) {
                        // An entry can be a connection identifier or a module type. The identifier
                        // lookup is tried first.
                        val targetConnection = getConnectionByIdentifier(connectionIdentifier)
                            ?: getConnectionForModule(connectionIdentifier)
                        // Targets that are missing, disconnected or lacking a PNNewareCommand are
                        // skipped. They are not counted and get no entry in resultList.
                        if (targetConnection != null && targetConnection.isConnected && command.command != null) {
                            sendCommand(
                                targetConnection,
                                command,
                                prepareCommandArray(
                                    command.command!!, targetConnection,
                                    targetConnection.incrementSequenceId()
                                )
                            )
                            sent++
                        }
                    }
                }
            } else {
                // Broadcast goes in list order, and each send blocks on its own reply before the
                // next connection is tried.
                for (connection in connectionList) {
                    if (connection.isConnected && command.command != null) {
                        sendCommand(
                            connection,
                            command,
                            prepareCommandArray(
                                command.command!!, connection,
                                connection.incrementSequenceId()
                            )
                        )
                        sent++
                    }
                }
            }
        }
        // When nothing was sent, the Command gets STATUS_DISCARDED under the default key, so
        // getResult returns -2 instead of 0.
        if (sent == 0 && command != null) {
            command.setResult(Command.KEY_DEFAULT_RESULT, Command.STATUS_DISCARDED)
        }
        // Listeners are notified exactly once per call, after every target has been tried, even
        // when the command is null.
        triggerOnCommandResult(command)
    }
    private fun sendCommand(connectionResult: ConnectionResult?, command: Command?, data: ByteArray?) {
        // log stream requests (subcommand 2 of command 253) are read until the module stops sending
        val sent = if (command?.command?.get_cm() == 253) {
            if (command?.command?.subcmd() == 2) {
                sendDataForLogsFetch(data, connectionResult, 0)
            } else {
                sendData(data, connectionResult, 0)
            }
        } else {
            sendData(data, connectionResult, 0)
        }
        // The reply is parsed even when the send failed, but a failed send overrides the parsed
        // value with STATUS_FAILED_ON_EXECUTION. The result is stored under this connection's
        // identifier.
        val result = processConnectionResult(connectionResult)
        command?.setResult(connectionResult, if (!sent) Command.STATUS_FAILED_ON_EXECUTION else result)
    }
    private fun prepareCommandArray(command: PNNewareCommand, connectionResult: ConnectionResult?, sequenceId: Int): ByteArray? {
        try {
            Timber.d("COMMAND DATA TO SEND:")
            // Only the encrypted packet built below is returned. Its LL header holds the plaintext
            // length, and any exception makes the method return null.
            val encrypted = connectionResult?.cryptor?.encrypt(command.data())
            // unencrypted packet, built but not sent
            PNNewarePacket(command.data(), true)
                .apply {
                    SET_HDR_ID(PNNewarePacket.NEIP_START_BYTE)
                    SET_HDR_LL(command.data().size)
                    // Commands 0 and 252 get one destination code and every other command gets the
                    // other. processConnectionResult checks the reply direction against the same
                    // split.
                    SET_HDR_CD(if ((command.cmd() == 0 || 252 == command.cmd())) PNNewarePacket.NEIP_cdNeToPn else PNNewarePacket.NEIP_cdNeToIp)
                    SET_HDR_FL(
                        (if (encryptionEnabled) PNNewarePacket.NEIP_FL_ENCRYPTED else 0)
                                or (if (installerMode) PNNewarePacket.NEIP_FL_INSTALLER else 0)
                                or PNNewarePacket.NEIP_FL_EXT_NEWARE
                                or PNNewarePacket.NEIP_FL_EXT_NEWARE_KEEPALIVE
                                or command.flags().toInt()
                    )
                    SET_HDR_CM(command.cmd())
                    SET_HDR_SC(command.subcmd())
                    SET_HDR_WT(14)
                    SET_HDR_SB(0)
                    // The cryptor's type code goes into the header, or 0 when the connection has
                    // no cryptor.
                    SET_HDR_ET(connectionResult?.cryptor?.getType()?.getCode() ?: 0)
                }
            PNNewarePacket(encrypted, true)
                .apply {
                    SET_HDR_ID(PNNewarePacket.NEIP_START_BYTE)
                    SET_HDR_LL(command.data().size)
                    SET_HDR_CD((if ((command.cmd() == 0 || 252 == command.cmd())) PNNewarePacket.NEIP_cdNeToPn else PNNewarePacket.NEIP_cdNeToIp))
                    SET_HDR_FL(
                        (if (encryptionEnabled) PNNewarePacket.NEIP_FL_ENCRYPTED else 0)
                                or (if (installerMode) PNNewarePacket.NEIP_FL_INSTALLER else 0)
                                or PNNewarePacket.NEIP_FL_EXT_NEWARE
                                or PNNewarePacket.NEIP_FL_EXT_NEWARE_KEEPALIVE
                                or command.flags().toInt()
                    )
                    SET_HDR_CM(command.cmd())
                    SET_HDR_SC(command.subcmd())
                    SET_HDR_WT(14)
                    SET_HDR_SB(0)
                    SET_HDR_ET(connectionResult?.cryptor?.getType()?.getCode() ?: 0)
                    // Only the returned packet carries the per-connection sequence id.
                    SET_Sequence_Id(sequenceId)
                }
                .let {
                    Log.d(
                        "Module (enc) size:0x",
                        Integer.toHexString(it.GetPacketLength()) + ")" + HexDump.dumpHexString(it.GetPacket())
                    )
                    return it.GetPacket()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * Writes the packet, then does a single read of up to 8192 bytes into a fresh buffer that
     * processConnectionResult later takes from connectionResult.buffer. The 30-second timeout
     * covers this read; a timeout exception is caught and the method returns false.
     */
    private fun sendData(dataToSend: ByteArray?, connectionResult: ConnectionResult?, retries: Int): Boolean {
        var result = false
        if (connectionResult != null) {
            try {
                connectionResult.socket?.getOutputStream()?.let {
                    it.write(dataToSend)
                    it.flush()
                    result = true
                }
            } catch (e: Exception) {
                Timber.d("write failed")
                e.printStackTrace()
            }
        }
        // Write and read success are tracked separately, and the method returns true only when
        // both succeeded.
        var readResult = false;
        try {
            val input = connectionResult?.socket?.getInputStream()
            val buffer = ByteArray(8192)
            connectionResult?.buffer = ByteBuffer.wrap(buffer)
            connectionResult?.socket?.setSoTimeout(30000)
            connectionResult?.socket?.setReceiveBufferSize(8192)
            connectionResult?.socket?.setTcpNoDelay(true)
            connectionResult?.socket?.setKeepAlive(true)
            val numRead: Int? = input?.read(buffer)
            // The limit marks how much of the 8192-byte array is reply: reading 40 bytes makes the
            // limit 40, so only those bytes are parsed.
            if (numRead!! >= 0) connectionResult?.buffer?.limit(numRead)
            Log.d(SiteConnectionManager::class.java.name, "read on socket = $numRead")
            readResult = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result && readResult
    }
    private fun sendDataForLogsFetch(dataToSend: ByteArray?, connectionResult: ConnectionResult?, retries: Int): Boolean {
        Timber.e("COMMAND TO SEND * " + HexDump.toHexString(dataToSend))

        var result = false
        if (connectionResult != null) {
            try {
                connectionResult.socket?.getOutputStream()?.let {
                    it.write(dataToSend)
                    it.flush()
                    result = true
                }
            } catch (e: Exception) {
                Timber.d("write failed")
                e.printStackTrace()
            }
        }

        var readResult = false;
        try {
            val input = connectionResult?.socket?.getInputStream()
            val buffer = ByteArray(8192)
            connectionResult?.buffer = ByteBuffer.wrap(buffer)
            connectionResult?.socket?.setSoTimeout(30000)
            connectionResult?.socket?.setReceiveBufferSize(8192)
            connectionResult?.socket?.setTcpNoDelay(true)
            connectionResult?.socket?.setKeepAlive(true)
            if (input != null) {

                val output = ByteArrayOutputStream()
                var cnt = 0
                // The loop ends when read returns 0 or -1 or throws, and a 30-second silence ends
                // it through the caught timeout. Chunks of 8192, 8192 and 1000 bytes followed by a
                // timeout give 17384 bytes, and readResult is still true.
                do{
                    try {
                        cnt = input.read(buffer)
                        if (cnt > 0) {
                            try {
                                output.write(buffer, 0, cnt)
                            } catch (e: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                        cnt = 0
                    }
                    Timber.e("COMMAND RESPONSE CHUNK SIZE = $cnt")
                } while (cnt > 0)

                val array: ByteArray = output.toByteArray()
                // The buffer is replaced by the whole concatenated reply, so its limit equals the
                // total length.
                connectionResult?.buffer = ByteBuffer.wrap(array)
                Timber.e("COMMAND RESPONSE ENTIRE SIZE = " + array.size)
                HexDump.dumpHexString(array)

                readResult = true
                output.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("COMMAND SENDING FAILED * " + e.localizedMessage)
        }
        return result && readResult
    }
    /**
     * Returns a reply status byte, a string resource id for a failure, or STATUS_SUCCESS for command 240.
     * Callers store it as a Command result, where only 1 counts as STATUS_SUCCESS.
     */
    private fun processConnectionResult(connectionResult: ConnectionResult?): Int {
        var result = 0
        val outputStream = ByteArrayOutputStream()
        val buffer = connectionResult?.buffer ?: ByteBuffer.allocate(0)
        // Copies the buffer's backing array from 0 up to its limit; outputStream.size() is still 0
        // here. rawResponse keeps the bytes as received, before any decryption.
        outputStream.write(buffer.array(), outputStream.size(), buffer.limit())
        val rawData = outputStream.toByteArray()
        connectionResult?.rawResponse = rawData
        val decryptedResonse = ByteBuffer.wrap(rawData)
        val packet = PNNewarePacket(decryptedResonse)
        // The checks run in order: enough bytes for a header, start byte, declared length fits,
        // and reply direction. The first failure returns the cannot_connect_to_ip_module resource
        // id.
        if (PNNewarePacket.NEIP_HEADER_LEN > decryptedResonse.limit()) {
            Log.d("Commands", "<---processCommand : invalid header length")
            return R.string.cannot_connect_to_ip_module
        }
        if (PNNewarePacket.NEIP_START_BYTE != packet.GET_HDR_ID().toInt()) {
            Log.d("Commands", "<---processCommand : invalid start byte")
            return R.string.cannot_connect_to_ip_module
        }
        if (packet.GET_HDR_LL() > decryptedResonse.limit() - PNNewarePacket.NEIP_HEADER_LEN) {
            Log.d("Commands", "<---processCommand : invalid data length")
            return R.string.cannot_connect_to_ip_module
        }
        // Command 0 accepts only panel-to-app replies, 252 accepts panel or IP module, and every
        // other command accepts only the IP module direction.
        if (packet.GET_HDR_CM().toInt() == 0) {
            if (PNNewarePacket.NEIP_cdPnToNe != packet.GET_HDR_CD().toInt()) {
                Log.d("Commands", "<---processCommand : invalid command destination")
                return R.string.cannot_connect_to_ip_module
            }
        } else if (252 == packet.GET_HDR_CM().toInt()) {
            if (PNNewarePacket.NEIP_cdPnToNe != packet.GET_HDR_CD().toInt() && PNNewarePacket.NEIP_cdIpToNe != packet.GET_HDR_CD().toInt()) {
                Log.d("Commands", "<---processCommand : invalid command destination")
                return R.string.cannot_connect_to_ip_module
            }
        } else if (PNNewarePacket.NEIP_cdIpToNe != packet.GET_HDR_CD().toInt()) {
            Log.d("Commands", "<---processCommand : invalid command destination")
            return R.string.cannot_connect_to_ip_module
        }
        Log.d("Commands", "Start decryption")
        // Data is decrypted only when LL is positive and the encrypted flag is set. The decrypted
        // bytes are trimmed to LL, so anything past the declared length is dropped.
        val packetData =
            if (packet.GET_HDR_LL() > 0 && (packet.GET_HDR_FL().toInt() and PNNewarePacket.NEIP_FL_ENCRYPTED) != 0) {
                val packetRawData = packet.GetPacketData()
                val decrypted = connectionResult?.cryptor?.decrypt(packetRawData)
                ArraysEx.copyOfRange(
                    decrypted,
                    0,
                    packet.GET_HDR_LL().toInt()
                )
            } else {
                packet.GetPacketData()
            }
        val response = PNNewarePacketReply(packetData)
        Log.d(
            "COMMAND ",
            packet.GET_HDR_CM().toInt().toString() + " RESPONSE *** " + HexDump.dumpHexString(response.GetPacket())
        )

        // The result depends on the command code in the reply header, not on the command that was
        // sent.
        when (packet.GET_HDR_CM().toInt()) {
            240 -> {
                packet.GET_HDR_SC()
                result = Command.STATUS_SUCCESS
            }
            245 -> {
                Log.d("boot_loader_byte_4", "" + response.GetPacket()[4].toInt())
                // Byte 4 is a signed Kotlin Byte, so values above 127 show up as negative: 0x85
                // becomes -123. Values without a case are returned as that raw signed number.
                when (response.GetPacket()[4].toInt()) {
                    0 -> result = 0
                    1 -> {
                        // Status 1 also copies the module type from the reply into the
                        // connection's module before returning 0.
                        connectionResult?.module?.type = response.GET_REP_MD()
                        result = 0
                    }
                    5 -> result = R.string.incomplete_serial_number
                    16 -> result = R.string.encryption_id_mismatch
                    17 -> result = R.string.file_name_unknown
                    18 -> result = R.string.file_validation_error
                    -123 -> result = R.string.system_in_programming
                    -120 -> result = R.string.partition_in_alarm
                    -119 -> result = R.string.partition_in_entry_delay
                    -118 -> result = R.string.partition_arm
                    -116 -> result = R.string.partition_in_exit_delay
                    -115 -> result = R.string.login_required
                    -1 -> result = R.string.bus_trouble_digiplex
                    else -> result = response.GetPacket()[4].toInt()
                }
            }
            249, 253 -> {
                // The result is the reply's first byte, and an empty reply leaves it at 0. A first
                // byte of 1 equals STATUS_SUCCESS, so isSuccess treats it as success.
                if (response.GetPacket() != null && response.GetPacket().size > 0) result =
                    response.GetPacket()[0].toInt()
            }
            else -> result = R.string.cannot_connect_to_ip_module
        }
        return result
    }

    fun loginToPanel(context: Context, password: String?) {
        // A timestamp plus a random UUID gives a tag that is unique to this login attempt.
        val identifier = Calendar.getInstance().timeInMillis.toString() + "-" + UUID.randomUUID()
        // The listener is registered before the command runs so its result cannot be missed.
        // Removal is posted because this callback runs inside the loop over listenerList. The
        // outcome reaches listeners through triggerOnLoginToPanelResult, which posts again to the
        // main thread.
        addListener(object : ConnectionResultListener {
            override fun onCommandResult(manager: SiteConnectionManager, command: Command?) {
                if (command?.tag == identifier) {
                    val listener = this
                    Handler(Looper.getMainLooper()).post { removeListener(listener) }
                    if (command.isSuccess()) {
                        triggerOnLoginToPanelResult(true, null)
                    } else {
                        triggerOnLoginToPanelResult(false, context.getString(R.string.cannot_connect_to_ip_module))
                    }
                }
            }
        }).runConnectToModule(identifier, false)
    }

    /**
     * Null and duplicate listeners are ignored; returns this for chaining.
     */
    fun addListener(listener: ConnectionResultListener?): SiteConnectionManager {
        if (listener != null && !listenerList.contains(listener)) {
            listenerList.add(listener)
        }
        return this
    }
    fun removeListener(listener: ConnectionResultListener?): SiteConnectionManager {
        if (listener != null && listenerList.contains(listener)) {
            listenerList.remove(listener)
        }
        return this
    }

    /**
     * Every method has an empty default body, so implementers override only what they need. All
     * three are called on the main thread through the trigger methods.
     */
    interface ConnectionResultListener {
        fun onConnectionChanged(manager: SiteConnectionManager, connectionResult: ConnectionResult?) {}
        fun onCommandResult(manager: SiteConnectionManager, command: Command?) {}
        fun onLoginToPanelResult(manager: SiteConnectionManager, connected: Boolean, message: String?) {}
    }
}
