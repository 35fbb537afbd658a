/*
 * Translates panel requests (arming, bypass, PGM switching, label and user-code writes) into
 * 37-byte MG/SP frames, and builds the lists of memory reads these panels are polled with. Read
 * lists are runs of three-byte triples built by writeRead and sent through the module's
 * multi-read; the returned blocks come back through processRead, which decodes user codes itself
 * and passes every other block to the read manager. Command frames start from frame, are finished
 * by sealed, are wrapped one by one with wrapForMultiCMD and go out through sendControlCommand.
 * oneResult folds the callbacks of those items into one success or one failure. Each memory write
 * is followed by a save frame.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.IInfo;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.managers.PNMGSP_ReadManager;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.PanelModule;
import com.renvotra.neware.model.PanelUsersModel;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * MG and SP panels. Their memory is read in blocks through the MG/SP multi-read (triples of
 * length, address high, address low; PNMGSP_ReadManager decodes the blocks) and commanded with
 * 37-byte frames ending in a checksum, sent as items of a generic multi-command:
 * <ul>
 * <li>0x40 action: [2] action, [3] area/zone/PGM index, [4] skip delay or bypass on, [5] bypass
 * open zones, [35] user id.</li>
 * <li>0x50 read: [1] 0x37, [2..3] address; the reply carries the 32 bytes at [4..35].</li>
 * <li>0x60 write: [1] length, [2..3] address, [4..] data (at most 32 bytes).</li>
 * <li>0x5F login, the first frame of the connect-to-panel payload: [4..6] user code in BCD.</li>
 * </ul>
 * User codes are kept at 0x0560, four bytes a user (three of BCD, one spare).
 */
public class PNMGSP extends PNMGSP_ReadManager implements IPanel, IInfo {

    /**
     * Values for byte 2 of an 0x40 action frame: actionCode supplies 1 to 5, and the bypass, PGM
     * and save paths supply the others.
     */
    public static final int ACTION_STAY_ARM = 1;
    public static final int ACTION_FORCE_ARM = 2;
    public static final int ACTION_SLEEP_ARM = 3;
    public static final int ACTION_FULL_ARM = 4;
    public static final int ACTION_DISARM = 5;
    public static final int ACTION_ZONE_BYPASS = 0x10;
    public static final int ACTION_PGM_ZONE_FOLLOW = 0x20;
    public static final int ACTION_PGM_ON = 0x30;
    public static final int ACTION_PGM_OFF = 0x31;
    public static final int ACTION_SAVE = 0x80;

    public static final int USER_CODES_ADDRESS = 0x0560;
    /**
     * With 32 users the code table spans 0x0560 to 0x05DF (32 × 4 = 0x80 bytes); processRead and
     * writeUserCode both rely on this stride.
     */
    static final int USER_CODE_SIZE = 4;

    /**
     * Five triples, each a 0x20 length and an address whose high byte is 0x80. They close the
     * connect payload and make up the whole of each status poll.
     */
    private static final byte[] STATUS_READS = new byte[]{(byte) 0x20, (byte) 0x80, (byte) 0x07,
            (byte) 0x20, (byte) 0x80, (byte) 0x00, (byte) 0x20, (byte) 0x80, (byte) 0x01,
            (byte) 0x20, (byte) 0x80, (byte) 0x02, (byte) 0x20, (byte) 0x80, (byte) 0x08};

    public PNMGSP(String serialNo, Context context, PNNeware_BASE module) {
        super(serialNo, context, module);
        // The language is set before the config is loaded and before any model is built.
        initPanelLanguage();
        _config = PNConfig_Loader.Load(this, configFileName(), context);
        for (int i = 0; i < areaCount(); i++) {
            // Models are spaced 16 bytes apart: area 1 sits at 0x0320, zone 31 at 0x0200 and user
            // 31 at 0x0520, with PGM 15 at 0x0300 in _allocPgmsArray.
            _areas.add(new Area(this, i, 0x0310 + i * 16));
        }
        for (int i = 0; i < zoneCount(); i++) {
            _zones.add(new Zone(this, i, 0x0010 + i * 16));
        }
        _allocPgmsArray();
        for (int i = 0; i < usersCount(); i++) {
            _users.add(new PanelUsersModel(this, i, 0x0330 + i * 16));
        }
        for (int i = 0; i < moduleCount(); i++) {
            _modules.add(new PanelModule(this, i, 0));
        }
        // Built once, so the payload carries the user code the site held when this object was
        // constructed.
        _mc = prepareConnectToPanel();
    }

    /**
     * Allocates the PGM list with the zone-assignment and fail-delay addresses of the model.
     */
    public void _allocPgmsArray() {
        // Clearing first lets a later call rebuild the list instead of appending a second set.
        _pgms.clear();
        for (int i = 0; i < pgmCount(); i++) {
            Pgm pgm = new Pgm(this, i, 0x0210 + i * 16, false);
            // For PGM 3 the assignment byte is at 0x0A23 and the two-byte fail delay at 0x0F26.
            pgm.setZoneAssignedEepromAddress(getPgmZoneAssignmentFromEepromAddress(i));
            pgm.setZoneFailDelayAddress(getPgmZoneAssignmentFailDelay(i));
            _pgms.add(pgm);
        }
    }

    /**
     * The login frame with the site's user code, then the blocks the panel returns with its
     * answer: system options first, so that the areas are enabled before the zones are assigned.
     */
    byte[] prepareConnectToPanel() {
        byte[] login = new byte[37];
        login[0] = (byte) 0x5F;
        login[1] = (byte) 0x20;
        // With no module or no site the code is "", which userCodeToBCD turns into three zero
        // bytes.
        String code = _module != null && _module._site != null ? _module._site.getUserCode() : "";
        // Bytes 4 to 6 take the fixed three-byte BCD form, so "1234" becomes 12 34 00.
        System.arraycopy(userCodeToBCD(code, false), 0, login, 4, 3);
        login[33] = 0x02;
        // The checksum covers bytes 0 to 35, so it has to be computed after every other field is
        // set.
        login[36] = checksum(login, 36);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(login, 0, login.length);
        writeRead(bos, 0x20, 0x0894);
        writeRead(bos, 0x20, 0x0310);
        // Sixteen reads from 0x0010 to 0x01F0, each 32 bytes long, cover the 32 zone records of 16
        // bytes (0x0010 to 0x020F), two records a read.
        for (int address = 0x0010; address <= 0x01F0; address += 0x20) {
            writeRead(bos, 0x20, address);
        }
        writeRead(bos, 0x20, 0x0730);
        writeRead(bos, 0x20, 0x0750);
        writeRead(bos, 0x20, 0x0770);
        // Eight reads from 0x0210 to 0x02F0 cover the 16 PGM records (0x0210 to 0x030F) that
        // _allocPgmsArray addresses.
        for (int address = 0x0210; address <= 0x02F0; address += 0x20) {
            writeRead(bos, 0x20, address);
        }
        // These two 0x10 reads and the one-byte read at 0x1FFF are the same ones the 6.90 status
        // list repeats.
        writeRead(bos, 0x10, 0x0884);
        writeRead(bos, 0x10, 0x08C0);
        writeRead(bos, 0x20, 0x08D0);
        writeRead(bos, 0x01, 0x1FFF);
        // The status triples come last, after every configuration block.
        bos.write(STATUS_READS, 0, STATUS_READS.length);
        return bos.toByteArray();
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low eight bits, so length must fit in a
     * byte. For example, (18, 0x0A20) writes 12 0A 20 in hex.
     */
    static void writeRead(ByteArrayOutputStream bos, int length, int address) {
        bos.write(length);
        bos.write((address >> 8) & 0xFF);
        bos.write(address & 0xFF);
    }

    // ---- frames ----

    private static byte[] frame(int command) {
        // Every byte except the command starts at zero, so fields a caller leaves unset go out as
        // zero.
        byte[] frame = new byte[37];
        frame[0] = (byte) command;
        return frame;
    }

    private static byte[] sealed(byte[] frame) {
        // Changes the array in place and returns it. It has to be the last step, because any later
        // change to bytes 0 to 35 would void the checksum.
        frame[36] = checksum(frame, 36);
        return frame;
    }

    /**
     * Read of the 32 bytes at address, sent on its own (command 0xFC); 0x8001 is the area status.
     */
    public static byte[] prepare_MGSP_5_(int address) {
        // A call with address 0x8001 writes 80 01 into bytes 2 and 3.
        byte[] frame = frame(0x50);
        frame[1] = 0x37;
        frame[2] = (byte) ((address >> 8) & 0xFF);
        frame[3] = (byte) (address & 0xFF);
        return sealed(frame);
    }

    /**
     * Write of up to 32 bytes at address.
     */
    public static byte[] prepare_MGSP_6_(short address, byte[] data) {
        byte[] frame = frame(0x60);
        // Data longer than 32 bytes is cut to 32. Shorter data leaves the rest of bytes 4 to 35 at
        // zero, and byte 1 tells the panel how many bytes count.
        int length = Math.min(data.length, 32);
        frame[1] = (byte) length;
        // The address is a short, so 0x8001 is negative, but the shift followed by the mask still
        // gives 0x80 and 0x01.
        frame[2] = (byte) ((address >> 8) & 0xFF);
        frame[3] = (byte) (address & 0xFF);
        System.arraycopy(data, 0, frame, 4, length);
        return sealed(frame);
    }

    /**
     * Ends a programming sequence: the panel stores what was written and counts up its block
     * counter.
     */
    public static byte[] prepare_MGSP_4_80_() {
        byte[] frame = frame(0x40);
        // Only byte 2 is set: the index and user-id bytes stay zero, unlike in prepareAction.
        frame[2] = (byte) ACTION_SAVE;
        return sealed(frame);
    }

    /**
     * Each int is cut to its low byte. Byte 4 carries option, byte 5 carries bypass, and byte 35
     * carries the logged-in user id.
     */
    byte[] prepareAction(int action, int index, boolean option, boolean bypass) {
        byte[] frame = frame(0x40);
        frame[2] = (byte) action;
        frame[3] = (byte) index;
        frame[4] = (byte) (option ? 1 : 0);
        frame[5] = (byte) (bypass ? 1 : 0);
        frame[35] = (byte) _userId;
        return sealed(frame);
    }

    /**
     * Produces two multi-command items, write then save, which is why the callers size oneResult
     * with 2.
     */
    private byte[] writeAndSave(int address, byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(wrapForMultiCMD(prepare_MGSP_6_((short) address, data)));
        bos.write(wrapForMultiCMD(prepare_MGSP_4_80_()));
        return bos.toByteArray();
    }

    /**
     * One callback for each item of a multi-command that stands for a single request: success
     * once every item succeeded, failure at the first item that failed.
     */
    @SuppressWarnings("unchecked")
    static TAction<String>[][] oneResult(int count, final TAction<String>[] ok, final TAction<String>[] err) {
        // One-element arrays let the anonymous callbacks share mutable counters; pending also
        // serves as the lock for both kinds of callback.
        final int[] pending = {count};
        final boolean[] failed = {false};
        TAction<String>[] okItems = new TAction[count];
        TAction<String>[] errItems = new TAction[count];
        for (int i = 0; i < count; i++) {
            okItems[i] = new TAction<String>() {
                @Override
                public void execute(String result) {
                    synchronized (pending) {
                        // With count 3, the sequences ok, ok, err and err, ok, ok each report
                        // failure once and never success; only three oks report success.
                        if (--pending[0] == 0 && !failed[0]) {
                            PNNeware_BASE.executeCommandResponse(ok, result);
                        }
                    }
                }
            };
            errItems[i] = new TAction<String>() {
                @Override
                public void execute(String result) {
                    synchronized (pending) {
                        // Failures also count down, so pending tracks every reply while only the
                        // first failure is passed on.
                        --pending[0];
                        if (!failed[0]) {
                            failed[0] = true;
                            PNNeware_BASE.executeCommandResponse(err, result);
                        }
                    }
                }
            };
        }
        // Index 0 holds the per-item success callbacks and index 1 the failure callbacks, in the
        // same positions as the frames.
        return new TAction[][]{okItems, errItems};
    }

    /**
     * Sends frames as one multi-command that reports a single result.
     */
    boolean sendFrames(List<byte[]> frames, TAction<String>[] ok, TAction<String>[] err) {
        // An empty list sends nothing and reports failure, as happens when setZoneBypass gets no
        // zones or no area is enabled.
        if (frames.isEmpty()) {
            PNNeware_BASE.executeCommandResponse(err, "");
            return false;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            for (byte[] f : frames) {
                bos.write(wrapForMultiCMD(f));
            }
            // Built after the frames are wrapped, with one callback pair for each frame position.
            TAction<String>[][] actions = oneResult(frames.size(), ok, err);
            return sendControlCommand(bos.toByteArray(), actions[0], actions[1]);
        } catch (IOException e) {
            e.printStackTrace();
            PNNeware_BASE.executeCommandResponse(err, "");
            return false;
        }
    }

    boolean sendFrame(byte[] frame, TAction<String>[] ok, TAction<String>[] err) {
        List<byte[]> frames = new ArrayList<>();
        frames.add(frame);
        return sendFrames(frames, ok, err);
    }

    // ---- status ----

    /**
     * The status reads of every poll; the models whose block counter changed read more.
     */
    byte[] prepareSystemStatusCommandArray() {
        // The clone keeps callers from changing the shared constant.
        return STATUS_READS.clone();
    }

    /**
     * The status reads plus the PGM options, timers and block counter, and, when asked, the PGM
     * zone assignments and their fail delays that 6.90 firmware adds.
     */
    byte[] needToReadZoneAssignmentDataFor6_90(boolean readZoneAssignment) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(STATUS_READS, 0, STATUS_READS.length);
        writeRead(bos, 0x10, 0x0884);
        writeRead(bos, 0x10, 0x08C0);
        writeRead(bos, 0x01, 0x1FFF);
        if (readZoneAssignment) {
            // The extra reads take 18 bytes from 0x0A20 (0x0A20 to 0x0A31), 3 bytes from 0x0A32,
            // and 2 × 16 = 32 bytes of two-byte fail delays from 0x0F20.
            writeRead(bos, 18, 0x0A20);
            writeRead(bos, 3, 0x0A32);
            writeRead(bos, 2 * pgmCount(), 0x0F20);
        }
        return bos.toByteArray();
    }

    @Override
    public boolean readSystemStatus() {
        // No callbacks are passed. A true result means the reads went through and their blocks
        // have been through processRead.
        if (_module == null || !_module.mgspMultiread(prepareSystemStatusCommandArray(), null, null)) {
            if (_module != null) {
                // With no module, _error stays as it was.
                _error = _module._error;
            }
            return false;
        }
        // Zones notify their observers only on change (forceNotify is false), and areas follow.
        updateZoneStatusArray(false);
        for (Area area : _areas) {
            area.notifyObserversIfChanged("readSystemStatus");
        }
        return true;
    }

    /**
     * Tells a 6.90 panel that the PGM follows its assigned zone (or no longer does).
     */
    void sendNewControlCommandFor6_90_Panels(int pgmIndex, boolean assigned) {
        // The result is ignored and no callbacks are passed; the option byte carries the new
        // assigned state.
        sendFrame(prepareAction(ACTION_PGM_ZONE_FOLLOW, pgmIndex, assigned, false), null, null);
    }

    /**
     * Decodes the user code blocks; every other block goes to the read manager.
     */
    @Override
    public void processRead(short address, byte[] bulk) {
        // Masking makes the address unsigned, so blocks above 0x7FFF compare correctly against the
        // range.
        int a = address & 0xFFFF;
        if (a >= USER_CODES_ADDRESS && a < USER_CODES_ADDRESS + USER_CODE_SIZE * usersCount()) {
            // A block at 0x0580 begins with user (0x0580 − 0x0560) / 4 = 8.
            int first = (a - USER_CODES_ADDRESS) / USER_CODE_SIZE;
            // Steps four bytes at a time, so a 32-byte block updates eight users. It stops at the
            // end of the block or the end of the user list, whichever comes first.
            for (int i = 0; i + USER_CODE_SIZE <= bulk.length && first + i / USER_CODE_SIZE < _users.size(); i += USER_CODE_SIZE) {
                PanelUsersModel user = _users.get(first + i / USER_CODE_SIZE);
                // Only three bytes are decoded and the fourth, spare byte is ignored. A leading
                // zero nibble gives "", which marks the user inactive.
                user.userCode = bcdToUserCode(Arrays.copyOfRange(bulk, i, i + 3));
                user.activeUser = user.userCode.length() > 0;
                if (user.get_cfgUser() != null) {
                    user.get_cfgUser().setEnabled(user.activeUser);
                }
            }
            return;
        }
        super.processRead(address, bulk);
    }

    // ---- counts ----

    @Override
    public int usersCount() {
        // Fixed counts: the constructor, the connect payload and getUsersFromPanel size their
        // loops from them, and the payload's zone loop covers exactly 32 zones.
        return 32;
    }

    @Override
    public int zoneCount() {
        return 32;
    }

    @Override
    public int pgmCount() {
        return 16;
    }

    @Override
    public int doorCount() {
        return 0;
    }

    @Override
    public int areaCount() {
        return 2;
    }

    @Override
    public int moduleCount() {
        return 16;
    }

    @Override
    protected int areaBlockCounter(int address) {
        // Every section's counter comes from the one address-keyed map in PNPanel, whatever the
        // section.
        return blockCounterValue(address);
    }

    @Override
    protected int moduleBlockCounter(int address) {
        return blockCounterValue(address);
    }

    @Override
    protected int pgmBlockCounter(int address) {
        return blockCounterValue(address);
    }

    @Override
    protected int userBlockCounter(int address) {
        return blockCounterValue(address);
    }

    @Override
    protected int zoneBlockCounter(int address, ZoneFeature zoneFeature) {
        return blockCounterValue(address);
    }

    // ---- features, switched on by the firmware classes ----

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
        return false;
    }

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
    public boolean clearAlarmInMemory(TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // Not supported here, so the failure callbacks run at once and nothing is sent.
        PNNeware_BASE.executeCommandResponse(mOnError, "");
        return false;
    }

    @Override
    public boolean sendPanicType(PanelPanicType panic, int extraInfo, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        PNNeware_BASE.executeCommandResponse(mOnError, "");
        return false;
    }

    // ---- arming ----

    static int actionCode(AreaAction action) {
        // Any action not listed, acDisarm included, maps to disarm.
        switch (action) {
            case acFullArm:
                return ACTION_FULL_ARM;
            case acStayArm:
                return ACTION_STAY_ARM;
            case acSleepArm:
                return ACTION_SLEEP_ARM;
            case acForceArm:
                return ACTION_FORCE_ARM;
            default:
                return ACTION_DISARM;
        }
    }

    @Override
    public boolean setAreaArmingLevel(int areaNum, AreaAction action, boolean bypass, boolean skipDelay, TAction<String>[] success, TAction<String>[] failure) {
        // skipDelay goes to byte 4 and bypass to byte 5, the reverse of the parameter order.
        return sendFrame(prepareAction(actionCode(action), areaNum, skipDelay, bypass), success, failure);
    }

    /**
     * The callers pass whether to bypass open zones, then whether to skip the exit delay.
     */
    @Override
    public boolean setAreaArmingLevelAll(List<Area> areas, AreaAction action, boolean bypass, boolean skipDelay, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        List<byte[]> frames = new ArrayList<>();
        for (Area area : areas) {
            // One frame per area, all in one multi-command, so a single failure reports failure
            // for the whole group.
            frames.add(prepareAction(actionCode(action), area.index(), skipDelay, bypass));
        }
        return sendFrames(frames, mOnSuccess, mOnError);
    }

    /**
     * Every enabled area; the callers pass whether to bypass open zones.
     */
    @Override
    public boolean setAreaArmingLevelAll(AreaAction action, boolean bypass, TAction<String>[] success, TAction<String>[] failure) {
        List<Area> enabled = new ArrayList<>();
        for (Area area : _areas) {
            if (area.enabled()) {
                enabled.add(area);
            }
        }
        // The exit delay is never skipped on this path.
        return setAreaArmingLevelAll(enabled, action, bypass, false, success, failure);
    }

    @Override
    public boolean canSetSystemArmingLevel() {
        return false;
    }

    @Override
    public boolean setSystemArmingLevel(AreaAction action) {
        return false;
    }

    @Override
    public boolean setZoneBypass(Zone[] zones, boolean doByPass, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        List<byte[]> frames = new ArrayList<>();
        for (Zone zone : zones) {
            // doByPass goes in byte 4, so the same action code both sets and clears a bypass.
            frames.add(prepareAction(ACTION_ZONE_BYPASS, zone.index(), doByPass, false));
        }
        return sendFrames(frames, mOnSuccess, mOnError);
    }

    // ---- PGMs ----

    /**
     * State 1 switches the PGM on, any other off.
     */
    @Override
    public boolean setPgm(int pgmIndex, int new_state, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // Any state other than PGM_STATE_ON sends the off action.
        return sendFrame(prepareAction(new_state == Pgm.PGM_STATE_ON ? ACTION_PGM_ON : ACTION_PGM_OFF, pgmIndex, false, false), mOnSuccess, mOnError);
    }

    /**
     * Writes the PGM label (16 bytes, padded with spaces).
     */
    @Override
    public boolean setPgm(int pgmIndex, byte[] state, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        Pgm pgm = _pgms.get(pgmIndex);
        return writeLabel(pgm.labelEepromAddress(), state, mOnSuccess, mOnError);
    }

    @Override
    public boolean setPgmMulti(int[] pgms, int[] states, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < pgms.length; i++) {
            // states is indexed in step with pgms, so it needs at least as many entries; the
            // literal 1 switches a PGM on and anything else switches it off.
            frames.add(prepareAction(states[i] == 1 ? ACTION_PGM_ON : ACTION_PGM_OFF, pgms[i], false, false));
        }
        return sendFrames(frames, mOnSuccess, mOnError);
    }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int pgm) {
        return 0xa20 + pgm;
    }

    @Override
    public int getPgmZoneAssignmentFailDelay(int pgm) {
        // Two bytes per PGM: PGM 5 gives 0x0F2A.
        return 0xf20 + pgm * 2;
    }

    @Override
    public boolean setZoneAssignmentAndTimer(int pgmEepromAddress, int assignedZone, boolean isPersistent, int assignmentEpromAddress, boolean assignmentValue, TAction<String> mOnSuccess, TAction<String> mOnError) {
        // Not supported here: the error callback runs at once if one is given.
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

    // ---- labels ----

    static byte[] label16(byte[] label) {
        // Pads with spaces and cuts at 16 bytes, so "ABC" becomes ABC plus 13 spaces, and null
        // becomes 16 spaces.
        byte[] label16 = new byte[16];
        Arrays.fill(label16, (byte) 0x20);
        for (int i = 0; label != null && i < label.length && i < 16; i++) {
            label16[i] = label[i];
        }
        return label16;
    }

    private boolean writeLabel(int address, byte[] label, TAction<String>[] ok, TAction<String>[] err) {
        try {
            // Two callbacks, matching the write and save items of writeAndSave.
            TAction<String>[][] actions = oneResult(2, ok, err);
            return sendControlCommand(writeAndSave(address, label16(label)), actions[0], actions[1]);
        } catch (IOException e) {
            e.printStackTrace();
            PNNeware_BASE.executeCommandResponse(err, "");
            return false;
        }
    }

    @Override
    public boolean setUserLabel(int index, byte[] userLabel, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        if (index < 0 || index >= _users.size()) {
            return false;
        }
        PanelUsersModel user = _users.get(index);
        // The local model changes as soon as the command is sent, without waiting for the panel's
        // reply, and it keeps the padded form.
        boolean sent = writeLabel(user._labelEepromAddress, userLabel, mOnSuccess, mOnError);
        if (sent) {
            user.setUserLabel(label16(userLabel), user.labelBC());
        }
        return sent;
    }

    @Override
    public boolean setAccessLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        PNNeware_BASE.executeCommandResponse(mOnError, "");
        return false;
    }

    @Override
    public boolean setAreaLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        if (index < 0 || index >= _areas.size()) {
            return false;
        }
        Area area = _areas.get(index);
        boolean sent = writeLabel(area.labelEepromAddress(), label, mOnSuccess, mOnError);
        if (sent) {
            area.setLabel(label16(label), area.labelBC());
        }
        return sent;
    }

    @Override
    public boolean setZoneLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        if (index < 0 || index >= _zones.size()) {
            return false;
        }
        Zone zone = _zones.get(index);
        boolean sent = writeLabel(zone.labelEepromAddress(), label, mOnSuccess, mOnError);
        if (sent) {
            zone.setLabel(label16(label), zone.labelBC());
        }
        return sent;
    }

    // ---- users ----

    /**
     * Reads the user labels and codes; the callbacks run once, when the reads are back.
     */
    @Override
    public void getUsersFromPanel(TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Each 32-byte read covers two 16-byte user records, so 16 reads run from 0x0330 to
        // 0x0510.
        for (int i = 0; i < usersCount(); i += 2) {
            writeRead(bos, 0x20, 0x0330 + i * 0x10);
        }
        // Eight codes fit in each 32-byte block, so four reads go to 0x0560, 0x0580, 0x05A0 and
        // 0x05C0.
        for (int i = 0; i < usersCount(); i += 32 / USER_CODE_SIZE) {
            writeRead(bos, 0x20, USER_CODES_ADDRESS + i * USER_CODE_SIZE);
        }
        // The callbacks run after the multi-read returns; by then processRead has stored the
        // decoded labels and codes.
        if (_module.mgspMultiread(bos.toByteArray(), null, null)) {
            PNNeware_BASE.executeCommandResponse(mOnSuccess, "");
        } else {
            _error = _module._error;
            PNNeware_BASE.executeCommandResponse(mOnError, "");
        }
    }

    @Override
    public void getUsersProgramListFromPanel(TAction<String>[] success, TAction<String>[] failure) {
        // MG/SP users have no program list
    }

    @Override
    public void sendUserDataToPanel(int userID, String userCode, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        writeUserCode(userID, userCode, mOnSuccess, mOnError);
    }

    @Override
    public void deleteUserFromPanel(int userID, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // An empty code writes three zero bytes, which processRead later reads back as an inactive
        // user.
        writeUserCode(userID, "", mOnSuccess, mOnError);
    }

    private void writeUserCode(int index, String userCode, TAction<String>[] ok, TAction<String>[] err) {
        if (index < 0 || index >= usersCount()) {
            PNNeware_BASE.executeCommandResponse(err, "");
            return;
        }
        byte[] data = new byte[USER_CODE_SIZE];
        // User 5's four bytes go to 0x0560 + 5 × 4 = 0x0574, and the spare fourth byte stays zero.
        System.arraycopy(userCodeToBCD(userCode, false), 0, data, 0, 3);
        try {
            TAction<String>[][] actions = oneResult(2, ok, err);
            // The cached code and active flag change only once the write and save have been handed
            // off.
            if (sendControlCommand(writeAndSave(USER_CODES_ADDRESS + index * USER_CODE_SIZE, data), actions[0], actions[1])
                    && index >= 0 && index < _users.size()) {
                PanelUsersModel user = _users.get(index);
                user.userCode = userCode;
                user.activeUser = userCode.length() > 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            PNNeware_BASE.executeCommandResponse(err, "");
        }
    }
}
