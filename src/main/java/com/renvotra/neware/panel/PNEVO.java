/*
 * Drives an EVO panel through its module connection. The constructor builds model objects for the
 * areas, zones, PGMs, users, doors and modules, and prepares a login frame followed by status
 * reads. readSystemStatus bundles read frames into length-prefixed multi-command items and sends
 * them through the module's genericMultiread. processCommand then routes each reply by memory type
 * and address into the Area, Zone, Pgm, DoorModel, user and trouble state. Zone assignment and
 * labels are read on the first successful poll only, and each poll after that reads the status
 * pages. Control methods build 0x40 action or 0x60 write frames and send them with one combined
 * result callback.
 */
package com.renvotra.neware.panel;

import android.content.Context;
import android.util.Log;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.IInfo;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.ArraysEx;
import com.renvotra.neware.model.DoorModel;
import com.renvotra.neware.model.PanelModule;
import com.renvotra.neware.model.PanelUsersModel;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * EVO panels. Reads and writes address the panel memory by 24-bit address: RAM by 64-byte page,
 * EEPROM by byte. Every frame ends with a checksum (PNPanel.checksum) over the bytes before it.
 * <ul>
 * <li>Read (0x50, 8 bytes): [2] 0x80 for RAM (0x40 when sent on its own), [3..5] address,
 * [6] length. Reply (0x52): the same [2..5], the data from [6], then the checksum.</li>
 * <li>Write (0x60): [1] frame length, [2] flags, [3..5] address, [6] length, data from [7].</li>
 * <li>Action (0x40): [1] frame length, [2] 0x80 areas (one nibble an area from [6]), 0x81 zone
 * bypass (one bit a zone from [6]), 0x86 PGMs (one bit a PGM from [6]), 0x82 doors.</li>
 * <li>Users (0x90 write one user, 0x91 read four): code in BCD, see userCodeToBCD.</li>
 * </ul>
 * RAM pages: 0x01 troubles, 0x02 and 0x03 area status (area n at linear offset 32 + 6n), 0x04
 * zone open and tamper bits, 0x05 zone bypass and alarm bits, 0x06 zone alarm-in-memory and fire
 * bits, 0x09 zone low battery and supervision bits, 0x0B system flags then PGM status, 0x33
 * doors, 0x39 and 0x3A PGM status (four bytes a PGM). EEPROM: zone areas at 0x0200 (one bit an
 * area, 0 = zone off), labels of 16 bytes for zones at 0x0430, areas at 0x3A00, doors at 0x3C00,
 * users at getUsersLabelAddress2(), PGMs at getPgmEeproAddress(), door options at 0x33BC.
 */
public class PNEVO extends PNPanel implements IPanel, IInfo {

    /**
     * Written to byte [2] of a 0x40 action frame. The code decides how the mask from [6] is read.
     */
    public static final int ACTION_AREA = 0x80;
    public static final int ACTION_ZONE_BYPASS = 0x81;
    public static final int ACTION_DOOR = 0x82;
    public static final int ACTION_PGM = 0x86;

    /**
     * One arming code fills one nibble of the area mask. armCode maps any AreaAction not listed
     * there to DISARM.
     */
    public static final int ARM_FULL = 2;
    public static final int ARM_STAY = 3;
    public static final int ARM_SLEEP = 4;
    public static final int ARM_FORCE = 5;
    public static final int DISARM = 6;

    /**
     * Areas, zones and doors use 16-byte label slots from their base address, so item n sits at
     * base + 16n. For example, the label of zone 3 is at 0x0430 + 48 = 0x0460.
     */
    static final int ZONE_AREAS_ADDRESS = 0x0200;
    static final int ZONE_LABELS_ADDRESS = 0x0430;
    static final int AREA_LABELS_ADDRESS = 0x3A00;
    static final int DOOR_LABELS_ADDRESS = 0x3C00;
    /**
     * Door options take four bytes a door. processEeprom reads bit 0 of the first byte as the
     * enabled flag.
     */
    static final int DOOR_OPTIONS_ADDRESS = 0x33BC;

    /**
     * User indexes of the pending 0x91 reads, four a read, in the order they were sent.
     */
    public List<Integer> _evoUsersIndexsToRead = new ArrayList<>();

    /**
     * 0 lets the next poll read the status; set while a read is under way.
     */
    public int _monitoringReadStatus;

    /**
     * Private and only ever set to true, so configuration is read once for the life of this
     * object. A failed first read leaves it false, and the next poll retries.
     */
    private boolean _configurationRead;

    /**
     * The panel language is set first so that labels decode correctly. The config must be loaded
     * before the Area loop because Area's constructor looks up _config.areas by index.
     */
    public PNEVO(String serialNo, Context context, PNNeware_BASE module) {
        super(serialNo, context, module);
        initPanelLanguage();
        _config = PNConfig_Loader.Load(this, configFileName(), context);
        for (int i = 0; i < areaCount(); i++) {
            _areas.add(new Area(this, i, AREA_LABELS_ADDRESS + i * 16));
        }
        for (int i = 0; i < zoneCount(); i++) {
            _zones.add(new Zone(this, i, ZONE_LABELS_ADDRESS + i * 16));
        }
        for (int i = 0; i < pgmCount(); i++) {
            // PGM records sit 32 bytes apart from 0x7000. The zone assignment and fail delay
            // addresses are fixed offsets into each record.
            Pgm pgm = new Pgm(this, i, getPgmEeproAddress(i), false);
            pgm.setZoneAssignedEepromAddress(getPgmZoneAssignmentFromEepromAddress(i));
            pgm.setZoneFailDelayAddress(getPgmZoneAssignmentFailDelay(i));
            _pgms.add(pgm);
        }
        for (int i = 0; i < usersCount(); i++) {
            _users.add(new PanelUsersModel(this, i, getUsersLabelAddress2() + i * 16));
        }
        for (int i = 0; i < doorCount(); i++) {
            _doors.add(new DoorModel(this, i, DOOR_LABELS_ADDRESS + i * 16));
        }
        for (int i = 0; i < moduleCount(); i++) {
            // Modules get label address 0. This class reads no module labels.
            _modules.add(new PanelModule(this, i, 0));
        }
        // _mc keeps the login frame with the first status reads appended, prepared now so it is
        // ready when the connection opens.
        _mc = prepareConnectToPanel();
    }

    // ---- frames ----

    /**
     * Read of len bytes; for RAM the address is the page number.
     */
    public static ByteArrayOutputStream prepare_EVO_5_(int address, int len, boolean ram, boolean single) {
        // For example, prepare_EVO_5_(0x02, 0x40, true, false) gives 50 08 80 00 00 02 40 followed
        // by the checksum of those seven bytes.
        byte[] cmd = new byte[8];
        cmd[0] = 0x50;
        cmd[1] = 0x08;
        // The two flags are ORed together, so a single RAM read carries 0xC0 and an EEPROM read in
        // a multi-command carries 0x00.
        cmd[2] = (byte) ((ram ? 0x80 : 0x00) | (single ? 0x40 : 0x00));
        cmd[3] = (byte) ((address >> 16) & 0xFF);
        cmd[4] = (byte) ((address >> 8) & 0xFF);
        cmd[5] = (byte) (address & 0xFF);
        cmd[6] = (byte) len;
        cmd[7] = checksum(cmd, 7);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(cmd, 0, cmd.length);
        return bos;
    }

    public static ByteArrayOutputStream prepare_EVO_6_(int address, boolean ram, byte[] data) {
        // There are seven header bytes plus the checksum. The length byte [1] keeps only the low 8
        // bits, so the frame must stay within 255 bytes, which leaves at most 247 data bytes.
        byte[] cmd = new byte[8 + data.length];
        cmd[0] = 0x60;
        cmd[1] = (byte) cmd.length;
        cmd[2] = (byte) (ram ? 0x80 : 0x00);
        cmd[3] = (byte) ((address >> 16) & 0xFF);
        cmd[4] = (byte) ((address >> 8) & 0xFF);
        cmd[5] = (byte) (address & 0xFF);
        cmd[6] = (byte) data.length;
        System.arraycopy(data, 0, cmd, 7, data.length);
        // The checksum goes in the last byte and covers every byte before it, data included.
        cmd[cmd.length - 1] = checksum(cmd, cmd.length - 1);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(cmd, 0, cmd.length);
        return bos;
    }

    /**
     * One item of a multi-command: the length byte (counting itself) and the frame.
     */
    public static ByteArrayOutputStream appendCommand(byte[] cmd) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so a frame must be at most
        // 254 bytes. An 8-byte read becomes 09 followed by the frame, and sendControlCommandEx
        // steps through items by this byte.
        bos.write(cmd.length + 1);
        bos.write(cmd, 0, cmd.length);
        return bos;
    }

    public static ByteArrayOutputStream appendCommand(ByteArrayOutputStream cmd) {
        return appendCommand(cmd.toByteArray());
    }

    public static ByteArrayOutputStream _prepare_EVO_Read_Area1To6Status(boolean single) {
        // Page 0x02 holds bytes 0 to 63 of the linear area block. With four areas at offsets 32,
        // 38, 44 and 50, every area is in this page.
        return prepare_EVO_5_(0x02, 0x40, true, single);
    }

    public static ByteArrayOutputStream _prepare_EVO_Read_Area6To8Status(boolean single) {
        return prepare_EVO_5_(0x03, 0x40, true, single);
    }

    /**
     * Arming again during the exit delay arms at once; EVO panels accept it for areas that have
     * an exit delay.
     */
    public static boolean supportsSkipArmingDelay(Area area) {
        // Returns false for null, for an area of another panel type, and for an area whose exit
        // delay and special exit delay are both 0.
        return area != null && area.getPanel() instanceof PNEVO && (area.exitDelay() > 0 || area.specialExitDelay() > 0);
    }

    /**
     * Four users from startIndex.
     */
    public ByteArrayOutputStream prepare_EVO_91_(int startIndex) {
        // For example, startIndex 8 gives 91 05 00 08 and a checksum. The index is big-endian
        // across [2] and [3].
        byte[] cmd = new byte[5];
        cmd[0] = (byte) 0x91;
        cmd[1] = 0x05;
        cmd[2] = (byte) ((startIndex >> 8) & 0xFF);
        cmd[3] = (byte) (startIndex & 0xFF);
        cmd[4] = checksum(cmd, 4);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(cmd, 0, cmd.length);
        return bos;
    }

    private ByteArrayOutputStream prepare_EVO_90_(int userIndex, String userCode) {
        byte[] cmd = new byte[8];
        cmd[0] = (byte) 0x90;
        cmd[1] = 0x08;
        cmd[2] = (byte) ((userIndex >> 8) & 0xFF);
        cmd[3] = (byte) (userIndex & 0xFF);
        // Copies the first three BCD bytes into [4..6], so userCodeToBCD must return at least
        // three bytes.
        System.arraycopy(userCodeToBCD(userCode, false), 0, cmd, 4, 3);
        cmd[7] = checksum(cmd, 7);
        // Comes back already wrapped as an item, so callers pass its bytes straight to
        // sendControlCommandEx with no second wrap.
        return appendCommand(cmd);
    }

    /**
     * A ready multi-command item that writes the user's code.
     */
    public ByteArrayOutputStream prepare_EVO_90_WriteUserCode_userStartIndex(int userIndex, String userCode) {
        // A null code is sent as an empty string, which produces the same frame as deleting the
        // user.
        return prepare_EVO_90_(userIndex, userCode == null ? "" : userCode);
    }

    /**
     * A ready multi-command item that clears the user's code.
     */
    public ByteArrayOutputStream prepare_EVO_90_deleteUser_userStartIndex(int userIndex) {
        return prepare_EVO_90_(userIndex, "");
    }

    private byte[] prepareAction(int action, byte[] mask, int value) {
        // The frame has a header in [0..5] with [3..5] left zero, the mask from [6], then the
        // value, then the user id, zero padding, and the checksum last. A 4-byte mask gives 19
        // bytes: value at [10], user id at [11] and [12], checksum at [18].
        byte[] cmd = new byte[15 + mask.length];
        cmd[0] = 0x40;
        cmd[1] = (byte) cmd.length;
        cmd[2] = (byte) action;
        System.arraycopy(mask, 0, cmd, 6, mask.length);
        cmd[6 + mask.length] = (byte) value;
        // The user id is little-endian, low byte first, unlike the big-endian addresses of the
        // read and write frames.
        cmd[7 + mask.length] = (byte) (_userId & 0xFF);
        cmd[8 + mask.length] = (byte) ((_userId >> 8) & 0xFF);
        cmd[cmd.length - 1] = checksum(cmd, cmd.length - 1);
        return cmd;
    }

    /**
     * Negative indexes and indexes past the mask are dropped without error. For example, index 10
     * in a 4-byte mask sets bit 2 of byte 1, which is 0x04.
     */
    private static byte[] bitMask(int bytes, int[] indexes) {
        byte[] mask = new byte[bytes];
        for (int i : indexes) {
            if (i >= 0 && i / 8 < bytes) {
                mask[i / 8] |= (byte) (1 << (i % 8));
            }
        }
        return mask;
    }

    /**
     * Door command for the doors given; status 1 lock, 2 unlock steady, 3 unlock for the preset
     * time. A ready multi-command item.
     */
    byte[] prepare_EVO_4_Door_(DoorModel[] doors, int status) {
        // Returns null without sending anything. sendControlCommandEx then reports the failure to
        // the error callbacks.
        if (doors == null || doors.length == 0) {
            Log.e("Error", "EVO_4_Door_: Invalid door array");
            return null;
        }
        int[] indexes = new int[doors.length];
        for (int i = 0; i < doors.length; i++) {
            indexes[i] = doors[i].index();
        }
        // Four mask bytes cover doors 0 to 31, and the status is the value byte.
        return appendCommand(prepareAction(ACTION_DOOR, bitMask(4, indexes), status)).toByteArray();
    }

    /**
     * The login frame with the site's user code, then the reads answered with the connection.
     */
    byte[] prepareConnectToPanel() {
        // The login frame has 0x5F and 0x20 at the start, the BCD user code at [4..6], 0x02 at
        // [33], the checksum at [36], and zeros elsewhere. With no module or site the code is an
        // empty string.
        byte[] login = new byte[37];
        login[0] = (byte) 0x5F;
        login[1] = (byte) 0x20;
        String code = _module != null && _module._site != null ? _module._site.getUserCode() : "";
        System.arraycopy(userCodeToBCD(code, false), 0, login, 4, 3);
        login[33] = 0x02;
        login[36] = checksum(login, 36);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(login, 0, login.length);
        // The status reads are added as length-prefixed items after the login frame. If building
        // them throws, only the login frame is returned.
        try {
            prepare_EVO_Read_SystemAndZoneStatus().writeTo(bos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    // ---- reads ----

    ByteArrayOutputStream prepare_EVO_Read_ZoneAssignment() throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads 0x40 + 0x10 = 80 bytes from 0x0200, one byte a zone. The first reply alone covers
        // all 48 zones.
        appendCommand(prepare_EVO_5_(ZONE_AREAS_ADDRESS, 0x40, false, false)).writeTo(bos);
        appendCommand(prepare_EVO_5_(ZONE_AREAS_ADDRESS + 0x40, 0x10, false, false)).writeTo(bos);
        return bos;
    }

    ByteArrayOutputStream prepare_EVO_Read_SystemAndZoneStatus() throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Troubles, the two area pages, then zone open and tamper. The same block follows the
        // login frame.
        appendCommand(prepare_EVO_5_(0x01, 0x40, true, false)).writeTo(bos);
        appendCommand(_prepare_EVO_Read_Area1To6Status(false)).writeTo(bos);
        appendCommand(_prepare_EVO_Read_Area6To8Status(false)).writeTo(bos);
        appendCommand(prepare_EVO_5_(0x04, 0x40, true, false)).writeTo(bos);
        return bos;
    }

    ByteArrayOutputStream prepare_EVO_Read_ZoneFlags() throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        appendCommand(prepare_EVO_5_(0x05, 0x40, true, false)).writeTo(bos);
        appendCommand(prepare_EVO_5_(0x06, 0x40, true, false)).writeTo(bos);
        return bos;
    }

    /**
     * Protected and empty here, so a poll adds no module trouble frames unless a subclass
     * overrides it.
     */
    protected ByteArrayOutputStream prepare_EVO_Read_ModuleTroubles() throws Exception {
        return new ByteArrayOutputStream();
    }

    ByteArrayOutputStream prepare_EVO_Read_PGMStatus() throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        appendCommand(prepare_EVO_5_(0x0B, 0x40, true, false)).writeTo(bos);
        return bos;
    }

    ByteArrayOutputStream _prepare_EVO_Read_DoorEnabled() throws Exception {
        return new ByteArrayOutputStream();
    }

    ByteArrayOutputStream prepare_EVO_Read_Labels() throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // One 64-byte read holds four 16-byte labels, so the loop steps by four. The four areas
        // need a single read at 0x3A00.
        for (int i = 0; i < areaCount(); i += 4) {
            appendCommand(prepare_EVO_5_(AREA_LABELS_ADDRESS + i * 16, 0x40, false, false)).writeTo(bos);
        }
        // Zones are read in groups of four, and a group is read only when its first zone is
        // enabled. zone.enabled comes from the zone assignment reply, which is why labels are read
        // after it.
        for (Zone zone : _zones) {
            if (zone.enabled() && zone.index() % 4 == 0) {
                appendCommand(prepare_EVO_5_(zone.labelEepromAddress(), 0x40, false, false)).writeTo(bos);
            }
        }
        // With doorCount 0 this loop adds nothing.
        for (int i = 0; i < doorCount(); i += 4) {
            appendCommand(prepare_EVO_5_(DOOR_LABELS_ADDRESS + i * 16, 0x40, false, false)).writeTo(bos);
        }
        return bos;
    }

    /**
     * Zone assignment, labels and doors once, then the status of every poll.
     */
    @Override
    public boolean readSystemStatus() {
        try {
            if (!_configurationRead) {
                // Runs first because the label reads depend on the enabled state of each zone,
                // which this reply sets. Door enable reads are appended to the same multi-command.
                ByteArrayOutputStream assignment = prepare_EVO_Read_ZoneAssignment();
                _prepare_EVO_Read_DoorEnabled().writeTo(assignment);
                if (!_module.genericMultiread(assignment.toByteArray(), null, null)) {
                    _error = _module._error;
                    return false;
                }
                ByteArrayOutputStream labels = prepare_EVO_Read_Labels();
                // An empty label stream is not sent at all, for example when every first zone of a
                // group is off.
                if (labels.size() > 0 && !_module.genericMultiread(labels.toByteArray(), null, null)) {
                    _error = _module._error;
                    return false;
                }
                _configurationRead = true;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            prepare_EVO_Read_SystemAndZoneStatus().writeTo(bos);
            prepare_EVO_Read_ZoneFlags().writeTo(bos);
            prepare_EVO_Read_ModuleTroubles().writeTo(bos);
            prepare_EVO_Read_PGMStatus().writeTo(bos);
            // Marks a read as running so pollStatusNow starts no second one. It is cleared after
            // genericMultiread returns, whether the read worked or not.
            _monitoringReadStatus = 1;
            boolean read = _module.genericMultiread(bos.toByteArray(), null, null);
            _monitoringReadStatus = 0;
            if (!read) {
                _error = _module._error;
                return false;
            }
            // By this point each reply has passed through processCommand and set flags. Each area
            // and door then sends one notification covering every change of this poll.
            updateZoneStatusArray(false);
            for (Area area : _areas) {
                area.notifyObserversIfChanged("readSystemStatus");
            }
            for (DoorModel door : _doors) {
                door.notifyObserversIfChanged("readSystemStatus");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the status now, off the caller's thread.
     */
    public void pollStatusNow() {
        // Skips the request while a status read is marked as running. Otherwise the read goes to
        // _threadPool, so the caller does not block on the connection.
        if (_monitoringReadStatus != 0) {
            return;
        }
        _threadPool.execute(new Runnable() {
            @Override
            public void run() {
                readSystemStatus();
            }
        });
    }

    // ---- replies ----

    @Override
    public void processCommand(byte[] reply, TAction<String> ok, TAction<String> err) {
        // Replies shorter than seven bytes are not parsed here but are still passed to the base
        // class.
        if (reply != null && reply.length >= 7) {
            // Only the high nibble is compared, so a 0x52 read reply is handled as 0x50. User
            // replies are matched on the whole byte 0x91.
            int command = reply[0] & 0xF0;
            try {
                if (command == 0x50) {
                    int address = ((reply[3] & 0xFF) << 16) | ((reply[4] & 0xFF) << 8) | (reply[5] & 0xFF);
                    // The data runs from [6] up to the byte before the checksum.
                    byte[] data = ArraysEx.copyOfRange(reply, 6, reply.length - 1);
                    // Bit 7 of [2] marks RAM. The address is then the page number that processRam
                    // switches on.
                    if ((reply[2] & 0x80) != 0) {
                        processRam(address, data);
                    } else {
                        processEeprom(address, data);
                    }
                } else if ((reply[0] & 0xFF) == 0x91) {
                    // User data starts at [4] and excludes the final checksum byte.
                    _process_users(ArraysEx.copyOfRange(reply, 4, reply.length - 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Always called, even after a parse error, so the base class still sees every reply.
        super.processCommand(reply, ok, err);
    }

    /**
     * Blocks read outside a multi-command are EEPROM blocks.
     */
    @Override
    public void processRead(short address, byte[] data) {
        // The short is masked to 16 bits, so a negative value maps to 0x8000 to 0xFFFF. Addresses
        // above 0xFFFF, such as the user labels at 0x10000, cannot arrive through this path.
        processEeprom(address & 0xFFFF, data);
    }

    void processRam(int page, byte[] data) {
        switch (page) {
            case 0x01:
                _process_troubles(data);
                break;
            case 0x02:
                _process_areaStatus(0, data);
                break;
            case 0x03:
                // Page 0x03 continues the linear area block, so its bytes are shifted by the 64
                // bytes of page 0x02.
                _process_areaStatus(64, data);
                break;
            case 0x04:
                _process_zoneBits(data, 0);
                break;
            case 0x05:
                _process_zoneBits(data, 1);
                break;
            case 0x06:
                _process_zoneBits(data, 2);
                break;
            case 0x09:
                _process_zoneBits(data, 3);
                break;
            case 0x0B:
                _process_0x800b(data);
                break;
            case 0x33:
                _process_doorStatus(data);
                break;
            case 0x39:
                _process_pgmStatus(0, data);
                break;
            case 0x3A:
                _process_pgmStatus(16, data);
                break;
            default:
                break;
        }
    }

    void processEeprom(int address, byte[] data) {
        // The ranges are tested in order. An address that matches none of them is tested against
        // the label, zone assignment and fail delay addresses of every PGM.
        if (address >= ZONE_AREAS_ADDRESS && address < ZONE_AREAS_ADDRESS + zoneCount()) {
            _process_zoneAreas(address - ZONE_AREAS_ADDRESS, data);
        } else if (address >= ZONE_LABELS_ADDRESS && address < ZONE_LABELS_ADDRESS + 16 * zoneCount()) {
            // Only complete 16-byte slices are used, and a trailing partial slice is ignored. For
            // example, 64 bytes read at 0x0430 set the labels of zones 0 to 3.
            for (int i = 0; i + 16 <= data.length; i += 16) {
                int index = (address - ZONE_LABELS_ADDRESS + i) / 16;
                if (index < _zones.size()) {
                    _zones.get(index).setLabel(ArraysEx.copyOfRange(data, i, i + 16), zoneBlockCounter(0, ZoneFeature.zftLabel));
                }
            }
        } else if (address >= AREA_LABELS_ADDRESS && address < AREA_LABELS_ADDRESS + 16 * areaCount()) {
            for (int i = 0; i + 16 <= data.length; i += 16) {
                int index = (address - AREA_LABELS_ADDRESS + i) / 16;
                if (index < _areas.size()) {
                    _areas.get(index).setLabel(ArraysEx.copyOfRange(data, i, i + 16), areaBlockCounter(0));
                }
            }
        } else if (address >= DOOR_LABELS_ADDRESS && address < DOOR_LABELS_ADDRESS + 16 * doorCount()) {
            for (int i = 0; i + 16 <= data.length; i += 16) {
                int index = (address - DOOR_LABELS_ADDRESS + i) / 16;
                if (index < _doors.size()) {
                    // Door labels are stored with block counter 0.
                    _doors.get(index).setLabel(ArraysEx.copyOfRange(data, i, i + 16), 0);
                }
            }
        } else if (address >= DOOR_OPTIONS_ADDRESS && address < DOOR_OPTIONS_ADDRESS + 4 * doorCount()) {
            // Four bytes a door, so a 64-byte reply could cover 16 doors. Indexes past the door
            // list are skipped.
            for (int i = 0; i + 4 <= data.length; i += 4) {
                int index = (address - DOOR_OPTIONS_ADDRESS + i) / 4;
                if (index < _doors.size()) {
                    _doors.get(index).setEnabled((data[i] & 0x01) != 0);
                }
            }
        } else if (address >= getUsersLabelAddress2() && address < getUsersLabelAddress2() + 16 * usersCount()) {
            for (int i = 0; i + 16 <= data.length; i += 16) {
                int index = (address - getUsersLabelAddress2() + i) / 16;
                if (index < _users.size()) {
                    _users.get(index).setUserLabel(ArraysEx.copyOfRange(data, i, i + 16), userBlockCounter(0));
                }
            }
        } else {
            for (Pgm pgm : _pgms) {
                // This is the PGM record's offset inside the reply. For example, 64 bytes read at
                // 0x7000 give offset 0 for PGM 0 and 32 for PGM 1, while PGM 2 at 0x7040 falls
                // outside the data.
                int label = pgm.labelEepromAddress() - address;
                if (label >= 0 && label + 16 <= data.length) {
                    pgm.setLabel(ArraysEx.copyOfRange(data, label, label + 16), pgmBlockCounter(pgm.index()));
                    // A whole 32-byte record is needed for the trailing fields: [30] is the delay
                    // and [31] is the option byte, whose bit 0 enables the timer.
                    if (label + 32 <= data.length) {
                        pgm.delay(data[label + 30] & 0xFF);
                        pgm.setOptionByte(data[label + 31]);
                        pgm.setTimerEnabled((data[label + 31] & 0x01) != 0);
                    }
                }
                // The byte at PGM base + 5 is a 1-based zone number, so 3 selects _zones index 2.
                // Zero or a number past the zone list assigns no zone, but any nonzero value still
                // sets the zone status.
                if (address == pgm.getZoneAssignedEepromAddress() && data.length >= 1) {
                    int zone = data[0] & 0xFF;
                    pgm.setAssignedZone(zone > 0 && zone <= _zones.size() ? _zones.get(zone - 1) : null);
                    pgm.setPgmZoneStatus(zone > 0);
                }
                if (address == pgm.getZoneFailDelayAddress() && data.length >= 2) {
                    // The first byte counts 60 units of the second. For example, 2 and 30 give
                    // 150.
                    pgm.setZoneTimer((data[0] & 0xFF) * 60 + (data[1] & 0xFF));
                }
            }
        }
    }

    /**
     * The trouble bytes share the layout of the MG/SP trouble block: [0] global, [1]
     * supervision and communication, [2] power, [3] bell, [4] communication.
     */
    void _process_troubles(byte[] data) {
        // A reply shorter than five bytes leaves every trouble flag as it was.
        if (data.length < 5) {
            return;
        }
        _globalTrouble.zonesInLowBattery = (data[0] & 0x01) != 0;
        _globalTrouble.power = (data[0] & 0x02) != 0;
        _globalTrouble.bell = (data[0] & 0x04) != 0;
        _globalTrouble.communication = (data[0] & 0x08) != 0;
        _globalTrouble.zonesInTamper = (data[0] & 0x10) != 0;
        _globalTrouble.modulesInTamper = (data[0] & 0x20) != 0;
        _globalTrouble.fireLoop = (data[0] & 0x40) != 0;
        _globalTrouble.time = (data[0] & 0x80) != 0;
        // The time-lost trouble follows the global time bit.
        _timeTrouble.timeLost = _globalTrouble.time;
        _globalTrouble.wirelessSupervisionLost = (data[1] & 0x01) != 0;
        _globalTrouble.moduleSuperVisionLost = (data[1] & 0x02) != 0;
        _communicationTrouble.gsmNoService = (data[1] & 0x40) != 0;
        _supervisionTrouble.wireless.rfJamming = (data[1] & 0x80) != 0;
        _powerTrouble.lowOrNoBattery = (data[2] & 0x01) != 0;
        _powerTrouble.acFailure = (data[2] & 0x02) != 0;
        _powerTrouble.auxiliaryOutputOverload = (data[2] & 0x04) != 0;
        _bellTrouble.outputDisconnected = (data[3] & 0x01) != 0;
        _bellTrouble.outputOverload = (data[3] & 0x02) != 0;
        _communicationTrouble.telephoneLine = (data[4] & 0x01) != 0;
        _communicationTrouble.ipReceiver1Reporting = (data[4] & 0x40) != 0;
        _communicationTrouble.ipReceiver2Reporting = (data[4] & 0x80) != 0;
    }

    /**
     * Six bytes an area: [0] 0x01 armed, 0x02 exit delay, 0x04 stay, 0x08 force armed, 0x10 to
     * 0x80 alarm (0x80 fire, 0x40 audible, 0x20 silent); [1] 0x01 entry delay, 0x02 alarm in
     * memory; [3] 0x40 alarm.
     */
    void _process_areaStatus(int pageOffset, byte[] data) {
        for (Area area : _areas) {
            // Area n starts at 32 + 6n in the linear block, shifted by the page offset. For
            // example, area 2 in page 0x02 uses bytes 44 to 49.
            int offset = 32 + 6 * area.index() - pageOffset;
            byte[] status = new byte[6];
            boolean any = false;
            // Only bytes inside this page are copied. The check below then needs the first four in
            // place, so an area split across pages is skipped for that page.
            for (int i = 0; i < 6; i++) {
                if (offset + i >= 0 && offset + i < data.length) {
                    status[i] = data[offset + i];
                    any = true;
                }
            }
            if (!any || offset < 0 || offset + 4 > data.length) {
                continue;
            }
            int flags = status[0] & 0xFF;
            // Every area whose status is read is marked enabled.
            area.enabled(true);
            area.inExitDelay((flags & 0x02) != 0, true);
            area.inEntryDelay((status[1] & 0x01) != 0);
            area.alarmInMemory((status[1] & 0x02) != 0);
            // The alarm comes from bit 0x40 of [3] or any high bit 0x10 to 0x80 of [0]. 0x10 alone
            // gives an alarm whose type stays atUnknown.
            boolean inAlarm = (status[3] & 0x40) != 0 || (flags & 0xF0) != 0;
            area.inAlarm(inAlarm, true);
            // Fire takes precedence over audible, and audible over silent.
            area.alarmType((flags & 0x80) != 0 ? Area.AlarmType.atFireAlarm
                    : (flags & 0x40) != 0 ? Area.AlarmType.atAudibleAlarm
                    : (flags & 0x20) != 0 ? Area.AlarmType.atSilentAlarm : Area.AlarmType.atUnknown);
            // Stay (5) wins over force (3). Next, armed or exit delay gives 1, and anything else
            // is disarmed (2). For example, flags 0x03 give 1 and 0x0C give 5.
            int status_ = (flags & 0x04) != 0 ? 5 : (flags & 0x08) != 0 ? 3 : (flags & 0x01) != 0 || (flags & 0x02) != 0 ? 1 : 2;
            area.status(status_, true);
        }
    }

    /**
     * Two bitmaps of one bit a zone (24 bytes each) a page: 0 open/tamper, 1 bypass/alarm, 2
     * alarm in memory/fire, 3 low battery/supervision lost.
     */
    void _process_zoneBits(byte[] data, int kind) {
        for (Zone zone : _zones) {
            int i = zone.index();
            // Both bitmaps must lie inside the reply. With 64 bytes all 48 zones pass, since the
            // highest byte used is 24 + 5 = 29.
            if (i / 8 + 24 >= data.length) {
                continue;
            }
            // For zone 10 the first bit is byte 1 bit 2 and the second is byte 25 bit 2.
            boolean first = (data[i / 8] & (1 << (i % 8))) != 0;
            boolean second = (data[24 + i / 8] & (1 << (i % 8))) != 0;
            switch (kind) {
                case 0:
                    zone.inTamper(second);
                    // A tampered zone is also reported as open.
                    zone.open(first || second);
                    break;
                case 1:
                    zone.bypassed(first);
                    zone.inAlarm(second);
                    break;
                case 2:
                    zone.alarmInMemory(first);
                    zone.inFireLoop(second);
                    break;
                default:
                    zone.inLowBattery(first);
                    zone.inSupervisionLost(second);
                    break;
            }
        }
    }

    /**
     * System flags: [0] 0x01 panel tamper, 0x02 zones in tamper.
     */
    protected void _process_0x800b(byte[] data) {
        if (data.length < 4) {
            return;
        }
        _globalTrouble.panelInTamper = (data[0] & 0x01) != 0;
    }

    /**
     * Four bytes a PGM: [0] 0x01 on, 0x02 enabled.
     */
    void _process_pgmStatus(int first, byte[] data) {
        // Page 0x39 starts at PGM 0 and page 0x3A at PGM 16. The loop stops at the end of the PGM
        // list, so only the first five records are used.
        for (int i = 0; i + 4 <= data.length; i += 4) {
            int index = first + i / 4;
            if (index >= _pgms.size()) {
                break;
            }
            Pgm pgm = _pgms.get(index);
            pgm.setEnabled((data[i] & 0x02) != 0);
            // The state follows bit 0 even for a PGM reported as not enabled.
            pgm.state((data[i] & 0x01) != 0 ? Pgm.PGM_STATE_ON : Pgm.PGM_STATE_OFF);
        }
    }

    /**
     * One byte a door: bit 0 open, bit 1 unlocked, bits 5 to 7 the unlock type (3 and 4 timed).
     */
    void _process_doorStatus(byte[] data) {
        for (DoorModel door : _doors) {
            int i = door.index();
            // Doors beyond the reply, or whose canUpdateState is false, keep their current open
            // and lock state.
            if (i >= data.length || !door.canUpdateState()) {
                continue;
            }
            int b = data[i] & 0xFF;
            // The top three bits give the unlock type. For example, 0x62 means closed, unlocked,
            // type 3, and so unlocked timed.
            int type = b >> 5;
            door.open((b & 0x01) != 0);
            door.state((b & 0x02) != 0 ? DoorModel.DOOR_STATE_UNLOCKED : DoorModel.DOOR_STATE_LOCKED, type == 3 || type == 4 ? DoorModel.DoorUnlockType.doorUnlockedTimed : DoorModel.DoorUnlockType.doorUnlockedSteady);
        }
    }

    /**
     * One byte a zone from firstZone: bit n set puts the zone in area n; no bit leaves it off.
     */
    void _process_zoneAreas(int firstZone, byte[] data) {
        // One byte a zone from firstZone, cut off at the end of the data or of the zone list. For
        // example, 0x05 puts the zone in areas 0 and 2.
        for (int i = 0; i < data.length && firstZone + i < _zones.size(); i++) {
            Zone zone = _zones.get(firstZone + i);
            int areas = data[i] & 0xFF;
            zone.enabled(areas != 0);
            for (Area area : _areas) {
                // Only areas 0 to 7 fit the byte. A clear bit does not remove a zone added
                // earlier, and zonesAdd does not notify, so the area reports it on the next poll.
                if (area.index() < 8 && (areas & (1 << area.index())) != 0) {
                    area.enabled(true);
                    area.zonesAdd(zone, false);
                }
            }
        }
    }

    /**
     * Four users of four bytes: three of BCD code, then 0x01 when the user is active.
     */
    void _process_users(byte[] data) {
        // Each 4-byte slice takes the next index from the head of the queue. Parsing stops when
        // the queue or the data runs out, so extra data or extra indexes are left as they are.
        for (int i = 0; i + 4 <= data.length && !_evoUsersIndexsToRead.isEmpty(); i += 4) {
            int index = _evoUsersIndexsToRead.remove(0);
            if (index < _users.size()) {
                PanelUsersModel user = _users.get(index);
                user.userCode = bcdToUserCode(ArraysEx.copyOfRange(data, i, i + 3));
                user.activeUser = (data[i + 3] & 0x01) != 0;
                // The config entry is updated only when the user has one.
                if (user.get_cfgUser() != null) {
                    user.get_cfgUser().setEnabled(user.activeUser);
                }
            }
        }
    }

    // ---- commands ----

    /**
     * Sends an item list built by the prepare methods; the callbacks report one result.
     */
    public boolean sendControlCommandEx(byte[] multiCommand, TAction<String>[] ok, TAction<String>[] err) {
        if (multiCommand == null) {
            // A null item list, as from an empty door array, reports failure with an empty string
            // and sends nothing.
            PNNeware_BASE.executeCommandResponse(err, "");
            return false;
        }
        int items = 0;
        // Walks the items by their length bytes, which count themselves, and stops at a zero byte
        // or the end of the array. For example, two 9-byte items give 2.
        for (int pos = 0; pos < multiCommand.length && (multiCommand[pos] & 0xFF) > 0; pos += multiCommand[pos] & 0xFF) {
            items++;
        }
        // PNMGSP.oneResult sizes the callbacks to the item count, with a minimum of 1, so that
        // many item results reach the caller as one result.
        TAction<String>[][] actions = PNMGSP.oneResult(Math.max(items, 1), ok, err);
        return sendControlCommand(multiCommand, actions[0], actions[1]);
    }

    private boolean sendAction(byte[] frame, TAction<String>[] ok, TAction<String>[] err) {
        try {
            // wrapForMultiCMD turns a single frame into an item list. If it throws, the error
            // callbacks run and the method returns false.
            return sendControlCommandEx(wrapForMultiCMD(frame), ok, err);
        } catch (IOException e) {
            e.printStackTrace();
            PNNeware_BASE.executeCommandResponse(err, "");
            return false;
        }
    }

    static int armCode(AreaAction action) {
        switch (action) {
            case acFullArm:
                return ARM_FULL;
            case acStayArm:
                return ARM_STAY;
            case acSleepArm:
                return ARM_SLEEP;
            case acForceArm:
                return ARM_FORCE;
            default:
                return DISARM;
        }
    }

    /**
     * Two areas share a byte, with the even index in the high nibble. For example, full arming
     * areas 0 and 1 gives 0x22 in byte 0. Areas 8 and up are ignored, and skipDelay puts 1 in the
     * value byte.
     */
    private byte[] areaFrame(List<Area> areas, AreaAction action, boolean skipDelay) {
        byte[] nibbles = new byte[4];
        for (Area area : areas) {
            int i = area.index();
            if (i < 8) {
                nibbles[i / 2] |= (byte) (i % 2 == 0 ? armCode(action) << 4 : armCode(action));
            }
        }
        return prepareAction(ACTION_AREA, nibbles, skipDelay ? 1 : 0);
    }

    @Override
    public boolean setAreaArmingLevel(int areaNum, AreaAction action, boolean bypass, boolean skipDelay, TAction<String>[] success, TAction<String>[] failure) {
        // Only the area whose index equals areaNum is used. When none matches, a frame with an
        // empty mask is still sent.
        List<Area> areas = new ArrayList<>();
        for (Area area : _areas) {
            if (area.index() == areaNum) {
                areas.add(area);
            }
        }
        return sendAction(areaFrame(areas, action, skipDelay), success, failure);
    }

    @Override
    public boolean setAreaArmingLevelAll(List<Area> areas, AreaAction action, boolean bypass, boolean skipDelay, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        return sendAction(areaFrame(areas, action, skipDelay), mOnSuccess, mOnError);
    }

    @Override
    public boolean setAreaArmingLevelAll(AreaAction action, boolean bypass, TAction<String>[] success, TAction<String>[] failure) {
        // Only enabled areas are included, and this form never skips the exit delay.
        List<Area> enabled = new ArrayList<>();
        for (Area area : _areas) {
            if (area.enabled()) {
                enabled.add(area);
            }
        }
        return sendAction(areaFrame(enabled, action, false), success, failure);
    }

    @Override
    public boolean canSetSystemArmingLevel() {
        return true;
    }

    @Override
    public boolean setSystemArmingLevel(AreaAction action) {
        // No callbacks are passed, so the caller learns only whether the send was accepted.
        return setAreaArmingLevelAll(action, false, null, null);
    }

    @Override
    public boolean setZoneBypass(Zone[] zones, boolean doByPass, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        int[] indexes = new int[zones.length];
        for (int i = 0; i < zones.length; i++) {
            indexes[i] = zones[i].index();
        }
        // 24 mask bytes cover zone indexes 0 to 191. The value is 1 to bypass and 0 to remove the
        // bypass.
        return sendAction(prepareAction(ACTION_ZONE_BYPASS, bitMask(24, indexes), doByPass ? 1 : 0), mOnSuccess, mOnError);
    }

    /**
     * State 1 switches the PGM on, any other off.
     */
    @Override
    public boolean setPgm(int pgmIndex, int new_state, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // The action value is 3 for on and 1 for off, with one bit set in an 8-byte mask.
        return sendAction(prepareAction(ACTION_PGM, bitMask(8, new int[]{pgmIndex}), new_state == Pgm.PGM_STATE_ON ? 3 : 1), mOnSuccess, mOnError);
    }

    /**
     * Writes the PGM label (16 bytes, padded with spaces).
     */
    @Override
    public boolean setPgm(int pgmIndex, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // The model label is updated before the write is sent, so it shows the new label even if
        // the write fails. A bad index throws from _pgms.get.
        Pgm pgm = _pgms.get(pgmIndex);
        byte[] label16 = PNMGSP.label16(label);
        pgm.setLabel(label16, pgm.labelBC());
        return sendAction(prepare_EVO_6_(pgm.labelEepromAddress(), false, label16).toByteArray(), mOnSuccess, mOnError);
    }

    @Override
    public boolean setPgmMulti(int[] pgms, int[] states, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (int i = 0; i < pgms.length; i++) {
            try {
                // Each PGM gets its own item, and states of 1 switch it on. An item that fails to
                // build is left out, and the rest are still sent.
                appendCommand(prepareAction(ACTION_PGM, bitMask(8, new int[]{pgms[i]}), states[i] == 1 ? 3 : 1)).writeTo(bos);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sendControlCommandEx(bos.toByteArray(), mOnSuccess, mOnError);
    }

    @Override
    public boolean clearAlarmInMemory(TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // Reports failure at once, as supportsClearAlarmInMemory also says.
        PNNeware_BASE.executeCommandResponse(mOnError, "");
        return false;
    }

    @Override
    public boolean sendPanicType(PanelPanicType panic, int extraInfo, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        PNNeware_BASE.executeCommandResponse(mOnError, "");
        return false;
    }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int pgm) {
        // These are fixed offsets into the 32-byte PGM record. For PGM 1 at 0x7020, the zone
        // assignment is at 0x7025 and the fail delay at 0x703C.
        return getPgmEeproAddress(pgm) + 5;
    }

    @Override
    public int getPgmZoneAssignmentFailDelay(int pgm) {
        return getPgmEeproAddress(pgm) + 28;
    }

    @Override
    public boolean setZoneAssignmentAndTimer(int pgmEepromAddress, int assignedZone, boolean isPersistent, int assignmentEpromAddress, boolean assignmentValue, TAction<String> mOnSuccess, TAction<String> mOnError) {
        // Reports failure at once, as supportZoneAssignment and supportsPgmTimers also say.
        if (mOnError != null) {
            mOnError.execute("");
        }
        return false;
    }

    @Override
    public boolean setPgmTimer(int pgmEepromAddress, boolean isPersistent, int minutes, boolean isMinutes, TAction<String> mOnSuccess, TAction<String> mOnError) {
        if (mOnError != null) {
            mOnError.execute("");
        }
        return false;
    }

    // ---- labels and users ----

    private boolean writeLabel(int address, byte[] label, TAction<String>[] ok, TAction<String>[] err) {
        // Writes the padded 16-byte label to EEPROM, not RAM, as one action.
        return sendAction(prepare_EVO_6_(address, false, PNMGSP.label16(label)).toByteArray(), ok, err);
    }

    @Override
    public boolean setUserLabel(int index, byte[] userLabel, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // An index out of range returns false without calling any callback.
        if (index < 0 || index >= _users.size()) {
            return false;
        }
        PanelUsersModel user = _users.get(index);
        // The model gets the padded label before the write is sent, keeping its current block
        // counter.
        user.setUserLabel(PNMGSP.label16(userLabel), user.labelBC());
        return writeLabel(user._labelEepromAddress, userLabel, mOnSuccess, mOnError);
    }

    @Override
    public boolean setAccessLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        if (index < 0 || index >= _doors.size()) {
            return false;
        }
        _doors.get(index).setLabel(PNMGSP.label16(label));
        return writeLabel(_doors.get(index).labelEepromAddress(), label, mOnSuccess, mOnError);
    }

    @Override
    public boolean setAreaLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        if (index < 0 || index >= _areas.size()) {
            return false;
        }
        _areas.get(index).setLabel(PNMGSP.label16(label), _areas.get(index).labelBC());
        return writeLabel(_areas.get(index).labelEepromAddress(), label, mOnSuccess, mOnError);
    }

    @Override
    public boolean setZoneLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        if (index < 0 || index >= _zones.size()) {
            return false;
        }
        _zones.get(index).setLabel(PNMGSP.label16(label), _zones.get(index).labelBC());
        return writeLabel(_zones.get(index).labelEepromAddress(), label, mOnSuccess, mOnError);
    }

    /**
     * Reads the labels and codes of every user, four a command.
     */
    @Override
    public void getUsersFromPanel(TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // A fresh queue, so the 0x91 replies of this request are matched against its own indexes
        // from the first one.
        _evoUsersIndexsToRead = new ArrayList<>();
        try {
            // For 96 users this sends 24 pairs: a 0x91 code read for four users, and a 64-byte
            // label read at 0x10000 + 16i that processEeprom applies to the same four.
            for (int i = 0; i < usersCount(); i += 4) {
                appendCommand(prepare_EVO_91_(i)).writeTo(bos);
                appendCommand(prepare_EVO_5_(getUsersLabelAddress2() + i * 16, 0x40, false, false)).writeTo(bos);
                for (int j = i; j < i + 4; j++) {
                    _evoUsersIndexsToRead.add(j);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        sendControlCommandEx(bos.toByteArray(), mOnSuccess, mOnError);
    }

    @Override
    public void getUsersProgramListFromPanel(TAction<String>[] success, TAction<String>[] failure) {
        // EVO users have no program list to read
    }

    @Override
    public void sendUserDataToPanel(int userID, String userCode, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // The local code and active flag change only when the send is accepted and the index is
        // inside the user list.
        if (sendControlCommandEx(prepare_EVO_90_WriteUserCode_userStartIndex(userID, userCode).toByteArray(), mOnSuccess, mOnError)
                && userID >= 0 && userID < _users.size()) {
            _users.get(userID).userCode = userCode;
            _users.get(userID).activeUser = true;
        }
    }

    @Override
    public void deleteUserFromPanel(int userID, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // Mirrors sendUserDataToPanel: the local code is cleared and the user marked inactive only
        // after an accepted send.
        if (sendControlCommandEx(prepare_EVO_90_deleteUser_userStartIndex(userID).toByteArray(), mOnSuccess, mOnError)
                && userID >= 0 && userID < _users.size()) {
            _users.get(userID).userCode = "";
            _users.get(userID).activeUser = false;
        }
    }

    // ---- model ----

    protected int getPgmEeproAddress(int pgmIndex) {
        // 32-byte PGM records from 0x7000, so PGM 4 starts at 0x7080.
        return 0x7000 + pgmIndex * 32;
    }

    protected int getUsersLabelAddress2() {
        // The user labels start above 0xFFFF, which the 24-bit read address can still reach.
        return 0x10000;
    }

    @Override
    public int usersCount() {
        // These counts size the model lists in the constructor and bound every index check in the
        // parsers.
        return 96;
    }

    @Override
    public int zoneCount() {
        return 48;
    }

    @Override
    public int pgmCount() {
        return 5;
    }

    @Override
    public int doorCount() {
        // With no doors, the door reads, door parsing and door notifications all do nothing.
        return 0;
    }

    @Override
    public int areaCount() {
        return 4;
    }

    @Override
    public int moduleCount() {
        return 127;
    }

    @Override
    public boolean supportsClearAlarmInMemory() {
        return false;
    }

    @Override
    public boolean supportsPanic() {
        return false;
    }

    @Override
    public boolean supportsByPassAll() {
        return true;
    }

    /**
     * Action commands are reported as unsupported for this panel.
     */
    @Override
    public boolean supportsActionCommands() {
        return false;
    }

    @Override
    public boolean supportZoneAssignment() {
        return false;
    }

    @Override
    public boolean supportsPgmTimers() {
        return false;
    }

    @Override
    public boolean supportsFuturePanic() {
        return false;
    }

    @Override
    public boolean supportsPgmTimerHours() {
        return false;
    }

    @Override
    public String panelTypeDescription() {
        return "EVO";
    }
}
