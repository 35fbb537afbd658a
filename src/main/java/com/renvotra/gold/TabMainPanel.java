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

public class TabMainPanel extends InsightBaseActivity implements View.OnClickListener{

	private LottieDrawable               lottieDrawable;

	public static final String PREFS_NAME = "ParadoxPrefsFile";		

	private final static String TAG="TabMainPanel";
	public static final int TAB_SYSTEM = 0, TAB_CAMERAS = 1, TAB_PGM = 2 ;
	public static final int TAB_DOOR = 3;


	public static final String TAB_PGM_CHOOSE = "TAB_PGM_CHOOSE"; 


	public static final int LOGIN_STATUS_NONE = 0;
	/**
	 * Each status is the previous one plus one, giving 0, 1, 2 and 3. Inserting a status in the
	 * middle shifts every later value.
	 */
	public static final int LOGIN_STATUS_PENDING = LOGIN_STATUS_NONE+1;
	public static final int LOGIN_STATUS_SUCCESS = LOGIN_STATUS_PENDING+1;
	public static final int LOGIN_STATUS_FAILED = LOGIN_STATUS_SUCCESS+1;

	public  static int FILT_OPEN=1;
	public  static int FILT_CLOSED=2;
	public  static int FILT_UNLOCKED=4;
	public  static int FILT_BYPASSED=4;
	/**
	 * FILT_ALL is computed once, when the class initializes, as 1 | 2 | 4 | 4 = 7. These fields
	 * are not final, so reassigning any of them later leaves FILT_ALL at 7.
	 */
	public  static int FILT_ALL = FILT_OPEN | FILT_CLOSED | FILT_UNLOCKED | FILT_BYPASSED;

	public static final String TEXT_1_32="1 - 32";
	public static final String TEXT_32_1="32 - 1";
	public static final String TEXT_A_Z="A - Z";
	public static final String TEXT_Z_A="Z - A";	


	/**
	 * These two flags differ only in their low bits, 0x901 and 0x902, so they must stay distinct
	 * for the two events to be told apart.
	 */
	private static final int INIT_REFRESH_THREAD_FLAG = 0x901;

	private static final int RECONNECT_SUCCESS_FLAG=0x902;



	SimpleDialog mResultDialog;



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
	private static final int BILLING_GREEN_THRESHOLD = 30;
	private static final int BILLING_ORANGE_THRESHOLD = 10;
	View loadingOverlay;
	private LinearLayout edgetop;
	private ImageView system_splitter;
	private ReclickableTabHost tabHost;
	private SharedPreferences layoutSave;
	private ToggleButton toggleAreaZonesArrow;
	private ToggleButton toggleAreaZonesArrowImage;
	private SitesFromDbModel chosenSiteGlobal;
	private boolean pushNotificationState;
	private String pushNotificationsStatusString;
	int numberOfCamerasFromPmh;
	/*This variable defines whether a site has cameras only.*/
	private boolean siteWithCamerasOnly;
	private RecyclerView selectedPgmListViewCams;

	/**
	 * With copy-on-write lists, an iteration walks a snapshot. Adding or removing PGMs during a
	 * loop never throws ConcurrentModificationException, but the loop will not see the change.
	 */
	private CopyOnWriteArrayList<Pgm> selectedPGMs, tempSelectedPGMs;
	private CopyOnWriteArrayList<PgmFromCameraModel> selectedPGMsFromCamera, tempSelectedPGMsFromCamera;

	private PanicV2Fragment panicV2Fragment;

	private DoorListUnlockAdapter doorListUnlockAdapter;
	private DoorUnlockAdapterDataSetObserver doorUnlockAdapterDataSetObserver;

	private ViewFlipperCleanupOnHome flipperAreaZones=null;

	/**
	 * A static field outlives any single activity instance, so it keeps whatever instance was last
	 * assigned until it is reassigned.
	 */
	private static TabMainPanel _instance = null;
	int mModuleLoginStatus;
	int mModuleLoginResultCode;
	int mCameraLoginStatus;
	int mCameraLoginResultCode;
	String mCameraLoginResultMessage;
	int mCameraLoginFailCounter;
	int mCameraLoginRequestCounter;
	private String chosenSiteLabel;


	CountDownTimer mLoginCDT;
	String mCameraLoginSession;

	private boolean connectToModuleDone=false;

	private boolean dualMode;
	private boolean ipModleCommunicatuionFailed;
	private Toolbar toolbar;
	private TextView toolbarTitle;



	int numberOfAreas = 0;
	private static SitesFromDbModel value;
	GetAreasResponse mGetAreasResponse;



	private boolean ip150VersionRecived=true;

	private boolean cameraSyncComplete=false;
	private boolean needToGoStraitToUpdate=false;
	private boolean blockAllUsersClicked=false;

	/**
	 * Defines if Pgms should become active.
	 */
	private boolean needToEnablePgms=true;
	private Toast toast=null;
	private ConnectTask connectTask=null;
	private PNNeware module=null;
	private RefresherThread refreshThread=null;
	/**
	 * Both masks start with every filter bit set, which is 7.
	 */
	private int zoneViewTypeBypass_mask=FILT_ALL;
	private int doorViewTypeUnlock_mask=FILT_ALL;
	private Button doorSortButton;
	/**
	 * Starts at 0, which is the same index as TAB_SYSTEM.
	 */
	private int lastTab=0;
	private IInfo currAlarmStatusObject=null;

	/**
	 * These finals have no initializer, so Java requires every constructor to assign each of them
	 * exactly once before it completes.
	 */
	private final int MENU_ID_EDIT_SITE;
	private final int MENU_ID_PRIVACY_MODE;
	private final int MENU_ID_PANEL_USERS;
	private final int MENU_ID_PUSH_NOTIFICATION;
	private final int MENU_ID_MEDIA_FILES;
	private final int MENU_ID_SOUNDS;
	private final int MENU_ID_SETTINGS;
	private final int MENU_ID_BILLING;
	private final int MENU_ID_FEEDBACK;
	private final int MENU_ID_UPDATES;
	private final int MENU_ID_ENABLE_ALL_FEATURES;
	private final int MENU_ID_SWITCH_USER;
	private final int MENU_ID_SERVICE;

	private boolean menuSettingsSyncing;
	private int menuUpdatesCounter;
	private boolean cameraVersionReceived;
	boolean mReloadPanelUserListRunning;
	boolean mShouldReloadPanelUserList;
	boolean mGetThumbnailsRunning;
	boolean mSendPushLoginRunning;
	boolean mReloadZonesRunning;
	boolean mReloadSmartPushRunning;
	boolean mReloadAreasRunning;
	private boolean showingAlarm;
	private Handler messageHandler;
	private TabHost.OnTabChangeListener tabChangeListener;
	private BroadcastReceiver connectToModule;
	boolean mPanelUserParsingStarted;
	private TAction<Pgm> pgm_edit_listener;
	private View.OnClickListener pgm_choose_listener;
	private boolean mKeepAliveRunning;
	boolean mIsOfflineMode;
	boolean mLoginFromPushPanicNotificationChecked;

	/**
	 * This is an inner class, so each observer keeps a reference to the enclosing activity. Every
	 * onChanged call from the door adapter triggers refreshBadges.
	 */
	private class DoorUnlockAdapterDataSetObserver extends DataSetObserver {
		@Override
		public void onChanged() {
			refreshBadges();
		}

		@Override
		public void onInvalidated() {
		}
	}

};
