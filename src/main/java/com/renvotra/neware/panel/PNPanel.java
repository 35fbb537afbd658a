package com.renvotra.neware.panel;

import android.content.Context;
import android.util.Log;

import com.renvotra.neware.PNNeware;
import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.IInfo;
import com.renvotra.neware.interfaces.PNDataSource;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.languageUtil.PNLanguageUtil;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.DataCollector;
import com.renvotra.neware.model.DoorModel;
import com.renvotra.neware.model.IPModuleModel;
import com.renvotra.neware.model.PanelLanguage;
import com.renvotra.neware.model.PanelModule;
import com.renvotra.neware.model.PanelUsersModel;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;
import com.renvotra.neware.trouble.bellTrouble;
import com.renvotra.neware.trouble.communicationTrouble;
import com.renvotra.neware.trouble.globalTrouble;
import com.renvotra.neware.trouble.powerTrouble;
import com.renvotra.neware.trouble.supervisionTrouble;
import com.renvotra.neware.trouble.tamperTrouble;
import com.renvotra.neware.trouble.timeTrouble;
import com.renvotra.neware.util.HexDump;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of every panel model. PNNeware_BASE builds a plain PNPanel until the panel is identified;
 * identifyPanel then replaces it by the family class (PNEVO, PNMGSP, PNUNSP), which implements
 * IPanel. This class holds the state the families share: the area, zone, PGM, user, door and
 * module lists, the troubles, the logged-in user and the framing of control commands.
 */
public class PNPanel implements IInfo {

    public enum PanelType_e {
        ptUnknown,
        ptEVO48,
        ptEVO96,
        ptEVO192,
        ptEVOVHD,
        ptEVOVHDPlus,
        ptMG5000,
        ptMG5050,
        ptMG5050Plus,
        ptMG5075,
        ptSP4000,
        ptSP5500,
        ptSP5500Plus,
        ptSP6000,
        ptSP6000Plus,
        ptSP65,
        ptSP7000,
        ptSP7000Plus,
        ptUNIFIED_PANEL_BASIC,
        ptUNIFIED_PANEL_ADVENCED;

        public boolean isEvoPanel() {
            return name().startsWith("ptEVO");
        }
    }

    public enum AreaAction {
        acDisarm,
        acFullArm,
        acStayArm,
        acSleepArm,
        acForceArm
    }

    /**
     * The ordinal is what the panic frames send, so the order is part of the protocol.
     */
    public enum PanelPanicType {
        PanelPanicTypeEmergency,
        PanelPanicTypeMedical,
        PanelPanicTypeFire
    }

    public enum EnumUCL {
        uclFourDigits,
        uclSixDigits,
        uclFlexible
    }

    public enum ZoneFeature {
        zftLabel,
        zftDefinition,
        zftOptions
    }

    /**
     * Storage of PGM labels and zone assignments, set once by the application.
     */
    public static PNDataSource _dataSource;

    public PNNeware _module;
    public Context _context;
    public PNConfig _config;

    public CopyOnWriteArrayList<Area> _areas = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<Zone> _zones = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<Pgm> _pgms = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<PanelUsersModel> _users = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<DoorModel> _doors = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<PanelModule> _modules = new CopyOnWriteArrayList<>();

    public String _serialNo;
    public int _swVer;
    public int _swRev;
    public int _swBuild;
    public PanelType_e _panelType = PanelType_e.ptUnknown;
    public int _error;

    public int _userId;
    public int _userRights;
    public byte _userOption;
    public EnumUCL _userCodeLength = EnumUCL.uclFourDigits;
    public boolean _partitioning;

    /**
     * Connect-to-panel payload: the login frame followed by the reads the panel answers with it.
     */
    public byte[] _mc = new byte[0];

    public ExecutorService _threadPool = Executors.newCachedThreadPool();
    /**
     * Counted down once the first status read after login has been processed.
     */
    public CountDownLatch _systemMonitoringStatus = new CountDownLatch(1);

    public boolean[] zoneArmingStatus = new boolean[32];
    public boolean[] zoneForceStatus = new boolean[32];

    public globalTrouble _globalTrouble = new globalTrouble();
    public timeTrouble _timeTrouble = new timeTrouble();
    public powerTrouble _powerTrouble = new powerTrouble();
    public bellTrouble _bellTrouble = new bellTrouble();
    public communicationTrouble _communicationTrouble = new communicationTrouble();
    public tamperTrouble _tamperTrouble = new tamperTrouble();
    public supervisionTrouble _supervisionTrouble = new supervisionTrouble();

    private String _label;
    private final HashMap<Integer, Integer> _blockCounters = new HashMap<>();
    private final DataCollector _dataCollector = new DataCollector();
    private volatile boolean _monitoring;

    public PNPanel(String serialNo, Context context, PNNeware_BASE module) {
        _serialNo = serialNo;
        _context = context;
        _module = (PNNeware) module;
        _label = serialNo;
    }

    /**
     * The file the panel's labels and settings are kept in between logins: the one the site
     * recorded, else one named after the panel serial.
     */
    protected String configFileName() {
        IPModuleModel ipModule = _module != null && _module._site != null ? _module._site.getActiveIPModule() : null;
        if (ipModule != null && ipModule.getCfgFname() != null && ipModule.getCfgFname().length() > 0) {
            return ipModule.getCfgFname();
        }
        String serial = _serialNo;
        if ((serial == null || serial.trim().isEmpty()) && _module != null && _module._site != null) {
            serial = _module._site.getPanelSerialNo();
        }
        return "PNConfig_" + (serial == null ? "" : serial.replace(" ", "")) + ".cfg";
    }

    /**
     * Labels decode in the panel language chosen for the site.
     */
    protected void initPanelLanguage() {
        if (_dataSource != null && _module != null && _module._site != null) {
            PanelLanguage language = _dataSource.getActualPanelLanguage(_context, _module._site);
            if (language != null) {
                PNLanguageUtil.Init(language.panelLanguageId);
            }
        }
    }

    /**
     * Sum of the first len bytes, modulo 256.
     */
    public static byte checksum(byte[] data, int len) {
        int sum = 0;
        for (int i = 0; i < len && i < data.length; i++) {
            sum += data[i] & 0xFF;
        }
        return (byte) (sum & 0xFF);
    }

    /**
     * One digit a nibble, high nibble first, with 0 sent as 0xA so that a zero nibble means "no
     * digit": "1020" gives 1A 2A 00. Fixed length is three bytes (six digits); flexible length
     * keeps only the bytes the code needs.
     */
    public static byte[] userCodeToBCD(String code, boolean flexibleLength) {
        String digits = code == null ? "" : code.trim();
        int len = flexibleLength ? (digits.length() + 1) / 2 : 3;
        byte[] bcd = new byte[len];
        for (int i = 0; i < digits.length() && i / 2 < len; i++) {
            int nibble = Character.digit(digits.charAt(i), 10);
            if (nibble < 0) {
                continue;
            }
            if (nibble == 0) {
                nibble = 0x0A;
            }
            bcd[i / 2] |= (byte) ((i % 2 == 0) ? nibble << 4 : nibble);
        }
        return bcd;
    }

    /**
     * The reverse of userCodeToBCD.
     */
    public static String bcdToUserCode(byte[] bcd) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bcd) {
            for (int nibble : new int[]{(b >> 4) & 0x0F, b & 0x0F}) {
                if (nibble == 0) {
                    return sb.toString();
                }
                sb.append(nibble == 0x0A ? '0' : (char) ('0' + nibble));
            }
        }
        return sb.toString();
    }

    /**
     * Bytes 0 and 1 of the 37-byte product block name the panel family, as the first four hex
     * digits of a stored panel serial do.
     */
    public PanelType_e identifyPanel(byte[] productId) {
        if (productId == null || productId.length < 16) {
            _error = com.renvotra.neware.R.string.UnsupportedpanelCOLON;
            return PanelType_e.ptUnknown;
        }
        switch (productId[0] & 0xFF) {
            case 0x03: return PanelType_e.ptEVO48;
            case 0x04: return PanelType_e.ptEVO96;
            case 0x05: return PanelType_e.ptEVO192;
            case 0x07: return PanelType_e.ptEVOVHD;
            case 0x08: return PanelType_e.ptEVOVHDPlus;
            case 0x20: return PanelType_e.ptMG5000;
            case 0x21: return PanelType_e.ptMG5050;
            case 0x2d: return PanelType_e.ptMG5050Plus;
            case 0x28: return PanelType_e.ptSP5500;
            case 0x2e: return PanelType_e.ptSP5500Plus;
            case 0x29: return PanelType_e.ptSP6000;
            case 0x2f: return PanelType_e.ptSP6000Plus;
            case 0x2a: return PanelType_e.ptSP7000;
            case 0x2c: return PanelType_e.ptSP7000Plus;
            case 0x31: return PanelType_e.ptSP4000;
            case 0x45: return PanelType_e.ptSP65;
            case 0x60: return PanelType_e.ptUNIFIED_PANEL_BASIC;
            case 0x61: return PanelType_e.ptUNIFIED_PANEL_ADVENCED;
            default:
                _error = com.renvotra.neware.R.string.UnsupportedpanelCOLON;
                return PanelType_e.ptUnknown;
        }
    }

    /**
     * A reply frame of a control or read command. The families decode the frames they sent; here
     * a reply whose high nibble is 0x7 is the panel refusing the command.
     */
    public void processCommand(byte[] reply, TAction<String> ok, TAction<String> err) {
        String hex = HexDump.toHexString(reply);
        if (reply == null || reply.length == 0 || (reply[0] & 0xF0) == 0x70) {
            if (err != null) {
                err.execute(hex);
            }
        } else if (ok != null) {
            ok.execute(hex);
        }
    }

    /**
     * Reads the status once, lets the waiting screens go on, then keeps the panel polled by the
     * keep-alive loop of the caller.
     */
    public void startMonitoring() throws Exception {
        _monitoring = true;
        try {
            readSystemStatus();
        } finally {
            _systemMonitoringStatus.countDown();
        }
    }

    public boolean isMonitoring() {
        return _monitoring;
    }

    public void shutdown() {
        _monitoring = false;
        _threadPool.shutdownNow();
    }

    /**
     * The family classes read the panel status; a panel that was never identified has none.
     */
    public boolean readSystemStatus() {
        return false;
    }

    /**
     * Areas the logged-in user may not use are disabled; the rights byte holds one bit an area.
     * The master user sees all of them.
     */
    public void updateAreaUserRights() {
        for (Area area : _areas) {
            if (area.index() < 8 && _userRights != 0 && (_userRights & (1 << area.index())) == 0) {
                area.enabled(false);
            }
        }
    }

    /**
     * Four bytes, one bit a door, door 0 in bit 0 of the first byte.
     */
    public void updateDoorUserRights(byte[] rights) {
        for (DoorModel door : _doors) {
            int i = door.index();
            boolean allowed = rights != null && i / 8 < rights.length && (rights[i / 8] & (1 << (i % 8))) != 0;
            door.setAccessibleForUser(allowed);
        }
    }

    public CopyOnWriteArrayList<Area> getAreas() {
        return _areas;
    }

    public CopyOnWriteArrayList<Pgm> getPGMs() {
        return _pgms;
    }

    public CopyOnWriteArrayList<DoorModel> doors() {
        return _doors;
    }

    public List<PanelModule> getPanelModules() {
        return _modules;
    }

    public List get_users() {
        return _users;
    }

    public CopyOnWriteArrayList<Zone> zones() {
        return _zones;
    }

    public CopyOnWriteArrayList<Zone> openedZones() {
        CopyOnWriteArrayList<Zone> list = new CopyOnWriteArrayList<>();
        for (Zone zone : _zones) {
            if (zone.enabled() && zone.open()) {
                list.add(zone);
            }
        }
        return list;
    }

    public CopyOnWriteArrayList<Zone> closedZones() {
        CopyOnWriteArrayList<Zone> list = new CopyOnWriteArrayList<>();
        for (Zone zone : _zones) {
            if (zone.enabled() && !zone.open()) {
                list.add(zone);
            }
        }
        return list;
    }

    public int zoneBypassCount() {
        int count = 0;
        for (Zone zone : _zones) {
            if (zone.enabled() && zone.bypassed()) {
                count++;
            }
        }
        return count;
    }

    public boolean inAlarm() {
        for (Area area : _areas) {
            if (area.enabled() && area.inAlarm()) {
                return true;
            }
        }
        return false;
    }

    public boolean wasInAlarm() {
        for (Area area : _areas) {
            if (area.enabled() && area.wasInAlarm()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 2 when every enabled area is disarmed, else the status of the first armed one.
     */
    public int systemStatus() {
        for (Area area : _areas) {
            if (area.enabled() && area.status() != 2) {
                return area.status();
            }
        }
        return 2;
    }

    public int doorUnlockedCount() {
        int count = 0;
        for (DoorModel door : _doors) {
            if (door.state() == DoorModel.DOOR_STATE_UNLOCKED) {
                count++;
            }
        }
        return count;
    }

    /**
     * Firmware as "version.revision.build", each two digits wide: 7.16 build 3 gives "07.16.003".
     */
    public String getPanelVersion() {
        return String.format(Locale.US, "%02d.%02d.%03d", _swVer, _swRev, _swBuild);
    }

    public int getUserId() {
        return _userId;
    }

    public int getUserRights() {
        return _userRights;
    }

    public byte getUserOption() {
        return _userOption;
    }

    public DataCollector getDataCollector() {
        return _dataCollector;
    }

    public String getLabel() {
        return _label;
    }

    public void setLabel(String label) {
        _label = label;
    }

    public String panelTypeDescription() {
        return "";
    }

    public PNDataSource getDataSource() {
        return _dataSource;
    }

    /**
     * Block counters tell whether a panel section changed since it was read; -1 forces a read.
     */
    public int blockCounterValue(int address) {
        Integer value = _blockCounters.get(address);
        return value == null ? 0 : value;
    }

    public void setBlockCounterValue(int value, int address) {
        _blockCounters.put(address, value);
    }

    protected int areaBlockCounter(int address) {
        return blockCounterValue(address);
    }

    protected int zoneBlockCounter(int address, ZoneFeature zoneFeature) {
        return blockCounterValue(address);
    }

    protected int pgmBlockCounter(int address) {
        return blockCounterValue(address);
    }

    protected int moduleBlockCounter(int address) {
        return blockCounterValue(address);
    }

    protected int userBlockCounter(int address) {
        return blockCounterValue(address);
    }

    /**
     * Publishes the zone list to its collectors and tells the zones' observers what changed.
     */
    public void updateZoneStatusArray(boolean forceNotify) {
        for (Zone zone : _zones) {
            zone.notifyObserversIfChanged(forceNotify, "updateZoneStatusArray");
        }
        _dataCollector.setZoneList(_zones);
    }

    /**
     * One item of a multi-command: the length byte (counting itself) and the frame.
     */
    public byte[] wrapForMultiCMD(byte[] frame) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(frame.length + 1);
        bos.write(frame);
        return bos.toByteArray();
    }

    /**
     * Sends wrapped frames as one multi-command; each reply goes through processCommand with the
     * callback of the same position. A request the panel never answers fails every callback. It
     * takes only the connection's own lock, not genericMultiread's semaphore: the panels send
     * control commands from inside a read's reply, which holds that lock.
     */
    public boolean sendControlCommand(byte[] multiCommand, TAction<String>[] ok, TAction<String>[] err) {
        Log.d("PNPanel", "sendControlCommand " + HexDump.toHexString(multiCommand));
        boolean sent = false;
        try {
            sent = _module.prepareGenericMulticmd(multiCommand, 0, ok, err);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!sent) {
            _error = _module._error;
            PNNeware_BASE.executeCommandResponse(err, "");
        }
        return sent;
    }

    /**
     * Same as sendControlCommand, but on the panel's thread pool, so the caller does not wait.
     */
    public void _sendAsyncControlCommandEx(final byte[] multiCommand, final TAction<String>[] ok, final TAction<String>[] err) {
        _threadPool.execute(new Runnable() {
            @Override
            public void run() {
                sendControlCommand(multiCommand, ok, err);
            }
        });
    }

    /**
     * Copies the callback lists so that there is one callback for each of the lastIndex + 1
     * commands of a batch; the last one given fills the rest.
     */
    public static TAction<String>[] addMoreTActions(TAction<String>[] actions, int lastIndex) {
        if (actions == null || actions.length == 0) {
            return actions;
        }
        @SuppressWarnings("unchecked")
        TAction<String>[] more = new TAction[Math.max(lastIndex + 1, 1)];
        for (int i = 0; i < more.length; i++) {
            more[i] = actions[Math.min(i, actions.length - 1)];
        }
        return more;
    }

    // ---- troubles, as ModuleConnectionWorker lists them ----

    public boolean hasZonesInTamper() {
        return _globalTrouble.zonesInTamper;
    }

    public boolean hasPanelInTamper() {
        return _globalTrouble.panelInTamper || _tamperTrouble.HasTrouble();
    }

    public boolean hasZonesInLowBattery() {
        return _globalTrouble.zonesInLowBattery;
    }

    public boolean hasWirelessSupervisionLost() {
        return _globalTrouble.wirelessSupervisionLost;
    }

    public boolean powerModuleAcLost() {
        return _powerTrouble.moduleAcLost;
    }

    public boolean powerModuleBatteryFailure() {
        return _powerTrouble.moduleBatteryFailure;
    }

    public boolean powerLowOrNoBattery() {
        return _powerTrouble.lowOrNoBattery;
    }

    public boolean powerAcFailure() {
        return _powerTrouble.acFailure;
    }

    public boolean communicationIpReceiver1Reporting() {
        return _communicationTrouble.ipReceiver1Reporting;
    }

    public boolean communicationIpReceiver2Reporting() {
        return _communicationTrouble.ipReceiver2Reporting;
    }

    public boolean communicationIpReceiver3Reporting() {
        return _communicationTrouble.ipReceiver3Reporting;
    }

    public boolean communicationIpReceiver4Reporting() {
        return _communicationTrouble.ipReceiver4Reporting;
    }

    public boolean communicationTelephoneLine() {
        return _communicationTrouble.telephoneLine;
    }

    public boolean communicationGsmNoService() {
        return _communicationTrouble.gsmNoService;
    }

    public boolean supervisionZoneLost() {
        return _supervisionTrouble.wireless.zone;
    }

    public boolean supervisionPCSLost() {
        return _supervisionTrouble.module.other.pcs;
    }

    public boolean supervisionIPModuleLost() {
        return _supervisionTrouble.module.other.ip_module;
    }

    public boolean supervisionRFJamming() {
        return _supervisionTrouble.wireless.rfJamming;
    }
}
