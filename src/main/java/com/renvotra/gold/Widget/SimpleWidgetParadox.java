/*
 * Shows one site per home-screen widget instance, with its PGM outputs in a list and arm, stay,
 * sleep and disarm controls for an area, and turns taps on them into panel commands. onUpdate
 * builds the views for each widget id. It paints the connection and arming progress state read
 * from the PgmCommunicationBackground singleton, attaches the list adapter service, and adds one
 * broadcast PendingIntent for each button. Those broadcasts come back into onReceive, which
 * branches on the action string. Most paths first call getWidgetConfiguration, which sets the
 * instance fields siteIndex, siteLabel and pgmsCount from the widget id; later helpers read those
 * fields instead of taking parameters, so that call has to come first. The map from widget id to
 * site label is kept as a JSON string in shared preferences by the two static helpers at the end.
 */
package com.renvotra.gold.Widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.renvotra.R;
import com.renvotra.gold.Activities.WidgetSiteListSelectionActivity;
import com.renvotra.gold.Databases.SitesRepository;
import com.renvotra.gold.Managers.PgmCommunicationBackground;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs;
import com.renvotra.gold.UtilsKt;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;
import com.renvotra.gold.utils.generalSettings.model.SiteSettings;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.PgmFromCameraModel;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.panel.PNPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleWidgetParadox extends AppWidgetProvider {

    /**
     * Scheme of the data URI built by setDataToPendingIntentWithWidgetId. Each widget id gets its
     * own data URI, so Intent.filterEquals sees intents for different widgets as different.
     * Without it, PendingIntents and the adapter service binding for one widget could replace
     * those of another.
     */
    final static String URI_SCHEME = "PGM_ADAPTER";

    /**
     * Index of the site bound to the widget being handled; -1 when the widget id has no mapped
     * site. It is set by getWidgetConfiguration, or from the siteIndex extra of an
     * APPWIDGET_UPDATE broadcast, and it is the key for every PgmCommunicationBackground lookup in
     * this class.
     */
    int siteIndex;
    /**
     * Size of the stored PGM list for siteIndex. It is 0 when the site is unknown, when the list
     * is missing, or when the lookup throws.
     */
    int pgmsCount;
    /**
     * Holds the string returned by getSiteUserIdForWidgetId for the current widget. When it is
     * null, initRemoteViewBySize returns null and onUpdate skips that widget.
     */
    String siteLabel;
    /**
     * Set to true only by the timer in startTimerToHidePb when it finishes. While it is true,
     * onUpdate hides every arming progress bar before applying the arming status.
     */
    boolean needToHidePb;

    /**
     * Last manager handed to onUpdate. A null argument does not overwrite it.
     */
    AppWidgetManager appWidgetManager;

    /**
     * Rebuilds every listed widget from scratch and pushes it with updateAppWidget. Each id first
     * reloads the site fields through initRemoteViewBySize. The area section, the label, the
     * connection spinner and the arming progress bars are then painted, and the list adapter and
     * all click intents are attached. Ids with no mapped site are logged and left as they were.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final int N = appWidgetIds.length;
        if (null != appWidgetManager) {
            this.appWidgetManager = appWidgetManager;
        }
        ComponentName myWidget = new ComponentName(context, SimpleWidgetParadox.class);
        for (int appWidgetId : appWidgetIds) {
            //onUpdate is being called
            Log.d("widget", "onUpdate: " + appWidgetId);
            // This call runs getWidgetConfiguration, so siteIndex and siteLabel now refer to this
            // widget before refreshAreaStatus and displayAreaLabel read them further down.
            RemoteViews remoteViewOfPgms = initRemoteViewBySize(context, appWidgetId);
            if (remoteViewOfPgms == null) {
                //This is not our widget! Is not supposed to be happening
                Log.d("widget", "remoteViewOfPgms null!!!: " + appWidgetId);
                continue;
            }
            // The text shown is the value looked up by getSiteUserIdForWidgetId for this widget
            // id.
            if (siteLabel != null)
                remoteViewOfPgms.setTextViewText(R.id.siteLabelWidget, siteLabel);

            // refreshAreaStatus may overwrite siteLabelWidget with the label plus an alarm suffix,
            // so it has to run after the plain label is set above.
            refreshAreaStatus(context, remoteViewOfPgms, appWidgetId);
            // For example, a selected area with areaIndex 0 and label "Front" shows "1: Front";
            // when the first area has allSelected set, the all-areas string is shown.
            remoteViewOfPgms.setTextViewText(R.id.areaLabelWidget, displayAreaLabel(context, remoteViewOfPgms));
            if (needToHidePb) {
                remoteViewOfPgms.setViewVisibility(R.id.disarm_pb, View.GONE);
                remoteViewOfPgms.setViewVisibility(R.id.arm_pb, View.GONE);
                remoteViewOfPgms.setViewVisibility(R.id.stay_pb, View.GONE);

                // The layout is inflated locally only to test whether it contains sleep_pb. The
                // GONE action is queued only when that view exists, because an action that targets
                // a missing view makes the host fail to apply the views.
                View layout = remoteViewOfPgms.apply(context, null);
                View sleep_pb = layout.findViewById(R.id.sleep_pb);
                if (sleep_pb != null)
                    remoteViewOfPgms.setViewVisibility(R.id.sleep_pb, View.GONE);
            }
            // Status 1 shows the refresh spinner and hides the reload icon; 0, 2 and 3 do the
            // reverse. Any other value leaves both views as the layout defines them.
            int connectivityStatus = PgmCommunicationBackground.getInstance().getConnectivityStatus(appWidgetId);

            switch (connectivityStatus) {
                case 0:
                    remoteViewOfPgms.setViewVisibility(R.id.refresh_pb, View.GONE);
                    remoteViewOfPgms.setViewVisibility(R.id.reloadWidgetImg, View.VISIBLE);
                    break;
                case 1:
                    remoteViewOfPgms.setViewVisibility(R.id.refresh_pb, View.VISIBLE);
                    remoteViewOfPgms.setViewVisibility(R.id.reloadWidgetImg, View.GONE);
                    break;
                case 2:
                    remoteViewOfPgms.setViewVisibility(R.id.refresh_pb, View.GONE);
                    remoteViewOfPgms.setViewVisibility(R.id.reloadWidgetImg, View.VISIBLE);
                    break;
                case 3:
                    remoteViewOfPgms.setViewVisibility(R.id.refresh_pb, View.GONE);
                    remoteViewOfPgms.setViewVisibility(R.id.reloadWidgetImg, View.VISIBLE);

                    break;

            }
            // HidePb leaves at most one progress bar visible, and each case then forces its own
            // bar on. Status 1 shows the arm bar, 2 and 5 the disarm bar, 3 the stay bar and 4 the
            // sleep bar; 0 and any other value hide all of them.
            int armingStatus = PgmCommunicationBackground.getInstance().getArmingStatus(appWidgetId);
            switch (armingStatus) {
                case 0:
                    HidePb(context, remoteViewOfPgms, 0);
                    break;

                case 1:
                    HidePb(context, remoteViewOfPgms, 1);
                    remoteViewOfPgms.setViewVisibility(R.id.arm_pb, View.VISIBLE);
                    break;

                case 2:
                    HidePb(context, remoteViewOfPgms, 2);
                    remoteViewOfPgms.setViewVisibility(R.id.disarm_pb, View.VISIBLE);
                    break;

                case 3:
                    HidePb(context, remoteViewOfPgms, 3);
                    remoteViewOfPgms.setViewVisibility(R.id.stay_pb, View.VISIBLE);
                    break;
                case 4:
                    HidePb(context, remoteViewOfPgms, 4);
                    remoteViewOfPgms.setViewVisibility(R.id.sleep_pb, View.VISIBLE);
                    break;
                case 5:
                    HidePb(context, remoteViewOfPgms, 5);
                    remoteViewOfPgms.setViewVisibility(R.id.disarm_pb, View.VISIBLE);
                    break;

                default:
                    HidePb(context, remoteViewOfPgms, 0);
                    break;
            }
            // Binds the PGM list to PgmAdapterService for this widget. The per-widget data URI
            // makes the system keep a separate adapter binding for each widget id.
            Intent serviceIntent = new Intent(context, PgmAdapterService.class);
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            serviceIntent.setData(setDataToPendingIntentWithWidgetId(appWidgetId));
            Log.d("widget", "this_is_widget_refresh_button: " + appWidgetId);
            remoteViewOfPgms.setRemoteAdapter(R.id.pgmWidgetLV, serviceIntent);

            //Tap on pgm
            Intent intentSetPgm = new Intent(context, SimpleWidgetParadox.class);
            intentSetPgm.setAction("ACTION_SET_PGM");
            intentSetPgm.setData(setDataToPendingIntentWithWidgetId(appWidgetId));
            intentSetPgm.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

            // List rows fill in this template with their own extras (row_number, pgm_state,
            // need_to_connect_row_number, which onReceive reads). That merge needs FLAG_MUTABLE.
            // The button intents below add nothing, so they use FLAG_IMMUTABLE.
            remoteViewOfPgms.setPendingIntentTemplate(R.id.pgmWidgetLV, PendingIntent.getBroadcast(context, appWidgetId, intentSetPgm,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

            // Each button broadcasts back to this provider with the widget id both as an extra and
            // in the data URI. The request code is the same appWidgetId for all of them, so the
            // different action strings are what keep these PendingIntents apart.
            Intent intentEdit = new Intent(context, SimpleWidgetParadox.class);
            intentEdit.setAction("ACTION_EDIT_WIDGET");
            intentEdit.setData(setDataToPendingIntentWithWidgetId(appWidgetId));
            intentEdit.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            remoteViewOfPgms.setOnClickPendingIntent(R.id.EditWidget, PendingIntent.getBroadcast(context, appWidgetId, intentEdit,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

            Intent intentRefresh = new Intent(context, SimpleWidgetParadox.class);
            intentRefresh.setAction("ACTION_REFRESH_WIDGET");
            intentRefresh.setData(setDataToPendingIntentWithWidgetId(appWidgetId));
            intentRefresh.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            remoteViewOfPgms.setOnClickPendingIntent(R.id.reloadWidget, PendingIntent.getBroadcast(context, appWidgetId, intentRefresh,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

            Intent intentArm = new Intent(context, SimpleWidgetParadox.class);
            intentArm.setAction("ACTION_SET_ARM");
            intentArm.setData(setDataToPendingIntentWithWidgetId(appWidgetId));
            intentArm.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            remoteViewOfPgms.setOnClickPendingIntent(R.id.widget_arm, PendingIntent.getBroadcast(context, appWidgetId, intentArm,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

            Intent intentStay = new Intent(context, SimpleWidgetParadox.class);
            intentStay.setAction("ACTION_SET_STAY");
            intentStay.setData(setDataToPendingIntentWithWidgetId(appWidgetId));
            intentStay.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            remoteViewOfPgms.setOnClickPendingIntent(R.id.widget_stay, PendingIntent.getBroadcast(context, appWidgetId, intentStay,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

            Intent intentSleep = new Intent(context, SimpleWidgetParadox.class);
            intentSleep.setAction("ACTION_SET_SLEEP");
            intentSleep.setData(setDataToPendingIntentWithWidgetId(appWidgetId));
            intentSleep.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            remoteViewOfPgms.setOnClickPendingIntent(R.id.widget_sleep, PendingIntent.getBroadcast(context, appWidgetId, intentSleep,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

            Intent intentDisarm = new Intent(context, SimpleWidgetParadox.class);
            intentDisarm.setAction("ACTION_SET_DISARM");
            intentDisarm.setData(setDataToPendingIntentWithWidgetId(appWidgetId));
            intentDisarm.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            remoteViewOfPgms.setOnClickPendingIntent(R.id.widget_disarm, PendingIntent.getBroadcast(context, appWidgetId, intentDisarm,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            // Replaces the widget's whole view set with the one built in this pass.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViewOfPgms);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * For each removed widget, clears the widget flags of its PGMs in the database and clears the
     * site's area selection. When killComSocket reports success, it also drops the widget's
     * mapping and rebuilds the site map. Afterwards every remaining widget is sent
     * ACTION_REFRESH_BUTTON so that it redraws.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            //all of the configuration data about this instance of the widget should now be deleted
            getWidgetConfiguration(context, appWidgetId);
            SitesRepository sp = SitesRepository.getInstance(context);
            // Only PGMs that carry the added-to-widget flag come back. Each one is reset and saved
            // on its own with updatePgmWidgetStatusOnly, which leaves the rest of the PGM record
            // alone.
            ArrayList<PgmFromCameraModel> pgmFromDBAddedToWidget = getSelectedPgmsFromDB(context, appWidgetId);
            if (pgmFromDBAddedToWidget != null) {
                for (int i = 0; i < pgmFromDBAddedToWidget.size(); i++) {
                    if (pgmFromDBAddedToWidget.get(i).isAddedToWidget()) {
                        pgmFromDBAddedToWidget.get(i).setAddedToWidget(false);
                        pgmFromDBAddedToWidget.get(i).setAssignedToZoneForWidget(false);
                        sp.getPgmDataSource().updatePgmWidgetStatusOnly(pgmFromDBAddedToWidget.get(i));
                    }
                }
            }
            // Uses the siteIndex loaded above. It returns without changes when that site has no
            // managed connection.
            deleteAreasFromWidget(context);

            //Once disconnected from Ip150/PCS, the widget mapping is removed
            if (PgmCommunicationBackground.getInstance().killComSocket(siteIndex, false)) {
                deleteWidgetFromSharedPref(context, appWidgetId);
                PgmCommunicationBackground.getInstance().initSiteMap(context);

            }
        }
        //Refresh all remaining widgets
        int[] allWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, SimpleWidgetParadox.class));
        for (int id : allWidgetIds) {
            Intent refreshIntent = new Intent(context, SimpleWidgetParadox.class);
            refreshIntent.setAction("ACTION_REFRESH_BUTTON");
            refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
            // The intent is explicit to this class, so it lands in onReceive's
            // ACTION_REFRESH_BUTTON branch, which runs onUpdate for just that id.
            context.sendBroadcast(refreshIntent);
        }
    }

    /**
     * Clears allSelected on the first area and isAddedToWidget on every area, then saves the
     * settings back. The first list entry carries the all-areas flag, as findSelectedArea and
     * displayAreaLabel also assume. The method returns early when there is no managed connection
     * or no areas.
     */
    private void deleteAreasFromWidget(Context context) {
        if(PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex)==null) return;
        SitesFromDbModel siteFromDb = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).chosenSite;
        SiteSettings siteSettings = GeneralSettingsManager.getInstance().getSiteSettings(siteFromDb);
        ArrayList<WidgetArea> widgetAreas = siteSettings.widgetAreas;
        if (widgetAreas == null || widgetAreas.isEmpty()) return;
        widgetAreas.get(0).allSelected = false;
        for (int i = 0; i < widgetAreas.size(); i++) {
            widgetAreas.get(i).isAddedToWidget = false;
        }
        GeneralSettingsManager.getInstance().setSiteSettings(siteSettings);
    }

    /**
     * Branches on the action string. The widget id comes from getWidgetIdFromIntent and stays -1
     * when the action is null. Every branch except the early returns ends in super.onReceive,
     * which maps the standard widget broadcasts to onUpdate, onDeleted and the other callbacks;
     * custom actions match none of them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        PgmCommunicationBackground.ManagedConnection selectedManagedConnection;
        // Hands this receiver's context to the communication singleton before any branch asks it
        // to connect or send.
        PgmCommunicationBackground.getInstance().setWidgetContext(context);
        int appWidgetId = -1;
        if (intent.getAction() != null) {
            appWidgetId = getWidgetIdFromIntent(intent);
        }
        // Tap on a PGM row. A row carrying need_to_connect_row_number sends no command; it only
        // starts a connection to the panel and redraws.
        if ("ACTION_SET_PGM".equals(intent.getAction())) {
            getWidgetConfiguration(context, appWidgetId);
            Log.d("Widget_position", "" + intent.getIntExtra("row number", -1));
            if (intent.hasExtra("need_to_connect_row_number")) {
                fireRefreshByConnectingToPanel(context, appWidgetId);
                return;
            }
            try {
                // PGM index of the tapped row, or -1 when the extra is absent.
                int pgmNumber = intent.getIntExtra("row_number", -1);
                // When the static supportedPanelWidget flag is set, the command goes through the
                // ConnectOrDisconnectToIp150OrPcs service. Otherwise it is sent directly on the
                // live panel object of the managed connection.
                if (ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget) {
                    // A pgm_state of 1 gives command 1; any other value, including the default 0
                    // when the extra is missing, gives 3. For example, pgm_state 2 gives 3.
                    int pgmCommand = intent.getIntExtra("pgm_state", 0) == 1 ? 1 : 3;
                    // getStoredIndexByPgmIndex maps the PGM index to its position in the stored
                    // list, and the linked panel PGM is marked as loading before the service call
                    // is started.
                    PgmFromCameraModel selected_PgmFromCameraModel = (PgmFromCameraModel) PgmCommunicationBackground.getInstance().getStoredPgmsList(siteIndex).get(PgmCommunicationBackground.getStoredIndexByPgmIndex(PgmCommunicationBackground.getInstance().
                            getManagedConnection(siteIndex), pgmNumber));
                    Pgm panelRefPgm = selected_PgmFromCameraModel.getPanelRefPgm();
                    panelRefPgm.setLoadingForWidget(true);
                    ConnectOrDisconnectToIp150OrPcs.startActionSetPgm(context, pgmNumber, pgmCommand,
                            PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).panelType,
                            PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).seqNumber,
                            siteIndex);
                    return;
                } else {
                    //getting listener from current managed connection
                    IPanel panel = (IPanel) PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).module._panel;
                    // Captures whether the PGM is on before the command. Indices above 31 come
                    // from the IP module list, offset by 32, so pgmNumber 33 reads module entry 1.
                    // Indices 0 to 31 come from the panel's own PGM list.
                    final boolean state;
                    if (pgmNumber > 31)
                        state = ((Pgm) PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmNumber - 32)).state() == Pgm.PGM_STATE_ON;
                    else{
                        state = ((Pgm) ((PNPanel)panel).getPGMs().get(pgmNumber)).state() == Pgm.PGM_STATE_ON;
                    }
                    final Pgm pgm;
                    if (pgmNumber > 31)
                        pgm = (Pgm) PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmNumber - 32);
                    else{
                        pgm = (Pgm) ((PNPanel)panel).getPGMs().get(pgmNumber);
                    }
                    // The loading flag ignores a second tap while a command for this PGM is still
                    // waiting. The good and bad callbacks below both clear it.
                    if(pgm.isLoadingForWidget()){
                        return;
                    }else{
                        pgm.setLoadingForWidget(true);
                    }
                    // On success, refState is flipped and state is set to 1 if the PGM was off
                    // before the tap, or 2 if it was on. Any countdowns are then restarted, and
                    // the change is stored and broadcast.
                    final TAction good = new TAction<String>() {
                        @Override
                        public void execute(String response) {
                            pgm.set_refState(pgm.state() == Pgm.PGM_STATE_ON ? Pgm.PGM_STATE_OFF : Pgm.PGM_STATE_ON);
                            pgm.state(!state ? 1 : 2);
                            pgm.setLoadingForWidget(false);
                            if (((IPanel)pgm.panel()).supportsPgmTimers()) {
                                int timer;

                                // Converts the delay to seconds: minutes are multiplied by 60 and
                                // hours by 3600; otherwise the delay is used as is, with negative
                                // values clamped to 0. For example, a delay of 5 in minutes gives
                                // 300.
                                if (pgm.timeBase() == Pgm.PGMTimeBase.pgmInMin)
                                    timer = pgm.delay() * 60;
                                else if (pgm.timeBase() == Pgm.PGMTimeBase.pgmInHour)
                                    timer = (pgm.delay() * 60) * 60;
                                else
                                    timer = pgm.delay() > 0 ? pgm.delay() : 0;
                                // A countdown starts only when the PGM is being switched on and
                                // its timer is enabled. Every other case sets the time left to 0.
                                if(!state && pgm.isTimerEnabled()){
                                    pgm.setTimeLeft(timer, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, context);
                                }else{
                                    pgm.setTimeLeft(0, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, context);
                                }

                                // Runs only when a zone is assigned and the zone timer is
                                // positive. The zone countdown restarts at the full zone timer
                                // when isPgmZoneStatus is true, otherwise at 0.
                                if (pgm.getAssignedZone() != null && pgm.getZoneTimer() > 0) {
                                    pgm.setZoneTimeLeft(pgm.isPgmZoneStatus() ? pgm.getZoneTimer() : 0, ConnectOrDisconnectToIp150OrPcs.supportedPanelWidget, context, UtilsKt.getGenericZoneCountDownTimerFinishListener());
                                }

                            }
                            // Saves the new runtime state for the site, then broadcasts so that
                            // widgets and lists redraw.
                            PgmCommunicationBackground.getInstance().updatePgmRuntime(siteIndex);
                            PgmCommunicationBackground.getInstance().sendUpdateBroadcast(siteIndex);
                        }
                    };
                    // On failure, only the loading flag is cleared, so the row can be tapped
                    // again.
                    final TAction bad = new TAction<String>() {
                        @Override
                        public void execute(String response) {
                            Log.d("pgm command", "bad");
                            pgm.setLoadingForWidget(false);
                        }
                    };

                    // The command is sent 400 ms later, from a Handler on the thread running
                    // onReceive. The value sent is 1 when the PGM was off and 2 when it was on.
                    Handler pgmCommandWithDelayForDeluxe = new Handler();
                    pgmCommandWithDelayForDeluxe.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // IP module PGMs are addressed by index() - 31 through the module
                            // handler. Panel PGMs go through panel.setPgm with the original
                            // pgmNumber.
                            if (pgm.isPgmOnIpModule()) {
                                pgm.panel()._module.pgmFromIpModuleHandler.prepareSetPgmOnIpModule(pgm.index() - 31,
                                        new TAction[]{good}, new TAction[]{bad});
                            } else {
                                panel.setPgm(pgmNumber, !state ? 1 : 2, new TAction[]{good}, new TAction[]{bad});
                            }
                        }
                    }, 400);
                }
            } catch (Exception e) {
                // Any exception in this branch lands here, such as a missing connection, an index
                // out of range or a failed cast. The site's connection is closed, then this
                // widget's buttons and list are redrawn.
                Log.w("widget", "GENERAL_FAILURE!!");
                Intent failedConnectingToRefreshIntent = new Intent(context, SimpleWidgetParadox.class);
                failedConnectingToRefreshIntent.setAction("WIDGET_REFRESH_STATUS_FAILED");
                failedConnectingToRefreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                PgmCommunicationBackground.getInstance().killComSocket(siteIndex, false);
                refreshButtonStatus(context, appWidgetId);
                refreshAdapterStatus(context, intent, appWidgetId);

            }
        } else if ("ACTION_SET_ARM".equals(intent.getAction()) || "ACTION_SET_STAY".equals(intent.getAction())
                || "ACTION_SET_SLEEP".equals(intent.getAction())) {
            // Arm, stay and sleep are sent only when the widget connection reports connected.
            // Otherwise the widget starts connecting and the branch returns without sending any
            // command.
            getWidgetConfiguration(context, appWidgetId);
            selectedManagedConnection = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex);

            if (selectedManagedConnection != null && selectedManagedConnection.getWidgetConnectionResult() != null && selectedManagedConnection.getWidgetConnectionResult().isConnected()) {
                // Sets needToHidePb after 10 seconds.
                startTimerToHidePb(10000);
                String mPanelType = selectedManagedConnection.panelType;
                String mUserCode = selectedManagedConnection.chosenSite.getUserCode();
                int mUserId = GeneralSettingsManager.getInstance().getSiteSettings(selectedManagedConnection.chosenSite).lastLoginUserId;
                // inExitDelay comes from the selected area. It is passed to startExitDelay, which
                // returns at once when it is true so a running countdown is not restarted, and to
                // startActionAreaControl.
                boolean inExitDelay = false;
                WidgetArea area = findSelectedArea(context);
                if (area.inExitDelay) {
                    inExitDelay = true;
                }
                List<String> supportedPanelsList = Arrays.asList(new String[]{"05", "07"});
                // Panel types whose first two characters are "05" or "07" get different command
                // codes. For example, a type starting with "07" arms with command 2 and any other
                // type with 4. panelType must have at least two characters.
                boolean canBarriersBeAssigned = supportedPanelsList.contains(mPanelType.substring(0, 2));
                int command = 0;
                int areaNum = 0;
                RemoteViews remoteViews = initRemoteViewBySize(context, appWidgetId);
                // Dropping the timer makes startExitDelay create a fresh one from exitDelayTimer.
                area.areaCountDownTimer = null;
                // This runs before the switch below sets armingStatus, so the area redraw inside
                // it sees the status from before this tap.
                startExitDelay(context, appWidgetId, remoteViews, area, inExitDelay);
                // ARM sends command 2 or 4 and sets status 1. STAY sends 3 or 1 and sets status 3.
                // SLEEP sends 3 and sets status 4. The area number is areaIndex, or 34 for ARM and
                // SLEEP and 51 for STAY when all areas are selected.
                switch (intent.getAction()) {
                    case "ACTION_SET_ARM":
                        command = canBarriersBeAssigned ? 2 : 4;
                        selectedManagedConnection.armingStatus = 1;
                        areaNum = area.allSelected ? 34 : area.areaIndex;
                        break;
                    case "ACTION_SET_STAY":
                        command = canBarriersBeAssigned ? 3 : 1;
                        selectedManagedConnection.armingStatus = 3;
                        areaNum = area.allSelected ? 51 : area.areaIndex;
                        break;
                    case "ACTION_SET_SLEEP":
                        command = 3;
                        selectedManagedConnection.armingStatus = 4;
                        areaNum = area.allSelected ? 34 : area.areaIndex;
                        break;
                }

                ConnectOrDisconnectToIp150OrPcs.startActionAreaControl(context, areaNum, command, inExitDelay,
                        mPanelType, mUserId, mUserCode, siteIndex);
            } else {
                fireRefreshByConnectingToPanel(context, appWidgetId);
                return;
            }
        } else if ("ACTION_SET_DISARM".equals(intent.getAction())) {
            // Same connection check as arming, with the same fallback of connecting and returning.
            // Status 5 is recorded when the area is in exit delay, otherwise 2.
            getWidgetConfiguration(context, appWidgetId);
            selectedManagedConnection = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex);

            if (selectedManagedConnection == null || selectedManagedConnection.getWidgetConnectionResult() == null || !selectedManagedConnection.getWidgetConnectionResult().isConnected()) {
                fireRefreshByConnectingToPanel(context, appWidgetId);
                return;
            }
            WidgetArea area = findSelectedArea(context);
            selectedManagedConnection.armingStatus = area.inExitDelay ? 5 : 2;
            startTimerToHidePb(4000);
            String mPanelType = selectedManagedConnection.panelType;
            String mUserCode = selectedManagedConnection.chosenSite.getUserCode();
            int mUserId = GeneralSettingsManager.getInstance().getSiteSettings(selectedManagedConnection.chosenSite).lastLoginUserId;
            List<String> supportedPanelsList = Arrays.asList(new String[]{"05", "07"});
            boolean canBarriersBeAssigned = supportedPanelsList.contains(mPanelType.substring(0, 2));
            // Area 102 is used when all areas are selected, otherwise areaIndex. The command is 6
            // for "05" or "07" panel types and 5 for the rest. Disarm always passes false for the
            // exit delay.
            ConnectOrDisconnectToIp150OrPcs.startActionAreaControl(context, area.allSelected ? 102 : area.areaIndex,
                    canBarriersBeAssigned ? 6 : 5, false, mPanelType, mUserId, mUserCode, siteIndex);
        } else if ("WIDGET_SITE_SELECTED".equals(intent.getAction())) {
            // Only reloads the site fields. Nothing is redrawn in this branch.
            getWidgetConfiguration(context, appWidgetId);
        } else if ("WIDGET_CONNECT_TO_MODULE_FAILED".equals(intent.getAction())) {
            Log.w("widget", "CONNECT_TO_MODULE_FAILED!!");
            // Connection failures and refresh failures all redraw the same way: a full onUpdate
            // for this id, then a reload of its list data.
            refreshButtonStatus(context, appWidgetId);

            refreshAdapterStatus(context, intent, appWidgetId);
        } else if ("WIDGET_CONNECT_TO_PANEL_FAILED".equals(intent.getAction())) {
            Log.w("widget", "CONNECT_TO_PANEL_FAILED!!");
            refreshButtonStatus(context, appWidgetId);

            refreshAdapterStatus(context, intent, appWidgetId);
        } else if ("WIDGET_REFRESH_STATUS_FAILED".equals(intent.getAction())) {
            Log.w("widget", "REFRESH_STATUS_FAILED!!");
            refreshButtonStatus(context, appWidgetId);
            refreshAdapterStatus(context, intent, appWidgetId);
        } else if ("ACTION_REFRESH_WIDGET".equals(intent.getAction())) {
            // Starts a connection for this widget's site and shows the bare layout until the next
            // update.
            fireRefreshByConnectingToPanel(context, appWidgetId);
        } else if ("ACTION_EDIT_WIDGET".equals(intent.getAction())) {
            getWidgetConfiguration(context, appWidgetId);
            // A widget with no mapped site does nothing on edit.
            if (siteIndex == -1) return;
            // Closes the site's connection before the selection screen opens.
            PgmCommunicationBackground.getInstance().killComSocket(siteIndex, false);

            Intent intentEdit = new Intent(context, WidgetSiteListSelectionActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a receiver's
            // context. NO_HISTORY keeps the screen out of the back stack once the user leaves it.
            intentEdit.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
            intentEdit.setAction("ACTION_EDIT_PGM");
            intentEdit.putExtra("siteIndex", siteIndex);
            intentEdit.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, getWidgetIdFromIntent(intent));
            context.startActivity(intentEdit);

        } else if ("ACTION_REFRESH_STATUS".equals(intent.getAction())) {

            refreshAdapterStatus(context, intent, appWidgetId);
        } else if ("ACTION_REFRESH_BUTTON".equals(intent.getAction())) {

            refreshButtonStatus(context, appWidgetId);
        } else if ("android.appwidget.action.APPWIDGET_UPDATE".equals(intent.getAction())) {

            int appWidgetIdCustom = getWidgetIdFromIntent(intent);

            if (intent.hasExtra("siteLabel"))
                siteLabel = intent.getStringExtra("siteLabel");

            if (intent.hasExtra("siteIndex"))
                siteIndex = intent.getIntExtra("siteIndex", -1);

            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SimpleWidgetParadox.class));
            // appWidgetIdCustom is 0 when getWidgetIdFromIntent found no id.
            if (appWidgetIdCustom != 0 && siteLabel != null) {
                try {
                    addToSharedPreferences(context, appWidgetIdCustom, siteLabel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if (appWidgetIds != null && appWidgetIds.length > 0) {
                    appWidgetIdCustom = appWidgetIds[appWidgetIds.length - 1];
                }
            }
            RemoteViews remoteViews = initRemoteViewBySize(context, appWidgetIdCustom);
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
            // super.onReceive runs next and calls onUpdate when the intent carries a non-empty
            // EXTRA_APPWIDGET_IDS, which repaints each widget on its own.
            appWidgetManager.notifyAppWidgetViewDataChanged(getWidgetIdFromIntent(intent), R.id.pgmWidgetLV);
        }
        super.onReceive(context, intent);
    }

    /**
     * Returns the all-areas string when the first area has allSelected set. Otherwise it returns
     * the first area flagged as added to the widget, shown as a one-based index and its label. It
     * falls back to no_area when there is no connection, no areas or no flagged area. The
     * remoteViews argument is not read.
     */
    private String displayAreaLabel(Context context, RemoteViews remoteViews) {
        String areaStr;
        if(PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex)==null){
            return context.getString(R.string.no_area);
        }else{
            SitesFromDbModel siteFromDb = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).chosenSite;
            SiteSettings siteSettings = GeneralSettingsManager.getInstance().getSiteSettings(siteFromDb);
            ArrayList<WidgetArea> widgetAreas = siteSettings.widgetAreas;
            if (widgetAreas == null || widgetAreas.isEmpty()) {
                return context.getString(R.string.no_area);
            }
            if (widgetAreas.get(0).allSelected) {
                areaStr = context.getString(R.string.AllAreas);
            } else {
                areaStr = context.getString(R.string.no_area);
                for (int i = 0; i < widgetAreas.size(); i++) {
                    if (widgetAreas.get(i).isAddedToWidget) {
                        // Integer addition runs first, left to right, so areaIndex 2 with label
                        // "Garage" gives "3: Garage", not "21: Garage".
                        areaStr = widgetAreas.get(i).areaIndex + 1 + ": " + widgetAreas.get(i).areaLabel;
                        break;
                    }
                }
            }
        }


        return areaStr;
    }

    /**
     * Reuses onUpdate for a single id, so this method repaints everything, not just the buttons.
     */
    private void refreshButtonStatus(final Context context, final int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        this.onUpdate(context, appWidgetManager, new int[]{appWidgetId});
    }

    /**
     * notifyAppWidgetViewDataChanged makes the host ask the list's adapter to reload its data. The
     * given id is used unless it is -1, in which case the id is read from the intent again.
     */
    private void refreshAdapterStatus(Context context, Intent intent, final int currentAppWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int appWidgetId;
        if (currentAppWidgetId != -1)
            appWidgetId = currentAppWidgetId;
        else
            appWidgetId = getWidgetIdFromIntent(intent);

        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.pgmWidgetLV);
    }

    /**
     * Returns the first area when it has allSelected set; otherwise the first area with
     * isAddedToWidget set. It returns null when there is no managed connection, no area list, or
     * no flagged area.
     */
    private WidgetArea findSelectedArea(Context context) {
        if (PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex) == null) return null;
        SitesFromDbModel siteFromDb = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex).chosenSite;
        SiteSettings siteSettings = GeneralSettingsManager.getInstance().getSiteSettings(siteFromDb);
        ArrayList<WidgetArea> widgetAreas = siteSettings.widgetAreas;
        WidgetArea selectedArea = null;
        if (widgetAreas != null && widgetAreas.size() > 0 && widgetAreas.get(0).allSelected) {
            selectedArea = widgetAreas.get(0);
            return selectedArea;
        }
        for (int i = 0; i < (widgetAreas != null ? widgetAreas.size() : 0); i++) {
            if (widgetAreas.get(i).isAddedToWidget) {
                selectedArea = widgetAreas.get(i);
                return selectedArea;
            }
        }
        return selectedArea;
    }

    /**
     * Paints the area section for the selected area. The section is hidden when no area is
     * selected, and the sleep controls are hidden for "05" and "07" panel types. Buttons show
     * disabled icons unless connectivity is 3. When connected, an area in alarm shows the alarm
     * state; otherwise the icon matching areaStatus is highlighted and any exit delay countdown is
     * written.
     */
    private void refreshAreaStatus(Context context, RemoteViews remoteViewOfAreas, int appWidgetId) {
        WidgetArea area = findSelectedArea(context);
        String mPanelType;
        final PgmCommunicationBackground.ManagedConnection selectedManagedConnection = PgmCommunicationBackground.getInstance().getManagedConnection(siteIndex);
        mPanelType = selectedManagedConnection != null ? selectedManagedConnection.panelType : null;
        List<String> supportedPanelsList = Arrays.asList(new String[]{"05", "07"});
        // The connection is tested first so that substring is never called on a null panel type.
        boolean canBarriersBeAssigned = selectedManagedConnection != null && supportedPanelsList.contains(mPanelType.substring(0, 2));
        if (area == null) {
            //area is not selected
            if (remoteViewOfAreas != null) {
                remoteViewOfAreas.setViewVisibility(R.id.area_section, View.GONE);
            }
            return;
        } else {
            if (remoteViewOfAreas == null) {
                //This is not our widget! Is not supposed to be happening
                Log.d("widget", "remoteViewAREAS null!!!: " + appWidgetId);
                return;
            }
            remoteViewOfAreas.setViewVisibility(R.id.area_section, View.VISIBLE);
            //sleep is hidden for 05/07 panel types
            if (!canBarriersBeAssigned) {
                remoteViewOfAreas.setViewVisibility(R.id.sleep_layout, View.VISIBLE);
            } else {
                remoteViewOfAreas.setViewVisibility(R.id.sleep_layout, View.GONE);
            }
            if (PgmCommunicationBackground.getInstance().getConnectivityStatus(appWidgetId) != 3) {
                //panel is not in connected state
                remoteViewOfAreas.setTextColor(R.id.areaLabelWidget, Color.parseColor("#0d1b2a"));
                remoteViewOfAreas.setImageViewResource(R.id.widget_arm, R.drawable.ic_areas_arm_button_disabled);
                remoteViewOfAreas.setImageViewResource(R.id.widget_disarm, R.drawable.ic_areas_disarm_button_disabled);
                remoteViewOfAreas.setImageViewResource(R.id.widget_stay, R.drawable.ic_areas_stay_button_disabled);
                if (!canBarriersBeAssigned) {
                    remoteViewOfAreas.setImageViewResource(R.id.widget_sleep, R.drawable.ic_areas_sleep_button_disabled);
                }
            } else {
                // In alarm, the site label gets the translated alarm suffix, the area label turns
                // red, and the indicator is shown.
                if (area.inAlarm) {
                    remoteViewOfAreas.setTextViewText(R.id.siteLabelWidget, siteLabel + " " + TranslationManager.getString(R.string.inalarm));
                    remoteViewOfAreas.setTextColor(R.id.areaLabelWidget, Color.parseColor("#f6623f"));
                    remoteViewOfAreas.setViewVisibility(R.id.alarm_indicator, View.VISIBLE);
                    // Returning here skips both the status icons and the exit delay text.
                    return;
                } else {
                    remoteViewOfAreas.setViewVisibility(R.id.alarm_indicator, View.GONE);
                    remoteViewOfAreas.setTextColor(R.id.areaLabelWidget, Color.parseColor("#0d1b2a"));
                    remoteViewOfAreas.setImageViewResource(R.id.widget_arm, R.drawable.ic_areas_arm_button_default);
                    remoteViewOfAreas.setImageViewResource(R.id.widget_disarm, R.drawable.ic_areas_disarm_button_default);
                    remoteViewOfAreas.setImageViewResource(R.id.widget_stay, R.drawable.ic_areas_stay_button_default);
                    if (!canBarriersBeAssigned) {
                        remoteViewOfAreas.setImageViewResource(R.id.widget_sleep, R.drawable.ic_areas_sleep_button_default);
                    }
                    // areaStatus 1 highlights arm, 2 disarm, 4 sleep and 5 stay. Status 3 and any
                    // other value keep all icons at their defaults.
                    switch (area.areaStatus) {
                        case 1:
                            remoteViewOfAreas.setImageViewResource(R.id.widget_arm, R.drawable.ic_areas_arm_button_selected);
                            break;
                        case 2:
                            remoteViewOfAreas.setImageViewResource(R.id.widget_disarm, R.drawable.ic_areas_disarm_button_selected);
                            break;
                        case 3:
                            break;
                        case 4:
                            remoteViewOfAreas.setImageViewResource(R.id.widget_sleep, R.drawable.ic_areas_sleep_button_selected);
                            break;
                        case 5:
                            remoteViewOfAreas.setImageViewResource(R.id.widget_stay, R.drawable.ic_areas_stay_button_selected);
                            break;

                    }
                }
            }
            // Remaining time is divided by 1000 with integer division, and one-digit values get a
            // leading zero. For example, 7400 gives "07", 25000 gives "25", and anything below
            // 1000 gives an empty string.
            String textSec = "";
            if (area.areaCountDownTimer != null && area.inExitDelay && area.exitDelayTimer > 0) {
                long left = area.areaCountDownTimer.exitDelayTimeLeft / 1000;
                String text = String.valueOf((int) left);
                if (left > 0 && left < 10)
                    textSec = "0" + text;
                else if (left == 0L)
                    textSec = "";
                else textSec = text;
                // Status 5 (disarm recorded during exit delay) only schedules needToHidePb. Other
                // statuses write the countdown into the button matching armingStatus (1 arm, 3
                // stay, 4 sleep), highlight it, hide the progress bars and reset the disarm icon.
                if (selectedManagedConnection.armingStatus == 5) {
                    startTimerToHidePb(4000);
                } else {
                    switch (selectedManagedConnection.armingStatus) {
                        case 1:
                            remoteViewOfAreas.setTextViewText(R.id.arm_exitDelayTimer, textSec);
                            remoteViewOfAreas.setImageViewResource(R.id.widget_arm, R.drawable.ic_areas_arm_button_selected);
                            break;
                        case 3:
                            remoteViewOfAreas.setTextViewText(R.id.stay_exitDelayTimer, textSec);
                            remoteViewOfAreas.setImageViewResource(R.id.widget_stay, R.drawable.ic_areas_stay_button_selected);
                            break;
                        case 4:
                            remoteViewOfAreas.setTextViewText(R.id.sleep_exitDelayTimer, textSec);
                            remoteViewOfAreas.setImageViewResource(R.id.widget_sleep, R.drawable.ic_areas_sleep_button_selected);
                            break;
                    }
                    remoteViewOfAreas.setViewVisibility(R.id.disarm_pb, View.GONE);
                    remoteViewOfAreas.setViewVisibility(R.id.arm_pb, View.GONE);
                    remoteViewOfAreas.setViewVisibility(R.id.stay_pb, View.GONE);
                    if (!canBarriersBeAssigned)
                        remoteViewOfAreas.setViewVisibility(R.id.sleep_pb, View.GONE);

                    remoteViewOfAreas.setImageViewResource(R.id.widget_disarm, R.drawable.ic_areas_disarm_button_default);
                }
            } else {
                // With no countdown running, every timer text is cleared. The sleep text is
                // cleared only where the sleep controls exist.
                remoteViewOfAreas.setTextViewText(R.id.arm_exitDelayTimer, "");
                remoteViewOfAreas.setTextViewText(R.id.stay_exitDelayTimer, "");
                if (!canBarriersBeAssigned) {
                    remoteViewOfAreas.setTextViewText(R.id.sleep_exitDelayTimer, "");
                }
            }
        }
    }

    /**
     * One-shot timer that sets needToHidePb after the given number of milliseconds. Ticks do
     * nothing; only the finish matters.
     */
    private void startTimerToHidePb(int time) {
        CountDownTimer countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                needToHidePb = true;
            }
        };

        countDownTimer.start();
    }

    /**
     * Keeps visible only the progress bar matching the code (1 arm, 2 disarm, 3 stay, 4 sleep) and
     * hides the rest, so 0 or 5 hides them all. sleep_pb is touched only when the inflated layout
     * contains it.
     */
    private void HidePb(Context context, RemoteViews remoteViewOfPgms, int exception) {
        int guard = exception == 2 ? View.VISIBLE : View.GONE;
        remoteViewOfPgms.setViewVisibility(R.id.disarm_pb, guard);

        int arm = exception == 1 ? View.VISIBLE : View.GONE;
        remoteViewOfPgms.setViewVisibility(R.id.arm_pb, arm);

        int stay = exception == 3 ? View.VISIBLE : View.GONE;
        remoteViewOfPgms.setViewVisibility(R.id.stay_pb, stay);

        if (remoteViewOfPgms.apply(context, null).findViewById(R.id.sleep_pb) != null) {

            int sleep = exception == 4 ? View.VISIBLE : View.GONE;
            remoteViewOfPgms.setViewVisibility(R.id.sleep_pb, sleep);
        }
    }

    /**
     * Does nothing when the area is already in exit delay. Otherwise it creates the area's timer
     * from exitDelayTimer if none exists, starts it and repaints the area section. A null
     * remoteViews makes that repaint log and return.
     */
    private void startExitDelay(Context context, int appWidgetId, RemoteViews remoteViewOfAreas, WidgetArea area, boolean inExitDelay) {
        if (inExitDelay) {
            return;
        }
        if (area.areaCountDownTimer == null) {
            //area countDownTimer assign according to exit delay time left
            area.areaCountDownTimer = new WidgetArea.AreaCountDownTimer(area.exitDelayTimer);
        }
        //start exit delay
        area.areaCountDownTimer.start();
        refreshAreaStatus(context, remoteViewOfAreas, appWidgetId);
    }

    /**
     * JSON errors are printed and not rethrown, so onDeleted carries on.
     */
    private void deleteWidgetFromSharedPref(Context context, int appWidgetId) {

        try {
            removeFromSharedPreferences(context, appWidgetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes a fresh layout for this widget, then asks the communication singleton to connect the
     * widget's site. updateAppWidget replaces the whole view set, so the widget shows the layout's
     * default state until the next onUpdate repaints it.
     */
    private void fireRefreshByConnectingToPanel(Context context, int appWidgetId) {

        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName myWidget = new ComponentName(context, SimpleWidgetParadox.class);


        final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(myWidget);
        RemoteViews remoteViewsOfAppWidgetIds = SimpleWidgetParadox.this.initRemoteViewBySize(context, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViewsOfAppWidgetIds);
        PgmCommunicationBackground.getInstance().HandleConnectViaWidget(siteIndex, appWidgetId);

    }

    /**
     * siteIndex is resolved from the site user id mapped to the widget, and siteLabel is that same
     * user id string. Any exception only resets pgmsCount to 0, so siteIndex and siteLabel may
     * keep their earlier values when the first lookup throws.
     */
    private void getWidgetConfiguration(Context context, int appWidgetId) {
        try {
            siteIndex = PgmCommunicationBackground.getInstance().getSiteIndexBySiteUserId(PgmCommunicationBackground.getInstance().getSiteUserIdForWidgetId(appWidgetId));
            siteLabel = PgmCommunicationBackground.getInstance().getSiteUserIdForWidgetId(appWidgetId);
            if (siteIndex != -1) {
                if (PgmCommunicationBackground.getInstance().getStoredPgmsList(siteIndex) != null) {
                    pgmsCount = PgmCommunicationBackground.getInstance().getStoredPgmsList(siteIndex).size();
                } else {
                    pgmsCount = 0;
                }
            } else {
                pgmsCount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            pgmsCount = 0;
        }
    }

    /**
     * Reloads the site fields for this id and always builds the one-column layout. It returns null
     * when the widget id has no mapped site.
     */
    private RemoteViews initRemoteViewBySize(Context context, int appWidgetId) {
        getWidgetConfiguration(context, appWidgetId);
        RemoteViews remoteViewToPopulate = null;
        if (siteLabel == null) {
            //This is not our widget! Is not supposed to be happening
            return null;
        }
        remoteViewToPopulate = new RemoteViews(context.getPackageName(), R.layout.main_widget_1column);
        return remoteViewToPopulate;
    }

    /**
     * Looks for the id in this order: EXTRA_APPWIDGET_ID unless it is -1, then the last entry of
     * EXTRA_APPWIDGET_IDS, then a nonzero "widgetId" int extra. It returns 0 when none is found.
     * For example, an ids array of [4, 9] gives 9.
     */
    private int getWidgetIdFromIntent(Intent intent) {
        int appWidgetIdToReturn = 0;
        Log.d("widget", "this_is_widget_action: " + intent.getAction());
        if (intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1) != -1) {
            appWidgetIdToReturn = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            Log.d("widget", "this_is_widget_action_id: " + intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        } else {
            try {
                Bundle extras = intent.getExtras();
                if (extras != null && intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS) != null && intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS).length > 0) {
                    int appWidgetIdArray[] = intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                    appWidgetIdToReturn = appWidgetIdArray[appWidgetIdArray.length - 1];
                } else if (extras != null && extras.getInt("widgetId", 0) != 0) {
                    appWidgetIdToReturn = extras.getInt("widgetId");
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            Log.d("widget", "not real widget id!!!");
        }
        return appWidgetIdToReturn;
    }

    /**
     * Loads the site's PGMs by the user id and email mapped to the widget and keeps only those
     * flagged as added to the widget. Each kept PGM's id is overwritten with its position in the
     * full list, so flagged PGMs at positions 1 and 4 get ids 1 and 4.
     */
    private ArrayList<PgmFromCameraModel> getSelectedPgmsFromDB(Context context, int appWidgetId) {
        SitesRepository sp = SitesRepository.getInstance(context);
        String siteUserId = PgmCommunicationBackground.getInstance().getSiteUserIdForWidgetId(appWidgetId);
        String siteUserEmail = PgmCommunicationBackground.getInstance().getSiteUserEmailForWidgetId(appWidgetId);
        ArrayList<PgmFromCameraModel> pgmFromDB = sp.getPgmDataSource().getPgmForSite(siteUserId, siteUserEmail);
        ArrayList<PgmFromCameraModel> pgmFromDBAddedToWidget = new ArrayList<>();
        for (int i = 0; i < pgmFromDB.size(); i++) {
            if (pgmFromDB.get(i).isAddedToWidget()) {
                pgmFromDB.get(i).setId(i);
                pgmFromDBAddedToWidget.add(pgmFromDB.get(i));
            }

        }

        return pgmFromDBAddedToWidget;
    }

    private Uri setDataToPendingIntentWithWidgetId(int appWidgetId) {
        return Uri.withAppendedPath(Uri.parse(URI_SCHEME + "://widget/id/"),
                String.valueOf(appWidgetId));
    }

    /**
     * Returns true when the device is interactive and false otherwise. isInteractive is used from
     * API 20 onward, and isScreenOn on older releases where isInteractive does not exist.
     */
    public static boolean checkIfPhoneInSleepMode(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            Log.d("widget", "this_is_widget_screen_check: " + pm.isInteractive());
            Log.d("widget", "this_is_widget_screen_check_dep : " + pm.isScreenOn());

            return pm.isInteractive();   // check if screen is on
        } else {
            Log.d("widget", "this_is_widget_screen_check: " + pm.isScreenOn());
            return pm.isScreenOn();
        }
    }

    /**
     * Read-modify-write of one JSON object stored under Widget_To_Site. The key is the widget id
     * as a decimal string, so a second call for the same id replaces its label. apply() writes to
     * disk asynchronously.
     */
    public static void addToSharedPreferences(Context context, int appWidgetId, String siteLabel) throws JSONException {
        SharedPreferences sp = context.getSharedPreferences("APP_WIDGET_CONFIGURATION", Context.MODE_PRIVATE);
        JSONObject widgetToSiteMapping = new JSONObject(sp.getString("Widget_To_Site", new JSONObject().toString()));
        widgetToSiteMapping.put(appWidgetId + "", siteLabel);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Widget_To_Site", widgetToSiteMapping.toString());
        editor.apply();
    }

    /**
     * Rebuilds the JSON object without the given id's key. When that id is absent, the same
     * mapping is written back unchanged.
     */
    public static void removeFromSharedPreferences(Context context, int appWidgetId) throws JSONException {
        SharedPreferences sp = context.getSharedPreferences("APP_WIDGET_CONFIGURATION", Context.MODE_PRIVATE);
        JSONObject widgetToSiteMapping = new JSONObject(sp.getString("Widget_To_Site", new JSONObject().toString()));
        JSONObject newWidgetToSiteMapping = new JSONObject();
        Iterator<String> keys = widgetToSiteMapping.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.equals(appWidgetId + "")) {
                newWidgetToSiteMapping.put(key, widgetToSiteMapping.get(key));
            }
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Widget_To_Site", newWidgetToSiteMapping.toString());
        editor.apply();
    }
}
