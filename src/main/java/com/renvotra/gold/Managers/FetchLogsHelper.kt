/*
 * Reads a module's stored logs over a panel connection and reports progress to a listener. run
 * cancels and waits for any earlier fetch, then connects on an IO coroutine, asks the panel for
 * the log index range and passes that range to fetchLogs. fetchLogs clears the module's log
 * directory, requests the log stream and rebuilds the numbered frames in packet order. It then
 * writes the result to logs.txt. Every outcome, including connection and range-read failures,
 * reaches the listener through sendLogsReadingUpdate, which flags whether the activity has
 * finished and whether it succeeded.
 */
package com.renvotra.gold.Managers

import android.content.Context
import com.renvotra.R
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.PanelAccountConnectionHelper
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs
import com.renvotra.gold.byteArrayToInt
import com.renvotra.gold.deleteFile
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.model.LogsReadingStatus
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.util.HexDump
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import timber.log.Timber

class FetchLogsHelper {
    var site: SitesFromDbModel? = null
    var siteConnectionManager: SiteConnectionManager? = null
    var panelSerial: String? = null
    /**
     * Holds the current fetch so a later run can cancel it and wait for it to end.
     */
    private var mJob: Job? = null
    private var mCompletionListener: OnCompletionListener? = null
    private var mSelectedModuleSerial: String? = null
    var isRunning: Boolean = false

    var isStopped: Boolean = false

    /**
     * A Main-dispatcher scope, but run moves its work onto Dispatchers.IO.
     */
    private val coroutineScope = MainScope()

    fun run(
        context: Context,
        site: SitesFromDbModel,
        module: V5Site.Module,
        completionListener: OnCompletionListener?
    ) {
        mCompletionListener = completionListener

        // The earlier job is cancelled and joined before the new one is assigned, so a new run
        // waits for the previous fetch to stop before it deletes and rewrites the same log
        // directory.
        coroutineScope.safeLaunch(Dispatchers.IO) {
            // Cancel previous job if running
            mJob?.safeCancelAndJoin()

            // launch child job in coroutine scope
            mJob = safeLaunch {

                // A module without a panel serial falls back to an empty string, which is then
                // used for both the commands and the directory lookup.
                val panelSerial = module.panelSerial ?: ""
                val result = PanelAccountConnectionHelper.getConnection(
                    context, site, module,
                    site.getStaticIpData(), false, false
                )

                if (result.moduleConnected) {
                    val readLogsRangeResponse = PanelAccountConnectionHelper.sendCommandReadLogsRange(
                        result, panelSerial
                    )
                    val packet = readLogsRangeResponse?.GetPacket()
                    // The response needs at least 9 bytes. Byte 0 is skipped, bytes 1 to 4 hold
                    // the start index and bytes 5 to 8 hold the end index, both little-endian. For
                    // example, bytes 1 to 4 of 0A 00 00 00 give a start index of 10.
                    if (packet != null && packet.size >= 9) {
                        val startIndex =
                            byteArrayToInt(packet, 1, 5, ByteOrder.LITTLE_ENDIAN)
                        val endIndex =
                            byteArrayToInt(packet, 5, 9, ByteOrder.LITTLE_ENDIAN)

                        Timber.e("START INDEX = $startIndex END INDEX = $endIndex")

                        fetchLogs(
                            context,
                            result,
                            panelSerial,
                            module,
                            startIndex,
                            endIndex
                        )
                    } else {
                        // A null response or a packet shorter than 9 bytes ends the activity as
                        // failed, without trying to read the logs.
                        sendLogsReadingUpdate(
                            result,
                            true,
                            false,
                            TranslationManager.getString(R.string.block_data_reading_failed)
                        )
                    }
                } else {
                    sendLogsReadingUpdate(
                        result,
                        true,
                        false,
                        TranslationManager.getString(R.string.connection_to_module_failed)
                    )
                }
            }
        }
    }


    private fun fetchLogs(
        context: Context,
        connectionResult: ConnectionResult,
        panelSerial: String,
        module: V5Site.Module?,
        startIndex: Int,
        endIndex: Int
    ) {
        // Throws if module is null, but run always passes a non-null module.
        val dir = ConnectOrDisconnectToIp150OrPcs.getModuleLogsDirectory(context, panelSerial, module!!.serial)
        // Removing and recreating the directory means logs.txt starts empty on each fetch, even
        // though it is later opened in append mode.
        deleteFile(dir)
        dir.mkdirs()
        var fetchLogsResultMessage: String? = null
        var fetchLogsSuccess = false

        /* check to skip reading if start- endIndex has no data */
        if (startIndex <= endIndex) {

            //update UI for fetching logs
            sendLogsReadingUpdate(
                connectionResult,
                false,
                false,
                TranslationManager.getString(R.string.fetching_logs)
            )

            PanelAccountConnectionHelper.sendCommandReadLogsStream(
                connectionResult,
                panelSerial,
                startIndex,
                endIndex
            )
            // Copies bytes 0 up to the buffer's limit from the connection's buffer, since
            // message.size() is still 0 here. A null buffer yields an empty array, so the parse
            // loop below stops at once.
            val message = ByteArrayOutputStream()
            val buffer = if (connectionResult.buffer == null)
                ByteBuffer.allocate(0)
            else
                connectionResult.buffer!!
            message.write(buffer.array(), message.size(), buffer.limit())


            var blockDataStream = message.toByteArray()
            var protocol = blockDataStream.copyOf()
            val packetsMap = HashMap<Int, ByteArray>()
            var i: Int
            var parsed = false

            //output stream of block data
            Timber.e("LOGS STREAM OUTPUT org * \n " + HexDump.toHexString(blockDataStream))

            // Each frame has a 16-byte header whose first byte is -86 (0xAA) and whose bytes 1 to
            // 2 give the data length, little-endian. The data opens with a 2-byte packet number
            // followed by the payload. For example, a length of 10 gives a packet number plus 8
            // payload bytes, and the stream then advances by 26 bytes. Parsing stops at 16 or
            // fewer remaining bytes, at a different first byte, or at data of 2 bytes or less.
            while (!parsed) {
                if (protocol.size > 16 && protocol[0].toInt() == -86) {
                    val commandHeader = protocol.copyOfRange(0, 16)
                    // The declared length is clamped to the bytes that remain, so a truncated last
                    // frame is still read.
                    val commandData = protocol.copyOfRange(
                        16, minOf(
                            16 + byteArrayToInt(
                                commandHeader,
                                1,
                                3,
                                ByteOrder.LITTLE_ENDIAN
                            ), protocol.size
                        )
                    )
                    if (commandData.size > 2) {
                        i = byteArrayToInt(commandData, 0, 2, ByteOrder.LITTLE_ENDIAN)
                        val payload = commandData.copyOfRange(2, commandData.size)
                        // A repeated packet number replaces the earlier payload.
                        packetsMap[i] = payload
                        protocol = protocol.copyOfRange(16 + commandData.size, protocol.size)
                    } else {
                        parsed = true
                    }
                } else {
                    parsed = true
                }
            }
            blockDataStream = ByteArray(0)
            // Sorting by packet number puts the payloads in numeric order, whatever order they
            // arrived in. Missing numbers are not detected.
            val sortedPackets = packetsMap.toSortedMap()
            val entryList = ArrayList(sortedPackets.entries)
            for ((_, packet) in entryList) blockDataStream += packet

            i = blockDataStream.size
            if (i > 0) {
                // The outer catch covers failures to open or close the file, and the inner catch
                // covers write failures. In both cases success stays false and the error text is
                // only logged.
                try {
                    FileOutputStream(File(dir, "logs.txt"), true).use { fos ->
                        try {
                            fos.write(blockDataStream)
                            fetchLogsSuccess = true
                            Timber.e("GET LOGS * BLOCK DATA WRITING SUCCESS")
                        } catch (e: Exception) {
                            Timber.e("GET LOGS * BLOCK DATA WRITING FAILED * " + e.message)
                            fetchLogsResultMessage = e.localizedMessage
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("GET LOGS * BLOCK DATA WRITING FAILED 2 * " + e.message)
                    fetchLogsResultMessage = e.localizedMessage
                }
            } else {
                fetchLogsSuccess = false
                fetchLogsResultMessage =
                    TranslationManager.getString(R.string.empty_or_bad_response)
            }

            Timber.e("LOG FETCH RESULT * $fetchLogsSuccess * $fetchLogsResultMessage")

            //update UI
            sendLogsReadingUpdate(
                connectionResult, true, fetchLogsSuccess,
                if (!fetchLogsSuccess) TranslationManager.getString(R.string.logs_read_failed) else null
            )
        } else {

            //update UI for empty data in log
            sendLogsReadingUpdate(connectionResult, true, true, null)
        }
    }

    private fun sendLogsReadingUpdate(
        connectionResult: ConnectionResult?,
        activityFinished: Boolean,
        actionSuccess: Boolean,
        uiMessage: String?
    ) {
        // The numeric counters are all zero. The module type and serial come from the connection
        // result and are null when it is null.
        val logsReadingStatus = LogsReadingStatus(
            connectionResult?.module?.type, 0, 0, 0, 0, 0,
            activityFinished, actionSuccess, uiMessage
        )

        logsReadingStatus.moduleSerial = connectionResult?.module?.serial
        mCompletionListener?.onUpdate(
            this,
            logsReadingStatus
        )
    }

    /**
     * Takes the panel serial from the site, or null when there is no site.
     */
    constructor(site: SitesFromDbModel?) {
        this.site = site
        this.panelSerial = site?.panelSerialNo
    }

    constructor()

    constructor(panelSerial: String?) {
        this.panelSerial = panelSerial
    }

    interface OnCompletionListener {
        /**
         * The default empty body lets implementers skip onUpdate.
         */
        fun onUpdate(helper: FetchLogsHelper, logsReadingStatus: LogsReadingStatus) {}
    }
}
