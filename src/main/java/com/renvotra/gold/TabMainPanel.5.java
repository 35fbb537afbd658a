package com.renvotra.gold;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import com.renvotra.R;
import com.renvotra.gold.Activities.About_Activity;
import com.renvotra.gold.Activities.PaymentRenewalActivity;
import com.renvotra.gold.Activities.TroublesActivity;
import com.renvotra.gold.Adapters.DoorListUnlockAdapter;
import com.renvotra.gold.Adapters.PgmAdapterSwitchVertical;
import com.renvotra.gold.Constants.ConstantsData;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.gold.volley.BasicRequestSet;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.model.CameraFromSwanModel;
import com.renvotra.neware.model.ConnectionResult;
import com.renvotra.neware.model.PgmFromIpModuleHandler;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.panel.PNPanel;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

@SuppressLint({"ResourceAsColor"}) public class TabMainPanel extends InsightBaseActivity implements View.OnClickListener { 
    private SitesFromDbModel chosenSiteGlobal;
    private int zoneViewTypeBypass_mask;
    private ConnectTask connectTask = null;
    private DoorListUnlockAdapter doorListUnlockAdapter;
    private PgmAdapterSwitchVertical pgmAdapterSwitchVertical;
    private Handler messageHandler;
    private boolean ipModleCommunicatuionFailed;
    private boolean ip150VersionRecived = true;
    private PNNeware module = null;
    int mModuleLoginStatus;
    private boolean needToEnablePgms = true;
    private RefresherThread refreshThread = null;
    int numberOfCamerasFromPmh;
    private int menuUpdatesCounter;
    private boolean cameraVersionReceived;
    private boolean menuSettingsSyncing;
    private boolean cameraSyncComplete = false;
    private boolean needToGoStraitToUpdate = false;
    private boolean blockAllUsersClicked = false;
    private String chosenSiteLabel;
    private boolean siteWithCamerasOnly;
    private boolean dualMode;
    View loadingOverlay;
    private ReclickableTabHost tabHost;
    private TabHost.OnTabChangeListener tabChangeListener;
    private ImageView splitter;

    private void setModuleDataForStaticSite() {
        if ((this.chosenSiteGlobal == null) || (!this.chosenSiteGlobal.isStaticIpOnlySite())) {
            return;
        }
        // Each part is lowercase hex. Example: _swVer 1 and _swRev 42 give "1.2a". module must be
        // non-null.
        this.chosenSiteGlobal.getIpModule().setVersion(Integer.toHexString(this.module._swVer) + "." + Integer.toHexString(this.module._swRev));
        this.chosenSiteGlobal.getIpModule().setSerial(Integer.toHexString(this.module._serNo));
    }

    private void checkStaticIpOnlySite() {
        if ((this.chosenSiteGlobal == null) || (!this.chosenSiteGlobal.isStaticIpOnlySite())) {
            return;
        }
        setTabEnabled(1, false);
        setTabEnabled(3, false);
    }

    private void enableSyncSettingsMenu() {
        this.menuSettingsSyncing = false;
        this.cameraSyncComplete = true;
        // Setting the shared flag stops onResume from scheduling this again.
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

    private void generalInit() {
        try {
            // PGMs load only in portrait, when module communication has not failed, and not for
            // camera-only sites whose camera has a PGM.
            if (((!this.siteWithCamerasOnly) || (!getPGMEnabledCamera(false))) && ((!this.ipModleCommunicatuionFailed) && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT))) {
                checkIFPGMsStoredInDB();
                displaySelectedPGMSOnThumbnails();
            }
            // A null chosenSiteGlobal throws here. It is caught below, leaving the title and
            // camera count unset.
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

    @SuppressLint({"NewApi"}) private void dimConfigPortrait(boolean paramBoolean) {
        // Only in portrait and only while the activity is not finishing; paramBoolean has no
        // effect.
        if ((!isFinishing()) && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
            this.findViewById(R.id.loading_fragment).setVisibility(View.INVISIBLE);
            this.splitter.setVisibility(View.VISIBLE);
            findViewById(R.id.sync_pb).setVisibility(View.GONE);
            findViewById(R.id.loading_status).setVisibility(View.GONE);
        }
    }

    @SuppressLint({"NewApi"}) private void dimConfigPortraitForSiteWithoutCameras(boolean paramBoolean) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById(R.id.loading_fragment).setVisibility(View.INVISIBLE);
            findViewById(R.id.sync_pb).setVisibility(View.GONE);
            findViewById(R.id.loading_status).setVisibility(View.GONE);
        }
    }

    void toggleLoadingOverlay(boolean show, String text) {
        // Does nothing without an overlay; the message text is set even when hiding.
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(R.id.loMessage)).setText(text);
        }
    }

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
            public void onRequestCompleted(BasicRequestSet paramAnonymousBasicRequestSet, int paramAnonymousInt, BasicRequest.Response paramAnonymousResponse) {
                if (isFinishing()) {
                    return;
                }
            }

            @Override
            public void onRequestSetCompleted(BasicRequestSet paramAnonymousBasicRequestSet) {
            }
        });
    }

    private void startBlockUsersService() {
        if (this.chosenSiteGlobal == null) {
            return;
        }
        BasicRequestSet requestTime = new BasicRequestSet();
        if ((this.chosenSiteGlobal.getCameraFromSwanModelArrayList() != null) && (this.chosenSiteGlobal.getCameraFromSwanModelArrayList().size() > 0)) {
            // The returned status is discarded.
            this.chosenSiteGlobal.getCameraFromSwanModelArrayList().get(0).getPrivacyModeStatus();
            int numc = this.chosenSiteGlobal.getCameraFromSwanModelArrayList().size();
            for (int i = 0; i < numc; i++) {
                checkIfSessionKeyAndSessionIdAreValid(this.chosenSiteGlobal.getCameraFromSwanModelArrayList().get(i));
            }
        }
        requestTime.run(TabMainPanel.this, new BasicRequestSet.OnCompletionListener() {
            // Latches true once any response carries Result-Code 0; -1 is the fallback passed for
            // the header.
            boolean isSuccess = false;

            @Override
            public void onRequestCompleted(BasicRequestSet paramAnonymousBasicRequestSet, int paramAnonymousInt, BasicRequest.Response paramAnonymousResponse) {
                if (isFinishing()) {
                    return;
                }
                if (!isSuccess) {
                    isSuccess = UtilsKt.getInt(paramAnonymousResponse.getHeader("Result-Code"), -1) == 0;
                }
            }

            @Override
            public void onRequestSetCompleted(BasicRequestSet paramAnonymousBasicRequestSet) {
                // Acts only after the user asked to block all users. The flag is cleared so a
                // later completion does not toggle again.
                if ((isFinishing()) || (!isSuccess) || (!blockAllUsersClicked)) {
                    return;
                }
                blockAllUsersClicked = false;
                if ((chosenSiteGlobal.getCameraFromSwanModelArrayList() == null) || (chosenSiteGlobal.getCameraFromSwanModelArrayList().size() <= 0)) {
                    return;
                }
                // Every camera gets the inverse of the first camera's state, so mixed states
                // become uniform. Example: first camera true sets all to false.
                boolean state = !((CameraFromSwanModel) chosenSiteGlobal.getCameraFromSwanModelArrayList().get(0)).getPrivacyModeStatus();
                Iterator localIterator = chosenSiteGlobal.getCameraFromSwanModelArrayList().iterator();
                while (localIterator.hasNext()) {
                    CameraFromSwanModel localCameraFromSwanModel = (CameraFromSwanModel) localIterator.next();
                    localCameraFromSwanModel.setPrivacyModeStatus(state);
                }
            }
        });
    }

    private void handleAboutUpdateMenuOptionInit() {
        // Static IP sites and users who are master in neither camera nor panel get no update
        // counters. A null site does not return here.
        if ((this.chosenSiteGlobal != null) && ((this.chosenSiteGlobal.isStaticIpOnlySite()) || ((!isMasterUserInCamera()) && (!isMasterUserInPanel())))) {
            return;
        }
        // Example: 2 cameras needing updates plus the IP150 gives a menu counter of 2, an
        // updatesCount of 3 and a jump to update.
        if ((this.cameraSyncComplete) && (this.ip150VersionRecived) && (this.cameraVersionReceived)) {
            boolean ip150NeedUpdate = About_Activity.Companion.isIp150NeedsUpdate();
            boolean pcsNeedUpdate = About_Activity.Companion.isPcsNeedsUpdate();
            int camerasInSiteUpgradesCount = About_Activity.Companion.getNumberOfCamerasForUpdate(this.chosenSiteGlobal, RuntimeStatusManager.getInstance().getCameraUpgradeInfoList());
            this.menuUpdatesCounter = camerasInSiteUpgradesCount;
            // the menu counter holds only the cameras; modules only decide whether to go to update
            int updatesCount = camerasInSiteUpgradesCount;
            if (ip150NeedUpdate) {
                updatesCount += 1;
            }
            if (pcsNeedUpdate) {
                updatesCount += 1;
            }
            if (updatesCount != 0) {
                this.needToGoStraitToUpdate = true;
            }
            // This branch and the next only ever set needToGoStraitToUpdate to true, never back to
            // false.
            return;
        }
        if ((this.cameraSyncComplete) && (this.siteWithCamerasOnly) && (this.cameraVersionReceived)) {
            this.menuUpdatesCounter = About_Activity.Companion.getNumberOfCamerasForUpdate(this.chosenSiteGlobal, RuntimeStatusManager.getInstance().getCameraUpgradeInfoList());
            if (this.menuUpdatesCounter != 0) {
                this.needToGoStraitToUpdate = true;
            }
            return;
        }
        // Module-only sites: the counter is 0 to 2, and both values are reset when nothing needs
        // updating. When no branch applies, the previous values stay.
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

    private void startNextActivity(Class aClass, Intent paramIntent) {
        paramIntent.putExtra("about_type", 2);
        // ipModuleOnly is true only when the site is neither dual-mode nor camera-only.
        paramIntent.putExtra("ipModuleOnly", (!this.dualMode) && (!this.siteWithCamerasOnly));
        paramIntent.putExtra("camerasOnly", this.siteWithCamerasOnly);
        paramIntent.setClass(this, aClass);
        startActivity(paramIntent);
        overridePendingTransition(R.anim.right_to_left_anim_forward, R.anim.left_to_righ_anim_forward);
    }

    private void sendIp150CommunicationFinished(final boolean success, boolean allowReconnect) {
        this.ipModleCommunicatuionFailed = (!success);
        // The UI updates run on the UI thread. When called from another thread, the reconnect
        // below may start before this runnable runs.
        runOnUiThread(new Runnable() {
            public void run() {
                // refreshThread must be non-null here.
                if ((!success) && (refreshThread.isRunning())) {
                    mModuleLoginStatus = 3;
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
                    // 0 and 2306, the value set after a successful reconnect, both give status 2;
                    // any other error gives status 3.
                    if ((module._error == 0) || (module._error == 2306)) {
                        mModuleLoginStatus = 2;
                    } else {
                        mModuleLoginStatus = 3;
                    }
                    disappearAppearPGMlv(true);
                    if (pgmAdapterSwitchVertical != null) {
                        PgmAdapterSwitchVertical.setIpModuleOnSite(getPGMEnabledCamera(true));
                        pgmAdapterSwitchVertical.notifyDataSetChanged();
                    }
                    // needToEnablePgms is cleared so PGMs load from the DB only on the first
                    // qualifying success per activity instance.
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
                // Runs after either branch and when neither applies, so static IP sites always get
                // tabs 1 and 3 disabled again.
                setModuleDataForStaticSite();
                checkStaticIpOnlySite();
            }
        });
        // Zones are mapped to PGMs here only when the panel cannot assign zones itself.
        if ((success) && (this.module != null) && (!((IPanel) this.module._panel).supportZoneAssignment())) {
            assignedZonesToPGMS();
        }
        // A reconnect starts only when none is running, the caller allows it, the refresher runs,
        // the network is up, the activity is alive and the refresh configuration permits it.
        if ((this.module != null) && (!success) && (!ConnectOrDisconnectToIp150OrPcs.isRunning()) && (allowReconnect) && (this.refreshThread.isRunning()) && (isNetworkConnected(this)) && (!isFinishing()) && (shouldRefreshByRefreshConfiguration())) {
            try {
                // The failure is counted before the reconnect attempt, not after its outcome.
                this.refreshThread.setFailsInARow(this.refreshThread.getFailsInARow() + 1);
                // The only permit is taken here, so the second acquire below blocks this thread;
                // only the error callback passed to startActionReconnect releases it.
                Semaphore semaphore = new Semaphore(1);
                semaphore.acquire();
                if ((ConnectOrDisconnectToIp150OrPcs.activeSocket != null) && (ConnectOrDisconnectToIp150OrPcs.activeSocket.success)) {
                    ConnectOrDisconnectToIp150OrPcs.activeSocket.close("from reconnect");
                }
                // handleSuccessReconnection replaces this value with 2306 unless the login failed
                // on the user code or a blocked user.
                this.module._error=2305;
                ConnectOrDisconnectToIp150OrPcs.startActionReconnect(getApplicationContext(), this::handleSuccessReconnection, error -> semaphore.release(), () -> {
                    try {
                        this.module._prepareDisconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // wait until the reconnect attempt reports a failure
                semaphore.acquire();
                // Hands the permit back once the failure callback has released it; the semaphore
                // is local to this call.
                semaphore.release();

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (success) {
            Log.d(getClass().getName(), "read success");
            mModuleLoginStatus = 2;
        } else {
            // Failures are counted only while the network is connected, so offline periods do not
            // add to the streak.
            if (isNetworkConnected(this)) {
                this.refreshThread.setFailsInARow(this.refreshThread.getFailsInARow() + 1);
            }
            Log.d(getClass().getName(), "read fail atemt: " + this.refreshThread.getFailsInARow());
        }
        // The active socket is marked as used whatever the outcome.
        if (ConnectOrDisconnectToIp150OrPcs.activeSocket != null) {
            ConnectOrDisconnectToIp150OrPcs.activeSocket.allreadyUsed = true;
        }
    }

    private void handleSuccessReconnection(ConnectionResult connectionResult) {
        // Socket, comm handler, output stream, sequence id and cryptor are all replaced before
        // connectToPanel uses them.
        this.module._socket = connectionResult;
        this.module._commHandler.connectionResult = connectionResult;
        try {
            // With no socket, the previous output stream is kept.
            if (connectionResult.socket != null) {
                this.module._commHandler.mStrmOut = connectionResult.socket.getOutputStream();
            }
            this.module.sequenceId = 2;
            this.module._cryptor = connectionResult.cryptor;
            // The PGM handler is created only once, and only for modules that support IOs.
            if ((this.module.supportedIOs) && (this.module.pgmFromIpModuleHandler == null)) {
                this.module.pgmFromIpModuleHandler = new PgmFromIpModuleHandler(getApplicationContext(), this.module, PNPanel._dataSource);
            }
            // A failed panel connect is only logged; the outcome is judged afterwards from _error.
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
        if ((this.module._error != R.string.InvalidusercodeCOLON) && (this.module._error != R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts)) {
            this.module._error = 2306;
            Log.d(getClass().getName(), "re connect success");
            // releaseBadges nulls connectTask 800 ms after a status-2 login, so it may need
            // recreating.
            if (this.connectTask == null) {
                this.connectTask = new ConnectTask();
            }
            this.connectTask.successful = true;
            // Posted to the main looper so onPostExecute runs on the UI thread.
            new Handler(getMainLooper()).post(() -> this.connectTask.onPostExecute(this.module._error));
        }
        // Runs for every outcome, including the user-code errors.
        onModuleLoginFinish();
    }

    private void releaseBadges() {
        // All tabs are re-enabled first. Then tab 2 is disabled when the module socket is
        // disconnected or communication failed on a site with a PGM camera, and tab 3 when the
        // socket is disconnected.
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
        // connectTask is cleared only after a status-2 login, 800 ms later.
        if (this.mModuleLoginStatus == 2) {
            this.messageHandler.postDelayed(new Runnable() {
                public void run() {
                    TabMainPanel.this.connectTask = null;
                }
            }, 800);
        }
    }

    private void saveSiteDetailsToDB() {
        if (module != null) {
            // Updates both the in-memory site and its DB row.
            this.chosenSiteGlobal.setPanelVersion(this.module._panel.getPanelVersion());
            dataSource.updateSitePanelVersion(this.chosenSiteGlobal.getId(), this.module._panel.getPanelVersion());
        }
    }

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
        // The clicked view is re-enabled 500 ms later for every id, including unmatched ones.
        final View finalView = view;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finalView.setEnabled(true);
            }
        }, 500);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFinishing()) {
            return;
        }
        initPGMsLV();
        displayDisabledSelectedPgms();
    }

    @Override
    public void onResume() {
        super.onResume();

        initPGMsLV();
        if ((this.dualMode) || (this.siteWithCamerasOnly)) {
            SitesFromDbModel model = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
            initiateVarAndScheduler();
            // While sync is unfinished for a master user, the menu is enabled after 10 s.
            // Otherwise it is enabled at once for masters, after sync, or on single-camera sites.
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
            // After a login from a push, the loading views are hidden 6 s later.
            if (getIntent().hasExtra("loginFromPush")) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dimConfigPortrait(false);
                    }
                }, TimeUnit.SECONDS.toMillis(6));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SitesFromDbModel model = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
        // This site user's push counter is zeroed before the launcher badge is set to the
        // remaining total.
        if ((model != null) && (model.getSiteUserId() != null)) {
            dataSource.setPushCounter(model.getSiteUserId(), 0);
        }
        ShortcutBadger.applyCount(getApplicationContext(), dataSource.getPushCounter());
    }

    @Override
    public void onStop() {
        super.onStop();
        SharedPreferences.Editor editor;
        SharedPreferences paradoxPrefsFileSharedPreferences = getSharedPreferences("ParadoxPrefsFile", Context.MODE_PRIVATE);
        if (paradoxPrefsFileSharedPreferences != null) {
            editor = paradoxPrefsFileSharedPreferences.edit();
            editor.putInt("zoneViewTypeBypass_mask", this.zoneViewTypeBypass_mask);
            // commit writes synchronously, so the mask is stored before onStop returns.
            editor.commit();
        }
    }

}
