/*
 * Defines the shared shape of a parsed notification: overridable field getters with defaults, plus
 * derived values built from them. Date parts default to -1 and most other fields to 0 or null.
 * dateString, moduleSerial and getLabel call the getters, so their output depends on which
 * subclass the companion factory picked. Nothing is cached, and every access reads byteArray
 * again.
 */
package com.renvotra.gold.Models.notificationRawData

import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.stringFormat
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.util.HexDump
import timber.log.Timber
import java.util.Locale

/**
 * The array is kept as passed in; subclasses read their fields from it on demand.
 */
abstract class NotificationRawDataParser(val byteArray: ByteArray) {
    open val eventGroupNumber: Int get() = 0
    open val eventSubGroupNumber: Int get() = 0

    open val century: Int get() = -1
    open val day: Int get() = -1
    open val hour: Int get() = -1
    open val minute: Int get() = -1
    open val month: Int get() = -1
    open val second: Int get() = 0
    open val year: Int get() = -1

    open val partitionNumber: Int get() = 0
    open val serial1: Byte get() = 0
    open val serial2: Byte get() = 0
    open val serial3: Byte get() = 0
    open val serial4: Byte get() = 0
    open val isWirelessModule: Boolean get() = false
    open val serial5: Byte get() = 0
    open val serial6: Byte get() = 0
    open val wirelessModuleSerial: String get() = ""
    open val m2ModuleSubtype: Int get() = 0
    open val m2ModuleType: Int get() = 0
    open val sourceID: Int get() = 0
    open val isModuleSerialAlphanumerical: Boolean get() = false

    open val userId: Int get() = -1
    open val eventType: Int get() = -1

    open val armSubtype: Int get() = 0
    open val panicSource: Int get() = 0
    open val labelType: LabelType? get() = null
    open val labelByteArray: ByteArray? get() = null
    open val antiMaskType: Int get() = 0
    open val checksum: Int get() = 0

    val dateString: String
        get() {
            // The full year is century * 100 + year, so century 20 and year 24 with month 3 and
            // day 5 give "2024-03-05T…". With all defaults, the year part becomes -101, and
            // padStart leaves "-1" as is because it already has two characters.
            return "${(century * 100) + year}-${month.toString().padStart(2, '0')}-${
                day.toString().padStart(2, '0')
            }T${hour.toString().padStart(2, '0')}:${
                minute.toString().padStart(2, '0')
            }:${
                second.toString().padStart(2, '0')
            }"
        }

    fun getLabel(decoder: PNLanguageUtilNew): String? {
        val labelByteArray = labelByteArray
        // Decoding the label bytes into text is left to the given decoder. The result is null when
        // the subclass supplies no label bytes.
        return if (labelByteArray != null) decoder.GetString(labelByteArray) else null
    }

    val moduleSerial: String
        get() {
            // The alphanumeric check wins over the wireless check. The four-byte hex form is used
            // only when neither applies.
            return if (isModuleSerialAlphanumerical) {
                listOf(
                    serial1,
                    serial2,
                    serial3,
                    serial4,
                    serial5,
                    serial6
                ).map { it.toInt().toChar() }.joinToString("").trim()
            } else if (isWirelessModule) {
                wirelessModuleSerial
            } else {
                // Formats four bytes as uppercase hex, two digits each, so 0x0A, 0x1B, 0x2C, 0x3D
                // give "0A1B2C3D".
                stringFormat(
                    Locale.US, "%02X%02X%02X%02X",
                    serial1, serial2, serial3, serial4
                )
            }
        }

    fun printMe() {
        val sb = listOf("Class = ${this.javaClass.simpleName}",
            "RAW = ${HexDump.toHexString(byteArray)}",
            "Date = $dateString",
            "EventGroupNumber = $eventGroupNumber",
            "EventSubGroupNumber = $eventSubGroupNumber",
            "PartitionNumber = $partitionNumber",
            "ModuleSerial = $moduleSerial",
            "LabelType = $labelType",
            "Label = ${getLabel(PNLanguageUtilNew(0))}",
            "SourceID = $sourceID",
            "M2ModuleType = $m2ModuleType",
            "M2ModuleSubtype = $m2ModuleSubtype",
            "IsSerialAlphaNum = $isModuleSerialAlphanumerical",
            "UserID = $userId",
            "EventType = $eventType",
            "IsWirelessModule = $isWirelessModule",
        )
        // The whole dump goes out as one error-level log entry, with each field line after the
        // first starting with "*".
        Timber.e(sb.joinToString(separator = " \n*"))
    }

    companion object {
        @JvmStatic
        fun getByPanelType(panelType: String, byteArray: ByteArray): NotificationRawDataParser {
            // The match ignores case and accepts "evo" anywhere in the name. Every other panel
            // type, including an empty string, gets the MgSp parser.
            return if (panelType.contains("evo", true)) {
                NotificationRawDataEvoParser(byteArray)
            } else {
                NotificationRawDataMgSpParser(byteArray)
            }
        }

        @JvmStatic
        fun getFromCustomData(customData: NotificationCustomData): NotificationRawDataParser {
            return getByPanelType(
                customData.panelType ?: "",
                HexDump.hexStringToByteArray(customData.raw)
            )
        }
    }
}
