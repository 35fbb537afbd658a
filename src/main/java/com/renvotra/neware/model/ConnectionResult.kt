/*
 * Holds the state of one connection to a module. That state is the socket, the cipher, the version
 * fields read from the device, flags and a packet sequence counter. connect tries a TURN relay
 * through the module's xoraddr first, then the module's own address, then the ipAddress and port
 * given to the constructor. An optional retry runs that whole chain once more. initCryptor should
 * run before reply, because reply turns the bytes collected in buffer into a packet and decrypts
 * its payload only when a cryptor is set. close releases both the socket and any TURN client.
 */
package com.renvotra.neware.model

import android.text.TextUtils

import com.renvotra.neware.Cryptor
import com.renvotra.neware.PNNeware
import com.renvotra.neware.PNNewarePacket
import com.renvotra.neware.PNNewarePacketReply
import com.renvotra.neware.turnserver.turnClient.TurnTcpAllocationClient

import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.UUID

import model.ConnectionThread

import timber.log.Timber

class ConnectionResult {

    @JvmField
    var identifier: String = Calendar.getInstance().timeInMillis.toString() + "-" + UUID.randomUUID()
    @JvmField
    var cryptor: Cryptor? = null
    @JvmField
    var socket: Socket? = null
    @JvmField
    var buf: ByteArray? = null
    @JvmField
    var rawResponse: ByteArray? = null
    @JvmField
    var success = false
    @JvmField
    var installerMode = false
    @JvmField
    var encrypted = false
    @JvmField
    var buffer: ByteBuffer? = null
    @JvmField
    var readByteBuffer: ByteBuffer? = null
    @JvmField
    var productIdData: ByteArray? = null
    @JvmField
    var hwVer: Short = 0
    @JvmField
    var hwRev: Short = 0
    @JvmField
    var swVer: Short = 0
    @JvmField
    var swRev: Short = 0
    @JvmField
    var swBuild: Short = 0
    @JvmField
    var serNo = 0
    @JvmField
    var moduleConnected = false
    @JvmField
    var _productId: String? = null
    @JvmField
    var _productIdSerialNumber: String? = null
    @JvmField
    var allreadyUsed = false
    @JvmField
    var liveEvents = false
    @JvmField
    var toggleStatus = false
    @JvmField
    var pnModule: PNNeware? = null
    @JvmField
    var turnMsg: String? = null
    @JvmField
    var sequenceId = 1
    @JvmField
    var tcpTurn: TurnTcpAllocationClient? = null
    @JvmField
    var connectionThread: ConnectionThread? = null

    /**
     * The value is incremented before the modulo, so it cycles through 0..237. Starting from 1,
     * the first call returns 2, and 237 wraps to 0.
     */
    fun incrementSequenceId(): Int {
        sequenceId = ++sequenceId % 238
        return sequenceId
    }

    @JvmField
    var site: SitesFromDbModel? = null
    @JvmField
    var ipAddress: String? = null
    @JvmField
    var port: Int? = null
    @JvmField
    var module: V5Site.Module? = null
    @JvmField
    var ipModuleModel: IPModuleModel? = null

    constructor()

    constructor(site: SitesFromDbModel?, module: V5Site.Module?, isInstallerMode: Boolean, isEncrypted: Boolean) {
        this.site = site
        this.module = module
        installerMode = isInstallerMode
        encrypted = isEncrypted
    }

    constructor(ipAddress: String?, port: Int?, isInstallerMode: Boolean, isEncrypted: Boolean) {
        this.ipAddress = ipAddress
        this.port = port
        installerMode = isInstallerMode
        encrypted = isEncrypted
    }

    fun connect(retry: Boolean) {

        var connected = false
        // The relay path runs only when the module has an xoraddr. Any exception is swallowed and
        // leaves connected false, so the direct paths below still run.
        if (!TextUtils.isEmpty(module?.xoraddr)) {
            try {
                val client = TurnTcpAllocationClient()
                tcpTurn = client
                socket = client.initSocket()
                tcpTurn?.createSocketData(this, module?.xoraddr)
                connected = socket?.isConnected == true
            } catch (e: Exception) {
            }
            if (!connected) {
                // A relay client that failed is shut down before a plain socket replaces it in the
                // socket field.
                tcpTurn?.shutDown()
            }
        }
        if (!connected) {
            // The module's own address needs a positive port. A failed or timed-out (5000 ms)
            // connect is logged and falls through to the next path.
            if (!TextUtils.isEmpty(module?.ipAddress) && (module?.port ?: 0) > 0) {
                try {
                    val sockaddr = InetSocketAddress(module?.ipAddress!!, module?.port!!)
                    socket = Socket().also {
                        it.reuseAddress = true
                        it.connect(sockaddr, 5000)
                        connected = it.isConnected
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
        // This is the last fallback and uses the address from the ipAddress and port constructor.
        // Both the address and the port must be set for it to run.
        if (!connected && !TextUtils.isEmpty(ipAddress) && (port ?: 0) > 0) {
            try {
                val sockaddr = InetSocketAddress(ipAddress!!, port!!)
                socket = Socket().also {
                    it.reuseAddress = true
                    it.connect(sockaddr, 5000)
                    connected = it.isConnected
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The recursive call passes false, so connect makes at most two full passes.
        if (!connected && retry) {
            this.connect(false)
        }
    }

    /**
     * The TURN shutdown sits in its own try, so a failure while closing the socket does not skip
     * it. The socket field is not cleared.
     */
    fun close(message: String? = null) {
        Timber.d("disconnecting ... $message")
        try {
            socket?.let {
                if (it.isConnected)
                    it.close()
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        try {
            tcpTurn?.shutDown()
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun initCryptor(password: String?) {
        val cryptor = Cryptor()
        // The encrypted flag picks the cipher type. A null password gives an empty key.
        cryptor.type = if (this.encrypted) Cryptor.e_cryptor_type.CRYPTOR_PDX_256_ECB else Cryptor.e_cryptor_type.CRYPTOR_NONE
        cryptor.key = password?.toByteArray(charset("UTF-8")) ?: ByteArray(0)
        this.cryptor = cryptor
    }

    /**
     * A Java socket keeps reporting isConnected as true after close(), so isClosed must also be
     * checked.
     */
    val isConnected: Boolean get() = socket!=null && socket!!.isConnected && !socket!!.isClosed

    val reply: PNNewarePacketReply
        get() {
            val baos = ByteArrayOutputStream()
            // Fewer than 16 bytes gives an empty reply. Otherwise bytes 0 up to limit of the
            // buffer's backing array are copied into a fresh array. baos.size() is still 0 here,
            // so the copy starts at offset 0.
            if ((buffer?.limit() ?: 0) >= 16) {
                baos.write(buffer!!.array(), baos.size(), buffer!!.limit())
                val bb = ByteBuffer.wrap(baos.toByteArray())
                val packet = PNNewarePacket(bb)

                var payload = packet.GetPacketData()

                // Decryption happens only when the header length is positive and the encrypted
                // flag bit is set. The decrypted bytes are cut to that header length. With no
                // cryptor, or a null result from decrypt, the raw packet data is returned instead.
                if (packet.GET_HDR_LL() > 0 && packet.GET_HDR_FL().toInt() and PNNewarePacket.NEIP_FL_ENCRYPTED != 0) {
                    cryptor?.let {
                        val decryptedData = it.decrypt(packet.GetPacketData())

                        if (decryptedData != null)
                            payload = decryptedData.copyOfRange(0, packet.GET_HDR_LL().toInt())
                    }
                }

                return PNNewarePacketReply(payload)
            } else
                return PNNewarePacketReply(ByteArray(0))
        }

    val turnUri: String
        get() {
            // A turn URI set on the site wins. Otherwise the one from SwanInfo is used.
            if (!TextUtils.isEmpty(site?.turnUri)) {
                return site?.turnUri!!
            }

            return SwanInfo.getTurnServerURL()
        }
}
