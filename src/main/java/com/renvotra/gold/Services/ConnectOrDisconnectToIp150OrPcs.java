/*
 * Runs connect, control, upgrade, reset and cleanup requests against a site's communication
 * modules, one at a time, through a lazily created singleton. Each static start method packs its
 * arguments into an Intent, or for reconnect and disconnect into static callback fields, and
 * startRequest runs handleIntent on the AsyncTask pool, where a fair one-permit semaphore
 * serialises requests. Sockets come from static IP addresses or from a relay keyed by the module's
 * xor address, and a ConnectionThread drives each handshake by calling back into the
 * ConnectionManagerProvider methods. prepareCommandArray frames and encrypts commands, sendData
 * exchanges them and processCommand decodes the replies.
 */
package com.renvotra.gold.Services;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvotra.ApplicationController;
import com.renvotra.R;
import com.renvotra.gold.Activities.SiteLogin;
import com.renvotra.gold.Constants.ConstantsData;
import com.renvotra.gold.Databases.SitesRepository;
import com.renvotra.gold.InsightBaseActivity;
import com.renvotra.gold.Managers.PgmCommunicationBackground;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.UtilsKt;
import com.renvotra.gold.Widget.WidgetArea;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.gold.volley.SwanV5Site;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.PNNewareCommand;
import com.renvotra.neware.PNNewarePacket;
import com.renvotra.neware.PNNewarePacketReply;
import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.ICommands;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ArraysEx;
import com.renvotra.neware.model.ConnectionResult;
import com.renvotra.neware.model.IPModuleModel;
import com.renvotra.neware.model.ModuleType;
import com.renvotra.neware.model.PgmFromCameraModel;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.SwanInfo;
import com.renvotra.neware.panel.PNEVO;
import com.renvotra.neware.panel.PNMGSP;
import com.renvotra.neware.panel.PNPanel;
import com.renvotra.neware.turnserver.turnClient.TurnTcpAllocationClient;
import com.renvotra.neware.util.HexDump;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;

import model.ConnectionThread;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class ConnectOrDisconnectToIp150OrPcs implements model.ConnectionThread.ConnectionManagerProvider{

    public static final String ACTION_CONNECT = "actionConnect";
    public static final String ACTION_CONNECT_VIA_WIDGET = "actionConnectWidget";
    public static final String ACTION_CLEANUP_WIDGET = "actionCleanupWidget";
    public static final String ACTION_CLEANUP_WIDGET_ALL = "actionCleanupWidgetAll";
    public static final String ACTION_RECONNECT = "actionReconnect";
    public static final String ACTION_DISCONNECT = "Disconnect Task";
    public static final String ACTION_SET_PGM = "ACTION_SET_PGM";
    public static final String ACTION_SET_AREA_CONTROL = "ACTION_SET_AREA_CONTROL";
    public static final String ACTION_CLEANUP = "actionCleanup";
    public static final String ACTION_UPGRADE = "actionUpgrade";
    public static final String EXTRA_SITE_USER_ID = "site_user_id";
    public static final String EXTRA_SITE_EMAIL_ID = "site_email_id";
    /**
     * isValidXor rejects any xor address that starts with this prefix, so no relay socket is
     * attempted for such a module.
     */
    private static final String INVALID_XOR_PREFIX = "FFFFFFFFFFFFFF";
    public static final String ACTION_RESET_MODULE = "actionResetModule";
    public static final String ACTION_RERESH_PGMS = "actionRefreshEvoPgms";
    public static final String ACTION_RERESH_AREAS = "actionRefreshEvoAreas";

    public static final String RESET_LEVEL = "reset_level";
    public static final String MODULE_PASSWORD = "module_password";
    public static final int RESET_LEVEL_DEVICE_REBOOT = 0;
    public static final int RESET_LEVEL_SWAN_RESTART = 1;
    public static final String MODULE_LOGS_FOLDER_NAME = "module_logs";
    public static final String PANEL_SERIAL= "panel_serial";
    public static final String ACTION_RESET_MODULE_RESPONSE = "actionResetModuleResponse";
    /**
     * processCommand compares these codes against the reply header's command and subcommand, and
     * callers pass NEIP_cmdWithoutLogin as the command of every widget PGM and area frame.
     */
    public static final int NEIP_cmdConnect = 0xF0;
    public static final int NEIP_cmdPassThru = 0x00;
    public static final int NEIP_cmdWithoutLogin = 0xFC;
    public static final int NEIP_scConnectToModule = 0;
    public static final String EXTRA_MARK_AS_USED = "markAsUsed";

    /**
     * Static hand-off slots filled by the static starters before the Intent is queued. reconnect
     * moves them into the instance fields and nulls them, and disconnect clears
     * tempDisconnectRunnable in a finally block, so a later request cannot pick up an old
     * callback.
     */
    static TAction<ConnectionResult> tempConnectAction;
    static TAction<String> tempFinalBlock;
    static Runnable tempDisconnectRunnable;
    /**
     * getActiveSocket adds each relay-path result here, or to activeThreadWidget when isWidget is
     * set, so the cleanup paths can close sockets that never became activeSocket. The cleanups
     * replace the lists with new ones instead of clearing them.
     */
    public static List<ConnectionResult> activeThreadList = new ArrayList<>();
    public static List<ConnectionResult> activeThreadWidget = new ArrayList<>();
    /**
     * Widget-side connection, closed by the two widget cleanup actions; connectViaWidget sets it
     * only while the hookup callback runs and then sets it back to null.
     */
    public static ConnectionResult activeSocketWidget;
    /**
     * When true, connectViaWidget opens the module with handleSingle and reads PGM status at once;
     * when false it goes through connectToModuleWidget and leaves the reading to the hookup
     * callback.
     */
    public static boolean supportedPanelWidget;
    /**
     * Set at the start of every handled request and cleared only at the end of the site-login
     * branch of handleIntent.
     */
    static boolean running;
    /**
     * One permit with fair ordering: AsyncTask.THREAD_POOL_EXECUTOR may run several handleIntent
     * calls at once, so this makes them wait and proceed in arrival order, protecting the shared
     * static sockets and instance fields.
     */
    static Semaphore sem = new Semaphore(1, true);
    static ConnectOrDisconnectToIp150OrPcs _instance;
    private static int SERVICE_ID = 1;
    /**
     * Main connection, reused by connectToModule while its socket is connected, success is set and
     * allreadyUsed is false; handleCleanup closes it and sets it to null.
     */
    public static ConnectionResult activeSocket;

    public static PNNeware tempModule;
    boolean lastTwoAreas;
    private String upgradeModuleType;
    private String upgradeSerial;

    Context mContext;
    private TAction<ConnectionResult> connectAction;
    private TAction<String> finalBlock;
    private Runnable disconnectRunnable;
    /**
     * dualMode, ip150Only and pcsOnly are set together by initStateBoleans from which modules the
     * site has: both, only getIpModule, or only getPcs. When the site has neither, all three are
     * false and the connect methods open nothing.
     */
    boolean dualMode;
    boolean ip150Only;
    boolean pcsOnly;
    SitesRepository dataSource;
    private String upgradeFileName;
    private String upgradeUrl;
    boolean isWidget;
    /**
     * handleIntent resets this to zero for each request; sendData counts failed reads against it
     * to decide between reconnecting and broadcasting FAIL_TO_CONNECT.
     */
    private int retriesCounter;
    /**
     * True when the Intent carries the cleanup extra; initStateBoleans then leaves the three mode
     * flags as they were.
     */
    boolean cleanup;

    public ConnectOrDisconnectToIp150OrPcs() {
    }

    /**
     * The runnable is kept in a static field for disconnect, which runs it after broadcasting
     * ACTION_CLEANUP_STARTED and then clears it.
     */
    public static void disconnectTask(Context context, Runnable disconnectRunnable){
        tempDisconnectRunnable = disconnectRunnable;
        Intent intent = new Intent();
        intent.setAction(ACTION_DISCONNECT);
        startRequest(context,intent);
    }

    /**
     * All three callbacks are parked in static fields; reconnect takes them over, runs
     * connectToPanel, and always runs finalBlock afterwards.
     */
    public static void startActionReconnect(Context context, TAction<ConnectionResult> connectAction, TAction<String> finalBlock, Runnable disconnectRunnable) {
        tempConnectAction = connectAction;
        tempFinalBlock = finalBlock;
        tempDisconnectRunnable = disconnectRunnable;
        Intent intent = new Intent();
        intent.setAction(ACTION_RECONNECT);
        startRequest(context,intent);
    }

    /**
     * The given result is stored as activeSocketWidget so handleCleanupWidgetSocket can close it
     * on the worker thread.
     */
    public static void startActionCleanupWidgetSocket(Context context, ConnectionResult activeSocketWidget) {
        Intent intent = new Intent();
        intent.setAction(ACTION_CLEANUP_WIDGET);
        ConnectOrDisconnectToIp150OrPcs.activeSocketWidget = activeSocketWidget;
        startRequest(context,intent);
    }

    public static void startActionCleanupWidgetSocketAll(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_CLEANUP_WIDGET_ALL);
        startRequest(context, intent);
    }

    /**
     * setPGM treats a pgm_index above 31 as an I/O output and subtracts 31, for example 33 becomes
     * output 2; an index of 0 or less is sent as 0. The serial picks the byte layout.
     */
    public static void startActionSetPgm(Context context, int pgm_id, int pgm_state, String serial, int moduleIndex, int siteIndex) {
        Intent intent = new Intent();
        intent.putExtra("pgm_index" , pgm_id);
        intent.putExtra("pgm_state", pgm_state);
        intent.putExtra("panelSerial", serial);
        intent.putExtra("siteIndex", siteIndex);
        intent.setAction(ACTION_SET_PGM);
        startRequest(context,intent);
    }

    /**
     * On panels whose serial does not start with 05 or 07, an indexAreaOn above 20 is replaced by
     * two commands, for areas 0 and 1, in setAreaControl.
     */
    public static void startActionAreaControl(Context context, int indexAreaOn, int armingState, boolean isOnlyStay, String serial, int userId,String userCode, int siteIndex) {
        Intent intent = new Intent();
        intent.putExtra("area_index" , indexAreaOn);
        intent.putExtra("arming_state", armingState);
        intent.putExtra("panelSerial", serial);
        intent.putExtra("userCode", userCode);
        intent.putExtra("userId", userId);
        intent.putExtra("siteIndex", siteIndex);
        intent.putExtra("skipDelay", isOnlyStay);
        intent.setAction(ACTION_SET_AREA_CONTROL);
        startRequest(context,intent);
    }

    /**
     * The action is passed through unchanged, so handleIntent routes ACTION_RERESH_PGMS and
     * ACTION_RERESH_AREAS to refreshStatus.
     */
    public static void startActionRefreshEvoStatus(Context context, int siteIndex, String action) {
        Intent intent = new Intent();
        intent.putExtra("siteIndex" , siteIndex);
        intent.setAction(action);
        startRequest(context,intent);
    }

    /**
     * The cleanup extra makes initStateBoleans skip the mode flags, and ACTION_CLEANUP passes
     * handleIntent's logged-in-site check even when no site is loaded.
     */
    public static void startActionCleanUp(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_CLEANUP);
        intent.putExtra("cleanup", true);
        startRequest(context,intent);
    }

    public static void startActionConnectViaWidget(Context context, int siteIndex, boolean isCommunicateInBackground) {
        Intent intent = new Intent();
        intent.setAction(ACTION_CONNECT_VIA_WIDGET);
        intent.putExtra("siteIndex", siteIndex);
        intent.putExtra("background", isCommunicateInBackground);
        startRequest(context,intent);
    }

    /**
     * The site Id extra joins the site user id with itself around "#!#"; handleIntent logs it and
     * echoes it in both ConnectionProcessFinished broadcasts. With a null site only the markAsUsed
     * extra is set.
     */
    public static void startActionConnect(Context context, SitesFromDbModel site, boolean markAsUsed) {
        Intent intent = new Intent();
        intent.setAction(ACTION_CONNECT);
        if(site != null) {
            intent.putExtra("site Id", site.getSiteUserId() + "#!#" + site.getSiteUserId());
            intent.putExtra(EXTRA_SITE_USER_ID, site.getSiteUserId() != null ? site.getSiteUserId() : "");
            intent.putExtra(EXTRA_SITE_EMAIL_ID, site.getSiteEmailId() != null ? site.getSiteEmailId() : "");
        }
        intent.putExtra(EXTRA_MARK_AS_USED, markAsUsed);
        startRequest(context, intent);
    }

    public static void startActionResetModule(Context context, String password, int reset_level) {
        Intent intent = new Intent();
        intent.setAction(ACTION_RESET_MODULE);
        intent.putExtra(MODULE_PASSWORD, password);
        intent.putExtra(RESET_LEVEL, reset_level);
        startRequest(context, intent);
    }

    /**
     * Each call overwrites the singleton's context with its own before queueing, so a request that
     * waits on the semaphore may run with a later caller's context.
     */
    public static void startRequest(Context context, final Intent intent){
        getInstance().mContext = context;
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                getInstance().handleIntent(intent);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    public static boolean isRunning() {
        return running;
    }

    public static void startActionUpgrade(Context context, String url, String fileName,String type, String serial) {
        Intent intent = new Intent();
        intent.setAction(ACTION_UPGRADE);
        intent.putExtra("extraFileName", fileName);
        intent.putExtra("extraUrl", url);
        intent.putExtra("extraType", type);
        intent.putExtra("extraSerial", serial);
        startRequest(context,intent);
    }

    /**
     * Created on first use; every request then shares this one instance and its fields.
     */
    public static ConnectOrDisconnectToIp150OrPcs getInstance() {
        if (_instance == null) {
            _instance = new ConnectOrDisconnectToIp150OrPcs();
        }
        return _instance;
    }

    /**
     * Falls back to the application instance when no caller has supplied a context yet.
     */
    Context getContext() {
        if (mContext != null) {
            return mContext;
        }
        return ApplicationController.getInstance();
    }

    /**
     * Looks the repository up again on every call and caches it in dataSource.
     */
    public SitesRepository getDataSource() {
        dataSource = SitesRepository.getInstance(getContext());
        return dataSource;
    }

    /**
     * Widget connect: takes the site from the managed connection, refreshes its addresses with
     * startGetInfo, sets the mode flags, then connects. With supportedPanelWidget it connects
     * directly and reads PGM status; otherwise connectToModuleWidget connects and the listener
     * hands the site to PgmCommunicationBackground.
     */
    public void connectViaWidget(Intent intent, OnFinishListener<ConnectionResult> listener){
        Log.d(getClass().getName(), "ACTION_CONNECT WIDGET(to module)");
        isWidget = true;
        final int siteIndex = intent.getIntExtra("siteIndex", -1);
        // On success activeSocketWidget points at the new result only while
        // hookupConnectTaskForWidget or hookupPanel runs; on failure the managed connection is
        // told through handleConnectToModuleFailed. The outer listener, when given, runs last in
        // both cases.
        final OnFinishListener widgetConnectionFinished = new OnFinishListener<ConnectionResult>() {
            @Override
            public void onFinish(boolean bool, SitesFromDbModel site, ConnectionResult connectionResult) {
                if (bool) {
                    Log.d("new flow success", "");
                    activeSocketWidget = connectionResult;
                    if (supportedPanelWidget) {
                        PgmCommunicationBackground.getInstance().hookupConnectTaskForWidget(siteIndex);
                    }else{
                        PgmCommunicationBackground.getInstance().hookupPanel(siteIndex);
                    }
                    activeSocketWidget = null;
                } else {
                    Log.d("new flow failed", "");
                    PgmCommunicationBackground.getInstance().handleConnectToModuleFailed(siteIndex);
                    activeSocketWidget = null;
                }
                if (listener != null)
                    listener.onFinish(bool, site, connectionResult);
            }
        };

        SitesFromDbModel site = null;
        if(PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex) != null){
            site = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).chosenSite;
        }

        // With no managed connection or no chosen site the method returns without calling any
        // listener.
        if (site == null) {
            return;
        }
        startGetInfo(site);
        initStateBoleans(site, intent);
        if(supportedPanelWidget){
            final boolean isIP150 = site.getIPModuleModel() != null && !site.getIPModuleModel().isPcs();
            if(isIP150) {
                activeSocketWidget = handleSingle(site, site.getIpModule(), supportedPanelWidget, widgetConnectionFinished);
            }else{
                activeSocketWidget = handleSingle(site, site.getPcs(), supportedPanelWidget, widgetConnectionFinished);
            }


            // commandNumber stays 1 for this first read even though seqNumber is advanced; later
            // refreshes take their number from seqNumber.
            String panelType = "";
            int commandNumber = 1;
            if (PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex) != null) {
                panelType = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).panelType;
                PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).seqNumber++;
            }
            // An empty panelType sends no status read; otherwise its first two characters pick the
            // MGSP batching path or a single read command.
            if (panelType.length() > 0) {
                if(handleSpPanelCommand(panelType)){
                    readMGSP_PgmStatus(siteIndex, panelType, commandNumber, isIP150);
                }else {
                    setPgmAreaCmd(prepareReadPgmStatusFromWidget(PgmCommunicationBackground.getInstance().getStoredPgmsList(siteIndex), 0, panelType), activeSocketWidget, commandNumber, ConnectOrDisconnectToIp150OrPcs.NEIP_cmdWithoutLogin, isIP150 ? 1 : 0);
                }
            }
        }else{
            connectToModuleWidget(site,widgetConnectionFinished);
        }
    }

    /**
     * Sends a status read over the managed connection's widget socket. A missing managed
     * connection or widget result kills the site's comm socket instead; any exception is only
     * printed.
     */
    public void refreshStatus(Intent intent, String action){
        try {
            final int siteIndex = intent.getIntExtra("siteIndex", -1);

            PgmCommunicationBackground.ManagedConnection managedconnection = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex);
            if(managedconnection == null){
                PgmCommunicationBackground.getInstance().killComSocket(siteIndex,false);
                return;
            }

            ConnectionResult connectionResult = managedconnection.getWidgetConnectionResult();
            if(connectionResult == null){
                PgmCommunicationBackground.getInstance().killComSocket(siteIndex,false);
                return;
            }

            String panelType = "";
            int commandNumber = 1;

            panelType = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).panelType;
            final boolean isIP150 = connectionResult != null && connectionResult.ipModuleModel != null && !connectionResult.ipModuleModel.isPcs();


            // Post-increment: the command uses the current number and the stored one moves on, for
            // example seqNumber 5 sends 5 and leaves 6.
            if (PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex) != null) {
                commandNumber = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).seqNumber++;
            }
            if (panelType.length() > 0){

                // For panels matched by handleSpPanelCommand, an area refresh sends the PNMGSP
                // area request with module flags 0, and a PGM refresh goes through the batching in
                // readMGSP_PgmStatus.
                if(handleSpPanelCommand(panelType)){
                    if(ACTION_RERESH_AREAS.equals(action)) {
                        setPgmAreaCmd(PNMGSP.prepare_MGSP_5_((short) 0x8001), connectionResult, commandNumber, ConnectOrDisconnectToIp150OrPcs.NEIP_cmdWithoutLogin, 0);
                    }else {
                        readMGSP_PgmStatus(siteIndex, panelType, commandNumber, isIP150);
                    }
                }else{

                    if(ACTION_RERESH_AREAS.equals(action)) {
                        boolean isAreas1To6;
                        WidgetArea widgetArea = getSelectedAreasFromDB(connectionResult.site);
                        // The selected widget area picks the read: areaIndex 6 or more requests
                        // areas 6 to 8, anything up to 5 requests areas 1 to 6. processCommand
                        // uses the same test to place the reply.
                        if (widgetArea.areaIndex > 5)
                            isAreas1To6 = false;
                        else
                            isAreas1To6 = true;
                        if (!isAreas1To6)
                            setPgmAreaCmd(PNEVO._prepare_EVO_Read_Area6To8Status(true).toByteArray(), connectionResult, commandNumber, NEIP_cmdWithoutLogin, 0);
                        else
                            setPgmAreaCmd(PNEVO._prepare_EVO_Read_Area1To6Status(true).toByteArray(), connectionResult, commandNumber, NEIP_cmdWithoutLogin, 0);
                    }else {
                        setPgmAreaCmd(prepareReadPgmStatusFromWidget(PgmCommunicationBackground.getInstance().getStoredPgmsList(siteIndex), 0, panelType), connectionResult, commandNumber, ConnectOrDisconnectToIp150OrPcs.NEIP_cmdWithoutLogin, isIP150 ? 1 : 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first area flagged isAddedToWidget, or the first entry outright when entry 0 has
     * allSelected set. An empty list yields a new default WidgetArea.
     */
    private WidgetArea getSelectedAreasFromDB(SitesFromDbModel site) {
        ArrayList<WidgetArea> selectedAreas = GeneralSettingsManager.getInstance().getSiteSettings(site).widgetAreas;

        for (int i = 0 ;  i < selectedAreas.size() ;i++){
            if(selectedAreas.get(i).isAddedToWidget || selectedAreas.get(0).allSelected)
                return selectedAreas.get(i);
        }
        return new WidgetArea();
    }

    /**
     * Splits the stored PGM list into read commands of four. With more than four PGMs, full groups
     * go out under commandNumber and a remainder under commandNumber + 1 with seqNumber bumped;
     * for example ten PGMs give two groups of four at n and one of two at n + 1. Four or fewer go
     * out in a single command.
     */
    private void readMGSP_PgmStatus(final int siteIndex, String panelType, int commandNumber, final boolean isIP150) {
        int camera_4_counter = 0;
        List<PgmFromCameraModel> tempSelectedList = new ArrayList<>();
        final ConnectionResult connectionResult = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).getWidgetConnectionResult();
        if(PgmCommunicationBackground.getInstance().getStoredPgmsList(siteIndex).size() > 4){
            for (int i = 0; i < PgmCommunicationBackground.getInstance().getStoredPgmsList(siteIndex).size(); i++) {
                tempSelectedList.add(PgmCommunicationBackground.getInstance().getStoredPgmsList(siteIndex).get(i));
                camera_4_counter++;

                if (camera_4_counter == 4) {
                    setPgmAreaCmd(prepareReadPgmStatusFromWidget(tempSelectedList, 0, panelType), connectionResult, commandNumber, ConnectOrDisconnectToIp150OrPcs.NEIP_cmdWithoutLogin, isIP150 ? 1 : 0);
                    tempSelectedList.clear();
                    camera_4_counter = 0;
                }
            }

            if (tempSelectedList.size() > 0) {
                PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).seqNumber++;
                setPgmAreaCmd(prepareReadPgmStatusFromWidget(tempSelectedList, 0, panelType), connectionResult, commandNumber + 1, ConnectOrDisconnectToIp150OrPcs.NEIP_cmdWithoutLogin, isIP150 ? 1 : 0);
            }
        }else {
            setPgmAreaCmd(prepareReadPgmStatusFromWidget(PgmCommunicationBackground.getInstance().getStoredPgmsList(siteIndex), 0, panelType), connectionResult, commandNumber, ConnectOrDisconnectToIp150OrPcs.NEIP_cmdWithoutLogin, isIP150 ? 1 : 0);
        }
    }

    /**
     * Prefixes the data with one length byte. ByteArrayOutputStream.write keeps only the low eight
     * bits, so data longer than 255 bytes gets a wrapped length: 300 bytes give a prefix of 44.
     */
    protected byte[] wrapForMultiCMD(byte[] data) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        outputStream.write((byte) data.length);
        outputStream.write(data);
        return outputStream.toByteArray();
    }

    /**
     * Takes over the static callbacks and nulls them before connecting, so a concurrent starter
     * cannot overwrite what this run uses.
     */
    public void reconnect(){
        Log.d(getClass().getName(), "ACTION_RECONNECT (to panel)");
        try {
            finalBlock = tempFinalBlock;
            tempFinalBlock = null;
            connectAction = tempConnectAction;
            tempConnectAction = null;
            disconnectRunnable = tempDisconnectRunnable;
            tempDisconnectRunnable = null;

            connectToPanel();
        } finally {
            // finalBlock runs whether connectToPanel returns or throws; an exception from it,
            // including a missing callback, is logged and not rethrown.
            try {
                finalBlock.execute("");
            } catch (Exception e) {
                Log.wtf("ConnectOrDisconnectToIp150OrPcs", "WARNING DEAD LOCK");
                e.printStackTrace();
            }
        }
    }

    /**
     * Broadcasts ACTION_CLEANUP_STARTED before closing anything, then closes activeSocket and
     * every tracked relay connection.
     */
    public void cleanUp(){
        Log.d(getClass().getName(), "ACTION_CLEANUP");
        Intent intent = new Intent("ACTION_CLEANUP_STARTED");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        handleCleanup();
    }

    /**
     * Sends one PGM or I/O set command over the site's widget connection, only when that
     * connection exists and its handshake succeeded. Each send takes the next seqNumber.
     */
    public void setPGM(Intent intent){
        Log.d(getClass().getName(), "ACTION_SET_PGM (to panel)");
        // Missing or non-positive indices become 0.
        int pgmIndex = intent.getIntExtra("pgm_index", -1) > 0 ? intent.getIntExtra("pgm_index", -1) : 0;
        int siteIndex = intent.getIntExtra("siteIndex", -1);
        ConnectionResult connectionResult = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex) != null ? PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).getWidgetConnectionResult() : null;
        if (connectionResult != null && connectionResult.success) {
            int commandNumber;
            String serialPanel = intent.getStringExtra("panelSerial");
            if(PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex) == null){
                PgmCommunicationBackground.getInstance().handleConnectToModuleFailed(siteIndex);
                PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).setWidgetConnectionResult(null);
                return;
            }
            else if (pgmIndex>31) {
                commandNumber = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).seqNumber++;
                setPgmAreaCmd(prepareSetI_OFromWidget(pgmIndex - 31, intent.getIntExtra("pgm_state", 0), serialPanel), connectionResult, commandNumber, ConnectOrDisconnectToIp150OrPcs.NEIP_cmdWithoutLogin, 0);
            } else {
                commandNumber = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).seqNumber++;
                setPgmAreaCmd(prepareSetPgmFromWidget(pgmIndex, intent.getIntExtra("pgm_state", 0), serialPanel), connectionResult, commandNumber, ConnectOrDisconnectToIp150OrPcs.NEIP_cmdWithoutLogin, 0);
            }
        }
    }

    /**
     * Sends area arm or disarm commands over the site's widget connection, only when that
     * connection exists and its handshake succeeded; each command takes the next seqNumber.
     */
    public void setAreaControl(Intent intent){
        Log.d(getClass().getName(), "ACTION_SET_AREA_CONTROL (to panel)");
        int pgmIndexOn = intent.getIntExtra("area_index", -1) > 0 ? intent.getIntExtra("area_index", -1) : 0;
        int siteIndex = intent.getIntExtra("siteIndex", -1);
        ConnectionResult connectionResult = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex) != null ? PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).getWidgetConnectionResult() : null;
        if (connectionResult != null && connectionResult.success) {
            String serialPanel = intent.getStringExtra("panelSerial");
            String userCode = intent.getStringExtra("userCode");
            int userId = intent.getIntExtra("userId",0);

            int commandNumber;
            if(PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex) == null){
                PgmCommunicationBackground.getInstance().handleConnectToModuleFailed(siteIndex);
                PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).setWidgetConnectionResult(null);
                return;
            }

            // The serial's first two characters mark the older panels "05" and "07", which use the
            // 15-byte nibble layout in prepareSetAreaControlFromWidget and keep their area index
            // as given.
            String panelVer = serialPanel.substring(0,2);
            List<String> oldPanels = Arrays.asList("05","07");
            boolean isOldPanel = oldPanels.contains(panelVer);

            boolean lastTwoAreas = false;
            // On other panels an index above 20 becomes area 0 plus a second command for area 1.
            // For example index 21 with serial "2d…" sends area 0 and then area 1.
            if(!isOldPanel && pgmIndexOn > 20) {
                pgmIndexOn = 0;
                lastTwoAreas = true;
            }

            if (pgmIndexOn >= 0) {
                commandNumber = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).seqNumber++;
                setPgmAreaCmd(prepareSetAreaControlFromWidget(pgmIndexOn, intent.getIntExtra("arming_state", 0), intent.getBooleanExtra("skipDelay", false), userId, userCode, serialPanel), connectionResult, commandNumber, ConnectOrDisconnectToIp150OrPcs.NEIP_cmdWithoutLogin, 0);
            }
            if(!isOldPanel && lastTwoAreas) {
                commandNumber = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).seqNumber++;
                setPgmAreaCmd(prepareSetAreaControlFromWidget(pgmIndexOn+1, intent.getIntExtra("arming_state", 0), intent.getBooleanExtra("skipDelay", false), userId, userCode, serialPanel), connectionResult, commandNumber, ConnectOrDisconnectToIp150OrPcs.NEIP_cmdWithoutLogin, 0);
            }
        }
    }

    /**
     * Order matters: listeners hear ACTION_CLEANUP_STARTED, the caller's runnable runs with any
     * exception it throws caught, and only then are the sockets closed.
     */
    public void disconnect(){
        Log.d(getClass().getName(), "ACTION_DISCONNECT");
        try {
            Intent intent = new Intent("ACTION_CLEANUP_STARTED");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            try {
                tempDisconnectRunnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
            handleCleanup();
        } finally {
            tempDisconnectRunnable = null;
        }
    }


    /**
     * Dispatches one request under the semaphore. Widget, refresh, PGM, area, widget cleanup and
     * reset actions run without a logged-in site; every other action needs RuntimeStatusManager's
     * site unless it is ACTION_CLEANUP. Disconnect skips initStateBoleans, and the rest set the
     * mode flags from that site first.
     */
    public void handleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            Log.d(getClass().getName(), "received action = " + intent.getAction() + " site " + intent.getStringExtra("site Id"));
            // Blocks until the previous request finishes; the counters and isWidget are reset only
            // after the permit is held, so they belong to this request.
            sem.acquire();
            retriesCounter = 0;
            running = true;
            isWidget = false;

            Log.d(getClass().getName(), "started");
            if (ACTION_CONNECT_VIA_WIDGET.equals(intent.getAction())) {
                connectViaWidget(intent, null);
            }else if (ACTION_RERESH_PGMS.equals(intent.getAction())) {
                refreshStatus(intent ,ACTION_RERESH_PGMS);
            }else if (ACTION_RERESH_AREAS.equals(intent.getAction())) {
                refreshStatus(intent ,ACTION_RERESH_AREAS);
            }else if (ACTION_SET_PGM.equals(intent.getAction())) {
                setPGM(intent);
            } else if (ACTION_SET_AREA_CONTROL.equals(intent.getAction())) {
                setAreaControl(intent);
            } else if (ACTION_CLEANUP_WIDGET.equals(intent.getAction())) {
                handleCleanupWidgetSocket();
            } else if (ACTION_CLEANUP_WIDGET_ALL.equals(intent.getAction())) {
                handleCleanupWidgetSocketAll();
            } else if (ACTION_RESET_MODULE.equals(intent.getAction())) {
                resetModule(intent.getStringExtra(MODULE_PASSWORD), intent.getIntExtra(RESET_LEVEL, RESET_LEVEL_DEVICE_REBOOT));
            } else if (RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData() == null && !ACTION_CLEANUP.equals(intent.getAction())) {
                Log.d(getClass().getName(), "getSiteLoginOneSiteSwanData() = null");
                return;
            } else {
                if (ACTION_DISCONNECT.equals(intent.getAction())) {
                    disconnect();
                } else {
                    initStateBoleans(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData(), intent);
                    if (ACTION_UPGRADE.equals(intent.getAction())) {
                        handleUpgrade(intent);
                    } else if (ACTION_CLEANUP.equals(intent.getAction())) {
                        cleanUp();
                    } else if (ACTION_CONNECT.equals(intent.getAction())) {
                        Log.d(getClass().getName(), "ACTION_CONNECT (to module)");
                        // connectToModule has already stored the result in activeSocket; the
                        // listener turns success or failure into ConnectionProcessFinished
                        // broadcasts tagged with the request's site Id, plus FAIL_TO_CONNECT on
                        // failure.
                        connectToModule(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData(), intent, (bool, site, connectionResult) -> {
                            if(bool) {
                                // Only fills activeSocket when it is still empty, so an existing
                                // connection is kept.
                                if (activeSocket == null) {
                                    activeSocket = connectionResult;
                                }

                                Log.d("", "ConnectionProcessFinished_result: " + (connectionResult.socket == null));
                                Intent progressIntent = new Intent("ConnectionProcessFinished");
                                progressIntent.putExtra("success", true);
                                progressIntent.putExtra("site Id", intent.getStringExtra("site Id"));
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(progressIntent);
                            }else {
                                try {
                                    // On failure the current activeSocket is closed; an exception
                                    // from close is printed and the failure broadcasts still go
                                    // out.
                                    if(activeSocket != null){
                                        activeSocket.close("bad connection turn failed");
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                Intent progressIntent = new Intent("ConnectionProcessFinished");
                                progressIntent.putExtra("success", false);
                                progressIntent.putExtra("site Id", intent.getStringExtra("site Id"));
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(progressIntent);
                                Intent failIntent = new Intent("FAIL_TO_CONNECT");
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(failIntent);
                            }
                        });
                    } else if (ACTION_RECONNECT.equals(intent.getAction())) {
                        reconnect();
                    }
                }
                running = false;
                Log.d(getClass().getName(), "done");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }finally {
            sem.release();
        }
    }

    /**
     * True when the first two characters of panelType are one of the listed codes. The same codes
     * select the 37-byte layouts in the prepare methods. panelType must have at least two
     * characters or substring throws.
     */
    private boolean handleSpPanelCommand(String panelType) {
        boolean val = false;
        String panelCode = panelType.substring(0, 2);
        switch (panelCode){
            case"20":
            case"21":
            case"2a":
            case"2c":
            case"2d":
            case"2e":
            case"2f":
            case"31":
            case"45":
            case"28":
            case"29":val = true;
            break;
            default:val = false;
        }

        return val;

    }

    /**
     * Upgrade request: picks the module from the type ("pcs" in any case means getPcs, anything
     * else getIpModule), reuses activeSocket when it is connected, successful and has the same
     * serial, and otherwise opens one with handleSingle. It sends the upgrade frame and reports
     * the outcome in an UpgradeProcessStart broadcast.
     */
    private void handleUpgrade(final Intent intent) {

        upgradeFileName = intent.getStringExtra("extraFileName");
        upgradeUrl = intent.getStringExtra("extraUrl");
        upgradeModuleType = intent.getStringExtra("extraType");
        upgradeSerial = intent.getStringExtra("extraSerial");

        final SitesFromDbModel site = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
        startGetInfo(site);

        IPModuleModel deviceToUse = null;
        // One-element array so the anonymous listener can record the handshake result for the code
        // after handleSingle returns.
        final boolean[] activeConnectionOk = new boolean [] {false};
        if(upgradeModuleType.toLowerCase().contains("pcs"))
            deviceToUse = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getPcs();
        else
            deviceToUse = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getIpModule();
        ConnectionResult connection;
        if (activeSocket != null && activeSocket.socket != null && activeSocket.socket.isConnected() && activeSocket.success && activeSocket.ipModuleModel.getSerial().equals(deviceToUse.getSerial())) {
            connection = activeSocket;
            activeConnectionOk[0] = true;
        }else{
            connection = handleSingle(site, deviceToUse, false, new OnFinishListener<ConnectionResult>() {
                @Override
                public void onFinish(boolean bool, SitesFromDbModel site, ConnectionResult connectionResult) {
                    activeConnectionOk[0] = bool;
                }
            });
        }

        if (connection.socket == null) {
            sendUpgradeCompleteBroadcast(false, upgradeModuleType, TranslationManager.getString(R.string.connection_problem), upgradeSerial);
            return;
        }

        // Holding the socket's monitor keeps other code that locks the same socket from
        // interleaving writes and reads with the upgrade exchange.
        synchronized (connection.socket) {
            if(activeConnectionOk[0]) {
                upgrade(upgradeFileName, upgradeUrl, connection);

                try {
                    // Reads the reply already in readByteBuffer again. 0 is success;
                    // cannot_connect_to_ip_module, which also marks a bad or unknown reply, is
                    // reported as an unsupported upgrade command; any other value is shown as a
                    // translated string.
                    int msg = processCommand(connection.readByteBuffer, connection);
                    if(msg == 0){
                        sendUpgradeCompleteBroadcast(true, upgradeModuleType, null, upgradeSerial);
                    }else if(msg == R.string.cannot_connect_to_ip_module){
                        sendUpgradeCompleteBroadcast(false, upgradeModuleType, TranslationManager.getString(R.string.upgrade_command_is_not_supported), upgradeSerial);
                    }else{
                        sendUpgradeCompleteBroadcast(false, upgradeModuleType, TranslationManager.getString(msg), upgradeSerial);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    sendUpgradeCompleteBroadcast(false, upgradeModuleType, TranslationManager.getString(R.string.cannot_read_response), upgradeSerial);
                }
            }else{
                sendUpgradeCompleteBroadcast(false, upgradeModuleType, TranslationManager.getString(R.string.connection_problem), upgradeSerial);
            }
        }
    }

    /**
     * The error text is attached only on failure, under the "error massage" key that receivers
     * read.
     */
    private void sendUpgradeCompleteBroadcast(boolean isSuccess, String type, String error, String serialName) {
        Intent progressIntent = new Intent("UpgradeProcessStart");
        progressIntent.putExtra("success", isSuccess);
        progressIntent.putExtra("extraType", type);
        progressIntent.putExtra("extraSerial", serialName);
        if(!isSuccess)
            progressIntent.putExtra("error massage", error);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(progressIntent);
    }

    /**
     * activeSocket is closed synchronously by joining its CleanUp thread. Tracked relay results
     * are closed in the background, waiting for their ConnectionThread first when they have one.
     * The list is then replaced and activeSocket cleared.
     */
    private void handleCleanup(){
        try {
            new CleanUp(activeSocket).join();
            for (ConnectionResult cr : activeThreadList) {
                if (cr.connectionThread != null) {
                    new CleanUp(cr.connectionThread);
                } else {
                    new CleanUp(cr);
                }
            }
            activeThreadList = new ArrayList<>();
            Log.d("handleCleanup","active socket is null");
            activeSocket = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as handleCleanup for the widget side: waits for activeSocketWidget to close,
     * closes every tracked widget result in the background, then resets the list and the field.
     */
    private void handleCleanupWidgetSocketAll() {
        try {
            new CleanUp(activeSocketWidget).join();

            for (ConnectionResult cr : activeThreadWidget) {
                if (cr.connectionThread != null) {
                    new CleanUp(cr.connectionThread);
                } else {
                    new CleanUp(cr);
                }
            }

            activeThreadWidget = new ArrayList<>();
            activeSocketWidget = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits for the widget socket to close, then pauses 300 ms before the request ends and
     * releases the semaphore.
     */
    private void handleCleanupWidgetSocket() {
        try {
            new CleanUp(activeSocketWidget).join();
            activeSocketWidget = null;
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells listeners that a socket was obtained and is connected, before the handshake thread
     * runs.
     */
    private void handleGreenIntent(ConnectionResult connectionResult) {
        if (connectionResult.socket != null && connectionResult.socket.isConnected()) {
            Intent failIntent = new Intent("greenIntent");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(failIntent);
        }
    }

    /**
     * Connects one module and blocks until its ConnectionThread finishes the handshake. A null
     * device returns an empty result without calling the listener. On success a static-IP-only
     * site also gets a product-id request; on failure every tracked connection is closed by
     * handleCleanup before the listener hears false.
     */
    private ConnectionResult handleSingle(SitesFromDbModel site, IPModuleModel device, boolean markNeedAlive, OnFinishListener<ConnectionResult> listener) {
        if (device == null) {
            return new ConnectionResult();
        }

        final ConnectionResult myConnectionResult = new ConnectionResult();
        myConnectionResult.site  = site;

        // The IP module parsed from the site's stored data replaces the site's current module, and
        // its password is overwritten with a fixed value before any socket is opened.
        IPModuleModel defaultIPModule = SiteLogin.Companion.extractIPModule(site.getSiteSwanData());
        if (defaultIPModule != null) {
            defaultIPModule.setModulePassword("<default-module-password>");
        }
        myConnectionResult.site.setIpModule(defaultIPModule);
        myConnectionResult.socket = createConnectionResultSocket(myConnectionResult, myConnectionResult.site);

        if (myConnectionResult.socket != null) {
            Log.d("Connection module%s ", "" + myConnectionResult.socket.getInetAddress());
            handleGreenIntent(myConnectionResult);
            // markNeedAlive is passed through; join makes this call synchronous, so the result's
            // success and moduleConnected are final when the listener runs.
            final ConnectionThread connectionThread = new ConnectionThread(markNeedAlive, myConnectionResult, this, true);
            connectionThread.start();
            try {
                connectionThread.join();
                myConnectionResult.ipModuleModel = defaultIPModule;

                if (myConnectionResult.success) {
                    if (site.isStaticIpOnlySite()) {
                        sendCommandForProductId(myConnectionResult);
                    }

                    if (listener != null) {
                        listener.onFinish(true, site, myConnectionResult);
                    }
                } else {
                    handleCleanup();
                    if (listener != null) {
                        listener.onFinish(false, site, myConnectionResult);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onFinish(false, site, myConnectionResult);
                }
            }
        } else {
            if (listener != null) {
                listener.onFinish(false, site, myConnectionResult);
            }
        }
        return myConnectionResult;
    }

    /**
     * Builds a disconnect frame for activeSocket with sequence number 1; any failure is printed
     * and null is returned.
     */
    public byte[] _prepareDisconnect() {
        Log.e(PNNeware_BASE.class.getName(), "Warning disconnect");
        PNNewareCommand command = new PNNewareCommand(ICommands.NEIP_cmdDisconnect);
        try {
            return prepareCommandArray(command, activeSocket, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Tries direct addresses before the relay. A valid static IP record is tried first on its
     * local address, only when one is set and the device is on Wi-Fi, then on its public address,
     * each with a 3-second connect timeout. Only when both fail and the xor address passes
     * isValidXor is a relay socket requested.
     */
    private Socket createConnectionResultSocket(ConnectionResult myConnectionResult, SitesFromDbModel siteData) {
        final String xor = siteData.getIPModuleModel().getXoradrr();
        Timber.d("XOR XOR XOR: " + xor);
        if(siteData.getStaticIpData() != null && siteData.getStaticIpData().isValid()){
            if(!TextUtils.isEmpty(siteData.getStaticIpData().localIp)
                    && InsightBaseActivity.isConnectedWifi(getContext())) {
                myConnectionResult.socket = getActiveSocket(siteData.getStaticIpData().localIp, siteData.getStaticIpData().localPort, 3);
            }

            if(myConnectionResult.socket == null && !TextUtils.isEmpty(siteData.getStaticIpData().publicIp)){
                myConnectionResult.socket = getActiveSocket(siteData.getStaticIpData().publicIp, siteData.getStaticIpData().publicPort, 3);
            }
        }

        if(myConnectionResult.socket == null && isValidXor(xor)){
            myConnectionResult.socket = getActiveSocket(myConnectionResult, xor);
        }
        return myConnectionResult.socket;
    }

    /**
     * Connects both modules at once. The IP module's thread always starts; the getPcs thread
     * starts only when its xor is valid. The IP module wins when its handshake succeeds and its
     * socket is non-null, and the other thread is closed in the background. Otherwise the pcs
     * result wins if it succeeded, else the IP result is reported as the failure.
     */
    private ConnectionResult handleCombo(SitesFromDbModel site, OnFinishListener<ConnectionResult> listener) {
        ConnectionResult ip150 = new ConnectionResult();
        ip150.site = site;

        ConnectionResult pcs = new ConnectionResult();
        pcs.site = site;

        ip150.socket = createConnectionResultSocket(ip150, ip150.site);
        ConnectionThread ip150Thread = new ConnectionThread(false, ip150, this, true);
        ip150Thread.start();
        handleGreenIntent(ip150);

        ConnectionThread pcsThread = null;
        final String pcsXor = site.getPcs().getXoradrr();
        if (isValidXor(pcsXor)) {
            pcs.socket = getActiveSocket(pcs, pcsXor);
            pcsThread = new ConnectionThread(false, pcs, this, true);
            pcsThread.start();
            handleGreenIntent(pcs);
        }

        try {
            ip150Thread.join();
            // Waiting for the pcs thread only here means a successful IP handshake never waits for
            // the slower path.
            if ((!ip150.success) || (ip150.success && ip150.socket == null)) {
                if (pcsThread != null) {
                    pcsThread.join();
                }
                if (pcs.success) {
                    pcs.ipModuleModel = site.getPcs();
                    if (listener != null){
                        listener.onFinish(true, site, pcs);
                    }
                    return pcs;
                } else {
                    ip150.ipModuleModel = site.getIpModule();
                    if (listener != null){
                        listener.onFinish(false, site, ip150);
                    }
                    return ip150;
                }
            } else {
                ip150.ipModuleModel = site.getIpModule();
                if (listener != null) {
                    listener.onFinish(true, site, ip150);
                }
                if (pcsThread != null) {
                    new CleanUp(pcsThread);
                }
                return ip150;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reached only after an interrupt: the listener gets false with a null result, and null is
        // returned.
        if (listener != null) {
            listener.onFinish(false, site, null);
        }
        return null;
    }

    /**
     * Rejects null, anything with the invalid prefix, and the sixteen-zero string compared without
     * regard to case; every other string, including an empty one, counts as valid.
     */
    private boolean isValidXor(String pcsXor) {
        return pcsXor != null && ((!pcsXor.startsWith(INVALID_XOR_PREFIX)) && !"0000000000000000".equalsIgnoreCase(pcsXor));
    }


    /**
     * Reconnect path: drops all sockets, refreshes addresses, reconnects to the logged-in site,
     * then checks the panel link. When the module is connected connectAction receives
     * activeSocket, otherwise disconnectRunnable runs. A cross-fire report from SiteLogin closes
     * the new socket instead. Any exception is printed and ends the attempt.
     */
    private void connectToPanel(){
        try {
            handleCleanup();
            startGetInfo(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData());
            connectToModule(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData());
            if (!activeSocket.success) {
                Log.d(getClass().getName(), "connect to module failed");
                return;
            }

            if(SiteLogin.Companion.thereIsCrossFireOnIpModule()){
                Log.d(getClass().getName(), "cross_fire_on_reconnection");
                activeSocket.close("cross_fire_on_reconnection");
                return;
            }

            if (activeSocket.moduleConnected) {
                Log.d(getClass().getName(), "reconnect success");
                if (connectAction != null) {
                    connectAction.execute(activeSocket);
                    connectAction = null;
                } else {
                    Log.wtf(getClass().getName(), "cannot happen!!!");
                }
            } else {
                Log.d(getClass().getName(), "connect to panel failed");
                disconnectRunnable.run();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests the site's current record from the server; the URI comes from uriToUseInActiveSite
     * in the stored data, or from SwanInfo's default. On a successful response it stores the panel
     * version and serial in the database and copies the module xor addresses into siteInfo,
     * creating the module objects when absent. Failures are only logged.
     */
    private void startGetInfo(SitesFromDbModel siteInfo) {
        try {
            List<String> uriList = new ArrayList<>();
            List<String> emailIdList = new ArrayList<>();
            String newUri;

            uriList.add(siteInfo.getSiteUserId());
            emailIdList.add(siteInfo.getSiteEmailId());

            JSONObject jobj = new JSONObject(siteInfo.getSiteSwanData());
            newUri = jobj.has("uriToUseInActiveSite") ? jobj.getString("uriToUseInActiveSite") : SwanInfo.getNewServerURL();
            SwanV5Site swanV5Site = new SwanV5Site(newUri, new BasicRequest.ResponseListener() {
                @Override
                public void onResponse(BasicRequest.Response response) {
                    boolean wasSuccessful = false;
                    if (response != null && response.isSuccess()) {
                        Log.d(ConnectOrDisconnectToIp150OrPcs.class.getName(), "get status success");
                        try {
                            JSONObject jsonObj = new JSONObject(response.data);
                            // The server's list of sites may come under "d" or under "site"; a
                            // response with neither counts as unsuccessful.
                            if (jsonObj.has("d") || jsonObj.has("site")) {
                                JSONArray sites = null;
                                if (jsonObj.has("d")) {
                                    sites = jsonObj.getJSONArray("d");
                                }else {
                                    sites = jsonObj.getJSONArray("site");
                                }
                                for (int i = 0; i < sites.length(); i++) {

                                    String panelVersion = UtilsKt.extractPanelVersion(siteInfo.getSiteSwanData());
                                    String panelSerial = UtilsKt.extractPanelSerial(siteInfo.getSiteSwanData());
                                    if (panelVersion != null && !panelVersion.equals("")) {
                                        getDataSource().updateSitePanelVersion(siteInfo.getId(), panelVersion);
                                    }
                                    if (panelSerial != null && !panelSerial.equals("")) {
                                        getDataSource().updateSitePanelSerial(siteInfo.getId(), panelSerial);
                                    }

                                    IPModuleModel ipModule = SiteLogin.Companion.extractIPModule(sites.get(i).toString());
                                    IPModuleModel pcs = SiteLogin.Companion.extractPcs(sites.get(i).toString());
                                    // Only the xor address is taken from an existing module
                                    // object, so its other settings, such as the password, are
                                    // kept.
                                    if (ipModule != null) {
                                        if(siteInfo.getIpModule() == null){
                                            siteInfo.setIpModule(ipModule);
                                            siteInfo.getIpModule().setXoradrr(ipModule.getXoradrr());
                                        }else {
                                            siteInfo.getIpModule().setXoradrr(ipModule.getXoradrr());
                                        }
                                    }
                                    if (pcs != null) {
                                        if(siteInfo.getPcs() == null){
                                            siteInfo.setPcs(pcs);
                                            siteInfo.getPcs().setXoradrr(pcs.getXoradrr());
                                        }else {
                                            siteInfo.getPcs().setXoradrr(pcs.getXoradrr());
                                        }
                                    }
                                }
                                wasSuccessful = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (!wasSuccessful) {
                        Log.d(ConnectOrDisconnectToIp150OrPcs.class.getName(), "get status bad, really bad");
                    }
                }
            });
            swanV5Site.requestForSites(Arrays.asList(siteInfo)).execute(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a connect-to-panel reply. The high nibble of byte 0 decides: 0x10 is success and
     * returns 0, 0x70 is refusal with the reason in byte 2, anything else is unknown. For example
     * a reply starting 0x13 masks to 0x10 and succeeds. Replies shorter than three bytes are
     * unknown.
     */
    public int _processConnectToPanel(byte[] plainData) {
        if (3 > plainData.length) {
            Log.d("", "_processConnectToPanel " + R.string.UnknownresultcodeCOLON);

            return R.string.UnknownresultcodeCOLON;
        }

        ByteBuffer replyData = ByteBuffer.wrap(plainData);
        replyData.order(ByteOrder.LITTLE_ENDIAN);

        switch (0xF0 & (int) replyData.get(0)) {
            case 0x10:
                return 0;
            case 0x70:
                switch (replyData.get(2)) {
                    case 0x11:
                        return R.string.PanelalreadyconnectedCOLON;
                    case 0x13:
                        return R.string.ConnectiohasbennabortedCOLON;
                    case 0x01:
                        return R.string.InvalidusercodeCOLON;
                    case 0x02:
                        return R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts;
                    default:
                        Log.d("", "replyBytes " + HexDump.dumpHexString(replyData.array()));
                        return R.string.UnknownresultcodeCOLON;
                }
            default:
                Log.d("", "replyBytes " + HexDump.dumpHexString(replyData.array()));
                return R.string.UnknownresultcodeCOLON;
        }
    }

    /**
     * The cleanup extra short-circuits this, so a cleanup request keeps whatever mode flags the
     * last connect left.
     */
    private void initStateBoleans(SitesFromDbModel site, Intent intent) {
        cleanup = intent.hasExtra("cleanup");
        if (cleanup)
            return;
        dualMode = site.getIpModule() != null && site.getPcs() != null;
        ip150Only = site.getIpModule() != null && site.getPcs() == null;
        pcsOnly = site.getIpModule() == null && site.getPcs() != null;
    }

    /**
     * Convenience form with no Intent, so allreadyUsed is left unchanged; the listener only logs
     * the outcome.
     */
    private void connectToModule(SitesFromDbModel site) {
        connectToModule(site, null, (bool, site1, connectionResult) -> {
            Log.d("connectToModuleFinished", "bool:" + bool);
        });
    }

    /**
     * success tells whether the handshake completed; connectionResult may be null only after an
     * interrupted handleCombo.
     */
    public interface OnFinishListener<T> {
        void onFinish(boolean success, SitesFromDbModel site, T connectionResult);
    }

    /**
     * Reuses activeSocket when it is connected, successful and not marked used, calling the
     * listener at once with it. Otherwise it connects according to the mode flags and stores the
     * outcome in activeSocket, even a failed one. When no flag is set nothing is opened and the
     * listener is not called.
     */
    public void connectToModule(SitesFromDbModel site, Intent intent, OnFinishListener<ConnectionResult> listener) {
        if (activeSocket != null && activeSocket.socket != null && activeSocket.socket.isConnected() && activeSocket.success && !activeSocket.allreadyUsed) {
            if (listener != null) {
                listener.onFinish(true, site, activeSocket);
            }
        } else {
            if (dualMode) {
                activeSocket = handleCombo(site, listener);
                Log.d("handleCombo", "bool:" + (activeSocket == null));
            } else if (ip150Only) {
                activeSocket = handleSingle(site, site.getIpModule(), false, listener);
            } else if (pcsOnly) {
                activeSocket = handleSingle(site, site.getPcs(), false, listener);
            }
        }
        // markAsUsed on the Intent sets allreadyUsed, so the next connect opens a new connection
        // instead of reusing this one.
        if(activeSocket != null && intent != null) {
            activeSocket.allreadyUsed = intent.getBooleanExtra(EXTRA_MARK_AS_USED, false);
            Log.d(getClass().getName(), "markAsUsed" + intent.getBooleanExtra(EXTRA_MARK_AS_USED, false));
        }
    }

    /**
     * Widget variant that never touches activeSocket. A live activeSocketWidget only produces a
     * ConnectionProcessFinished success broadcast and the listener is not called; otherwise the
     * chosen connect's listener reports the outcome.
     */
    public void connectToModuleWidget(SitesFromDbModel site, OnFinishListener<ConnectionResult> listener) {
        if (activeSocketWidget != null && activeSocketWidget.socket != null && activeSocketWidget.socket.isConnected() && activeSocketWidget.success) {
            Intent progressIntent = new Intent("ConnectionProcessFinished");
            progressIntent.putExtra("success", true);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(progressIntent);
        } else {
            if (dualMode) {
                handleCombo(site, listener);
            } else if (ip150Only) {
                handleSingle(site, site.getIpModule(), false, listener);
            } else if (pcsOnly) {
                handleSingle(site, site.getPcs(), false, listener);
            }
        }
    }

    /**
     * Relay connect: registers the result for cleanup first, so it is tracked even when setup
     * fails. initSocket provides the socket, and createSocketData connects it for the xor address;
     * a failure is retried once with a new client. The socket is returned even when both attempts
     * fail.
     */
    private Socket getActiveSocket(ConnectionResult myConnectionResult, String xor) {
        if (!isWidget) {
            activeThreadList.add(myConnectionResult);
        } else {
            activeThreadWidget.add(myConnectionResult);
        }

        if(myConnectionResult.tcpTurn == null)
            myConnectionResult.tcpTurn = new TurnTcpAllocationClient();
        Socket socket = myConnectionResult.tcpTurn.initSocket();
        try {
            myConnectionResult.tcpTurn.createSocketData(myConnectionResult, xor);
        } catch (Exception e) {
            // retry once with a fresh TURN client
            myConnectionResult.tcpTurn.shutDown();
            myConnectionResult.tcpTurn = new TurnTcpAllocationClient();
            try {
                socket = myConnectionResult.tcpTurn.initSocket();
                myConnectionResult.tcpTurn.createSocketData(myConnectionResult, xor);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            e.printStackTrace();
        }

        return socket;
    }

    /**
     * Direct connect with a timeout given in seconds, converted to milliseconds: 3 becomes 3000.
     * On any socket or I/O error the socket is closed and null returned.
     */
    private Socket getActiveSocket(String ip, int port, double timeToWait) {
        Socket newSocket = new Socket();
        try {
            InetSocketAddress socketAddress = new InetSocketAddress(ip, port);
            newSocket.setReuseAddress(true);
            int timeoutInMsec = (int) (timeToWait * 1000);
            newSocket.connect(socketAddress, timeoutInMsec);
            return newSocket;
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            newSocket.close();
        } catch (IOException ignored) {
        }

        return null;
    }

    /**
     * Checks a module connect reply: it must be at least 25 bytes, carry result code 0 and set
     * feature bit 0x10 in the header flags. On success it stores the 37 product-id bytes from
     * offset 25, installs the session key in the cryptor, records hardware and software versions
     * and serial, and sets moduleConnected; bit 0x20 turns on liveEvents.
     */
    private int _processConnectToModule(PNNewarePacketReply packet, short flags, ConnectionResult cr)
    {
        Log.d("PC2M","_processConnectToModule(ENTER)--->");
        if (25 > packet.GetPacketLength())
        {
            return R.string.cannot_connect_to_ip_module;
        }
        Log.d("PC2M","_processConnectToModule:Got lock   reply.GET_REP_RR()"+packet.GET_REP_RR());
        switch (packet.GET_REP_RR())
        {
            case (0x00):
                break;
            case (0x01): // invalid ip module password
                return R.string.InvalidIPpasswordCOLON;
            case (0x02): // Device already connected
            case (0x04):
                return R.string.UseralreadyconnectedCOLON;
            default:
                return R.string.ConnectionrefusedCOLON;
        }
        // Modules reporting isDeviceIP100 need software 5.3 or later: 4.x and 5.0 to 5.2 are
        // rejected, 5.3 and 6.0 pass.
        if (packet.isDeviceIP100()) {
            if (5 > packet.GET_REP_SV() || (5 == packet.GET_REP_SV() && 3 > packet.GET_REP_SR())) {
                return R.string.AlarmSystemDetectedCOLON;
            }
        }else if (packet.isDeviceIP150()) {
        }
        // check product features
        if (0x10 != (flags & 0x10))
        {
            return R.string.UnsupportedmoduleCOLON;
        }
        cr.productIdData = ArraysEx.copyOfRange(packet.GetPacket(), 25, 25 + 37);
        // Every later frame on this connection is encrypted and decrypted with this key, so
        // processCommand and prepareCommandArray depend on this handshake having run.
        cr.cryptor.setKey(packet.Key());

        cr.hwVer = packet.GET_REP_HV();
        cr.hwRev = packet.GET_REP_HR();
        cr.swVer = packet.GET_REP_SV();
        cr.swRev = packet.GET_REP_SR();
        cr.serNo = packet.GET_REP_SN();
        cr.moduleConnected = true;
        cr.liveEvents = (0x20 == (flags & 0x20));
        return 0;
    }

    /**
     * Sends reset command 249 (0xF9) over activeSocket and reads the reply; processCommand returns
     * the reply's first byte for that command. The response stays -1 with no activeSocket or on
     * any exception, including a password longer than 16 bytes, which makes arraycopy throw. The
     * result is broadcast from the main thread.
     */
    public void resetModule(String moduleCodePassword, int resetLevel) {
        int response = -1;
        if (activeSocket != null) {
            try {
                // password max 16 byte
                byte[] PASSWORD_BYTES_MAX_LENGTH = new byte[16];
                byte[] passwordBytes = moduleCodePassword != null ? moduleCodePassword.getBytes("UTF-8") : new byte[0];
                // Unused password bytes are padded with 0xEE; for example a 4-byte password leaves
                // bytes 4 to 15 as 0xEE.
                Arrays.fill(PASSWORD_BYTES_MAX_LENGTH, 0, 16, (byte) 0xEE);

                System.arraycopy(passwordBytes, 0, PASSWORD_BYTES_MAX_LENGTH, 0, passwordBytes.length);
                byte[] resetModuleBytes = prepareCommandArray(new PNNewareCommand(249, resetLevel, PASSWORD_BYTES_MAX_LENGTH), activeSocket, 1);
                sendData(resetModuleBytes, activeSocket, false);
                response = processCommand(activeSocket.readByteBuffer, activeSocket);

                Timber.e("RESET MODULE RESPONSE = "+ response);
                Timber.e("RESET MODULE message = "+ TranslationManager.getString(response));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        final int finalResponse = response;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(
                        new Intent(ACTION_RESET_MODULE_RESPONSE)
                                .putExtra(RESET_LEVEL, resetLevel)
                                .putExtra(Intent.EXTRA_RETURN_RESULT, finalResponse)
                );
            }
        });

    }

    /**
     * Per-panel, per-module folder under the app's external module_logs directory, with the folder
     * name repeated once more inside it and "default" given for missing serials.
     */
    public static File getModuleLogsDirectory(Context context, String panelSerialStr, String moduleSerialStr) {
        return new File(context.getExternalFilesDir(MODULE_LOGS_FOLDER_NAME), MODULE_LOGS_FOLDER_NAME + File.separator + UtilsKt.getNotNull(panelSerialStr, "default") + File.separator + UtilsKt.getNotNull(moduleSerialStr, "default"));
    }

    /**
     * Writes one frame and reads one reply into a new 8192-byte buffer in cr. A null cr broadcasts
     * a failure and returns without sending. A failed write kills the site's comm socket but the
     * read is still attempted.
     */
    public void sendData(byte[] data, ConnectionResult cr, boolean isPgmProtected) throws IOException {
        if(cr == null){

            if(isPgmProtected){
                PgmCommunicationBackground.getInstance().sendUpdateBroadcast(cr.site.getSiteUserId(), false);
            }else{
                Intent failIntent = new Intent("FAIL_TO_CONNECT");
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(failIntent);
            }
            return;
        }


        try {
            Timber.d(HexDump.dumpHexString(data));
            cr.socket.getOutputStream().write(data);
        } catch (Exception e) {
            Timber.d("write failed");
            int siteIndex = getSiteIndexBySiteUserId(cr.site.getSiteUserId());
            PgmCommunicationBackground.getInstance().killComSocket(siteIndex,true);
            e.printStackTrace();
        }


        // readByteBuffer wraps the whole array, so its limit is 8192 whatever was read;
        // processCommand finds the real end from the header's length field.
        InputStream in = cr.socket.getInputStream();
        cr.buf = new byte[8192];
        cr.readByteBuffer = ByteBuffer.wrap(cr.buf);

        int totalRead = 0;
        // The 30-second read timeout and other options are set after the write and before the
        // single read, which may return fewer bytes than the full reply.
        cr.socket.setSoTimeout(30 * 1000);
        cr.socket.setReceiveBufferSize(cr.buf.length);
        cr.socket.setTcpNoDelay(true);
        cr.socket.setKeepAlive(true);
        try {
            int read = in.read(cr.buf);
            totalRead += read;
            Log.d(ConnectOrDisconnectToIp150OrPcs.class.getName(), "read on socket = " + totalRead);
        } catch (Exception e1) {
            e1.printStackTrace();
            if (isPgmProtected) {
                PgmCommunicationBackground.getInstance().sendUpdateBroadcast(cr.site.getSiteUserId(), false);
            }
            // retriesCounter starts at 0 per request. For PGM and area frames the first failed
            // read reconnects through connectToModule; for other frames the second failed read
            // broadcasts FAIL_TO_CONNECT. Errors here are swallowed.
            retriesCounter++;
            Log.d(ConnectOrDisconnectToIp150OrPcs.class.getName(), "read failed");

            try{
                if (retriesCounter < 2 && isPgmProtected) {
                    connectToModule(cr.site);
                } else if (retriesCounter == 2 && !isPgmProtected){
                    Log.d(getClass().getName(), "ACTION_FAIL_TO_CONNECT");
                    Intent failIntent = new Intent("FAIL_TO_CONNECT");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(failIntent);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Validates and decodes one reply frame, then acts on it by command. Any framing problem
     * returns cannot_connect_to_ip_module; otherwise the result is 0 or a string resource from the
     * connect handlers, a bootloader status, or the reply's first byte for reset and status
     * frames.
     */
    public int processCommand(ByteBuffer command, ConnectionResult cr) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // baos is empty, so this copies command.limit() bytes from the start of the backing array.
        baos.write(command.array(), baos.size(), command.limit());
        ByteBuffer readData = ByteBuffer.wrap(baos.toByteArray());
        PNNewarePacket pkt = new PNNewarePacket(readData);

        if (PNNewarePacket.NEIP_HEADER_LEN > readData.limit()) {
            Log.d("Commands", "<---processCommand : invalid header length");
            return R.string.cannot_connect_to_ip_module; // "processCommand : invalid header length";
        } else if (PNNewarePacket.NEIP_START_BYTE != pkt.GET_HDR_ID()) {
            Log.d("Commands", "<---processCommand : invalid start byte");
            return R.string.cannot_connect_to_ip_module; // "processCommand : invalid start byte";
        } else if (pkt.GET_HDR_LL() > (readData.limit() - PNNewarePacket.NEIP_HEADER_LEN)) {
            Log.d("Commands", "<---processCommand : invalid data length");
            return R.string.cannot_connect_to_ip_module; // "processCommand : invalid data length";
        } else if (0x00 == pkt.GET_HDR_CM()) {
            if (PNNewarePacket.NEIP_cdPnToNe != pkt.GET_HDR_CD()) {
                Log.d("Commands", "<---processCommand : invalid command destination");
                return R.string.cannot_connect_to_ip_module; // "processCommand : invalid command destination";
            }
        } else if (NEIP_cmdWithoutLogin == pkt.GET_HDR_CM()) {
            if (PNNewarePacket.NEIP_cdPnToNe != pkt.GET_HDR_CD() && PNNewarePacket.NEIP_cdIpToNe != pkt.GET_HDR_CD()) {
                Log.d("Commands", "<---processCommand : invalid command destination");
                return R.string.cannot_connect_to_ip_module; // "processCommand : invalid command destination";
            }
        } else {
            if (PNNewarePacket.NEIP_cdIpToNe != pkt.GET_HDR_CD()) {
                Log.d("Commands", "<---processCommand : invalid command destination");
                return R.string.cannot_connect_to_ip_module; // "processCommand : invalid command destination";
            }
        }
        byte[] packetData;
        Log.d("Commands", "Start decryption");
        // Encrypted payloads are decrypted with the session key and cut to the header length,
        // which drops any trailing bytes the decryption adds; unencrypted or empty payloads are
        // used as they stand.
        if (0 < pkt.GET_HDR_LL()) {
            if (PNNewarePacket.NEIP_FL_ENCRYPTED == (pkt.GET_HDR_FL() & PNNewarePacket.NEIP_FL_ENCRYPTED)) {
                byte[] decrypt = cr.cryptor.decrypt(pkt.GetPacketData());

                packetData = ArraysEx.copyOfRange(decrypt, 0, pkt.GET_HDR_LL());
            } else {
                packetData = pkt.GetPacketData();
            }
        } else {
            packetData = pkt.GetPacketData();
        }

        PNNewarePacketReply reply = new PNNewarePacketReply(packetData);

        Log.d("COMMAND " , pkt.GET_HDR_CM() +" RESPONSE *** "+ HexDump.dumpHexString(reply.GetPacket()));
        // process
        switch (pkt.GET_HDR_CM()) {
            // Connect replies: subcommand 0 is the module handshake, 0x03 the panel login; any
            // other subcommand throws, which the ConnectionManagerProvider wrapper turns into
            // cannot_connect_to_ip_module.
            case NEIP_cmdConnect: {
                switch (pkt.GET_HDR_SC()) {
                    case NEIP_scConnectToModule: {
                        return _processConnectToModule(reply, pkt.GET_HDR_FL(), cr);
                    }
                    case 0x03: //Connect to Panel request
                        return _processConnectToPanel(packetData);
                    default:
                        throw new Exception("wrong subcommand reply:" + pkt.GET_HDR_CM());
                }
            }
            // Bootloader reply status sits in byte 4. Known codes map to string resources, 0x01
            // also stores the module type from the reply, and unknown codes are returned as the
            // signed byte value.
            case 0xF5: { // boot loader command
                Log.d("boot_loader_byte_4", "" + reply.GetPacket()[4]);
                byte boot_loader_byte_4 = reply.GetPacket()[4];
                switch (boot_loader_byte_4) {
                    case 0x00:
                        return 0;
                    case 5:
                        return R.string.incomplete_serial_number;
                    case 0x01:
                        cr.ipModuleModel.setModuleType(reply.GET_REP_MD());
                        return 0;
                    case (byte) 0x10:
                        return R.string.encryption_id_mismatch;
                    case (byte) 0x11:
                        return R.string.file_name_unknown;
                    case (byte) 0x12:
                        return R.string.file_validation_error;
                    case (byte) 0x85:
                        return R.string.system_in_programming;
                    case (byte) 0x88:
                        return R.string.partition_in_alarm;
                    case (byte) 0x89:
                        return R.string.partition_in_entry_delay;
                    case (byte) 0x8a:
                        return R.string.partition_arm;
                    case (byte) 0x8c:
                        return R.string.partition_in_exit_delay;
                    case (byte) 0x8d:
                        return R.string.login_required;
                    case (byte) 0xff:
                        return R.string.bus_trouble_digiplex;
                    default:
                        return reply.GetPacket()[4];
                }
            }
            case 0xF9: // reset module
            case 0xFD:
                return reply.GetPacket() != null && reply.GetPacket().length > 0 ? reply.GetPacket()[0] : 0;
            // Status replies are routed by their first byte to the PGM, area or I/O updater in
            // PgmCommunicationBackground; the method returns that byte as a signed value, so 0x40
            // gives 64 and 0xdd gives -35.
            case NEIP_cmdWithoutLogin: {
                switch (0xFF & (int) reply.GetPacket()[0]) {
                    case 0x40:
                    case 0x41:
                        PgmCommunicationBackground.getInstance().updatePgmStatusFromCommand(reply, pkt.GET_HDR_FL(), cr);
                        break;
                    case 0x50:
                    case 0x51:
                        // The same area choice as refreshStatus: a selected area index above 5
                        // means the reply holds two areas starting at offset 6, otherwise six
                        // areas from 0.
                        if (getSelectedAreasFromDB(cr.site).areaIndex > 5) {
                            PgmCommunicationBackground.getInstance()._process_AreaStatus(reply, cr, 6, 2);
                        } else {
                            PgmCommunicationBackground.getInstance()._process_AreaStatus(reply, cr, 0, 6);
                        }
                        break;
                    case 0xdd://EvoModule
                        PgmCommunicationBackground.getInstance().updateI_OsStatusFromCommand(reply, pkt.GET_HDR_FL(), cr);
                        break;
                    default:
                        Log.d("processCommand error", "error parse");
                        break;
                }
                baos.flush();
                return reply.GetPacket() != null && reply.GetPacket().length > 0 ? reply.GetPacket()[0] : 0;
            }
            default: {
                return R.string.cannot_connect_to_ip_module; // "processCommand : invalid command";
            }
        }
    }

    /**
     * Frames a command for sending: the body is the command data encrypted with cr's cryptor,
     * while the length field holds the unencrypted data length. Flags always include encrypted,
     * extended and keepalive bits, plus the installer bit in installer mode and the command's own
     * flags. The caller's sequence number goes into the header.
     */
    public byte[] prepareCommandArray(PNNewareCommand command, ConnectionResult cr, int seqNumber) throws Exception {
        Timber.d("prepareCommand 2 --->");

        Timber.d(HexDump.dumpHexString(command.data()));

        byte[] encyptBuffer = null;
        try {
            encyptBuffer = cr.cryptor.encrypt(command.data());
            Log.d("Commands encrypted", "prepareCommand(1.3)");
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("Commands Exception", "this is e --->" + ex.toString());
        }

        PNNewarePacket packet = new PNNewarePacket(command.data(), true);

        packet.SET_HDR_ID(PNNewarePacket.NEIP_START_BYTE);
        packet.SET_HDR_LL(command.data().length);
        packet.SET_HDR_CD(0x00 != command.cmd() && NEIP_cmdWithoutLogin != command.cmd() ? PNNewarePacket.NEIP_cdNeToIp : PNNewarePacket.NEIP_cdNeToPn);
        packet.SET_HDR_FL((cr.site.isInstallerMode() ? PNNewarePacket.NEIP_FL_INSTALLER : 0x00) | PNNewarePacket.NEIP_FL_ENCRYPTED | PNNewarePacket.NEIP_FL_EXT_NEWARE | PNNewarePacket.NEIP_FL_EXT_NEWARE_KEEPALIVE | command.flags());
        packet.SET_HDR_CM(command.cmd());
        packet.SET_HDR_SC(command.subcmd());
        packet.SET_HDR_WT(14);
        packet.SET_HDR_SB(0x00);
        packet.SET_HDR_ET(cr.cryptor.getType().getCode());

        PNNewarePacket packetToSend = new PNNewarePacket(encyptBuffer, true);
        packetToSend.SET_HDR_ID(PNNewarePacket.NEIP_START_BYTE);
        packetToSend.SET_HDR_LL(command.data().length);

        // A command whose data has 0xdd at byte 4, as prepareSetI_OFromWidget builds, goes to the
        // IP side even under command 0x00 or NEIP_cmdWithoutLogin; those two otherwise go to the
        // panel side, and every other command goes to the IP side.
        boolean is_user_code_command = command.data().length > 3? (0xFF & (int) command.data()[4]) == 0xdd : false;
        packetToSend.SET_HDR_CD(!is_user_code_command && (0x00 == command.cmd() || NEIP_cmdWithoutLogin == command.cmd()) ? PNNewarePacket.NEIP_cdNeToPn : PNNewarePacket.NEIP_cdNeToIp);
        packetToSend.SET_HDR_FL((cr.site.isInstallerMode() ? PNNewarePacket.NEIP_FL_INSTALLER : 0x00) | PNNewarePacket.NEIP_FL_ENCRYPTED | PNNewarePacket.NEIP_FL_EXT_NEWARE | PNNewarePacket.NEIP_FL_EXT_NEWARE_KEEPALIVE | command.flags());
        packetToSend.SET_HDR_CM(command.cmd());
        packetToSend.SET_HDR_SC(command.subcmd());
        packetToSend.SET_HDR_WT(14);
        packetToSend.SET_HDR_SB(0x00);
        packetToSend.SET_HDR_ET(cr.cryptor.getType().getCode());

        packetToSend.SET_Sequence_Id(seqNumber);


        Log.d("Module (enc) size:0x", Integer.toHexString(packetToSend.GetPacketLength())+")" + HexDump.dumpHexString(packetToSend.GetPacket()));
        return packetToSend.GetPacket();
    }

    /**
     * Builds the upgrade request as a bootloader frame: a 17-byte header with two length
     * placeholders, the module serial big-endian and three bytes from the module type, then the
     * length-prefixed file name and URL, then a checksum. Any exception is printed.
     */
    public void upgrade(String fileName, String url, ConnectionResult cr) {

        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            final byte PDTI = 0x30;

            byte[] motherboard = ConstantsData.ipModuleBytesForUpdate(cr.ipModuleModel.getModuleType());

            //Header
            baos.write(new byte[]{(byte) 0xa5, 0x00, 0x00, PDTI, (byte) ((cr.serNo & 0xFF000000) >> 24), (byte) ((cr.serNo & 0x00FF0000) >> 16), (byte) ((cr.serNo & 0x0000FF00) >> 8), (byte) (cr.serNo & 0x000000FF), motherboard[0], motherboard[1], motherboard[2], (byte) 0x9f, (byte) 0xb9, 0x00, 0x00, 0x57, 0x02});

            //DATA
            byte filenameLength = (byte) (fileName.length() & 0xFF);
            // Each length prefix is one byte counting characters, so names and URLs must be
            // single-byte text of at most 255 characters to match the bytes written.
            baos.write(filenameLength);
            baos.write(fileName.getBytes());

            byte urlLength = (byte) (url.length() & 0xFF);
            baos.write(urlLength);
            baos.write(url.getBytes());

            //Tail
            byte checksum = 0x00;
            baos.write(checksum);

            byte[] upgradeData = baos.toByteArray();
            // The total length is stored little-endian after the start byte: a 70-byte frame gives
            // 70 and 0, a 300-byte frame gives 44 and 1. The checksum is computed last because it
            // covers these length bytes.
            upgradeData[1] = (byte) (upgradeData.length & 0xFF);
            upgradeData[2] = (byte) ((upgradeData.length & 0xFF00) >> 8);
            upgradeData[upgradeData.length - 1] = getCheckSum(upgradeData, upgradeData.length - 1);

            _prepareSendBootLoaderConnectionRequest(upgradeData, cr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a 37-byte product-id request through the bootloader command; processCommand handles
     * the reply and may store the module type.
     */
    private void sendCommandForProductId(ConnectionResult cr) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] productIdRequest = new byte[37];
            productIdRequest[0] = 0x72;
            productIdRequest[36] = 0x72;
            baos.write(productIdRequest);
            byte[] upgradeData = baos.toByteArray();
            _prepareSendBootLoaderConnectionRequest(upgradeData, cr);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums the first len bytes as unsigned values and keeps the low eight bits: bytes 0xFF and
     * 0x02 sum to 257 and give 0x01.
     */
    private byte getCheckSum(byte[] data, int len) {
        int sm = 0;
        for (int i = 0; i < len; i++) {
            sm += data[i] & 0xFF;
        }
        sm &= 0xFF;
        return (byte) sm;
    }

    /**
     * True for an IP module that is not a pcs, otherwise whatever ModuleType reports for the
     * module type string.
     */
    public static boolean isCommModuleSupportsIOs(ConnectionResult connectionResult) {
        return (connectionResult.ipModuleModel != null && !connectionResult.ipModuleModel.isPcs()) || ModuleType.fromString(connectionResult.ipModuleModel.getModuleType()).isAlwaysSupportsIOs();
    }

    /**
     * Wraps data in bootloader command 0xF5 with sequence 1, sends it and decodes the reply,
     * discarding the decoded result; callers such as handleUpgrade can read c.readByteBuffer again
     * afterwards.
     */
    public void _prepareSendBootLoaderConnectionRequest(byte[] data, ConnectionResult c) {
        try {
            PNNewareCommand command = new PNNewareCommand(0xF5, 0, data);
            Log.d("Upgrade", "About to send bootloader command");
            sendData(prepareCommandArray(command, c, 1), c, false);
            processCommand(c.readByteBuffer, c);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Send, decode and notify: after the reply is processed ACTION_PGM_AREA_CHANGED is broadcast
     * whatever the decoded value. An I/O error is only printed, while any other failure kills the
     * site's comm socket.
     */
    private void setPgmAreaCmd(byte[] data, ConnectionResult myConnectionResult, int seqNumber, final int NEIPCommand, int moduleFlags) {
        try {
            PNNewareCommand command = new PNNewareCommand(NEIPCommand, moduleFlags, data);
            sendData(prepareCommandArray(command, myConnectionResult, seqNumber), myConnectionResult, true);
            processCommand(myConnectionResult.readByteBuffer, myConnectionResult);
            Intent intent = new Intent("ACTION_PGM_AREA_CHANGED");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
                PgmCommunicationBackground.getInstance().killComSocket(getSiteIndexBySiteUserId(myConnectionResult.site.getSiteUserId()), false);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Resolves the id through getActualSiteId and returns its position in getAllSites, or -1 when
     * the id is null or not found; PgmCommunicationBackground keys its sockets by this position.
     */
    public int getSiteIndexBySiteUserId(String siteUserId) {
        if (siteUserId == null) {
            return -1;
        }

        String site_user_id = getDataSource().getActualSiteId(siteUserId);
        ArrayList<SitesFromDbModel> allSites = getDataSource().getAllSites();
        if (allSites != null) {
            for (int tempIndex = 0, size = allSites.size(); tempIndex < size; tempIndex++) {
                if (allSites.get(tempIndex).getSiteUserId().equals(site_user_id)) {
                    return tempIndex;
                }
            }
        }
        return -1;
    }

    /**
     * Builds a PGM status read. Panels "03", "04", "05", "07" and "08" get a 21-byte frame with up
     * to eight PGMs as index + 1 in bytes 7 to 14; the handleSpPanelCommand codes get a 37-byte
     * frame. Both end with PNPanel.checksum over the other bytes, and any other prefix returns an
     * empty array. panelType needs eight hex characters.
     */
    private synchronized byte[] prepareReadPgmStatusFromWidget(List<PgmFromCameraModel> mPgmToSendWidget, int controlNumber, String panelType) {
        byte[] command = new byte[]{};
        int camera_counter = 0;
        int pgm = 0;
        switch (panelType.substring(0,2)){
            case "03":
            case "04":
            case "08":
            case "07":
            case "05":
                command = new byte[21];
                command[0] = 0x40;
                command[1] = 21;
                command[2] = 7;
                command[7] = 0;
                command[8] = 0;
                command[9] = 0;
                command[10] = 0;
                command[11] = 0;
                command[12] = 0;
                command[13] = 0;
                command[14] = 0;
                // For example PGMs with index 0 and 2 give bytes 1 and 3 at positions 7 and 8 and
                // a count of 2 in byte 6.
                for (pgm = 0; pgm < mPgmToSendWidget.size(); pgm++) {
                    command[7 + camera_counter] = (byte) (mPgmToSendWidget.get(pgm).index + 1);
                    camera_counter++;
                }
                command[6] = (byte) camera_counter;
                command[15] = (byte) controlNumber;
                command[16] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(0, 2));
                command[17] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(2, 4));
                command[18] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(4, 6));
                command[19] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(6, 8));

                command[command.length - 1] = PNPanel.checksum(ArraysEx.copyOfRange(command,0,command.length - 1),command.length - 1);
                break;

            case"2a":
            case"2c":
            case"2d":
            case"2e":
            case"2f":
            case"31":
            case"45":
            case"28":
            case"29":
            case"20":
            case"21":
                command = new byte[37];
                command[0] = 0x40;
                command[1] = 0;
                command[2] = 52;
                command[4] = 0;
                command[5] = 0;
                command[6] = 0;
                command[7] = 0;
                pgm = 0;
                camera_counter = 0;
                // The guard lets at most five entries through into bytes 4 to 8, and
                // readMGSP_PgmStatus sends batches of four. Indices above 31 are lowered by 16, so
                // 35 is sent as 19.
                for (pgm = 0; pgm < mPgmToSendWidget.size(); pgm++) {
                    if(camera_counter<=4) {
                        command[4 + camera_counter] = (byte) (mPgmToSendWidget.get(pgm).index > 31 ? (mPgmToSendWidget.get(pgm).index - 16) : mPgmToSendWidget.get(pgm).index);
                        camera_counter++;
                    }
                }
                command[3] = (byte) camera_counter;
                command[8] = (byte) controlNumber;
                command[9] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(0, 2));
                command[10] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(2, 4));
                command[11] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(4, 6));
                command[12] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(6, 8));

                command[33] = (0x00);
                command[34] = (0x00);
                command[15] = 0;

                command[command.length - 1] = PNPanel.checksum(ArraysEx.copyOfRange(command,0,command.length-1),command.length - 1);
                break;
        }
        return command;
    }

    /**
     * I/O set command: bytes 0 to 3 come from the first eight hex characters of the serial, then
     * fixed bytes including 0xdd at byte 4, which makes prepareCommandArray address the frame to
     * the IP side; the output number goes in the last byte.
     */
    private byte[] prepareSetI_OFromWidget(int controlIndex, int controlState, String serial) {
        byte[] command = new byte[11];
        int pgm = controlIndex;
            command[0] = (byte) TurnTcpAllocationClient.hexStringToByte(serial.substring(0,2));
            command[1] = (byte) TurnTcpAllocationClient.hexStringToByte(serial.substring(2,4));
            command[2] = (byte) TurnTcpAllocationClient.hexStringToByte(serial.substring(4,6));
            command[3] = (byte) TurnTcpAllocationClient.hexStringToByte(serial.substring(6,8));
            command[4] = (byte) 0xdd;
            command[5] = (byte) 0x0;
            command[6] = (byte) 0x6;
            command[7] = (byte) 0x5;
            command[8] = (byte) 0;
            command[9] = (byte)0x2;
            command[10] = ((byte) pgm);

        return command;
    }

    /**
     * PGM set command. The third argument receives the panel serial from setPGM, whose first two
     * characters choose the layout and whose first eight hex characters fill the four identity
     * bytes. The 21-byte form carries index + 1 at byte 7 and the state at byte 15; the 37-byte
     * form carries the index at byte 4 and the state at byte 8.
     */
    private byte[] prepareSetPgmFromWidget(int controlIndex, int controlState, String panelType) {
        byte[] command = new byte[]{};
        int pgm = controlIndex;
        switch (panelType.substring(0,2)) {
            case "03":
            case "04":
            case "08":
            case "07":
            case "05":
                command = new byte[21];
                command[0] = 0x40;
                command[1] = 21;
                command[2] = 7;
                command[6] = 1;
                command[7] = (byte) (pgm + 1);
                command[8] = 0;
                command[9] = 0;
                command[10] = 0;
                command[11] = 0;
                command[12] = 0;
                command[13] = 0;
                command[14] = 0;
                command[15] = (byte) controlState;
                command[16] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(0, 2));
                command[17] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(2, 4));
                command[18] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(4, 6));
                command[19] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(6, 8));
                command[command.length - 1] = PNPanel.checksum(ArraysEx.copyOfRange(command, 0, command.length - 1), command.length - 1);
                break;

            case "2a":
            case "2c":
            case "2d":
            case "2e":
            case "2f":
            case "31":
            case "45":
            case "28":
            case "29":
            case "20":
            case "21":
                command = new byte[37];
                command[0] = 0x40;
                command[1] = 0;
                command[2] = 52;
                command[3] = 1;
                command[4] = (byte) pgm;
                command[5] = 0;
                command[6] = 0;
                command[7] = 0;
                command[8] = (byte) controlState;
                command[9] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(0, 2));
                command[10] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(2, 4));
                command[11] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(4, 6));
                command[12] = TurnTcpAllocationClient.hexStringToByte(panelType.substring(6, 8));
                command[33] = (0x00);
                command[34] = (0x00);
                command[15] = 0;
                command[command.length - 1] = PNPanel.checksum(ArraysEx.copyOfRange(command, 0, command.length - 1), command.length - 1);
                break;
        }
        return command;
    }

    /**
     * Any exception is reported as cannot_connect_to_ip_module, the same value processCommand uses
     * for an invalid reply.
     */
    @Override
    public int connectionManagerProcessCommand(ByteBuffer readByteBuffer, ConnectionResult connectionResult) {
        try {
            return processCommand(readByteBuffer, connectionResult);
        } catch (Exception e) {
            e.printStackTrace();
            return R.string.cannot_connect_to_ip_module;
        }
    }

    /**
     * Adapter used by ConnectionThread; any exception is printed and an empty array returned in
     * place of a frame.
     */
    @Override
    public byte[] connectionManagerPrepareCommandArray(PNNewareCommand command, ConnectionResult connectionResult, int nextSequence) {
        try {
            return prepareCommandArray(command, connectionResult, nextSequence);
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Adapter used by ConnectionThread; I/O errors are printed and not rethrown.
     */
    @Override
    public void connectionManagerSendData(byte[] dataToSend, ConnectionResult myConnectionResult, boolean b) {
        try {
            sendData(dataToSend, myConnectionResult, b);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Area control command. The 15-byte form packs the arming state into nibbles and copies the
     * converted user code from byte 11, with the checksum in byte 14. The 37-byte form places
     * state, area index, the stay flag and the code from byte 7, with the user event id in byte
     * 35. Unknown prefixes return an empty array.
     */
    private byte[] prepareSetAreaControlFromWidget(int indexAreaOn, int controlState, boolean onlyStay, int userEventId, String usercode, String panelType) {
        byte[] command = new byte[]{};
        int pgm = indexAreaOn;
        switch (panelType.substring(0,2)) {
            case "03":
            case "04":
            case "08":
            case "07":
            case "05":
                command = new byte[15];
                command[0] = 0x40;
                command[1] = 15;
                command[2] = (byte) 0x80;
                // Index values 34, 51 and 102 fill bytes 6 to 9 with the bytes 0x22, 0x33 and
                // 0x66, which are the same numbers in hex.
                if(pgm ==34) {
                    for (int z= 6; z < 10; z++) {
                        command[z] = 0x22;
                    }
                }else if (pgm ==51) {
                        for (int z= 6; z < 10; z++) {
                            command[z] = 0x33;
                        }
                }else if (pgm ==102) {
                        for (int z= 6; z < 10; z++) {
                            command[z] = 0x66;
                        }
                }else{
                    // Two areas share a byte: an even index adds the state times 16 to byte 6 +
                    // index / 2, an odd one adds the state's low nibble to the same byte. With
                    // state 2, index 4 adds 0x20 to byte 8 and index 3 adds 0x02 to byte 7.
                    int octetNumber;
                    if((pgm % 2) == 0){
                        octetNumber =  (6 + (byte) pgm / 2);
                        command[octetNumber] =  (byte)(command[octetNumber] + ((byte) controlState * 16));
                    }else if((pgm % 2)==1){
                        octetNumber =  (6 + (byte) pgm / 2);
                        command[octetNumber] =  (byte)(command[octetNumber] + (byte) (controlState & 0xf) );
                    }
                }

                if (onlyStay) {
                    command[10] = 1;
                }

                byte codeNum = 0;
                // Every '0' in the user code becomes 'A' before conversion, so "1050" is converted
                // as "1A5A".
                usercode = UtilsKt.getNotNull(usercode).replace("0","A");
                byte[] codeToArr = UtilsKt.userCodeToByteArrayForActionCommand(usercode);
                for (byte b : codeToArr) {
                    command[codeNum + 11] = b;
                    codeNum++;
                }

                command[command.length - 1] = PNPanel.checksum(ArraysEx.copyOfRange(command,0,command.length-1),command.length-1);
                break;

            case"2a":
            case"2c":
            case"2d":
            case"2e":
            case"2f":
            case"31":
            case"45":
            case"28":
            case"29":
            case"20":
            case"21":
                command = new byte[37];
                command[0] = 0x40;
                command[2] = (byte) controlState;
                command[3] = (byte) indexAreaOn;
                if(onlyStay){
                    command[4] = (byte) 1;
                }
                command[33] = (byte) 6;
                command[5] = (byte) 1;
                command[6] = (byte) 0xaa;
                codeNum = 0;

                usercode = UtilsKt.getNotNull(usercode).replace("0","A");
                codeToArr = UtilsKt.userCodeToByteArrayForActionCommand(usercode);
                for (byte b : codeToArr) {
                    command[codeNum + 7] = b;
                    codeNum++;
                }

                command[35] = (byte) userEventId;
                command[command.length - 1] = PNPanel.checksum(ArraysEx.copyOfRange(command,0,command.length),command.length - 1);
                break;
        }
        return command;
    }

    /**
     * Builds a notification with an indeterminate progress bar and fixed placeholder texts.
     */
    private Notification.Builder createNotificationChannel() {
        Notification.Builder notificationBuilder = new Notification.Builder(getContext())
                .setTicker("Your Ticker")
                .setContentTitle("Your content title")
                .setContentText("Your content text")
                .setProgress(0, 0, true);

        return notificationBuilder;
    }

    /**
     * Each constructor starts its thread immediately; callers join only when they must wait for
     * the close to finish.
     */
    private class CleanUp extends Thread {
        /**
         * Waits for the handshake thread to end before closing its result, so a socket still in
         * use by the thread is not closed underneath it.
         */
        CleanUp(final ConnectionThread connectionThread) {
            super(() -> {
                try {
                    connectionThread.join();
                    if (connectionThread.getConnectionResult() != null) {
                        connectionThread.getConnectionResult().close("clean up (combo) socket not Relevant anymore");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            start();
        }

        /**
         * Closes the result on the new thread; a null result does nothing, which lets cleanup run
         * when activeSocket or activeSocketWidget is empty.
         */
        CleanUp(final ConnectionResult notRelevant) {
            super(new Runnable() {
                @Override
                public void run() {
                    if (notRelevant != null) {
                        notRelevant.close("clean up socket not Relevant anymore");
                    }
                }
            });
            start();
        }
    }
}
