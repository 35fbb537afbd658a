/*
 * Reads an event notification from fixed offsets in the raw array: date and time at 4–9 with
 * seconds at 35, event codes and user at 10–13, serial at 14–17, event type at 18, label at 19–34
 * and checksum at 36. Each getter falls back to the base class value when its byte is missing.
 * Bytes 12 and 13 each feed more than one getter.
 */
package com.renvotra.gold.Models.notificationRawData

class NotificationRawDataEvoParser(byteArray: ByteArray) : NotificationRawDataParser(byteArray) {

    override val century: Int
        get() = byteArray.getOrNull(4)?.toInt() ?: super.century

    override val year: Int
        get() = byteArray.getOrNull(5)?.toInt() ?: super.year

    override val month: Int
        get() = byteArray.getOrNull(6)?.toInt() ?: super.month

    override val day: Int
        get() = byteArray.getOrNull(7)?.toInt() ?: super.day

    override val hour: Int
        get() = byteArray.getOrNull(8)?.toInt() ?: super.hour

    override val minute: Int
        get() = byteArray.getOrNull(9)?.toInt() ?: super.minute

    override val second: Int
        get() = byteArray.getOrNull(35)?.toInt() ?: super.second

    override val eventGroupNumber: Int
        get() = byteArray.getOrNull(10)?.toInt() ?: super.eventGroupNumber

    override val partitionNumber: Int
        get() = byteArray.getOrNull(11)?.toInt() ?: super.partitionNumber

    override val eventSubGroupNumber: Int
        get() = byteArray.getOrNull(12)?.toInt() ?: super.eventSubGroupNumber

    override val userId: Int
        get() = byteArray.getOrNull(13)?.toInt() ?: super.userId

    override val serial1: Byte
        get() = byteArray.getOrNull(14) ?: super.serial1

    override val serial2: Byte
        get() = byteArray.getOrNull(15) ?: super.serial2

    override val serial3: Byte
        get() = byteArray.getOrNull(16) ?: super.serial3

    override val serial4: Byte
        get() = byteArray.getOrNull(17) ?: super.serial4

    override val eventType: Int
        get() = byteArray.getOrNull(18)?.toInt() ?: super.eventType

    override val labelByteArray: ByteArray?
        get() = if (byteArray.size > 19) byteArray.copyOfRange(19, byteArray.size.coerceAtMost(35)) else null

    override val checksum: Int
        get() = byteArray.getOrNull(36)?.toInt() ?: super.checksum

    /**
     * This getter never defers to the base class: a byte of 1 gives 1, and any other value or a
     * missing byte gives 0.
     */
    override val panicSource: Int
        get() = byteArray.getOrNull(13)?.let { if (it.toInt() == 1) 1 else 0 } ?: 0

    private val isM2Module: Boolean
        get() = false

    override val isModuleSerialAlphanumerical: Boolean
        get() = isM2Module

    /**
     * Compares the signed sum of bytes 14 and 15 with zero, so both 0 and 0, and 1 and -1, count
     * as wireless.
     */
    override val isWirelessModule: Boolean
        get() = byteArray.size > 15 && (byteArray[14] + byteArray[15]) == 0

    override val wirelessModuleSerial: String
        get() {
            // Reads bytes 16 and 17 without a size check, so the array must hold at least 18
            // bytes. The masks give 0..255, and padding turns 7 and 200 into "007200".
            val serialPrefix = (byteArray[16].toInt() and 0xFF).toString()
            val serialSuffix = (byteArray[17].toInt() and 0xFF).toString()
            return serialPrefix.padStart(3, '0') + serialSuffix.padStart(3, '0')
        }

    override val antiMaskType: Int
        get() = byteArray.getOrNull(13)?.toInt() ?: super.antiMaskType

    override val armSubtype: Int
        get() = byteArray.getOrNull(12)?.toInt() ?: super.armSubtype

    override val m2ModuleSubtype: Int
        get() = 0

    override val m2ModuleType: Int
        get() = 0
}
