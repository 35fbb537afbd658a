// Stand-in part: what the doorbell makes of an event. A clip of its camera (MPEG-TS: H.264 video and two audio streams, the
// visitor's side and the app's side, as the app's converters expect) made by the machine's ffmpeg, and the
// encryption the doorbell applies before upload: a little-endian size and the public metadata (the IV, base64),
// then ChaCha20 (RFC 7539, the site's 32-byte key, the IV's last 12 bytes) over a size, the private metadata and
// the media.
package doorbell

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.bouncycastle.crypto.engines.ChaCha7539Engine
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.util.encoders.Hex

internal object Recorder {
    private const val FPS = 10

    fun clip(seconds: Int): ByteArray {
        val out = File.createTempFile("clip", ".ts")
        val ffmpeg = ProcessBuilder(
            "ffmpeg", "-nostdin", "-y", "-loglevel", "error",
            "-f", "rawvideo", "-pix_fmt", "argb", "-s", "${Camera.WIDTH}x${Camera.HEIGHT}", "-r", "$FPS", "-i", "-",
            "-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds", "-f", "lavfi", "-i", "anullsrc=duration=$seconds",
            "-map", "0", "-map", "1", "-map", "2", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", out.path
        ).redirectErrorStream(true).start()
        DataOutputStream(ffmpeg.outputStream.buffered()).use { video ->
            val start = System.currentTimeMillis()
            for (n in 0 until seconds * FPS) Camera.frame(start + n * 1000L / FPS).forEach { video.writeInt(it) }
        }
        val log = ffmpeg.inputStream.bufferedReader().readText()
        check(ffmpeg.waitFor(60, TimeUnit.SECONDS) && ffmpeg.exitValue() == 0) { "ffmpeg: $log" }
        return out.readBytes().also { out.delete() }
    }

    fun encrypt(media: ByteArray, keyHex: String, privateMetadata: JsonObject): ByteArray {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val public = JsonObject().apply {
            addProperty("iv", Base64.getEncoder().encodeToString(iv))
            addProperty("cipher", "chacha20")
            addProperty("index", 0)
        }.toString().toByteArray()
        val private = privateMetadata.toString().toByteArray()
        val plain = littleEndian(private.size) + private + media
        val cipher = ChaCha7539Engine().apply { init(true, ParametersWithIV(KeyParameter(Hex.decode(keyHex)), iv.copyOfRange(4, 16))) }
        val encrypted = ByteArray(plain.size).also { cipher.processBytes(plain, 0, plain.size, it, 0) }
        return ByteArrayOutputStream().apply { write(littleEndian(public.size)); write(public); write(encrypted) }.toByteArray()
    }

    private fun littleEndian(value: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()
}
