package com.renvotra.gold;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.ToggleButton;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.renvotra.ApplicationController;
import com.renvotra.R;
import com.renvotra.gold.Activities.TransparentActivity;
import com.renvotra.gold.Adapters.PgmAdapterSwitchVertical;
import com.renvotra.gold.Databases.PushRepository;
import com.renvotra.gold.Dialogs.SimpleDialog;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.PushModel;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.model.CameraFromSwanModel;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.PgmFromCameraModel;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.Zone;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class TabMainPanel extends InsightBaseActivity implements View.OnClickListener {
    int mModuleLoginStatus; //0 not started, 1 running, 2 success, 3 fail
    int mCameraLoginStatus; //0 not started, 1 running, 2 success, 3 fail

    int mModuleLoginResultCode;
    String mCameraLoginResultMessage;
    int mCameraLoginResultCode;
    @Nullable
    String mCameraLoginSession;
    int mCameraLoginRequestCounter;
    int mCameraLoginFailCounter;
    private ListView pgmListView;
    private ReclickableTabHost tabHost;
    private PgmAdapterSwitchVertical pgmAdapterSwitchVertical;
    private ImageView splitter, system_splitter;
    private RecyclerView selectedPgmListViewSys;
    private RecyclerView selectedPgmListViewCams;
    private CopyOnWriteArrayList<Pgm> tempSelectedPGMs;
    private CopyOnWriteArrayList<PgmFromCameraModel> tempSelectedPGMsFromCamera;
    private int lastTab = 0;

    private ToggleButton toggleAreaZonesArrow;
    private ToggleButton toggleAreaZonesArrowImage;

    private PNNeware module = null;
    private boolean siteWithCamerasOnly;
    private boolean dualMode;
    private SharedPreferences layoutSave;
    @Nullable
    private TabHost.OnTabChangeListener tabChangeListener;
    SimpleDialog mResultDialog;
    @Nullable
    CountDownTimer mLoginCDT;
    boolean mIsOfflineMode;
    boolean mLoginFromPushPanicNotificationChecked;
    private SplitterViewListener splitterViewListenerForCameras;
    private com.renvotra.gold.TabMainPanel.SplitterViewListener splitterViewListenerForSecurity;
    private SitesFromDbModel chosenSiteGlobal;

    /**
     * Restores the tab shown before PGM selection began and drops every pending PGM pick, so
     * leaving selection never carries half-made choices into the next one.
     */
    private void pgmCancel() {

        tabHost.setTag(lastTab);
        tabHost.setCurrentTab(lastTab);
        // The listener is called directly with the tag of the restored tab, 0 mapping to "tbSys"
        // and any other index to "tbCam", so it reacts even when the current tab did not change.
        tabChangeListener.onTabChanged(lastTab == 0 ? "tbSys" : "tbCam");
        lastTab = tabHost.getCurrentTab();
        // The static flag is shared by every adapter instance, so it must be reset here or the
        // next list opens in add mode.
        PgmAdapterSwitchVertical.pgmPlus = false;
        tabHost.getTabWidget().setVisibility(View.VISIBLE);
        tempSelectedPGMsFromCamera.clear();
        tempSelectedPGMs.clear();
        if (pgmAdapterSwitchVertical != null)
            pgmAdapterSwitchVertical.resetChecked();
        if (pgmListView != null)
            pgmListView.invalidateViews();
    }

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


    /**
     * The stored value is a bracketed, comma-separated list such as "[3, 35]". Numbers above 31
     * refer to IP module PGMs at number minus 32, so 35 selects module PGM 3. Lower numbers index
     * the panel PGM list directly.
     */
    private void getStoredPgms(CopyOnWriteArrayList<Pgm> pgmsToAdapter) {
        try {

            SitesFromDbModel site = extractInitialDataFromDB();

            // A null value is split like an empty string, giving a single empty entry, so the loop
            // below is skipped and nothing is added.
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
            // A bad number or an out-of-range index stops the loop, and the PGMs already added
            // stay in the list.
            e.printStackTrace();
        }
    }

    /**
     * Positions 0 and 1 are the two IP module PGMs, and later positions map to panel PGMs shifted
     * by two, so position 5 is panel PGM 3. A true ipModule adds the PGM to the list and false
     * removes it.
     */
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

        // IP module PGMs are stored under numbers offset by 32, so module PGM 0 uses keys such as
        // "<siteUserId>32 Pgm_Index_32", while panel PGM 0 uses "<siteUserId>0 Pgm_Index_0".
        int limitOfFor = 32;


        try {
            SharedPreferences storedPgmZoneData = getSharedPreferences("APP_PGM_ZONE_CONFIGURATION", 0);
            // With nothing stored, an empty object is parsed, no key is visited, and no PGM zone
            // data is reset.
            JSONObject storedObject = new JSONObject(storedPgmZoneData.getString("PGM_To_Site", new JSONObject().toString()));

            String configurePgm = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getSiteUserId();

            for (Iterator<String> iters = storedObject.keys(); iters.hasNext(); ) {

                String key = iters.next();
                if (!key.equals(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getSiteUserId())) {

                    if (module.pgmFromIpModuleHandler != null)
                        for (int x = 0; x < module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().size(); x++) {//assign zones to PGM's; a PGM without a stored zone gets no assigned zone.
                            if (storedObject.has(configurePgm + (x + limitOfFor) + " Pgm_Index_" + (x + limitOfFor))) {
                                // The stored values are cast directly, so a value saved with
                                // another type throws ClassCastException, which the JSONException
                                // handler does not catch.
                                Zone selectedZone = module._panel._zones.get((int) storedObject.get(configurePgm + (x + limitOfFor) + " Zone_Index"));
                                boolean zoneTimerEnabled = (boolean) storedObject.get(configurePgm + (x + limitOfFor) + " Zone_Delay_Enabled");
                                // A disabled delay always yields a timer of 0, whatever delay time
                                // is stored.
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



    private void initiateSplitter() {
        layoutSave = getSharedPreferences("savedLayout", 0);
        // The camera splitter ranges from 120 dp to 240 dp, converted to pixels.
        int barHeight = (int) convertDpToPixel(120.0F, this);
        splitterViewListenerForCameras = new SplitterViewListener(splitter, barHeight, barHeight * 2, "savedLayout", 0);


        // With fewer than three cameras, the splitter is locked at its minimum height and both its
        // height and its maximum are set to that value.
        if (chosenSiteGlobal != null && chosenSiteGlobal.getCameraFromSwanModelArrayList() != null && chosenSiteGlobal.getCameraFromSwanModelArrayList().size() < 3) {//fewer than three cameras: the splitter is disabled
            splitterViewListenerForCameras.setEnabled(false);
            splitterViewListenerForCameras.setMaxHeightForRef(barHeight);
            splitterViewListenerForCameras.setHeight(barHeight);

        } else {//set splitter according to previous height saved in shared preferences
            // A saved height outside the allowed range, including the default of 0 on first use,
            // is replaced by the maximum. A height inside the range is not set here.
            if (layoutSave.getInt("savedLayout", 0) > barHeight * 2) {
                splitterViewListenerForCameras.setHeight(barHeight * 2);
            } else if (layoutSave.getInt("savedLayout", 0) < barHeight) {
                splitterViewListenerForCameras.setHeight(barHeight * 2);
            }
        }

        splitter.setOnTouchListener(splitterViewListenerForCameras);

        setupSystemSplitter();
    }

    public void setupSystemSplitter() {

        int maxHeight = (int) convertDpToPixel(240, this);

        // The security splitter has the same value for its minimum and maximum, 240 dp, so the
        // arrow toggle switches between the references the listener reports.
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

    /**
     * A non-null session means a camera login has already started, so calling this again does
     * nothing. The session value is the start time in milliseconds.
     */
    void startCameraLoginProcess() {
        if (isFinishing() || mCameraLoginSession != null)
            return;
        // This failure path sets status 3 without calling onCameraLoginFinished, so the result
        // appears only when the module login reports.
        if (TextUtils.isEmpty(RuntimeStatusManager.getInstance().getUserCodeForLoginCall())) {//no user code to log in with: fail the camera login
            mCameraLoginResultCode = R.string.InvalidusercodeCOLON;
            mCameraLoginResultMessage = TranslationManager.getString(R.string.InvalidusercodeCOLON);
            mCameraLoginStatus = 3;
            return;
        }
        mCameraLoginSession = String.valueOf(Calendar.getInstance().getTimeInMillis());
        mCameraLoginResultCode = 0;
        mCameraLoginResultMessage = null;
        mCameraLoginFailCounter = 0;
        // The request counter starts at the camera count, and each camera's login status is reset
        // to 0 before requests go out.
        mCameraLoginRequestCounter = chosenSiteGlobal.getCameraFromSwanModelArrayList() != null ? chosenSiteGlobal.getCameraFromSwanModelArrayList().size() : 0;
        mCameraLoginStatus = 1;
        if (mCameraLoginRequestCounter > 0) {
            int count = chosenSiteGlobal.getCameraFromSwanModelArrayList().size();

            for (int i = 0; i < count; i++) {
                ((CameraFromSwanModel) chosenSiteGlobal.getCameraFromSwanModelArrayList().get(i)).setLoginStatus(0);
            }

        } else {
            // A site without cameras reports back at once with status 0 (not started), so only the
            // module result can count as a success.
            mCameraLoginResultCode = 0;
            mCameraLoginResultMessage = null;
            mCameraLoginStatus = 0;
            onCameraLoginFinished();
        }
    }


    void onCameraLoginFinished() {
        runOnUiThread(() -> {

            Timber.e("CAMERA LOGIN RESULT = " + mCameraLoginStatus + " * " + mCameraLoginResultCode + " * " + mCameraLoginResultMessage);
            initiateVarAndScheduler();
            // The saved tab is restored only when the cameras logged in and the module did not.
            if (mCameraLoginStatus == 2 && mModuleLoginStatus != 2) {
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

    void onModuleLoginFinish() {
        runOnUiThread(() -> {
            Timber.e("MODULE LOGIN * RESULT * " + Calendar.getInstance().getTimeInMillis());
            if (module != null) {
                // Error 2306 is counted as a success, just like 0. A missing module counts as a
                // failure with code -1.
                mModuleLoginStatus = module._error == 0 ||
                                    module._error == 2306 ? 2 : 3;
                mModuleLoginResultCode = module._error;
            } else {
                mModuleLoginStatus = 3;
                mModuleLoginResultCode = -1;
            }

            if (mModuleLoginStatus == 2 && (tabHost != null && tabHost.getCurrentTab() == 2))
                initPgmAdapterSwitchVertical();
            onLoginResult();
            sendPushLogin();
        });
    }


    /**
     * Both login callbacks end here, and the method is synchronized so that two results cannot be
     * combined at the same time.
     */
    synchronized void onLoginResult() {
        if (isFinishing()) {
            return;
        }
        Timber.e("LOGIN * RESULT * " + Calendar.getInstance().getTimeInMillis());
        Timber.e("CAMERA LOGIN STATUS " + mCameraLoginStatus + " * " + mCameraLoginResultMessage);

        String moduleResultMessage = TranslationManager.getString(mModuleLoginResultCode);
        Timber.e("MODULE LOGIN STATUS " + mModuleLoginStatus + " * " + moduleResultMessage);
        // A single successful source is enough. Stopping the timeout first keeps the
        // connection-timeout dialog from appearing over a logged-in screen.
        if (mModuleLoginStatus == 2 || mCameraLoginStatus == 2) {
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
            // Stored PGMs are loaded only after the camera login has finished, in either
            // direction.
            if (dualMode && mCameraLoginStatus != 1) {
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
        } else if (mCameraLoginStatus == 1 || mModuleLoginStatus == 1) {
            //in this case we still waiting for some responses but module failed. do nothing.
        } else {
            // both failed
            boolean isCredentialProblem = false; //to check the reason of fail is User Code error.
            // With biometric login on, a bad code or password is reported as a changed fingerprint
            // code. The blocked-user message is never replaced.
            boolean shouldShowCustomErrorDialog = ApplicationController.getInstance().getBiometricLoginEnabled();
            getLoginCDT().cancel();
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

            // The module's message takes priority, and the camera message is used only when the
            // module message is empty.
            String msg = TextUtils.isEmpty(moduleResultMessage) ? mCameraLoginResultMessage : moduleResultMessage;
            if (isCredentialProblem) {
                GeneralSettingsManager.getInstance().setSiteSuccessfulLoggedIn(chosenSiteGlobal, false);
            }

            //updating site successful login status to false
            if (isCredentialProblem) {//means the login failure occurs due to bad user code
                GeneralSettingsManager.getInstance().setSiteSuccessfulLoggedIn(chosenSiteGlobal, false);
            }

            if (!mIsOfflineMode && !TextUtils.isEmpty(msg) || isCredentialProblem) {

                // The dialog appears only for the three module credential codes, so a failure that
                // comes only from the cameras clears the code without showing a dialog.
                if (Arrays.asList(R.string.InvalidusercodeCOLON,
                        R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts,
                        R.string.wrong_user_name_or_password).contains(mModuleLoginResultCode)) {

                    // Copies into effectively final locals so the lambda can capture them, and the
                    // dialog is posted to the main looper.
                    String newMessage = msg;
                    boolean newIsCredentialProblem = isCredentialProblem;

                    new Handler(Looper.getMainLooper()).post(() -> showResultDialog(newMessage, null, newIsCredentialProblem));
                }
            }
        }
    }

    public boolean isLoggedIn() {
        return mModuleLoginStatus == 2 || mCameraLoginStatus == 2;
    }

    void checkLoginFromPushPanicNotification() {
        // The flag makes this run once per activity instance, and only the first push id in the
        // extra is examined.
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

    void showResultDialog(String title, String message, boolean isError) {
        if (!isFinishing()) {
            PushRepository.getInstance(this).getPushCountForSite(chosenSiteGlobal.getSiteUserId());
            boolean isOfflineTriggerEvent = false;
            // A new dialog replaces the current one only when none is showing or when the error
            // flag differs from the tag of the one showing. The tag always holds the isError
            // boolean.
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

    /**
     * The timer is created once and then reused, so its length is fixed at the first call. A site
     * with no cameras, no IP module and PCs set gets 25 seconds. Every other site gets 15 seconds.
     */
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
                    // A timeout shows a non-error dialog, and none appears in offline mode.
                    if (!isFinishing() && !mIsOfflineMode) {
                        showResultDialog(TranslationManager.getString(R.string.Connectiontimeout), null, false);
                    }
                }
            };
        }
        return mLoginCDT;
    }

    void startLogin() {
        Timber.e("LOGIN * STARTING FLOW * " + Calendar.getInstance().getTimeInMillis());
        // Tabs stay disabled until onLoginResult reports a success. The camera login is started
        // before the module connection.
        setTabHostEnabled(false);
        dimConfigPortraitForSiteWithoutCameras(true);
        startCameraLoginProcess();
        startConnectToModule();
    }

}
