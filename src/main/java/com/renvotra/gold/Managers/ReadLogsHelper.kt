/*
 * Reads a panel module's log blocks over a site connection, writes them to per-block files and
 * reports progress to a listener. run() builds or reuses a SiteConnectionManager and calls
 * connect. A countdown timer then polls every 500 ms, for up to 10 s, for a connection to the main
 * module or the selected module. startReadLogs asks for the block range and parses the start and
 * end indexes from the reply. readLogBlocks then requests each block in 512-byte chunks, and each
 * reply's listener calls readLogBlocks again for the next chunk or block. Every step reports
 * through sendLogsReadingUpdate, whose finished flag clears isRunning and isStopped.
 */
package com.renvotra.gold.Managers

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs
import com.renvotra.gold.byteArrayToInt
import com.renvotra.gold.deleteFile
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.model.LogsReadingStatus
import com.renvotra.neware.model.SitesFromDbModel
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteOrder
import java.util.Arrays

class ReadLogsHelper {
    var panelSerial: String? = null
    private var mSelectedModuleSerial: String? = null
    var isRunning = false
    var isStopped = false
    var siteConnectionManager: SiteConnectionManager? = null
    /**
     * Set only by constructors; when non-null, setupConnection builds the manager from it instead
     * of from panelSerial.
     */
    var site: SitesFromDbModel?

    val context: Context get() = ApplicationController.getInstance()

    private var mCompletionListener: OnCompletionListener? = null
    fun setOnCompletionListener(onCompletionListener: OnCompletionListener?): ReadLogsHelper {
        mCompletionListener = onCompletionListener
        return this
    }

    constructor() {
        site = null
    }

    /**
     * Delegates to the serial-only constructor, so site stays null and the given manager is reused
     * rather than built in setupConnection.
     */
    constructor(panelSerial: String?, siteConnectionManager: SiteConnectionManager?) : this(
        panelSerial
    ) {
        this.siteConnectionManager = siteConnectionManager
    }

    constructor(site: SitesFromDbModel?) {
        this.site = site
        this.panelSerial = site?.panelSerialNo
    }

    constructor(panelSerial: String?) {
        site = null
        this.panelSerial = panelSerial
    }

    /**
     * With a null or empty moduleSerial the timer waits for the main connection, otherwise for
     * that module's connection.
     */
    @JvmOverloads
    fun run(moduleSerial: String? = null) {
        // Repeated calls are ignored until an update with the finished flag clears isRunning.
        if (isRunning) return
        // A false result has already been reported as a finished failure, so the run is not marked
        // as running.
        if (setupConnection()) {
            mSelectedModuleSerial = moduleSerial
            isRunning = true
            isStopped = false
            mConnectionCheckCDT.start()
        }
    }

    /**
     * Returns false only when panelSerial is empty; an existing manager is kept and connected
     * again.
     */
    private fun setupConnection(): Boolean {
        if (TextUtils.isEmpty(panelSerial)) {
            sendLogsReadingUpdate(
                null, 0, 0, 0, 0, 0, true, false,
                TranslationManager.getString(R.string.invalid_panel_serial)
            )
            return false
        }
        if (siteConnectionManager == null) {
            siteConnectionManager = if (site != null) {
                SiteConnectionManager(site).setFilterOutConnectionsEnabled_2(false)
            } else {
                SiteConnectionManager(panelSerial).setFilterOutConnectionsEnabled_2(false)
            }
        }
        // The timer below waits for isConnected, so nothing here depends on the link being ready
        // when connect returns.
        siteConnectionManager?.connect()
        return true
    }

    /**
     * 10000 ms at 500 ms intervals gives up to 20 polls; if no usable connection appears, onFinish
     * reports module_not_connected with status false.
     */
    private var mConnectionCheckCDT: CountDownTimer = object : CountDownTimer(10000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            // A stop during the wait is reported as finished with status true and no message.
            if (isStopped) {
                cancel()
                sendLogsReadingUpdate(null, 0, 0, 0, 0, 0, true, true, null)
                return
            }
            if (siteConnectionManager == null || !siteConnectionManager!!.isConnected()) {
                return
            }
            // A null connection makes the tick return, so the next tick tries again.
            val connectionResult: ConnectionResult = if (TextUtils.isEmpty(mSelectedModuleSerial)) {
                siteConnectionManager?.getMainConnection() ?: return
            } else {
                siteConnectionManager?.getConnectionForModuleSerial(mSelectedModuleSerial) ?: return
            }
            // Cancelling first means no later tick starts a second read and onFinish does not
            // report a timeout.
            cancel()
            startReadLogs(connectionResult)
        }

        override fun onFinish() {
            sendLogsReadingUpdate(
                null,
                0,
                0,
                0,
                0,
                0,
                true,
                false,
                TranslationManager.getString(R.string.module_not_connected)
            )
        }
    }

    /**
     * Only sets the flag; the request in flight still completes, and the stop is reported at the
     * next tick or block step.
     */
    fun stop() {
        isStopped = true
    }

    private fun startReadLogs(connectionResult: ConnectionResult?) {
        if (isStopped) {
            sendLogsReadingUpdate(
                connectionResult, 0, 0, 0, 0, 0, true, true, null
            )
            return
        }
        // The tag picks the range reply out of command results that reach every registered
        // listener.
        val logsRangTag = "logsRange"
        siteConnectionManager?.addListener(object :
            SiteConnectionManager.ConnectionResultListener {
            override fun onCommandResult(
                manager: SiteConnectionManager,
                command: SiteConnectionManager.Companion.Command?
            ) {
                if (command != null && command.tag == logsRangTag) {
                    // The listener removes itself so it handles a single range reply.
                    siteConnectionManager?.removeListener(this)
                    val buffer = connectionResult?.reply?.GetPacket()
                    var startIndex = 0
                    var endIndex = 0
                    // Nine bytes are needed: byte 0 is skipped, bytes 1 to 4 give the start index
                    // and bytes 5 to 8 the end index, little-endian; bytes 03 00 00 00 give 3.
                    if (buffer != null && buffer.size >= 9) {
                        startIndex = byteArrayToInt(buffer!!, 1, 5, ByteOrder.LITTLE_ENDIAN)
                        endIndex = byteArrayToInt(buffer!!, 5, 9, ByteOrder.LITTLE_ENDIAN)
                        Timber.e("START INDEX = $startIndex END INDEX = $endIndex")
                        // Starting at offset 0 on startIndex also triggers the directory reset in
                        // readLogBlocks.
                        readLogBlocks(connectionResult, startIndex, endIndex, startIndex, 0)
                    } else {
                        sendLogsReadingUpdate(
                            connectionResult, startIndex, endIndex, 0, 0, 0,
                            true, false,
                            TranslationManager.getString(R.string.block_data_reading_failed)
                        )
                    }
                }
            }
        })?.runReadLogsRange(
            connectionResult?.identifier,
            panelSerial,
            logsRangTag,
            false
        )
    }

    /**
     * currentIndex is the block number and offset the 512-byte chunk number within that block.
     */
    private fun readLogBlocks(
        connectionResult: ConnectionResult?,
        startIndex: Int,
        endIndex: Int,
        currentIndex: Int,
        offset: Int,
    ) {
        if (isStopped) {
            sendLogsReadingUpdate(
                connectionResult, startIndex, endIndex, currentIndex,
                0, offset, true, true,
                null
            )
            return
        }
        val directory = ConnectOrDisconnectToIp150OrPcs.getModuleLogsDirectory(
            context,
            panelSerial,
            mSelectedModuleSerial
        )
        // Only on the first chunk of the first block is the directory wiped, so appends below
        // never add to files from an earlier run.
        if (currentIndex == startIndex && offset == 0) {
            deleteFile(directory)
            directory.mkdirs()
        }
        // A lost connection with blocks still left to read ends the run with status false.
        if ((connectionResult == null || !connectionResult.isConnected) && currentIndex <= endIndex) {
            sendLogsReadingUpdate(
                connectionResult, startIndex, endIndex, currentIndex,
                0, offset, true, false,
                TranslationManager.getString(R.string.block_data_reading_failed)
            )
            return
        }
        // Past the check above, reaching this branch means currentIndex went beyond endIndex, an
        // index is out of range or the serial is empty; with start 3 and end 5, finishing block 5
        // moves currentIndex to 6 and lands here, reported as finished with status true.
        if (connectionResult == null || !connectionResult.isConnected || currentIndex > endIndex ||
            currentIndex < startIndex || currentIndex < 0 ||
            TextUtils.isEmpty(panelSerial)
        ) {
            sendLogsReadingUpdate(
                connectionResult, startIndex, endIndex, endIndex,
                512, offset, true, true, null
            )
            return
        }
        // Progress shows the byte range being requested; offset 2 reports 1024 to 1536.
        sendLogsReadingUpdate(
            connectionResult, startIndex, endIndex, currentIndex,
            (offset + 1) * 512,
            offset * 512,
            false, false, null
        )
        siteConnectionManager?.addListener(object :
            SiteConnectionManager.ConnectionResultListener {
            override fun onCommandResult(
                manager: SiteConnectionManager,
                command: SiteConnectionManager.Companion.Command?
            ) {
                // This literal must match the tag passed to runReadLogsBlock below.
                if (command != null && command.tag == "readLogsBlock") {
                    siteConnectionManager?.removeListener(this)
                    // The reply packet is read from connectionResult, which the checks above
                    // proved non-null.
                    val buffer = connectionResult.reply?.GetPacket()
                    val blockSize = (buffer?.size ?: 0)
                    Timber.e("GET LOGS * BLOCK=$currentIndex OFFSET=$offset * READ BUFFER SIZE = $blockSize")
                    // Defaults to true, so a missing or short reply or an out-of-range length
                    // moves on to the next block instead of retrying the same chunk.
                    var isBlockFinished = true
                    var isWriteFailed = false
                    try {
                        if (buffer != null && buffer.size > 1) {
                            // The first two bytes hold a little-endian length; the data written is
                            // everything after them, not cut to that length.
                            val len = byteArrayToInt(buffer, 0, 2, ByteOrder.LITTLE_ENDIAN)
                            // Lengths 65521 to 65534 skip the write and leave isBlockFinished
                            // true.
                            if (len in 0..65520 || len == 65535) {
                                val data = Arrays.copyOfRange(buffer, 2, buffer.size)
                                var outputStream: FileOutputStream? = null
                                try {
                                    // Append mode lets successive chunks of one block build up, in
                                    // order, in that block's file.
                                    outputStream =
                                        FileOutputStream(File(directory, "$currentIndex.txt"), true)
                                } catch (e: Exception) {
                                    isWriteFailed = true
                                    Timber.e("GET LOGS * BLOCK DATA WRITING FAILED 2 * " + e.message)
                                }
                                if (outputStream != null) {
                                    try {
                                        outputStream.write(data)
                                        // A block is read in chunks of 512 bytes, at most 8 chunks per block
                                        if (data.size >= 512 && offset != 7) {
                                            isBlockFinished = false
                                        }
                                        Timber.e("GET LOGS * BLOCK DATA WRITING SUCCESS")
                                    } catch (e: Exception) {
                                        isWriteFailed = true
                                        Timber.e("GET LOGS * BLOCK DATA WRITING FAILED * " + e.message)
                                    } finally {
                                        try {
                                            // The stream is closed after every chunk and reopened
                                            // for the next one.
                                            outputStream.close()
                                        } catch (e: Exception) {
                                            Timber.e("GET LOGS * BLOCK DATA WRITING FAILED 2 * " + e.message)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any other exception is only logged, and the run goes on with
                        // isBlockFinished as it stood.
                        Timber.e("GET LOGS * READING CHUNK EXCEPTION * " + e.message)
                    }
                    // Only a failure to open or write the file ends the run with status false; bad
                    // replies just advance.
                    if (isWriteFailed) {
                        sendLogsReadingUpdate(
                            connectionResult, startIndex, endIndex, currentIndex,
                            0, offset, true, false,
                            TranslationManager.getString(R.string.block_data_reading_failed)
                        )
                        return
                    }
                    // Each chunk registers a new listener, so the loop goes on through callbacks
                    // rather than a blocking loop.
                    readLogBlocks(
                        connectionResult, startIndex, endIndex,
                        currentIndex + (if (isBlockFinished) 1 else 0),
                        if (isBlockFinished) 0 else offset + 1
                    )
                }
            }
        })?.runReadLogsBlock(
            connectionResult.identifier, panelSerial,
            currentIndex, offset, "readLogsBlock",
            false
        )
    }

    /**
     * Module type and serial come from connectionResult and are null when there is none.
     */
    fun sendLogsReadingUpdate(
        connectionResult: ConnectionResult?,
        firstBlockIndex: Int,
        lastBlockIndex: Int,
        currentBlockIndex: Int,
        currentOffsetIndex: Int,
        offsetStartIndex: Int,
        dataReadFinished: Boolean,
        dataReadStatus: Boolean,
        message: String?,
    ) {
        val logsReadingStatus = LogsReadingStatus(
            connectionResult?.module?.type,
            firstBlockIndex,
            lastBlockIndex,
            currentBlockIndex,
            currentOffsetIndex,
            offsetStartIndex,
            dataReadFinished,
            dataReadStatus,
            message
        )
        logsReadingStatus.moduleSerial = connectionResult?.module?.serial
        mCompletionListener?.onUpdate(this, logsReadingStatus)
        // Clearing both flags lets run be called again; the success status is passed through as
        // given.
        if (dataReadFinished) {
            isRunning = false
            isStopped = false
        }
    }

    /**
     * The default empty body lets an implementation skip overriding onUpdate; every progress and
     * final status of a run passes through it.
     */
    interface OnCompletionListener {
        fun onUpdate(
            helper: ReadLogsHelper,
            logsReadingStatus: LogsReadingStatus
        ) {
        }
    }
}
