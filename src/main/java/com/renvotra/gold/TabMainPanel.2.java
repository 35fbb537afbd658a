package com.renvotra.gold;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TabHost;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.renvotra.ApplicationController;
import com.renvotra.R;
import com.renvotra.gold.Activities.SiteLogin;
import com.renvotra.gold.Adapters.PgmAdapterSwitchVertical;
import com.renvotra.gold.CustomViews.PgmWidgetAvailableDialog;
import com.renvotra.gold.Dialogs.SimpleDialog;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.IPModuleModel;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.PgmFromCameraModel;
import com.renvotra.neware.model.SitesFromDbModel;
import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/*
 * This is the Activity that holds the tabs interface:
 * - Area(s) 
 * - PGM(s)
 * - DOOR(s)
 */
public class TabMainPanel extends InsightBaseActivity implements View.OnClickListener {
    private ReclickableTabHost tabHost;
    private SitesFromDbModel chosenSiteGlobal;

    private ListView pgmListView;


    private ViewFlipperCleanupOnHome pgmFlipper, doorFlipper;

    private boolean connectToModuleDone = false;

    private int lastTab = 0;
    private ViewFlipperCleanupOnHome flipperAreaZones = null;

    /**
     * CopyOnWriteArrayList iterators see a snapshot, so adding or removing during iteration never
     * throws ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<Pgm> selectedPGMs;
    private CopyOnWriteArrayList<Pgm> tempSelectedPGMs;
    private CopyOnWriteArrayList<PgmFromCameraModel> tempSelectedPGMsFromCamera;
    /**
     * This static field is read by getInstance() and is null until assigned.
     */
    private static TabMainPanel _instance;
    // Menu stuff
    private final int MENU_ID_EDIT_SITE = 101;
    private final int MENU_ID_PRIVACY_MODE = 102;
    private final int  MENU_ID_PANEL_USERS = 103;
    private final int  MENU_ID_PUSH_NOTIFICATION = 104;
    private final int  MENU_ID_MEDIA_FILES = 105;
    private final int  MENU_ID_SOUNDS = 106;

    private final int  MENU_ID_SETTINGS = 108;
    private final int  MENU_ID_BILLING = 109;
    private final int  MENU_ID_FEEDBACK = 110;
    private final int  MENU_ID_UPDATES = 111;
    private final int  MENU_ID_ENABLE_ALL_FEATURES = 112;
    private final int  MENU_ID_SWITCH_USER = 113;

    private final int  MENU_ID_SERVICE = 115;

    private boolean menuSettingsSyncing = false;
    private int menuUpdatesCounter = 0;

    private boolean cameraVersionReceived = false;

    private boolean siteWithCamerasOnly;

    boolean mReloadPanelUserListRunning = false;
    boolean mShouldReloadPanelUserList = false;

    boolean mGetThumbnailsRunning = false;
    boolean mSendPushLoginRunning = false;
    boolean mReloadZonesRunning = false;
    boolean mReloadSmartPushRunning = false;
    boolean mReloadAreasRunning = false;

    private boolean showingAlarm = false;



    public static TabMainPanel getInstance() {
        return _instance;
    }

    private PNNeware module = null;

    /**
     * A handler for the PNNeware messages.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == PNNeware.MSG_REFRESH_AREA) {
                refresh();
            } else if (msg.what == PNNeware.MSG_REFRESH_PANEL) {
                refresh();
            } else if (msg.what == PNNeware.MSG_ADD_NEW_AREA) {
                Log.d("Area(RX msg)******", "Using area " + ((Area) msg.obj).getLabel());
            } else if ((msg.what & PNNeware.MSG_SHOW_ALERT_DIALOG) == PNNeware.MSG_SHOW_ALERT_DIALOG) {
                Log.d("hook the panel", "retry login");
            } else {
                Log.e("UNHANDLED MESSAGE!!", "what=" + msg.what);
            }
        }
    };


    private TabHost.OnTabChangeListener tabChangeListener = new TabHost.OnTabChangeListener() {
        @Override
        public void onTabChanged(final String tabId) {
            // Hide the loading overlay
            toggleLoadingOverlay(false, null);
            // Every tab change tells local listeners to disable all menus.
            Intent notifyIntent = new Intent("disableAllMenus");
            LocalBroadcastManager.getInstance(TabMainPanel.this).sendBroadcast(notifyIntent);

            Log.d("onTabChanged", "id=" + tabId);
            // Tabs by index: 0 areas, 1 and 2 PGM screens, 3 doors. A "TAB_PGM_CHOOSE" tag marks
            // PGM selection mode.
            switch (tabHost.getCurrentTab()) {
                case 0:
                    tabHost.setTag(null);
                    // Reselecting the same tab returns its flipper to the first page.
                    if (lastTab == tabHost.getCurrentTab() && flipperAreaZones.getDisplayedChild() > 0) {
                        flipperAreaZones.setDisplayedChild(0);
                    }

                    // in case there was a change in areas
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateAreas();
                        }
                    }, 100);

                    displayPGMsLvOnScreen();
                    refresh();

                    updateToolbar();
                    break;
                case 1:
                    displayPGMsLvOnScreen();
                    updateToolbar();
                    break;
                case 2:
                    // check if we are on pgm choose screen
                    if (tabHost.getTag() != null && tabHost.getTag().equals("TAB_PGM_CHOOSE")) {
                        if (pgmFlipper == null) {
                            initPGM();

                            if (tabHost.getTag() != null && tabHost.getTag().equals("TAB_PGM_CHOOSE")) {
                                PgmAdapterSwitchVertical.pgmPlus = true;
                                findViewById(R.id.btnSavePGM).setOnClickListener(TabMainPanel.this);

                                View viewById = null;
                                viewById.setOnClickListener(TabMainPanel.this);

                                tabHost.getTabWidget().setVisibility(View.GONE);
                            } else if (!isFinishing() && !ApplicationController.getInstance().pgmWidgetAvailableDialogDisplayed && GeneralSettingsManager.getInstance().getPgmTabDialogDisplayStatus() != 2) {
                                ApplicationController.getInstance().pgmWidgetAvailableDialogDisplayed = true;
                                PgmWidgetAvailableDialog pgmWidgetAvailableDialog = new PgmWidgetAvailableDialog(TabMainPanel.this);
                                pgmWidgetAvailableDialog.show();
                            }
                        } else {
                            if (lastTab == tabHost.getCurrentTab() && pgmFlipper.getDisplayedChild() > 0) {
                                pgmFlipper.setDisplayedChild(0);
                            }

                            // Sites with cameras only go straight to the PGM choose screen and
                            // hide the tab bar.
                            if (!siteWithCamerasOnly) {
                                initPgmAdapterSwitchVertical();
                                refresh();
                            } else {
                                PgmAdapterSwitchVertical.pgmPlus = true;
                                findViewById(R.id.btnSavePGM).setOnClickListener(TabMainPanel.this);

                                View viewById = null;
                                viewById.setOnClickListener(TabMainPanel.this);
                                tabHost.getTabWidget().setVisibility(View.GONE);
                            }
                        }

                    }
                    updateToolbar();
                    break;
                case 3:
                    tabHost.setTag(null);
                    // The door view is built on first visit, and only if the panel supports doors.
                    // Otherwise a notice is shown.
                    if (doorFlipper == null) {
                        if (panelSupportsDoor())
                            initDoor();
                        else
                            findViewById(R.id.noDoorSupported).setVisibility(View.VISIBLE);
                    } else {
                        if (lastTab == tabHost.getCurrentTab() && doorFlipper.getDisplayedChild() > 0) {
                            doorFlipper.setDisplayedChild(0);
                        }
                        refresh();
                    }
                    updateToolbar();
                    break;
            }

            // lastTab changes only while the tag is set to something other than TAB_PGM_CHOOSE.
            // Tabs 0 and 3 clear the tag first, so they leave it unchanged.
            if (tabHost.getTag() != null && !tabHost.getTag().equals("TAB_PGM_CHOOSE")) {
                lastTab = tabHost.getCurrentTab();
            }
        }
    };


    /*
     * Receives the result of connecting to the IP module
     */
    private BroadcastReceiver connectToModule = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d("ConnectOrDisconnect", "from site: " + intent.getStringExtra("site Id"));

            // Ignore the result once connected, or when its "site Id" extra doesn't match the key
            // built from the chosen site with "#!#". A null chosen site accepts any site.
            if (connectToModuleDone || ((chosenSiteGlobal != null) && !(chosenSiteGlobal.getSiteUserId() + "#!#" + chosenSiteGlobal.getSiteUserId()).equals(intent.getStringExtra("site Id")))) {
                return;
            }
            if (isFinishing()) {
                return;
            }
            // The receiver unregisters itself before acting, so it handles at most one result per
            // registration.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            // we check if we could got access to IpModule or there is
            // no connection in general
            if (intent.getBooleanExtra("success", false)) {
                if (siteWithCamerasOnly) {
                } else {
                    Log.d("connectBReceiver", " Success = " + intent.getBooleanExtra("success", false));
                    if (!connectToModuleDone) {
                        try {
                            // Set siteSWAN Page info
                            if (SiteLogin.Companion.thereIsCrossFireOnIpModule() || !RuntimeStatusManager.getInstance().
                                    getSiteLoginOneSiteSwanData().getSiteSwanData().
                                    contains(ConnectOrDisconnectToIp150OrPcs.activeSocket.ipModuleModel.getXoradrr())) {
                                // no use in SWaN data

                                RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().
                                        setActiveIPModule(new IPModuleModel("0", "0", "0", "0", "0", "IP150"));
                                // A crossfire module, or one missing from the SWaN data, gets a
                                // placeholder module and its socket is closed. The thrown
                                // exception skips the assignment below, so connectToModuleDone
                                // stays false and the retry path runs.
                                ConnectOrDisconnectToIp150OrPcs.activeSocket.socket.close();
                                Log.d("connectBReceiver", " Success = " + intent.getBooleanExtra("success", false));
                                throw new Exception("crossfire !!!");
                            }
                            RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().
                                    setActiveIPModule(ConnectOrDisconnectToIp150OrPcs.activeSocket.ipModuleModel);

                            // A null active socket makes the lines above throw first, so the flag
                            // can only become true here after the module info was stored.
                            connectToModuleDone = ConnectOrDisconnectToIp150OrPcs.activeSocket != null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            } else {
                try {
                    // Set siteSWAN Page info
                    RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().
                            setActiveIPModule(ConnectOrDisconnectToIp150OrPcs.activeSocket.ipModuleModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().
                            setActiveIPModule(new IPModuleModel("0.0.0.0", "0.0.0.0", "0", "0", "0", "IP150"));
                }

                Log.d("connectBReceiver", " Success = " + intent.getBooleanExtra("success", false));
            }

            Timber.e("LOGIN * CONNECT TO MODULE = " + connectToModuleDone + " * " + Calendar.getInstance().getTimeInMillis());
            // Success hooks up the panel. Otherwise the connection is retried after 2000 ms, with
            // no limit on attempts.
            if (connectToModuleDone) {
                HookupPanel();
            } else {
                // retry the connection later
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startConnectToModule();
                    }
                }, 2000);
            }

        }
    };

    boolean mPanelUserParsingStarted = false;


    private TAction<Pgm> pgm_edit_listener = new TAction<Pgm>() {
        public void execute(Pgm pgm) {
            // There has been a request to edit the current Pgm
            Intent i = new Intent();
            i.putExtra("pgmPosition", pgm.index());
            i.putExtra("pgmLabel", pgm.config().getLabel());
            // These extras need the panel. Without it, only position and label are sent.
            if (module._panel != null) {
                i.putExtra("pgmFromModule", pgm.isPgmOnIpModule());
                i.putExtra("pgm_time_avalable", ((IPanel) module._panel).supportsPgmTimers());
                i.putExtra("zone_Assignment_avalable", ((IPanel) module._panel).supportZoneAssignment());
                i.putExtra("pgm_time_enabled", pgm.isTimerEnabled()); //timerEnabled
                i.putExtra("is_pgm", pgm.config().isPGM());
                // The timer is sent in seconds. Minutes are multiplied by 60 and hours by 3600,
                // and any other base is clamped to at least 0. For example, 5 min gives 300, 2 h
                // gives 7200, and -1 in seconds gives 0.
                i.putExtra("pgm_time",
                        (pgm.timeBase() == Pgm.PGMTimeBase.pgmInMin) ? (pgm.delay() * 60) : (pgm.timeBase() == Pgm.PGMTimeBase.pgmInHour) ? (pgm.delay() * 60 * 60)
                                : ((pgm.delay() > 0) ? pgm.delay() : 0));
                i.putExtra("supports_pgm_timer_hours", ((IPanel) module._panel).supportsPgmTimerHours());
            }
            startActivityForResult(i, 0);
        }

        ;
    };

    private View.OnClickListener pgm_choose_listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A checked box adds the PGM at the row's list position to the temporary selection,
            // and an unchecked box removes it.
            if (((CheckBox) v).isChecked()) {
                // The IP module path needs a panel and a connected socket. Otherwise the camera
                // PGM list is used, if the site has one.
                if (PgmAdapterSwitchVertical.isIpModuleOnSite() && (module != null && (module._panel != null && module._socket.socket.isConnected()))) {
                    if (module.supportedIOs) {
                        savePgmWithI_Os(tempSelectedPGMs, true, pgmListView.getPositionForView(v));
                    } else {
                        tempSelectedPGMs.add(module._panel.getPGMs().get(pgmListView.getPositionForView(v)));
                    }
                } else if (!PgmAdapterSwitchVertical.isIpModuleOnSite() && (chosenSiteGlobal.getArrayOfPgmFromCameraModel() != null)) {
                    if (module.supportedIOs) {
                        savePgmWithI_Os(tempSelectedPGMsFromCamera, true, pgmListView.getPositionForView(v));
                    } else {
                        tempSelectedPGMsFromCamera.add(chosenSiteGlobal.getArrayOfPgmFromCameraModel().get(pgmListView.getPositionForView(v)));
                    }

                    // The camera selection is pushed to RuntimeStatusManager after every change.
                    RuntimeStatusManager.getInstance().setTempSelectedPGMs(tempSelectedPGMsFromCamera);

                }
            } else {
                if (PgmAdapterSwitchVertical.isIpModuleOnSite() && (module != null && (module._panel != null && module._socket.socket.isConnected()))) {
                    if (module.supportedIOs) {
                        savePgmWithI_Os(tempSelectedPGMs, false, pgmListView.getPositionForView(v));
                    } else {
                        tempSelectedPGMs.remove(module._panel.getPGMs().get(pgmListView.getPositionForView(v)));
                    }
                    // Unchecking also drops the PGM from the saved selection. Errors there are
                    // caught so the temporary list change still stands.
                    try {
                        if (module.supportedIOs) {
                            savePgmWithI_Os(selectedPGMs, false, pgmListView.getPositionForView(v));
                        } else {
                            selectedPGMs.remove(module._panel.getPGMs().get(pgmListView.getPositionForView(v)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!PgmAdapterSwitchVertical.isIpModuleOnSite() && (chosenSiteGlobal.getArrayOfPgmFromCameraModel() != null)) {
                    if (module.supportedIOs){
                        savePgmWithI_Os(tempSelectedPGMsFromCamera, false, pgmListView.getPositionForView(v));
                    }else {
                        // Removal goes through filterSelectedPGMFromCamera with the camera PGM's
                        // id, not the list item itself.
                        tempSelectedPGMsFromCamera.remove(filterSelectedPGMFromCamera(chosenSiteGlobal.getArrayOfPgmFromCameraModel().get(pgmListView.getPositionForView(v)).getId()));
                    }
                    RuntimeStatusManager.getInstance().setTempSelectedPGMs(tempSelectedPGMsFromCamera);
                }
            }
        }
    };







    private boolean mKeepAliveRunning = false;




    boolean mIsOfflineMode = false;
    boolean mLoginFromPushPanicNotificationChecked = false;
    SimpleDialog mResultDialog = null;








}
