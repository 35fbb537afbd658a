/*
 * Reads a raw panel notification record by fixed byte offsets, one byte per field. Each getter
 * reads its byte only when asked. If the array is too short for that offset, the getter falls back
 * to the base class default. Serial bytes live at 10–13 and 34–35 and the label at 15–30. Bytes
 * 32–33 and 10–11 decide how the base class renders the module serial.
 */
package com.renvotra.gold.Models.notificationRawData

class NotificationRawDataMgSpParser(byteArray: ByteArray) : NotificationRawDataParser(byteArray) {

    override val century: Int
        get() {
            // Bytes are signed, so a raw 0x80–0xFF comes out negative. An array shorter than 2
            // bytes gives the base default of -1.
            val byteAt: Byte = byteArray.getOrNull(1) ?: return super.century
            return byteAt.toInt()
        }

    override val year: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(2) ?: return super.year
            return byteAt.toInt()
        }

    override val month: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(3) ?: return super.month
            return byteAt.toInt()
        }

    override val day: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(4) ?: return super.day
            return byteAt.toInt()
        }

    override val hour: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(5) ?: return super.hour
            return byteAt.toInt()
        }

    override val minute: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(6) ?: return super.minute
            return byteAt.toInt()
        }

    override val eventGroupNumber: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(7) ?: return super.eventGroupNumber
            return byteAt.toInt()
        }

    override val eventSubGroupNumber: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(8) ?: return super.eventSubGroupNumber
            return byteAt.toInt()
        }

    override val partitionNumber: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(9) ?: return super.partitionNumber
            return byteAt.toInt()
        }

    override val serial1: Byte
        get() {
            return byteArray.getOrNull(10) ?: super.serial1
        }

    override val serial2: Byte
        get() {
            return byteArray.getOrNull(11) ?: super.serial2
        }

    override val serial3: Byte
        get() {
            return byteArray.getOrNull(12) ?: super.serial3
        }

    override val serial4: Byte
        get() {
            return byteArray.getOrNull(13) ?: super.serial4
        }

    override val serial5: Byte
        get() {
            // serial5 and serial6 sit at offsets 34–35, after the module type, source and label
            // fields rather than next to serial4.
            return byteArray.getOrNull(34) ?: super.serial5
        }

    override val serial6: Byte
        get() {
            return byteArray.getOrNull(35) ?: super.serial6
        }

    override val isModuleSerialAlphanumerical: Boolean
        get() {
            // The serial is treated as alphanumeric whenever the record carries a positive M2
            // module type or subtype.
            return isM2Module
        }

    override val labelType: LabelType?
        get() {
            val value: Byte = byteArray.getOrNull(14) ?: return null
            return LabelType.get(value.toInt())
        }

    override val labelByteArray: ByteArray?
        get() {
            if (byteArray.size > 15) {
                // The label takes up to 16 bytes at offsets 15..30. A 20-byte array yields 5 bytes
                // (15..19), and a 40-byte array yields all 16.
                return byteArray.copyOfRange(15, minOf(byteArray.size, 31))
            }
            return null
        }

    override val sourceID: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(31) ?: return super.sourceID
            return byteAt.toInt()
        }

    override val m2ModuleType: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(32) ?: return super.m2ModuleType
            return byteAt.toInt()
        }

    override val m2ModuleSubtype: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(33) ?: return super.m2ModuleSubtype
            return byteAt.toInt()
        }

    override val checksum: Int
        get() {
            val byteAt: Byte = byteArray.getOrNull(36) ?: return super.checksum
            return byteAt.toInt()
        }

    override val panicSource: Int
        get() {
            // Offset 10 is shared with serial1 and armSubtype. The panic source is 1 only when
            // that byte equals 0x01; any other value, or a short array, gives 0.
            val byteAt: Byte = byteArray.getOrNull(10) ?: return 0
            return if (byteAt.toInt() == 0x01) 1 else 0
        }

    private val isM2Module: Boolean
        get() {
            val byte32: Byte? = byteArray.getOrNull(32)
            // True if either byte 32 or byte 33 is positive; for example, 32 = 0 and 33 = 5 gives
            // true. A missing byte counts as not positive. Because bytes are signed, raw values of
            // 0x80 and above also count as not positive.
            if (byte32 == null || byte32.toInt() <= 0) {
                val byte33: Byte? = byteArray.getOrNull(33)
                if (byte33 == null || byte33.toInt() <= 0) {
                    return false
                }
            }
            return true
        }

    override val isWirelessModule: Boolean
        get() {
            return byteArray.size > 11 &&
                    byteArray[10].plus(byteArray[11]) == 0
        }

    override val wirelessModuleSerial: String
        get() {
            // Unlike the other getters this indexes directly, so an array shorter than 14 bytes
            // throws. Masking with 0xFF turns each byte into an unsigned value from 0 to 255.
            val vb0 = byteArray[12].toInt() and 0xFF
            val wireless0 = vb0.toString()
            val vb1 = byteArray[13].toInt() and 0xFF
            val wireless1 = vb1.toString()

            // Add leading zeros if needed
            val paddedWireless0 = wireless0.padStart(3, '0')
            // Each byte becomes exactly three digits, so bytes 7 and 200 give "007200".
            val paddedWireless1 = wireless1.padStart(3, '0')
            return paddedWireless0 + paddedWireless1
        }

    override val armSubtype: Int
        get() {
            // The arm subtype reuses offset 10, the same byte read by serial1 and panicSource.
            val byteAt: Byte = byteArray.getOrNull(10) ?: return super.armSubtype
            return byteAt.toInt()
        }

}
