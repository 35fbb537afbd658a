/*
 * Parses panel read replies into the zone, area and PGM models inherited from PNPanel. processRead
 * dispatches on a 16-bit address: 0x2a stores user id and rights from a login reply, and 0x2c
 * decodes one block of records. 0x2f splits a unified reply into sub-packets, merges consecutive
 * ones that share an id, and hands each merged chunk to the 0x2c decoder. Inside a block, each
 * record carries a size and a type, and each status record moves the target to the next zone, area
 * or PGM, so that item's other records must come before its status. Concrete panels supply the
 * counts and block counters through the abstract methods.
 */
package com.renvotra.neware.managers;

import android.content.Context;
import android.util.Log;

import com.google.common.primitives.Bytes;
import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.ArraysEx;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;
import com.renvotra.neware.panel.PNPanel;

public abstract class PNUNSP_ReadManager extends PNPanel {

    public PNUNSP_ReadManager(String label, Context ctx, PNNeware_BASE neware) {
        super(label, ctx, neware);
    }

    /**
     * The parsers in this class bound their loops by the sizes of zones(), _areas and _pgms rather
     * than by these counts.
     */
    protected abstract int zoneCount();

    protected abstract int areaCount();

    protected abstract int pgmCount();

    protected abstract int moduleCount();

    private Object area;

    /**
     * Accepts only a 10-byte reply. Byte 5 is stored as user id and byte 6 as user rights, even
     * when byte 2, the success flag tested in the return, is nonzero. processRead discards the
     * result.
     */
    private boolean _process_0x002a(byte[] data) {
        Log.d("parsing", "login request");
        if (10 != data.length) return false;
        _userId = data[5];
        _userRights = data[6];

        return 0 == data[2];
    }

    /**
     * Bytes 0 to 2 of the reply come before the sub-packets, and byte 2 is the number of
     * sub-packets. Each sub-packet starts with two length bytes, then a 7-byte header taken from
     * its bytes 1 to 7, so the header overlaps the second length byte. The payload runs from byte
     * 8 to the computed length. The chunk type is read once, from reply byte 5, and applies to
     * every chunk.
     */
    private void _process_0x002f(byte[] originalData) {
        Log.d("parsing", "zone assignment (unified)");
        if (originalData.length < 6) return;
        byte[] data = ArraysEx.copyOfRange(originalData, 3, originalData.length);

        byte currentId;
        byte chunkType;
        int length;
        byte[] arrayToParse, header;

        arrayToParse = new byte[0];
        chunkType = data[2];
        for (int i = 0; i < originalData[2]; i++) {
            if (data.length < 8) break;
            header = ArraysEx.copyOfRange(data, 1, 8);
            // Packet length includes 3 bytes of overhead. For example, a first byte of 0x10 with a
            // zero second byte gives 16 + 3 = 19. The nonzero branch uses the second byte as the
            // high byte of the length.
            length = (data[1] & 0xFF) > 0 ? (data[1] & 0xFF) * 256 + (data[0] & 0xFF) + 3 : (data[0] & 0xFF) + 3;
            // Stops on a length shorter than the 8 leading bytes or longer than what remains, so
            // copyOfRange never reads past the buffer.
            if (length < 1 + header.length || length > data.length) break;
            arrayToParse = Bytes.concat(arrayToParse, ArraysEx.copyOfRange(data, 1 + header.length, length));
            data = ArraysEx.copyOfRange(data, length, data.length);
            // header[5] is sub-packet byte 6, the block id that becomes byte 5 of the chunk and
            // selects zone, PGM or area parsing in _process_0x002c.
            currentId = header[5];
            // Consecutive packets with the same id are merged before being parsed
            if ((0 == data.length) || (currentId != ArraysEx.copyOfRange(data, 1, 8)[5])) {

                // The chunk joins the header of the last merged sub-packet to all merged payloads.
                // For example, two id-0x01 sub-packets with 10 and 12 payload bytes give one chunk
                // of 7 + 22 bytes. Putting the header first lets _process_0x002c find the id at
                // byte 5 and the records from byte 7.
                sendChunkToParser(Bytes.concat(header, arrayToParse), length, chunkType, data);

                // Reset so the next id starts with an empty payload.
                arrayToParse = new byte[0];
            }
        }
    }

    /**
     * Only type 0x2C reaches a parser, and it always starts at index 0, so the first status record
     * in the chunk updates the first zone. Types 0x2A, 0x2D and 0x2F do nothing, and any other
     * type is only logged.
     */
    private void sendChunkToParser(byte[] chunk, int length, int type, byte[] data) {

        switch (type) {
            case 0x2A:
                break;
            case 0x2C:
                _process_0x002c(chunk, 0);
                break;
            case 0x2D:
                break;
            case 0x2F:
                break;
            default:
                Log.e("Error", "_process_0x002f: unknown address = 0x");
                break;
        }
        return;
    }

    /**
     * The value of areaBlockCounter(0) is passed to Area.setLabel, just as zoneBlockCounter with
     * zftLabel is passed to Zone.setLabel.
     */
    protected abstract int areaBlockCounter(int m);

    protected abstract int zoneBlockCounter(int m, ZoneFeature f);

    protected abstract int pgmBlockCounter(int m);

    protected abstract int moduleBlockCounter(int m);


    /**
     * The code in data[0] places the zone: 0 and 1 put it in area 1, 2 in area 2, and 3 in both;
     * other codes only clear the change flags. The zone is disabled when its area is disabled.
     * Codes 1 and 2 enable it when the area is enabled, code 0 never enables it, and code 3
     * enables it when either area is. _areas.get(1) is read, so at least two areas must exist.
     */
    private void _process_zone_area_assignment(byte[] data, int index) {
        Area area_1 = _areas.get(0);
        Area area_2 = _areas.get(1);

        area_1.clearChanges();
        area_2.clearChanges();

        Zone zone = zones().get(index);
        zone.clearChanges();

        switch (data[0]) {
            case 0://No area
                if (null != area_1) {
                    if (!area_1.enabled())
                        zone.enabled(false);

                    if (!area_1.zonesContains(zone)) area_1.zonesAdd(zone, false);
                }
                break;
            case 1:
                if (null != area_1) {
                    if (!area_1.enabled())
                        zone.enabled(false);

                    if (!area_1.zonesContains(zone)) area_1.zonesAdd(zone, false);
                    // The zone is enabled only when the area is enabled.
                    if (area_1.enabled()) zone.enabled(true);
                }
                break;
            case 2:
                if (null != area_2) {
                    if (!area_2.enabled()) zone.enabled(false);

                    if (!area_2.zonesContains(zone)) area_2.zonesAdd(zone, false);
                    if (area_2.enabled()) zone.enabled(true);
                }
                break;
            case 3:
                //All area
                if (null != area_1) {
                    if (null != area_2) {
                        if (!area_1.enabled() && !area_2.enabled())
                            zone.enabled(false);
                        else
                            zone.enabled(true);

                        if (!area_1.zonesContains(zone)) area_1.zonesAdd(zone, false);
                        if (!area_2.zonesContains(zone)) area_2.zonesAdd(zone, false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bit 1 of the first option byte sets bypassable, so 0x02 gives true and 0x01 gives false.
     */
    private void _process_zone_options(byte[] data, int index) {
        Zone zone = zones().get(index);
        try {
            zone.bypassable(processByteReader(data[0], 1) != 0);
        } catch (Exception e) {
            Log.e("Error: index OUT OF RANGE: " + ((index * 3) + 2), "_process_zone_options");
        }
    }

    /**
     * Passes the whole value and the subclass label counter; how the label bytes are decoded is
     * left to Zone.setLabel.
     */
    private void _process_zone_label(byte[] data, int index) {
        Zone zone = zones().get(index);
        zone.setLabel(data, zoneBlockCounter(0, PNPanel.ZoneFeature.zftLabel));
    }

    /**
     * Byte 0 gives tamper (bit 1), open (bit 4) and fire loop (bit 5), and byte 1 gives bypassed
     * (bit 3) and alarm (bit 6); for example, 0x10, 0x40 means open and in alarm only. If the zone
     * or either of the first two areas reports a change, the zone status array is refreshed. Each
     * changed area then pushes its zone list and has its flags cleared.
     */
    private void _process_zone_status(byte[] originalData, int index) {
        if (originalData.length < 2) return;
        Zone zone = zones().get(index);

        zone.inTamper(processByteReader(originalData[0], 1) != 0);
        zone.inFireLoop(processByteReader(originalData[0], 5) != 0);
        zone.open(processByteReader(originalData[0], 4) != 0);
        zone.bypassed(processByteReader(originalData[1], 3) != 0);
        zone.inAlarm(processByteReader(originalData[1], 6) != 0);

        Area area_1 = _areas.get(0);
        Area area_2 = _areas.get(1);

        int numberOfChanges = 0;
        if (zone.hasChanged())
            numberOfChanges++;
        if (area_1.hasChanged() || area_2.hasChanged())
            numberOfChanges++;
        if (numberOfChanges > 0) {
            updateZoneStatusArray(false);

            if (area_1.hasChanged()) {
                area_1.updateZones(false);
                area_1.clearChanges();
            }

            if (area_2.hasChanged()) {
                area_2.updateZones(false);
                area_2.clearChanges();
            }
        }
    }

    /**
     * Byte 5 is the block id and records start at byte 7. The zone parser takes the full array and
     * skips those 7 bytes itself, while the PGM and area parsers receive the shortened copy. The
     * index is the zone to start from and matters only for zones.
     */
    private void _process_0x002c(byte[] originalData, int index) {
        if (originalData.length < 7) return;
        switch (originalData[5]) {
            case 0x01:
                // Zone informations
                process_01_zonesData(originalData, index);
                break;
            case 0x05:
                // PGM informations
                process_05_pgmData(ArraysEx.copyOfRange(originalData, 7, originalData.length), index);
                break;
            case 0x08:
                // Area informations
                process_08_areaData(ArraysEx.copyOfRange(originalData, 7, originalData.length));
                break;
            default:
                break;
        }
    }

    /**
     * An empty value leaves the label as it was, and exceptions from the counter or setLabel are
     * printed and ignored.
     */
    private void _process_area_label(Area area, byte[] data) {
        try {
            int adjustedCounter = areaBlockCounter(0);
            if (data.length > 0) {
                area.setLabel(data, adjustedCounter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first byte is used as the exit delay, together with blockCounterValue(0) from the
     * base panel.
     */
    private void _process_area_delay(Area area, byte[] data) {
        if (data.length == 0) return;
        int blockCounter = blockCounterValue(0);
        area.setExitDelay(data[0], blockCounter);
    }

    /**
     * Enabled comes from bit 0 of the second byte, so a value shorter than two bytes throws, is
     * only printed, and leaves the area as it was.
     */
    private void _process_area_type(Area area, byte[] data) {
        try {
            area.enabled((processByteReader(data[1], 0) != 0 ? true : false));
            area.enabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The area is in alarm when any of byte 0 bits 5 to 7 is set, and the alarm type follows the
     * priority fire (bit 7), then audible (bit 6), then silent (bit 5); 0xE0 gives a fire alarm.
     * Status is 5 when bit 2 is set, otherwise 4 for bit 1, otherwise 2 when bit 0 is clear and
     * area.inAlarm() is false, and 1 in the remaining cases. So 0x04 gives 5 and 0x02 gives 4.
     */
    private void _process_area_status(Area area, byte[] data) {
        try {
            area.clearChanges();

            byte[] originalData = ArraysEx.copyOfRange(data, 0, data.length);
            area.inEntryDelay(2 == originalData[1]);

            area.inAlarm((processByteReader(originalData[0], 5) |
                            processByteReader(originalData[0], 6) |
                            processByteReader(originalData[0], 7)) != 0,
                    (
                            processByteReader(originalData[0], 5)
                                    | processByteReader(originalData[0], 6)
                                    | processByteReader(originalData[0], 7)) != 0);

            // Both the was-in-alarm and alarm-in-memory flags come from byte 1 bit 2.
            area.wasInAlarm(processByteReader(originalData[1], 2) != 0);
            area.alarmInMemory(processByteReader(originalData[1], 2) != 0);
            if (processByteReader(originalData[0], 7) != 0)
                area.alarmType(Area.AlarmType.atFireAlarm);
            else if (processByteReader(originalData[0], 6) != 0)
                area.alarmType(Area.AlarmType.atAudibleAlarm);
            else if (processByteReader(originalData[0], 5) != 0)
                area.alarmType(Area.AlarmType.atSilentAlarm);
            else
                area.alarmType(Area.AlarmType.atUnknown);

            int status;

            if (0 != processByteReader(originalData[0], 2)) {
                status = 5;
            } else {
                if (0 != processByteReader(originalData[0], 1)) {
                    status = 4;
                } else {
                    if ((0 == processByteReader(originalData[0], 0)) && !area.inAlarm()) {
                        status = 2;
                    } else {
                        status = 1;
                    }
                }
            }

            // The status is applied only when byte 1 bits 0 and 1 are both clear, so during entry
            // delay (byte 1 equal to 2) the previous status stays.
            if ((0 == processByteReader(originalData[1], 0))
                    && (0 == processByteReader(originalData[1], 1))) {
                area.status(status, true);
            }

            // Logging reads four bytes; a shorter value throws here, after all the updates above
            // have been applied, and the catch prints it.
            Log.d("unified", "packets_status: "
                    + (int) originalData[0]
                    + " "//
                    + (int) originalData[1]
                    + " "//
                    + (int) originalData[2]
                    + " "//
                    + (int) originalData[3]
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each record has a skipped byte, a size byte and a type byte, one more skipped byte when the
     * type is above 0x7f, and then size value bytes. For example, 00 01 04 1E gives exit delay
     * {0x1E} to the current area. 00 04 C0 00 s0 s1 s2 s3 gives a four-byte status, after which
     * records apply to the next area. Parsing stops on fewer than 3 bytes, a size past the end, or
     * once every area has had a status.
     */
    private void process_08_areaData(byte[] originalData) {
        byte[] value;
        int sizeRead;
        int sizeToRead;
        int type;
        int offset = 0;
        byte[] data;
        int areaIndex = 0;

        data = originalData;
        sizeRead = data.length;

        while (0 != sizeRead) {
            if (data.length < 3) break;
            // Get the size of the information
            offset++;
            sizeToRead = data[offset] & 0xFF;
            sizeRead = data.length;
            if (sizeToRead <= sizeRead) {
                // Read the type value to know what information we read
                offset++;
                type = data[offset] & 0xFF;
                if (type > 0x7f) {
                    // Big data
                    offset += 2;
                } else {
                    offset++;
                }
                if (sizeToRead + offset > data.length) break;
                value = ArraysEx.copyOfRange(data, offset, sizeToRead + (offset));

                data = ArraysEx.copyOfRange(data, sizeToRead + offset, data.length);
                // sizeRead is reloaded from data.length on the next pass, so the loop actually
                // ends through the length checks inside it.
                sizeRead -= (sizeToRead + offset);

                offset = 0;
                if (areaIndex >= _areas.size()) break;
                switch (type) {
                    case 0x04:
                        // Exit delay
                        _process_area_delay(_areas.get(areaIndex), value);
                        break;
                    case 0x05:
                        // Type
                        _process_area_type(_areas.get(areaIndex), value);
                        break;
                    case 0x06:
                        // label
                        _process_area_label(_areas.get(areaIndex), value);
                        break;
                    case 0xc0:
                        // status
                        _process_area_status(_areas.get(areaIndex), value);
                        // Point to the next area
                        areaIndex++;
                        break;
                    default:
                        break;
                }
            } else {
                break;
            }
        }
    }

    /**
     * Uses the same record layout as the area parser, except that a function byte above 0x7f has
     * the next byte added to it. So C1 00 gives 0xC1, a PGM status that moves on to the next PGM,
     * while C1 01 gives 0xC2 and is skipped. Function 06 is a label for the current PGM.
     */
    private void process_05_pgmData(byte[] originalData, int index) {
        byte[] data = originalData;
        byte[] value;
        int displayFunction1;
        int sizeRead = data.length;
        int offset = 0;
        int sizeToRead;
        int pgmIndex = 0;

        while (0 != sizeRead) {
            if (data.length < 3) break;

            // Get number of items
            offset++;
            sizeToRead = data[offset] & 0xFF;

            if (sizeToRead <= data.length) {

                // Display function, extended with the next byte when above 0x7f
                offset++;
                displayFunction1 = data[offset] & 0xFF;
                if (displayFunction1 > 0x7f) {
                    if (offset + 1 >= data.length) break;
                    displayFunction1 += data[offset + 1] & 0xFF;
                }

                if (displayFunction1 > 0x7f) {
                    // Big function
                    offset += 2;
                } else {
                    offset++;
                }
                if (sizeToRead + offset > data.length) break;
                value = ArraysEx.copyOfRange(data, offset, sizeToRead + (offset));

                data = ArraysEx.copyOfRange(data, sizeToRead + (offset), data.length);
                sizeRead = data.length;

                // offset restarts at 0 on the remaining data
                offset = 0;
                if (pgmIndex >= _pgms.size()) break;
                switch (displayFunction1) {
                    case 0xc1:
                        // PGM Status
                        _process_pgm_status(_pgms.get(pgmIndex), value);
                        pgmIndex++;
                        break;
                    case 0x06:
                        // PGM label
                        _process_pgm_label(_pgms.get(pgmIndex), value);
                        break;
                    default:
                        break;
                }
            } else {
                break;
            }
        }
    }

    private void _process_pgm_label(Pgm pgm, byte[] data) {
        pgm.setLabel(data);
    }

    /**
     * Byte 0 is the state; the PGM is checked when the state is zero, and every status record
     * marks it enabled.
     */
    private void _process_pgm_status(Pgm pgm, byte[] data) {
        pgm.state(data[0]);
        pgm.setEnabled(true);
        pgm.setChecked(data[0] == 0);
    }

    /**
     * Skips the 7-byte chunk header, then reads records with the size at byte 1, the type at byte
     * 2, and the value from byte 3, or from byte 4 when the type is above 0x7f. For example, 00 02
     * 09 41 42 is a 2-byte label, and 00 02 C0 00 b0 b1 is a 2-byte status after which zoneIndex
     * moves to the next zone. Parsing stops on fewer than 3 bytes, a bad size, or a zone index
     * outside zones().
     */
    private void process_01_zonesData(byte[] originalData, int zoneIndex) {
        byte[] data;
        // Variable used to keep a new array adjusted to the data we want to analyze
        byte[] dataToAnalyze;
        int sizeRead;
        int sizeToRead;
        int type;
        int totalSizeRead;

        // We could have more than one type of zone packet received
        sizeRead = originalData.length; // We need sizeRead to know when we are done scanning the array that is sent
        data = ArraysEx.copyOfRange(originalData, 7, originalData.length);

        // Stops with zero or one byte left; the first pass compares against the full chunk length,
        // header included.
        while ((0 < sizeRead) && (1 != sizeRead)) {
            if (data.length < 3) break;
            // Get number of items
            sizeToRead = data[1] & 0xFF;
            totalSizeRead = data.length;

            // Rejects a length above the remaining bytes. For example, 21 out of 20 remaining
            // stops parsing.
            if (sizeToRead > totalSizeRead) {
                // Size is bad, leave now
                break;
            }

            // Read the type value to know which information we read
            type = data[2] & 0xFF;
            if (type > 0x7f) {
                // Big data
                sizeToRead += 4;
            } else {
                // sizeToRead now covers the whole record with its 3 or 4 leading bytes, so it is
                // both the end of the value and the amount to drop from data.
                sizeToRead += 3;
            }
            if (sizeToRead > totalSizeRead) break;

            // Split the data with the correct size
            dataToAnalyze = ArraysEx.copyOfRange(data, (type > 0x7f ? 4 : 3), //
                    sizeToRead);

            // Recalculate the entire array
            data = ArraysEx.copyOfRange(data, sizeToRead, data.length);

            // Recalculate the sizeRead to know when the entire array is scanned
            sizeRead = totalSizeRead - sizeToRead;

            if (zoneIndex < 0 || zoneIndex >= zones().size()) break;

            switch (type) {
                case 0x02:
                    // Area assignation
                    if (dataToAnalyze.length > 0) {
                        _process_zone_area_assignment(dataToAnalyze, zoneIndex);
                    }
                    break;
                case 0x03:
                    // Options
                    if (dataToAnalyze.length > 0) {
                        _process_zone_options(dataToAnalyze, zoneIndex);
                    }
                    break;
                case 0x09:
                    // Label
                    if (dataToAnalyze.length > 0) {
                        _process_zone_label(dataToAnalyze, zoneIndex);
                    }
                    break;
                case 0xc0:
                    // Status
                    if (dataToAnalyze.length > 0) {
                        _process_zone_status(dataToAnalyze, zoneIndex);
                    }
                    // Point to the next zone
                    zoneIndex++;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Masking to 16 unsigned bits lets addresses with the top bit set, which a short holds as
     * negative, still match their cases. The login result is discarded, and 0x2d is accepted but
     * does nothing.
     */
    public void processRead(short address, byte[] buffer) {
        switch (address & 0xFFFF) {
            case 0x002a:
                _process_0x002a(buffer);
                break;
            case 0x002c:
                // Byte 3 is the starting zone index, read as an unsigned byte so values of 0x80
                // and above stay positive.
                if (buffer.length > 3) _process_0x002c(buffer, buffer[3] & 0xFF);
                break;
            case 0x002d:
                break;
            case 0x002f:
                _process_0x002f(buffer);
                break;
            default:
                Log.e("Error", "processRead: unknown address = 0x" + Integer.toHexString(address & 0xFFFF));
                break;
        }
    }

    /**
     * Returns the masked bit value rather than 0 or 1: 0x20 with index 5 gives 32, so callers
     * compare against 0. The byte is sign-extended first, but the mask keeps only the chosen bit,
     * so (byte) 0x80 with index 7 gives 128.
     */
    public static int processByteReader(byte data, int index) {
        return (data & (1 << index));
    }
}
