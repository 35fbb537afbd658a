package com.renvotra.gold.utils.encryption

import android.app.Application
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.bouncycastle.crypto.engines.ChaCha7539Engine
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.util.encoders.Hex
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Doorbell recordings arrive as: a little-endian size and the plain public metadata (whose "iv"
 * keys the cipher), then ChaCha20 (RFC 7539) over a size, the private metadata and the media.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Chacha7539StreamMultiKeyTest {
    private val key = "000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f"
    // A 16-byte IV as the cloud sends it: the cipher takes its last 12 bytes.
    private val iv = ByteArray(16) { (0xA0 + it).toByte() }
    private val media = ByteArray(300_000) { (it * 7).toByte() }

    private fun le(value: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()

    private fun recording(privateJson: String): ByteArray {
        val publicJson = """{"iv":"${Base64.encodeToString(iv, Base64.NO_WRAP)}","cipher":"chacha20","index":0}""".toByteArray()
        val plain = le(privateJson.length) + privateJson.toByteArray() + media
        val cipher = ChaCha7539Engine().apply {
            init(true, ParametersWithIV(KeyParameter(Hex.decode(key)), iv.copyOfRange(4, 16)))
        }
        val encrypted = ByteArray(plain.size).also { cipher.processBytes(plain, 0, plain.size, it, 0) }
        return ByteArrayOutputStream().apply { write(le(publicJson.size)); write(publicJson); write(encrypted) }.toByteArray()
    }

    @Test
    fun decryptsMetadataThenMediaInStreamOrder() {
        val target = File.createTempFile("recording", ".mp4")
        val stream = Chacha7539StreamMultiKey(key, ByteArrayInputStream(recording("""{"duration":12}""")), bufferSize = 4096)

        val (publicMetadata, privateMetadata) = stream.getMetaData()
        stream.decrypt(target)

        assertTrue(publicMetadata.contains("\"cipher\":\"chacha20\""))
        assertEquals("""{"duration":12}""", privateMetadata)
        assertArrayEquals(media, target.readBytes())
    }

    @Test
    fun anotherSitesKeyGivesOtherBytesAndNoKeyNone() {
        val target = File.createTempFile("recording", ".mp4")
        val otherKey = key.reversed()
        val stream = Chacha7539StreamMultiKey(otherKey, ByteArrayInputStream(recording("{}")))
        // The private metadata size decrypts to garbage, which is refused before any allocation.
        val decrypted = runCatching { stream.getMetaData(); stream.decrypt(target); target.readBytes() }
        assertFalse(decrypted.getOrNull()?.contentEquals(media) == true)

        val withoutKey = runCatching { Chacha7539StreamMultiKey(null, ByteArrayInputStream(recording("{}"))).getMetaData() }
        assertTrue(withoutKey.exceptionOrNull() is IOException)
    }

    // Without an embedded IV the public metadata holds it, so it is read even when asked to skip.
    @Test
    fun singleKeyStreamSkippingThePublicMetadataStillTakesItsIv() {
        val stream = Chacha7539Stream(key, ByteArrayInputStream(recording("""{"duration":12}""")), embeddedIV = false)

        assertEquals("""{"duration":12}""", stream.getMetaData(skipPublic = true).second)
    }
}
