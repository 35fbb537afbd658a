/*
 * Extends the module base with the connection, panel-identification and retrying read logic for
 * one site. connect() or initCommHandler() builds a CommHandler on the inherited socket. Its
 * callbacks pass every received buffer to processCommand and clear _flags.socketConnected on
 * disconnect. identifyPanel() works out a panel type and firmware version, either from a 37-byte
 * version reply or from the serial stored in the site's JSON. It then replaces _panel with the
 * matching class and copies the version and serial into it. mgspMultiread() and genericMultiread()
 * wrap the inherited prepare calls with retries and report failures through the shared _error
 * field.
 */
package com.renvotra.neware;

import android.content.Context;
import android.util.Log;

import com.renvotra.neware.interfaces.IDataReceivedHandler;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ConnectionResult;
import com.renvotra.neware.model.PgmFromIpModuleHandler;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.panel.PNEVO192;
import com.renvotra.neware.panel.PNEVO192V2_70;
import com.renvotra.neware.panel.PNEVO192V2_80;
import com.renvotra.neware.panel.PNEVO192V4_75;
import com.renvotra.neware.panel.PNEVO192V6_85;
import com.renvotra.neware.panel.PNEVO192V6_90;
import com.renvotra.neware.panel.PNEVO192V7_10;
import com.renvotra.neware.panel.PNEVO192V7_15;
import com.renvotra.neware.panel.PNEVO192V7_40;
import com.renvotra.neware.panel.PNEVO48;
import com.renvotra.neware.panel.PNEVOHD;
import com.renvotra.neware.panel.PNEVOHDPlus;
import com.renvotra.neware.panel.PNEVOHDV4_75;
import com.renvotra.neware.panel.PNEVOHDV6_85;
import com.renvotra.neware.panel.PNEVOHDV6_90;
import com.renvotra.neware.panel.PNEVOHDV7_10;
import com.renvotra.neware.panel.PNEVOHDV7_15;
import com.renvotra.neware.panel.PNEVOHDV7_40;
import com.renvotra.neware.panel.PNMG5000;
import com.renvotra.neware.panel.PNMG5000V5_20;
import com.renvotra.neware.panel.PNMG5000V6_00;
import com.renvotra.neware.panel.PNMG5000V6_90;
import com.renvotra.neware.panel.PNMG5000V7_10;
import com.renvotra.neware.panel.PNMG5050;
import com.renvotra.neware.panel.PNMG5050Plus;
import com.renvotra.neware.panel.PNMG5050V5_20;
import com.renvotra.neware.panel.PNMG5050V6_00;
import com.renvotra.neware.panel.PNMG5050V6_90;
import com.renvotra.neware.panel.PNMG5050V7_10;
import com.renvotra.neware.panel.PNMG5075;
import com.renvotra.neware.panel.PNPanel;
import com.renvotra.neware.panel.PNSP4000;
import com.renvotra.neware.panel.PNSP4000V5_12;
import com.renvotra.neware.panel.PNSP4000V6_90;
import com.renvotra.neware.panel.PNSP5500;
import com.renvotra.neware.panel.PNSP5500Plus;
import com.renvotra.neware.panel.PNSP5500V5_20;
import com.renvotra.neware.panel.PNSP5500V6_50;
import com.renvotra.neware.panel.PNSP5500V6_90;
import com.renvotra.neware.panel.PNSP5500V7_10;
import com.renvotra.neware.panel.PNSP5500V7_30;
import com.renvotra.neware.panel.PNSP6000;
import com.renvotra.neware.panel.PNSP6000Plus;
import com.renvotra.neware.panel.PNSP6000V5_20;
import com.renvotra.neware.panel.PNSP6000V6_50;
import com.renvotra.neware.panel.PNSP6000V6_90;
import com.renvotra.neware.panel.PNSP6000V7_10;
import com.renvotra.neware.panel.PNSP6000V7_30;
import com.renvotra.neware.panel.PNSP65;
import com.renvotra.neware.panel.PNSP65V5_20;
import com.renvotra.neware.panel.PNSP65V6_50;
import com.renvotra.neware.panel.PNSP65V6_90;
import com.renvotra.neware.panel.PNSP65V7_10;
import com.renvotra.neware.panel.PNSP65V7_30;
import com.renvotra.neware.panel.PNSP7000;
import com.renvotra.neware.panel.PNSP7000Plus;
import com.renvotra.neware.panel.PNSP7000V5_20;
import com.renvotra.neware.panel.PNSP7000V6_50;
import com.renvotra.neware.panel.PNSP7000V6_90;
import com.renvotra.neware.panel.PNSP7000V7_10;
import com.renvotra.neware.panel.PNSP7000V7_30;
import com.renvotra.neware.panel.PNUNSP;
import com.renvotra.neware.util.UtilsKt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONObject;

public class PNNeware extends PNNeware_BASE {

    /**
     * Only hands the arguments to the base constructor; no comm handler is created here, that
     * happens in connect() or initCommHandler().
     */
    public PNNeware(Context context, SitesFromDbModel si, ConnectionResult connectionResult) {
        super(context, si, connectionResult);
    }

    /**
     * Creates the comm handler and connects to the panel.
     *
     * @return true if connection was successful else false
     */
    @Override
    public boolean connect() throws Exception {
        boolean connected = false;
        // The loop body runs once in practice: a successful super.connect() ends the loop and a
        // failed one returns false at once.
        while (!connected) {
            // Each call builds a new CommHandler, replacing any earlier one held in _commHandler,
            // and does so before super.connect() is called.
            this._commHandler = new CommHandler(this._socket,
                    new IDataReceivedHandler() {

                        @Override
                        public void processDataReceived(ByteBuffer buffer, TAction<String>[] txNtf, TAction<String>[] rxNtf) throws Exception {
                            // Received buffers go straight to processCommand together with the
                            // handler's transmit and receive notifier arrays; any exception it
                            // throws propagates back into the CommHandler.
                            processCommand(buffer, txNtf, rxNtf);
                        }

                        @Override
                        public void processDisconnect(int reason) {
                            // The reason code is ignored; the only state change is clearing
                            // socketConnected so other code can see the link is down.
                            Log.e("RX", "processDisconnect() CB called");
                            _flags.socketConnected = false;
                        }
                    });
            connected = super.connect();
            if (!connected) {
                // The handler just created is shut down so it does not outlive the failed
                // connection attempt.
                this._commHandler.disconnect();
                return false;
            }
        }
        return connected;
    }

    /**
     * Wires up the same handler as connect() but never calls super.connect(), so the socket's
     * connection state is left as it is.
     */
    public void initCommHandler() {
        this._commHandler = new CommHandler(this._socket,
                new IDataReceivedHandler() {
                    @Override
                    public void processDataReceived(ByteBuffer buffer, TAction<String>[] txNtf, TAction<String>[] rxNtf) throws Exception {
                        processCommand(buffer, txNtf, rxNtf);
                    }

                    @Override
                    public void processDisconnect(int reason) {
                        Log.e("RX", "processDisconnect() CB called");
                        _flags.socketConnected = false;
                    }
                });
    }

    /**
     * Maps the first two characters of a stored panel serial to a panel type; identifyPanel uses
     * it as a fallback when the version reply gives no type. Keys are lowercase and the lookup is
     * an exact, case-sensitive string match.
     */
    static final Map<String, PNPanel.PanelType_e> serialPrefixToPanelType = new HashMap<String, PNPanel.PanelType_e>();

    static {
        serialPrefixToPanelType.put("03", PNPanel.PanelType_e.ptEVO48);	// EVO48
        serialPrefixToPanelType.put("04", PNPanel.PanelType_e.ptEVO96);	// EVO96
        serialPrefixToPanelType.put("05", PNPanel.PanelType_e.ptEVO192);	// EVO192
        serialPrefixToPanelType.put("07", PNPanel.PanelType_e.ptEVOVHD);	// EVO HD
        serialPrefixToPanelType.put("08", PNPanel.PanelType_e.ptEVOVHDPlus);	// EVO HD Plus
        serialPrefixToPanelType.put("31", PNPanel.PanelType_e.ptSP4000);
        serialPrefixToPanelType.put("20", PNPanel.PanelType_e.ptMG5000);
        serialPrefixToPanelType.put("21", PNPanel.PanelType_e.ptMG5050);
        serialPrefixToPanelType.put("2d", PNPanel.PanelType_e.ptMG5050Plus);
        serialPrefixToPanelType.put("28", PNPanel.PanelType_e.ptSP5500);
        serialPrefixToPanelType.put("2e", PNPanel.PanelType_e.ptSP5500Plus);
        serialPrefixToPanelType.put("29", PNPanel.PanelType_e.ptSP6000);
        serialPrefixToPanelType.put("2f", PNPanel.PanelType_e.ptSP6000Plus);
        serialPrefixToPanelType.put("45", PNPanel.PanelType_e.ptSP65);
        serialPrefixToPanelType.put("2a", PNPanel.PanelType_e.ptSP7000);
        serialPrefixToPanelType.put("2c", PNPanel.PanelType_e.ptSP7000Plus);
        // "00" maps to ptUnknown rather than being absent, so the lookup succeeds but the switch
        // in identifyPanel sends it to its default branch, ending as an unsupported panel.
        serialPrefixToPanelType.put("00", PNPanel.PanelType_e.ptUnknown);
    }
    static String UNKNOWN_TYPE = "unknown";

    /**
     * Returns true once _panel has been replaced by a version-specific class, and false with
     * _error set when neither source yields a type, the type has no branch, or a constructor
     * throws. A version reply is used only when it is exactly 37 bytes, and in that case the
     * current _panel must already exist because it does the parsing.
     */
    @Override
    public boolean identifyPanel(byte[] ver, String panelName, String revOption,String unifiedFascia,Context context) {

        int swVer;
        int swRev;
        int swBuild;
        String
        serialNo;
        PNPanel.PanelType_e _pnType = PNPanel.PanelType_e.ptUnknown;
        // Any other length, including null, skips parsing and goes straight to the stored-serial
        // fallback.
        if (ver != null && 37 == ver.length) {
            _pnType = this._panel.identifyPanel(ver);
        }
        if (PNPanel.PanelType_e.ptUnknown == _pnType) {
            // fall back to the panel serial stored with the site
            String serial_str;
            JSONObject jsonObject;
            try {
                // The site data must be a JSON object whose "module" array holds the serial in its
                // first element; malformed text, a missing key, an empty array or a non-object
                // element all throw and land in the catch below.
                jsonObject = new JSONObject(this._site.getSiteSwanData());
                JSONArray jsonArray = jsonObject.getJSONArray("module");
                jsonObject = (JSONObject) jsonArray.get(0);
                // optString does not throw when the key is absent, so that case is caught by the
                // equality check that follows.
                serial_str = jsonObject.optString("panelSerial");
                if(serial_str.equals(""))   {
                	// The error reported is whatever the current _panel last recorded.
                	_error = this._panel._error;
                    return false;
                }
                // Only the first two characters are looked up: a serial shorter than two
                // characters makes substring throw, which the catch handles, and an unlisted
                // prefix returns null and fails here.
                if(null == (_pnType = serialPrefixToPanelType.get(serial_str.substring(0, 2)) )) {
                	_error = this._panel._error;
                    return false;
                }

            } catch (Exception e) {
                e.printStackTrace();
                _error = this._panel._error;
                return false;
            }
            serialNo = "";
            // With no version reply the serial stays empty and all three version parts are set to
            // 10, which passes the first test of every versioned family: an SP5500 gets 10 > 7 and
            // becomes PNSP5500V7_30, an SP4000 becomes PNSP4000V6_90 and an EVO192 becomes
            // PNEVO192V7_40.
            swVer = swRev = swBuild = 10;
        } else {
            ByteBuffer bb = ByteBuffer.wrap(ver);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            // Bytes 9, 10 and 11 hold version, revision and build; & 0xff reads them unsigned so
            // values above 127 stay positive for the comparisons below. Bytes 12 to 15 become the
            // serial as four %02X fields separated by spaces.
            swVer = bb.get(9) & 0xff;
            swRev = bb.get(10) & 0xff;
            swBuild = bb.get(11) & 0xff;
            serialNo = UtilsKt.stringFormat(Locale.US, "%02X %02X %02X %02X", bb.get(12), bb.get(13), bb.get(14), bb.get(15));
        }
        try {

            // Set before the switch so it is true on every successful path; the default branch and
            // the catch clear it again.
            _flags.panelDetected = true;
            // pick the panel class matching the firmware version
            switch (_pnType) {
                // Each versioned family tests its thresholds from newest to oldest and the first
                // match wins, so moving an older check up would shadow newer classes. For MG5000,
                // swVer 6 with swRev 150 fails the first test and passes the second, giving
                // PNMG5000V6_90; swVer 6 with swRev 10 fails both and gets PNMG5000V6_00.
                case ptMG5000:
                    if(swVer > 7 || swVer == 7 && swRev >= 16) {
                        _panel = new PNMG5000V7_10(serialNo, context,this);
                        break;
                    }
                    if(swVer > 6 || swVer == 6 && swRev >= 144) {
                        _panel = new PNMG5000V6_90(serialNo, context,this);
                        break;
                    }
                    if(swVer == 6) {
                        _panel = new PNMG5000V6_00(serialNo, context,this);
                        break;
                    }
                    // Version 5 below revision 32, or any version under 5, falls through to the
                    // base PNMG5000 class.
                    if(swVer == 5  && swRev >= 32 ) {
                        _panel = new PNMG5000V5_20(serialNo, context,this);
                        break;
                    }

                    _panel = new PNMG5000(serialNo, context, this);
                    break;


                case ptMG5050:
                    if(swVer > 7 || swVer == 7 && swRev >= 16) {
                        _panel = new PNMG5050V7_10(serialNo, context,this);
                        break;
                    }
                    if(swVer > 6 || swVer == 6 && swRev >= 144) {
                        _panel = new PNMG5050V6_90(serialNo, context,this);
                        break;
                    }
                    if(swVer == 6) {
                        _panel = new PNMG5050V6_00(serialNo, context,this);
                        break;
                    }

                    if(swVer == 5  && swRev >= 32 ) {
                        _panel = new PNMG5050V5_20(serialNo, context,this);
                        break;
                    }
                    _panel = new PNMG5050(serialNo, context, this);
                    break;
                case ptMG5075:
                    _panel = new PNMG5075(serialNo, context, this);
                    break;
                case ptMG5050Plus:
                    _panel = new PNMG5050Plus(serialNo, context, this);
                    break;
                case ptSP4000:
                    // Here version 5 with revision 64 or more already gets the newest class;
                    // version 5 with revision 20 fails that test and passes the next, giving
                    // PNSP4000V5_12.
                    if(swVer > 5 || swVer == 5 && swRev >= 64) {
                        _panel = new PNSP4000V6_90(serialNo, context,this);
                        break;
                    }
                    if(swVer == 5  && swRev >= 18 ) {
                        _panel = new PNSP4000V5_12(serialNo, context,this);
                        break;
                    }
                    _panel = new PNSP4000(serialNo, context,this);
                    break;
                case ptSP5500Plus:
                    _panel = new PNSP5500Plus(serialNo, context,this);
                    break;
                case ptSP5500:
                    // The SP5500, SP6000, SP65 and SP7000 branches share one ladder. Under version
                    // 7, revision 48 and up gives V7_30 and 16 to 47 gives V7_10, while a revision
                    // below 16 passes swVer > 6 and gets V6_90. Version 6 with revision 80 to 143
                    // gives V6_50, and below 80 it satisfies swVer > 5 and gets V5_20.
                    if(swVer > 7 || swVer == 7 && swRev >= 48) {
                        _panel = new PNSP5500V7_30(serialNo, context,this);
                        break;
                    }
                    if(swVer == 7 && swRev >= 16) {
                        _panel = new PNSP5500V7_10(serialNo, context,this);
                        break;
                    }
                    if(swVer > 6 || swVer == 6 && swRev >= 144) {
                        _panel = new PNSP5500V6_90(serialNo, context,this);
                        break;
                    }
                    if(swVer == 6 && swRev >= 80) {
                        _panel = new PNSP5500V6_50(serialNo, context,this);
                        break;
                    }
                    if(swVer > 5 || swVer == 5 && swRev >= 32) {
                        _panel = new PNSP5500V5_20(serialNo, context,this);
                        break;
                    }

                    // Reached for versions below 5, or version 5 below revision 32.
                    _panel = new PNSP5500(serialNo, context,this);
                    break;
                case ptSP6000Plus:
                    _panel = new PNSP6000Plus(serialNo, context,this);
                    break;
                case ptSP6000:
                    // Same ladder as the SP5500 branch, ending in PNSP6000 for the oldest
                    // firmware.
                    if(swVer > 7 || swVer == 7 && swRev >= 48) {
                        _panel = new PNSP6000V7_30(serialNo, context,this);
                        break;
                    }
                    if(swVer == 7 && swRev >= 16) {
                        _panel = new PNSP6000V7_10(serialNo, context,this);
                        break;
                    }
                    if(swVer > 6 || swVer == 6 && swRev >= 144) {
                        _panel = new PNSP6000V6_90(serialNo, context,this);
                        break;
                    }
                    if(swVer == 6 && swRev >= 80) {
                        _panel = new PNSP6000V6_50(serialNo, context,this);
                        break;
                    }
                    if(swVer > 5 || swVer == 5 && swRev >= 32) {
                        _panel = new PNSP6000V5_20(serialNo, context,this);
                        break;
                    }

                    _panel = new PNSP6000(serialNo, context,this);
                    break;
                case ptSP65:
                    // Same ladder as the SP5500 branch, ending in PNSP65.
                    if(swVer > 7 || swVer == 7 && swRev >= 48) {
                        _panel = new PNSP65V7_30(serialNo, context,this);
                        break;
                    }
                    if(swVer == 7 && swRev >= 16) {
                        _panel = new PNSP65V7_10(serialNo, context,this);
                        break;
                    }
                    if(swVer > 6 || swVer == 6 && swRev >= 144) {
                        _panel = new PNSP65V6_90(serialNo, context,this);
                        break;
                    }
                    if(swVer == 6 && swRev >= 80) {
                        _panel = new PNSP65V6_50(serialNo, context,this);
                        break;
                    }
                    if(swVer > 5 || swVer == 5 && swRev >= 32) {
                        _panel = new PNSP65V5_20(serialNo, context,this);
                        break;
                    }

                    _panel = new PNSP65(serialNo, context,this);
                    break;
                case ptSP7000Plus:
                    _panel = new PNSP7000Plus(serialNo, context,this);
                    break;
                case ptSP7000:
                    // Same ladder as the SP5500 branch, ending in PNSP7000.
                    if(swVer > 7 || swVer == 7 && swRev >= 48) {
                        _panel = new PNSP7000V7_30(serialNo, context,this);
                        break;
                    }
                    if(swVer == 7 && swRev >= 16) {
                        _panel = new PNSP7000V7_10(serialNo, context,this);
                        break;
                    }
                    if(swVer > 6 || swVer == 6 && swRev >= 144) {
                        _panel = new PNSP7000V6_90(serialNo, context,this);
                        break;
                    }
                    if(swVer == 6 && swRev >= 80) {
                        _panel = new PNSP7000V6_50(serialNo, context,this);
                        break;
                    }
                    if(swVer > 5 || swVer == 5 && swRev >= 32) {
                        _panel = new PNSP7000V5_20(serialNo, context,this);
                        break;
                    }
                    _panel = new PNSP7000(serialNo, context,this);
                    break;

                // EVO classes also take panelName and revOption. Under version 7, revision 64 and
                // up gives V7_40, 21 to 63 gives V7_15 and 16 to 20 gives V7_10.
                case ptEVO192:
                    if(swVer > 7 || swVer == 7 && swRev >= 64) {
                        _panel = new PNEVO192V7_40(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    if(swVer == 7 && swRev >= 21) {
                        _panel = new PNEVO192V7_15(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    if(swVer == 7 && swRev >= 16) {
                        _panel = new PNEVO192V7_10(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    if(swVer > 6 || swVer == 6 && swRev >= 144) {
                        _panel = new PNEVO192V6_90(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    // Needs revision 133 with build 9 or later, or any revision from 134. For
                    // example swVer 6, swRev 133, swBuild 5 fails here and, since 6 > 4, becomes
                    // PNEVO192V4_75.
                    if(swVer == 6 && swRev >= 133 && swBuild >= 9 || swVer == 6 && swRev >= 134) {
                        _panel = new PNEVO192V6_85(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    // Version 4 qualifies at revision 117 only with build 1 or later, or at any
                    // revision above 117; && binds tighter than ||, so each alternative is a
                    // complete condition.
                    if(swVer > 4 || swVer == 4 && swRev == 117 && swBuild >= 1 || swVer == 4 && swRev > 117 ) {
                        _panel = new PNEVO192V4_75(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    if(swVer > 2 || swVer == 2 && swRev >= 128 ) {
                        _panel = new PNEVO192V2_80(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    // Version 2 splits at revision 128 for V2_80 and 112 for V2_70; versions below
                    // 2, or version 2 below revision 112, get the base PNEVO192.
                    if(swVer == 2 && swRev >= 112 ) {
                        _panel = new PNEVO192V2_70(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    _panel = new PNEVO192(serialNo, panelName,revOption, context,this);
                    break;
                case ptEVOVHD:
                    if(swVer > 7 || swVer == 7 && swRev >= 64) {
                        _panel = new PNEVOHDV7_40(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    if(swVer == 7 && swRev >= 21) {
                        _panel = new PNEVOHDV7_15(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    if(swVer == 7 && swRev >= 16) {
                        _panel = new PNEVOHDV7_10(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    // Unlike EVO192, V6_90 also needs a build check at revision 144: swVer 6,
                    // swRev 144, swBuild 3 fails this test, then passes swRev >= 134 below and
                    // gets PNEVOHDV6_85.
                    if(swVer > 6 || swVer == 6 && swRev >= 144 && swBuild >= 4 || swVer == 6 && swRev >= 145) {
                        _panel = new PNEVOHDV6_90(serialNo, panelName,revOption, context,this);
                        break;
                    }
                    if(swVer == 6 && swRev >= 134) {
                        _panel = new PNEVOHDV6_85(serialNo, panelName,revOption, context,this);
                        break;
                    }
				  // Catches revision 133 with build 9 or later, which the revision-134 test above
				  // misses; both lead to the same class.
				  if(swVer == 6 && swRev >= 133 && swBuild>=9) {
                       _panel = new PNEVOHDV6_85(serialNo, panelName,revOption, context,this);
                       break;
                   }
                    // There is no version 2 step for EVO HD, so anything failing this test gets
                    // the base PNEVOHD.
                    if(swVer > 4 || swVer == 4 && swRev == 117 && swBuild >= 1 || swVer == 4 && swRev > 117 ) {
                        _panel = new PNEVOHDV4_75(serialNo, panelName,revOption, context,this);
                        break;
                    }

                    _panel = new PNEVOHD(serialNo, panelName,revOption,context, this);
                    break;
                case ptEVOVHDPlus:
                    _panel = new PNEVOHDPlus(serialNo, panelName,revOption, context,this);
                    break;
                case ptEVO48:
                    _panel = new PNEVO48(serialNo, panelName,revOption, context,this);
                    break;
                // Both unified types share PNUNSP, which takes unifiedFascia instead of panelName
                // and revOption.
                case ptUNIFIED_PANEL_BASIC:
                case ptUNIFIED_PANEL_ADVENCED:
                    _panel = new PNUNSP(serialNo,unifiedFascia, context, this);
                    break;
                // Types with no branch, such as ptEVO96 and ptUnknown, end here: detection is
                // undone and _error names an unsupported panel, while _panel keeps its previous
                // value.
                default:
                    _flags.panelDetected = false;
                    _error = R.string.UnsupportedpanelCOLON;
                    return false;
            }
        }catch (Exception e){
            // A throwing constructor leaves the old _panel in place; both its _error and this
            // module's _error become internalError.
            e.printStackTrace();
            this._panel._error = _error = R.string.internalError;
            Log.e("IdentifyPanel","identifyPanel: EXCEPTION");
            _flags.panelDetected = false;
            return false;
        }
        // The constructors receive only the serial, so the version parts are stored on the new
        // panel here, along with a back-reference to this module.
        _panel._swVer = swVer;
        _panel._swRev = swRev;
        _panel._swBuild = swBuild;
        _panel._serialNo = serialNo;
        _panel._module = this;
        // When the base flag supportedIOs is set, a PgmFromIpModuleHandler is built for this
        // module using PNPanel's static data source.
        if(supportedIOs)
        {
            pgmFromIpModuleHandler = new PgmFromIpModuleHandler(_context,this,PNPanel._dataSource);

        }
        return true;
    }

    /**
     * Tries prepareMGSPMultiread up to five times; short-circuit || stops at the first call that
     * returns true, so later calls run only after earlier ones fail.
     */
    public boolean mgspMultiread(byte[] databytes,TAction[] successNotify,TAction[] errorNotify)
    {
        if (prepareMGSPMultiread(databytes,successNotify,errorNotify) ||
                prepareMGSPMultiread(databytes,successNotify,errorNotify) ||
                prepareMGSPMultiread(databytes,successNotify,errorNotify))
        {
            return true;
        }
        // the timeout error is set before the last retries
        _error = R.string.RequesttimeoutCOLON;
        if (prepareMGSPMultiread(databytes,successNotify,errorNotify) ||
                prepareMGSPMultiread(databytes,successNotify,errorNotify))
        {
            return true;
        }
        // Reached only after all five attempts return false.
        _error = R.string.RequesttimeoutCOLON;
        return false;
    }

    /**
     * One permit with fair ordering, so concurrent genericMultiread calls run one at a time in
     * arrival order and their attempts and retries do not interleave.
     */
    private Semaphore _semaphore = new Semaphore(1, true);

    public boolean genericMultiread(byte[] payload ,TAction<String>[] data,TAction <String>[] error)
    {
        // Records whether acquire() succeeded, so an interrupt while waiting does not release a
        // permit that was never taken, which would let two callers in at once.
        boolean acquired = false;
        try {

            _semaphore.acquire();
            acquired = true;
            // The first attempt passes a timeout argument of 10000 and the retry 7000.
            if (prepareGenericMulticmd(payload,10000,data,error)) {
                return true;
            }
            // Called only between the failed first attempt and the retry, never before the first
            // one.
            dontAdvanceSequenceId();
            if (prepareGenericMulticmd(payload,7000,data,error)) {
                return true;
            }
            _error = R.string.RequesttimeoutCOLON;
            return false;
        } catch (InterruptedException e) {
            System.out.println("Exception "+ e.toString());
        }
        finally {
            if (acquired) {
                _semaphore.release();
            }
        }
        return false;
    }

}
