/*
 * Finds devices on the local network by broadcasting a UDP query and reading their key=value
 * replies into module records. start binds a multicast socket, holds a Wi-Fi multicast lock and
 * sends the query to the subnet broadcast address that getIpAddress and getBroadcastAddress work
 * out. It then receives replies until the timeout cancels it. Each device not yet seen (matched by
 * serial) is added to the result, and a copy of the list is emitted on deviceResultFlow. At the
 * end the full list is emitted again and returned; mSocket is set at the start of each call and
 * cleared at its end.
 */
package com.renvotra.gold.utils.locateDevice

import android.net.wifi.WifiManager
import com.renvotra.gold.getInt
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.neware.model.V5Site
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.net.SocketException
import java.net.SocketTimeoutException
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class LocateDeviceProcess {

    /**
     * Lets the receive loop, which runs in a plain non-suspending lambda, hand off the suspending
     * emit calls.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private val wifiManager: WifiManager by KoinJavaComponent.inject(WifiManager::class.java)

    /**
     * Has no replay or buffer, so emit suspends until collectors take the value, and collectors
     * that subscribe later miss earlier lists.
     */
    private val _deviceResultFlow = MutableSharedFlow<ArrayList<V5Site.Module>>()
    val deviceResultFlow: SharedFlow<ArrayList<V5Site.Module>> = _deviceResultFlow.asSharedFlow()

    private var mSocket: DatagramSocket? = null

    /**
     * Returns the devices gathered before the timeout; when it expires, withTimeoutOrNull yields
     * null, and the list collected so far is still returned.
     */
    suspend fun start(timeout: Long): ArrayList<V5Site.Module> {
        val result = arrayListOf<V5Site.Module>()
        withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine<Unit> { cont ->
                //init
                var locker: WifiManager.MulticastLock? = null
                try {
                    // The same port is bound locally and used as the destination, so replies sent
                    // back to that port reach this socket.
                    val socket = MulticastSocket(SOCKET_PORT)
                    socket.broadcast = true
                    socket.reuseAddress = true
                    // Makes receive throw SocketTimeoutException every 2000 ms, which both resends
                    // the query and lets the loop check for cancellation.
                    socket.soTimeout = SOCKET_TIMEOUT
                    mSocket = socket

                    // Wi-Fi can filter out broadcast and multicast packets unless a lock is held;
                    // it is released after the loop ends.
                    locker = wifiManager.createMulticastLock("lock")
                    locker.setReferenceCounted(true)
                    locker.acquire()

                    //send
                    val localIp = getIpAddress()
                    val data = "paradoxip?".toByteArray()
                    // A null broadcast address, or no local address, falls back to the limited
                    // broadcast address.
                    val broadcastAddress = getBroadcastAddress(localIp) ?: InetAddress.getByName("255.255.255.255")
                    val packet = DatagramPacket(data, data.size, broadcastAddress, SOCKET_PORT)
                    mSocket?.send(packet)

                    //receive
                    while (cont.context.isActive) {
                        try {
                            // A fresh 1024-byte buffer per reply; longer replies are truncated.
                            val buf = ByteArray(1024)
                            val replyPacket = DatagramPacket(buf, buf.size, broadcastAddress, SOCKET_PORT)
                            mSocket?.receive(replyPacket)

                            val rxData = replyPacket.data
                            // Decodes only replyPacket.length bytes, so stale buffer contents are
                            // never read.
                            val receiveText = String(rxData, 0, replyPacket.length, StandardCharsets.UTF_8)
                            Timber.i("rx_packet data: %s", receiveText)
                            // Example: "sitename=Home&type=X&sn=12" gives three pairs; a field
                            // like "a=b=c" splits into three parts and is skipped, as is any pair
                            // with an empty value.
                            val fields = receiveText.split("&")
                            val entity = V5Site.Module()
                            for (s in fields) {
                                val keyAndValue = s.split("=")
                                if (keyAndValue.size != 2) continue

                                val keyStr = keyAndValue[0]
                                val valStr = keyAndValue[1]
                                if (valStr.length > 0) {
                                    if (keyStr.equals("sitename", ignoreCase = true)) entity.siteName = valStr
                                    if (keyStr.equals("paradoxip!type", ignoreCase = true) || keyStr.equals("type", ignoreCase = true)) entity.type = valStr
                                    if (keyStr.equals("ip", ignoreCase = true)) entity.ipAddress = valStr
                                    if (keyStr.equals("portweb", ignoreCase = true)) entity.swport = valStr.getInt(0)
                                    if (keyStr.equals("portne", ignoreCase = true)) entity.port = valStr.getInt(0)
                                    if (keyStr.equals("sn", ignoreCase = true)) entity.serial = valStr
                                    if (keyStr.equals("mac", ignoreCase = true) || keyStr.equals("paradoxip!mac", ignoreCase = true)) entity.mac = valStr
                                    if (keyStr.equals("ver", ignoreCase = true)) entity.version = valStr
                                    if (keyStr.equals("dhcp", ignoreCase = true)) entity.dhcp = valStr
                                }
                            }

                            // Replies without a type are dropped; for example, the socket's own
                            // "paradoxip?" query has no '=', so it yields no fields and is
                            // skipped.
                            if (entity.type == null || entity.type?.length == 0) continue

                            var isDecived = false
                            for (s in result) {
                                // Matching ignores case; an entry whose serial is null never
                                // matches, so several devices without serials are all kept.
                                if (s.serial?.equals(entity.serial, ignoreCase = true) == true) {
                                    isDecived = true
                                    break
                                }
                            }
                            if (!isDecived) {
                                result.add(entity)
                                // Emits a copy so later additions don't change a list a collector
                                // already holds.
                                val snapshot = ArrayList(result)
                                //emit result
                                coroutineScope.safeLaunch {
                                    _deviceResultFlow.emit(snapshot)
                                }
                            }

                        } catch (e: SocketTimeoutException) {
                            e.printStackTrace()
                            // Resends the query after each quiet period, so devices that missed
                            // the earlier packets can still answer.
                            mSocket?.send(packet)
                        } catch (e: SocketException) {
                            // Unlike other IOExceptions, this keeps the loop running.
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            break
                        } catch (e: Exception) {
                            e.printStackTrace()
                            break
                        }
                    }

                } catch (e: IOException) {
                    // Failing to create the socket or send the first query ends discovery with an
                    // empty result.
                    e.printStackTrace()
                }
                // Released before resuming so the lock is not held after discovery ends.
                locker?.let { if (it.isHeld) it.release() }
                cont.resumeIfActive(Unit)
            }
        }

        mSocket?.close()
        mSocket?.disconnect()
        mSocket = null
        // Emits the final list even when it is empty, so collectors see the end of the search.
        coroutineScope.safeLaunch {
            _deviceResultFlow.emit(result)
        }
        return result
    }

    /**
     * Picks a non-loopback IPv4 address on an interface whose name contains one of the listed
     * names; a later match overwrites an earlier one, and a fixed literal address is used when
     * none is found.
     */
    private fun getIpAddress(): InetAddress? {
        var ipAdd: InetAddress? = null
        try {
            val interfaceEnu = NetworkInterface.getNetworkInterfaces()
            while (interfaceEnu.hasMoreElements()) {
                val currentInterface = interfaceEnu.nextElement()
                val ipAddrEnu = currentInterface.inetAddresses
                while (ipAddrEnu.hasMoreElements()) {
                    val currentAddress = ipAddrEnu.nextElement()
                    if (!currentAddress.isLoopbackAddress) {
                        if (!currentInterface.displayName.contains("wlan0") &&
                            !currentInterface.displayName.contains("eth0") &&
                            !currentInterface.displayName.contains("wl0.1") &&
                            !currentInterface.displayName.contains("ap0")
                        ) continue
                        if (currentAddress is Inet4Address) {
                            ipAdd = currentAddress
                        }
                    }
                }
            }
            if (ipAdd == null) {
                try {
                    ipAdd = InetAddress.getByName("192.168.43.1")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ipAdd
    }

    /**
     * Returns the first IPv4 broadcast address of the interface that owns ipAddress. If no
     * interface owns it, the limited broadcast address is returned. If the interface has no IPv4
     * broadcast address or a SocketException occurs, the result is null, and the caller then uses
     * the limited broadcast address.
     */
    private fun getBroadcastAddress(ipAddress: InetAddress?): InetAddress? {
        try {
            val networkInterface = NetworkInterface.getByInetAddress(ipAddress) ?: return InetAddress.getByName("255.255.255.255")
            for (interfaceAddress in networkInterface.interfaceAddresses ?: emptyList()) {
                if (interfaceAddress.broadcast is Inet4Address) {
                    return interfaceAddress.broadcast
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }

    companion object {
        /**
         * Used both as the local bind port and as the query's destination port.
         */
        const val SOCKET_PORT = 10000
        /**
         * Receive timeout in milliseconds; it also sets how often the query is resent.
         */
        const val SOCKET_TIMEOUT = 2000
    }

}
