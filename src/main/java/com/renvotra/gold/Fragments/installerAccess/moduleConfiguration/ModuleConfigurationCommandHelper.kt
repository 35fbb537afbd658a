/*
 * Exchanges configuration blocks with a PNNeware module as framed raw commands. Each public getter
 * or setter picks a command byte and sends sub-command 1 to read or sub-command 2 with a
 * fixed-size payload to write. The reads send no payload, except the email account read, which
 * sends one user byte. Each then waits for the answer through sendCommand, which suspends until
 * the success or failure action resumes it, or gives null after 30 seconds. The parse functions
 * read the reply from offset 4 onward in the same layout the matching setter writes, and return
 * null when the reply is too short.
 */
package com.renvotra.gold.Fragments.installerAccess.moduleConfiguration

import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.DnsConfiguration
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.EmailAccountConfiguration
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.IPReceiverConfiguration
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.ModuleConfiguration
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.SMTPServerConfiguration
import com.renvotra.gold.getInt
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.extensions.toByte
import com.renvotra.gold.utils.extensions.toByteArray
import com.renvotra.gold.utils.extensions.toShort
import com.renvotra.neware.PNNeware

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import timber.log.Timber

import java.lang.System.arraycopy

import kotlin.math.pow
import kotlin.text.Charsets

class ModuleConfigurationCommandHelper {

    companion object {
        /**
         * Frames the command and suspends until an action resumes: success gives the reply bytes,
         * failure gives null, and withTimeoutOrNull turns 30000 ms of silence into null as well,
         * so callers can't tell failure from timeout.
         */
        private suspend fun sendCommand(
            module: PNNeware,
            command: Byte,
            subCommand: Byte,
            toSend: ByteArray = byteArrayOf()
        ) = withTimeoutOrNull(30000) {
            suspendCancellableCoroutine<ByteArray?> { continuation ->
                val cmd = ByteArray(6) + toSend
                // The length field counts every byte after the first two: for the 30-byte frame
                // above it is 28, written as 0x00 0x1C in bytes 3 and 4.
                val contentLength = cmd.size - 2

                cmd[0] = 0xDD.toByte()
                cmd[1] = 0x00
                cmd[2] = command
                // High byte first, and only the low 16 bits of the length are kept.
                cmd[3] = ((contentLength shr 8) and 0xFF).toByte()
                cmd[4] = (contentLength and 0xFF).toByte()
                cmd[5] = subCommand

                // Both actions hold the same continuation; command and sub-command are passed only
                // for their log lines.
                module.asyncGenericRawCommand(
                    cmd,
                    arrayOf(CommandSuccessAction(command, subCommand, continuation)),
                    arrayOf(CommandFailureAction(command, subCommand, continuation))
                )
            }
        }

        @JvmStatic
        suspend fun getModuleConfiguration(module: PNNeware): ModuleConfiguration? {
            val result = sendCommand(module, 0x0C.toByte(), 1)
            return result?.let { parseGetModuleConfiguration(it) }
        }

        @JvmStatic
        suspend fun getIPReceiverConfiguration(module: PNNeware): IPReceiverConfiguration? {
            val result = sendCommand(module, 0x0B.toByte(), 1)
            return result?.let { parseGetIPReceiverConfiguration(it) }
        }

        @JvmStatic
        suspend fun getEmailAccountConfiguration(module: PNNeware, user: Int): EmailAccountConfiguration? {
            // The user index is the single payload byte, and Int.toByte keeps only its low 8 bits,
            // so 256 would go out as 0.
            val result = sendCommand(module, 0x0A.toByte(), 1, byteArrayOf(user.toByte()))
            return result?.let { parseGetEmailAccountConfiguration(it) }
        }

        @JvmStatic
        suspend fun getSMTPConfiguration(module: PNNeware): SMTPServerConfiguration? {
            val result = sendCommand(module, 0x09.toByte(), 1)
            return result?.let { parseGetSMTPConfiguration(it) }
        }

        @JvmStatic
        suspend fun getDnsConfiguration(module: PNNeware): DnsConfiguration? {
            val result = sendCommand(module, 0x0D.toByte(), 1)
            return result?.let { parseDnsConfiguration(it) }
        }

        @JvmStatic
        suspend fun setModuleConfiguration(module: PNNeware, config: ModuleConfiguration): Boolean {
            // Each address becomes four bytes, with missing or malformed octets left at 0 (see
            // ipAddressToByteArray).
            val ipAddressArray = ipAddressToByteArray(config.ipAddress)
            val subnetMaskArray = ipAddressToByteArray(config.subnetMask)
            val gatewayArray = ipAddressToByteArray(config.gateway)
            val dns1Array = ipAddressToByteArray(config.dns1)
            val dns2Array = ipAddressToByteArray(config.dns2)
            // Keeps bytes 2 and 3 of the Int's four-byte form and swaps them;
            // parseGetModuleConfiguration reverses reply bytes 26–27 the same way before toShort,
            // so both directions match.
            val portArray = config.port.getInt(0).toByteArray().copyOfRange(2, 4).reversedArray()

            // Layout: [0] swan flag, [1] DHCP flag, [2–5] IP, [6–9] mask, [10–13] gateway, [14–17]
            // DNS 1, [18–21] DNS 2, [22–23] port; the parser reads the same fields 4 bytes later.
            val toSend = ByteArray(24).apply {
                this[0] = config.swanEnable.toByte()
                this[1] = config.dhcpEnable.toByte()
                arraycopy(ipAddressArray, 0, this, 2, ipAddressArray.size)
                arraycopy(subnetMaskArray, 0, this, 6, subnetMaskArray.size)
                arraycopy(gatewayArray, 0, this, 10, gatewayArray.size)
                arraycopy(dns1Array, 0, this, 14, dns1Array.size)
                arraycopy(dns2Array, 0, this, 18, dns2Array.size)
                arraycopy(portArray, 0, this, 22, 2)
            }

            val result = sendCommand(module, 0x0C.toByte(), 2, toSend)
            // Any reply counts as success; its content is not checked.
            return result != null
        }

        @JvmStatic
        suspend fun setIPReceiverConfiguration(module: PNNeware, config: IPReceiverConfiguration): Boolean {
            // Each character of the strings becomes one ISO-8859-1 byte.
            val array0 = commandResponseToByteArray(config.domainName00)
            val array1 = commandResponseToByteArray(config.domainName01)
            val array2 = commandResponseToByteArray(config.domainName10)
            val array3 = commandResponseToByteArray(config.domainName11)
            val array4 = commandResponseToByteArray(config.domainName20)
            val array5 = commandResponseToByteArray(config.domainName21)
            val array6 = commandResponseToByteArray(config.domainName30)
            val array7 = commandResponseToByteArray(config.domainName31)

            // Eight 32-byte slots: longer strings are cut to 32 bytes, and shorter ones stay
            // zero-padded, which getText strips again when reading.
            val toSend = ByteArray(256).apply {
                arraycopy(array0, 0, this, 0, array0.size.coerceAtMost(32))
                arraycopy(array1, 0, this, 32, array1.size.coerceAtMost(32))

                arraycopy(array2, 0, this, 64, array2.size.coerceAtMost(32))
                arraycopy(array3, 0, this, 96, array3.size.coerceAtMost(32))

                arraycopy(array4, 0, this, 128, array4.size.coerceAtMost(32))
                arraycopy(array5, 0, this, 160, array5.size.coerceAtMost(32))

                arraycopy(array6, 0, this, 192, array6.size.coerceAtMost(32))
                arraycopy(array7, 0, this, 224, array7.size.coerceAtMost(32))
            }

            val result = sendCommand(module, 0x0B.toByte(), 2, toSend)
            return result != null
        }

        @JvmStatic
        suspend fun setSMTPConfiguration(module: PNNeware, config: SMTPServerConfiguration): Boolean {
            val urlArray = commandResponseToByteArray(config.url)
            val portArray = config.port.getInt(0).toByteArray().copyOfRange(2, 4).reversedArray()
            val userArray = commandResponseToByteArray(config.username)
            val passwordArray = commandResponseToByteArray(config.password)

            // The password field is appended only when a password is given, so an empty password
            // sends a 131-byte payload instead of 195.
            val toSend = ByteArray(if(config.password.isNotEmpty()) 195 else 131).apply {
                // Layout: [0–63] URL, [64–65] port (same byte swap as setModuleConfiguration),
                // [66] authentication flag, [67–130] username, [131–194] password; text fields are
                // cut to 64 bytes.
                arraycopy(urlArray, 0, this, 0, urlArray.size.coerceAtMost(64))
                arraycopy(portArray, 0, this, 64, portArray.size)
                this[66] = config.authenticationRequired.toByte()
                arraycopy(userArray, 0, this, 67, userArray.size.coerceAtMost(64))
                if (config.password.isNotEmpty()) arraycopy(passwordArray, 0, this, 131, passwordArray.size.coerceAtMost(64))
            }

            val result = sendCommand(module, 0x09.toByte(), 2, toSend)
            return result != null
        }

        suspend fun setEmailAccountConfiguration(module: PNNeware, config: EmailAccountConfiguration): Boolean {
            val emailArray = commandResponseToByteArray(config.email)
            // Each 16-entry bit array packs into 2 bytes, least significant bit first, matching
            // how parseGetEmailAccountConfiguration unpacks them.
            val selectedAreasArray = config.selectedAreas.bitArrayToByteArray()
            val emailOptionsArray = config.emailOptions.bitArrayToByteArray()

            // Layout: [0] account number, [1–64] email, [65–66] selected areas, [67–68] email
            // options.
            val toSend = ByteArray(69).apply {
                this[0] = config.accountNumber.toByte()
                arraycopy(emailArray, 0, this, 1, emailArray.size.coerceAtMost(64))
                arraycopy(selectedAreasArray, 0, this, 65, selectedAreasArray.size.coerceAtMost(2))
                arraycopy(emailOptionsArray, 0, this, 67, emailOptionsArray.size.coerceAtMost(2))
            }

            val result = sendCommand(module, 0x0A.toByte(), 2, toSend)
            return result != null
        }

        @JvmStatic
        suspend fun setDnsConfiguration(module: PNNeware, config: DnsConfiguration): Boolean {
            // Only the URL picked by the index is sent; any index other than 0 or 1 selects the
            // programmable URL.
            val turnArray = when(config.turnSelectedIndex) {
                0 -> commandResponseToByteArray(config.turnProductionUrl)
                1 -> commandResponseToByteArray(config.turnDevelopmentUrl)
                else -> commandResponseToByteArray(config.turnProgrammableUrl)
            }
            val swanArray = when(config.swanSelectedIndex) {
                0 -> commandResponseToByteArray(config.swanProductionUrl)
                1 -> commandResponseToByteArray(config.swanDevelopmentUrl)
                else -> commandResponseToByteArray(config.swanProgrammableUrl)
            }

            // Two 34-byte halves, each holding a fixed marker byte (0, then 1), the selected index
            // and a 32-byte URL field starting at offset 2 or 36.
            val toSend = ByteArray(68).apply {
                this[0] = 0x00.toByte()
                this[1] = config.turnSelectedIndex.toByte()
                this[34] = 0x01.toByte()
                this[35] = config.swanSelectedIndex.toByte()
                arraycopy(turnArray, 0, this, 2, turnArray.size.coerceAtMost(32))
                arraycopy(swanArray, 0, this, 36, swanArray.size.coerceAtMost(32))
            }

            val result = sendCommand(module, 0x0D.toByte(), 2, toSend)
            // Unlike the other setters, success needs reply byte 4 to be 0 or 1; a null or
            // too-short reply yields null, which isn't in the list, so the result is false.
            return listOf(0, 1).contains(result?.getOrNull(4)?.toInt())
        }

        private fun parseGetModuleConfiguration(data: ByteArray): ModuleConfiguration? {
            // Needs at least 28 bytes, 4 leading reply bytes plus the 24-byte layout
            // setModuleConfiguration writes; octets are read unsigned, and the port is masked with
            // 0xFFFF so values above 32767 don't come out negative.
            return if (data.size > 27) ModuleConfiguration(
                swanEnable = data[4].getInt() == 1,
                dhcpEnable = data[5].getInt() == 1,
                ipAddress = stringFormat(
                    "%d.%d.%d.%d",
                    data[6].getInt(),
                    data[7].getInt(),
                    data[8].getInt(),
                    data[9].getInt()
                ),
                subnetMask = stringFormat(
                    "%d.%d.%d.%d",
                    data[10].getInt(),
                    data[11].getInt(),
                    data[12].getInt(),
                    data[13].getInt()
                ),
                gateway = stringFormat(
                    "%d.%d.%d.%d",
                    data[14].getInt(),
                    data[15].getInt(),
                    data[16].getInt(),
                    data[17].getInt()
                ),
                dns1 = stringFormat(
                    "%d.%d.%d.%d",
                    data[18].getInt(),
                    data[19].getInt(),
                    data[20].getInt(),
                    data[21].getInt()
                ),
                dns2 = stringFormat(
                    "%d.%d.%d.%d",
                    data[22].getInt(),
                    data[23].getInt(),
                    data[24].getInt(),
                    data[25].getInt()
                ),
                port = (data.copyOfRange(26, 28).reversedArray().toShort().toInt() and 0xFFFF).toString()
            )
            else {
                null
            }
        }

        private fun parseGetIPReceiverConfiguration(data: ByteArray): IPReceiverConfiguration? {
            // Needs 260 bytes: 4 leading reply bytes plus eight 32-byte text slots.
            return if (data.size >= 260) IPReceiverConfiguration(
                domainName00 = data.copyOfRange(4, 36).getText(),
                domainName01 = data.copyOfRange(36, 68).getText(),
                domainName10 = data.copyOfRange(68, 100).getText(),
                domainName11 = data.copyOfRange(100, 132).getText(),
                domainName20 = data.copyOfRange(132, 164).getText(),
                domainName21 = data.copyOfRange(164, 196).getText(),
                domainName30 = data.copyOfRange(196, 228).getText(),
                domainName31 = data.copyOfRange(228, 260).getText()
            ) else null
        }

        private fun parseGetEmailAccountConfiguration(data: ByteArray): EmailAccountConfiguration? {
            // Needs at least 73 bytes: 4 leading reply bytes plus the 69-byte layout
            // setEmailAccountConfiguration writes.
            return if (data.size > 72) EmailAccountConfiguration(
                accountNumber = data[4].getInt(),
                email = data.copyOfRange(5, 69).getText(),
                selectedAreas = IntArray(16).apply {
                   // Entry i reads bit i mod 8 of byte 69 + i/8, least significant first; for
                   // example, i = 10 reads bit 2 of byte 70.
                   indices.forEach {
                       this[it] = (it / 8).let { res1 ->
                           data[69 + res1].getInt().getBit(it - (8 * res1))
                       }
                   }
                },
                emailOptions = IntArray(16).apply {
                    // Same unpacking, starting at byte 71.
                    indices.forEach {
                        this[it] = (it / 8).let { res1 ->
                            data[71 + res1].getInt().getBit(it - (8 * res1))
                        }
                    }
                }
            ) else {
                // Replies of 16 to 72 bytes are logged from byte 5 as UTF-8 before giving up;
                // shorter ones return null without a log.
                if(data.size >= 16) {
                    Timber.e("ERROR PARSING EMAIL ACCOUNT * ${
                        String(
                            data.copyOfRange(5, data.size),
                            Charsets.UTF_8
                        )}")
                }
                null
            }
        }

        private fun parseGetSMTPConfiguration(data: ByteArray): SMTPServerConfiguration? {
            // Needs at least 135 bytes, 4 leading bytes plus the 131-byte layout without a
            // password; the password is never read back and is always returned empty.
            return if (data.size > 134) SMTPServerConfiguration(
                url = data.copyOfRange(4, 68).getText(),
                port = (data.copyOfRange(68, 70).reversedArray()
                    .toShort().toInt() and 0xFFFF).toString(),
                authenticationRequired = data[70].getInt() == 1,
                username = data.copyOfRange(71, 135).getText(),
                password = ""
            ) else null
        }

        private fun parseDnsConfiguration(data: ByteArray): DnsConfiguration? {
            // Needs 198 bytes: index at 4 with three 32-byte URLs at 5–100, then index at 101 with
            // three URLs at 102–197. The indexes use signed toInt, so a byte above 0x7F becomes
            // negative, and setDnsConfiguration would then pick the programmable URL.
            return if (data.size >= 198)
                DnsConfiguration(
                    turnSelectedIndex = data[4].toInt(),
                    turnProductionUrl = data.copyOfRange(5,37).getText(),
                    turnDevelopmentUrl = data.copyOfRange(37,69).getText(),
                    turnProgrammableUrl = data.copyOfRange(69,101).getText(),
                    swanSelectedIndex = data[101].toInt(),
                    swanProductionUrl = data.copyOfRange(102,134).getText(),
                    swanDevelopmentUrl = data.copyOfRange(134,166).getText(),
                    swanProgrammableUrl = data.copyOfRange(166,198).getText()
                ) else null
        }

        // Removes NUL padding, then surrounding whitespace (the CharSequence cast reaches the standard trim)
        private fun String.trim(): String = (this.replace(byteArrayOf(0x00).toString(Charsets.UTF_8), "") as CharSequence).trim().toString()

        /**
         * Decodes as UTF-8, then applies the NUL-stripping trim above, so the zero padding of
         * fixed-width fields disappears.
         */
        private fun ByteArray.getText(): String = this.toString(Charsets.UTF_8).trim()

        /**
         * Reads the byte unsigned, 0 to 255: 0xC0 gives 192 instead of -64.
         */
        private fun Byte.getInt(): Int = this.toUByte().toUInt().toInt()

        /**
         * ISO-8859-1 maps each char from U+0000 to U+00FF to exactly one byte, so a reply string
         * turns back into its raw bytes; characters above U+00FF become '?'.
         */
        @JvmStatic
        fun commandResponseToByteArray(string: String): ByteArray =
            string.toByteArray(Charsets.ISO_8859_1)

        /**
         * Splits on dots and fills at most four octets: missing parts stay 0 and extra parts are
         * ignored, so "10.0.5" gives 10, 0, 5, 0. Each part keeps only its low 8 bits through
         * toByte. The CharSequence casts reach the standard trim, not the NUL-stripping one.
         */
        private fun ipAddressToByteArray(ipAddress: String): ByteArray {
            val buffer = ByteArray(4) { 0x00 }
            (ipAddress as CharSequence).trim().toString().split(".").forEachIndexed { index, value ->
                if(index < 4) buffer[index] = (value as CharSequence).trim().toString().getInt(0).toByte()
            }
            return buffer
        }

        /**
         * Packs each run of 8 entries into one byte, with entry j worth 2^j, and treats the
         * missing entries of a short last run as 0: [1,0,1,1,0,0,0,0,0,1] gives bytes 13 and 2,
         * and an empty array gives an empty result.
         */
        private fun IntArray.bitArrayToByteArray(): ByteArray {
            var result = byteArrayOf()

            for (i in indices step 8) {
                var byteValue = 0
                for (j in 0 until 8) {
                    byteValue += (getOrNull(i + j) ?: 0) * 2.0.pow(j).toInt()
                }

                result += byteArrayOf(byteValue.toByte()) // Append to the result array
            }

            return result
        }

        /**
         * Returns the bit at the position, 0 being least significant: 4.getBit(2) is 1.
         */
        private fun Int.getBit(position: Int): Int {
            return this shr position and 1
        }
    }
}
