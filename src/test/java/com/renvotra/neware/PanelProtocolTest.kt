/*
 * Checks the byte-level rules shared by the panel code, each against a value worked out on its
 * own. PdxAes128Ecb is checked against a known AES-128 vector, and Cryptor against the JDK's
 * AES/ECB/NoPadding. Packet headers are checked against raw bytes, and PNPanel's checksum and BCD
 * helpers against hand-computed results. Only static helpers or freshly built objects are used, so
 * no panel or socket is involved.
 */
package com.renvotra.neware

import com.renvotra.neware.panel.PNPanel
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules every panel frame rests on: the cipher, the framing, the checksum and BCD user codes.
 * Run in Robolectric's class loader like the other panel tests: a JNI library loads in one only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PanelProtocolTest {

    /**
     * Each byte takes two hex characters. A trailing odd character is dropped, because length / 2
     * rounds down.
     */
    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

    @Test
    fun cipherIsAes128EcbAndRoundTrips() {
        val aes = PdxAes128Ecb()
        val key = hex("000102030405060708090a0b0c0d0e0f")
        // Encrypt takes the schedule built here, so RecalculateKey has to run first.
        val schedule = aes.RecalculateKey(key, 32, 0xEE.toByte())
        // FIPS-197 appendix C.1
        assertArrayEquals(hex("69c4e0d86a7b0430d8cdb78070b4c55a"), aes.Encrypt(hex("00112233445566778899aabbccddeeff"), schedule, 0xEE.toByte(), 16))
        assertArrayEquals(hex("69c4e0d86a7b0430d8cdb78070b4c55a"), aes.Test())

        // a short module password is padded with 0xEE to the AES key, the payload to whole blocks
        val cryptor = Cryptor()
        cryptor.setType(Cryptor.e_cryptor_type.CRYPTOR_PDX_256_ECB)
        // The password is seven bytes, below the sixteen of an AES-128 key.
        cryptor.setKey("paradox".toByteArray())
        val payload = ByteArray(37) { (it * 7).toByte() }
        // 37 bytes fill two 16-byte blocks plus 5 bytes of a third, so 11 padding bytes bring the
        // result to 48.
        val encrypted = cryptor.encrypt(payload)
        assertEquals(48, encrypted.size)
        val jce = Cipher.getInstance("AES/ECB/NoPadding").apply {
            // The key is the password plus nine 0xEE bytes: 7 + 9 = 16.
            init(Cipher.ENCRYPT_MODE, SecretKeySpec("paradox".toByteArray() + ByteArray(9) { 0xEE.toByte() }, "AES"))
        }
        assertArrayEquals(jce.doFinal(payload + ByteArray(11) { 0xEE.toByte() }), encrypted)
        // Decryption keeps the padding, so only the first 37 bytes are compared.
        assertArrayEquals(payload, cryptor.decrypt(encrypted).copyOf(37))
    }

    @Test
    fun headerCarriesPlainLengthAndFields() {
        val packet = PNNewarePacket(ByteArray(20), true)
        packet.SET_HDR_ID(0xAA)
        packet.SET_HDR_LL(300)
        packet.SET_HDR_CD(3)
        packet.SET_HDR_CM(0xFB)
        packet.SET_HDR_SC(1)
        packet.SET_Sequence_Id(237)
        val bytes = packet.GetPacket()
        // A 20-byte payload gives 36 bytes, 16 more than the payload, with no padding to whole
        // blocks.
        assertEquals(36, bytes.size)
        // Length 300 is 0x012C, stored little-endian as 0x2C then 0x01 after the 0xAA id, followed
        // by the CD value 3.
        assertArrayEquals(byteArrayOf(0xAA.toByte(), 0x2C, 0x01, 3), bytes.copyOf(4))
        val read = PNNewarePacket(java.nio.ByteBuffer.wrap(bytes))
        assertEquals(300, read.GET_HDR_LL().toInt())
        assertEquals(0xFB, read.GET_HDR_CM().toInt())
        assertEquals(237, bytes[11].toInt() and 0xFF)
        // Byte 10 is not set by any call above, yet it reads 0xEE.
        assertEquals(0xEE.toByte(), bytes[10])
    }

    @Test
    fun checksumIsTheByteSumOfTheFirstBytes() {
        // Only the first 3 bytes are summed: 1 + 2 + 3 = 6, leaving out the 100.
        assertEquals(0x06.toByte(), PNPanel.checksum(byteArrayOf(1, 2, 3, 100), 3))
        // 0x80 + 0x80 = 0x100, and only its low byte, 0x00, is kept.
        assertEquals(0x00.toByte(), PNPanel.checksum(byteArrayOf(0x80.toByte(), 0x80.toByte()), 2))
        // A count of 5 on a two-byte array sums just the two bytes: 0xFF + 0x2B = 0x12A, whose low
        // byte is 0x2A.
        assertEquals(0x2A.toByte(), PNPanel.checksum(byteArrayOf(0xFF.toByte(), 0x2B), 5))
    }

    @Test
    fun userCodesAreBcdWithZeroAsA() {
        assertArrayEquals(byteArrayOf(0x12, 0x34, 0), PNPanel.userCodeToBCD("1234", false))
        // A 0 digit is written as nibble 0xA. That keeps a real 0 apart from the zero bytes that
        // end a code, which the round trips below depend on.
        assertArrayEquals(byteArrayOf(0x1A, 0x2A, 0), PNPanel.userCodeToBCD("1020", false))
        // With true, a fifth digit fills the high nibble of the third byte, and the low nibble
        // stays 0.
        assertArrayEquals(byteArrayOf(0x12, 0x34, 0x50), PNPanel.userCodeToBCD("12345", true))
        assertEquals("102030", PNPanel.bcdToUserCode(PNPanel.userCodeToBCD("102030", false)))
        assertEquals("", PNPanel.bcdToUserCode(PNPanel.userCodeToBCD("", false)))
    }
}
