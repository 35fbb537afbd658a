/*
 * Polls a panel's system status over a ManagedConnection from a background thread and tears the
 * connection down when a read fails or the thread is interrupted. run enters pollStatus, which
 * calls update until the thread is interrupted or the connection goes inactive. Every update ends
 * in a five-second pause. An interrupted pause and a false status read both lead to killComSocket,
 * which stops the thread, cancels connecting and closes the shared active socket.
 */
package com.renvotra.gold.Models

import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs
import com.renvotra.neware.Cryptor
import java.util.concurrent.Semaphore
import timber.log.Timber

class RefresherThread() : Thread() {
    private val _msautoUpdateDelay: Int = 5000 //in milliseconds

    var managedConnection: ManagedConnection? = null
    var isRunning = true

    private companion object {
        /**
         * Lives in the companion object, so its single permit is shared by every RefresherThread
         * and teardowns from different threads run one at a time.
         */
        val teardownSemaphore = Semaphore(1)
    }


    private fun pause() {
        try {
            sleep(_msautoUpdateDelay.toLong())
        } catch (e: InterruptedException) {
            // An interrupt during the sleep means teardown: the error is reset to 0 before
            // killComSocket(false). The caught exception clears the interrupted status, but the
            // polling loop still stops because killComSocket sets isActive to false.
            val semaphore = teardownSemaphore
            semaphore.acquire()
            try {
                managedConnection?.module?._prepareDisconnect();
                managedConnection?.module?._error = 0
                killComSocket(false)
            } finally {
                semaphore.release()
            }
            e.printStackTrace()
        }
    }

    /**
     * @return
     * true if the system status of the panel was read
     */
    @Throws(InterruptedException::class)
    fun update(): Boolean {
        // With no connection nothing is read, yet the pause still runs, so a caller looping on
        // update does not spin.
        if (managedConnection == null) {
            pause()
            return false
        }
        var result: Boolean = true;

        try {
            // create and key a cryptor when the connection has none yet
            if (managedConnection?.connectionResult?.cryptor == null) {
                managedConnection?.connectionResult?.cryptor = Cryptor()
                managedConnection?.connectionResult?.cryptor?.setType(Cryptor.e_cryptor_type.CRYPTOR_PDX_256_ECB)
                // The key is one of two fixed byte strings, chosen by whether ipModuleModel is
                // present and reports isPcs().
                managedConnection?.connectionResult?.cryptor?.setKey(if(managedConnection?.connectionResult!!.ipModuleModel!=null && managedConnection?.connectionResult!!.ipModuleModel!!.isPcs()) "PCS_KEY_PLACEHOLDER".toByteArray() else "IP_MODULE_KEY_PLACEHOLDER".toByteArray())
            }

            if (managedConnection!!.module!!._panel.readSystemStatus()) {
                result = true
            } else {
                Timber.e("readSystemStatus error")
                // Replaces the error only when it is 0, so a more specific code set earlier is
                // kept.
                if (managedConnection!!.module!!._error == 0) managedConnection!!.module!!._error = R.string.UnknownresultcodeCOLON
                killComSocket(false)
                result = false
            }
        } catch (ex: Exception) {
            // Unlike a false read, an exception leaves the socket open, and the next loop pass
            // retries unless isActive has changed.
            if (managedConnection!!.module!!._error == 0) managedConnection!!.module!!._error = R.string.UnknownresultcodeCOLON
            Timber.e("exception:")
            ex.printStackTrace()
            result = false
        } finally {
            // Runs on every path, so each update takes at least five seconds and this pause sets
            // the polling rate.
            pause()
        }
        return result
    }

    constructor(managedConnection: ManagedConnection?) : this() {
        this.managedConnection = managedConnection
    }

    private fun pollStatus() {
        try {
            Timber.d("WATCHING>>>>>>>>>>>>>>>>>>>>>>>>")
            // Thread.interrupted clears the flag as it reports it, so an interrupt that arrived
            // before this log line is consumed and the loop still starts.
            sleep(2)
            Timber.d(" %s", Thread.interrupted())

            while (!Thread.interrupted()) {
                if (!managedConnection!!.isActive) break
                    try {
                    update()
                } catch (e: Exception) {
                    Timber.tag(javaClass.name).wtf("refresh thread thrown an exception please handle !!!!! shouldn't happen !!!!")
                    e.message
                }
            }
        } catch (e: InterruptedException) {
            Timber.e("startMonitoring() INTERRUPTED")
        } catch (e: Exception) {
            Timber.e("startMonitoring() FAILED")
            e.printStackTrace()
        }

    }

    override fun run() {
        pollStatus()
    }

    fun killComSocket(reconnect: Boolean): Boolean {
        var result = false

        // The steps on managedConnection skip themselves when it is null. Any exception makes the
        // method return false and skips the remaining steps.
        try {
            managedConnection?.refreshThread?.interrupt()
            managedConnection?.refreshThread?.isRunning = false
            managedConnection?.connectTask?.cancel(true)
            managedConnection?.connectionResult?.tcpTurn?.shutDown()
            managedConnection?.isActive = false

            //close the active socket session
            if (ConnectOrDisconnectToIp150OrPcs.activeSocket != null &&
                    ConnectOrDisconnectToIp150OrPcs.activeSocket.success) {
                ConnectOrDisconnectToIp150OrPcs.activeSocket.close("from installer")
            }

            val appContext = ApplicationController.getInstance()
            ConnectOrDisconnectToIp150OrPcs.startActionCleanupWidgetSocket(appContext, managedConnection?.connectionResult)

            result = true
        } catch (ex: Exception) {
            result = false
        }

        return result
    }
}
