package com.renvotra.gold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.airbnb.lottie.LottieDrawable;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.renvotra.R;
import com.renvotra.gold.Adapters.DoorListUnlockAdapter;
import com.renvotra.gold.Adapters.PgmAdapterSwitchVertical;
import com.renvotra.gold.Constants.ConstantsData;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.GetAreasResponse;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.gold.volley.BasicRequestSet;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.CameraFromSwanModel;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.PgmFromCameraModel;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.Zone;
import com.renvotra.neware.panel.PNPanel;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class TabMainPanel extends InsightBaseActivity implements View.OnClickListener {
    /**
     * Evaluates to 7, so bits 1, 2 and 4 are all set; used as the default for both filter masks.
     */
    public static int FILT_ALL = 1 | 2 | 4 | 4;
    View loadingOverlay;
    private ReclickableTabHost tabHost;
    RequestQueue queue;
    private static TabMainPanel _instance;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private PNNeware module = null;
    private ViewFlipperCleanupOnHome flipperAreaZones = null;
    private boolean showingAlarm;
    private boolean dualMode;
    private boolean siteWithCamerasOnly;
    private boolean ipModleCommunicatuionFailed;
    private ViewFlipperCleanupOnHome pgmFlipper, doorFlipper;
    private static SitesFromDbModel value;
    private SitesFromDbModel chosenSiteGlobal;
    private PgmAdapterSwitchVertical pgmAdapterSwitchVertical;
    private DoorListUnlockAdapter doorListUnlockAdapter;
    private int doorViewTypeUnlock_mask = FILT_ALL;
    private int zoneViewTypeBypass_mask = FILT_ALL;
    private LottieDrawable lottieDrawable;
    private CopyOnWriteArrayList<Pgm> selectedPGMs;
    private CopyOnWriteArrayList<PgmFromCameraModel> selectedPGMsFromCamera;
    private CopyOnWriteArrayList<Pgm> tempSelectedPGMs;
    private CopyOnWriteArrayList<PgmFromCameraModel> tempSelectedPGMsFromCamera;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static instance always points at the most recently created activity.
        _instance = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Log.d("tabMainPanel", "create!!");

        queue = Volley.newRequestQueue(this);

        chosenSiteGlobal = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();

        //get arguments
        dualMode = getIntent().hasExtra("Dual");
        siteWithCamerasOnly = getIntent().hasExtra("camerasOnly");
        zoneViewTypeBypass_mask = getZoneView("zoneViewTypeBypass_mask", FILT_ALL);
        // The flag is static, so it is reset here to keep a new instance out of PGM selection
        // mode.
        PgmAdapterSwitchVertical.pgmPlus = false;
        lottieDrawable = createLottieDrawableForMenu();

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        toolbarTitle = (TextView) toolbar.findViewById(R.id.site_toolbar_title);
        allowKickOut();

        // The camera update list is reset before the site check, so this runs even when the
        // activity finishes right after.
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

        // Only sites with neither dual mode nor camera-only mode get the portrait configuration
        // for sites without cameras.
        if (!dualMode && !siteWithCamerasOnly) {
            dimConfigPortraitForSiteWithoutCameras(true);
        }


        flipperAreaZones.setOnSetDisplayedChildListener(new OnSetDisplayedChildListener() {
            @Override
            public void onSetDisplayedChild(int paramInt) {
            }
        });
        value = extractInitialDataFromDB();
        loadingOverlay = findViewById(com.renvotra.insitegoldv2.R.id.loadingOverlay);

        saveLastLoggedInUserType();

        // Zones are fetched at start only for dual or camera-only sites.
        if (dualMode || siteWithCamerasOnly) {
            if (chosenSiteGlobal != null) {
                chosenSiteGlobal.isJsonParsed();
            }
            // The portrait dimming is applied only when arriving from a push notification while
            // already in portrait.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && getIntent().getBooleanExtra("loginFromPush", false)) {

                dimConfigPortrait(true);
            }
            startActionGetZones();
        }

        updateToolbar();

        showPushEvents();
        initiateSplitter();
        setupTabHost();
        updateServerWhenMasterLoggedIn();
        setupCopyright();
        ((Button) findViewById(R.id.btnSavePGM)).setText(TranslationManager.getString(R.string.layout_save));
        startLogin();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps out of a sub-view on the current tab (0 areas, 2 PGM, 3 doors); only
        // when nothing was undone does the default back handling run.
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

    private boolean showAreaList() {
        boolean handled = false;
        // Only child 1 counts as the zone view; any other child is left to the default back
        // handling.
        if (flipperAreaZones.getDisplayedChild() == 1) {
            handled = true;
            flipperAreaZones.setDisplayedChild(0);

        }
        return handled;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int viewType, nt;
        if (item.getGroupId() == R.id.idMenuDoorTypes) {
            if (doorListUnlockAdapter == null) {
                return super.onContextItemSelected(item);
            }
            viewType = doorListUnlockAdapter.getViewType();
            // The check state is flipped before it is read, so isChecked now holds the new state:
            // unchecked clears the filter bit, checked sets it, and other bits are kept.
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
            // The mask is taken from what the adapter returns, not from nt, so it matches the
            // filter the adapter actually applied.
            doorViewTypeUnlock_mask = doorListUnlockAdapter.setViewType(nt);
            return true;
        }
        // Items outside the door filter group are reported as handled without reaching the
        // superclass.
        return true;
    }

    private void refreshBadges() {
        if (module != null && module._panel != null) {
            PNPanel panel = module._panel;
            { // Update badge for events
                int numAlarms = 0;
                if (panel.inAlarm()) {
                    // An alarm shows as -1 on the events badge rather than as a count.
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
                    // The "TAB_PGM_CHOOSE" tag marks PGM selection mode: the static adapter flag
                    // switches on, the save button is wired, and the tab bar is hidden until the
                    // tag changes.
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
            // The alarm summary is built only once per alarm episode; showingAlarm is set only
            // when at least one enabled zone is in alarm and is cleared below once the panel
            // leaves alarm.
            if (!showingAlarm && module._panel.inAlarm()) {
                TranslationManager.getString(R.string.inalarm);
                String text = "";
                String text2 = "";
                try {
                    // The first zone only serves to reach the panel's area list; an empty zone
                    // list throws here and is caught below.
                    Area area = ((Zone) module._panel.zones().get(0)).getArea();
                    for (Area a : area.panel.getAreas()) {
                        if (a.inAlarm()) {
                            // Each area in alarm adds its label, then its alarmed zone labels in
                            // parentheses, e.g. "Home(Front, Back) ".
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
            if (!module._panel.inAlarm()) {
                showingAlarm = false;
            }
        }
        Log.d("REFRESH", "!!!!!!!!!!!!!!REFRESH end");
    }

    /**
     * Shows an error dialog; a missing or empty message resource falls back to the connection-lost
     * text, and when finish is true any dismissal closes the activity.
     */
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

    boolean mReloadSmartPushRunning;
    boolean mReloadAreasRunning;
    GetAreasResponse mGetAreasResponse;

    void reloadAreas() {
        if (isFinishing())
            return;

        // Only one polling cycle may be in flight; the flag is cleared only just before the next
        // cycle is scheduled.
        if (mReloadAreasRunning)
            return;
        mReloadAreasRunning = true;

        BasicRequestSet set = new BasicRequestSet();

        // While paused or without cameras no requests are added, yet the set still runs, so the
        // polling loop keeps ticking at the same interval.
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

                // A missing or unparsable Result-Code header reads as -1, which counts as neither
                // success (0) nor session over (3).
                int responseResultCode = UtilsKt.getInt(rep.getHeader("Result-Code"), -1);

                // result code 3: all sessions are over
                allSessionOver = allSessionOver || responseResultCode == 3;

                // The first successful response wins; responses arriving after it never replace
                // the stored areas.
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

                // Because && binds tighter than ||, a communication failure flag alone is enough
                // to stop the arm/disarm buttons, whatever the socket state or camera-only mode.
                if (!siteWithCamerasOnly && module != null && module._socket != null && module._socket.socket != null && !module._socket.socket.isConnected() || TabMainPanel.this.ipModleCommunicatuionFailed) {
                    stopArmAllDisarmAllButtons();

                }

                // On session end the running flag is left set and no new cycle is posted, so
                // polling stops for good on this instance; any later reloadAreas call returns at
                // the guard.
                if (allSessionOver || RuntimeStatusManager.getInstance().isStopKeepAlive()) {
                    Intent intent = new Intent("AllSessionsAreOver");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                    RuntimeStatusManager.getInstance().setSessionOver(true);
                    return;
                }

                mReloadAreasRunning = false;
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        reloadAreas();
                    }

                }, (long) (ConstantsData.getInstance().getGetStatusRefreshTime() * 1000));
            }});
    }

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

                // Same end-of-session rule as the area poll: broadcast, mark the session over, and
                // leave the running flag set so no further cycle starts.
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
                        if (!isFinishing())
                            reloadSmartPush();
                    }

                }, (long) (ConstantsData.thumbnailRefreshTime * 1000));
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape drops the bottom margin of the tab content; portrait keeps 60dp free at the
        // bottom.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            android.widget.RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            findViewById(android.R.id.tabcontent).setLayoutParams(layoutParams);
        } else {
            android.widget.RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, (int) convertDpToPixel(60, getApplicationContext()));
            findViewById(android.R.id.tabcontent).setLayoutParams(layoutParams);
        }

        // The page title is set only in portrait for dual or camera-only sites, and only when that
        // view exists in the current layout.
        if (((newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) && dualMode) || ((newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) && siteWithCamerasOnly)) {
            if (findViewById(R.id.tv_title_of_page) != null) {
                ((TextView) findViewById(R.id.tv_title_of_page)).setText(chosenSiteGlobal.getSiteLabel());
            }
        }
        super.onConfigurationChanged(newConfig);

    }
}
