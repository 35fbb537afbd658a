/*
 * Runs a one-shot session setup as a thread on a socket that the shared ConnectionResult already
 * holds. Widget connections only set up the cipher and report success. Other connections send a
 * connect-to-module command keyed by the site password, then pass the socket's read buffer to the
 * manager to handle the reply. The outcome is written back into the ConnectionResult's success,
 * encrypted and cryptor fields. Framing, sending and reply parsing are left to the
 * ConnectionManagerProvider.
 */
package model

import android.util.Log

import com.renvotra.neware.Cryptor
import com.renvotra.neware.PNNewareCommand
import com.renvotra.neware.interfaces.ICommands
import com.renvotra.neware.model.ConnectionResult

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset

class ConnectionThread : Thread {

    var connectionResult: ConnectionResult? = null
    var widgetConnection = false
    var connectionManager: ConnectionManagerProvider? = null
    /**
     * Chooses the cipher type in initCryptor, which is 256-bit ECB when true and none when false.
     */
    var encryptionEnabled = false

    constructor()

    constructor(widgetConnection: Boolean, connectionResult: ConnectionResult?,
                connectionManager: ConnectionManagerProvider?, encryptionEnabled: Boolean) {
        this.connectionResult = connectionResult
        this.widgetConnection = widgetConnection
        this.connectionManager = connectionManager
        this.encryptionEnabled = encryptionEnabled
        // Back-link so that whoever holds the result can reach the thread serving it.
        connectionResult?.connectionThread = this
    }

    /**
     * Callbacks that the thread hands framing, sending and reply handling to. run treats a
     * processCommand return of 0 as success.
     */
    interface ConnectionManagerProvider {
        fun connectionManagerPrepareCommandArray(command: PNNewareCommand?, connectionResult: ConnectionResult?, sequenceId: Int): ByteArray?
        fun connectionManagerSendData(dataToSend: ByteArray?, connectionResult: ConnectionResult?, isWidget: Boolean)
        fun connectionManagerProcessCommand(command: ByteBuffer?, connectionResult: ConnectionResult?): Int
    }

    override fun run() {
        // Cleared first so that any early return or caught exception leaves success false.
        connectionResult?.success = false
        if (connectionResult?.socket != null && connectionResult?.socket?.isConnected == true) {
            try {
                if (widgetConnection) {
                    // The widget path skips the handshake. The key is the site password, or the
                    // literal fallback when there is no site or password.
                    initCryptor(connectionResult, connectionResult?.site?.siteServerPassword ?: "paradox")
                    connectionResult?.success = true
                    return
                }
                sendConnectToModule()
                var connectionStatus = connectionManager?.connectionManagerProcessCommand(connectionResult?.readByteBuffer, connectionResult)
                connectionResult?.success = (connectionStatus ?: -1 == 0)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return
        } else if (connectionResult?.socket != null) {
            // A socket that exists but is not connected is closed, then reported as dead.
            connectionResult?.socket?.close()
        }
        Log.d(javaClass.name, "socket is dead")
    }

    fun sendConnectToModule() {

        try {

            // Installer mode on a PCS module always connects as "admin"
            val pass = connectionResult?.site?.let {
                if (it.isInstallerMode && it.ipModuleModel?.isPcs == true) "admin"
                else it.siteServerPassword ?: ""
            } ?: "paradox"

            val cmd = _prepareConnectToModuleEarly(pass)
            // The cryptor is replaced before the command is framed, so the ConnectionResult given
            // to the manager already carries the new key.
            initCryptor(connectionResult, pass)

            var cmd_array: ByteArray? = connectionManager?.connectionManagerPrepareCommandArray(cmd, connectionResult, 0)

            connectionManager?.connectionManagerSendData(cmd_array, connectionResult, false)

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Rethrown so that run's catch ends the attempt with success still false.
            throw ex
        }

    }

    /**
     * Always installs a fresh Cryptor keyed with the UTF-8 bytes of pass, even when the type is
     * none.
     */
    fun initCryptor(connectionResult: ConnectionResult?, pass: String) {
        connectionResult?.encrypted = encryptionEnabled
        connectionResult?.cryptor = Cryptor()
        connectionResult?.cryptor?.type = if (encryptionEnabled) Cryptor.e_cryptor_type.CRYPTOR_PDX_256_ECB else Cryptor.e_cryptor_type.CRYPTOR_NONE
        connectionResult?.cryptor?.setKey(pass.toByteArray(Charset.forName("UTF-8")))
    }

    /**
     * Returns null if building the command throws IOException. The null is then passed on to the
     * manager unchanged.
     */
    fun _prepareConnectToModuleEarly(password: String): PNNewareCommand? {
        try {
            return PNNewareCommand(ICommands.NEIP_cmdConnect, ICommands.NEIP_scConnectToModule, password.toByteArray(Charset.forName("UTF-8")))
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return null
    }
}
