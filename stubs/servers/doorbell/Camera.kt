// Stand-in part: the doorbell's camera. It has no sensor, so each frame is a plain picture (a light band moving
// down a dark field, to show the picture is live). Its snapshots are JPEG, and its video goes to the app's
// WebRTC stand-in over the TCP candidate of the SDP answer, as frames of ARGB pixels (width, height, then the
// pixels, all big-endian ints), ten a second, until the doorbell is powered off.
package doorbell

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import javax.imageio.ImageIO

internal object Camera {
    const val WIDTH = 160
    const val HEIGHT = 120
    private const val FRAME_MS = 100L
    private const val BACKGROUND = 0xFF37474F.toInt()
    private const val BAND = 0xFF90A4AE.toInt()

    fun frame(time: Long = System.currentTimeMillis()): IntArray {
        val bandTop = ((time / FRAME_MS) % HEIGHT).toInt()
        return IntArray(WIDTH * HEIGHT) { i -> if ((i / WIDTH - bandTop + HEIGHT) % HEIGHT < HEIGHT / 8) BAND else BACKGROUND }
    }

    fun jpeg(): ByteArray {
        val image = BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, WIDTH, HEIGHT, frame(), 0, WIDTH)
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    /** Answers an SDP offer: the same media, and a passive TCP candidate where one viewer gets the doorbell's video. */
    fun answer(offer: String, serial: String): String {
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        server.soTimeout = 30_000
        Thread({ stream(server, serial) }, "doorbell-camera").apply { isDaemon = true }.start()
        val candidate = "a=candidate:1 1 tcp 2122260223 127.0.0.1 ${server.localPort} typ host tcptype passive\r\n"
        val sdp = StringBuilder("v=0\r\no=- ${System.nanoTime()} 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n")
        if (offer.contains("m=audio")) {
            sdp.append("m=audio 9 TCP/RTP/AVP 0\r\nc=IN IP4 127.0.0.1\r\na=mid:audio\r\na=sendrecv\r\n").append(candidate)
        }
        sdp.append("m=video 9 TCP/RTP/AVP 96\r\nc=IN IP4 127.0.0.1\r\na=mid:video\r\na=sendonly\r\n").append(candidate)
        return sdp.toString()
    }

    private fun stream(server: ServerSocket, serial: String) {
        try {
            server.use { it.accept() }.use { socket ->
                val out = DataOutputStream(socket.getOutputStream().buffered())
                while (serial !in DoorbellStandIn.offline) {
                    out.writeInt(WIDTH)
                    out.writeInt(HEIGHT)
                    frame().forEach { out.writeInt(it) }
                    out.flush()
                    Thread.sleep(FRAME_MS)
                }
            }
        } catch (e: IOException) {
            // the viewer left, or none came
        }
    }
}
