/*
 * Keeps one shared registry of per-site connections behind home-screen widgets, and uses it to
 * connect to a panel, poll it, parse PGM, I/O and area status replies, and broadcast widget
 * refreshes. A widget tap reaches HandleConnectViaWidget, which creates or reuses a
 * ManagedConnection and asks ConnectOrDisconnectToIp150OrPcs to connect. Completion comes back
 * through hookupPanel or hookupConnectTaskForWidget, and both run a ConnectTask. Its onPostExecute
 * starts a RefresherThread and a CountDownTimer. Replies are parsed into each connection's
 * storedPgmsList and the site's widget areas. The static flag
 * ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget is shared by every site and picks between
 * the widget-socket path and the PNNeware module path. setWidgetContext, directly or through
 * initSiteMap, must run before anything that touches widgetContext or dataSource, and
 * killComSocket is the teardown path.
 */
package com.renvotra.gold.Managers;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.primitives.Bytes;
import com.renvotra.R;
import com.renvotra.gold.Activities.SiteLogin;
import com.renvotra.gold.Constants.PGMToZones;
import com.renvotra.gold.Databases.SitesRepository;
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs;
import com.renvotra.gold.Widget.SimpleWidgetParadox;
import com.renvotra.gold.Widget.WidgetArea;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;
import com.renvotra.gold.utils.generalSettings.model.SiteSettings;
import com.renvotra.neware.Cryptor;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.PNNewarePacketReply;
import com.renvotra.neware.config.Config_PGM;
import com.renvotra.neware.model.ArraysEx;
import com.renvotra.neware.model.ConnectionResult;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.PgmFromCameraModel;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.Zone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PgmCommunicationBackground
{
    private static final int GO_TO_SLEEP_AFTER = 1;
    /**
     * Maps a site user id to its app widget id. As a HashBiMap it answers the reverse lookup
     * through inverse(). Putting a widget id that is already bound to a different site throws
     * IllegalArgumentException.
     */
    public BiMap<String, Integer> widgetIds = HashBiMap.create();
    private static PgmCommunicationBackground instance;

    private SitesRepository dataSource;
    private Context widgetContext;
    /**
     * Keyed by the site's position in dataSource.getAllSites(), not by site id. It is a BiMap so
     * the timers can recover a connection's site index through inverse().get(connection).
     */
    private BiMap<Integer, ManagedConnection> allConnections = HashBiMap.create();
    /**
     * The siteIndex extra defaults to -1 when absent. allConnections has no entry for -1, so
     * hookupPanel then fails inside its own try and only prints the stack trace.
     */
    private BroadcastReceiver connectToPanelFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hookupPanel(intent.getIntExtra("siteIndex", -1));
        }
    };

    private PgmCommunicationBackground() { }

    /**
     * Creates the single instance lazily on first use. Every other member reaches shared state
     * through this instance, including the inner classes and the timers, which call getInstance().
     */
    public static PgmCommunicationBackground getInstance()
    {
        if(instance == null)
        {
            instance = new PgmCommunicationBackground();
        }
        return instance;
    }

    /**
     * Replaces the widget map with an empty one, then reloads it from shared preferences through
     * setWidgetContext. Call this before any broadcast or lookup.
     */
    public void initSiteMap(Context context){
        widgetIds = HashBiMap.create();
        setWidgetContext(context);
    }

    /**
     * Tears the connection down with connectNextSite false, so no reconnect timer starts and the
     * entry is removed from allConnections. It then tells the widget provider which widget failed,
     * looking up the widget id through the site's user id at that index.
     */
    public void handleConnectToModuleFailed(int siteIndex){
        killComSocket(siteIndex, false);
        Intent intent = new Intent(widgetContext, SimpleWidgetParadox.class);
        intent.setAction("WIDGET_CONNECT_TO_MODULE_FAILED");
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetIds.get(dataSource.getAllSites().get(siteIndex).getSiteUserId()));
        widgetContext.sendBroadcast(intent);
    }

    /**
     * Same teardown and broadcast as the module failure above, but keyed by site user id. The
     * index for killComSocket is resolved through getSiteIndexBySiteUserId.
     * ConnectTask.onPostExecute calls this when the module path ends up unconnected or with an
     * error set.
     */
    public void handleConnectToPanelFailed(String siteID){
        killComSocket(getSiteIndexBySiteUserId(siteID), false);
        Intent intent = new Intent(widgetContext, SimpleWidgetParadox.class);
        intent.setAction("WIDGET_CONNECT_TO_PANEL_FAILED");
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetIds.get(siteID));
        widgetContext.sendBroadcast(intent);
    }

    /**
     * RefresherThread calls this when an Update returns false or when polling stops on an
     * exception. Because killComSocket is called with false, the connection is removed and its
     * refresh thread is told to stop.
     */
    public void handleRefreshStatusPanelFailed(String siteID){
        killComSocket(getSiteIndexBySiteUserId(siteID), false);
        Intent intent = new Intent(widgetContext, SimpleWidgetParadox.class);
        intent.setAction("WIDGET_REFRESH_STATUS_FAILED");
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetIds.get(siteID));
        widgetContext.sendBroadcast(intent);
    }

    /**
     * Turns any exception from the lookup or the checks into false.
     */
    private boolean checkIfSocketConnected(int siteIndex){
        try
        {
            return checkIfSocketConnected(getManagedConnection(siteIndex));
        } catch (Exception e)
        {

        }
        return false;
    }

    /**
     * Returns true only when every link from the connection down to its socket exists and
     * Socket.isConnected() reports true. Only the module path's socket is checked here; the
     * widget-socket result is never consulted.
     */
    private boolean checkIfSocketConnected(ManagedConnection connection){
        if(connection != null && connection.module != null && connection.module._commHandler != null &&
                connection.module._commHandler.getConnectionResult() != null &&
                connection.module._commHandler.getConnectionResult().socket != null
                && connection.module._commHandler.getConnectionResult().socket.isConnected()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The Integer from the map is unboxed, so callers must only pass sites that have a widget
     * entry. A missing entry raises NullPointerException.
     */
    public int getWidgetIdForSite(String siteUserId){
        return widgetIds.get(siteUserId);
    }

    public String getSiteUserIdForWidgetId(int widgetId)
    {
        return widgetIds.inverse().get(widgetId);
    }

    /**
     * Returns one entry per widget-mapped site, in map iteration order. A site that can no longer
     * be found in the database still contributes -1.
     */
    public ArrayList<Integer> getAllSitesIndex()
    {
        ArrayList<Integer> sitesIndexList = new ArrayList<Integer>();
        for(Map.Entry<String, Integer> item : widgetIds.entrySet())
        {
            int index = getSiteIndexBySiteUserId(item.getKey());
            sitesIndexList.add(index);
        }

        return sitesIndexList;
    }

    /**
     * Returns the empty string when the widget, the site or the connection is unknown. Otherwise
     * it returns the email of the site record held by the connection.
     */
    public String getSiteUserEmailForWidgetId(int widgetId)
    {
        String siteUserId = getSiteUserIdForWidgetId(widgetId);
        int index = getSiteIndexBySiteUserId(siteUserId);
        String email = "";
        if (index != -1 && allConnections.get(index) != null)
        {
            email = allConnections.get(index).chosenSite.getSiteEmailId();
        }

        return email;
    }

    private SitesFromDbModel extractInitialDataFromDB(String siteID){
        return dataSource.getLoggedInSite(siteID);
    }

    /**
     * Decides whether the widget-socket path may be used for this site, returning the site setting
     * supportPanelWidget only when the module version qualifies. Any exception leaves the result
     * false, including a version with fewer than three numeric parts.
     */
    private boolean checkIfSupportedWithoutLogin(final ManagedConnection connection){
        boolean supportedPanel = false;

        try
        {
            SiteSettings siteData = GeneralSettingsManager.getInstance().getSiteSettings(connection.chosenSite);
            String panelModel = connection.chosenSite.getPanelVersion();
            String ipModuleVersion = connection.chosenSite.getIPModuleModel().getVersion();
            String ip150Model = connection.chosenSite.getIPModuleModel().getModuleType();

            // With no panel version recorded, the method goes no further and returns false.
            if (panelModel != null && !panelModel.equals(""))
            {
                String verNumbers[] = null;
                if(ipModuleVersion != null)
                {
                    verNumbers = ipModuleVersion.split("\\.");
                }


                // The version is split on dots into major, minor and patch, and all three must
                // parse as integers.
                if(verNumbers != null){

                    int verNumber1 = Integer.parseInt(verNumbers[0]);
                    int verNumber2 = Integer.parseInt(verNumbers[1]);
                    int verNumber3 = Integer.parseInt(verNumbers[2]);

                    // For modules whose isPcs() is true, the minimum is 4.10.9. For example 4.10.9
                    // and 4.11.0 qualify, while 4.10.8 does not.
                    if(connection.chosenSite.getIPModuleModel().isPcs()){
                        if((verNumber1 > 4)||
                                (verNumber1 == 4 && verNumber2 > 10)||
                                (verNumber1 == 4 && verNumber2 == 10 && verNumber3 >= 9)){
                            supportedPanel = siteData.supportPanelWidget;
                        }
                    }else{
                        // These three module types qualify whatever their version. Any other type
                        // needs at least 4.21, so 4.21.0 passes and 4.20.9 fails.
                        if("IP150+".equals(ip150Model) || "IP160".equals(ip150Model) || "IP170".equals(ip150Model)){
                            supportedPanel = siteData.supportPanelWidget;
                        }else{
                            if((verNumber1 > 4)||
                                    (verNumber1 == 4 && verNumber2 >= 21)){
                                supportedPanel = siteData.supportPanelWidget;
                            }
                        }
                    }


                }
            }
        }catch (Exception e)
        {
        }

        return supportedPanel;
    }

    /**
     * Handles a widget tap for a site: it connects, or cancels a connection already in progress. A
     * connection entry must already exist for the index, created by pgmListChanged or
     * getStoredPgmsList. Without one, the widget's stored configuration is removed and nothing
     * connects.
     */
    public void HandleConnectViaWidget(int siteIndex, int widgetId){
        if(getManagedConnection(siteIndex) == null){
            try {
                SimpleWidgetParadox.removeFromSharedPreferences(widgetContext, widgetId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        // Exits quietly when the repository is unavailable or the index falls outside the site
        // list.
        if(dataSource == null || !dataSource.isOpen()){
            return;
        }
        ArrayList<SitesFromDbModel> allSites = dataSource.getAllSites();
        if(allSites == null  || allSites.size() <= siteIndex  || siteIndex < 0)
            return;
        SitesFromDbModel site = allSites.get(siteIndex);
        // A tap while a connection is in progress acts as a cancel. It tears the connection down
        // and refreshes both the button and the status to disconnected.
        if(getManagedConnection(siteIndex) != null && getManagedConnection(siteIndex).inConnectionProgress){
            killComSocket(siteIndex, false);
            sendUpdateButtonBroadcast(site.getSiteUserId(), false);
            sendUpdateBroadcast(site.getSiteUserId(), false);
            return;
        }
        // A socket that is already connected makes the tap do nothing.
        if(checkIfSocketConnected(siteIndex) || getManagedConnection(siteIndex).inConnectionProgress){
            return;
        }
        ManagedConnection connection;
        // An entry marked isActive is never started twice. The new-connection branch is only
        // reached if the entry vanished after the first check.
        if(allConnections.containsKey(siteIndex)){
            connection = allConnections.get(siteIndex);
            if(connection.isActive){
                return;
            }
        }else{
            connection = new ManagedConnection();
            allConnections.put(siteIndex, connection);
        }

        // The full site record is loaded from the database only when the connection does not
        // already hold one with a user id.
        if (connection.chosenSite == null || connection.chosenSite.getSiteUserId() == null)
        {
            connection.chosenSite = extractInitialDataFromDB(site.getSiteUserId());
        }

        // The IP module and the second module model are parsed again from the stored swan data on
        // every connect, so edits to that data take effect on the next tap.
        connection.chosenSite.setIpModule(SiteLogin.Companion.extractIPModule(connection.chosenSite.getSiteSwanData()));
        connection.chosenSite.setPcs(SiteLogin.Companion.extractPcs(connection.chosenSite.getSiteSwanData()));
        connection.panelType = this.getPanelTypeForMangegedConnection(connection.chosenSite);
        // This flag is static and shared by all sites, so the last site to connect decides which
        // path every connection, refresh thread and parser takes.
        ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget = checkIfSupportedWithoutLogin(connection);
        // The connection is marked active and in progress only after the helper is asked to
        // connect. The button broadcast then shows the connecting state as not connected.
        ConnectOrDisconnectToIp150OrPcs.startActionConnectViaWidget(widgetContext, siteIndex, true);
        connection.isActive = true;
        connection.inConnectionProgress = true;
        sendUpdateButtonBroadcast(connection.chosenSite.getSiteUserId(), false);

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the module-path pieces for a site whose panel connection finished. It creates a
     * refresh thread (not started yet) and a PNNeware module bound to the shared
     * activeSocketWidget, then runs ConnectTask. ConnectTask.onPostExecute later starts this exact
     * thread on success.
     */
    public void hookupPanel(int siteIndex)
    {
        try {
            ManagedConnection connection = allConnections.get(siteIndex);
            connection.refreshThread = new RefresherThread(connection);
            connection.module = new PNNeware(widgetContext,
                    connection.chosenSite,
                    ConnectOrDisconnectToIp150OrPcs.activeSocketWidget);
            connection.connectTask = new ConnectTask(connection);
            connection.connectTask.execute(connection.chosenSite);


        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Widget-path counterpart of hookupPanel. It stores the shared activeSocketWidget as this
     * connection's result before the task runs, and creates no refresh thread, because
     * onPostExecute builds one on this path.
     */
    public void hookupConnectTaskForWidget(int siteIndex){
        try {
            ManagedConnection connection = allConnections.get(siteIndex);
            connection.setWidgetConnectionResult(ConnectOrDisconnectToIp150OrPcs.activeSocketWidget);
            connection.connectTask = new ConnectTask(connection);
            connection.connectTask.execute(connection.chosenSite);


        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public ManagedConnection getManagedConnection(int siteIndex){
        return allConnections.get(siteIndex);
    }

    /**
     * Retries the widget connection for up to 5 minutes, one tick every 2 seconds, so at most 150
     * ticks. While the sleep-mode check holds and no connect is in progress, each tick starts a
     * connect. Once a connect is in progress the timer cancels itself. If the check fails, the
     * connection is torn down and the timer stops.
     */
    public void startTimerForReconnect(final ManagedConnection connection){
        final int[] lastTimerVal = {0};
        connection.timerForReconnect = new CountDownTimer(5 * 60 * 1000, 2000) {

            public void onTick(long millisUntilFinished) {
                if(SimpleWidgetParadox.checkIfPhoneInSleepMode(widgetContext)){
                    if(!connection.inConnectionProgress){
                        Log.d("timerForReconnect", "started");
                        // The site's position and widget id are looked up again on each tick from
                        // its user id. A site without a widget entry makes getWidgetIdForSite
                        // throw on unboxing.
                        HandleConnectViaWidget(getSiteIndexBySiteUserId(connection.chosenSite.getSiteUserId()), getWidgetIdForSite(connection.chosenSite.getSiteUserId()));
                    }else{
                        cancel();
                        Log.d("timerForReconnect", "finished");
                    }

                }else{
                    // The inverse map finds this connection's current site index. After
                    // killComSocket has removed the entry the lookup returns null, and later ticks
                    // skip the teardown.
                    if(allConnections != null && allConnections.inverse() != null && allConnections.inverse().get(connection) != null){
                        getInstance().killComSocket(allConnections.inverse().get(connection), false);
                        sendUpdateButtonBroadcast(connection.chosenSite.getSiteUserId(), false);
                        sendUpdateBroadcast(connection.chosenSite.getSiteUserId(), false);
                        cancel();
                    }
                }
                lastTimerVal[0] = (int)millisUntilFinished / 1000;

            }

            public void onFinish() {

            }
        }.start();
    }

    /**
     * Keeps the widget marked connected for up to 9 minutes, with a tick each second, so at most
     * 540 ticks. While the sleep-mode check holds it rebroadcasts connected. Otherwise it tears
     * the connection down and broadcasts disconnected. killComSocket cancels this timer.
     */
    private void startUpdateTimer(final ManagedConnection connection) {
        final int[] lastTimerVal = {0};
        connection.timerForUpdate = new CountDownTimer(9 * 60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                if (SimpleWidgetParadox.checkIfPhoneInSleepMode(widgetContext)) {
                    sendUpdateBroadcast(connection.chosenSite.getSiteUserId(), true);
                } else {
                    if (allConnections != null) {
                        if (allConnections.inverse() != null && allConnections.inverse().get(connection) != null) {

                            getInstance().killComSocket(allConnections.inverse().get(connection), false);
                            sendUpdateButtonBroadcast(connection.chosenSite.getSiteUserId(), false);
                            sendUpdateBroadcast(connection.chosenSite.getSiteUserId(), false);
                        }
                    }
                }
                // The int cast binds before the division, so 1500 ms gives 1 and anything under
                // 1000 ms gives 0. The 9-minute maximum fits in an int.
                lastTimerVal[0] = (int) millisUntilFinished / 1000;
            }

            // Broadcasts disconnected only when the last tick saw less than one second left. A
            // timer cancelled earlier never reaches onFinish.
            public void onFinish() {
                if (lastTimerVal[0] == 0) {
                    sendUpdateBroadcast(connection.chosenSite.getSiteUserId(), false);
                }
            }
        }.start();
    }

    /**
     * Rebuilds the connection's PGM list from the database, keeping only PGMs marked as added to
     * the widget. Each kept PGM gets id = index + 1, so index 0 becomes id 1. A zone index found
     * in shared preferences records a PgmZoneInfo under the PGM index; entries already in
     * assignedZones are kept. The CopyOnWriteArrayList gives readers on other threads a snapshot
     * while iterating.
     */
    private void createStoredPgmsList(ManagedConnection connection){
        ArrayList<PgmFromCameraModel> arrayOfCameras = dataSource.getPgmDataSource().getPgmForSite(connection.chosenSite.getSiteUserId(), connection.chosenSite.getSiteEmailId());
        final JSONObject assignedPgmsZonesJson = getPgmZonesFromSharedPref();
        connection.storedPgmsList = new CopyOnWriteArrayList<PgmFromCameraModel>();

        for(int i = 0; i < arrayOfCameras.size(); i++){
            if(arrayOfCameras.get(i).isAddedToWidget()){
                arrayOfCameras.get(i).setId(arrayOfCameras.get(i).getIndex() + 1);
                connection.storedPgmsList.add(arrayOfCameras.get(i));
                if(assignedPgmsZonesJson != null){
                    int assignedZoneIndex = getAssignedZoneIndex(assignedPgmsZonesJson, arrayOfCameras.get(i).getIndex(), connection.chosenSite.getSiteUserId());
                    if(assignedZoneIndex >= 0){
                        connection.assignedZones.put(arrayOfCameras.get(i).getIndex(), new PgmZoneInfo(assignedZoneIndex));
                    }
                }

            }
        }
    }

    /**
     * A missing preference key yields an empty object. null comes back only when the stored text
     * fails to parse, and createStoredPgmsList then skips zone lookups.
     */
    private JSONObject getPgmZonesFromSharedPref(){
        SharedPreferences sharedPrefWidgetConfig = widgetContext.getSharedPreferences(
                "APP_PGM_ZONE_CONFIGURATION", Context.MODE_PRIVATE);
        JSONObject assignedPgmsZonesJson = null;
        try {
            assignedPgmsZonesJson = new JSONObject(sharedPrefWidgetConfig.getString("PGM_To_Site", new JSONObject().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return assignedPgmsZonesJson;
    }

    /**
     * The key comes from PGMToZones for this site and PGM index with the " Zone_Index" suffix.
     * Returns -1 when the key is absent or its value is not an int.
     */
    private int getAssignedZoneIndex(JSONObject assignedPgmsZonesJson, int index, String siteID){
        try {
            String keyZoneIndex = PGMToZones.getJsonKeyForPgmConfig(siteID, index, " Zone_Index");
            if(assignedPgmsZonesJson.has(keyZoneIndex)){
                return assignedPgmsZonesJson.getInt(keyZoneIndex);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Called after the user edits the widget's PGM list. It creates a bare connection entry if
     * needed, so a later tap can connect, then rebuilds the stored list. Runtime state is
     * refreshed only when the panel's PGMs are already loaded, and the widget is redrawn.
     */
    public void pgmListChanged(int siteIndex)
    {
        if(allConnections.get(siteIndex) == null) {
            ManagedConnection connection = new ManagedConnection();
            connection.chosenSite = extractInitialDataFromDB(dataSource.getAllSites().get(siteIndex).getSiteUserId());
            connection.panelType = this.getPanelTypeForMangegedConnection(connection.chosenSite);

            allConnections.put(siteIndex, connection);
        }

        createStoredPgmsList(allConnections.get(siteIndex));
        if(allConnections.get(siteIndex).module != null && allConnections.get(siteIndex).module._panel != null && allConnections.get(siteIndex).module._panel.getPGMs() != null)
            updatePgmRuntime(allConnections.get(siteIndex));

        sendUpdateBroadcast(siteIndex);
    }

    /**
     * Copies live on/off state from the connected module into the stored PGMs and links each to
     * its live Pgm object. Indexes 32 and up come from the module's own PGM array, offset by 32,
     * so index 33 reads element 1. Lower indexes come straight from the panel's PGM list. A state
     * of 1 counts as on.
     */
    public void updatePgmRuntime(ManagedConnection connection) {
        int status;

        if(connection.storedPgmsList == null)
        {
            createStoredPgmsList(connection);
        }


        for(PgmFromCameraModel pgmFromCameraModel : connection.storedPgmsList){
            if (pgmFromCameraModel.getIndex() > 31){
                status = ((Pgm) connection.module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmFromCameraModel.getIndex() - 32)).state();

                assignedZonesToPGMS(connection,
                        ((Pgm) connection.module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmFromCameraModel.getIndex() - 32)));

                pgmFromCameraModel.setStatus(status == 1);
                pgmFromCameraModel.setPanelRefPgm((Pgm) connection.module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmFromCameraModel.getIndex() - 32));
            }else{
                status = ((Pgm) connection.module._panel.getPGMs().get(pgmFromCameraModel.getIndex())).state();

                assignedZonesToPGMS(connection,
                        ((Pgm) connection.module._panel.getPGMs().get(pgmFromCameraModel.getIndex())));
                pgmFromCameraModel.setStatus(status == 1);
                pgmFromCameraModel.setPanelRefPgm((Pgm) connection.module._panel.getPGMs().get(pgmFromCameraModel.getIndex()));
                PgmZoneInfo pgmZoneInfo = connection.assignedZones.get(pgmFromCameraModel.getIndex());
                if(pgmZoneInfo != null){
                    // Open zones are searched first. Found there, the assigned zone state becomes
                    // true; found only among closed zones, it becomes false. When the zone is in
                    // neither list, the previous state and panel reference are left as they were.
                    Zone foundZone = findZoneInListAndUpdateAssignedZoneStatus(connection.module._panel.openedZones(), pgmZoneInfo.zoneIndex);
                    if(foundZone == null){
                        foundZone = findZoneInListAndUpdateAssignedZoneStatus(connection.module._panel.closedZones(), pgmZoneInfo.zoneIndex);
                        if(foundZone != null){
                            pgmZoneInfo.setAssignedZoneState(false);
                        }
                    }else{
                        pgmZoneInfo.setAssignedZoneState(true);
                    }
                    if(foundZone != null){
                        pgmZoneInfo.setPanelRefAssignedZone(foundZone);
                    }
                }

            }
        }
    }

    /**
     * Linear search that returns the first zone whose index matches, or null. Despite the name it
     * changes nothing.
     */
    private Zone findZoneInListAndUpdateAssignedZoneStatus(CopyOnWriteArrayList<Zone> givenList, int zoneIndex){
        for(Zone givenZone : givenList){
            if(givenZone.index() == zoneIndex){

                return givenZone;
            }
        }

        return null;
    }

    /**
     * The panel type is the lower-cased panel serial number. Lower-casing is what lets hex
     * prefixes such as "2a" match the switch in updatePgmStatusFromCommand.
     */
    private String getPanelTypeForMangegedConnection(SitesFromDbModel chosenSite) {
        return chosenSite.getPanelSerialNo().toLowerCase();
    }


    /**
     * Parses the I/O block that follows the PGM records in a refresh reply, for stored PGMs 32 and
     * 33 only. The block must start with marker byte 0x86 at dataOffset. Its length byte sits at
     * dataOffset + 1 and the payload starts at dataOffset + 4. Each PGM owns six payload bytes: 0
     * to 5 for index 32 and 6 to 11 for index 33.
     */
    private void parseI_OsFromRefresh(PNNewarePacketReply outPacket, int dataOffset, ManagedConnection connection){
        int status;

        if (connection.storedPgmsList.size() == 0){
            return;
        }

        // The mask reads the marker as unsigned: the signed byte -122 & 0xFF is 134, which equals
        // 0x86.
        if((outPacket.GetPacket()[dataOffset] & 0x000000FF) == 0x86){
            int size = outPacket.GetPacket()[dataOffset + 1];
            byte array[] = Arrays.copyOfRange(outPacket.GetPacket(), dataOffset + 4, dataOffset + 4 + size);
            int junkIndex = 0;

            // getStoredIndexByPgmIndex returns 0 when nothing matches. The index check below is
            // what stops the first stored PGM from being overwritten with this PGM's data.
            PgmFromCameraModel pgmFromCameraModel = connection.storedPgmsList.get(getStoredIndexByPgmIndex(connection, 32));
            if(pgmFromCameraModel.getIndex() == 32 ){
                Pgm pgmFromArray = new Pgm(pgmFromCameraModel.getIndex(), true);
                Config_PGM configPgm = new Config_PGM("", pgmFromCameraModel.getIndex(), true, true);
                pgmFromArray.config(configPgm);
                pgmFromArray.setEnabled((array[junkIndex + 0] == 1));

                // A payload byte of 1 gives state 1, and any other value gives 2.
                status = ( (array[junkIndex + 1] == 1) ? 1 : 2);
                pgmFromArray.state(status);
                // A ref state of 0 means not yet captured, so only the first reply after the list
                // is built sets it.
                if(pgmFromCameraModel.getRefState() == 0){
                    pgmFromCameraModel.setRefState(pgmFromArray.state());
                }
                pgmFromCameraModel.setStatus(pgmFromArray.state() == Pgm.PGM_STATE_ON);

                // The three bytes combine as hours, minutes and seconds into a seconds total. For
                // example 1, 2, 3 gives 1*3600 + 2*60 + 3 = 3723. Only positive totals are
                // applied.
                int timer_left = array[junkIndex + 3] * 3600 +
                        array[junkIndex + 4] * 60 +
                        array[junkIndex + 5];

                if(timer_left > 0)
                {
                    pgmFromArray.setTimeLeft(timer_left, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, widgetContext);
                }
                // The zone bytes were stored earlier by updatePgmStatusFromCommand for records of
                // PGMs 32 and up. A nonzero byte 5 means a zone is assigned, and a value of 2
                // passes true to the Zone. Bytes 6 and 7 give the zone timer as byte6*60 + byte7,
                // so 1 and 30 give 90. The assignment flag is saved to the database on every
                // reply.
                byte [] data = pgmFromCameraModel.getDataForZoneAssignment();
                if(data != null){
                    data = pgmFromCameraModel.getDataForZoneAssignment();
                    if(data[5] != 0){
                        pgmFromArray.setAssignedZone(new Zone(data[5] == 2));
                        pgmFromArray.setZoneTimer(data[6] * 60 + data[7]);
                        pgmFromArray.setPgmZoneStatus(true);
                    }

                    pgmFromCameraModel.setAssignedToZoneForWidget(data[5] != 0);
                    dataSource.getPgmDataSource().updateAssignedZoneToPgm(pgmFromCameraModel);
                }

                pgmFromCameraModel.setPanelRefPgm(pgmFromArray);
            }

            // Same decoding for PGM 33, shifted six bytes further into the payload.
            pgmFromCameraModel = connection.storedPgmsList.get(getStoredIndexByPgmIndex(connection, 33));
            if(pgmFromCameraModel.getIndex() == 33 ){
                Pgm pgmFromArray = new Pgm(pgmFromCameraModel.getIndex(), true);
                Config_PGM configPgm = new Config_PGM("", pgmFromCameraModel.getIndex(), true, true);
                pgmFromArray.config(configPgm);
                pgmFromArray.setEnabled((array[junkIndex + 6] == 1));

                status = (array[junkIndex + 7] == 1 ? 1 : 2);
                pgmFromArray.state(status);
                if(pgmFromCameraModel.getRefState() == 0){
                    pgmFromCameraModel.setRefState(pgmFromArray.state());
                }
                pgmFromCameraModel.setStatus(pgmFromArray.state() == Pgm.PGM_STATE_ON);

                int timer_left = array[junkIndex + 9] * 3600 +
                        array[junkIndex + 10] * 60 +
                        array[junkIndex + 11];

                if(timer_left > 0)
                {
                    pgmFromArray.setTimeLeft(timer_left, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, widgetContext);
                }

                byte [] data = pgmFromCameraModel.getDataForZoneAssignment();
                if(data != null){
                    data = pgmFromCameraModel.getDataForZoneAssignment();
                    if(data[5] != 0){
                        pgmFromArray.setAssignedZone(new Zone(data[5] == 2));
                        pgmFromArray.setZoneTimer(data[6] * 60 + data[7]);
                        pgmFromArray.setPgmZoneStatus(true);
                    }

                    pgmFromCameraModel.setAssignedToZoneForWidget(data[5] != 0);
                    dataSource.getPgmDataSource().updateAssignedZoneToPgm(pgmFromCameraModel);
                }
                pgmFromCameraModel.setPanelRefPgm(pgmFromArray);
            }
        }
    }

    /**
     * Applies a command reply that carries only the I/O block for PGMs 32 and 33. Byte 3 is a
     * size, and the payload runs from byte 6 to size + 2. A size of 16 therefore yields exactly
     * the 12 bytes the two six-byte entries need. Unlike the refresh parser, the time left is
     * applied even when it is zero.
     */
    public void updateI_OsStatusFromCommand(PNNewarePacketReply outPacket, short commandId, ConnectionResult connectionResult){
        // The connection is found from the reply's site through its user id and list position. The
        // reply must belong to a site that has an entry in allConnections.
        ManagedConnection managedConnection = getInstance().getManagedConnection(getInstance().getSiteIndexBySiteUserId(connectionResult.site.getSiteUserId()));

        int status;

        int size = outPacket.GetPacket()[3];

        byte array[] = Arrays.copyOfRange(outPacket.GetPacket(), 6, size + 2);
        int junkIndex = 0;

        // The stored list is built lazily. An empty list means no PGMs are on the widget, and the
        // reply is ignored.
        if(managedConnection.storedPgmsList == null)
        {
            createStoredPgmsList(managedConnection);
        }
        if(managedConnection.storedPgmsList.size() == 0){
            return;
        }

        PgmFromCameraModel pgmFromCameraModel = managedConnection.storedPgmsList.get(getStoredIndexByPgmIndex(managedConnection, 32));
        if(pgmFromCameraModel.getIndex() == 32 ){
            Pgm pgmFromArray = new Pgm(pgmFromCameraModel.getIndex(), true);
            Config_PGM configPgm = new Config_PGM("", pgmFromCameraModel.getIndex(), true, true);
            pgmFromArray.config(configPgm);
            pgmFromArray.setEnabled((array[junkIndex + 0] == 1));

            status = ((array[junkIndex + 1] == 1) ? 1 : 2);
            pgmFromArray.state(status);
            if(pgmFromCameraModel.getRefState() == 0){
                pgmFromCameraModel.setRefState(pgmFromArray.state());
            }
            pgmFromCameraModel.setStatus(pgmFromArray.state() == Pgm.PGM_STATE_ON);

            int timer_left = array[junkIndex + 3] * 3600 +
                    array[junkIndex + 4] * 60 +
                    array[junkIndex + 5];

            pgmFromArray.setTimeLeft(timer_left, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, widgetContext);
            byte [] data = pgmFromCameraModel.getDataForZoneAssignment();
            if(data != null){
                data = pgmFromCameraModel.getDataForZoneAssignment();
                if(data[5] != 0){
                    pgmFromArray.setAssignedZone(new Zone(data[5] == 2));
                    pgmFromArray.setZoneTimer(data[6] * 60 + data[7]);
                    pgmFromArray.setPgmZoneStatus(true);
                }

                pgmFromCameraModel.setAssignedToZoneForWidget(data[5] !=0);
                dataSource.getPgmDataSource().updateAssignedZoneToPgm(pgmFromCameraModel);
            }

            pgmFromCameraModel.setPanelRefPgm(pgmFromArray);
        }

        // Second entry, for PGM 33, six bytes on. Setting the status before the ref state gives
        // the same result as the order used for PGM 32.
        pgmFromCameraModel = managedConnection.storedPgmsList.get(getStoredIndexByPgmIndex(managedConnection, 33));
        if(pgmFromCameraModel.getIndex() == 33 ){
            Pgm pgmFromArray = new Pgm(pgmFromCameraModel.getIndex(), true);
            Config_PGM configPgm = new Config_PGM("", pgmFromCameraModel.getIndex(), true, true);
            pgmFromArray.config(configPgm);
            pgmFromArray.setEnabled((array[junkIndex + 6] == 1));

            status = ( (array[junkIndex + 7] == 1) ? 1 : 2);
            pgmFromArray.state(status);
            pgmFromCameraModel.setStatus(pgmFromArray.state() == Pgm.PGM_STATE_ON);
            if(pgmFromCameraModel.getRefState() == 0){
                pgmFromCameraModel.setRefState(pgmFromArray.state());
            }

            int timer_left = array[junkIndex + 9] * 3600 +
                    array[junkIndex + 10] * 60 +
                    array[junkIndex + 11];

            pgmFromArray.setTimeLeft(timer_left, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, widgetContext);
            byte [] data = pgmFromCameraModel.getDataForZoneAssignment();
            if(data != null){
                data = pgmFromCameraModel.getDataForZoneAssignment();
                if(data[5] != 0){
                    pgmFromArray.setAssignedZone(new Zone(data[5] == 2));
                    pgmFromArray.setZoneTimer(data[6] * 60 + data[7]);
                    pgmFromArray.setPgmZoneStatus(true);
                }

                pgmFromCameraModel.setAssignedToZoneForWidget(data[5] != 0);
                dataSource.getPgmDataSource().updateAssignedZoneToPgm(pgmFromCameraModel);
            }
            pgmFromCameraModel.setPanelRefPgm(pgmFromArray);
        }
    }

    /**
     * Parses a PGM status reply for the connection's site. The first two characters of the panel
     * type choose one of two record layouts, and any other prefix leaves everything unchanged. In
     * both layouts, after each record the working array is re-copied from offset dataOffset + 4 =
     * 8. So the record being read always starts at element 0, and the fixed offsets 1 to 7 always
     * refer to it.
     */
    public void updatePgmStatusFromCommand(PNNewarePacketReply outPacket, short commandId, ConnectionResult connectionResult){

        ManagedConnection managedConnection = getInstance().getManagedConnection(getInstance().getSiteIndexBySiteUserId(connectionResult.site.getSiteUserId()));

        int status;
        int representedArrayIndex = 0;
        int configIndex = 0;
        int dataOffset = 4;
        int pgmCount;


        // For these prefixes, the record count is the low nibble of byte 3, capped at 4. Bytes 4
        // to 35 hold up to four eight-byte records whose first byte is the PGM index.
        switch (managedConnection.panelType.substring(0, 2)){
            case "20":
            case "21":
            case "2a":
            case "2c":
            case "2d":
            case "2e":
            case "2f":
            case "28":
            case "29":
            case "31":
            case "45":
                pgmCount = outPacket.GetPacket()[3] & 0x0F;
                byte array[] = Arrays.copyOfRange(outPacket.GetPacket(), dataOffset, 36);
                Log.d("pgms_widget", "packet size: " + array.length);

                if(managedConnection.storedPgmsList == null)
                {
                    createStoredPgmsList(managedConnection);
                }
                if(managedConnection.storedPgmsList.size() == 0){
                    return;
                }

                for (int i = 0; i < pgmCount && i < 4; i++){

                    // Record indexes above 15 map to stored indexes 16 higher, so 16 becomes 32
                    // and 17 becomes 33. For those PGMs only the raw record is kept, with a zero
                    // byte prepended. This puts record bytes 4, 5 and 6 at positions 5, 6 and 7,
                    // where parseI_OsFromRefresh reads the zone fields.
                    if(array[configIndex] > 15){
                        PgmFromCameraModel pgmFromCameraModel = managedConnection.storedPgmsList.get(getStoredIndexByPgmIndex(managedConnection, array[configIndex] + 16));
                        // A record with no matching stored PGM is skipped by shifting to the next
                        // record.
                        if(pgmFromCameraModel.getIndex() != array[configIndex] + 16){
                            array = Arrays.copyOfRange(array, dataOffset + 4, array.length);
                            continue;
                        }
                        byte arr[] = new byte[1];
                        byte result[] = Bytes.concat(arr, Arrays.copyOfRange(array, configIndex, configIndex + 8));
                        pgmFromCameraModel.setIndex(array[configIndex] + 16);
                        pgmFromCameraModel.setDataForZoneAssignment(result);
                        array = Arrays.copyOfRange(array, dataOffset + 4, array.length);
                        continue;
                    }

                    PgmFromCameraModel pgmFromCameraModel = managedConnection.storedPgmsList.get(getStoredIndexByPgmIndex(managedConnection, array[configIndex]));
                    if(pgmFromCameraModel.getIndex() != array[configIndex]){
                        array = Arrays.copyOfRange(array, dataOffset + 4, array.length);
                        continue;
                    }
                    pgmFromCameraModel.setIndex(array[configIndex]);

                    Pgm pgmFromArray = new Pgm(pgmFromCameraModel.getIndex(), false);

                    Config_PGM configPgm = new Config_PGM("", pgmFromCameraModel.getIndex(), true, false);
                    pgmFromArray.config(configPgm);

                    // Bit 0x20 of record byte 1 gives state 1, and a clear bit gives 2.
                    if((array[representedArrayIndex + 1] & (byte)0x20) != 0){
                        pgmFromArray.state(1);
                    }else{
                        pgmFromArray.state(2);
                    }

                    if(pgmFromCameraModel.getRefState() == 0){
                        pgmFromCameraModel.setRefState(pgmFromArray.state());
                    }

                    pgmFromCameraModel.setStatus(pgmFromArray.state() == Pgm.PGM_STATE_ON);

                    pgmFromArray.setEnabled(true);

                    // Bit 0 of record byte 7 selects minutes as the time base, and a clear bit
                    // selects seconds.
                    if((array[7] & (byte)0x01) != 0)
                        pgmFromArray.timeBase(Pgm.PGMTimeBase.pgmInMin);
                    else
                        pgmFromArray.timeBase(Pgm.PGMTimeBase.pgmInSec);

                    // Bytes 2 and 3 form a big-endian count that is scaled by 1.0 for minutes or
                    // 0.1 for seconds. For example 0x01, 0x2C is 300, which becomes 30 in the
                    // seconds base.
                    int calc_time = (array[2] & 0x000000FF) * 256 +
                            (array[3] & 0x000000FF);
                    double calc_timer = pgmFromArray.timeBase() == Pgm.PGMTimeBase.pgmInMin ? 1.0 : 0.1;
                    pgmFromArray.setTimeLeft((int)(calc_timer * calc_time), ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, widgetContext);

                    // A nonzero record byte 4 means a zone is assigned, with 2 passing true to the
                    // Zone. The zone timer is byte5*60 + byte6.
                    if(array[4] != 0){
                        pgmFromArray.setAssignedZone(new Zone(array[4] == 2));
                        pgmFromArray.setZoneTimer(array[5] * 60 + array[6]);
                        pgmFromArray.setPgmZoneStatus(true);
                    }

                    pgmFromCameraModel.setAssignedToZoneForWidget(array[4] != 0);
                    dataSource.getPgmDataSource().updateAssignedZoneToPgm(pgmFromCameraModel);

                    pgmFromCameraModel.setPanelRefPgm(pgmFromArray);
                    array = Arrays.copyOfRange(array, dataOffset + 4, array.length);
                }
                // The I/O block for PGMs 32 and 33 is expected at the fixed offset 37, just past
                // the four records.
                parseI_OsFromRefresh(outPacket, 37, managedConnection);
                break;

            // For these prefixes, byte 1 is the total size and the record count is the low nibble
            // of byte 4. Eight-byte records run from byte 5 up to that size, and record byte 0 is
            // a one-based PGM number, so the stored index is that value minus one.
            case "03":
            case "04":
            case "05":
            case "07":
            case "08":
                int packet_size = outPacket.GetPacket()[1];
                pgmCount = outPacket.GetPacket()[4] & 0x0F;
                byte array2[] = Arrays.copyOfRange(outPacket.GetPacket(), 5, packet_size);

                Log.d("pgms_widget", "packet size: " + packet_size);

                if(managedConnection.storedPgmsList == null)
                {
                    createStoredPgmsList(managedConnection);
                }

                // A reply announcing more records than there are stored PGMs is dropped whole.
                if(pgmCount > managedConnection.storedPgmsList.size())
                    return;

                for (int i = 0; i < pgmCount; i++)
                {
                    PgmFromCameraModel pgmFromCameraModel = managedConnection.storedPgmsList.get(getStoredIndexByPgmIndex(managedConnection, array2[0] - 1));

                    if(pgmFromCameraModel.getIndex() != array2[0] - 1){
                        array2 = Arrays.copyOfRange(array2, dataOffset + 4, packet_size);
                        continue;
                    }

                    // PGM numbers above 32, meaning stored indexes 32 and up, keep their raw eight
                    // bytes for zone parsing. Here the zone fields already sit at 5, 6 and 7, so
                    // no padding is added.
                    if (array2[0] > 32)
                    {
                        byte arr[] = Arrays.copyOfRange(array2, 0, 8);
                        pgmFromCameraModel.setDataForZoneAssignment(arr);
                        pgmFromCameraModel.setIndex(array2[0] - 1);
                        array2 = Arrays.copyOfRange(array2, dataOffset + 4, packet_size);
                        continue;
                    }

                    pgmFromCameraModel.setIndex(array2[0]- 1);

                    Pgm pgmFromArray = new Pgm(pgmFromCameraModel.getIndex(), false);

                    Config_PGM configPgm = new Config_PGM("", pgmFromCameraModel.getIndex(), true, false);
                    pgmFromArray.config(configPgm);

                    // Record byte 1 carries the state in bit 0x01, giving 1 or 2, and the enabled
                    // flag in bit 0x10. A nonzero packet byte 3 marks the PGM as loading.
                    status = (array2[representedArrayIndex + 1] & 0x01) != 0 ? 1 : 2;
                    pgmFromArray.state(status);
                    if(pgmFromCameraModel.getRefState() == 0){
                        pgmFromCameraModel.setRefState(pgmFromArray.state());
                    }
                    pgmFromCameraModel.setStatus(pgmFromArray.state() == Pgm.PGM_STATE_ON);

                    pgmFromArray.setEnabled((array2[representedArrayIndex + 1] & 0x10) != 0);
                    pgmFromArray.setLoadingForWidget(outPacket.GetPacket()[3] != 0);

                    // Record bytes 2, 3 and 4 form a 24-bit little-endian time. For example 0x10,
                    // 0x27, 0x00 gives 0x2710 = 10000. Only a nonzero value is applied.
                    int timer_left = ((int) array2[representedArrayIndex + 2] & 0x000000FF) | (((short) array2[representedArrayIndex + 3] & 0x000000FF) << 8) | (((char) (int) (char)array2[representedArrayIndex + 4] & 0x000000FF) << 16);
                    if (timer_left != 0)
                    {
                        pgmFromArray.setTimeLeft(timer_left, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, widgetContext);
                    }

                    if(array2[representedArrayIndex + 5] != 0){
                        pgmFromArray.setAssignedZone(new Zone(array2[representedArrayIndex + 5] == 2));
                        pgmFromArray.setZoneTimer(array2[representedArrayIndex + 6] * 60 + array2[representedArrayIndex + 7]);
                        pgmFromArray.setPgmZoneStatus(true);
                    }

                    pgmFromCameraModel.setAssignedToZoneForWidget(array2[representedArrayIndex + 5] != 0);
                    dataSource.getPgmDataSource().updateAssignedZoneToPgm(pgmFromCameraModel);
                    pgmFromCameraModel.setPanelRefPgm(pgmFromArray);

                    array2 = Arrays.copyOfRange(array2, dataOffset + 4, packet_size);
                }

                // In this layout the I/O block starts right after the records, at the packet size
                // offset.
                parseI_OsFromRefresh(outPacket, packet_size, managedConnection);

                // A nonzero byte 3, the same flag that marks PGMs as loading, triggers another PGM
                // refresh for the site.
                if(outPacket.GetPacket()[3] != 0)
                {
                    ConnectOrDisconnectToIp150OrPcs.startActionRefreshEvoStatus(widgetContext, getSiteIndexBySiteUserId(managedConnection.chosenSite.getSiteUserId()), "actionRefreshEvoPgms");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the site's widget areas (in GeneralSettingsManager's site settings) from an area
     * status reply. The first two characters of the panel serial choose the layout. Status codes
     * follow a fixed priority, and alarm is set when any of several bits is set.
     */
    public void _process_AreaStatus(PNNewarePacketReply outPacket, ConnectionResult connectionResult, int offsetOfAreaTemp, int validAreaCountTemp){
        int _areaCount = validAreaCountTemp;
        int palHybridFixOffset = offsetOfAreaTemp;
        ArrayList<WidgetArea> widgetAreas = GeneralSettingsManager.getInstance().getSiteSettings(connectionResult.site).widgetAreas;

        List<String> panelSupportedByEveryArea = Arrays.asList("05", "07");
        if (panelSupportedByEveryArea.contains(Objects.requireNonNull(connectionResult.site).getPanelSerialNo().substring(0, 2)))
        {
            byte[] areas_status = null;
            // With an area offset below 6, 36 bytes from offset 38 are read, enough for six
            // six-byte areas. Otherwise 67 bytes from offset 10 are read.
            if (palHybridFixOffset < 6)
            {
                areas_status = ArraysEx.copyOfRange(outPacket.GetPacket(), 38, 38 + 3 * 12);
            } else
            {
                areas_status = ArraysEx.copyOfRange(outPacket.GetPacket(), 10, 77);
            }

            int calculatedStatus = 2;

            int calculatedArrayIndex = 0;


            // Areas are written starting at widget area offsetOfAreaTemp, and each consumes six
            // bytes. For example offset 2 and count 3 fill widget areas 2, 3 and 4 from bytes 0, 6
            // and 12. Byte 0 picks the status: bit 0x04 gives 5, else 0x08 gives 3, else 0x01
            // gives 1, else 2.
            for (int areaIndex = 0; areaIndex < (_areaCount); areaIndex++)
            {
                calculatedStatus = ((areas_status[calculatedArrayIndex + 0] & 0x04) != 0) ? 5 : ((areas_status[calculatedArrayIndex + 0] & 0x08) != 0) ? 3 :
                        ((areas_status[calculatedArrayIndex + 0] & 0x01) != 0) ? 1 : 2;


                // Alarm starts from bit 0x40 of byte 3 and is then forced true by any of bits
                // 0x10, 0x20, 0x40 or 0x80 in byte 0. Exit delay is bit 0x02 of byte 1.
                widgetAreas.get(offsetOfAreaTemp).inAlarm = ((areas_status[calculatedArrayIndex + 3] & 0x40) != 0);

                if ((areas_status[calculatedArrayIndex + 0] & 0x20) != 0)
                    widgetAreas.get(offsetOfAreaTemp).inAlarm = true;

                if ((areas_status[calculatedArrayIndex + 0] & 0x40) != 0)
                    widgetAreas.get(offsetOfAreaTemp).inAlarm = true;

                if ((areas_status[calculatedArrayIndex + 0] & 0x80) != 0)
                    widgetAreas.get(offsetOfAreaTemp).inAlarm = true;

                if ((areas_status[calculatedArrayIndex + 0] & 0x10) != 0)
                    widgetAreas.get(offsetOfAreaTemp).inAlarm = true;

                widgetAreas.get(offsetOfAreaTemp).inExitDelay = ((areas_status[calculatedArrayIndex + 1] & 0x02) != 0);
                widgetAreas.get(offsetOfAreaTemp).areaStatus = calculatedStatus;

                offsetOfAreaTemp++;
                calculatedArrayIndex += 6;
            }
        } else
        {
            // Other panels use the 32 bytes from offset 4, and each area reads its own status at
            // areaIndex*4 + 13 and its exit-delay bit at areaIndex*4 + 14. Area index 2, for
            // example, reads bytes 21 and 22. Status: 0x04 gives 5; otherwise a set 0x02 gives 4,
            // else 0x01 gives 1, else 2.
            for (WidgetArea area : widgetAreas)
            {
                byte[] areas_status = null;
                areas_status = ArraysEx.copyOfRange(outPacket.GetPacket(), 4, 4 + 4 * 8);
                area.inExitDelay = (areas_status[area.areaIndex * 4 + 14] & 0x01) != 0;

                area.inAlarm = (areas_status[area.areaIndex * 4 + 13] & 0x10) != 0;
                if ((areas_status[area.areaIndex * 4 + 13] & 0x80) != 0 || (areas_status[area.areaIndex * 4 + 13] & 0x40) != 0 || (areas_status[area.areaIndex * 4 + 13] & 0x20) != 0)
                    area.inAlarm = true;
                int calculatedStatus = (areas_status[area.areaIndex * 4 + 13] & 0x04) != 0 ? 5 : (areas_status[area.areaIndex * 4 + 13] & 0x02) == 0 ? (areas_status[area.areaIndex * 4 + 13] & 0x01) != 0 ? 1 : 2 : 4;
                area.areaStatus = calculatedStatus;
            }
        }
    }

    /**
     * Returns the list position of the stored PGM with this index, or 0 when there is none or the
     * list is empty. A 0 is therefore ambiguous, and callers confirm the match by comparing
     * getIndex(). The list must already be built.
     */
    public static int getStoredIndexByPgmIndex(ManagedConnection connection, int index){
        if(connection == null || connection.storedPgmsList.size() == 0){
            return 0;
        }
        for(int i = 0; i < connection.storedPgmsList.size(); i++) {
            if (connection.storedPgmsList.get(i).getIndex() == index) {
                return i;
            }
        }
        return 0;
    }

    public void updatePgmRuntime(int siteIndex) {
        updatePgmRuntime(allConnections.get(siteIndex));
    }

    /**
     * Stops every site. For each one it halts the refresh thread, cancels the connect task and
     * update timer, and drops the entry. If the index still fits the site list, it broadcasts
     * disconnected for that site. Last, it asks the helper to clean up all widget sockets.
     */
    private void killAll()
    {
        for (int siteIndex : allConnections.keySet())
        {
            try
            {
                if (getInstance().getManagedConnection(siteIndex) != null)
                {
                    if (getInstance().getManagedConnection(siteIndex).refreshThread != null)
                    {
                        getInstance().getManagedConnection(siteIndex).refreshThread.setRunning(false);
                        getInstance().getManagedConnection(siteIndex).refreshThread.interrupt();
                    }

                    if (getInstance().getManagedConnection(siteIndex).connectTask != null)
                    {
                        getInstance().getManagedConnection(siteIndex).connectTask.cancel(true);
                    }
                    if (getInstance().getManagedConnection(siteIndex).timerForUpdate != null)
                    {
                        getInstance().getManagedConnection(siteIndex).timerForUpdate.cancel();
                    }
                }


                allConnections.remove(siteIndex);
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            if (dataSource != null && dataSource.isOpen())
            {
                ArrayList<SitesFromDbModel> allSites = dataSource.getAllSites();
                if (allSites != null && allSites.size() > siteIndex)
                {
                    SitesFromDbModel site = allSites.get(siteIndex);
                    sendUpdateBroadcast(site.getSiteUserId(), false);
                    sendUpdateButtonBroadcast(site.getSiteUserId(), false);
                }
            }
        }

        ConnectOrDisconnectToIp150OrPcs.startActionCleanupWidgetSocketAll(widgetContext);
    }

    /**
     * Applies zone settings saved in preferences to a live Pgm. For each stored key other than the
     * site id itself, it checks for the key "<siteId><index> Pgm_Index_<index>". With site id S1
     * and index 3 that key is "S13 Pgm_Index_3". The JSON values are cast directly, so the stored
     * types must be int and boolean.
     */
    private void assignedZonesToPGMS(ManagedConnection connection, final Pgm assignedPgm) {

        try
        {
            SharedPreferences sharedPrefWidgetConfig = widgetContext.getSharedPreferences(
                    "APP_PGM_ZONE_CONFIGURATION", Context.MODE_PRIVATE);

            JSONObject jsonWidgetToSite = new JSONObject(sharedPrefWidgetConfig.getString("PGM_To_Site", new JSONObject().toString()));
            String currentSiteID = connection.chosenSite.getSiteUserId();

            Iterator<String> panels = jsonWidgetToSite.keys();

            while (panels.hasNext()) {
                String panel = panels.next();
                if (panel.equals(currentSiteID))
                    continue;

                String fullPath = currentSiteID + assignedPgm.index() + " Pgm_Index_" + assignedPgm.index();
                if (jsonWidgetToSite.has(fullPath)) {
                    // The zone comes from the panel's zone list at the stored zone index. The zone
                    // timer is the stored delay when the delay flag is true, and 0 otherwise.
                    Zone assignedZone = connection.module._panel.zones().get((int) (jsonWidgetToSite.get(currentSiteID + assignedPgm.index() + " Zone_Index")));


                    assignedPgm.setZoneTimer((boolean)(jsonWidgetToSite.get(currentSiteID + assignedPgm.index() + " Zone_Delay_Enabled")) ?
                            (int)(jsonWidgetToSite.get(currentSiteID + assignedPgm.index() + " Zone_Delay_Time")) : 0);

                    assignedPgm.setZoneReverseStatus((boolean)(jsonWidgetToSite.get(currentSiteID + assignedPgm.index() + " Reversed_Zone")));
                    assignedPgm.setPgmZoneStatus((boolean)(jsonWidgetToSite.get(currentSiteID + assignedPgm.index() + " Pgm_Status_Zone")));
                    assignedPgm.setAssignedZone(assignedZone);
                } else {
                    assignedPgm.setAssignedZone(null);
                }
            }

        }catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Tears down one site's connection. It stops the refresh thread, cancels the connect task and
     * update timer, shuts down the widget connection's tcpTurn, marks the connection inactive and
     * asks the helper to clean up the socket. Only the widget path with connectNextSite keeps the
     * entry and restarts the reconnect timer; every other case removes it. Any exception,
     * including a missing entry for the index, returns false.
     */
    public boolean killComSocket(int siteIndex, boolean connectNextSite)
    {
        try
        {
            if (getInstance().getManagedConnection(siteIndex) != null)
            {
                if (getInstance().getManagedConnection(siteIndex).refreshThread != null)
                {
                    // running is cleared before interrupt. Catching InterruptedException in the
                    // thread clears the interrupt flag, so the loop then stops because of running.
                    getInstance().getManagedConnection(siteIndex).refreshThread.setRunning(false);
                    getInstance().getManagedConnection(siteIndex).refreshThread.interrupt();
                }

                if (getInstance().getManagedConnection(siteIndex).connectTask != null)
                {
                    getInstance().getManagedConnection(siteIndex).connectTask.cancel(true);
                }
                if (getInstance().getManagedConnection(siteIndex).timerForUpdate != null)
                {
                    getInstance().getManagedConnection(siteIndex).timerForUpdate.cancel();
                }
                if(getInstance().getManagedConnection(siteIndex).getWidgetConnectionResult() != null && getInstance().getManagedConnection(siteIndex).getWidgetConnectionResult().tcpTurn != null){
                    getInstance().getManagedConnection(siteIndex).getWidgetConnectionResult().tcpTurn.shutDown();
                }
            }

            getInstance().getManagedConnection(siteIndex).isActive = false;

            // The widget path cleans up the connection's own widget result. The module path passes
            // the module's connection result, or null when no module was created.
            if (ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget)
                ConnectOrDisconnectToIp150OrPcs.startActionCleanupWidgetSocket(widgetContext, getManagedConnection(siteIndex).widgetConnectionResult);
            else
                ConnectOrDisconnectToIp150OrPcs.startActionCleanupWidgetSocket(widgetContext, getManagedConnection(siteIndex).module != null ? getManagedConnection(siteIndex).module._commHandler.getConnectionResult() : null);


            if (ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget && connectNextSite){
                getInstance().getManagedConnection(siteIndex).isActive = false;
                if(getInstance().getManagedConnection(siteIndex).timerForReconnect != null)
                {
                    getInstance().getManagedConnection(siteIndex).timerForReconnect.cancel();
                }
                getInstance().startTimerForReconnect(getInstance().getManagedConnection(siteIndex));
            }


            else
                allConnections.remove(siteIndex);

            return true;
        } catch (Exception e)
        {
            return false;
        }

    }

    /**
     * Sends a status refresh to the site's widget, then a button refresh. An unknown site id first
     * triggers a merge from preferences; if it is still unknown, nothing is sent. A disconnected
     * status for a site not mid-connect also tears its connection down, which removes the entry.
     */
    public void sendUpdateBroadcast(String siteUserID, boolean isConnected)
    {
        try
        {
            if(widgetIds.get(siteUserID) == null)
            {
                buildSiteMap(widgetContext);
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        if(widgetIds.get(siteUserID) == null)
        {
            return;
        }

        Intent intent = new Intent(widgetContext, SimpleWidgetParadox.class);
        intent.setAction("ACTION_REFRESH_STATUS");
        intent.putExtra("connectedToSite", isConnected);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetIds.get(siteUserID));

        if(!isConnected && (getInstance().getManagedConnection(getInstance().getSiteIndexBySiteUserId(siteUserID)) != null && !getInstance().getManagedConnection(getInstance().getSiteIndexBySiteUserId(siteUserID)).inConnectionProgress) )
        {
            killComSocket(getInstance().getSiteIndexBySiteUserId(siteUserID), false);
        }
        widgetContext.sendBroadcast(intent);
        sendUpdateButtonBroadcast(siteUserID, isConnected);
    }

    /**
     * Sends no check for an unknown site. A missing widget id is passed through as a null extra.
     */
    public void sendUpdateButtonBroadcast(String siteUserID, boolean isConnected)
    {
        Intent intent = new Intent(widgetContext, SimpleWidgetParadox.class);
        intent.setAction("ACTION_REFRESH_BUTTON");
        intent.putExtra("connectedToSite", isConnected);

        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetIds.get(siteUserID));
        widgetContext.sendBroadcast(intent);
    }

    /**
     * The connection's isActive flag serves as the connected value. The site index must have an
     * entry.
     */
    public void sendUpdateBroadcast(int siteIndex)
    {
        sendUpdateBroadcast(allConnections.get(siteIndex).chosenSite.getSiteUserId(), allConnections.get(siteIndex).isActive);
    }

    /**
     * Returns the live stored list for a site. It creates a bare connection entry from the
     * database and builds the list on first use. Callers receive the same CopyOnWriteArrayList
     * that the parsers update.
     */
    public List<PgmFromCameraModel> getStoredPgmsList(int siteIndex){
        if(allConnections == null || siteIndex != - 1){
            PgmFromCameraModel pgm = new PgmFromCameraModel();
        }


        if(allConnections.get(siteIndex) == null) {
            ManagedConnection connection = new ManagedConnection();
            connection.chosenSite = extractInitialDataFromDB(dataSource.getAllSites().get(siteIndex).getSiteUserId());
            connection.panelType = this.getPanelTypeForMangegedConnection(connection.chosenSite);

            allConnections.put(siteIndex, connection);
        }

        if(allConnections.get(siteIndex).storedPgmsList == null)
        {
            createStoredPgmsList(allConnections.get(siteIndex));
        }

        return allConnections.get(siteIndex).storedPgmsList;
    }

    /**
     * Stores the context, obtains the repository for it and merges the widget map from
     * preferences. Every broadcast and database access depends on this having run.
     */
    public void setWidgetContext(Context widgetContext) {
        this.widgetContext = widgetContext;
        dataSource = SitesRepository.getInstance(widgetContext);

        try
        {
            buildSiteMap(this.widgetContext);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Reads a JSON object from preferences in which each key is a widget id in decimal and each
     * value is a site user id, and adds every pair to widgetIds without clearing it. For example
     * {"57":"S1"} maps S1 to 57. A site already present gets its widget id replaced. A key that is
     * not numeric throws NumberFormatException to the caller.
     */
    private synchronized void buildSiteMap(final Context applicationContext) throws JSONException
    {

        SharedPreferences sharedPrefWidgetConfig = applicationContext.getSharedPreferences(
                "APP_WIDGET_CONFIGURATION", Context.MODE_PRIVATE);


        JSONObject newObject = new JSONObject(sharedPrefWidgetConfig.getString("Widget_To_Site", new JSONObject().toString()));
        Iterator<String> sites = newObject.keys();

        while(sites.hasNext()) {
            String key = sites.next();
            int index = Integer.parseInt(key);
            Log.d("widget", "buildSiteMap index: "+index);

            String siteLabel = newObject.getString(key);
            Log.d("widget", "buildSiteMap siteLabel: "+siteLabel);

            widgetIds.put(siteLabel, index);

        }
    }

    /**
     * Returns 2 when the widget maps to no site, 1 while a connect is in progress, 3 when the
     * connection is active and not connecting, and 0 otherwise or on error.
     */
    public int getConnectivityStatus(int widgetId){

        String siteID = null;
        for (String site : widgetIds.keySet()){

            // This compares Integer objects with ==, and the loop keeps the last matching site.
            if (widgetIds.get(site) == widgetId){
                siteID = site;
            }
        }
        if (siteID == null){
            return 2;
        }


        try {
            if (getInstance().allConnections.get(getInstance().getSiteIndexBySiteUserId(siteID)) != null && getInstance().allConnections.containsKey(getInstance().getSiteIndexBySiteUserId(siteID)) && getInstance().allConnections.get(getInstance().getSiteIndexBySiteUserId(siteID)).inConnectionProgress) {
                return 1;
            } else if (getInstance().allConnections.get(getInstance().getSiteIndexBySiteUserId(siteID)) != null && getInstance().allConnections.containsKey(getInstance().getSiteIndexBySiteUserId(siteID)) && !getInstance().allConnections.get(getInstance().getSiteIndexBySiteUserId(siteID)).inConnectionProgress && getInstance().allConnections.get(getInstance().getSiteIndexBySiteUserId(siteID)).isActive) {
                return 3;
            }
        }catch (Exception e){
            e.printStackTrace();
            return  0;
        }
        return 0;
    }

    /**
     * Returns the connection's armingStatus, or 0 for an unknown widget, a missing connection or
     * an error.
     */
    public int getArmingStatus(int widgetId){

        String siteID = null;
        for (String site : widgetIds.keySet()){

            if (widgetIds.get(site) == widgetId){
                siteID = site;
            }
        }
        if (siteID == null){
            return 0;
        }


        try {
            if (getInstance().allConnections.get(getInstance().getSiteIndexBySiteUserId(siteID)) != null) {
                return getInstance().allConnections.get(getInstance().getSiteIndexBySiteUserId(siteID)).armingStatus;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

            return  0;

    }

    /**
     * Translates the id through getActualSiteId, then returns the position of the matching site in
     * the repository's list. That position is also the key into allConnections. Returns -1 for a
     * null id, a closed repository or no match.
     */
    public int getSiteIndexBySiteUserId(String siteUserId) {
        if (siteUserId == null)
        {
            return -1;
        }

        siteUserId = dataSource.getActualSiteId(siteUserId);
        if(dataSource == null || !dataSource.isOpen()){

            return -1;
        }
        ArrayList<SitesFromDbModel> allSites = dataSource.getAllSites();
        int size = allSites.size();

        for(int j = 0; j < size; j++){
            if(allSites.get(j).getSiteUserId().equals(siteUserId)){
                return j;
            }
        }
        return -1;
    }


    /**
     * Background poller for one connection. Each Update ends with a 5000 ms sleep in its finally
     * block, so the loop runs about every five seconds, even after a failed update. It stops when
     * running is false or the thread is interrupted.
     */
    private class RefresherThread extends Thread
    {
        ManagedConnection managedConnection;
        private int _msautoUpdateDelay = 5000;
        private boolean running = true;

        RefresherThread(ManagedConnection connection)
        {
            managedConnection = connection;
        }

        /**
         * Runs one poll. On the widget path it makes sure the widget connection has a cryptor,
         * created once with a fixed type and key. It then asks the helper to refresh PGMs and
         * areas alternately, using toggleStatus. On the module path it reads system status and
         * copies PGM runtime state. The first successful poll clears inConnectionProgress and
         * refreshes the button.
         */
        public boolean Update()
        {
            try
            {
                if(managedConnection == null)
                {
                    return false;
                }

                if (ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget)
                {
                    if(managedConnection.widgetConnectionResult.cryptor == null) {
                        managedConnection.widgetConnectionResult.cryptor = new Cryptor();
                        managedConnection.widgetConnectionResult.cryptor.setType(Cryptor.e_cryptor_type.CRYPTOR_PDX_256_ECB);
                        managedConnection.widgetConnectionResult.cryptor.setKey("paradox".getBytes("UTF-8"));
                    }
                    ConnectOrDisconnectToIp150OrPcs.startActionRefreshEvoStatus(widgetContext,  getInstance().getSiteIndexBySiteUserId(managedConnection.chosenSite.getSiteUserId()), managedConnection.widgetConnectionResult.toggleStatus ? "actionRefreshEvoPgms" : "actionRefreshEvoAreas");

                    // Flipping toggleStatus after each request makes successive polls alternate:
                    // PGMs, then areas, then PGMs.
                    managedConnection.widgetConnectionResult.toggleStatus = !managedConnection.widgetConnectionResult.toggleStatus;
                }
                else
                {
                    if (managedConnection.module._panel.readSystemStatus() == false)
                    {
                        Log.e("Main Thread ERROR", "readSystemStatus error");

                        // A failed read sets a default error resource only when no error code is
                        // already recorded, and the poll returns false.
                        if (managedConnection.module._error == 0)
                        {
                            managedConnection.module._error = R.string.UnknownresultcodeCOLON;
                        }
                        return false;
                    }
                }

                if(!ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget)
                {
                    updatePgmRuntime(managedConnection);
                }

                if (managedConnection.inConnectionProgress)
                {
                    managedConnection.inConnectionProgress = false;
                    sendUpdateButtonBroadcast(managedConnection.chosenSite.getSiteUserId(), false);
                }
            } catch (Exception e)
            {
                // Any exception fails the poll. On the module path it also records the default
                // error code if none is set.
                if (ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget)
                {
                    e.printStackTrace();
                } else
                {
                    if (managedConnection.module._error == 0)
                    {
                        managedConnection.module._error = R.string.UnknownresultcodeCOLON;
                    }
                }
                Log.e("Update", "exception:");
                e.printStackTrace();
                return false;
            } finally
            {
                try
                {
                    // This sleep runs even after a return false. On the module path, an interrupt
                    // during it resets the module error to 0.
                    Thread.sleep(_msautoUpdateDelay);
                } catch (InterruptedException e)
                {
                    if (ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget)
                    {
                        e.printStackTrace();
                    } else
                    {
                        managedConnection.module._error = 0;
                        e.printStackTrace();
                    }
                }
            }
            return true;
        }

        /**
         * On the module path it first blocks until the panel's monitoring-started signal fires and
         * stops if an error was recorded. It then loops on Update. Each failed update reports a
         * refresh failure, and that teardown clears running, which ends the loop.
         */
        private void PollStatus()
        {
            try
            {

                Log.d("Main Thread", "WATCHING>>>>>>>>>>>>>>>>>>>>>>>>");
                Thread.sleep(2);

                if (!ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget)
                {
                    this.managedConnection.module._panel._systemMonitoringStatus.await();
                    if (this.managedConnection.module._error != 0)
                    {
                        Log.e("Main Thread ERROR", "waiting for SYSTEM_MONITORING_STARTED failed");
                        return;
                    }
                }

                Log.d("Thread Status", " " + this.interrupted());

                // interrupted() here is the static Thread.interrupted(), which also clears the
                // flag on each check. Stopping therefore relies on running.
                while (this.interrupted() == false && this.isRunning())
                {
                    try
                    {
                        if (!Update())
                        {
                            handleRefreshStatusPanelFailed(managedConnection.chosenSite.getSiteUserId());
                        }
                    } catch (Exception e)
                    {
                        Log.wtf(this.getClass().getName(), "refresh thread thrown an exception please handle !!!!! shouldn't happen !!!!");
                        e.getMessage();
                    }
                }
            } catch (InterruptedException e)
            {
                Log.e("Error", "startMonitoring() INTERRUPTED");
                handleRefreshStatusPanelFailed(managedConnection.chosenSite.getSiteUserId());
            } catch (Exception e)
            {
                Log.e("Error", "startMonitoring() FAILED");
                handleRefreshStatusPanelFailed(managedConnection.chosenSite.getSiteUserId());
                e.printStackTrace();
            }
            finally {
                if (!ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget)
                {
                    if (managedConnection != null)
                    {
                        if (managedConnection.module != null)
                        {
                            Log.d("Main Thread", "WATCHING<<<<<<<<<<<<<<<<<<<< exit  error=" + managedConnection.module._error);
                        }

                    }
                }
            }
        }

        @Override
        public void run()
        {
            PollStatus();
        }

        public boolean isRunning()
        {
            return running;
        }

        public void setRunning(boolean running)
        {
            this.running = running;
        }
    }

    /**
     * Zone assignment for one stored PGM, kept in ManagedConnection.assignedZones under the PGM
     * index. The zone index is fixed when the object is created from preferences. updatePgmRuntime
     * fills in the open or closed state and the live Zone.
     */
    public final class PgmZoneInfo{
        private int zoneIndex;
        private boolean assignedZoneState;
        private Zone panelRefAssignedZone;
        private int zoneTimer;

        public PgmZoneInfo(int zoneIndex){
            this.zoneIndex = zoneIndex;
        }

        public Zone getPanelRefAssignedZone() {
            return panelRefAssignedZone;
        }

        public void setPanelRefAssignedZone(Zone panelRefAssignedZone) {
            this.panelRefAssignedZone = panelRefAssignedZone;
        }

        public boolean isAssignedZoneState() {
            return assignedZoneState;
        }

        public void setAssignedZoneState(boolean assignedZoneState) {
            this.assignedZoneState = assignedZoneState;
        }

        public int getZoneTimer() {
            return zoneTimer;
        }

        public void setZoneTimer(int zoneTimer) {
            this.zoneTimer = zoneTimer;
        }
    }

    /**
     * Per-site connection state, shared by the widget handlers, ConnectTask, RefresherThread and
     * the timers. inConnectionProgress is true from a tap until ConnectTask or the first
     * successful poll clears it. isActive is true from a tap until killComSocket.
     */
    public final class ManagedConnection
    {
        public SitesFromDbModel chosenSite;
        private ConnectTask connectTask = null;
        public PNNeware module = null;
        public boolean inConnectionProgress;
        public boolean isActive;
        private CountDownTimer timerForUpdate;
        private CountDownTimer timerForReconnect;
        public int seqNumber = 1;
        private RefresherThread refreshThread = null;
        private List<PgmFromCameraModel> storedPgmsList;
        public String panelType;
        private ConnectionResult widgetConnectionResult;
        private Map<Integer, PgmZoneInfo> assignedZones = new HashMap<Integer, PgmZoneInfo>();
        public int armingStatus;


        public ConnectionResult getWidgetConnectionResult() {
            return widgetConnectionResult;
        }

        public void setWidgetConnectionResult(ConnectionResult widgetConnectionResult) {
            this.widgetConnectionResult = widgetConnectionResult;
        }
    }


    /**
     * Runs the connection step off the main thread, then starts polling on the main thread.
     */
    public class ConnectTask extends AsyncTask<SitesFromDbModel, Integer, Integer>
    {
        ManagedConnection managedConnection;

        ConnectTask(ManagedConnection connection)
        {
            managedConnection = connection;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }


        /**
         * On the module path it calls module.connect() and records error 1 when that fails without
         * setting an error. Either way it clears inConnectionProgress and marks the button
         * connected. It always returns null, so onPostExecute decides the outcome from the socket
         * and error state instead.
         */
        @Override
        protected Integer doInBackground(SitesFromDbModel... site)
        {
            try
            {
                SitesFromDbModel siteProcessed = preProcessSite(site[0]);

                if (!ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget && siteProcessed != null)
                {
                    if (!managedConnection.module.connect())
                    {
                        if (managedConnection.module._error == 0)
                        {
                            managedConnection.module._error = 1;
                        }
                    }
                }

                if (managedConnection.inConnectionProgress)
                {
                    managedConnection.inConnectionProgress = false;
                    sendUpdateButtonBroadcast(managedConnection.chosenSite.getSiteUserId(), true);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        @Override
        protected void onCancelled()
        {
            Log.d("CONN", " onCancelled()...");
        }

        @Override
        protected void onPostExecute(Integer result)
        {
            try
            {
                if (ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget)
                {
                    // The widget path gets a new RefresherThread here, since
                    // hookupConnectTaskForWidget creates none.
                    managedConnection.refreshThread = new RefresherThread(managedConnection);
                    managedConnection.refreshThread.start();
                    startUpdateTimer(managedConnection);
                }
                else if (checkIfSocketConnected(managedConnection) && managedConnection.module._error == 0)
                {
                    // The module path starts the thread built in hookupPanel. A Thread can be
                    // started only once, so each ConnectTask on this path must follow a fresh
                    // hookupPanel.
                    managedConnection.refreshThread.start();
                    startUpdateTimer(managedConnection);
                }
                else
                {
                    handleConnectToPanelFailed(managedConnection.chosenSite.getSiteUserId());
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Returns its argument unchanged, so the module connect is skipped only when the site
         * passed in is null.
         */
        private SitesFromDbModel preProcessSite(SitesFromDbModel chosenSiteTemp)
        {
            return chosenSiteTemp;
        }

        @Override
        protected void onProgressUpdate(Integer... progress)
        {
        }
    }
}
