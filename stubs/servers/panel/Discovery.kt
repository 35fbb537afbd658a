// Stand-in for the IP150's answer to LAN discovery (a device): it takes the "paradoxip?" query that the app
// broadcasts to UDP port 10000 and answers the sender with what the module is: its type, the address and port
// its panel protocol listens on (PanelStandIn's), its serial, MAC and firmware, as key=value pairs joined by "&".
// Where loopback is the only interface (a network namespace with only lo), the app finds no Wi-Fi or Ethernet
// address and broadcasts to 255.255.255.255, which such a machine has no route for: there the stand-in routes
// that broadcast to loopback (`ip route replace broadcast 255.255.255.255 dev lo src 127.0.0.1`, as root), as
// the LAN of a module and a phone carries it.
package panel

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.ServerSocket

object Discovery {
    /** The port an IP150 takes discovery queries on. */
    const val PORT = 10000

    private var socket: DatagramSocket? = null

    /** Answers queries for the module whose panel protocol [server] serves; a second call finds it running. */
    @Synchronized
    fun start(server: ServerSocket) {
        if (socket != null) return
        if (NetworkInterface.networkInterfaces().noneMatch { it.isUp && !it.isLoopback && it.inetAddresses().anyMatch { a -> a is Inet4Address } }) {
            runCatching {
                ProcessBuilder("ip", "route", "replace", "broadcast", "255.255.255.255", "dev", "lo", "src", "127.0.0.1")
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD).start().waitFor()
            }
        }
        // the app's own socket takes the same port (both reuse it), so each gets a copy of a broadcast
        val udp = DatagramSocket(null).apply { reuseAddress = true; broadcast = true; bind(InetSocketAddress(PORT)) }
        socket = udp
        Thread({
            val buffer = ByteArray(1024)
            while (!udp.isClosed) {
                val query = DatagramPacket(buffer, buffer.size)
                runCatching { udp.receive(query) }.onFailure { return@Thread }
                if (String(query.data, 0, query.length, Charsets.US_ASCII) != "paradoxip?" || PanelStandIn.offline) continue
                val answer = listOf(
                    "paradoxip!type" to "IP150",
                    "ip" to server.inetAddress.hostAddress,
                    "portne" to server.localPort,
                    "sn" to PanelStandIn.MODULE_SERIAL,
                    // a locally administered address made of the serial
                    "mac" to ("02:00:" + PanelStandIn.MODULE_SERIAL.chunked(2).joinToString(":")),
                    "ver" to PanelStandIn.moduleFirmware.joinToString("."),
                ).joinToString("&") { (key, value) -> "$key=$value" }.toByteArray(Charsets.US_ASCII)
                runCatching { udp.send(DatagramPacket(answer, answer.size, query.socketAddress)) }
            }
        }, "panel-discovery").apply { isDaemon = true }.start()
    }
}
