/*
 * Runs the main screen for one site: a tab host with security, video, PGM and door tabs, fed by a
 * connection to an IP module or PCS and by per-camera server requests. onCreate reads the chosen
 * site from RuntimeStatusManager and builds the tabs and splitters. startLogin then runs the
 * camera login and the module connection side by side. The module side goes through the
 * connectToModule receiver, HookupPanel, ConnectTask and the RefresherThread poller, and both
 * sides meet in onLoginResult, which unlocks the tabs as soon as either succeeds. Several reload
 * methods reschedule themselves through Handlers until the activity finishes or the server reports
 * all sessions over. PGM selections move between temp lists, selected lists, RuntimeStatusManager
 * and the database as a bracketed comma-separated index string, where indexes above 31 belong to
 * the IP module.
 */
package com.renvotra.gold;

import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieDrawable;
import com.android.volley.RequestQueue;
import com.renvotra.gold.Adapters.DoorListUnlockAdapter;
import com.renvotra.gold.Adapters.PgmAdapterSwitchVertical;
import com.renvotra.gold.Dialogs.SimpleDialog;
import com.renvotra.gold.Fragments.PanicV2Fragment;
import com.renvotra.gold.Models.GetAreasResponse;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.interfaces.IInfo;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.PgmFromCameraModel;
import com.renvotra.neware.model.SitesFromDbModel;
import java.util.concurrent.CopyOnWriteArrayList;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.widget.CheckBox;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.renvotra.ApplicationController;
import com.renvotra.R;
import com.renvotra.gold.Activities.SiteLogin;
import com.renvotra.gold.CustomViews.PgmWidgetAvailableDialog;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.IPModuleModel;
import java.util.Calendar;
import timber.log.Timber;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import com.android.volley.toolbox.Volley;
import com.renvotra.gold.Constants.ConstantsData;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.gold.volley.BasicRequestSet;
import com.renvotra.neware.model.CameraFromSwanModel;
import com.renvotra.neware.model.Zone;
import com.renvotra.neware.panel.PNPanel;
import java.util.ArrayList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.renvotra.gold.Managers.BackgroundBatteryDrainManager;
import com.renvotra.gold.Models.AreaControlModel;
import com.renvotra.gold.Models.AreaControlSummary;
import com.renvotra.gold.Models.GetPushConfigResponse;
import com.renvotra.gold.Widget.WidgetArea;
import com.renvotra.gold.utils.generalSettings.model.SiteSettings;
import com.renvotra.gold.volley.BasicIterativeRequestSet;
import com.renvotra.gold.volley.SwanV1PushConfig;
import com.renvotra.gold.volley.SwanV1PushLogin;
import com.renvotra.gold.volley.SwanV1PushRegister;
import com.renvotra.gold.volley.SwanV1PushRole;
import com.renvotra.gold.volley.SwanV1PushUnregister;
import com.renvotra.neware.languageUtil.PNLanguageUtil;
import com.renvotra.neware.languageUtil.PNLanguageUtilNew;
import com.renvotra.neware.model.ModuleType;
import org.json.JSONObject;
import android.annotation.SuppressLint;
import com.renvotra.gold.Activities.About_Activity;
import com.renvotra.gold.Activities.PaymentRenewalActivity;
import com.renvotra.gold.Activities.TroublesActivity;
import com.renvotra.neware.model.ConnectionResult;
import com.renvotra.neware.model.PgmFromIpModuleHandler;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import me.leolin.shortcutbadger.ShortcutBadger;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.view.Menu;
import android.widget.ImageButton;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuCompat;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.renvotra.gold.Activities.PanelUserListActivity;
import com.renvotra.gold.Activities.PushConfigurationActivity;
import com.renvotra.gold.Activities.RingtonesSettingsActivity;
import com.renvotra.gold.Activities.SitesListActivity;
import com.renvotra.gold.CustomViews.InstallerInfoView;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.PanelUsersModel;
import com.renvotra.neware.model.V5Site;
import java.util.Arrays;
import java.util.List;
import android.view.ViewStub;
import com.renvotra.neware.config.Config_PGM;
import com.renvotra.neware.model.DoorModel;
import com.renvotra.neware.panel.PNEVO;
import android.graphics.Color;
import android.os.Looper;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.renvotra.gold.Activities.TransparentActivity;
import com.renvotra.gold.Databases.PushRepository;
import com.renvotra.gold.Models.PushModel;
import org.json.JSONException;
import android.content.IntentFilter;
import android.view.MotionEvent;
import androidx.fragment.app.Fragment;
import com.renvotra.gold.Fragments.EventListFragment;
import com.renvotra.gold.volley.CleanUpProcess;
import java.lang.ref.WeakReference;

/*
 * This is the Activity that holds the tabs interface:
 * - Area(s) 
 * - PGM(s)
 * - DOOR(s)
 */
@SuppressLint({"ResourceAsColor"}) 
public class TabMainPanel extends InsightBaseActivity implements View.OnClickListener{

	// Looping loading animation used as the icon of the Settings menu item while camera sync is
	// unfinished; onCreate builds it once and onPrepareOptionsMenu drops the icon after
	// enableSyncSettingsMenu sets cameraSyncComplete.
	private LottieDrawable               lottieDrawable;

	// Name of the shared preferences file that holds zoneViewTypeBypass_mask; onStop and
	// getZoneView spell the same name as a literal, so renaming it means changing all three places
	// together.
	public static final String PREFS_NAME = "ParadoxPrefsFile";		

	private final static String TAG="TabMainPanel";
	// Tab positions in the order setupTabHost labels them (security, video, PGM, access);
	// onTabChanged, refresh, onKeyDown and setTabHostEnabled switch on the bare numbers 0 to 3,
	// which must stay in step with these values.
	public static final int TAB_SYSTEM = 0, TAB_CAMERAS = 1, TAB_PGM = 2 ;
	public static final int TAB_DOOR = 3;


	// Tag put on tabHost while the PGM picker is open; pgmAddition sets it, pgmSave, pgmCancel and
	// onBackPressed replace it, and the tab listener, refresh and updatePanicFabView compare
	// against the same literal text.
	public static final String TAB_PGM_CHOOSE = "TAB_PGM_CHOOSE"; 


	// Login states shared by mModuleLoginStatus and mCameraLoginStatus: 0 none, 1 pending, 2
	// success, 3 failed; onLoginResult counts either side at SUCCESS as logged in and waits while
	// either side is PENDING.
	public static final int LOGIN_STATUS_NONE = 0;
	public static final int LOGIN_STATUS_PENDING = LOGIN_STATUS_NONE+1;
	public static final int LOGIN_STATUS_SUCCESS = LOGIN_STATUS_PENDING+1;
	public static final int LOGIN_STATUS_FAILED = LOGIN_STATUS_SUCCESS+1;

	// Bit flags for view filters; FILT_UNLOCKED and FILT_BYPASSED both hold 4, so FILT_ALL is 1 |
	// 2 | 4 | 4 = 7, which is the default for the zone and door masks below.
	public  static int FILT_OPEN=1;
	public  static int FILT_CLOSED=2;
	public  static int FILT_UNLOCKED=4;
	public  static int FILT_BYPASSED=4;
	public  static int FILT_ALL = FILT_OPEN | FILT_CLOSED | FILT_UNLOCKED | FILT_BYPASSED;

	// Door sort button captions; initDoor writes the same text as literals when it cycles
	// DoorModel.sortType, so captions and these constants must change together.
	public static final String TEXT_1_32="1 - 32";
	public static final String TEXT_32_1="32 - 1";
	public static final String TEXT_A_Z="A - Z";
	public static final String TEXT_Z_A="Z - A";	


	private static final int INIT_REFRESH_THREAD_FLAG = 0x901;

	private static final int RECONNECT_SUCCESS_FLAG=0x902;



	// Last login-result dialog; showResultDialog reuses it while it is showing with the same error
	// flag in its tag, and onLoginResult dismisses it once either login succeeds.
	SimpleDialog mResultDialog = null;



	// Both flippers start null: pgmFlipper is inflated from a ViewStub on first use by
	// initPgmFlipper, and onTabChanged and onKeyDown treat null as a tab whose views are not built
	// yet.
	private ViewFlipperCleanupOnHome pgmFlipper,doorFlipper;
	private RelativeLayout back_dim_layout;
	private ListView pgmListView;
	private DraggableListView pgmListViewEdit;
	private RecyclerView selectedPgmListViewSys;
	private ImageView splitter;
	private ViewGroup splitterContentsSystem;
	RequestQueue queue;
	private SplitterViewListener splitterViewListenerForCameras;
	private SplitterViewListener splitterViewListenerForSecurity;
	private PgmAdapterSwitchVertical pgmAdapterSwitchVertical;
	private ListView doorsUnlockListView;
	// Day thresholds for the billing badge; updateBillingIcon compares against the literals 30 and
	// 10 rather than these names, so a change must be made in both places.
	private static final int BILLING_GREEN_THRESHOLD = 30;
	private static final int BILLING_ORANGE_THRESHOLD = 10;
	// Found in onCreate; toggleLoadingOverlay does nothing while it is null.
	View loadingOverlay;
	private LinearLayout edgetop;
	private ImageView system_splitter;
	private ReclickableTabHost tabHost;
	// Holds splitter heights under the keys passed to SplitterViewListener; initiateSplitter
	// assigns it before building any listener, because the listener constructor reads its saved
	// height from here.
	private SharedPreferences layoutSave;
	private ToggleButton toggleAreaZonesArrow;
	private ToggleButton toggleAreaZonesArrowImage;
	// Site for this screen, read from RuntimeStatusManager in onCreate, where a null value
	// finishes the activity, and read again by initiateVarAndScheduler; most request and menu code
	// uses it without a further null check.
	private SitesFromDbModel chosenSiteGlobal;
	private boolean pushNotificationState;
	private String pushNotificationsStatusString;
	// Camera count copied by generalInit from the site's camera list.
	int numberOfCamerasFromPmh;
	/*This variable defines whether a site has cameras only.*/
	private boolean siteWithCamerasOnly;
	private RecyclerView selectedPgmListViewCams;

	// The picker edits the temp lists; pgmSave copies temp into the selected lists and pgmCancel
	// empties temp. CopyOnWriteArrayList lets UI code iterate a list while a callback on another
	// thread changes it, without ConcurrentModificationException.
	private CopyOnWriteArrayList<Pgm> selectedPGMs, tempSelectedPGMs;
	// Camera-side selections, used instead of selectedPGMs when the IP module is not reachable;
	// they hold PgmFromCameraModel entries addressed by id rather than panel index.
	private CopyOnWriteArrayList<PgmFromCameraModel> selectedPGMsFromCamera, tempSelectedPGMsFromCamera;

	private PanicV2Fragment panicV2Fragment;

	private DoorListUnlockAdapter doorListUnlockAdapter;
	// Observer attached to the door adapter so each data change refreshes the tab badges;
	// cleanUpDoorUnlock detaches it and clears this field.
	private DoorUnlockAdapterDataSetObserver doorUnlockAdapterDataSetObserver;

	// Child 0 is the area list and child 1 the area detail; onKeyDown and reselecting the security
	// tab return it to child 0.
	private ViewFlipperCleanupOnHome flipperAreaZones=null;

	// Latest created instance for static access; onDestroy clears it only when it still points at
	// the dying activity, so a newer instance created meanwhile is not lost.
	private static TabMainPanel _instance = null;
	int mModuleLoginStatus; //0 not started, 1 running, 2 success, 3 fail
	// Raw module._error from the last module login; onLoginResult passes it to
	// TranslationManager.getString and compares it with the credential error resource ids.
	int mModuleLoginResultCode;
	int mCameraLoginStatus; //0 not started, 1 running, 2 success, 3 fail
	int mCameraLoginResultCode;
	String mCameraLoginResultMessage;
	// Count of camera login failures; onLoginResult treats any value above zero as a credential
	// problem, which clears the stored user code and unregisters push.
	int mCameraLoginFailCounter;
	// Set to the number of cameras when a camera login starts.
	int mCameraLoginRequestCounter;
	private String chosenSiteLabel;


	// Login timeout timer, created lazily by getLoginCDT and cancelled by onLoginResult on any
	// final outcome.
	CountDownTimer mLoginCDT;
	// Timestamp string of the running camera login; while non-null, startCameraLoginProcess
	// returns at once, so one camera login runs per activity.
	String mCameraLoginSession;

	// Becomes true only after the connectToModule receiver accepted an active socket; from then on
	// further broadcasts are ignored. Each startConnectToModule resets it to false.
	private boolean connectToModuleDone=false;

	// True when the launching intent carries a "Dual" extra of any value; together with
	// siteWithCamerasOnly it decides which camera polling, menus and tab states apply.
	private boolean dualMode;
	// Set by sendIp150CommunicationFinished to the opposite of its success flag; it hides the
	// troubles badge, skips PGM loading in generalInit and disables the PGM tab in releaseBadges.
	private boolean ipModleCommunicatuionFailed;
	private Toolbar toolbar;
	private TextView toolbarTitle;



	// Count of enabled panel areas, recomputed from zero by each updateAreas.
	int numberOfAreas = 0;
	// Static site snapshot from extractInitialDataFromDB; its stored PGM string is parsed by the
	// PGM loaders and rewritten by saveIndexInDB.
	private static SitesFromDbModel value;
	// First successful areas response of the latest reloadAreas round.
	GetAreasResponse mGetAreasResponse;



	// Starts true; handleAboutUpdateMenuOptionInit reads it with cameraSyncComplete and
	// cameraVersionReceived to pick which update count to compute.
	private boolean ip150VersionRecived=true;

	// Set by enableSyncSettingsMenu; until then the Settings menu item carries the sync suffix and
	// the animation.
	private boolean cameraSyncComplete=false;
	// Set when handleAboutUpdateMenuOptionInit finds pending updates.
	private boolean needToGoStraitToUpdate=false;
	// Set by the privacy menu item and consumed once by startBlockUsersService, so only a
	// user-triggered round flips the cameras' privacy state.
	private boolean blockAllUsersClicked=false;

	/**
	 * Defines if Pgms should become active.
	 */
	private boolean needToEnablePgms=true;
	// Cancelled and cleared in onDestroy so no message outlives the screen.
	private Toast toast=null;
	// Task for the current module connection; cancelled in onDestroy, created again by
	// handleSuccessReconnection when null, and cleared 800 ms after a successful releaseBadges.
	private ConnectTask connectTask=null;
	// Module wrapper built by HookupPanel around the active socket; it stays null until a connect
	// broadcast is accepted, and many paths check it before use.
	private PNNeware module=null;
	// Status poller created by HookupPanel and started from ConnectTask.onPostExecute; a Thread
	// can be started only once, so ConnectTask creates a fresh one when another start is needed.
	private RefresherThread refreshThread=null;
	// Zone filter restored from preferences in onCreate and written back in onStop.
	private int zoneViewTypeBypass_mask=FILT_ALL;
	// Door filter mask as returned by the adapter's setViewType, so it holds what the adapter
	// accepted.
	private int doorViewTypeUnlock_mask=FILT_ALL;
	private Button doorSortButton;
	// Tab to return to when the PGM picker closes; pgmAddition records it and pgmSave and
	// pgmCancel switch back to it.
	private int lastTab=0;
	// Set to the panel each time ConnectTask reaches its panel setup.
	private IInfo currAlarmStatusObject=null;

	// Menu stuff
	private final int MENU_ID_EDIT_SITE = 101;
	// Each id serves as both group id and item id in onPrepareOptionsMenu, and
	// onOptionsItemSelected switches on the item id; separate groups also give the dividers that
	// MenuCompat enables.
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

	// Cleared by enableSyncSettingsMenu together with setting cameraSyncComplete.
	private boolean menuSettingsSyncing = false;
	// Number of cameras with pending updates, shown in brackets after the About site menu item,
	// for example " (2)".
	private int menuUpdatesCounter = 0;
	private boolean cameraVersionReceived = false;
	// While true, reloadPanelUserList only queues a rerun through mShouldReloadPanelUserList.
	boolean mReloadPanelUserListRunning = false;
	boolean mShouldReloadPanelUserList = false;
	boolean mGetThumbnailsRunning = false;
    // Guard so only one push login chain runs; cleared when the chain completes, before any retry
    // is scheduled.
    boolean mSendPushLoginRunning = false;
	// Each running flag keeps its periodic loop single: the loop returns at once while the flag is
	// set, and clears it just before scheduling its next round.
	boolean mReloadZonesRunning = false;
	boolean mReloadSmartPushRunning = false;
	boolean mReloadAreasRunning = false;
	// Set once refresh finds an enabled zone in alarm, so the alarm text is not rebuilt on every
	// refresh until the panel leaves alarm.
	private boolean showingAlarm = false;
	/**
     * A handler for the PNNeware messages.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Area and panel refresh messages both redraw the current tab and badges through
            // refresh.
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
	// Attached by releaseBadges after a login succeeds, and also called directly by pgmAddition,
	// pgmSave, pgmCancel and onBackPressed with made-up ids, which is why each case switches on
	// getCurrentTab instead of tabId.
	private TabHost.OnTabChangeListener tabChangeListener = new TabHost.OnTabChangeListener() {
        @Override
        public void onTabChanged(final String tabId) {
            // Hide the loading overlay
            toggleLoadingOverlay(false, null);
            // Local broadcast sent on every tab change, including the direct calls, so any open
            // menus listening for it are closed.
            Intent notifyIntent = new Intent("disableAllMenus");
            LocalBroadcastManager.getInstance(TabMainPanel.this).sendBroadcast(notifyIntent);

            Log.d("onTabChanged", "id=" + tabId);
            switch (tabHost.getCurrentTab()) {
                case 0:
                    tabHost.setTag(null);
                    // Reselecting the security tab while the detail page shows goes back to the
                    // list; lastTab still holds the previous tab at this point because it is only
                    // updated at the end.
                    if (lastTab == tabHost.getCurrentTab() && flipperAreaZones.getDisplayedChild() > 0) {
                        flipperAreaZones.setDisplayedChild(0);
                    }

                    // in case there was a change in areas
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 100 ms later, after this listener returns, so the area summary
                            // and widget areas are rebuilt from the panel's current area list.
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
                        // First visit to the PGM tab: the flipper, the adapter and a refresh are
                        // all built here.
                        if (pgmFlipper == null) {
                            initPGM();

                            if (tabHost.getTag() != null && tabHost.getTag().equals("TAB_PGM_CHOOSE")) {
                                // pgmPlus puts the adapter into choose mode and the tab widget is
                                // hidden, so only save or back leaves the picker.
                                PgmAdapterSwitchVertical.pgmPlus = true;
                                findViewById(R.id.btnSavePGM).setOnClickListener(TabMainPanel.this);

                                View viewById = null;
                                viewById.setOnClickListener(TabMainPanel.this);

                                tabHost.getTabWidget().setVisibility(View.GONE);
                            } else if (!isFinishing() && !ApplicationController.getInstance().pgmWidgetAvailableDialogDisplayed && GeneralSettingsManager.getInstance().getPgmTabDialogDisplayStatus() != 2) {
                                // The widget hint dialog is shown at most once per app run through
                                // the ApplicationController flag, and not at all while the stored
                                // display status equals 2.
                                ApplicationController.getInstance().pgmWidgetAvailableDialogDisplayed = true;
                                PgmWidgetAvailableDialog pgmWidgetAvailableDialog = new PgmWidgetAvailableDialog(TabMainPanel.this);
                                pgmWidgetAvailableDialog.show();
                            }
                        } else {
                            // Reselecting the PGM tab while the edit page shows goes back to the
                            // list.
                            if (lastTab == tabHost.getCurrentTab() && pgmFlipper.getDisplayedChild() > 0) {
                                pgmFlipper.setDisplayedChild(0);
                            }

                            // Sites with a panel rebuild the adapter against the current
                            // connection and redraw; camera-only sites go straight into choose
                            // mode.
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
                    // Each case refreshes the toolbar so troubles, billing and update state match
                    // the new tab.
                    updateToolbar();
                    break;
                case 3:
                    // Moving to the door tab clears the picker tag.
                    tabHost.setTag(null);
                    // Door views are built once, and only for panels that panelSupportsDoor
                    // accepts; other panels get the no-door-support view instead.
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

            // lastTab changes only when the tag holds something other than the picker marker, such
            // as the Integer that pgmSave or pgmCancel set; cases 0 and 3 null the tag first, so
            // those switches leave lastTab as it was.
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

            // The expected id is the site user id written twice around "#!#": for user id "u7"
            // only "u7#!#u7" is accepted; broadcasts for other sites, or after a connection was
            // already taken, are dropped.
            if (connectToModuleDone || ((chosenSiteGlobal != null) && !(chosenSiteGlobal.getSiteUserId() + "#!#" + chosenSiteGlobal.getSiteUserId()).equals(intent.getStringExtra("site Id")))) {
                return;
            }
            if (isFinishing()) {
                return;
            }
            // Unregisters itself before acting; a retry through startConnectToModule registers it
            // again.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            // we check if we could got access to IpModule or there is
            // no connection in general
            if (intent.getBooleanExtra("success", false)) {
                // Camera-only sites take nothing from the module, so connectToModuleDone stays
                // false and the retry below runs.
                if (siteWithCamerasOnly) {
                } else {
                    Log.d("connectBReceiver", " Success = " + intent.getBooleanExtra("success", false));
                    if (!connectToModuleDone) {
                        // When crossfire is reported, or the module's address is not in the site
                        // data, a placeholder module is recorded, the socket is closed and the
                        // throw skips the success step; the catch swallows it, leaving
                        // connectToModuleDone false and sending control to the retry.
                        try {
                            // Set siteSWAN Page info
                            if (SiteLogin.Companion.thereIsCrossFireOnIpModule() || !RuntimeStatusManager.getInstance().
                                    getSiteLoginOneSiteSwanData().getSiteSwanData().
                                    contains(ConnectOrDisconnectToIp150OrPcs.activeSocket.ipModuleModel.getXoradrr())) {
                                // no use in SWaN data

                                RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().
                                        setActiveIPModule(new IPModuleModel("0", "0", "0", "0", "0", "IP150"));
                                ConnectOrDisconnectToIp150OrPcs.activeSocket.socket.close();
                                Log.d("connectBReceiver", " Success = " + intent.getBooleanExtra("success", false));
                                throw new Exception("crossfire !!!");
                            }
                            // The accepted module is recorded as the site's active module before
                            // success is marked.
                            RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().
                                    setActiveIPModule(ConnectOrDisconnectToIp150OrPcs.activeSocket.ipModuleModel);

                            // Success is recorded only when an active socket still exists.
                            connectToModuleDone = ConnectOrDisconnectToIp150OrPcs.activeSocket != null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            } else {
                // On a failed connect the module of the active socket is still recorded; when
                // there is no socket the exception path records a placeholder module instead.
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
            // A taken connection goes on to HookupPanel; anything else repeats the whole connect
            // process 2000 ms later.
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
	// Opens the PGM edit screen with the PGM's current settings; the result comes back through
	// onActivityResult with result code 1, which applies label, timer and zone changes.
	private TAction<Pgm> pgm_edit_listener = new TAction<Pgm>() {
        public void execute(Pgm pgm) {
            // There has been a request to edit the current Pgm
            Intent i = new Intent();
            i.putExtra("pgmPosition", pgm.index());
            i.putExtra("pgmLabel", pgm.config().getLabel());
            if (module._panel != null) {
                i.putExtra("pgmFromModule", pgm.isPgmOnIpModule());
                i.putExtra("pgm_time_avalable", ((IPanel) module._panel).supportsPgmTimers());
                i.putExtra("zone_Assignment_avalable", ((IPanel) module._panel).supportZoneAssignment());
                i.putExtra("pgm_time_enabled", pgm.isTimerEnabled()); //timerEnabled
                i.putExtra("is_pgm", pgm.config().isPGM());
                // The delay is sent in seconds: a delay of 5 with minute base gives 300, with hour
                // base 18000, and with any other base the raw delay, negative values clamped to 0.
                i.putExtra("pgm_time",
                        (pgm.timeBase() == Pgm.PGMTimeBase.pgmInMin) ? (pgm.delay() * 60) : (pgm.timeBase() == Pgm.PGMTimeBase.pgmInHour) ? (pgm.delay() * 60 * 60)
                                : ((pgm.delay() > 0) ? pgm.delay() : 0));
                i.putExtra("supports_pgm_timer_hours", ((IPanel) module._panel).supportsPgmTimerHours());
            }
            startActivityForResult(i, 0);
        }

        ;
    };
	// Checkbox handler for the picker: the row position selects the PGM and the new checked state
	// chooses whether it is added to or removed from the temp lists.
	private View.OnClickListener pgm_choose_listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (((CheckBox) v).isChecked()) {
                // The panel path needs the IP module flag plus a connected socket; otherwise the
                // site's camera PGM list is used.
                if (PgmAdapterSwitchVertical.isIpModuleOnSite() && (module != null && (module._panel != null && module._socket.socket.isConnected()))) {
                    // With supported IOs, savePgmWithI_Os maps the row position across the module
                    // and panel lists, since the rows then mix both.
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

                    // The camera temp list is published so other screens see the pending choice.
                    RuntimeStatusManager.getInstance().setTempSelectedPGMs(tempSelectedPGMsFromCamera);

                }
            } else {
                // Unchecking removes the PGM from both the temp list and the already selected
                // list, so it disappears even before save.
                if (PgmAdapterSwitchVertical.isIpModuleOnSite() && (module != null && (module._panel != null && module._socket.socket.isConnected()))) {
                    if (module.supportedIOs) {
                        savePgmWithI_Os(tempSelectedPGMs, false, pgmListView.getPositionForView(v));
                    } else {
                        tempSelectedPGMs.remove(module._panel.getPGMs().get(pgmListView.getPositionForView(v)));
                    }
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
                        // Here remove receives the position that filterSelectedPGMFromCamera finds
                        // for the camera PGM id, not the object itself.
                        tempSelectedPGMsFromCamera.remove(filterSelectedPGMFromCamera(chosenSiteGlobal.getArrayOfPgmFromCameraModel().get(pgmListView.getPositionForView(v)).getId()));
                    }
                    RuntimeStatusManager.getInstance().setTempSelectedPGMs(tempSelectedPGMsFromCamera);
                }
            }
        }
    };
	private boolean mKeepAliveRunning = false;
	// Offline mode suppresses the login timeout dialog and the failure dialog and makes back exit
	// to the site list; hideOfflineMode and a successful login clear it.
	boolean mIsOfflineMode = false;
	// Makes sure the panic push from the launch intent is handled at most once.
	boolean mLoginFromPushPanicNotificationChecked = false;

	// Keeps the tab badges in step with the door list: every adapter change recounts unlocked
	// doors and the alarm state.
	private class DoorUnlockAdapterDataSetObserver extends DataSetObserver {
		@Override
		public void onChanged() {
			refreshBadges();
		}

		@Override
		public void onInvalidated() {
		}
	}





    // Returns the most recently created instance, or null before onCreate or after its onDestroy.
    public static TabMainPanel getInstance() {
        return _instance;
    }

    // Order matters here: the site must be known before the PGM lists, splitter and tab host are
    // set up, and the tab host must exist before startLogin disables its tabs.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _instance = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Log.d("tabMainPanel", "create!!");

        // Volley queue for this screen, stopped in onDestroy.
        queue = Volley.newRequestQueue(this);

        chosenSiteGlobal = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();

        //get arguments
        dualMode = getIntent().hasExtra("Dual");
        siteWithCamerasOnly = getIntent().hasExtra("camerasOnly");
        zoneViewTypeBypass_mask = getZoneView("zoneViewTypeBypass_mask", FILT_ALL);
        // pgmPlus is static and outlives activities, so each new screen starts outside choose
        // mode.
        PgmAdapterSwitchVertical.pgmPlus = false;
        lottieDrawable = createLottieDrawableForMenu();

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        toolbarTitle = (TextView) toolbar.findViewById(R.id.site_toolbar_title);
        allowKickOut();

        // Starts this login with an empty list of cameras pending update.
        RuntimeStatusManager.getInstance().setCameraFromSwanModelArrayListForUpdate(new ArrayList<CameraFromSwanModel>());
        //if site is null due to no data, means we encountered error, so we finish the activity.
        if (chosenSiteGlobal == null) {
            this.finish();
            return;
        }
        //init values
        tempSelectedPGMs = new CopyOnWriteArrayList<>();
        tempSelectedPGMsFromCamera = new CopyOnWriteArrayList<>();
        selectedPGMs = new CopyOnWriteArrayList<>();
        selectedPGMsFromCamera = new CopyOnWriteArrayList<>();

        // Panel-only sites hide the loading views at once; camera sites keep them until a push
        // launch or the login flow hides them.
        if (!dualMode && !siteWithCamerasOnly) {
            dimConfigPortraitForSiteWithoutCameras(true);
        }


        flipperAreaZones.setOnSetDisplayedChildListener(new OnSetDisplayedChildListener() {
            @Override
            public void onSetDisplayedChild(int newChild) {
            }
        });
        // Snapshot from the database whose stored PGM list drives the PGM loaders and
        // saveIndexInDB.
        value = extractInitialDataFromDB();
        loadingOverlay = findViewById(com.renvotra.insitegoldv2.R.id.loadingOverlay);

        saveLastLoggedInUserType();

        // Camera sites start zone polling at once, independent of the login result.
        if (dualMode || siteWithCamerasOnly) {
            if (chosenSiteGlobal != null) {
                chosenSiteGlobal.isJsonParsed();
            }
            // When opened from a push in portrait, the loading views are hidden right away.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && getIntent().getBooleanExtra("loginFromPush", false)) {

                dimConfigPortrait(true);
            }
            startActionGetZones();
        }

        updateToolbar();

        showPushEvents();
        // initiateSplitter needs layoutSave and the splitter views; setupTabHost must come before
        // startLogin because setTabHostEnabled works on the tab host.
        initiateSplitter();
        setupTabHost();
        updateServerWhenMasterLoggedIn();
        setupCopyright();
        ((Button) findViewById(R.id.btnSavePGM)).setText(TranslationManager.getString(R.string.layout_save));
        // Starts camera login and module connection together; onLoginResult joins both outcomes.
        startLogin();
    }

    // Back first steps a flipper back one page on the security, PGM and door tabs; only when
    // nothing moved does the default key handling run.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tabHost == null) {
                return false;
            }
            boolean handled = false;
            switch (tabHost.getCurrentTab()) {
                case 0:
                    handled = showAreaList();
                    break;
                case 2:
                    if (pgmFlipper != null && pgmFlipper.getDisplayedChild() > 0) {
                        pgmFlipper.setDisplayedChild(0);
                        handled = true;
                    }
                    break;
                case 3:
                    if (doorFlipper != null && doorFlipper.getDisplayedChild() > 0) {
                        doorFlipper.setDisplayedChild(0);
                        handled = true;
                    }
                    break;
            }
            if (handled) {
                return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    // Returns true only when the detail page was showing and was closed.
    private boolean showAreaList() {
        boolean handled = false;
        if (flipperAreaZones.getDisplayedChild() == 1) {
            handled = true;
            flipperAreaZones.setDisplayedChild(0);

        }
        return handled;
    }

    // Toggles one door filter bit from the context menu and hands the new mask to the adapter.
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int viewType, nt;
        if (item.getGroupId() == R.id.idMenuDoorTypes) {
            if (doorListUnlockAdapter == null) {
                return super.onContextItemSelected(item);
            }
            viewType = doorListUnlockAdapter.getViewType();
            // The checked state flips first, so isChecked below is the new state: unchecked clears
            // the flag with & ~flag, checked sets it with |.
            item.setChecked(!item.isChecked());
            switch (item.getItemId()) {
                case R.id.itemClosed:
                    nt = (item.isChecked() == false) ?
                            (viewType & ~(DoorListUnlockAdapter.FILT_CLOSED)) :
                            (viewType | DoorListUnlockAdapter.FILT_CLOSED);
                    break;

                case R.id.itemOpen:
                    nt = (item.isChecked() == false) ?
                            (viewType & ~(DoorListUnlockAdapter.FILT_OPEN)) :
                            (viewType | DoorListUnlockAdapter.FILT_OPEN);
                    break;
                case R.id.itemUnlocked:
                    nt = (item.isChecked() == false) ?
                            (viewType & ~(DoorListUnlockAdapter.FILT_UNLOCKED)) :
                            (viewType | DoorListUnlockAdapter.FILT_UNLOCKED);
                    break;
                default:
                    return super.onContextItemSelected(item);
            }
            // Keeps the mask the adapter reports back, which may differ from the one requested.
            doorViewTypeUnlock_mask = doorListUnlockAdapter.setViewType(nt);
            return true;
        }
        // Items from other groups are consumed here without action.
        return true;
    }

    // Badge 0 is set to -1 instead of a count while the panel is in alarm, and to 0 otherwise;
    // badge 3 shows the number of unlocked doors. Nothing changes until a panel exists.
    private void refreshBadges() {
        if (module != null && module._panel != null) {
            PNPanel panel = module._panel;
            { // Update badge for events
                int numAlarms = 0;
                if (panel.inAlarm()) {
                    numAlarms = -1;
                }
                BadgeTabManager.getInstance().setBadgeAtIndex(numAlarms, 0);
            }

            { // Update badge for doors
                int numUnlocked = panel.doorUnlockedCount();
                BadgeTabManager.getInstance().setBadgeAtIndex(numUnlocked, 3);
            }
        }
    }

    // Redraws only the visible tab, then builds the alarm summary; it is called from the message
    // handler, tab changes and connection callbacks, and does nothing beyond badges until the tab
    // host exists.
    private void refresh() {
        Log.d("REFRESH", "REFRESH begin!!!!!!!!!!!!!!!!!!!!");
        refreshBadges();

        if (tabHost == null) {
            return;
        }

        int index = tabHost.getCurrentTab();
        switch (index) {
            case 0: // Events
                TabMainPanel.this.updateToolbar();
                break;

            case 2: // PGM

                if (pgmAdapterSwitchVertical != null) {
                    // Refresh also keeps the picker state: the tag decides whether the adapter is
                    // in choose mode and whether the tab widget is visible.
                    if (tabHost.getTag() != null && tabHost.getTag().equals("TAB_PGM_CHOOSE")) {
                        PgmAdapterSwitchVertical.pgmPlus = true;
                        ((Button) findViewById(R.id.btnSavePGM)).setOnClickListener(this);
                        tabHost.getTabWidget().setVisibility(View.GONE);
                    } else {
                        PgmAdapterSwitchVertical.pgmPlus = false;
                        tabHost.getTabWidget().setVisibility(View.VISIBLE);
                    }
                    pgmAdapterSwitchVertical.notifyDataSetChanged();
                }
                break;

            case 3: // Door
                if (doorListUnlockAdapter != null)
                    doorListUnlockAdapter.notifyDataSetChanged();
                break;
        }

        if (module != null && module._panel != null) {
            if (!showingAlarm && module._panel.inAlarm()) {
                TranslationManager.getString(R.string.inalarm);
                String text = "";
                String text2 = "";
                try {
                    // The list of areas is reached through the first zone's area and its panel;
                    // any failure here only skips the summary.
                    Area area = ((Zone) module._panel.zones().get(0)).getArea();
                    for (Area a : area.panel.getAreas()) {
                        if (a.inAlarm()) {
                            // Builds "Label(Zone, Zone) " per alarmed area: area Home with zones
                            // Door and Hall in alarm gives "Home(Door, Hall) "; disabled zones are
                            // skipped and an area with no alarmed zone adds only its label.
                            text = text + a.getLabel();
                            text2 = "";
                            for (Zone b : a.zones()) {
                                if (b.enabled()) {
                                    if (b.inAlarm()) {
                                        if (!text2.equals(""))
                                            text2 = text2 + ", ";
                                        text2 = text2 + b.label();
                                        showingAlarm = true;
                                    }
                                }
                            }
                            if (!text2.equals(""))
                                text = text + "(" + text2 + ") ";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Clearing the flag lets the next alarm be summarised again.
            if (!module._panel.inAlarm()) {
                showingAlarm = false;
            }
        }
        Log.d("REFRESH", "!!!!!!!!!!!!!!REFRESH end");
    }

    // Shows a one-button dialog for a string resource; when the id resolves to nothing or the
    // lookup fails, ConnectionWithSystemLost is shown instead, and finish true closes the activity
    // on any dismissal.
    public void AlertDialog(int msg, final boolean finish) {


        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_error_codes);

            CharSequence text = null;
            try {
                text = getText(msg);
            } catch (Exception e) {

                e.printStackTrace();
            }
            if (text == null || text.length() <= 0) {

                msg = R.string.ConnectionWithSystemLost;
            }
            TextView tv = (TextView) dialog.findViewById(com.renvotra.insitegoldv2.R.id.textforalert);
            tv.setText(getText(msg));

            dialog.findViewById(com.renvotra.insitegoldv2.R.id.ok_btn_alert)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface alert) {
                    if (finish) {
                        TabMainPanel.this.finish();
                    }
                }
            });
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Polls area status for every camera with a valid session, reschedules itself after each
    // round, and stops for good once the server reports all sessions over or keep-alive is
    // stopped.
    void reloadAreas() {
        if (isFinishing())
            return;

        // Guard against overlapping rounds; the flag is cleared only when the next round is
        // scheduled.
        if (mReloadAreasRunning)
            return;
        mReloadAreasRunning = true;

        BasicRequestSet set = new BasicRequestSet();

        // While the activity is paused no camera is queued for this round.
        if (!activityPaused() && null != chosenSiteGlobal && null != chosenSiteGlobal.getCameraFromSwanModelArrayList()) {
            int size = chosenSiteGlobal.getCameraFromSwanModelArrayList().size();
            for (int i = 0; i < size; i++) {
                CameraFromSwanModel cameModel = (CameraFromSwanModel) chosenSiteGlobal.getCameraFromSwanModelArrayList().get(i);
                if (checkIfSessionKeyAndSessionIdAreValid(cameModel)) {

                    set.addRequest(i, null);
                }
            }
        }
        set.run(this, new BasicRequestSet.OnCompletionListener() {

            boolean allSessionOver = false;
            boolean isSuccess = false;

            @Override
            public void onRequestCompleted(BasicRequestSet rs, int index, BasicRequest.Response rep) {

                if (isFinishing())
                    return;

                // A missing or unreadable Result-Code header counts as -1, which is neither
                // success nor sessions over.
                int responseResultCode = UtilsKt.getInt(rep.getHeader("Result-Code"), -1);

                // result code 3: all sessions are over
                allSessionOver = allSessionOver || responseResultCode == 3;

                // Only the first successful response is parsed; later ones in the same round are
                // ignored.
                if (isSuccess != true) {
                    isSuccess = isSuccess || responseResultCode == 0;

                    if (isSuccess) {
                        mGetAreasResponse = GetAreasResponse.fromJSON(rep.data, GetAreasResponse.class);

                    }
                }
            }

            @Override
            public void onRequestSetCompleted(BasicRequestSet rs) {
                if (isFinishing())
                    return;

                // && binds tighter than ||, so the buttons stop when a panel site's socket is
                // disconnected, or whenever module communication has failed.
                if (!siteWithCamerasOnly && module != null && module._socket != null && module._socket.socket != null && !module._socket.socket.isConnected() || TabMainPanel.this.ipModleCommunicatuionFailed) {
                    stopArmAllDisarmAllButtons();

                }

                // Returning here without clearing mReloadAreasRunning keeps every later call
                // returning early, which ends the loop.
                if (allSessionOver || RuntimeStatusManager.getInstance().isStopKeepAlive()) {
                    Intent intent = new Intent("AllSessionsAreOver");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                    RuntimeStatusManager.getInstance().setSessionOver(true);
                    return;
                }

                // Clearing the flag first lets the scheduled call pass the guard; a refresh time
                // of 5 s gives a 5000 ms delay.
                mReloadAreasRunning = false;
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        reloadAreas();
                    }

                }, (long) (ConstantsData.getInstance().getGetStatusRefreshTime() * 1000));
            }});
    }

    // Same polling pattern as reloadAreas but only watching for the sessions-over code, on the
    // thumbnail refresh interval; validateSmartPushSettings starts it for camera masters.
    void reloadSmartPush() {
        if (isFinishing())
            return;

        if (mReloadSmartPushRunning)
            return;
        mReloadSmartPushRunning = true;

        BasicRequestSet set = new BasicRequestSet();

        if (!activityPaused() && null != chosenSiteGlobal && null != chosenSiteGlobal.getCameraFromSwanModelArrayList()) {
            int size = chosenSiteGlobal.getCameraFromSwanModelArrayList().size();
            for (int i = 0; i < size; i++) {
                CameraFromSwanModel cameModel = (CameraFromSwanModel) chosenSiteGlobal.getCameraFromSwanModelArrayList().get(i);
                checkIfSessionKeyAndSessionIdAreValid(cameModel);
            }
        }

        set.run(this, new BasicRequestSet.OnCompletionListener() {

            boolean allSessionOver = false;

            @Override
            public void onRequestCompleted(BasicRequestSet rs, int index, BasicRequest.Response rep) {

                if (isFinishing())
                    return;

                int responseResultCode = UtilsKt.getInt(rep.getHeader("Result-Code"), -1);

                // result code 3: all sessions are over
                allSessionOver = allSessionOver || responseResultCode == 3;

            }

            @Override
            public void onRequestSetCompleted(BasicRequestSet rs) {
                if (isFinishing())
                    return;

                if (allSessionOver || RuntimeStatusManager.getInstance().isStopKeepAlive()) {
                    Intent intent = new Intent("AllSessionsAreOver");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                    RuntimeStatusManager.getInstance().setSessionOver(true);


                    return;
                }
                mReloadSmartPushRunning = false;

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The scheduled call checks again, since the activity may finish during
                        // the wait.
                        if (!isFinishing())
                            reloadSmartPush();
                    }

                }, (long) (ConstantsData.thumbnailRefreshTime * 1000));
            }
        });
    }

    // Portrait leaves 60 dp below the tab content and landscape uses the full area; camera sites
    // in portrait also rewrite the page title with the site label.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            android.widget.RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            findViewById(android.R.id.tabcontent).setLayoutParams(layoutParams);
        } else {
            android.widget.RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, (int) convertDpToPixel(60, getApplicationContext()));
            findViewById(android.R.id.tabcontent).setLayoutParams(layoutParams);
        }

        if (((newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) && dualMode) || ((newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) && siteWithCamerasOnly)) {
            if (findViewById(R.id.tv_title_of_page) != null) {
                ((TextView) findViewById(R.id.tv_title_of_page)).setText(chosenSiteGlobal.getSiteLabel());
            }
        }
        super.onConfigurationChanged(newConfig);

    }


    // Forwards every request code to the panic fragment, then handles result 1 from the PGM edit
    // screen and result 2 from a screen reporting the IP module state.
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(panicV2Fragment!=null)
            panicV2Fragment.onRequestPermissionResult(requestCode);
        switch (resultCode) {
            case 1:
                // Without both the label and the position nothing is applied.
                if (data.hasExtra("pgmLabel") && data.hasExtra("pgmPosition")) {
                    boolean pgmFromIpModule = data.getBooleanExtra("pgmFromIpModule", false);
                    final String finalPgmLabel = data.getStringExtra("pgmLabel");
                    final int finalPgmPosition = data.getIntExtra("pgmPosition", -1);
                    final boolean enablePgmTime = (data.getBooleanExtra("pgmDelayEnable", false));
                    final int finalPgmDelayTime = data.getIntExtra("pgmDelayTime", 0);

                    if (pgmFromIpModule) {
                        // PGMs on the IP module follow the 32 panel PGMs
                        int pgmIndex = finalPgmPosition - 32;
                        // For position 34 the module index is 2; this copy is kept for the
                        // database update after the request is queued.
                        final int pgmIndexLastOnModule = pgmIndex;

                        final TAction<String>  successAction = new TAction<String>() {
                            @Override
                            public void execute(String args) {
                                // On success the local module PGM takes the new label, delay and
                                // timer flag, stored with the seconds time base.
                                Pgm pgmChanged = (Pgm) module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndex);

                                pgmChanged.timeBase(Pgm.PGMTimeBase.pgmInSec);
                                pgmChanged.setLabel(PNLanguageUtil.GetBytes(finalPgmLabel));
                                pgmChanged.delay(finalPgmDelayTime);
                                pgmChanged.setTimerEnabled(enablePgmTime);
                            }
                        };


                        final TAction<String>  failureAction = new TAction<String>() {
                            @Override
                            public void execute(String args) {
                                Log.d("PGM from ip module", "BAD ACTION");
                            }
                        };

                        // The configuration call gets position minus 31, one more than the module
                        // index: position 34 sends 3.
                        module.pgmFromIpModuleHandler.prepareSetIoConfiguration(
                                finalPgmPosition - 31,
                                finalPgmLabel,
                                finalPgmDelayTime,
                                enablePgmTime,
                                new TAction[]{successAction},
                                new TAction[]{failureAction});

                        if (((IPanel) module._panel).supportZoneAssignment()) {

                            int zoneAssignment = data.getIntExtra("assignedZoneId", 0);
                            int zoneTimer = data.getIntExtra("zoneTimer", 0);
                            boolean zoneReversed;
                            // A reversed zone counts only when a zone is actually assigned, an id
                            // above 0, and negative ids are sent as 0.
                            if (data.getBooleanExtra("reversedZone", false) && zoneAssignment > 0) {
                                zoneReversed = true;
                            } else {
                                zoneReversed = false;
                            }

                            if (zoneAssignment < 0) {
                                zoneAssignment = 0;
                            }

                            ((IPanel) module._panel).setZoneAssignmentAndTimer(data.getIntExtra("pgmPosition", -1), zoneAssignment, zoneReversed, zoneTimer, false, null, null);
                            // Timer errors are caught so the database update below still runs.
                            try {
                                ((IPanel) module._panel).setPgmTimer(data.getIntExtra("pgmPosition", -1), data.getBooleanExtra("pgmDelayEnable", false), data.getIntExtra("pgmDelayTime", 0), zoneReversed, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // Persists the module PGM for the current site.
                        dataSource.getPgmDataSource().updatePgm((Pgm) module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(pgmIndexLastOnModule), RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData());

                    }
                    // ----------------------------------------------------------------------------
                    else {
                        int pgmIndex = finalPgmPosition;
                        boolean zoneReversed;
                        int zoneAssignment;
                        int zoneTimer;
                        // Panel PGMs: the timer is sent first when the panel supports timers, with
                        // a single retry on failure.
                        if (((IPanel) module._panel).supportsPgmTimers()) {

                            try {
                                zoneAssignment = data.getIntExtra("assignedZoneId", 0);
                                if (data.getBooleanExtra("reversedZone", false) && zoneAssignment > 0) {
                                    zoneReversed = true;
                                } else {
                                    zoneReversed = false;
                                }
                                final boolean reversedForZone = zoneReversed;



                                ((IPanel) module._panel).setPgmTimer(data.getIntExtra("pgmPosition", -1), data.getBooleanExtra("pgmDelayEnable", false), data.getIntExtra("pgmDelayTime", 0), zoneReversed, new TAction<String>() {
                                    // On success the label cache of the PGM at the even index is
                                    // reset; integer division rounds the position down to even, so
                                    // positions 4 and 5 both touch index 4.
                                    @Override
                                    public void execute(String args) {
                                        ((Pgm) module._panel.getPGMs().get(((finalPgmPosition/2)*2))).config().setLabelBC(-1);
                                    }
                                }, new TAction<String>() {
                                    @Override
                                    public void execute(String args) {
                                        // retry once on failure
                                        try {
                                            ((IPanel) module._panel).setPgmTimer(finalPgmPosition, enablePgmTime, finalPgmDelayTime, reversedForZone, new TAction<String>() {
                                                @Override
                                                public void execute(String args) {
                                                    ((Pgm) module._panel.getPGMs().get(((finalPgmPosition/2)*2))).config().setLabelBC(-1);
                                                }
                                            }, new TAction<String>() {
                                                @Override
                                                public void execute(String args) {
                                                    ((Pgm) module._panel.getPGMs().get(((finalPgmPosition/2)*2))).config().setLabelBC(-1);
                                                }
                                            });
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Labels that checkRtl flags go through UtilsKt.reverseWord before
                        // conversion to panel bytes.
                        boolean hasNikud = PNLanguageUtilNew.checkRtl(finalPgmLabel);
                        byte[] byteString;
                        if (hasNikud) {
                            String reverseFinalPGM = UtilsKt.reverseWord(finalPgmLabel);
                            byteString = PNLanguageUtil.GetBytes(reverseFinalPGM);
                        } else {
                            byteString = PNLanguageUtil.GetBytes(finalPgmLabel);
                        }
                        // The label is sent to the panel without callbacks, and the local model is
                        // updated at once so the list shows the new name.
                        int switchPosition = pgmIndex;




                            ((IPanel) module._panel).setPgm(switchPosition, byteString, null, null);

                        // change model for gui changes to take effect
                        Pgm pgm = (Pgm) module._panel.getPGMs().get(switchPosition);
                        pgm.setLabel(byteString);


                        // Same zone rules as the module branch: reversed only with a zone above 0,
                        // negative ids become 0.
                        if (((IPanel) module._panel).supportZoneAssignment()) {
                            zoneAssignment = data.getIntExtra("assignedZoneId", 0);
                            zoneTimer = data.getIntExtra("zoneTimer", 0);
                            if (data.getBooleanExtra("reversedZone", false) && zoneAssignment > 0) {
                                zoneReversed = true;
                            } else {
                                zoneReversed = false;
                            }
                            if (zoneAssignment < 0) {
                                zoneAssignment = 0;
                            }


                            ((IPanel) module._panel).setZoneAssignmentAndTimer(switchPosition, zoneAssignment, zoneReversed, zoneTimer, false, null, null);
                        }

                        Pgm pgmChanged = (Pgm) module._panel.getPGMs().get(switchPosition);
                        // Persists the panel PGM, then leaves choose mode and redraws the list.
                        dataSource.getPgmDataSource().updatePgm(pgmChanged, RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData());

                        PgmAdapterSwitchVertical.pgmPlus = false;
                        pgmAdapterSwitchVertical.notifyDataSetChanged();
                    }
                    // Panels with zone assignment keep it themselves; for the others the stored
                    // JSON assignments are reapplied.
                    if(((IPanel) module._panel).supportZoneAssignment()){return;}
                    this.assignedZonesToPGMS();
                }
                break;
            // Result 2: the IP module flag and a redraw run 100 ms later; getPGMEnabledCamera
            // returns true for either flag, so the adapter is marked as having the module.
            case 2: //if there is ip module on
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(pgmAdapterSwitchVertical != null) {
                            PgmAdapterSwitchVertical.setIpModuleOnSite(getPGMEnabledCamera(data.getBooleanExtra("ipModoleOn", false)));
                            pgmAdapterSwitchVertical.notifyDataSetChanged();
                        }
                    }
                }, 100);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach the panic fragment by request code as well.
        if(panicV2Fragment!=null)
            panicV2Fragment.onRequestPermissionResult(requestCode);

    }

    // Runs register, login and config as one iterative set; static-IP-only sites skip it and the
    // running flag keeps a single chain. The chain repeats until the login step counts as a
    // success.
    private void sendPushLogin() {
        if (isFinishing())
            return;
        if (!mSendPushLoginRunning && !chosenSiteGlobal.isStaticIpOnlySite()) {
            Timber.e("SEND PUSH LOGIN *************************");
            mSendPushLoginRunning = true;
            BasicIterativeRequestSet brs = new BasicIterativeRequestSet();
            SwanV1PushRegister pushRegister = new SwanV1PushRegister(chosenSiteGlobal.getSiteUserId(), chosenSiteGlobal.getSiteEmailId(), null);
            pushRegister.setTag("push_register");
            brs.addRequest(pushRegister);
            SwanV1PushLogin swanV1PushLogin = new SwanV1PushLogin(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData(), (RuntimeStatusManager.getInstance().getAreaControlSummary()), null);
            swanV1PushLogin.setTag("push_login");
            brs.addRequest(swanV1PushLogin);

            SwanV1PushConfig pushConfig = new SwanV1PushConfig(chosenSiteGlobal, chosenSiteGlobal.getUserPushSettings(), null);
            pushConfig = pushConfig.requestFilterConfigGet(chosenSiteGlobal);
            pushConfig.setTag("push_config");
            brs.addRequest(pushConfig);


            brs.run(this, new BasicIterativeRequestSet.OnCompletionListener() {
                boolean pushLoginSuccess = false;
                boolean shouldRegister = false;

                @Override
                public void onRequestCompleted(BasicIterativeRequestSet set, int position, BasicRequest.Response response) {
                    if (isFinishing())
                        return;
                    BasicRequest r = (BasicRequest) set.getRequestList().get(position);
                    String tag = "";
                    if (r.getTag() != null)
                        tag = r.getTag().toString();
                    // Each step is recognised by its tag; a successful register turns push on for
                    // the site in memory and in the database.
                    if ("push_register".equalsIgnoreCase(tag)) {
                        if (SwanV1PushRegister.isSuccess(response)) {
                            chosenSiteGlobal.setPushEnabled(1);
                            dataSource.updatePushState(1, chosenSiteGlobal.getId());
                        }
                    } else if ("push_login".equalsIgnoreCase(tag)) {
                        if (!TextUtils.isEmpty(response.data)) {
                            try {
                                JSONObject jsonResponse = new JSONObject(response.data);
                                // A success flag counts as done, and so does "No such
                                // registration." unless a master user with push enabled is logged
                                // in, in which case shouldRegister requests an immediate retry.
                                if (jsonResponse.has("success") && jsonResponse.getBoolean("success")) {
                                    pushLoginSuccess = true;
                                } else if (jsonResponse.has("message") && jsonResponse.get("message").equals("No such registration.")) {
                                    pushLoginSuccess = true;
                                    //if master user is present and push is enabled send again as push register
                                    if ((isMasterUserInPanel() || isMasterUserInCamera()) && chosenSiteGlobal.getPushEnabled() == 1) {
                                        pushLoginSuccess = false;
                                        shouldRegister = true;
                                    }
                                }
                            } catch (Exception ign) {
                                //ignore JSONException
                            }
                        }
                    } else if ("push_config".equalsIgnoreCase(tag)) {
                        // Both filters are stored only when the user filter came back; the push
                        // menu text is refreshed either way.
                        GetPushConfigResponse getPushConfResponseObj = GetPushConfigResponse.fromJSON(response.data, GetPushConfigResponse.class);
                        if (getPushConfResponseObj != null && getPushConfResponseObj.userFilter != null) {
                            chosenSiteGlobal.setUserPushSettings(getPushConfResponseObj.userFilter);
                            chosenSiteGlobal.setMasterPushSettings(getPushConfResponseObj.masterFilter);

                        }
                        updatePushState();
                    }
                }

                @Override
                public void onRequestSetCompleted(BasicRequestSet request) {
                    if (isFinishing())
                        return;
                    mSendPushLoginRunning = false;
                    // The conditional binds before the call, so the retry waits 1 ms after a
                    // re-register request and 5 * 1000 = 5000 ms otherwise.
                    if (!pushLoginSuccess) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendPushLogin();
                            }
                        }, shouldRegister ? 1 : 5 * 1000);
                    }
                }
            });

        }
    }

    //Basic Request to send push unregister
    public void pushUnregister() {
        // Fire-and-forget unregister for the site's user and email; onLoginResult calls it after a
        // credential failure.
        SwanV1PushUnregister swanV1PushUnregister = new SwanV1PushUnregister(chosenSiteGlobal.getSiteUserId(), chosenSiteGlobal.getSiteEmailId(), null);
        swanV1PushUnregister.execute(this);
    }

    // Records in the site settings whether this login is a master user.
    private void saveLastLoggedInUserType() {
        SiteSettings settings = GeneralSettingsManager.getInstance().getSiteSettings(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData());
        settings.lastLoginIsMaster = (isMasterUserInCamera() || isMasterUserInPanel());
        GeneralSettingsManager.getInstance().setSiteSettings(settings);
    }

    private void setupCopyright() {
        TextView t = (TextView) this.findViewById(R.id.copyright_text);
        if (t != null) t.setText(ApplicationController.getCopyrightText());
    }


    // Returns the sub type of the first camera with user type 4 when the configured type is a
    // camera, or -1 when none matches or there are no cameras.
    private int getSubType() {
        ModuleType type = ConstantsData.getInstance().getCameraType();
        int cmType = -1;
        if (chosenSiteGlobal != null && chosenSiteGlobal.getCameraFromSwanModelArrayList() != null) {
            for (CameraFromSwanModel cameraFomSwanModel : chosenSiteGlobal.getCameraFromSwanModelArrayList()) {
                if (type.isCamera()) {
                    if (cameraFomSwanModel.getCpUserType() == 4) {
                        cmType = cameraFomSwanModel.getSubType();
                        break;
                    }
                }
            }
        }
        return cmType;
    }


    // Tells the server the role when a camera master with a known sub type is on a site that is
    // not static-IP-only; the response is not used beyond the finishing check.
    private void updateServerWhenMasterLoggedIn() {
        int isMaster = getSubType();
        SitesFromDbModel site = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
        //if master logged and we know the role and is not current site from static ip send the request
        if (isMasterUserInCamera() && isMaster != -1 && (site != null && !site.isStaticIpOnlySite())) {
            SwanV1PushRole request = new SwanV1PushRole(site, isMaster, new BasicRequest.ResponseListener() {
                @Override
                public void onResponse(BasicRequest.Response response) {
                    if (isFinishing())
                        return;
                }
            });
            request.execute(this);

        }

    }


    // Builds the module wrapper around the accepted socket, records panel serial and version, then
    // starts ConnectTask; the poller created here is started later, from
    // ConnectTask.onPostExecute. Any exception starts the whole connect process again.
    private void HookupPanel() {
        try {
            refreshThread = new RefresherThread(messageHandler, true, 5000);

            BackgroundBatteryDrainManager.getInstance().setRefreshThread(refreshThread);

            module = new PNNeware(getApplicationContext(), chosenSiteGlobal, ConnectOrDisconnectToIp150OrPcs.activeSocket);
            if (chosenSiteGlobal != null && module._panel != null) {
                // A missing serial becomes "" and spaces are removed: "12 34 AB" becomes "1234AB".
                String serialNo = (module._panel._serialNo != null) ? module._panel._serialNo : "";
                serialNo = serialNo.replace(" ", "");
                String panelVersion = module._panel.getPanelVersion();

                // Only static-IP-only sites persist serial and version to the database and both
                // site objects; every site updates the settings store.
                if (chosenSiteGlobal.isStaticIpOnlySite()) {
                    dataSource.updateSitePanelSerial(chosenSiteGlobal.getId(), serialNo);
                    dataSource.updateSitePanelVersion(chosenSiteGlobal.getId(), panelVersion);

                    chosenSiteGlobal.setPanelSerialNo(serialNo);
                    chosenSiteGlobal.setPanelVersion(panelVersion);
                    RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().setPanelSerialNo(serialNo);
                    RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().setPanelVersion(panelVersion);
                }
                GeneralSettingsManager.getInstance().setPanelInfo(chosenSiteGlobal, panelVersion, serialNo);
            }
            connectTask = new ConnectTask();
            connectTask.execute(chosenSiteGlobal);
        } catch (Exception e) {
            e.printStackTrace();
            //we must try to connect!
            startConnectToModule();
        }
    }

    // Counts enabled areas and mirrors the panel areas into the shared summary and the site's
    // widget settings; it does nothing until a panel with areas exists.
    private void updateAreas() {
        if (module != null && module._panel != null && module._panel._areas != null) {

            numberOfAreas = 0;
            for (Area a : module._panel._areas) {
                if (a.enabled()) {
                    numberOfAreas++;
                }
            }


            // A null summary, as left by reloadZones after a success, is created again here.
            if (RuntimeStatusManager.getInstance().getAreaControlSummary() == null) {
                RuntimeStatusManager.getInstance().setAreaControlSummary(new AreaControlSummary());
            }

            // map panel areas to our areaControlSummary for later use
            RuntimeStatusManager.getInstance().getAreaControlSummary().setAreasTheOriginal(module._panel._areas);

            //initialize widget areas
            SiteSettings settings = GeneralSettingsManager.getInstance().getSiteSettings(chosenSiteGlobal);
            settings.widgetAreas = extractWidgetAreas(module._panel._areas);
            settings.lastLoginUserId = module._panel._userId;
            settings.supportActionCommands = ((IPanel) module._panel).supportsActionCommands();
            settings.supportPanelWidget = ((IPanel) module._panel).supportZoneAssignment();
            GeneralSettingsManager.getInstance().setSiteSettings(settings);

        }
    }

    // Rebuilds widget entries from the panel areas while keeping which area was on the widget and
    // the all-selected flag from the previous list.
    private ArrayList<WidgetArea> extractWidgetAreas(CopyOnWriteArrayList<Area> panelAreas) {
        ArrayList<WidgetArea> widgetAreas = GeneralSettingsManager.getInstance().getSiteSettings(chosenSiteGlobal).widgetAreas;
        if (widgetAreas == null) {
            widgetAreas = new ArrayList<>();
        }
        int pos = -1;


        // If several old entries were on the widget, the last one's index wins: old entries for
        // indexes 1 and 3 both flagged keep only 3.
        boolean allSelected = widgetAreas.size() > 0 && widgetAreas.get(0).allSelected;
        for (int i = 0; i < widgetAreas.size(); ++i) {
            if (widgetAreas.get(i).isAddedToWidget){ pos = widgetAreas.get(i).areaIndex;}
        }

        widgetAreas.clear();

        // Matching is by area index, not list position, so areas in a new order keep their widget
        // flag.
        for (int i = 0; i < panelAreas.size(); ++i) {
            widgetAreas.add(new WidgetArea());
            widgetAreas.get(i).enabled = panelAreas.get(i).enabled();
            widgetAreas.get(i).areaLabel = panelAreas.get(i).getLabel();
            widgetAreas.get(i).areaIndex = panelAreas.get(i).get_index();
            widgetAreas.get(i).exitDelayTimer = panelAreas.get(i).exitDelay();
            if(widgetAreas.get(i).areaIndex == pos)
                widgetAreas.get(i).isAddedToWidget= true;
        }

        // Writes the flag to entry 0, so the panel must report at least one area.
        widgetAreas.get(0).allSelected = allSelected;

        return widgetAreas;
    }

    // Gives enabled area labels in panel order, or the summary's area names when the panel list is
    // empty or its first label is blank, and an empty array when neither source exists.
    private String[] extractAreas(CopyOnWriteArrayList<Area> panelAreas) {
        String areas[] = new String[0];
        if (panelAreas == null || (panelAreas.size() == 0) || panelAreas.get(0).getLabel().equals("")) {
            if (RuntimeStatusManager.getInstance().getAreaControlSummary() == null || RuntimeStatusManager.getInstance().getAreaControlSummary().getAreaControlModelArrayList() == null) {
                return areas;
            }
            ArrayList<AreaControlModel> areasControlList = RuntimeStatusManager.getInstance().getAreaControlSummary().getAreaControlModelArrayList();

            areas = new String[areasControlList.size()];

            for (int i = 0; i < areasControlList.size(); i++) {
                areas[i] = areasControlList.get(i).getAreaName();
            }
        } else {
            int enabledAreasCount = 0;
            for (Area a : panelAreas) {
                if (a.enabled()) {
                    enabledAreasCount++;
                }
            }
            areas = new String[enabledAreasCount];
            // Two indexes: i walks all areas, j only the enabled ones; areas A (on), B (off), C
            // (on) give ["A", "C"].
            for (int i = 0, j = 0; i < panelAreas.size(); i++) {
                if (panelAreas.get(i).enabled()) {
                    areas[j++] = panelAreas.get(i).getLabel();
                }
            }
        }


        return areas;
    }

    // Prepares the tab host and the four tab captions from translations, then enables the tabs and
    // binds the badge manager; the tab host stays disabled until that point.
    private void setupTabHost() {

        TabHost tabhost = (TabHost) this.findViewById(android.R.id.tabhost);

        tabhost.setup();
        tabHost = (ReclickableTabHost) tabhost;
        tabHost.setEnabled(false);

        View tabview = LayoutInflater.from(TabMainPanel.this)
                .inflate(R.layout.custom_tab, tabHost.getTabWidget(), false);
        TextView tabTextView = (TextView) tabview.findViewById(R.id.tab_text);
        String tabText = TranslationManager.getString(R.string.security_tab);
        tabTextView.setText(tabText);
        ImageView img = (ImageView) tabview.findViewById(R.id.tab_icon);
        img.setScaleType(ImageView.ScaleType.FIT_XY);


        TextView camera = (TextView) LayoutInflater.from(TabMainPanel.this)
                .inflate(R.layout.custom_tab, tabHost.getTabWidget(), false).findViewById(R.id.tab_text);
        String cameraTabLabel =  TranslationManager.getString(R.string.video_tab);
        camera.setText(cameraTabLabel);


        TextView pgm = (TextView) LayoutInflater.from(TabMainPanel.this)
                .inflate(R.layout.custom_tab, tabHost.getTabWidget(), false).findViewById(R.id.tab_text);
        String pgmTabLabel = TranslationManager.getString(R.string.pgm_tab);
        pgm.setText(pgmTabLabel);


        TextView access = (TextView) LayoutInflater.from(TabMainPanel.this)
                .inflate(R.layout.custom_tab, tabHost.getTabWidget(), false).findViewById(R.id.tab_text);
        String accessTabLabel =  TranslationManager.getString(R.string.access);
        access.setText(accessTabLabel);

        setTabHostEnabled(true);
        // The tab widget must be a BadgeTabWidget for the badge manager to work.
        BadgeTabWidget tabW = (BadgeTabWidget) tabHost.getTabWidget();
        BadgeTabManager.getInstance().init(tabW);

        updateToolbar();

    }

    // For static-IP-only sites, records module version and serial in hex: swVer 2 and swRev 10
    // give "2.a".
    private void setModuleDataForStaticSite() {
        if ((this.chosenSiteGlobal == null) || (!this.chosenSiteGlobal.isStaticIpOnlySite())) {
            return;
        }
        this.chosenSiteGlobal.getIpModule().setVersion(Integer.toHexString(this.module._swVer) + "." + Integer.toHexString(this.module._swRev));
        this.chosenSiteGlobal.getIpModule().setSerial(Integer.toHexString(this.module._serNo));
    }

    // Static-IP-only sites lose the video and door tabs.
    private void checkStaticIpOnlySite() {
        if ((this.chosenSiteGlobal == null) || (!this.chosenSiteGlobal.isStaticIpOnlySite())) {
            return;
        }
        setTabEnabled(1, false);
        setTabEnabled(3, false);
    }

    // Marks sync as done, then starts smart push polling for camera masters.
    private void enableSyncSettingsMenu() {
        this.menuSettingsSyncing = false;
        this.cameraSyncComplete = true;
        RuntimeStatusManager.getInstance().setSyncIsFinnished(true);
        validateSmartPushSettings();
    }

    private void validateSmartPushSettings() {
        if (isMasterUserInCamera()) {
            reloadSmartPush();
        }
    }

    private void initiateVarAndScheduler() {
        this.chosenSiteGlobal = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
        generalInit();
    }

    // PGMs load only in portrait without a module failure; getPGMEnabledCamera returns true, so
    // the first test reduces to not being camera-only. Errors are logged and the title and camera
    // count may then stay unset.
    private void generalInit() {
        try {
            if (((!this.siteWithCamerasOnly) || (!getPGMEnabledCamera(false))) && ((!this.ipModleCommunicatuionFailed) && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT))) {
                checkIFPGMsStoredInDB();
                displaySelectedPGMSOnThumbnails();
            }
            this.chosenSiteLabel = this.chosenSiteGlobal.getSiteLabel();
            if (findViewById(R.id.tv_title_of_page) != null) {
                ((TextView) findViewById(R.id.tv_title_of_page)).setText(this.chosenSiteLabel);
            }
            this.numberOfCamerasFromPmh = this.chosenSiteGlobal.getCameraFromSwanModelArrayList().size();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("need to check the click", "ONCLICK!!!");
        }
    }

    @SuppressLint({"NewApi"}) private void dimConfigPortrait(boolean dim) {
        // Only in portrait and only while the activity is not finishing; dim has no
        // effect.
        if ((!isFinishing()) && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
            this.findViewById(R.id.loading_fragment).setVisibility(View.INVISIBLE);
            this.splitter.setVisibility(View.VISIBLE);
            findViewById(R.id.sync_pb).setVisibility(View.GONE);
            findViewById(R.id.loading_status).setVisibility(View.GONE);
        }
    }

    // Hides the loading fragment, progress bar and status text in portrait only; landscape leaves
    // them as they are.
    @SuppressLint({"NewApi"}) private void dimConfigPortraitForSiteWithoutCameras(boolean dim) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById(R.id.loading_fragment).setVisibility(View.INVISIBLE);
            findViewById(R.id.sync_pb).setVisibility(View.GONE);
            findViewById(R.id.loading_status).setVisibility(View.GONE);
        }
    }

    // Passing null text clears the message.
    void toggleLoadingOverlay(boolean show, String text) {
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(R.id.loMessage)).setText(text);
        }
    }

    // Checks every camera's session key and id, then runs a request set whose listener only checks
    // for a finishing activity.
    private void getSystemData() {
        final BasicRequestSet requestTime = new BasicRequestSet();
        if ((this.chosenSiteGlobal != null) && (this.chosenSiteGlobal.getCameraFromSwanModelArrayList() != null)) {
            int numc = this.chosenSiteGlobal.getCameraFromSwanModelArrayList().size();
            for (int i = 0; i < numc; i++) {
                checkIfSessionKeyAndSessionIdAreValid((this.chosenSiteGlobal.getCameraFromSwanModelArrayList().get(i)));
            }
        }
        requestTime.run(TabMainPanel.this, new BasicRequestSet.OnCompletionListener() {
            @Override
            public void onRequestCompleted(BasicRequestSet requestSet, int index, BasicRequest.Response response) {
                if (isFinishing()) {
                    return;
                }
            }

            @Override
            public void onRequestSetCompleted(BasicRequestSet requestSet) {
            }
        });
    }

    // Runs after the privacy menu item; on the first success code, while the click flag is still
    // set, every camera takes the opposite of the first camera's privacy state, so privacy on for
    // the first camera sets all to off.
    private void startBlockUsersService() {
        if (this.chosenSiteGlobal == null) {
            return;
        }
        BasicRequestSet requestTime = new BasicRequestSet();
        if ((this.chosenSiteGlobal.getCameraFromSwanModelArrayList() != null) && (this.chosenSiteGlobal.getCameraFromSwanModelArrayList().size() > 0)) {
            this.chosenSiteGlobal.getCameraFromSwanModelArrayList().get(0).getPrivacyModeStatus();
            int numc = this.chosenSiteGlobal.getCameraFromSwanModelArrayList().size();
            for (int i = 0; i < numc; i++) {
                checkIfSessionKeyAndSessionIdAreValid(this.chosenSiteGlobal.getCameraFromSwanModelArrayList().get(i));
            }
        }
        requestTime.run(TabMainPanel.this, new BasicRequestSet.OnCompletionListener() {
            boolean isSuccess = false;

            @Override
            public void onRequestCompleted(BasicRequestSet requestSet, int index, BasicRequest.Response response) {
                if (isFinishing()) {
                    return;
                }
                if (!isSuccess) {
                    isSuccess = UtilsKt.getInt(response.getHeader("Result-Code"), -1) == 0;
                }
            }

            @Override
            public void onRequestSetCompleted(BasicRequestSet requestSet) {
                // The click flag is consumed so a later round does not flip the state again.
                if ((isFinishing()) || (!isSuccess) || (!blockAllUsersClicked)) {
                    return;
                }
                blockAllUsersClicked = false;
                if ((chosenSiteGlobal.getCameraFromSwanModelArrayList() == null) || (chosenSiteGlobal.getCameraFromSwanModelArrayList().size() <= 0)) {
                    return;
                }
                boolean state = !((CameraFromSwanModel) chosenSiteGlobal.getCameraFromSwanModelArrayList().get(0)).getPrivacyModeStatus();
                Iterator localIterator = chosenSiteGlobal.getCameraFromSwanModelArrayList().iterator();
                while (localIterator.hasNext()) {
                    CameraFromSwanModel localCameraFromSwanModel = (CameraFromSwanModel) localIterator.next();
                    localCameraFromSwanModel.setPrivacyModeStatus(state);
                }
            }
        });
    }

    // Sets the update counter and the straight-to-update flag; static-IP-only sites and non-master
    // users are skipped. The three branches cover dual sites, camera-only sites and module-only
    // sites, chosen by which versions have arrived.
    private void handleAboutUpdateMenuOptionInit() {
        if ((this.chosenSiteGlobal != null) && ((this.chosenSiteGlobal.isStaticIpOnlySite()) || ((!isMasterUserInCamera()) && (!isMasterUserInPanel())))) {
            return;
        }
        if ((this.cameraSyncComplete) && (this.ip150VersionRecived) && (this.cameraVersionReceived)) {
            boolean ip150NeedUpdate = About_Activity.Companion.isIp150NeedsUpdate();
            boolean pcsNeedUpdate = About_Activity.Companion.isPcsNeedsUpdate();
            int camerasInSiteUpgradesCount = About_Activity.Companion.getNumberOfCamerasForUpdate(this.chosenSiteGlobal, RuntimeStatusManager.getInstance().getCameraUpgradeInfoList());
            this.menuUpdatesCounter = camerasInSiteUpgradesCount;
            // the menu counter holds only the cameras; modules only decide whether to go to update
            int updatesCount = camerasInSiteUpgradesCount;
            // Modules count toward the jump decision but not the menu count: 2 cameras plus an
            // IP150 update give a counter of 2 and updatesCount 3.
            if (ip150NeedUpdate) {
                updatesCount += 1;
            }
            if (pcsNeedUpdate) {
                updatesCount += 1;
            }
            if (updatesCount != 0) {
                this.needToGoStraitToUpdate = true;
            }
            return;
        }
        if ((this.cameraSyncComplete) && (this.siteWithCamerasOnly) && (this.cameraVersionReceived)) {
            this.menuUpdatesCounter = About_Activity.Companion.getNumberOfCamerasForUpdate(this.chosenSiteGlobal, RuntimeStatusManager.getInstance().getCameraUpgradeInfoList());
            if (this.menuUpdatesCounter != 0) {
                this.needToGoStraitToUpdate = true;
            }
            return;
        }
        // Module-only sites count up to two modules and reset both fields to zero when nothing
        // needs updating.
        if ((!this.siteWithCamerasOnly) && (!this.dualMode) && (this.ip150VersionRecived)) {
            int modulesNumberForUpdate = (About_Activity.Companion.isIp150NeedsUpdate() ? 1 : 0) + (About_Activity.Companion.isPcsNeedsUpdate() ? 1 : 0);
            if (modulesNumberForUpdate != 0) {
                this.needToGoStraitToUpdate = true;
                this.menuUpdatesCounter = modulesNumberForUpdate;
                return;
            }
            this.needToGoStraitToUpdate = false;
            this.menuUpdatesCounter = 0;
        }
    }

    // Adds site type extras and plays the forward slide; ipModuleOnly is true only when the site
    // is neither dual nor camera-only.
    private void startNextActivity(Class aClass, Intent paramIntent) {
        paramIntent.putExtra("about_type", 2);
        paramIntent.putExtra("ipModuleOnly", (!this.dualMode) && (!this.siteWithCamerasOnly));
        paramIntent.putExtra("camerasOnly", this.siteWithCamerasOnly);
        paramIntent.setClass(this, aClass);
        startActivity(paramIntent);
        overridePendingTransition(R.anim.right_to_left_anim_forward, R.anim.left_to_righ_anim_forward);
    }

    // Applies the outcome of one module read: UI state on the main thread, zone reassignment, then
    // a blocking reconnect, a success mark or a failure count. The reconnect branch blocks the
    // caller, and the callers allowing it run on the poller thread or in ConnectTask's background
    // work.
    private void sendIp150CommunicationFinished(final boolean success, boolean allowReconnect) {
        this.ipModleCommunicatuionFailed = (!success);
        runOnUiThread(new Runnable() {
            public void run() {
                // A failure changes the UI only while the poller still runs: login state failed,
                // PGM and door tabs disabled.
                if ((!success) && (refreshThread.isRunning())) {
                    mModuleLoginStatus = LOGIN_STATUS_FAILED;
                    if (getPGMEnabledCamera(false)) {
                        setTabEnabled(2, false);
                        disappearAppearPGMlv(false);
                    }
                    setTabEnabled(3, false);
                    if (pgmAdapterSwitchVertical != null) {
                        PgmAdapterSwitchVertical.setIpModuleOnSite(getPGMEnabledCamera(false));
                        pgmAdapterSwitchVertical.notifyDataSetChanged();
                    }
                } else if ((success) && (module._socket.socket.isConnected())) {
                    setTabHostEnabled(true);
                    // Error 0, or 2306 as set by handleSuccessReconnection, counts as a module
                    // login success.
                    if ((module._error == 0) || (module._error == 2306)) {
                        mModuleLoginStatus = LOGIN_STATUS_SUCCESS;
                    } else {
                        mModuleLoginStatus = LOGIN_STATUS_FAILED;
                    }
                    disappearAppearPGMlv(true);
                    if (pgmAdapterSwitchVertical != null) {
                        PgmAdapterSwitchVertical.setIpModuleOnSite(getPGMEnabledCamera(true));
                        pgmAdapterSwitchVertical.notifyDataSetChanged();
                    }
                    // PGMs are loaded at most once per activity, since needToEnablePgms is cleared
                    // here.
                    if (((!siteWithCamerasOnly) || (!getPGMEnabledCamera(false))) && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) && (needToEnablePgms)) {
                        needToEnablePgms = false;
                        checkIFPGMsStoredInDB();
                        displaySelectedPGMSOnThumbnails();
                    }
                    updateTroubles();
                    updateAreas();
                    stopArmAllDisarmAllButtons();
                    refresh();
                    refreshBadges();
                    if (doorListUnlockAdapter != null) {
                        doorListUnlockAdapter.notifyDataSetChanged();
                    }

                }
                // Runs on both outcomes so static-IP-only sites keep their module info and
                // disabled tabs.
                setModuleDataForStaticSite();
                checkStaticIpOnlySite();
            }
        });
        // Panels without zone assignment get their stored zone assignments back after each
        // successful read.
        if ((success) && (this.module != null) && (!((IPanel) this.module._panel).supportZoneAssignment())) {
            assignedZonesToPGMS();
        }
        // Reconnect only when every condition holds: module present, read failed, no connect
        // running, reconnect allowed, poller running, network up and activity alive.
        if ((this.module != null) && (!success) && (!ConnectOrDisconnectToIp150OrPcs.isRunning()) && (allowReconnect) && (this.refreshThread.isRunning()) && (isNetworkConnected(this)) && (!isFinishing()) && (shouldRefreshByRefreshConfiguration())) {
            try {
                // Each reconnect attempt counts as one more failure in a row.
                this.refreshThread.setFailsInARow(this.refreshThread.getFailsInARow() + 1);
                // The only permit is taken here, so the second acquire below blocks this thread;
                // the final callback passed to startActionReconnect releases it, as the reconnect
                // runs it on every outcome.
                Semaphore semaphore = new Semaphore(1);
                semaphore.acquire();
                // The old socket is closed first when it had connected.
                if ((ConnectOrDisconnectToIp150OrPcs.activeSocket != null) && (ConnectOrDisconnectToIp150OrPcs.activeSocket.success)) {
                    ConnectOrDisconnectToIp150OrPcs.activeSocket.close("from reconnect");
                }
                // Sets the error to 2305, the same value ConnectTask uses when connect returns
                // false with no error, before the reconnect starts.
                this.module._error=2305;
                // handleSuccessReconnection receives the new connection; the error callback
                // releases the permit, and the last callback prepares the module for disconnect.
                ConnectOrDisconnectToIp150OrPcs.startActionReconnect(getApplicationContext(), this::handleSuccessReconnection, error -> semaphore.release(), () -> {
                    try {
                        this.module._prepareDisconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // wait until the reconnect attempt has ended
                semaphore.acquire();
                // Hands the permit back once the final callback has released it; the semaphore
                // is local to this call.
                semaphore.release();

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (success) {
            Log.d(getClass().getName(), "read success");
            // A plain successful read marks the module login as succeeded.
            mModuleLoginStatus = LOGIN_STATUS_SUCCESS;
        } else {
            // Failures count only while the network is up, so offline periods do not raise
            // failsInARow.
            if (isNetworkConnected(this)) {
                this.refreshThread.setFailsInARow(this.refreshThread.getFailsInARow() + 1);
            }
            Log.d(getClass().getName(), "read fail atemt: " + this.refreshThread.getFailsInARow());
        }
        // The socket is marked as used after every outcome.
        if (ConnectOrDisconnectToIp150OrPcs.activeSocket != null) {
            ConnectOrDisconnectToIp150OrPcs.activeSocket.allreadyUsed = true;
        }
    }

    // Moves the module onto the new connection: socket, comm handler, output stream, sequence id 2
    // and cryptor, then reconnects to the panel and requests the module IO configuration.
    private void handleSuccessReconnection(ConnectionResult connectionResult) {
        this.module._socket = connectionResult;
        this.module._commHandler.connectionResult = connectionResult;
        try {
            if (connectionResult.socket != null) {
                this.module._commHandler.mStrmOut = connectionResult.socket.getOutputStream();
            }
            this.module.sequenceId = 2;
            this.module._cryptor = connectionResult.cryptor;
            // The module PGM handler is created when IOs are supported and it does not exist yet.
            if ((this.module.supportedIOs) && (this.module.pgmFromIpModuleHandler == null)) {
                this.module.pgmFromIpModuleHandler = new PgmFromIpModuleHandler(getApplicationContext(), this.module, PNPanel._dataSource);
            }
            try {
                this.module.connectToPanel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ((this.module.supportedIOs) && (this.module.pgmFromIpModuleHandler != null)) {
                this.module.pgmFromIpModuleHandler.prepareGetConfigurationRequest(null, null);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Unless the panel rejected the user code or blocked the user, the error becomes 2306 and
        // ConnectTask.onPostExecute runs directly on the main thread; with 2306 it skips starting
        // the poller again.
        if ((this.module._error != R.string.InvalidusercodeCOLON) && (this.module._error != R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts)) {
            this.module._error = 2306;
            Log.d(getClass().getName(), "re connect success");
            if (this.connectTask == null) {
                this.connectTask = new ConnectTask();
            }
            this.connectTask.successful = true;
            new Handler(getMainLooper()).post(() -> this.connectTask.onPostExecute(this.module._error));
        }
        // The module login outcome is published in both cases.
        onModuleLoginFinish();
    }

    // Re-enables every tab view, then disables the PGM tab (2) when the socket is disconnected or
    // communication failed, and the door tab (3) when the socket is disconnected. The tab change
    // listener is attached only here.
    private void releaseBadges() {
        for (int i = 0; i < this.tabHost.getTabWidget().getChildCount(); i++) {
            this.tabHost.getTabWidget().getChildAt(i).setEnabled(true);
            if ((i == 2) && (((this.module != null) && (this.module._socket != null) && (this.module._socket.socket != null) && (!this.module._socket.socket.isConnected())) || (this.ipModleCommunicatuionFailed)) && (getPGMEnabledCamera(false))) {
                setTabEnabled(i, false);
            } else if ((i == 3) && (this.module != null) && (this.module._socket != null) && (this.module._socket.socket != null) && (!this.module._socket.socket.isConnected())) {
                setTabEnabled(i, false);
            }
        }
        this.tabHost.setOnTabChangedListener(this.tabChangeListener);
        this.tabHost.setEnabled(true);
        // After a successful module login the finished ConnectTask is dropped 800 ms later.
        if (this.mModuleLoginStatus == LOGIN_STATUS_SUCCESS) {
            this.messageHandler.postDelayed(new Runnable() {
                public void run() {
                    TabMainPanel.this.connectTask = null;
                }
            }, 800);
        }
    }

    // Stores the panel version on the site object and in the database; it needs a panel on the
    // module.
    private void saveSiteDetailsToDB() {
        if (module != null) {
            this.chosenSiteGlobal.setPanelVersion(this.module._panel.getPanelVersion());
            dataSource.updateSitePanelVersion(this.chosenSiteGlobal.getId(), this.module._panel.getPanelVersion());
        }
    }

    // Handles the toolbar billing and troubles clicks and the PGM save button; the clicked view is
    // set enabled again 500 ms later.
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.site_toolbar_billing_icon: {
                Intent intent = new Intent();
                startNextActivity(PaymentRenewalActivity.class, intent);
                break;
            }
            case R.id.site_toolbar_troubles_layout:
                startActivity(new Intent(getApplicationContext(), TroublesActivity.class));
                break;
            default:
                break;

            case R.id.btnSavePGM:
                pgmSave();
                break;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
    }

    // Sets up the horizontal PGM rows and parses the stored PGM list each time the screen becomes
    // visible.
    @Override
    public void onStart() {
        super.onStart();
        if (isFinishing()) {
            return;
        }
        initPGMsLV();
        displayDisabledSelectedPgms();
    }

    // For camera sites, reads the site again and restarts camera polling; each reload guard drops
    // duplicate loops. An unsynced camera master gets the sync-done step after 10 s; otherwise a
    // master, a finished sync or a single-camera site gets it at once.
    @Override
    public void onResume() {
        super.onResume();

        initPGMsLV();
        if ((this.dualMode) || (this.siteWithCamerasOnly)) {
            SitesFromDbModel model = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
            initiateVarAndScheduler();
            if ((!RuntimeStatusManager.getInstance().isSyncIsFinnished()) && (isMasterUserInCamera())) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        enableSyncSettingsMenu();
                    }
                }, TimeUnit.SECONDS.toMillis(10));
            } else if ((isMasterUserInCamera()) || (RuntimeStatusManager.getInstance().isSyncIsFinnished()) || ((model != null) && (model.getCameraFromSwanModelArrayList() != null) && (model.getCameraFromSwanModelArrayList().size() == 1))) {
                enableSyncSettingsMenu();
            }
            if (ConstantsData.getInstance().getCameraType().isCamera()) {
                reloadAreas();
                reloadZones();
                validateSmartPushSettings();
            }
            // After a push launch the loading views are hidden 6 s later.
            if (getIntent().hasExtra("loginFromPush")) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dimConfigPortrait(false);
                    }
                }, TimeUnit.SECONDS.toMillis(6));
            }
        }
    }

    // Clears this site's push counter, then sets the launcher badge to the remaining total.
    @Override
    public void onPause() {
        super.onPause();
        SitesFromDbModel model = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
        if ((model != null) && (model.getSiteUserId() != null)) {
            dataSource.setPushCounter(model.getSiteUserId(), 0);
        }
        ShortcutBadger.applyCount(getApplicationContext(), dataSource.getPushCounter());
    }

    // commit writes synchronously before the activity stops.
    @Override
    public void onStop() {
        super.onStop();
        SharedPreferences.Editor editor;
        SharedPreferences paradoxPrefsFileSharedPreferences = getSharedPreferences("ParadoxPrefsFile", Context.MODE_PRIVATE);
        if (paradoxPrefsFileSharedPreferences != null) {
            editor = paradoxPrefsFileSharedPreferences.edit();
            editor.putInt("zoneViewTypeBypass_mask", this.zoneViewTypeBypass_mask);
            editor.commit();
        }
    }

    // Tears down in order: instance pointer, request queue, poller, connect task and toast, then
    // disconnects the module on a separate thread, cancels area timers, unregisters the receiver
    // and saves the last tab.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (_instance == this) {
            _instance = null;
        }
        if (queue != null) {
            queue.stop();
        }
        //if thread running - close it
        try {
            if (refreshThread != null) {
                // The running flag ends the poll loop and interrupt wakes it from its sleep.
                refreshThread.setRunning(false);
                refreshThread.interrupt();
            }
            BackgroundBatteryDrainManager.getInstance().setRefreshThread(null);
        }
        catch (Exception e) {
            e.printStackTrace();

        }

        try {
            if (connectTask != null) {
                connectTask.cancel(true);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        //DISMISS ALL TOASTS ON EXIT PAGE
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        if (module != null) {
            final Thread t = new Thread(() -> {
                try {
                    module.disconnect(chosenSiteGlobal, getApplicationContext());
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            if (this.module != null) {
                t.start();
            }
            else {
                t.interrupt();
            }
        }
        try {
            if (module != null && module._panel != null && module._panel._areas != null) {
                for (Area area : module._panel._areas) {
                    if (area.entryDelayCountDownTimer != null) {
                        area.entryDelayCountDownTimer.cancel();
                    }
                    if (area.exitDelayCountDownTimer != null) {
                        area.exitDelayCountDownTimer.cancel();
                    }
                    if (area.disarmDelayCountDownTimer != null) {
                        area.disarmDelayCountDownTimer.cancel();
                    }
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(connectToModule);

        // Only tabs 0 and 1 are remembered; site and tab are captured when the task is built,
        // before the activity goes away.
        if (tabHost != null) {
            // Remember the last selected tab for this site
            new AsyncTask<Void, Void, Void>() {
                SitesFromDbModel site = chosenSiteGlobal;
                int currentTab = tabHost.getCurrentTab();
                Context context = TabMainPanel.this;
                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        List<Integer> tabList = Arrays.asList(new Integer[]{0, 1});
                        if (tabList.contains(currentTab)) {
                            GeneralSettingsManager.getInstance().setLastSelectedTab(site, currentTab);
                        }
                    }
                    catch (Exception e) {
                        //Nothing
                    }
                    return null;
                }
            }.execute();
        }
    }


    // Back leaves when privacy data has arrived; otherwise it only closes an open PGM picker and
    // returns to the video tab. With the exit flag set or in offline mode it goes to the site
    // list.
    @Override
    public void onBackPressed() {

        if (!doubleBackToExitPressedOnce && !mIsOfflineMode) {
            if (RuntimeStatusManager.getInstance().isPrivacyReceived()) {
                //go Back
                super.onBackPressed();
                overridePendingTransition(R.anim.left_to_righ_anim_back, R.anim.right_to_left_anim_back);

                finish();
            } else {

                //if Vertical PGM dialog opened, so backPressed will close it
                Object tabTag = tabHost.getTag();
                if (tabTag != null && tabTag.equals("TAB_PGM_CHOOSE")) {
                    tabHost.setTag(0);
                    lastTab = tabHost.getCurrentTab();
                    tabHost.setCurrentTab(1);
                    tabChangeListener.onTabChanged("tbCam");
                    //set Visibility for tabs
                    tabHost.getTabWidget().setVisibility(View.VISIBLE);

                    //Uncheck vertical pgm tile if it was checked
                    PgmAdapterSwitchVertical.pgmPlus = false;
                }
            }
        } else {
            exitToSiteList();
        }
    }

    // CLEAR_TOP returns to an existing site list instead of stacking a new one; the exit flag is
    // reset afterwards.
    void exitToSiteList() {
        Intent i = new Intent();
        i.setClass(TabMainPanel.this, SitesListActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        overridePendingTransition(R.anim.left_to_righ_anim_back, R.anim.right_to_left_anim_back);

        finish();
        doubleBackToExitPressedOnce = false;

    }

    // Rebuilds the whole menu on each call once logged in. Static-IP-only sites get only the
    // enable-all-features and feedback items; other sites get items by master status and site
    // type; switch user is added when biometric login is on.
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!isLoggedIn()) {
            return super.onPrepareOptionsMenu(menu);
        }

        menu.clear();
        MenuCompat.setGroupDividerEnabled(menu, true);



        // The Settings caption carries the sync suffix until cameraSyncComplete.
        String strSync = (cameraSyncComplete) ? TranslationManager.getString(R.string.menu_settings) : TranslationManager.getString(R.string.menu_settings) + " " + TranslationManager.getString(R.string.menu_sync);




        Boolean isBiometricEnabled = ApplicationController.getInstance().getBiometricLoginEnabled();
        boolean isMaster = (isMasterUserInCamera() || isMasterUserInPanel());
        boolean isDualOrCameraSite = (dualMode || siteWithCamerasOnly);
        boolean isPanelOnly = !isDualOrCameraSite;

        SitesFromDbModel site = chosenSiteGlobal;
        // A null site is treated as not static-IP-only.
        boolean isStaticIpOnly = site == null ? false : site.isStaticIpOnlySite();

        updatePushState();

        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        if (!isStaticIpOnly) {
            if (isDualOrCameraSite) {
                menu.add(MENU_ID_MEDIA_FILES, MENU_ID_MEDIA_FILES, 0, TranslationManager.getString(R.string.menu_media_files));
            }
            if (isDualOrCameraSite && isMaster) {
                final SitesFromDbModel loginSwanData = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
                // The privacy caption follows the first camera: privacy on shows the disable text.
                int privacyStringId = ((CameraFromSwanModel) loginSwanData.getCameraFromSwanModelArrayList().get(0)).getPrivacyModeStatus()
                        ? R.string.menu_privacy_disable : R.string.menu_privacy_enable;
                menu.add(MENU_ID_PRIVACY_MODE, MENU_ID_PRIVACY_MODE, 0, TranslationManager.getString(privacyStringId));
            }
            if (isMaster) {
                menu.add(MENU_ID_EDIT_SITE, MENU_ID_EDIT_SITE, 0, TranslationManager.getString(R.string.menu_edit_site));
            }

            //for Panel Site
            if (isPanelOnly && isMaster) {
                menu.add(MENU_ID_PANEL_USERS, MENU_ID_PANEL_USERS, 0, TranslationManager.getString(R.string.menu_panel_users));
            }

            //Common
            if (isPanelOnly || !isMaster) {
                // The push item is for panel-only sites or non-masters; camera masters reach the
                // push settings through the Settings item, which opens the same screen.
                menu.add(MENU_ID_PUSH_NOTIFICATION, MENU_ID_PUSH_NOTIFICATION, 0, TranslationManager.getString(R.string.menu_push_notifications) + " - " + pushNotificationsStatusString);
            }
            menu.add(MENU_ID_SOUNDS, MENU_ID_SOUNDS, 0, TranslationManager.getString(R.string.menu_sounds));

            //FOR CAMERAS
            if (isDualOrCameraSite && isMaster) {
                MenuItem item = menu.add(MENU_ID_SETTINGS, MENU_ID_SETTINGS, 0, strSync);
                if (!cameraSyncComplete) {
                    item.setIcon(lottieDrawable);
                } else {
                    item.setIcon(null);
                }
            }
            //FOR Panel, Cameras
            if (isMaster) {
                menu.add(MENU_ID_BILLING, MENU_ID_BILLING, 0, TranslationManager.getString(R.string.menu_billing));
            }
            menu.add(MENU_ID_FEEDBACK, MENU_ID_FEEDBACK, 0, TranslationManager.getString(R.string.menu_feedback));

            if(chosenSiteGlobal !=null) {

                // The service item appears only when the site's stored JSON parses with installer
                // data.
                V5Site siteSwanData = BasicConvertibleObject.fromJSON(chosenSiteGlobal.getSiteSwanData(), V5Site.class);
                if(siteSwanData !=null && siteSwanData.installerData != null) {
                    menu.add(MENU_ID_SERVICE, MENU_ID_SERVICE, 0, TranslationManager.getString(R.string.menu_service));
                }
            }

            //add row for checking updates for site
            if (isDualOrCameraSite && isMaster) {
                // With 2 pending cameras the caption ends in " (2)" and gets a dot icon; with none
                // it has no count and no icon.
                String menuUpdatesCounterString = " (" + menuUpdatesCounter + ")";

                if (menuUpdatesCounter > 0) {
                    MenuItem item = menu.add(MENU_ID_UPDATES, MENU_ID_UPDATES, 0, TranslationManager.getString(R.string.menu_about_site) + menuUpdatesCounterString);
                    item.setIcon(getResources().getDrawable(R.drawable.ic_menu_updates_dot));
                } else {
                    MenuItem item = menu.add(MENU_ID_UPDATES, MENU_ID_UPDATES, 0, TranslationManager.getString(R.string.menu_about_site));
                    item.setIcon(null);
                }
            }
        }
        else {
            menu.add(MENU_ID_ENABLE_ALL_FEATURES, MENU_ID_ENABLE_ALL_FEATURES, 0, TranslationManager.getString(R.string.menu_enable_all_features));
            menu.add(MENU_ID_FEEDBACK, MENU_ID_FEEDBACK, 0, TranslationManager.getString(R.string.menu_feedback));
        }
        if (isBiometricEnabled != null && isBiometricEnabled) {
            menu.add(MENU_ID_SWITCH_USER, MENU_ID_SWITCH_USER, 0, TranslationManager.getString(R.string.switch_user));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    // Loads installer info by email and hash when an email is present, otherwise asks the server;
    // the view is used as the dialog's custom title.
    void openServiceDialog(Context context, SitesFromDbModel site) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflater.inflate(R.layout.dialog_installer_service, null);
        InstallerInfoView installerInfoView = v.findViewById(R.id.installerInfoView);
        V5Site siteSwanData = BasicConvertibleObject.fromJSON(site.getSiteSwanData(), V5Site.class);
        if(siteSwanData !=null && siteSwanData.installerData != null) {
            if(!TextUtils.isEmpty(siteSwanData.installerData.email)) {
                installerInfoView.loadData(siteSwanData.installerData.email, siteSwanData.installerData.hash);
            }else {
                installerInfoView.loadInstallerFromServer(siteSwanData.installerData.email);
            }
        }


        builder.setCustomTitle(v);

        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case falls through to super after acting.
        switch (item.getItemId()) {

            //PRIVACY MODE
            case MENU_ID_PRIVACY_MODE: {
                // The click flag makes startBlockUsersService flip privacy on its next success.
                blockAllUsersClicked = true;
                startBlockUsersService();


                break;
            }

            //PANEL USERS
            case MENU_ID_PANEL_USERS: {
                startNextActivity(PanelUserListActivity.class, new Intent());
                break;
            }
            //PUSH NOTIFICATIONS
            case MENU_ID_PUSH_NOTIFICATION: {

                startNextActivity(PushConfigurationActivity.class, new Intent().putExtra("isMaster", false));
                break;
            }
            case MENU_ID_SOUNDS: {
                startActivity(new Intent(this, RingtonesSettingsActivity.class));
                break;
            }
            //FOR EDIT SYNC
            case MENU_ID_SETTINGS: {
                //When edit sync click
                PNNeware p = module;
                if (p != null && p._panel != null && p._socket != null && p._socket.socket != null) {
                    p._socket.socket.isConnected();
                }
                startNextActivity(PushConfigurationActivity.class, new Intent().putExtra("isMaster", false));
                break;
            }
            //BILLING
            case MENU_ID_BILLING: {
                startNextActivity(PaymentRenewalActivity.class, new Intent());
                break;


            }
            case MENU_ID_FEEDBACK: {
                openFeedbackDialog(this, chosenSiteGlobal);
                break;
            }

            case MENU_ID_ENABLE_ALL_FEATURES: {
                new AlertDialog.Builder(this)
                        .setTitle(TranslationManager.getString(R.string.pay_text))
                        .setMessage(TranslationManager.getString(R.string.buy_subscription_message))
                        .setNeutralButton("OK", null)
                        .show();
                break;
            }
            // Switching user wipes the stored code and closes this screen.
            case MENU_ID_SWITCH_USER: {
                clearUserCode();
                overridePendingTransition(R.anim.left_to_righ_anim_back, R.anim.right_to_left_anim_back);
                finish();
                break;

            }
            case MENU_ID_SERVICE: {
                openServiceDialog(this, chosenSiteGlobal);
                break;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // Empties the user code in the database, the site object, the runtime site and the login call,
    // so no stored code remains for this site.
    void clearUserCode() {
        if(chosenSiteGlobal != null) {
            dataSource.updateUserCode("", chosenSiteGlobal.getId());
            chosenSiteGlobal.setUserCode("");
        }
        if(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData() != null){
            RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().setUserCode("");
        }
        RuntimeStatusManager.getInstance().setUserCodeForLoginCall("");
    }

    // The drawable is returned at once and the animation is attached when loading finishes,
    // looping at 0.7 speed; a load error is only logged.
    private LottieDrawable createLottieDrawableForMenu() {
        final LottieDrawable drawable = new LottieDrawable();
        LottieTask<LottieComposition> task = LottieCompositionFactory.fromRawRes(this, R.raw.loading);
        task.addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition composition) {
                drawable.setComposition(composition);
                drawable.setRepeatCount(LottieDrawable.INFINITE);
                drawable.playAnimation();
                drawable.setSpeed(.7f);
            }
        });
        task.addFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable t) {
                Timber.e("Error loading camera animation: " + t);
            }
        });

        return drawable;
    }

    // Sets the title from the runtime site and refreshes troubles, billing and update state.
    private void updateToolbar() {
        SitesFromDbModel currentSite = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();

        toolbarTitle.setText(currentSite != null ? currentSite.getSiteLabel() : "");

        updateTroubles();
        updateBillingIcon();
        handleAboutUpdateMenuOptionInit();
    }

    private void updateTroubles() {
        if (toolbar != null) {
            SitesFromDbModel currentSite = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
            TextView modulTroublesCountTextView = toolbar.findViewById(R.id.site_toolbar_troubles_counter);
            ConstraintLayout billingLayout = toolbar.findViewById(R.id.site_toolbar_troubles_layout);

            billingLayout.setOnClickListener(this);

            // Hidden for camera-only sites, failed module communication, no panel yet, or no
            // troubles; otherwise the trouble count is shown.
            if (siteWithCamerasOnly || //DuoTech
                    ipModleCommunicatuionFailed || //IP site communication failure
                    module == null ||
                    module._panel == null ||
                    currentSite.getTroublesToDisplay().size() <= 0) {
                billingLayout.setVisibility(View.GONE);
            } else {
                billingLayout.setVisibility(View.VISIBLE);
                modulTroublesCountTextView.setText(String.valueOf(currentSite.getTroublesToDisplay().size()));
            }
        }
    }

    // Shown only for masters on sites that are not static-IP-only; more than 30 days left hides
    // it, 11 to 30 shows green, 10 or fewer orange, so 25 days shows "25" with the days text in
    // green.
    private void updateBillingIcon() {
        ConstraintLayout billingLayout = toolbar.findViewById(R.id.site_toolbar_billing_layout);

        if (chosenSiteGlobal == null || chosenSiteGlobal.isStaticIpOnlySite()) {
            return;
        }

        boolean isMaster = (isMasterUserInCamera() || isMasterUserInPanel());

        if (!isMaster || toolbar == null) {
            return;
        }

        int daysLeft = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getDaysLeft();


        if (daysLeft > 30) {
            billingLayout.setVisibility(View.GONE);
        } else {
            billingLayout.setVisibility(View.VISIBLE);

            TextView billingIconTitle = billingLayout.findViewById(R.id.site_toolbar_billing_text);
            ImageButton billingIconButton = billingLayout.findViewById(R.id.site_toolbar_billing_icon);

            billingIconButton.setOnClickListener(this);
            billingIconTitle.setText(daysLeft + " " + TranslationManager.getString(R.string.days_item));


            if (daysLeft > 10) {
                billingIconButton.setImageResource(R.drawable.ic_billing_green_icon);
            } else {
                billingIconButton.setImageResource(R.drawable.ic_billing_orange_icon);
            }
        }
    }

    // Push shows as on only when both the user and master filters enable alarm panic; any failure,
    // such as filters not loaded yet, shows the loading text.
    private void updatePushState() {
        try {
            pushNotificationState = chosenSiteGlobal.getUserPushSettings().alarmPanic &&
                    chosenSiteGlobal.getMasterPushSettings().alarmPanic;

                pushNotificationsStatusString = TranslationManager.getString(
                        pushNotificationState? R.string.check_box_on : R.string.check_box_off);

        }
        catch (Exception ex) {
            pushNotificationsStatusString = TranslationManager.getString(R.string.loading);
        }
    }

    // Shows the panic button only when logged in with the picker closed, then reloads the panic
    // data.
    private void updatePanicFabView() {
        if (panicV2Fragment == null || panicV2Fragment.getView() == null) {
            return;
        }
        boolean shouldShowPanic = isLoggedIn() && (tabHost != null && !"TAB_PGM_CHOOSE".equals(tabHost.getTag()));

        if (shouldShowPanic) {
            if (panicV2Fragment.getView().getVisibility() != View.VISIBLE) {
                Log.e("PANIC", "PANIC VISIBLE");
                panicV2Fragment.getView().setVisibility(View.VISIBLE);
            }
        } else {
            Log.e("PANIC", "PANIC GONE");
            panicV2Fragment.getView().setVisibility(View.GONE);
        }
        updatePanicArea();
    }

    void updatePanicArea() {

        if (isFinishing() || !isLoggedIn()) {
            return;
        }

        // Once the fragment's state is saved, loading data is skipped.
        if (panicV2Fragment.isStateSaved()) {
            return;
        }

        panicV2Fragment.loadData(chosenSiteGlobal, module);
    }

    // For master panel users after module login: forces a user fetch when no valid panel user is
    // known yet.
    public void checkOrGetPanelUsers() {
        if (isFinishing() || !isMasterUserInPanel() || mModuleLoginStatus != LOGIN_STATUS_SUCCESS) {
            return;
        }
        if (module != null && module._panel != null && module._panel._users != null) {
            boolean userExists = false;
            for (PanelUsersModel model : module._panel._users) {
                if (UtilsKt.isValidPanelUser(model)) {
                    userExists = true;
                    break;
                }
            }
            if (!userExists) {
                startGetPanelUsers(true);
            }
        }

    }

    public void startGetPanelUsers() {
        startGetPanelUsers(false);
    }

    public void startGetPanelUsers(boolean force) {
        // The started flag blocks repeat fetches unless forced; a failure clears it so another
        // fetch can start, while a success keeps it set.
        if (isFinishing() || !isMasterUserInPanel() || mModuleLoginStatus != LOGIN_STATUS_SUCCESS || (mPanelUserParsingStarted && !force)) {
            return;
        }
        if (module != null && module._panel != null && module._panel instanceof IPanel) {
            mPanelUserParsingStarted = true;
            ((IPanel) module._panel).getUsersFromPanel(
                    new TAction[]{
                            new TAction() {
                                @Override
                                public void execute(Object obj) {
                                    onPanelUsersResponse(true, obj);
                                }
                            },
                    }, new TAction[]{
                            new TAction() {
                                @Override
                                public void execute(Object obj) {
                                    mPanelUserParsingStarted = false;
                                    onPanelUsersResponse(false, obj);
                                }
                            }
                    });
        }
    }

    // Moves the result onto the UI thread; only a success reloads the list.
    private void onPanelUsersResponse(boolean success, Object obj) {
        Timber.e("PANEL USER RESPONSE " + success + " * " + obj);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (success) {
                    reloadPanelUserList();
                }
            }
        });
    }

    // Copies panel users on a background thread and swaps them into the shared list on the main
    // thread. A request during a run is queued as one more run, so several requests collapse into
    // one.
    private void reloadPanelUserList() {
        if (isFinishing()) {
            return;
        }
        if (mReloadPanelUserListRunning) {
            mShouldReloadPanelUserList = true;
            return;
        }
        mReloadPanelUserListRunning = true;
        new AsyncTask<Void, Void, Void>() {
            ArrayList<PanelUsersModel> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                if (module != null && module._panel != null && module._panel._users != null) {
                    for (PanelUsersModel model : module._panel._users) {
                        Timber.e("PANEL USER * " + model.getUserLabel() + " = " + UtilsKt.getDisplayCode(module, model));
                        list.add(model);
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (isFinishing()) {
                    return;
                }
                RuntimeStatusManager.getInstance().getPanelUserList().clear();
                RuntimeStatusManager.getInstance().getPanelUserList().addAll(list);
                RuntimeStatusManager.getInstance().notifyPanelUserListUpdated();
                mReloadPanelUserListRunning = false;
                if (mShouldReloadPanelUserList) {
                    mShouldReloadPanelUserList = false;
                    reloadPanelUserList();
                }
            }
        }.execute();
    }

	// Called when the door flipper goes home: detaches listeners, the empty view and the data
	// observer, and drops the adapter; errors are only logged.
	private void cleanUpDoorUnlock(View v)
    {
        try {
            doorsUnlockListView.setOnCreateContextMenuListener(null);
            doorsUnlockListView.getEmptyView().setOnCreateContextMenuListener(null);
            doorsUnlockListView.getEmptyView().setOnClickListener(null);
            doorsUnlockListView.getEmptyView().setVisibility(View.GONE);
            doorsUnlockListView.setEmptyView(null);

            doorListUnlockAdapter.unregisterDataSetObserver(doorUnlockAdapterDataSetObserver);
            doorUnlockAdapterDataSetObserver = null;
            doorListUnlockAdapter = null;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    // Doors are supported only on PNEVO panels whose _swVer is above 2.
    private boolean panelSupportsDoor() {
        boolean result = false;
        if (module != null) {
            if (module._panel != null) {
                PNPanel p = module._panel;
                if (p instanceof PNEVO) {
                    if (p._swVer > 2) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    private void initDoor()
	{
		doorFlipper.setOnHomeListener(false, new OnHomeListener()
        {
            @Override
            public void onHome(View v)
            {
                cleanUpDoorUnlock(v);
            }
        });

		doorsUnlockListView = null;
		doorListUnlockAdapter = null;
		doorListUnlockAdapter.setViewType(doorViewTypeUnlock_mask);
		doorUnlockAdapterDataSetObserver = new DoorUnlockAdapterDataSetObserver();
		doorListUnlockAdapter.registerDataSetObserver(doorUnlockAdapterDataSetObserver);

		if (doorListUnlockAdapter.getCount() < 1)
        {
            doorFlipper.setVisibility(View.GONE);
            doorSortButton.setVisibility(View.INVISIBLE);

            if (findViewById(R.id.nd) != null)
            {
                TextView viewById = (TextView) (findViewById(R.id.nd)).findViewById(R.id.textView4);
                if (viewById != null)
                {
                    viewById.setText(TranslationManager.getString(R.string.no_doors_to_present_text));
                }
            }
        }

        // Each click moves to the next sort order
        doorSortButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The cycle is A - Z, Z - A, 1 - 32, 32 - 1 and back; any other value resets to A
                // - Z. DoorModel.sortType is static, so the order carries over to new screens.
                switch (DoorModel.sortType)
                {
                    case doorSortAlphaAsc:
                        DoorModel.sortType = DoorModel.DoorSortType.doorSortAlphaDesc;
                        doorSortButton.setText("Z - A");
                        break;
                    case doorSortAlphaDesc:
                        DoorModel.sortType = DoorModel.DoorSortType.doorSortNoAsc;
                        doorSortButton.setText("1 - 32");
                        break;
                    case doorSortNoAsc:
                        DoorModel.sortType = DoorModel.DoorSortType.doorSortNoDesc;
                        doorSortButton.setText("32 - 1");
                        break;

                    case doorSortNoDesc:
                        DoorModel.sortType = DoorModel.DoorSortType.doorSortAlphaAsc;
                        doorSortButton.setText("A - Z");
                        break;
                    default:
                        DoorModel.sortType = DoorModel.DoorSortType.doorSortAlphaAsc;
                        doorSortButton.setText("A - Z");
                        break;
                }

                doorListUnlockAdapter.notifyDataSetChanged();
            }
        });

        // The caption starts from the current static sort type.
        switch (DoorModel.sortType)
        {
            case doorSortAlphaAsc:
                doorSortButton.setText("A - Z");
                break;
            case doorSortAlphaDesc:
                doorSortButton.setText("Z - A");
                break;
            case doorSortNoAsc:
                doorSortButton.setText("1 - 32");
                break;
            case doorSortNoDesc:
                doorSortButton.setText("32 - 1");
                break;
            default:
                doorSortButton.setText("A - Z");
                break;
        }

        doorsUnlockListView.setEmptyView(null);
		doorsUnlockListView.setAdapter(doorListUnlockAdapter);
	}


    // Same loop as reloadAreas, for zones; the first success of a round drops the area summary so
    // updateAreas creates a new one, and sessions over ends the loop with the flag left set.
    private void reloadZones() {
        if (!TabMainPanel.this.isFinishing() && !mReloadZonesRunning) {
            mReloadZonesRunning = true;
            BasicRequestSet basicRequestSet = new BasicRequestSet();

            if (!activityPaused()) {
                if (chosenSiteGlobal != null && chosenSiteGlobal.getCameraFromSwanModelArrayList() != null) {
                    int cameraListSize = chosenSiteGlobal.getCameraFromSwanModelArrayList().size();
                    for (int indexCam = 0; indexCam < cameraListSize; indexCam++) {
                        checkIfSessionKeyAndSessionIdAreValid((CameraFromSwanModel) chosenSiteGlobal.getCameraFromSwanModelArrayList().get(indexCam));
                    }
                }
            }

            basicRequestSet.run(this, new BasicRequestSet.OnCompletionListener() {
                boolean isSuccess = false;
                boolean allSessionOver = false;

                @Override
                public void onRequestCompleted(BasicRequestSet requestSet, int child, BasicRequest.Response response) {
                    if (!TabMainPanel.this.isFinishing()) {
                        int resultCode = UtilsKt.getInt(response.getHeader("Result-Code"), -1);
                        allSessionOver = allSessionOver || resultCode == 3;
                        if (!isSuccess) {
                            isSuccess = isSuccess || resultCode == 0;
                            if (isSuccess) {
                                RuntimeStatusManager.getInstance().setAreaControlSummary(null);
                            }
                        }
                    }
                }

                @Override
                public void onRequestSetCompleted(BasicRequestSet requestSet) {
                    if (!TabMainPanel.this.isFinishing()) {
                        if (allSessionOver || RuntimeStatusManager.getInstance().isStopKeepAlive()) {
                            Intent intent = new Intent("AllSessionsAreOver");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                            RuntimeStatusManager.getInstance().setSessionOver(true);
                        } else {
                            mReloadZonesRunning = false;
                            Handler h = new Handler();
                            h.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reloadZones();
                                }
                            }, ConstantsData.getInstance().getGetStatusRefreshTime() * 1000);
                        }
                    }
                }


            });
        }
    }


    // Reads an int from the shared preferences file, or the default when the key is absent.
    private int getZoneView(String key, int defaultvalue) {
        SharedPreferences prefs = getSharedPreferences("ParadoxPrefsFile", Context.MODE_PRIVATE);
        return prefs.getInt(key, defaultvalue);
    }

    private void startActionGetZones() {
        reloadZones();
    }

    // Camera sites clear the tab tag, which makes refresh leave PGM choose mode.
    private void displayPGMsLvOnScreen()
    {
        if (dualMode || siteWithCamerasOnly) {
            tabHost.setTag(null);
        }
    }

    // The redraw is posted to the UI thread because the poller calls this; it is skipped when the
    // adapter is missing or empty.
    private void refreshPGMsStatus()
    {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pgmAdapterSwitchVertical != null && pgmAdapterSwitchVertical.getCount() > 0)
                {
                    pgmAdapterSwitchVertical.notifyDataSetChanged();
                }
            }
        });
    }

    // Inflates the PGM stub once; going home on the flipper drops the edit list's adapter.
    void initPgmFlipper() {
        if (pgmFlipper == null) {
            ViewStub pgmStub = (ViewStub)findViewById(R.id.stub_pgm);
            View parent = pgmStub.inflate();
            pgmFlipper = (ViewFlipperCleanupOnHome) parent.findViewById(R.id.pgm_flipper);
            pgmFlipper.setOnHomeListener(new OnHomeListener() {
                @Override
                public void onHome(View v) {
                    if (pgmListViewEdit != null) {
                        pgmListViewEdit.setAdapter(null);
                        pgmListViewEdit = null;
                    }
                }
            });
        }
    }

    private void initPGM()
    {
        initPgmFlipper();
        initPgmAdapterSwitchVertical();
        refresh();
    }

    // With a connected socket the adapter shows the panel PGMs and their config; otherwise it is
    // built with no data. The loading overlay stays up while the adapter has no rows, and nothing
    // happens without pgmListView.
    void initPgmAdapterSwitchVertical() {
        if (pgmListView != null) {
            if ((module != null && module._socket != null) && module._socket.socket.isConnected()) {
                boolean useFastCheckFlag=false;
                pgmAdapterSwitchVertical = new PgmAdapterSwitchVertical(this, R.layout.pgm_row, module._panel.getPGMs(), module._panel._config.pgms,pgm_edit_listener, pgm_choose_listener,useFastCheckFlag);
                PgmAdapterSwitchVertical.setIpModuleOnSite(getPGMEnabledCamera(true));
            } else {
                boolean useFastCheckFlag=false;
                pgmAdapterSwitchVertical = new PgmAdapterSwitchVertical(this, R.layout.pgm_row, null, null, pgm_edit_listener, pgm_choose_listener,useFastCheckFlag);
                PgmAdapterSwitchVertical.setIpModuleOnSite(getPGMEnabledCamera(false));

            }
            pgmListView.setAdapter(pgmAdapterSwitchVertical);
            toggleLoadingOverlay(pgmAdapterSwitchVertical.getCount() == 0, null);
        }
    }

    // Stores the selected PGM indexes, panel indexes when the module is connected and camera PGM
    // ids otherwise, in the snapshot and the database.
    private void saveIndexInDB()
    {
        ArrayList<Integer> integers = new ArrayList<>();
        if (PgmAdapterSwitchVertical.isIpModuleOnSite() && module != null && module._panel != null && module._socket.socket.isConnected() && selectedPGMs != null)
        {

            for (int i = 0; i < selectedPGMs.size(); i++)
            {
                integers.add(new Integer(selectedPGMs.get(i).index()));
            }

        }
        else
        {
            if (selectedPGMsFromCamera != null)
            {
                for (int i = 0; i < selectedPGMsFromCamera.size(); i++)
                {
                    integers.add(new Integer(selectedPGMsFromCamera.get(i).getId()));
                }
            }
        }

        value.setStoredPgmList(integers);

       dataSource.updateChosenPGMs(value.getStoredPGMs(), chosenSiteGlobal.getId());
    }

    // Parses the stored PGM string into placeholder Pgm objects: values above 31 become module
    // PGMs at value minus 32.
    private void displayDisabledSelectedPgms()
    {
        CopyOnWriteArrayList<Pgm> disabledPgms = new CopyOnWriteArrayList<>();
        String[] arrayOfIndex;
        if (value != null && value.getStoredPGMs() != null)
            arrayOfIndex = value.getStoredPGMs().split(",");
        else
            arrayOfIndex = "".split(",");
        try
        {
            // The stored text is a bracketed list: "[5]" becomes "5", and "[3, 35]" splits into
            // "[3" and " 35]", which become "3" and "35"; 35 then maps to module PGM 3.
            if (arrayOfIndex.length == 1 && !arrayOfIndex[0].equals(""))
            {
                arrayOfIndex[0] = arrayOfIndex[0].replace("[", "").trim();
                arrayOfIndex[0] = arrayOfIndex[0].replace("]", "").trim();
            }
            else if (arrayOfIndex.length > 1 && !arrayOfIndex[0].equals(""))
            {
                arrayOfIndex[0] = arrayOfIndex[0].replace("[", "").trim();
                arrayOfIndex[arrayOfIndex.length - 1] = arrayOfIndex[arrayOfIndex.length - 1].replace("]", "").trim();
            }

            if (!arrayOfIndex[0].equals(""))
            {
                int [] arrayOfIndexInt=new int[arrayOfIndex.length];
                for (int m = 0; m < arrayOfIndex.length; m++)
                {
                    arrayOfIndexInt[m] = Integer.parseInt(arrayOfIndex[m].trim());
                }

                // Indexes above 31 belong to the IP module
                for (int i: arrayOfIndexInt)
                {
                    if (i > 31)
                    {
                        disabledPgms.add(new Pgm(i - 32, true));
                    }
                    else
                    {
                        disabledPgms.add(new Pgm(i, false));
                    }
                }
            }
            disabledPgms.size();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    // Collects the configs of the selected PGMs in list order.
    private Config_PGM[] getAmountOfConfigPGM()
    {
        Config_PGM[] configPgm = new Config_PGM[selectedPGMs.size()];
        for (int i = 0; i < selectedPGMs.size(); i++)
        {
            configPgm[i] = selectedPGMs.get(i).config();
        }
        return configPgm;
    }

    // Restores the saved PGM selection: clears the runtime lists, parses the stored string, then
    // takes each index from the module list, the panel list or the camera list depending on
    // connection state. A parse error ends the work after logging.
    private void checkIFPGMsStoredInDB()
    {

        try
        {
            CopyOnWriteArrayList<Pgm> selectedPGMsNew;
            String[] arrayOfIndex;
            RuntimeStatusManager.getInstance().setSelectedPGMs(null);
            RuntimeStatusManager.getInstance().setTempSelectedPGMs(new CopyOnWriteArrayList<>());
            RuntimeStatusManager.getInstance().setConfigSelectedPGMs(null);

            tempSelectedPGMsFromCamera = new CopyOnWriteArrayList<>();
            selectedPGMsFromCamera = new CopyOnWriteArrayList<>();
            selectedPGMs = new CopyOnWriteArrayList<Pgm>();
            selectedPGMs.clear();
            if (value.getStoredPGMs() != null)
                arrayOfIndex = value.getStoredPGMs().split(",");
            else
                arrayOfIndex = "".split(",");
            if (arrayOfIndex.length == 1 && !arrayOfIndex[0].equals(""))
            {
                arrayOfIndex[0] = arrayOfIndex[0].replace("[", "").trim();
                arrayOfIndex[0] = arrayOfIndex[0].replace("]", "").trim();
            }
            else if (arrayOfIndex.length > 1 && !arrayOfIndex[0].equals(""))
            {
                arrayOfIndex[0] = arrayOfIndex[0].replace("[", "").trim();
                arrayOfIndex[arrayOfIndex.length - 1] = arrayOfIndex[arrayOfIndex.length - 1].replace("]", "").trim();
            }

            if (!arrayOfIndex[0].equals(""))
            {
                int [] arrayOfIndexInt=new int[arrayOfIndex.length];
                for (int m = 0; m < arrayOfIndex.length; m++)
                {
                    arrayOfIndexInt[m] = Integer.parseInt(arrayOfIndex[m].trim());
                }

                // Indexes above 31 belong to the IP module
                for (int i: arrayOfIndexInt)
                {
                    // Indexes above 31 use the module list at index minus 32 when IOs are
                    // supported, so 33 gives module PGM 1.
                    if (i > 31 && module !=null && module.pgmFromIpModuleHandler!= null && module.supportedIOs)
                    {

                        selectedPGMsNew = module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule();
                        Pgm pgm = selectedPGMsNew.get(i-32);
                        PgmFromCameraModel pgmFromCamera = dataSource.getPgmDataSource().getPgmForSiteAndIndex(chosenSiteGlobal.getSiteUserId(), chosenSiteGlobal.getSiteEmailId(), pgm.index());
                        // A PGM the database marks as assigned to a zone for the widget gets its
                        // zone status set.
                        if (pgmFromCamera != null && pgmFromCamera.isAssignedToZoneForWidget())
                        {
                            pgm.setPgmZoneStatus(true);
                        }
                        selectedPGMs.add(pgm);
                    }
                    else
                    {
                        // Panel PGMs are taken only with a connected socket and no error; without
                        // the module flag, or with no module at all, the camera PGM at that index
                        // is used.
                        if(PgmAdapterSwitchVertical.isIpModuleOnSite() && module != null && module._panel != null && module._socket.socket.isConnected() && module._error == 0 )
                        {
                            Pgm pgm = module._panel._pgms.get(i);
                            PgmFromCameraModel pgmFromCamera = dataSource.getPgmDataSource().getPgmForSiteAndIndex(chosenSiteGlobal.getSiteUserId(), chosenSiteGlobal.getSiteEmailId(), pgm.index());
                            if (pgmFromCamera != null && pgmFromCamera.isAssignedToZoneForWidget())
                            {
                                pgm.setPgmZoneStatus(true);
                            }
                            selectedPGMs.add(pgm);
                        }
                        else if(!PgmAdapterSwitchVertical.isIpModuleOnSite() && chosenSiteGlobal.getArrayOfPgmFromCameraModel() != null)
                        {
                            selectedPGMsFromCamera.add((PgmFromCameraModel) chosenSiteGlobal.getArrayOfPgmFromCameraModel().get(i));
                        }
                        else if (module == null && chosenSiteGlobal.getArrayOfPgmFromCameraModel() != null) // In case no panel com
                        {
                            selectedPGMsFromCamera.add((PgmFromCameraModel) chosenSiteGlobal.getArrayOfPgmFromCameraModel().get(i));
                        }
                    }
                }

                // Which list is published follows the same connection state.
                if(module != null && module._panel != null && module._socket.socket.isConnected() && module._error == 0 )
                {
                    RuntimeStatusManager.getInstance().setSelectedPGMs(selectedPGMs);
                }
                else if(module != null && module._panel != null && module._error != 0 && chosenSiteGlobal.getArrayOfPgmFromCameraModel() != null)
                {
                    RuntimeStatusManager.getInstance().setSelectedPGMs(selectedPGMsFromCamera);
                }
                else if (module == null && chosenSiteGlobal.getArrayOfPgmFromCameraModel() != null) // In case no panel com
                {
                    RuntimeStatusManager.getInstance().setSelectedPGMs(selectedPGMsFromCamera);
                }
                // The temp panel selection is seeded only when empty, so picks already made in the
                // picker survive.
                if(tempSelectedPGMs.size() ==0){
                   tempSelectedPGMs.addAll(selectedPGMs);
                }
                tempSelectedPGMsFromCamera.addAll(selectedPGMsFromCamera);
                RuntimeStatusManager.getInstance().setTempSelectedPGMs(tempSelectedPGMsFromCamera);
                Config_PGM[] configPgm = getAmountOfConfigPGM();
                RuntimeStatusManager.getInstance().setConfigSelectedPGMs(configPgm);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    // Returns the position of the PGM with the given id, or the list size when it is not found
    private int  filterSelectedPGMFromCamera( int pgmID )
    {
        int pgmIndex=tempSelectedPGMsFromCamera.size();
        for (int l = 0; l < tempSelectedPGMsFromCamera.size(); l++)
        {
            if (tempSelectedPGMsFromCamera.get(l).getId() == pgmID)
            {
                pgmIndex=l;
                break;
            }
        }
        return pgmIndex;
    }

    private void displaySelectedPGMSOnThumbnails()
    {

        CopyOnWriteArrayList selectedPgmNotifyAlarm = RuntimeStatusManager.getInstance().getSelectedPGMs();
        RuntimeStatusManager.getInstance().getConfigSelectedPGMs();
        if (selectedPgmNotifyAlarm != null)
        {
            selectedPgmNotifyAlarm.size();
        }
    }

    // Opens the picker on the PGM tab: remembers the tab, sets the picker tag, seeds the camera
    // temp list from the selection and reloads the panel temp list from the database.
    private void pgmAddition()
    {
        lastTab = tabHost.getCurrentTab();
        tabHost.setTag("TAB_PGM_CHOOSE");
        tabHost.setCurrentTab(2);
        tempSelectedPGMsFromCamera.clear();
        tempSelectedPGMsFromCamera.addAll(selectedPGMsFromCamera);

        tabChangeListener.onTabChanged("tbPGM");
        selectedPGMs.clear();
        tempSelectedPGMs.clear();
        getStoredPgms(tempSelectedPGMs);

        if (pgmListView != null && pgmAdapterSwitchVertical != null)
        {
            pgmListView.setAdapter(pgmAdapterSwitchVertical);
        }

    }

    // Leaves the picker: the Integer tag makes the tab listener record lastTab, then temp becomes
    // the selection, which is published and saved, and the choose marks are reset.
    private void pgmSave()
    {
        tabHost.setTag(lastTab);
        tabHost.setCurrentTab(lastTab);
        tabChangeListener.onTabChanged(lastTab == 0 ? "tbSys" : "tbCam");
        lastTab = tabHost.getCurrentTab();
        tabHost.getTabWidget().setVisibility(View.VISIBLE);
        selectedPGMs.clear();
        selectedPGMsFromCamera.clear();
        selectedPGMs.addAll(tempSelectedPGMs);
        selectedPGMsFromCamera.addAll(tempSelectedPGMsFromCamera);

        PgmAdapterSwitchVertical.pgmPlus = false;
        // The panel selection is published when connected; otherwise the camera selection.
        if(module != null && module._panel != null && module._socket.socket.isConnected())
        {
            RuntimeStatusManager.getInstance().setSelectedPGMs(selectedPGMs);
        }
        else
        {
            RuntimeStatusManager.getInstance().setSelectedPGMs(selectedPGMsFromCamera);
            RuntimeStatusManager.getInstance().setTempSelectedPGMs(selectedPGMsFromCamera);
        }

        Config_PGM[] configPgm = getAmountOfConfigPGM();
        RuntimeStatusManager.getInstance().setConfigSelectedPGMs(configPgm);

        saveIndexInDB();

        if (pgmAdapterSwitchVertical != null)
        {
            pgmAdapterSwitchVertical.resetChecked();
        }
        if (pgmListView != null)
        {
            pgmListView.invalidateViews();
        }
        tempSelectedPGMsFromCamera.clear();
        tempSelectedPGMs.clear();
        initPGMsLV();
    }

    // Leaves the picker without saving, discarding the temp lists and the checks.
    private void pgmCancel() {

        tabHost.setTag(lastTab);
        tabHost.setCurrentTab(lastTab);
        tabChangeListener.onTabChanged(lastTab == 0 ? "tbSys" : "tbCam");
        lastTab = tabHost.getCurrentTab();
        PgmAdapterSwitchVertical.pgmPlus = false;
        tabHost.getTabWidget().setVisibility(View.VISIBLE);
        tempSelectedPGMsFromCamera.clear();
        tempSelectedPGMs.clear();
        if (pgmAdapterSwitchVertical != null)
            pgmAdapterSwitchVertical.resetChecked();
        if (pgmListView != null)
            pgmListView.invalidateViews();
    }

    // Gives the two selected-PGM rows a horizontal layout.
    private void initPGMsLV() {

        if (selectedPgmListViewSys != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            selectedPgmListViewSys.setLayoutManager(layoutManager);
        }

        if (selectedPgmListViewCams != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            selectedPgmListViewCams.setLayoutManager(layoutManager);
        }
    }


    // Appends saved PGMs to the list: above 31 from the module handler at index minus 32, others
    // from the panel; it needs a module with a panel, and any error stops after logging.
    private void getStoredPgms(CopyOnWriteArrayList<Pgm> pgmsToAdapter) {
        try {

            SitesFromDbModel site = extractInitialDataFromDB();

            String[] SysPgms = site.getStoredPGMs() != null ? site.getStoredPGMs().split(",") : "".split(",");
            if (SysPgms.length == 1 && !SysPgms[0].equals("")) {

                SysPgms[0] = SysPgms[0].replace("[", "").trim();
                SysPgms[0] = SysPgms[0].replace("]", "").trim();

            } else if (SysPgms.length > 1 && !SysPgms[0].equals("")) {//first entry has "[" and last entry has "]", so remove them
                SysPgms[0] = SysPgms[0].replace("[", "").trim();
                SysPgms[SysPgms.length - 1] = SysPgms[SysPgms.length - 1].replace("]", "").trim();

            }

            if (!SysPgms[0].equals("")) {

                for (int i = 0; i < SysPgms.length; i++) {

                    if (Integer.parseInt(SysPgms[i].trim()) > 31 && module.pgmFromIpModuleHandler != null)
                        pgmsToAdapter.add((Pgm) module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(Integer.parseInt(SysPgms[i].trim()) - 32));
                    else
                        pgmsToAdapter.add(module._panel._pgms.get(Integer.parseInt(SysPgms[i].trim())));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The boolean picks add (true) or remove (false); callers pass the checkbox state. Rows 0 and
    // 1 are the module's PGMs and from row 2 on the panel's, shifted by 2, so row 5 is panel PGM
    // 3.
    private void savePgmWithI_Os(CopyOnWriteArrayList pgmToAdapter, boolean ipModule, int indexOfPgmToAdpter) {

        if (indexOfPgmToAdpter > 1) {// check if its not PGM 1 or 2 but regular Pgm
            if (ipModule)
                pgmToAdapter.add(module._panel.getPGMs().get(indexOfPgmToAdpter - 2));//if checked or not remove/add to the tempList of pgms
            else
                pgmToAdapter.remove(module._panel.getPGMs().get(indexOfPgmToAdpter - 2));
        } else {
            if (ipModule)
                pgmToAdapter.add(module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(indexOfPgmToAdpter));
            else
                pgmToAdapter.remove(module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(indexOfPgmToAdpter));
        }

    }


    //reset all pgm zone data and assign the stored zone properties, if any.
    private void assignedZonesToPGMS() {

        // Module PGMs are keyed from 32 upward, after the panel PGMs.
        int limitOfFor = 32;


        try {
            SharedPreferences storedPgmZoneData = getSharedPreferences("APP_PGM_ZONE_CONFIGURATION", Context.MODE_PRIVATE);
            // The stored data is one JSON object whose keys join the site user id, the PGM number
            // and a field name: user "s1" and PGM 3 give "s13 Pgm_Index_3" and "s13 Zone_Index".
            JSONObject storedObject = new JSONObject(storedPgmZoneData.getString("PGM_To_Site", new JSONObject().toString()));

            String configurePgm = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getSiteUserId();

            for (Iterator<String> iters = storedObject.keys(); iters.hasNext(); ) {

                String key = iters.next();
                // For each stored key that differs from the current site id, all module and panel
                // PGMs are updated; a PGM without stored data loses its zone.
                if (!key.equals(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getSiteUserId())) {

                    if (module.pgmFromIpModuleHandler != null)
                        for (int x = 0; x < module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().size(); x++) {//assign zones to PGM's; a PGM without a stored zone gets no assigned zone.
                            if (storedObject.has(configurePgm + (x + limitOfFor) + " Pgm_Index_" + (x + limitOfFor))) {
                                Zone selectedZone = module._panel._zones.get((int) storedObject.get(configurePgm + (x + limitOfFor) + " Zone_Index"));
                                boolean zoneTimerEnabled = (boolean) storedObject.get(configurePgm + (x + limitOfFor) + " Zone_Delay_Enabled");
                                // A disabled zone timer stores 0.
                                int currentPgmZoneTimer = zoneTimerEnabled ? (int) storedObject.get(configurePgm + (x + limitOfFor) + " Zone_Delay_Time") : 0;
                                ((Pgm) module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(x)).setZoneTimer(currentPgmZoneTimer);
                                ((Pgm) module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(x)).setZoneReverseStatus((boolean) storedObject.get(configurePgm + (x + limitOfFor) + " Reversed_Zone"));
                                ((Pgm) module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(x)).setPgmZoneStatus((boolean) storedObject.get(configurePgm + (x + limitOfFor) + " Pgm_Status_Zone"));
                                ((Pgm) module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(x)).setAssignedZone(selectedZone);

                            } else
                                ((Pgm) module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get(x)).setAssignedZone(null);
                        }

                    for (int x = 0; x < module._panel._pgms.size(); x++) {//assign zones to PGM's; a PGM without a stored zone gets no assigned zone.
                        if (storedObject.has(configurePgm + x + " Pgm_Index_" + x)) {
                            Zone selectedZone = module._panel._zones.get((int) storedObject.get(configurePgm + x + " Zone_Index"));
                            boolean zoneTimerEnabled = (boolean) storedObject.get(configurePgm + x + " Zone_Delay_Enabled");
                            int currentPgmZoneTimer = zoneTimerEnabled ? (int) storedObject.get(configurePgm + x + " Zone_Delay_Time") : 0;
                            module._panel._pgms.get(x).setZoneTimer(currentPgmZoneTimer);
                            module._panel._pgms.get(x).setZoneReverseStatus((boolean) storedObject.get(configurePgm + x + " Reversed_Zone"));
                            module._panel._pgms.get(x).setPgmZoneStatus((boolean) storedObject.get(configurePgm + x + " Pgm_Status_Zone"));
                            module._panel._pgms.get(x).setAssignedZone(selectedZone);
                        } else
                            module._panel._pgms.get(x).setAssignedZone(null);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void disappearAppearPGMlv(boolean visible) {
        if(selectedPgmListViewSys!=null)
            selectedPgmListViewSys.setVisibility(visible ? View.VISIBLE : View.GONE);
        if(selectedPgmListViewCams!=null)
            selectedPgmListViewCams.setVisibility(visible ? View.VISIBLE : View.GONE);
    }



    // The camera splitter ranges from 120 dp to 240 dp. With fewer than three cameras it is
    // disabled and fixed at 120 dp; otherwise a saved height outside the range resets to 240 dp,
    // which at density 2 means a range of 240 to 480 px.
    private void initiateSplitter() {
        layoutSave = getSharedPreferences("savedLayout", Context.MODE_PRIVATE);
        int barHeight = (int) convertDpToPixel(120.0F, this);
        splitterViewListenerForCameras = new SplitterViewListener(splitter, barHeight, barHeight * 2, "savedLayout", 0);


        if (chosenSiteGlobal != null && chosenSiteGlobal.getCameraFromSwanModelArrayList() != null && chosenSiteGlobal.getCameraFromSwanModelArrayList().size() < 3) {//fewer than three cameras: the splitter is disabled
            splitterViewListenerForCameras.setEnabled(false);
            splitterViewListenerForCameras.setMaxHeightForRef(barHeight);
            splitterViewListenerForCameras.setHeight(barHeight);

        } else {//set splitter according to previous height saved in shared preferences
            if (layoutSave.getInt("savedLayout", 0) > barHeight * 2) {
                splitterViewListenerForCameras.setHeight(barHeight * 2);
            } else if (layoutSave.getInt("savedLayout", 0) < barHeight) {
                splitterViewListenerForCameras.setHeight(barHeight * 2);
            }
        }

        splitter.setOnTouchListener(splitterViewListenerForCameras);

        setupSystemSplitter();
    }

    // The security splitter uses 240 dp for both limits; the arrow toggle mirrors its state to the
    // image and sets the height to the maximum when checked and the minimum when not.
    public void setupSystemSplitter() {

        int maxHeight = (int) convertDpToPixel(240, this);

        splitterViewListenerForSecurity = new SplitterViewListener(system_splitter, maxHeight, maxHeight, "savedLayoutSecurely", 0);
        system_splitter.setOnTouchListener(splitterViewListenerForSecurity);

        toggleAreaZonesArrow.setOnCheckedChangeListener((compoundButton, isChecked) ->
                runOnUiThread(() -> {
                    if (isChecked) {
                        toggleAreaZonesArrowImage.setChecked(isChecked);
                        splitterViewListenerForSecurity.setHeight((splitterViewListenerForSecurity.getMaxHeightForRef()));
                    } else {
                        toggleAreaZonesArrowImage.setChecked(isChecked);
                        splitterViewListenerForSecurity.setHeight((splitterViewListenerForSecurity.getMinHeightForRef()));
                    }
                }));

        Timber.e("SYSTEM SPLITTER REF min = " + splitterViewListenerForSecurity.getMinHeightForRef() + " max = " + splitterViewListenerForSecurity.getMaxHeightForRef());
    }

    // Starts at most one camera login. With no user code it fails at once with the invalid-code
    // message; with no cameras it ends as NONE and reports straight away; otherwise every camera's
    // login state is reset to 0 and the status stays pending.
    void startCameraLoginProcess() {
        if (isFinishing() || mCameraLoginSession != null)
            return;
        if (TextUtils.isEmpty(RuntimeStatusManager.getInstance().getUserCodeForLoginCall())) {//no user code to log in with: fail the camera login
            mCameraLoginResultCode = R.string.InvalidusercodeCOLON;
            mCameraLoginResultMessage = TranslationManager.getString(R.string.InvalidusercodeCOLON);
            mCameraLoginStatus = LOGIN_STATUS_FAILED;
            return;
        }
        mCameraLoginSession = String.valueOf(Calendar.getInstance().getTimeInMillis());
        mCameraLoginResultCode = 0;
        mCameraLoginResultMessage = null;
        mCameraLoginFailCounter = 0;
        mCameraLoginRequestCounter = chosenSiteGlobal.getCameraFromSwanModelArrayList() != null ? chosenSiteGlobal.getCameraFromSwanModelArrayList().size() : 0;
        mCameraLoginStatus = LOGIN_STATUS_PENDING;
        if (mCameraLoginRequestCounter > 0) {
            int count = chosenSiteGlobal.getCameraFromSwanModelArrayList().size();

            for (int i = 0; i < count; i++) {
                ((CameraFromSwanModel) chosenSiteGlobal.getCameraFromSwanModelArrayList().get(i)).setLoginStatus(0);
            }

        } else {
            mCameraLoginResultCode = 0;
            mCameraLoginResultMessage = null;
            mCameraLoginStatus = LOGIN_STATUS_NONE;
            onCameraLoginFinished();
        }
    }


    // On the UI thread: reloads site data, restores the last tab when only the camera login
    // succeeded, starts polling and reports the joint result; camera-only sites then start push
    // login.
    void onCameraLoginFinished() {
        runOnUiThread(() -> {

            Timber.e("CAMERA LOGIN RESULT = " + mCameraLoginStatus + " * " + mCameraLoginResultCode + " * " + mCameraLoginResultMessage);
            initiateVarAndScheduler();
            if (mCameraLoginStatus == LOGIN_STATUS_SUCCESS && mModuleLoginStatus != LOGIN_STATUS_SUCCESS) {
                int currentTab = GeneralSettingsManager.getInstance().getLastSelectedTab(chosenSiteGlobal);

                tabHost.setCurrentTab(currentTab);
            }
            getSystemData();
            reloadAreas();
            reloadZones();
            validateSmartPushSettings();
            onLoginResult();
            if (siteWithCamerasOnly)
                sendPushLogin();
        });
    }

    // Maps module._error to the login status: 0 or 2306 succeed and anything else fails; with no
    // module it fails with code -1.
    void onModuleLoginFinish() {
        runOnUiThread(() -> {
            Timber.e("MODULE LOGIN * RESULT * " + Calendar.getInstance().getTimeInMillis());
            if (module != null) {
                mModuleLoginStatus = module._error == 0 ||
                                    module._error == 2306 ? LOGIN_STATUS_SUCCESS : LOGIN_STATUS_FAILED;
                mModuleLoginResultCode = module._error;
            } else {
                mModuleLoginStatus = LOGIN_STATUS_FAILED;
                mModuleLoginResultCode = -1;
            }

            if (mModuleLoginStatus == LOGIN_STATUS_SUCCESS && (tabHost != null && tabHost.getCurrentTab() == 2))
                initPgmAdapterSwitchVertical();
            onLoginResult();
            sendPushLogin();
        });
    }


    // Joins both logins: either success unlocks the screen, a pending side means waiting, and when
    // both failed the credentials are cleared if the code shows a credential error or a camera
    // failed, with the error dialog shown for module credential codes.
    synchronized void onLoginResult() {
        if (isFinishing()) {
            return;
        }
        Timber.e("LOGIN * RESULT * " + Calendar.getInstance().getTimeInMillis());
        Timber.e("CAMERA LOGIN STATUS " + mCameraLoginStatus + " * " + mCameraLoginResultMessage);

        String moduleResultMessage = TranslationManager.getString(mModuleLoginResultCode);
        Timber.e("MODULE LOGIN STATUS " + mModuleLoginStatus + " * " + moduleResultMessage);
        if (mModuleLoginStatus == LOGIN_STATUS_SUCCESS || mCameraLoginStatus == LOGIN_STATUS_SUCCESS) {
            // camera or module success
            mIsOfflineMode = false;
            getLoginCDT().cancel();

            if (mResultDialog != null) {
                if (mResultDialog.isShowing()) {
                    mResultDialog.dismiss();
                }
            }
            setTabHostEnabled(true);
            dimConfigPortraitForSiteWithoutCameras(false);
            // In dual mode the PGMs reload once the camera login has left pending.
            if (dualMode && mCameraLoginStatus != LOGIN_STATUS_PENDING) {
                checkIFPGMsStoredInDB(); //make sure that there's no old pgm's in db, then get pgm's stored in db that we want to display on panel tab
                initPGMsLV();
            }
            updateAreas();
            refreshPGMsStatus();
            saveLastLoggedInUserType();
            releaseBadges();
            initPgmAdapterSwitchVertical();
            //updating site successful login status
            GeneralSettingsManager.getInstance().setSiteSuccessfulLoggedIn(chosenSiteGlobal, true);

            //updating user code if success
            dataSource.updateUserCode(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getUserCode(), RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getId());
            hideOfflineMode();
            updatePanicFabView();
            checkLoginFromPushPanicNotification();
            invalidateOptionsMenu();
        } else if (mCameraLoginStatus == LOGIN_STATUS_PENDING || mModuleLoginStatus == LOGIN_STATUS_PENDING) {
            //in this case we still waiting for some responses but module failed. do nothing.
        } else {
            // both failed
            boolean isCredentialProblem = false; //to check the reason of fail is User Code error.
            boolean shouldShowCustomErrorDialog = ApplicationController.getInstance().getBiometricLoginEnabled();
            getLoginCDT().cancel();
            // Biometric users see that the fingerprint code probably changed, unless the user is
            // blocked.
            if (Arrays.asList(R.string.InvalidusercodeCOLON,
                    R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts,
                    R.string.wrong_user_name_or_password).contains(mModuleLoginResultCode)) {

                if (shouldShowCustomErrorDialog
                        && mModuleLoginResultCode != R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts) {
                    moduleResultMessage = TranslationManager.getString(R.string.fingerprint_code_probably_changed);
                }
                isCredentialProblem = true;
            }
            // if we got a camera error, we want to clear pass code also.
            isCredentialProblem = isCredentialProblem || mCameraLoginFailCounter > 0;

            if (isCredentialProblem) {
                clearUserCode();
                pushUnregister();
            }

            // Module text wins; the camera message is used only when the module text is empty.
            String msg = TextUtils.isEmpty(moduleResultMessage) ? mCameraLoginResultMessage : moduleResultMessage;
            if (isCredentialProblem) {
                GeneralSettingsManager.getInstance().setSiteSuccessfulLoggedIn(chosenSiteGlobal, false);
            }

            //updating site successful login status to false
            if (isCredentialProblem) {//means the login failure occurs due to bad user code
                GeneralSettingsManager.getInstance().setSiteSuccessfulLoggedIn(chosenSiteGlobal, false);
            }

            // && binds first: a dialog is considered when not offline with a message, or on a
            // credential problem, and is then shown only for the three module credential codes.
            if (!mIsOfflineMode && !TextUtils.isEmpty(msg) || isCredentialProblem) {

                if (Arrays.asList(R.string.InvalidusercodeCOLON,
                        R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts,
                        R.string.wrong_user_name_or_password).contains(mModuleLoginResultCode)) {

                    String newMessage = msg;
                    boolean newIsCredentialProblem = isCredentialProblem;

                    new Handler(Looper.getMainLooper()).post(() -> showResultDialog(newMessage, null, newIsCredentialProblem));
                }
            }
        }
    }

    // True once either side has logged in.
    public boolean isLoggedIn() {
        return mModuleLoginStatus == LOGIN_STATUS_SUCCESS || mCameraLoginStatus == LOGIN_STATUS_SUCCESS;
    }

    // Handles the panic push from the launch intent once: the first id is looked up and a dialog
    // is shown when the push asks for it.
    void checkLoginFromPushPanicNotification() {
        if (!mLoginFromPushPanicNotificationChecked
                && getIntent() != null
                && getIntent().hasExtra("pushNotificationToPlay")) {
            mLoginFromPushPanicNotificationChecked = true;
            long[] pushIdsToPlay = getIntent().getLongArrayExtra("pushNotificationToPlay");
            if (pushIdsToPlay != null
                    && pushIdsToPlay.length > 0) {
                PushModel pushModel = PushRepository.getInstance(this).getPushById(pushIdsToPlay[0]);
                if (pushModel != null && pushModel.shouldDisplayPanicNotificationDialog()) {
                    TransparentActivity.showPanicNotificationDialog(this, pushModel);
                }
            }
        }
    }

    // Builds a new dialog only when none shows or its error flag differs. Errors use the given
    // title; other failures show the connection-failed title. Both click branches finish the
    // activity.
    void showResultDialog(String title, String message, boolean isError) {
        if (!isFinishing()) {
            PushRepository.getInstance(this).getPushCountForSite(chosenSiteGlobal.getSiteUserId());
            boolean isOfflineTriggerEvent = false;
            if (mResultDialog == null
                    || !mResultDialog.isShowing()
                    || isError != (boolean) mResultDialog.getTag()) {

                boolean finalIsOfflineTriggerEvent = isOfflineTriggerEvent;
                mResultDialog = new SimpleDialog(this)
                        .setDialogTitle(isError ? title : TranslationManager.getString(R.string.connection_to_swan_failed))
                        .setDialogMessage(message)
                        .setDialogCancelable(false)
                        .setTag(isError)
                        .setOnActionListener(new SimpleDialog.OnActionListener() {
                            @Override
                            public void onShow(SimpleDialog dialog) {
                                dialog.getTitleView().setTextColor(Color.BLACK);
                                dialog.getPositiveButton().setText(TranslationManager.getString(isOfflineTriggerEvent ?
                                        R.string.view_events : R.string.OK));

                                dialog.getNeutralButton().setText(TranslationManager.getString(R.string.cancel));

                                dialog.getNegativeButton().setVisibility(View.GONE);
                                dialog.getNeutralButton().setVisibility(finalIsOfflineTriggerEvent ?
                                        View.VISIBLE : View.GONE);
                            }

                            @Override
                            public void onViewClick(SimpleDialog dialog, View view) {
                                if (view == dialog.getPositiveButton()
                                        && isOfflineTriggerEvent) {
                                    //noinspection ConstantConditions
                                    finish();
                                } else {
                                    //noinspection ConstantConditions
                                    finish();
                                }
                            }
                        });

                mResultDialog.show();
            }
        }
    }

    // Lazy login timeout: 25 s for a site with no cameras, no IP module and a PCS, 15 s otherwise.
    // When it runs out, unless offline or finishing, the timeout dialog appears.
    CountDownTimer getLoginCDT() {
        if (mLoginCDT == null) {
            boolean isNewPcSite = chosenSiteGlobal != null
                    && (chosenSiteGlobal.getCameraFromSwanModelArrayList() == null || chosenSiteGlobal.getCameraFromSwanModelArrayList().size() == 0)
                    && chosenSiteGlobal.getIpModule() == null
                    && chosenSiteGlobal.getPcs() != null;
            int length = isNewPcSite ? 25 * 1000 : 15 * 1000;

            mLoginCDT = new CountDownTimer(length, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (!isFinishing() && !mIsOfflineMode) {
                        showResultDialog(TranslationManager.getString(R.string.Connectiontimeout), null, false);
                    }
                }
            };
        }
        return mLoginCDT;
    }

    // Disables the tabs and keeps the loading views, then starts camera login and module
    // connection; onLoginResult enables them again on the first success.
    void startLogin() {
        Timber.e("LOGIN * STARTING FLOW * " + Calendar.getInstance().getTimeInMillis());
        setTabHostEnabled(false);
        dimConfigPortraitForSiteWithoutCameras(true);
        startCameraLoginProcess();
        startConnectToModule();
    }

    // Tab 1 stays off for static-IP-only sites, tab 2 for camera-only sites, tab 3 for either; tab
    // 0 follows the flag.
    void setTabHostEnabled(boolean enabled) {
        if (tabHost != null) {
            boolean isStaticIP = chosenSiteGlobal != null && chosenSiteGlobal.isStaticIpOnlySite();

            tabHost.setEnabled(enabled);
            setTabEnabled(0, enabled);
            setTabEnabled(1, isStaticIP ? false : enabled);
            setTabEnabled(2, siteWithCamerasOnly ? false : enabled);
            setTabEnabled(3, isStaticIP || siteWithCamerasOnly ? false : enabled);
        }
    }

    // Enables or disables the tab, icon and text together and greys the text when disabled;
    // enabled text is white.
    void setTabEnabled(int index, boolean enabled) {
        if (tabHost != null) {
            // The tab itself
            ViewGroup tab = (ViewGroup) tabHost.getTab(index);
            // The tab icon
            ImageView icon = (ImageView) tab.findViewById(R.id.tab_icon);
            // The tab text
            TextView text = (TextView) tab.findViewById(R.id.tab_text);

            tab.setEnabled(enabled);
            icon.setEnabled(enabled);
            text.setEnabled(enabled);
            text.setTextColor(enabled ? Color.WHITE : Color.GRAY);
        }
    }


    // ======================================================================
    public static boolean cameraLoginRetryAllowed(int error) {
        // camera login errors for which a retry is pointless
        List<Integer> forbidden = Arrays.asList(
                -2147483631,
                -2147483644,
                15,
                17,
                -2147483640,
                18,
                -2147483639,
                -2147483632,
                16);

        return !forbidden.contains(Integer.valueOf(error));
    }

    // ======================================================================
    private void stopArmAllDisarmAllButtons() {

    }

    private void showPushEvents() {

    }


    // Leaves offline mode and removes the event list fragment found by its class-name tag; errors
    // are ignored.
    void hideOfflineMode() {
        try {

            mIsOfflineMode = false;
            String EventListFragmentTAg = EventListFragment.class.toString();
            Fragment EventListFragment = getSupportFragmentManager().findFragmentByTag(EventListFragmentTAg);

            if (EventListFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(EventListFragment).commit();

            }

        } catch (Exception e) {
        }
    }


    // Returns true for either argument.
    public static boolean getPGMEnabledCamera(boolean isPGMEnable) {
        return true;
    }


    // Only for sites with an IP module or a PCS. A connected socket is reused directly; otherwise
    // cleanup runs first, then the receiver is unregistered and registered again so it is never
    // held twice, and the connect starts.
    void startConnectToModule() {

        if (chosenSiteGlobal != null && (  chosenSiteGlobal.getIpModule() !=null
                ||chosenSiteGlobal.getPcs() !=null   )) {

            connectToModuleDone = false;
            mModuleLoginStatus = LOGIN_STATUS_PENDING;
                if (ConnectOrDisconnectToIp150OrPcs.activeSocket !=null
                        &&  (ConnectOrDisconnectToIp150OrPcs.activeSocket).isConnected()){

                    HookupPanel();

                } else {



                    CleanUpProcess.startDefault(new CleanUpProcess.OnCompletionListener() {
                        @Override
                        public void onItemCompleted(CleanUpProcess itemCompleted, Object nextItem) {

                            Timber.e("CLEAN UP NEW ITEM");
                        }

                        @Override
                        public void onProcessCompleted(CleanUpProcess ui) {

                            LocalBroadcastManager.getInstance(TabMainPanel.this).unregisterReceiver(connectToModule);
                            LocalBroadcastManager.getInstance(TabMainPanel.this).registerReceiver((connectToModule), new IntentFilter("ConnectionProcessFinished"));
                            ConnectOrDisconnectToIp150OrPcs.startActionConnect(TabMainPanel.this, chosenSiteGlobal, true);

                        }


                    });



              }


        }
    }

    private boolean shouldRefreshByRefreshConfiguration() {

        return true;


    }
    // Resizes a panel by dragging a splitter and saves the final height under its own key in
    // layoutSave.
    public final class SplitterViewListener implements View.OnTouchListener {


        float downXValue;
        float downYValue;
        boolean upKey;
        boolean downKey;

        int orgYForStop;
        RelativeLayout titles_fragment;

        ImageView splitter;
        RelativeLayout.LayoutParams lp;

        /* scroll direction
        0 = none
        1 = finger moving up
        2 = finger moving down
         */
        int scrollDirection = 0;
        /**
         * Drag limits; a move clamps the height to one pixel beyond them.
         */
        int minHeightForRef;
        int maxHeightForRef;
        String stringNameToSave;
        //to get last saved layout desition
        int savedHeight;
        int offsetY, orgY, orgHeight;

        boolean enabled = true;







        /**
         * Reads the saved height, -1 when none; without one the panel gets 70% of the screen, so
         * 2000 px gives 1000 + 400 = 1400.
         */
        public SplitterViewListener(ImageView splitter, int minHeightForRef, int maxHeightForRef, String stringNameToSave, int idTitles) {

            titles_fragment = (RelativeLayout) findViewById(idTitles);

            savedHeight = layoutSave.getInt(stringNameToSave, -1);
            this.stringNameToSave = stringNameToSave;
            this.splitter = splitter;
            this.maxHeightForRef = maxHeightForRef;
            this.minHeightForRef = minHeightForRef;

            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, savedHeight);
            if (savedHeight != -1) {

                titles_fragment.setLayoutParams(lp);
            } else {

                //get screen height as panels are ant be measured yet
                int screenHeight = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                lp.height = screenHeight / 2 + (screenHeight / 5);
                titles_fragment.setLayoutParams(lp);
            }

        }




        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // A disabled splitter still consumes touches so they do not reach other views.
            if (enabled == false) return true;

            switch (event.getAction()) {

                case MotionEvent.ACTION_UP: {
                    // When no direction was detected, the last offset is applied before saving.
                    if (scrollDirection == 0)
                        lp.height = orgHeight + offsetY;

                    SharedPreferences.Editor edit = layoutSave.edit();
                    edit.putInt(stringNameToSave, lp.height);
                    edit.apply();
                    break;
                }

                case MotionEvent.ACTION_DOWN: {
                    // Drag start: the raw Y and the panel's measured height are the base for later
                    // offsets.
                    downXValue = event.getX();
                    downYValue = event.getY();
                    orgY = (int) event.getRawY();
                    orgHeight = titles_fragment.getMeasuredHeight();
                    break;

                }
                case MotionEvent.ACTION_MOVE: {
                    float currentY;
                    currentY = event.getY();
                    orgYForStop = (int) event.getRawY();
                    // Offsets use raw Y so the splitter's own movement does not shift the
                    // reference point.
                    offsetY = ((int) event.getRawY()) - orgY;

                    // in order to prevent ref_card from scrolling to the wrong direction
                    // if ref_card gets to max height or min height it will stop changing its size.
                    if (scrollDirection != 3 || !downKey || !upKey) {

                        lp.height = orgHeight + offsetY;

                        // Clamps one pixel outside the limits: with min 240 and max 480, a start
                        // of 300 and a drag of 250 give 550, clamped to 481.
                        if (lp.height >= maxHeightForRef) {
                            lp.height = maxHeightForRef + 1;
                        } else if (lp.height <= minHeightForRef) {
                            lp.height = minHeightForRef - 1;
                        }

                        // A height at min - 1 turns the arrow off; below max - 1 turns it on.
                        if (lp.height == minHeightForRef - 1) {
                            //switch button to off mode if ref card is swiped all the way down
                            toggleAreaZonesArrowImage.setChecked(false);
                        } else if (lp.height < maxHeightForRef - 1) {
                            // else switch button to on mode
                            toggleAreaZonesArrowImage.setChecked(true);
                        }
                    }


                    // A direction needs more than 10 px of travel: 2 for down, 1 for up.
                    if (currentY - downYValue > 10)
                        scrollDirection = 2;
                    if (downYValue - currentY > 10)
                        scrollDirection = 1;

                    // Every branch applies the new height; the first two also record that down or
                    // up movement was seen.
                    if ((back_dim_layout.getHeight() > (edgetop != null ? edgetop.getHeight() : maxHeightForRef)) && scrollDirection == 2) {
                        titles_fragment.setLayoutParams(lp);
                        downKey = true;
                    } else if (back_dim_layout.getHeight() < (edgetop != null ? edgetop.getHeight() : maxHeightForRef) * 3.6 && scrollDirection == 1) {
                        titles_fragment.setLayoutParams(lp);
                        upKey = true;
                    } else {
                        try {
                            titles_fragment.setLayoutParams(lp);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }


                    break;
                }
                default:
                    break;
            }


            return true;
        }

        /**
         * A height of -1 builds params but does not apply them.
         */
        public void setHeight(int height) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            if (height != -1) {

                titles_fragment.setLayoutParams(lp);
            }
        }

        public int getMinHeightForRef() {
            return minHeightForRef;
        }

        public void setMinHeightForRef(int minHeightForRef) {
            this.minHeightForRef = minHeightForRef;
        }

        public int getMaxHeightForRef() {
            return maxHeightForRef;
        }

        public void setMaxHeightForRef(int maxHeightForRef) {
            this.maxHeightForRef = maxHeightForRef;
        }

        //set  splitter if enabled to control the size of zones panels
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            splitter.setEnabled(enabled);
        }
    }

    // Polls panel status on its own thread and reports each outcome through
    // sendIp150CommunicationFinished; the weak handler reference keeps it from holding the handler
    // alive.
    public class RefresherThread extends Thread {
        private int _msautoUpdateDelay = 5000;

        /**
         * Consecutive failed reads; reset on success and raised by the failure and reconnect
         * paths.
         */
        private int failsInARow = 0;
        private int holdBackGrowRate = 5;
        private int holdBackCoefficient = 1;

        private boolean running = true;

        private WeakReference<Handler> _messageHandler;


        RefresherThread(Handler messageHandler, boolean clearCache, int sleepingDelay) {
            Log.d(TabMainPanel.this.getClass().getName(), "new refresh thread created");
            _messageHandler = new WeakReference<Handler>(messageHandler);
            this._msautoUpdateDelay = sleepingDelay;
        }


        int getFailsInARow() {
            return failsInARow;
        }

        void setFailsInARow(int failsInARow) {
            this.failsInARow = failsInARow;
        }


        public int getHoldBackGrowRate() {
            return holdBackGrowRate;
        }

        public void setHoldBackGrowRate(int holdBackGrowRate) {
            this.holdBackGrowRate = holdBackGrowRate;
        }

        public int getHoldBackCoefficient() {
            return holdBackCoefficient;
        }

        public void setHoldBackCoefficient(int holdBackCoefficient) {
            this.holdBackCoefficient = holdBackCoefficient;
        }


        /**
         * One poll: no module or a failed status read reports failure; success refreshes PGMs,
         * resets the counter and reports success. In every case the thread then sleeps the delay,
         * 5000 ms as created, and an interrupt during that sleep reports failure with reconnect.
         */
        public boolean Update() {
            Timber.e("UPDATING REFRESH THREAD..");
            try {


                if (module == null) {
                    sendIp150CommunicationFinished(false, false);
                    return false;
                }


                if (module._panel.readSystemStatus() == false) {
                    Log.e("Main Thread ERROR", "readSystemStatus error");
                    // A failed read with no error code gets the unknown result code so the cause
                    // is visible later.
                    if (module._error == 0)
                        module._error = R.string.UnknownresultcodeCOLON;

                    sendIp150CommunicationFinished(false, true);
                    return false;
                }

                // refresh the status of PGMs after SystemStatus
                refreshPGMsStatus();

                failsInARow = 0;


                sendIp150CommunicationFinished(true, false);


            } catch (Exception ex) {
                if (module != null && module._error == 0)
                    module._error = R.string.UnknownresultcodeCOLON;
                Log.e("Update", "exception:");
                ex.printStackTrace();
                sendIp150CommunicationFinished(false, true);
                return false;
            } finally {

                try {
                    sleep(_msautoUpdateDelay);
                } catch (InterruptedException ex) {
                    module._error = 0;
                    ex.printStackTrace();
                    sendIp150CommunicationFinished(false, true);
                }

            }
            return true;
        }


        /**
         * Waits for system monitoring to start, then loops over Update until interrupted, the exit
         * flag is set or running is cleared. On exit with a module error, an alert-dismiss message
         * carrying the error goes to the front of the handler's queue.
         */
        private void PollStatus() {

            try {

                Log.d("Main Thread", "WATCHING>>>>>>>>>>>>>>>>>>>>>>>>");

                sleep(2);

                Log.e("TabMainPanel", "hookup=" + module._error + " msg=" + module._socket.moduleConnected);

                // With error 2305 and the module not connected, the wait is counted down here
                // before the await below.
                if (module._error == 2305
                        && !module._socket.moduleConnected) {
                    module._panel._systemMonitoringStatus.countDown();
                    Log.e("TabMainPanel", "hookup= _systemMonitoringStatus.countDown()");
                }


                    module._panel._systemMonitoringStatus.await();

                    // Any error other than 0 or 2305 ends the poller and reports the module login.
                    if (module._error != 0 && module._error != 2305) {
                        Log.e("Main Thread ERROR", "waiting for SYSTEM_MONITORING_STARTED failed");
                        sendIp150CommunicationFinished(false, false);
                        onModuleLoginFinish();
                        return;
                    }




                Log.d("Thread Status", " " + Thread.interrupted());
                while (!Thread.interrupted() && doubleBackToExitPressedOnce == false && isRunning()) {
                    try {
                        Update();


                        // A socket that dropped during Update is reported with reconnect allowed.
                        if (module._socket.socket != null)
                            if (module._socket.socket.isConnected() == false) {

                                sendIp150CommunicationFinished(false, true);
                          }
                    } catch (Exception ex) {

                        Log.wtf(TabMainPanel.this.getClass().getName(), "refresh thread thrown an exception please handle !!!!! shouldn't happen !!!!");
                        ex.getMessage();
                    }


                }
            } catch (InterruptedException ex) {
                Log.e("Error", "startMonitoring() INTERRUPTED");

            } catch (Exception ex) {
                Log.e("Error", "startMonitoring() FAILED");
                ex.printStackTrace();
            } finally {
                Log.d("Main Thread", "WATCHING<<<<<<<<<<<<<<<<<<<< exit  error=" + module._error);
                if (module._error != 0) {
                    Message dismiss;
                    dismiss = _messageHandler.get().obtainMessage(PNNeware.MSG_SHOW_ALERT_DIALOG | PNNeware.MSG_WANT_DISMISS, module._error);
                    _messageHandler.get().sendMessageAtFrontOfQueue(dismiss);
                }
            }

        }

        @Override
        public void run() {

            PollStatus();



        }

        public boolean isRunning() {
            return running;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }
    }







    // Connects the module off the main thread; the result is module._error. onPostExecute
    // publishes the login and decides whether the poller starts.
    public class ConnectTask extends AsyncTask<SitesFromDbModel, Integer, Integer> {


        private boolean cancelled = false;
        private boolean successful = false;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Timber.e("LOGIN * CONNECT TASK START * " + Calendar.getInstance().getTimeInMillis());


            // Marks the module login pending while connecting.
            if (module != null) {
                Log.d("it's onPreExecute", "executed");
                Timber.e("MODULE LOGIN * connect task started");
                mModuleLoginStatus = LOGIN_STATUS_PENDING;


            }
        }

        private SitesFromDbModel preProcessSite(SitesFromDbModel site) {

            return site;
        }

        @Override
        protected Integer doInBackground(SitesFromDbModel... params) {

            // A null site returns 0 at once, as does a missing module.
            SitesFromDbModel site = preProcessSite(params[0]);
            if (site == null)
                return 0;
            if (module != null) {

                try {

                        // A true connect with error 0 is success; a false connect reports failure,
                        // flags the socket as not connected and uses 2305 when no error was set.
                        if (module.connect()) {
                            Log.d("TabMainPanel", "CONNECTED !!!! error=" + (module._error == 0 ? "Ok" : getString(module._error)));

                            if (module._error == 0) {
                                successful = true;


                            } else {

                                successful = false;
                            }

                        } else {
                            Log.e("TabMainPanel", "CONNECT -   error=" + module._error + " msg=" + (module._error == 0 ? "wtf !!! error = 0" : getString(module._error)));
                            sendIp150CommunicationFinished(false, true);
                            module._socket.moduleConnected = false;
                            if (module._error == 0) {
                                module._error = 2305;

                            }
                        }


                } catch (Exception e) {
                    e.printStackTrace();
                    sendIp150CommunicationFinished(false, true);
                }

                return module._error;
            } else {
                return 0;
            }
        }

        /**
         * Cancellation clears the error and still publishes the login outcome.
         */
        @Override
        protected void onCancelled()
        {
            Log.d("CONN", " onCancelled()...");
            if (module != null) {
                module._error = 0;
                cancelled = true;
                onModuleLoginFinish();
            }
        }

        @Override
        protected void onPostExecute(Integer result) {

            onModuleLoginFinish();


            // A real failure outside dual mode starts the poller and stops here: result 2305 takes
            // this path, while 0 and 2306 go on.
            if (result != 2306 && result != 0 && !dualMode) {
                try {
                    refreshThread.start();
                } catch (Exception ex) {
                }
                return;
            } else {
                if (!dualMode) {
                    if (successful)
                        dimConfigPortraitForSiteWithoutCameras(false);
                } else if (successful) {
                        checkIFPGMsStoredInDB();
                        initPGMsLV();
                }
            }

            // Cancelled tasks clear the error and stop; otherwise the panel becomes the alarm
            // status source and is labelled with the all-areas text.
            if (module != null) {
                if (cancelled == true || isCancelled() == true) {
                    module._error = 0;
                    return;
                }
                currAlarmStatusObject = module._panel;

                module._panel.setLabel(TranslationManager.getString(R.string.AllAreas));


                // Request status thread
                if (result != 2306) {
                    // running starts true, so an existing poller is replaced by a new one unless
                    // setRunning(false) was called, since a thread cannot be started twice; result
                    // 2306 keeps the poller that is already running.
                    if (refreshThread.isRunning()) {
                        refreshThread = new RefresherThread(messageHandler, true, 5000);
                        BackgroundBatteryDrainManager.getInstance().setRefreshThread(refreshThread);
                    }
                }
                if (result != 2306) {
                    refreshThread.start();
                }
                // On success the read outcome, the user code and the panel version are stored.
                if (successful) {
                    sendIp150CommunicationFinished(true, false);

                    // Save current user code
                    InsightBaseActivity.dataSource.updateUserCode(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getUserCode(), RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getId());
                    saveSiteDetailsToDB();


                    ((IPanel) module._panel).supportZoneAssignment();


                }


            }


        }
    }};
