/*
 * Runs one session with a panel through a network module. Commands are wrapped in headed,
 * encrypted packets and written through the comm handler, and each reply is parsed and routed to
 * the panel object or to caller callbacks. connect() starts the comm handler, sends a keep-alive
 * and an upload/download request, then retries the panel connect command. The connect reply sets
 * the user's rights, feeds any multiread data it carries into the panel, marks the panel connected
 * and starts monitoring on its own thread. All of this shares _flags, sequenceId, the _inBuffer
 * receive buffer and the _socket lock. Subclasses supply identifyPanel, which runs inside the
 * constructor when a socket is given.
 */
package com.renvotra.neware;

import android.content.Context;
import android.util.Log;

import com.renvotra.neware.interfaces.ICommands;
import com.renvotra.neware.interfaces.IConnections;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.languageUtil.PNLanguageUtil;
import com.renvotra.neware.model.ArraysEx;
import com.renvotra.neware.model.ConnectionResult;
import com.renvotra.neware.model.IPModuleModel;
import com.renvotra.neware.model.ModuleType;
import com.renvotra.neware.model.PgmFromIpModuleHandler;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.panel.PNConfig_Loader;
import com.renvotra.neware.panel.PNMGSP;
import com.renvotra.neware.panel.PNPanel;
import com.renvotra.neware.panel.PNUNSP;
import com.renvotra.neware.util.HexDump;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Subclasses must implement identifyPanel; it is called from this constructor, so it runs before
 * any subclass field initializer or constructor body.
 */
public abstract class PNNeware_BASE implements ICommands, IConnections {

    /**
     * Connection state; Clear() resets all seven flags, and IsConnnected reports socketConnected.
     */
    public _f _flags;
    public PNPanel _panel;
    /**
     * Also the monitor prepareCommand locks on, so only one packet is built and written at a time;
     * it stays null when the constructor gets no socket.
     */
    public ConnectionResult _socket;
    public CommHandler _commHandler;
    public Cryptor _cryptor;
    /**
     * Holds an Android string resource id (R.string.*) describing the last failure, or 0 for none;
     * it is shown through _context.getString.
     */
    public int _error;
    public short _hwVer;
    public short _hwRev;
    /**
     * _swRev is read elsewhere as hex digits taken as decimal, so 0x12 counts as revision 12.
     */
    public int _swVer;
    public int _swRev;
    public int _serNo;
    public String moduleType;
    public Context _context;

    /**
     * Reset before every send in prepareCommand; processCommand appends each received chunk and
     * reparses the whole buffer, so a reply split across reads is parsed once enough bytes have
     * arrived.
     */
    public ByteArrayOutputStream _inBuffer;

    /**
     * Stamped into every outgoing header; it wraps modulo 238 in incrementSequenceId, and
     * advanceSequenceId skips exactly one advance.
     */
    public int sequenceId;
    public boolean advanceSequenceId = true;

    /**
     * When true, prepareCommand sets the encrypted flag in the packet header.
     */
    public boolean encryptionEnabled;

    /**
     * Filled by isCommModuleSupportsIOs during construction; it stays false if that throws.
     */
    public boolean supportedIOs;

    public SitesFromDbModel _site;

    public static int MSG_SHOW_ALERT_DIALOG = 1;
    public static int MSG_ADD_NEW_AREA = 2;
    public static int MSG_REFRESH_PANEL = 3;
    public static int MSG_REFRESH_AREA = 4;
    public static int MSG_POLL_STATUS = 5;
    public static int MSG_DOOR_ALERT_DIALOG = 6;
    /**
     * Lies outside the 1..6 range used by the other message codes.
     */
    public static int MSG_WANT_DISMISS = 0x80;

    public class _f {
        public boolean socketConnected;
        public boolean panelDetected;
        public boolean panelConnected;

        public boolean moduleConnected;
        public boolean keepAlive;

        public boolean liveEvents;
        public boolean waiting;

        public void Clear() {
            liveEvents = false;
            waiting = false;
            keepAlive = false;

            panelDetected = false;
            panelConnected = false;
            moduleConnected = false;
            socketConnected = false;
        }
    }

    public PgmFromIpModuleHandler pgmFromIpModuleHandler;


    /**
     * A no-op action for places that need a callback but nothing should happen.
     */
    TAction<String> empty = new TAction<String>() {

        @Override
        public void execute(String param) {
        }
    };

    /**
     * site must not be null because its serial number is read at once; a missing serial becomes
     * "". With a null socket the module type is unknown, encryption is off and _socket stays null.
     */
    public PNNeware_BASE(Context context, SitesFromDbModel site,
                            ConnectionResult socket) {

        _site = site;
        _flags = new _f();
        _error = 0;

        String serialNumber = (site.getPanelSerialNo() != null) ? site.getPanelSerialNo() : "";

        _panel = new PNPanel(serialNumber,context, this);

        _context = context;
        _inBuffer = new ByteArrayOutputStream();

        if(socket != null && socket.ipModuleModel != null){
            moduleType = socket.ipModuleModel.getModuleType();
        } else {
            moduleType = PNNeware.UNKNOWN_TYPE;
        }

        encryptionEnabled = socket != null && socket.encrypted;

        // Only a live socket triggers the handshake copy and identifyPanel.
        if (socket != null) {
            initFromActiveSocket(context, socket, site);
        }
    }

    /**
     * Copies the result of the module handshake into this object. Version parsing or identifyPanel
     * failures are logged and swallowed, so construction still completes.
     */
    private void initFromActiveSocket(Context context, ConnectionResult socket, SitesFromDbModel site) {

        _socket = socket;

        // Cleared first so that moduleConnected, set below, is the only flag carried over from the
        // socket.
        _flags.Clear();

        _cryptor = socket.cryptor;

        _hwRev = socket.hwRev;
        _serNo = socket.serNo;
        _hwVer = socket.hwVer;
        _swRev = socket.swRev;
        _swVer = socket.swVer;
        _flags.moduleConnected = socket.moduleConnected;

        if(socket != null && socket.ipModuleModel != null){
            moduleType = socket.ipModuleModel.getModuleType();
        } else {
            moduleType = PNNeware.UNKNOWN_TYPE;
        }
        try {
            // Must come after the version fields are copied above, because the check reads _swVer
            // and _swRev.
            supportedIOs = isCommModuleSupportsIOs(socket);

            // site can be null here, so each credential is passed as null in that case.
            identifyPanel(socket.productIdData, site != null ? site.getSiteUserId() : null, site != null ? site.getSiteEmailId() : null, site != null ? site.getUserCode() : null, context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PCS modules never qualify. Otherwise the version is _swVer*10 plus _swRev's hex digits read
     * as decimal: _swVer 5 and _swRev 0x01 give 51 > 50, so true. _swVer 4 and _swRev 0x05 give
     * 45, which falls through to the module type's own rule. A _swRev with hex letters makes
     * parseInt throw NumberFormatException, which initFromActiveSocket catches.
     */
    private boolean isCommModuleSupportsIOs(ConnectionResult socket) {
        IPModuleModel ipModuleModel = socket.ipModuleModel;

        if (ipModuleModel != null) {

            if (ipModuleModel.isPcs()) {
                return false;
            }

            int version = Integer.parseInt(Integer.toHexString(_swRev));
            int fullVersion = _swVer * 10 + version;

            if (fullVersion > 50) {
                return true;
            }

            return ModuleType.fromString(ipModuleModel.getModuleType()).isAlwaysSupportsIOs();
        }

        return false;
    }

    /**
     * Steps run in a fixed order: start the comm handler, then (only if the module is connected)
     * keep-alive, then upload/download request, each with a 20 s timeout, then connectToPanel. Any
     * exception records a connection-timeout error and returns false.
     */
    @Override
    public boolean connect() throws Exception {

        try {
            _error = 0;

            // start the read thread
            try {
                _commHandler.start();
                Thread.sleep(1);
            } catch (Exception e) {
                _error = R.string.Connectiontimeout;
                e.printStackTrace();
                return false;
            }

            if (_error == 0) {
                if (_site.isStaticIpOnlySite()) {
                    // Static-IP-only sites bump the id once before the first command; this direct
                    // increment bypasses the modulo and the skip flag.
                    sequenceId++;
                }

                // Short-circuit evaluation sends each request only after the previous write
                // returned true.
                if (_socket.moduleConnected
                        && _prepareSendKeepAlive(new byte[0], 20000, null, null)
                        && _prepareSendUploadDownloadRequest(new byte[0], 20000, null, null)) {

                    if (connectToPanel()) {
                        return true;
                    }
                }
            } else {
                Log.d("", "Could not connect to Panel");
            }
            return false;
        } catch (Exception e) {
            _error = R.string.Connectiontimeout;
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Makes the next incrementSequenceId a no-op, so a retried command goes out with the same
     * sequence id as the failed one.
     */
    public void dontAdvanceSequenceId() {
        advanceSequenceId = false;
    }

    /**
     * The skip flag is re-armed on every call. Example: 237 becomes (237+1)%238 = 0.
     */
    public void incrementSequenceId() {
        if (advanceSequenceId) {
            sequenceId = (sequenceId + 1) % 238;
        }
        advanceSequenceId = true;
    }

    /**
     * PNUNSP panels get command 0 / subcommand 0, which prepareCommand routes to the panel; other
     * panels get the module connect command with the connect-to-panel subcommand.
     */
    @Override
    public boolean _prepareConnectToPanel(byte[] pass, int time, TAction<String>[] act, TAction<String>[] err) {
        try {
            PNNewareCommand cmd;
            if (_panel instanceof PNUNSP) {
                cmd = new PNNewareCommand(0x00, 0x00, pass);
            } else {
                cmd = new PNNewareCommand(NEIP_cmdConnect, NEIP_scConnectToPanel, pass);
            }
            return prepareCommand(cmd, time, act, err);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Asks the module for keep-alive; connect() sends it with an empty payload.
     */
    public boolean _prepareSendKeepAlive(byte[] pass, int time, TAction<String>[] act, TAction<String>[] err) {
        try {
            PNNewareCommand cmd = new PNNewareCommand(NEIP_cmdKeepAliveRequest, 0x00, pass);
            return prepareCommand(cmd, time, act, err);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sent right after the keep-alive during connect(); a false result stops the connect sequence.
     */
    public boolean _prepareSendUploadDownloadRequest(byte[] pass, int time, TAction[] act, TAction[] err) {
        try {
            PNNewareCommand cmd = new PNNewareCommand(NEIP_cmdUpploadDownloadConnection, 0x00, pass);
            return prepareCommand(cmd, time, act, err);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs every action in array order with the same object; a null array does nothing, but each
     * element must be non-null.
     */
    public static void executeCommandResponse(TAction[] al, Object obj) {
        if (al != null) {
            for (TAction a : al) {
                a.execute(obj);
            }
        }
    }

    /**
     * The high nibble of byte 0 is the result: 0x10 is success (then at least 287 bytes are
     * required), 0x70 is failure with the reason in byte 2. On success, bytes 3, 4 and 5 hold the
     * user id, rights and option.
     */
    @Override
    public void _processConnectToPanel(byte[] data) {
        Log.d("", "started connect reponce to panel");
        if (3 > data.length) {
            Log.d("", "connected to short");
            return;
        }
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.order(ByteOrder.LITTLE_ENDIAN);

        switch (bb.get(0) & 0xf0) {
            case 0x10:
                Log.d("", "connected success");

                if (287 > data.length) {
                    Log.d("", "connected to short");
                    return;
                }
                _panel._userId = bb.get(3);
                _panel._userRights = bb.get(4);

                _panel._userOption = bb.get(5);
                int userId = _panel._userId;
                int userRights = _panel._userRights;
                _panel.updateAreaUserRights();

                if (_panel instanceof PNMGSP) {

                    // MGSP replies carry their multiread records from byte 38 onward.
                    byte[] subData = ArraysEx.copyOfRange(data, 38, data.length);
                    _processMGSPMultiread(subData, null, null);

                } else if (_panel instanceof PNUNSP) {

                    // PNUNSP replies carry their unified multiread from byte 53 onward.
                    byte[] subData = ArraysEx.copyOfRange(data, 53, data.length);

                    _processUNINFIEDMultiread(subData, null, null);

                } else {
                    // Byte 1, read unsigned, gives the last header position, so records start at
                    // off+1; for example, off 37 means records begin at byte 38.
                    int off = bb.get(1) & 0xFF;

                    if (off > 6) {
                        // Door rights are bytes 6..9, applied only when the header reaches past
                        // byte 6 and the user id is not 0x01.
                        if (_panel._userId != 0x01) {
                            byte[] doorRightsSequence = ArraysEx.copyOfRange(data, 6, (6 + 4));
                            _panel.updateDoorUserRights(doorRightsSequence);
                        }
                    }

                    byte[] subData = ArraysEx.copyOfRange(data, off + 1, data.length);

                    _processGenericMulticmd(subData, null, null);
                }

                // Set only after the embedded data has been processed; disconnect() checks it to
                // decide whether to save the configuration and shut the panel down.
                _flags.panelConnected = true;

                if (pgmFromIpModuleHandler != null) {
                    pgmFromIpModuleHandler.prepareGetConfigurationRequest(null, null);
                }

                try {
                    // Monitoring starts on its own thread, so this reply handler returns without
                    // waiting for startMonitoring.
                    new Thread() {
                        public void run() {

                            try {
                                _panel.startMonitoring();
                            } catch (Exception e) {
                                Log.e("Error", "startMonitoring() FAILED");
                                e.printStackTrace();
                            }
                            Log.d("PC2P Thread", "thread exiting");
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 0x70:
                Log.d("", "connected faild case 70");
                // The result byte is signed, but every case value here is positive, so the
                // comparisons match as written.
                switch (bb.get(2)) {
                    case 0x01:
                        _error = R.string.InvalidusercodeCOLON;
                        break;
                    case 0x02:
                        _error = R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts;
                        break;
                    case 0x11:
                        _error = R.string.PanelalreadyconnectedCOLON;
                        break;
                    case 0x12:
                        _error = R.string.InvalidinstallercodeCOLON;
                        break;
                    case 0x13:
                        _error = R.string.ConnectiohasbennabortedCOLON;
                        break;
                    default:
                        _error = R.string.UnknownresultcodeCOLON;
                        break;
                }
                Log.d("", "connected faild details:" + _context.getString(_error));
                return;
            default:
                Log.d("", "connected to unckown");
                return;
        }
        Log.d("connectOr", "connected finished");
    }

    /**
     * Sends the panel code (_panel._mc) up to six times with timeouts of 15, 15, 30, 30, 45 and 45
     * s, stopping at the first write that succeeds. dontAdvanceSequenceId before each retry keeps
     * every attempt on one sequence id, and if all six fail _error becomes the connection-timeout
     * string.
     */
    @Override
    public boolean connectToPanel() throws Exception {

        Log.d("C2P", "connectToPanel(ENTER)---->");
        ByteArrayOutputStream panelPass = new ByteArrayOutputStream();
        panelPass.write(_panel._mc);

        _error = 0;
        boolean prapared = false;

        Log.d("connectOr", "send 1");

        if (!(prapared = _prepareConnectToPanel(panelPass.toByteArray(), 15000, null, null))) {

            dontAdvanceSequenceId();

            Log.d("connectOr", "send 2");

            if (!(prapared = _prepareConnectToPanel(panelPass.toByteArray(), 15000, null, null))) {

                dontAdvanceSequenceId();

                Log.d("connectOr", "send 3");

                if (!(prapared = _prepareConnectToPanel(panelPass.toByteArray(), 30000, null, null))) {

                    dontAdvanceSequenceId();

                    Log.d("connectOr", "send 4");

                    if (!(prapared = _prepareConnectToPanel(panelPass.toByteArray(), 30000, null, null))) {

                        dontAdvanceSequenceId();

                        Log.d("connectOr", "send 5");

                        if (!(prapared = _prepareConnectToPanel(panelPass.toByteArray(), 45000, null, null))) {

                            dontAdvanceSequenceId();

                            Log.d("connectOr", "send 6");

                            if (!(prapared = _prepareConnectToPanel(panelPass.toByteArray(), 45000, null, null))) {
                                _error = R.string.Connectiontimeout;
                            }
                        }
                    }
                }
            }
        }
        return prapared;
    }

    /**
     * Builds a 37-byte raw frame: bytes 0, 2 and 33 are set, all others are zero, and the last
     * byte is PNPanel.checksum over the first 36 bytes. It is written with a 2 s timeout.
     */
    public boolean _preparePanelDisconnect() {

        try {
            Log.d("prepareDisconnectFromPanel", "");

            byte[] dasInput = new byte[37];
            dasInput[0] = (byte) 0x70;
            dasInput[2] = 0x05;
            dasInput[33] = 0x02;
            dasInput[36] = PNPanel.checksum(dasInput, 36);

            PNNewareCommand cmd = new PNNewareCommand(0, dasInput);

            return prepareCommand(cmd, 2 * 1000, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends the module disconnect command with a 5 s timeout.
     */
    @Override
    public boolean _prepareDisconnect() {

        try {
            Log.e(PNNeware_BASE.class.getName(), "Warning disconnect");
            PNNewareCommand cmd = new PNNewareCommand(NEIP_cmdDisconnect);

            return prepareCommand(cmd, 5 * 1000, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A first byte of 0x01 means success; any other value only logs a warning, and all flags are
     * cleared either way. An empty reply throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void _processDisconnect(byte[] data) {
        if (0x01 != data[0]) {
            Log.w("Error", "failed to disconnect");
        }
        _flags.Clear();
        Log.d("cond unlocked by: ", "_processDisconnect");
    }

    @Override
    public boolean IsConnnected() {
        return _flags.socketConnected;
    }

    /**
     * Each teardown step has its own catch, so a failure while saving the configuration does not
     * stop the module disconnect. The result is whatever _commHandler.disconnect() returns, or
     * false with no handler.
     */
    @Override
    public boolean disconnect(SitesFromDbModel site, Context context) {

        _error = 0;
        try {

            try {
                if (_flags.panelConnected) {
                    PNConfig_Loader.Save(_panel._config, context);
                    site.getActiveIPModule().setCfgFname(_panel._config.filename);
                    PNLanguageUtil.Destroy();
                    _panel.shutdown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (_flags.moduleConnected) {
                    _prepareDisconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Throwable e) {
            if (_commHandler != null) {
                _commHandler.disconnect();
            }
            throw e;
        }

        if (_commHandler != null) {
            if (_commHandler.disconnect()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Holding the _socket lock makes stamping the sequence id, incrementing it and writing one
     * atomic unit across threads. It returns false at once when there is no cryptor or no command;
     * otherwise it returns the comm handler's write result.
     */
    @Override
    public boolean prepareCommand(PNNewareCommand cmd, int time, final TAction<String>[] act, final TAction<String>[] err)
            throws IOException {
        synchronized (_socket) {

            Log.d("Commands", "prepareCommand 2 --->");
            byte[] encData = null;

            try {

                if (_cryptor == null || cmd == null) {
                    return false;
                }

                encData = _cryptor.encrypt(cmd.data());
                Log.d("Commands encrypted", "prepareCommand(1.3)");

            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Commands Exception", "this is e --->" + e.toString());
            }

            PNNewarePacket pkg = new PNNewarePacket(cmd.data(), true);

            pkg.SET_HDR_ID(PNNewarePacket.NEIP_START_BYTE);
            pkg.SET_HDR_LL(cmd.data().length);

            // Command code 0 marks panel-bound traffic; every other command goes to the module.
            pkg.SET_HDR_CD((cmd.cmd() == 0 ? PNNewarePacket.NEIP_cdNeToPn : PNNewarePacket.NEIP_cdNeToIp));
            // Combines the encrypted and installer bits with the two extended Neware bits and any
            // command-specific flags.
            int headerFlags = ((encryptionEnabled ? PNNewarePacket.NEIP_FL_ENCRYPTED : 0) | (_socket.installerMode ? PNNewarePacket.NEIP_FL_INSTALLER : 0) | PNNewarePacket.NEIP_FL_EXT_NEWARE | PNNewarePacket.NEIP_FL_EXT_NEWARE_KEEPALIVE | cmd.flags());
            pkg.SET_HDR_FL(headerFlags);
            pkg.SET_HDR_CM(cmd.cmd());
            pkg.SET_HDR_SC(cmd.subcmd());
            pkg.SET_HDR_WT(0x0e);
            pkg.SET_HDR_SB(0);
            pkg.SET_HDR_ET(_cryptor.getType().getCode());
            pkg.SET_Sequence_Id(sequenceId);

            PNNewarePacket pkgEnc = new PNNewarePacket(encData, true);

            // Called between the two stamps, so the packet actually sent carries the incremented
            // id: with sequenceId 5 the sent packet gets 6, unless dontAdvanceSequenceId was
            // called first, in which case it stays 5.
            incrementSequenceId();

            pkgEnc.SET_HDR_ID(PNNewarePacket.NEIP_START_BYTE);
            // LL is the plaintext length, not the encrypted length; the receiving side in
            // processCommand trims decrypted data back to this length.
            pkgEnc.SET_HDR_LL(cmd.data().length);

            pkgEnc.SET_HDR_CD((cmd.cmd() == 0 ? PNNewarePacket.NEIP_cdNeToPn : PNNewarePacket.NEIP_cdNeToIp));

            // Raw app data is always addressed to the module, and the command's cm is reset to 0
            // before the CM header field below is filled from cmd.cmd().
            if (NEIP_rawDataSendFromApp == cmd.cmd()) {
                pkgEnc.SET_HDR_CD(PNNewarePacket.NEIP_cdNeToIp);
                cmd.set_cm(0);
            }

            pkgEnc.SET_HDR_FL(((encryptionEnabled ? PNNewarePacket.NEIP_FL_ENCRYPTED : 0) | (_socket.installerMode ? PNNewarePacket.NEIP_FL_INSTALLER : 0) | PNNewarePacket.NEIP_FL_EXT_NEWARE | PNNewarePacket.NEIP_FL_EXT_NEWARE_KEEPALIVE | cmd.flags()));
            pkgEnc.SET_HDR_CM(cmd.cmd());
            pkgEnc.SET_HDR_SC(cmd.subcmd());
            pkgEnc.SET_HDR_WT(0x0e);
            pkgEnc.SET_HDR_SB(0);
            pkgEnc.SET_HDR_ET(_cryptor.getType().getCode());

            pkgEnc.SET_Sequence_Id(sequenceId);

            Log.d("sending", "To Panel (packet encrypted) (size:0x" + Integer.toHexString(pkgEnc.GetPacketLength()) + ")" + HexDump.dumpHexString(pkgEnc.GetPacket()));
            // Emptied before the write so the reply is assembled from scratch; any leftover bytes
            // from an earlier reply are dropped.
            _inBuffer.reset();
            try {
                // A write that throws is logged and reported as false rather than propagated.
                return _commHandler.write(pkgEnc.GetPacket(), time, act, err);
            } catch (Exception e) {
                Log.w("Commands", "prepareCommand Threw error on write");
                e.printStackTrace();
            } finally {
                Log.d("Commands", "<----prepareCommand");
            }
            return false;
        }
    }

    /**
     * Appends the chunk, then validates the whole buffer: full header, start byte, declared length
     * within the received data, and a destination valid for the command. An early return keeps the
     * bytes buffered, so the next chunk can complete the packet.
     */
    @Override
    public void processCommand(ByteBuffer res, TAction<String>[] act, TAction<String>[] err) throws Exception {

        byte[] packetData;
        _inBuffer.write(res.array(), 0, res.limit());
        res = ByteBuffer.wrap(_inBuffer.toByteArray());
        final PNNewarePacket pkg = new PNNewarePacket(res);

        if (PNNewarePacket.NEIP_HEADER_LEN > res.limit()) {
            Log.d("Commands", "<---processCommand : invalid header length");
            return;
        }

        if (PNNewarePacket.NEIP_START_BYTE != pkg.GET_HDR_ID()) {
            Log.d("Commands", "<---processCommand : invalid start byte");
            return;
        }

        if (pkg.GET_HDR_LL() > res.limit() - PNNewarePacket.NEIP_HEADER_LEN) {
            Log.d("Commands", "<---processCommand : invalid data length");
            return;
        }

        // Command 0 (panel data) may come from the panel or the module; every other command must
        // come from the module.
        if (0 == pkg.GET_HDR_CM()) {

            if ((PNNewarePacket.NEIP_cdPnToNe != pkg.GET_HDR_CD()) && (PNNewarePacket.NEIP_cdIpToNe != pkg.GET_HDR_CD())) {
                Log.d("Commands", "<---processCommand : invalid command destination");
                return;
            }
        } else {
            if ((PNNewarePacket.NEIP_cdIpToNe != pkg.GET_HDR_CD())) {
                Log.d("Commands", "<---processCommand : invalid command destination");
                return;
            }
        }

        Log.d("Commands", "Start decryptionxxx");

        if (pkg.GET_HDR_LL() > 0) {

            // bit 0 of the header flags marks an encrypted payload
            if (0 != (PNNewarePacket.NEIP_FL_ENCRYPTED & pkg.GET_HDR_FL())) {

                packetData = pkg.GetPacketData();
                byte[] decData = _cryptor.decrypt(packetData);

                // Decrypted output is cut to the declared length; for example, LL 20 with 32
                // decrypted bytes keeps bytes 0..19.
                packetData = ArraysEx.copyOfRange(decData, 0, pkg.GET_HDR_LL());

            } else {
                packetData = pkg.GetPacketData();
            }
        } else {
            packetData = pkg.GetPacketData();
        }

        final PNNewarePacketReply pkgData = new PNNewarePacketReply(packetData);

        Log.d("", "To PC (data decrypted) (size:0x"
                + Integer.toHexString(packetData.length) + ") "
                + HexDump.dumpHexString(packetData));

        final TAction<String>[] good = act;
        final TAction<String>[] bad = err;

        switch (pkg.GET_HDR_CM()) {

            // Panel data is handled on a new thread. Module configuration responses go to the
            // first success action as text from byte 2 onward, and nothing else. Any other data
            // goes to the panel, then to the PGM handler. Only the first element of each callback
            // array is used.
            case 0:

                final byte[] payload = ArraysEx.copyOfRange(packetData, 0, packetData.length);
                new Thread() {
                    public void run() {
                        try {
                            if (isModuleConfigurationCommandResponse(payload)) {
                                if (good != null && good.length > 0) {
                                    good[0].execute(commandResponseToString(Arrays.copyOfRange(payload, 2, payload.length)));
                                }
                                return;
                            }

                            _panel.processCommand(payload, ((good == null) ? null : good[0]), ((bad == null) ? null : bad[0]));

                            if (pgmFromIpModuleHandler != null) {
                                pgmFromIpModuleHandler.processCommandForIO(payload, ((good == null) ? null : good[0]), ((bad == null) ? null : bad[0]));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("Error", "");
                        }
                    }
                }.start();

                break;

            // The header subcommand selects which multiread parser handles the data.
            case NEIP_cmdMulticmd:

                _processMulticmd(packetData, pkg.GET_HDR_SC(), act, err);
                break;

            // Hands the wrapped reply to every success action.
            case 253:

                executeCommandResponse(act, pkgData);

                break;

            case NEIP_cmdConnect:

                // A connect reply with any other subcommand throws to the caller of
                // processCommand.
                if (NEIP_scConnectToPanel != pkg.GET_HDR_SC()) {
                    throw new Exception("wrong subcommand reply:" + pkg.GET_HDR_CM());
                }

                _processConnectToPanel(packetData);
                break;

            case NEIP_cmdDisconnect:

                // Command codes not matched above are ignored without a log entry.
                _processDisconnect(packetData);
                break;
        }
    }

    /**
     * Sends a panel-bound command (code 0, subcommand 0) with the caller's timeout;
     * _prepareSingle_PID_cmd does the same with a fixed 10 s.
     */
    public boolean _prepareMulti_PID_cmd(final byte[] pass, int time, TAction<String>[] act, TAction<String>[] err) {
        try {

            PNNewareCommand cmd = new PNNewareCommand(0, 0, pass);
            return prepareCommand(cmd, time, act, err);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean _prepareSingle_PID_cmd(final byte[] pass, final TAction<String>[] act, final TAction<String>[] err) {
        try {

            PNNewareCommand cmd = new PNNewareCommand(0, 0, pass);
            return prepareCommand(cmd, 10000, act, err);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean _prepareMulticmd(final byte[] pass, int subcmd, final TAction<String>[] act, final TAction<String>[] err) {
        try {
            PNNewareCommand cmd = new PNNewareCommand(NEIP_cmdMulticmd, subcmd, pass);
            return prepareCommand(cmd, 10000, act, err);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * prepareCommand reroutes this raw command to the module and zeroes its cm before sending.
     */
    public boolean prepareRawCommand(final byte[] pass, int subcmd, final TAction<String>[] act, final TAction<String>[] err) {
        try {
            PNNewareCommand cmd = new PNNewareCommand(NEIP_rawDataSendFromApp, subcmd, pass);
            return prepareCommand(cmd, 10000, act, err);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Synchronized on this object, which is a different lock from the _socket lock used when
     * sending.
     */
    @Override
    synchronized public void _processMulticmd(byte[] data, int sc, TAction<String>[] act, TAction<String>[] err) {

        switch (sc) {

            case NEIP_scMGSPMultiread:

                _processMGSPMultiread(data, act, err);
                break;

            case NEIP_scGenericMulticmd:

                _processGenericMulticmd(data, act, err);
                break;

            case NEIP_scUNIFIEDMultiread:

                _processUNINFIEDMultiread(data, act, err);
                break;

            default:
                Log.w("Unknown multicmd type=" + sc, "");
                break;
        }
    }

    /**
     * pipe is ignored; the request always uses the generic multicmd subcommand.
     */
    @Override
    public boolean prepareGenericMulticmd(final byte[] pass, int pipe, final TAction<String>[] act, final TAction<String>[] err) {
        return _prepareMulticmd(pass, NEIP_scGenericMulticmd, act, err);
    }

    /**
     * The data is a run of entries, each one unsigned length byte followed by that many bytes.
     * Example: {2, a, b, 1, c} yields [a, b] and [c]. When a length exceeds the bytes left, that
     * entry is skipped and the next byte is read as a new length. Callback arrays, when given,
     * must have exactly one slot per entry, or a RuntimeException is thrown before any entry is
     * processed.
     */
    @Override
    public void _processGenericMulticmd(byte[] data, TAction<String>[] act, TAction<String>[] err) {

        int pos;
        int len;
        int bytesLeft;
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.order(ByteOrder.LITTLE_ENDIAN);

        byte[] cmd;

        ArrayList<byte[]> commands = new ArrayList<byte[]>();

        bytesLeft = data.length;
        pos = 0;
        while (0 < bytesLeft) {
            len = bb.get(pos);
            pos++;
            len &= 0xFF;
            bytesLeft--; // length
            if (len <= bytesLeft) {
                // value
                cmd = ArraysEx.copyOfRange(bb.array(), pos, pos + len);
                pos += len;
                bytesLeft -= len;

                commands.add(cmd);
            }
        }

        if (null != act && act.length != commands.size()) {
            throw new RuntimeException("not all acks received");
        }

        if (null != err && err.length != commands.size()) {
            throw new RuntimeException("not all acks received");
        }

        for (int a = 0; a < commands.size(); a++) {
            _panel.processCommand(commands.get(a), (act != null ? act[a] : null), (err != null ? err[a] : null));
        }
    }

    /**
     * pipe is not used by either UN_ helper.
     */
    public boolean prepareUN_Multi_PID_cmd(final byte[] pass, int pipe, final TAction<String>[] act, final TAction<String>[] err) {
        return _prepareMulti_PID_cmd(pass, 10000, act, err);
    }

    public boolean prepareUN_Single_PID_cmd(final byte[] pass, int pipe, final TAction<String>[] act, final TAction<String>[] err) {
        Log.d("cond genericM: ", "");
        return _prepareSingle_PID_cmd(pass, act, err);
    }

    /**
     * Sends the raw bytes with subcommand 0; exceptions are printed and reported as false.
     */
    public boolean genericRawCommand(byte[] rawCmd, TAction<String>[] act, TAction<String>[] err) {

        try {
            return prepareRawCommand(rawCmd, 0, act, err);
        } catch (Exception e) {
            System.out.println("Exception" + " " + e.toString());
        }
        return false;
    }

    /**
     * Short-circuiting means the hex-revision parse runs only when the simpler checks fail.
     * Example: IP150 with _swVer 4 and _swRev 0x05 gives 45, not above 60, so false; the same
     * module at _swVer 5 passes the _swVer > 4 check. The PCS clauses match "PCS" exactly by
     * _swVer, or any type containing "PCS" whose composite version exceeds 59.
     */
    public static boolean checkIfModuleSupportZoneAssignment(PNNeware neware) {

        // this method retuns true only for all IP150+ 160+ and newer versions of the module(170)
        // for the IP150 we check if the firmware is version 5 and above
        return neware.moduleType.equals("IP150+") ||
                neware.moduleType.equals("IP160") ||
                neware.moduleType.equals("IP170") ||
                (neware.moduleType.equals("IP150") && neware._swVer > 4) ||
                (neware.moduleType.equals("IP150") && (neware._swVer * 10 + Integer.parseInt(Integer.toHexString(neware._swRev))) > 60) ||
                (neware.moduleType.equals("PCS") && neware._swVer > 4) ||
                (neware.moduleType.contains("PCS") && (neware._swVer * 10 + Integer.parseInt(Integer.toHexString(neware._swRev))) > 59);
    }

    /**
     * Runs the raw command on the panel's thread pool and discards its boolean result; a failure
     * to submit the task is only printed.
     */
    public void asyncGenericRawCommand(final byte[] rawData, final TAction<String>[] good, final TAction<String>[] bad) {
        try {
            _panel._threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    genericRawCommand(rawData, good, bad);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean prepareMGSPMultiread(final byte[] data, final TAction<String>[] act, final TAction<String>[] err) {
        return _prepareMulticmd(data, NEIP_scMGSPMultiread, act, err);
    }

    /**
     * Each record is a length byte, a two-byte big-endian area index, then that many value bytes.
     * Example: {0x02, 0x00, 0x05, x, y} gives area 5 with value [x, y]. The loop needs more than
     * three bytes left to read a header. Each record goes to the panel's processRead and to
     * act[offset] when that slot exists.
     */
    @Override
    public void _processMGSPMultiread(byte[] data, TAction[] act, TAction[] err) {

        int pos;
        short opCode;
        int areaIndex;
        int len;
        int bytesLeft;

        bytesLeft = data.length;
        pos = 0;
        int offset = 0;

        while (3 < bytesLeft) {
            opCode = (short) (data[pos++] & 0xFF);
            areaIndex = ((data[pos++] << 8) | (data[pos++] & 0xFF));
            // The high byte was sign-extended by the shift, so the mask restores it: a high byte
            // of 0x80 yields 0x8000.
            areaIndex &= 0xFFFF;
            len = opCode;

            bytesLeft -= 3; // opCode + actualZoneIndex
            if (len <= bytesLeft) {
                byte[] value = ArraysEx.copyOfRange(data, pos, pos + len);

                bytesLeft -= len;

                ((IPanel) _panel).processRead((short) (areaIndex), value);
                if (act != null && offset < act.length && act[offset] != null) {
                    act[offset].execute(value);
                }
                offset++;

                pos += len;
            }
        }
    }

    /**
     * Byte 1 is the area index, taken signed. For index 0x2a with more than four bytes, byte 4 is
     * a connect result: 0 starts monitoring, and the other codes set _error. The whole buffer is
     * then passed to processRead when byte 0 is 0xdd.
     */
    public void _processUNINFIEDMultiread(byte[] data, TAction<String>[] act, TAction<String>[] err) {

        int areaIndex;

        if (data == null || data.length < 2) {
            Log.d("Commands", "unified multiread too short");
            return;
        }

        areaIndex = data[1];

        if (0x2a == areaIndex && data.length > 4) {
            switch (data[4]) {

                case 0:

                    try {
                        new Thread() {
                            public void run() {

                                try {
                                    _panel.startMonitoring();
                                } catch (Exception e) {
                                    Log.e("Error", "startMonitoring() FAILED");
                                    e.printStackTrace();
                                }
                                Log.d("PC2P Thread", "thread exiting");
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.d("PC2P", "<----_processConnectToPanel(EXIT)");
                    break;

                // The cast is needed because data[4] is a signed byte, so 0x81 appears as a
                // negative value.
                case (byte) 0x81:
                    _error = R.string.InvalidusercodeCOLON;
                    break;

                case (byte) 0x82:
                case (byte) 0x83:
                    _error = R.string.UseralreadyconnectedCOLON;
                    break;

                default:
                    _error = R.string.ConnectionrefusedCOLON;
                    break;
            }
        }

        // Masked to compare byte 0 as unsigned against 0xdd.
        int res = data[0] & 0xff;

        if (res == 0xdd) {
            ((IPanel) _panel).processRead((short) (areaIndex), data);
        }
    }

    /**
     * Formats as major.hexRevision, for example _swVer 5 and _swRev 0x12 give "5.12".
     */
    public String getDisplayVersion() {
        try {
            int sFirst = _swVer;
            String sSecond = Integer.toHexString(_swRev);

            return sFirst + "." + sSecond;
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Lowercase hex without padding, for example 0x7a gives "7a"; a negative number gives eight
     * digits.
     */
    public String getSerialNumber() {
        try {
            return Integer.toHexString(_serNo);
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * True only when there are more than five bytes, byte 2 (unsigned) is one of the five
     * configuration response codes, and byte 5 is 1 or 2.
     */
    public static boolean isModuleConfigurationCommandResponse(byte[] dec) {
        if (dec != null && dec.length > 5) {
            boolean operationInList = Arrays.asList(IO_CONTROL_SMTP_Config_CMD_Res, IO_CONTROL_EmailAccount_Config_CMD_Res, IO_CONTROL_IPModule_Config_CMD_Res, IO_CONTROL_IPReceiver_Config_CMD_Res, IO_CONTROL_DNS_Config_CMD_Res).contains(0xff & dec[2]);

            boolean responceTypeInList = Arrays.asList(1, 2).contains(0xff & dec[5]);

            if (operationInList && responceTypeInList) {
                return true;
            }

            return false;
        }

        return false;
    }

    public static String commandResponseToString(byte[] input) {
        // ISO-8859-1 maps each byte to exactly one character, so every byte value survives into
        // the string.
        return new String(input, StandardCharsets.ISO_8859_1);
    }

    /**
     * Called during construction with the socket's product id data and the site's user id, email
     * and user code, each null when there is no site; any exception it throws is logged there and
     * construction continues.
     */
    public abstract boolean identifyPanel(byte[] sysRespData, String userid, String emailId, String userCode, Context context);
}
