package com.renvotra.gold;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.android.volley.RequestQueue;
import com.renvotra.ApplicationController;
import com.renvotra.R;
import com.renvotra.gold.Activities.PanelUserListActivity;
import com.renvotra.gold.Activities.PaymentRenewalActivity;
import com.renvotra.gold.Activities.PushConfigurationActivity;
import com.renvotra.gold.Activities.RingtonesSettingsActivity;
import com.renvotra.gold.Activities.SitesListActivity;
import com.renvotra.gold.Adapters.PgmAdapterSwitchVertical;
import com.renvotra.gold.CustomViews.InstallerInfoView;
import com.renvotra.gold.Fragments.PanicV2Fragment;
import com.renvotra.gold.Managers.BackgroundBatteryDrainManager;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.CameraFromSwanModel;
import com.renvotra.neware.model.PanelUsersModel;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.V5Site;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Site screen with tabs. It owns the module connection, the refresh thread and the connect task,
 * and releases all of them in onDestroy.
 */
public class TabMainPanel extends InsightBaseActivity implements View.OnClickListener {
    private PNNeware module = null;
    private RefresherThread refreshThread = null;
    private ConnectTask connectTask = null;
    private SitesFromDbModel chosenSiteGlobal;
    private BroadcastReceiver connectToModule;
    int mModuleLoginStatus;
    private int lastTab = 0;
    private boolean blockAllUsersClicked = false;
    private Toast toast = null;
    private String pushNotificationsStatusString;
    boolean mIsOfflineMode;
    boolean mReloadPanelUserListRunning;
    boolean mShouldReloadPanelUserList;
    boolean mPanelUserParsingStarted;
    private LottieDrawable lottieDrawable;
    private boolean cameraSyncComplete = false;
    private TextView toolbarTitle;
    private Toolbar toolbar;
    private boolean siteWithCamerasOnly;
    private boolean pushNotificationState;
    private int menuUpdatesCounter;
    private TabHost.OnTabChangeListener tabChangeListener;
    private static TabMainPanel _instance;
    private boolean dualMode;
    RequestQueue queue;
    private PanicV2Fragment panicV2Fragment;
    private boolean ipModleCommunicatuionFailed;
    private ReclickableTabHost tabHost;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clear the static reference so it does not keep the destroyed activity alive.
        _instance = null;
        if (queue != null) {
            queue.stop();
        }
        //if thread running - close it
        try {
            if (refreshThread != null) {
                // Stop the run loop through its flag, then interrupt it in case it is blocked. The
                // battery manager also drops its reference to the thread.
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
            // Disconnect on a separate thread so the socket work stays off the main thread during
            // teardown.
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
                // Cancel every area's entry, exit and disarm countdown so none of them fires after
                // the screen is gone.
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

        if (tabHost != null) {
            // Remember the last selected tab for this site
            new AsyncTask<Void, Void, Void>() {
                // These fields are set on the main thread when the task is built, so the site and
                // tab are captured before the activity finishes.
                SitesFromDbModel site = chosenSiteGlobal;
                int currentTab = tabHost.getCurrentTab();
                Context context = TabMainPanel.this;
                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        // Only tabs 0 and 1 are stored as the site's last tab. Any other index
                        // leaves the previous value in place.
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


    @Override
    public void onBackPressed() {

        // A second back press, or offline mode, goes straight to the site list.
        if (!doubleBackToExitPressedOnce && !mIsOfflineMode) {
            if (RuntimeStatusManager.getInstance().isPrivacyReceived()) {
                //go Back
                super.onBackPressed();
                overridePendingTransition(R.anim.left_to_righ_anim_back, R.anim.right_to_left_anim_back);

                finish();
            } else {

                //if Vertical PGM dialog opened, so backPressed will close it
                Object tabTag = tabHost.getTag();
                // The "TAB_PGM_CHOOSE" tag marks the vertical PGM picker. Back closes it by
                // resetting the tag, moving to tab 1 and invoking the listener directly with
                // "tbCam".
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

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing site list and finishes the activities above it.
     * The double-back flag is reset so the next visit starts fresh.
     */
    void exitToSiteList() {
        Intent i = new Intent();
        i.setClass(TabMainPanel.this, SitesListActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        overridePendingTransition(R.anim.left_to_righ_anim_back, R.anim.right_to_left_anim_back);

        finish();
        doubleBackToExitPressedOnce = false;

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!isLoggedIn()) {
            return super.onPrepareOptionsMenu(menu);
        }

        // The menu is rebuilt on every prepare call, so it always reflects the current role, sync
        // state and update counter.
        menu.clear();
        // Each item uses its id as its group id. This puts every item in its own group, so a
        // divider is drawn between every pair. The ids must match the cases in
        // onOptionsItemSelected.
        MenuCompat.setGroupDividerEnabled(menu, true);



        String strSync = (cameraSyncComplete) ? TranslationManager.getString(R.string.menu_settings) : TranslationManager.getString(R.string.menu_settings) + " " + TranslationManager.getString(R.string.menu_sync);




        Boolean isBiometricEnabled = ApplicationController.getInstance().getBiometricLoginEnabled();
        boolean isMaster = (isMasterUserInCamera() || isMasterUserInPanel());
        boolean isDualOrCameraSite = (dualMode || siteWithCamerasOnly);
        boolean isPanelOnly = !isDualOrCameraSite;

        SitesFromDbModel site = chosenSiteGlobal;
        boolean isStaticIpOnly = site == null ? false : site.isStaticIpOnlySite();

        updatePushState();

        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // Static-IP-only sites get just "enable all features" and feedback, plus switch user when
        // biometrics are on.
        if (!isStaticIpOnly) {
            if (isDualOrCameraSite) {
                menu.add(105, 105, 0, TranslationManager.getString(R.string.menu_media_files));
            }
            if (isDualOrCameraSite && isMaster) {
                // This needs login swan data with at least one camera. The first camera's privacy
                // status decides whether the item offers enable or disable.
                final SitesFromDbModel data1 = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
                int privacyStringId = ((CameraFromSwanModel) data1.getCameraFromSwanModelArrayList().get(0)).getPrivacyModeStatus()
                        ? R.string.menu_privacy_disable : R.string.menu_privacy_enable;
                menu.add(102, 102, 0, TranslationManager.getString(privacyStringId));
            }
            if (isMaster) {
                menu.add(101, 101, 0, TranslationManager.getString(R.string.menu_edit_site));
            }

            //for Panel Site
            if (isPanelOnly && isMaster) {
                menu.add(103, 103, 0, TranslationManager.getString(R.string.menu_panel_users));
            }

            //Common
            if (isPanelOnly || !isMaster) {
                menu.add(104, 104, 0, TranslationManager.getString(R.string.menu_push_notifications) + " - " + pushNotificationsStatusString);
            }
            menu.add(106, 106, 0, TranslationManager.getString(R.string.menu_sounds));

            //FOR CAMERAS
            if (isDualOrCameraSite && isMaster) {
                MenuItem item = menu.add(108, 108, 0, strSync);
                // While the camera sync is incomplete, the item shows the looping Lottie icon and
                // the "sync" suffix.
                if (!cameraSyncComplete) {
                    item.setIcon(lottieDrawable);
                } else {
                    item.setIcon(null);
                }
            }
            //FOR Panel, Cameras
            if (isMaster) {
                menu.add(109, 109, 0, TranslationManager.getString(R.string.menu_billing));
            }
            menu.add(110, 110, 0, TranslationManager.getString(R.string.menu_feedback));

            if(chosenSiteGlobal !=null) {

                V5Site siteSwanData = BasicConvertibleObject.fromJSON(chosenSiteGlobal.getSiteSwanData(), V5Site.class);
                if(siteSwanData !=null && siteSwanData.installerData != null) {
                    menu.add(115, 115, 0, TranslationManager.getString(R.string.menu_service));
                }
            }

            //add row for checking updates for site
            if (isDualOrCameraSite && isMaster) {
                // For example, with 3 pending updates the about-site label gets " (3)" and a dot
                // icon. With 0 it gets neither.
                String menuUpdatesCounterString = " (" + menuUpdatesCounter + ")";

                if (menuUpdatesCounter > 0) {
                    MenuItem item = menu.add(111, 111, 0, TranslationManager.getString(R.string.menu_about_site) + menuUpdatesCounterString);
                    item.setIcon(getResources().getDrawable(R.drawable.ic_menu_updates_dot));
                } else {
                    MenuItem item = menu.add(111, 111, 0, TranslationManager.getString(R.string.menu_about_site));
                    item.setIcon(null);
                }
            }
        }
        else {
            menu.add(112, 112, 0, TranslationManager.getString(R.string.menu_enable_all_features));
            menu.add(110, 110, 0, TranslationManager.getString(R.string.menu_feedback));
        }
        // The setting is a boxed Boolean, so null is treated as disabled before unboxing.
        if (isBiometricEnabled != null && isBiometricEnabled) {
            menu.add(113, 113, 0, TranslationManager.getString(R.string.switch_user));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Shows the installer details as the dialog's custom title view. The content is only loaded
     * when the site's swan data carries installerData.
     */
    void openServiceDialog(Context context, SitesFromDbModel site) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater0 = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflater0.inflate(R.layout.dialog_installer_service, null);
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
        switch (item.getItemId()) {

            //PRIVACY MODE
            case 102: {
                // Set before starting the block-users service so later handling can tell the
                // privacy item triggered it.
                blockAllUsersClicked = true;
                startBlockUsersService();


                break;
            }

            //PANEL USERS
            case 103: {
                startNextActivity(PanelUserListActivity.class, new Intent());
                break;
            }
            //PUSH NOTIFICATIONS
            case 104: {

                startNextActivity(PushConfigurationActivity.class, new Intent().putExtra("isMaster", false));
                break;
            }
            case 106: {
                startActivity(new Intent(this, RingtonesSettingsActivity.class));
                break;
            }
            //FOR EDIT SYNC
            case 108: {
                //When edit sync click
                PNNeware p = module;
                if (p != null && p._panel != null && p._socket != null && p._socket.socket != null) {
                    p._socket.socket.isConnected();
                }
                startNextActivity(PushConfigurationActivity.class, new Intent().putExtra("isMaster", false));
                break;
            }
            //BILLING
            case 109: {
                startNextActivity(PaymentRenewalActivity.class, new Intent());
                break;


            }
            case 110: {
                openFeedbackDialog(this, chosenSiteGlobal);
                break;
            }

            case 112: {
                new AlertDialog.Builder(this)
                        .setTitle(TranslationManager.getString(R.string.pay_text))
                        .setMessage(TranslationManager.getString(R.string.buy_subscription_message))
                        .setNeutralButton("OK", null)
                        .show();
                break;
            }
            case 113: {
                // Forget the stored code before finishing, so returning to this site asks for a
                // code again.
                clearUserCode();
                overridePendingTransition(R.anim.left_to_righ_anim_back, R.anim.right_to_left_anim_back);
                finish();
                break;

            }
            case 115: {
                openServiceDialog(this, chosenSiteGlobal);
                break;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The user code lives in three places: the database row, the in-memory site and the login
     * call. All three are cleared together so none of them can restore it.
     */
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

    /**
     * The drawable is returned right away and stays empty until the composition loads
     * asynchronously. It then loops forever at 0.7x speed. A load failure only logs and leaves it
     * empty.
     */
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

    private void updateToolbar() {
        SitesFromDbModel currentSite = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();

        toolbarTitle.setText(currentSite != null ? currentSite.getSiteLabel() : "");

        updateTroubles();
        updateBillingIcon();
        handleAboutUpdateMenuOptionInit();
    }

    /**
     * The troubles badge is hidden for camera-only sites, after an IP communication failure,
     * without a panel, or when there are no troubles.
     */
    private void updateTroubles() {
        if (toolbar != null) {
            SitesFromDbModel currentSite = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
            TextView modulTroublesCountTextView = toolbar.findViewById(R.id.site_toolbar_troubles_counter);
            ConstraintLayout billingLayout = toolbar.findViewById(R.id.site_toolbar_troubles_layout);

            billingLayout.setOnClickListener(this);

            // Keep this order. currentSite is only dereferenced in the last check, once the module
            // and panel are known to exist.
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

    private void updateBillingIcon() {
        ConstraintLayout billingLayout = toolbar.findViewById(R.id.site_toolbar_billing_layout);

        // Static-IP-only sites and non-master users never have the billing badge changed here.
        if (chosenSiteGlobal == null || chosenSiteGlobal.isStaticIpOnlySite()) {
            return;
        }

        boolean isMaster = (isMasterUserInCamera() || isMasterUserInPanel());

        if (!isMaster || toolbar == null) {
            return;
        }

        int daysLeft = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getDaysLeft();


        // More than 30 days left hides the badge. From 11 to 30 it shows green, and 10 or fewer
        // shows orange. For example, 12 shows "12 days" in green and 10 shows it in orange.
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

    private void updatePushState() {
        try {
            // The status reads "on" only when both the user's and the master's alarm/panic
            // settings are on.
            pushNotificationState = chosenSiteGlobal.getUserPushSettings().alarmPanic &&
                    chosenSiteGlobal.getMasterPushSettings().alarmPanic;

                pushNotificationsStatusString = TranslationManager.getString(
                        pushNotificationState? R.string.check_box_on : R.string.check_box_off);

        }
        catch (Exception ex) {
            // Any failure, such as push settings not loaded yet, shows the loading text instead of
            // on/off.
            pushNotificationsStatusString = TranslationManager.getString(R.string.loading);
        }
    }

    private void updatePanicFabView() {
        if (panicV2Fragment == null || panicV2Fragment.getView() == null) {
            return;
        }
        // Panic is shown only while logged in and not on the PGM picker.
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

        // Skip the refresh once the fragment's state has been saved, so no update runs after
        // onSaveInstanceState.
        if (panicV2Fragment.isStateSaved()) {
            return;
        }

        panicV2Fragment.loadData(chosenSiteGlobal, module);
    }

    public void checkOrGetPanelUsers() {
        // Both panel-user methods do nothing unless the screen is active, the user is a panel
        // master and the login status equals 2.
        if (isFinishing() || !isMasterUserInPanel() || mModuleLoginStatus != 2) {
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
            // Force a fetch when no loaded user passes isValidPanelUser, even if an earlier fetch
            // already set the started flag.
            if (!userExists) {
                startGetPanelUsers(true);
            }
        }

    }

    public void startGetPanelUsers() {
        startGetPanelUsers(false);
    }

    public void startGetPanelUsers(boolean force) {
        // mPanelUserParsingStarted stops duplicate fetches. Only the failure callback clears it,
        // so after a success only a forced call fetches again.
        if (isFinishing() || !isMasterUserInPanel() || mModuleLoginStatus != 2 || (mPanelUserParsingStarted && !force)) {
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

    private void onPanelUsersResponse(boolean success, Object obj) {
        Timber.e("PANEL USER RESPONSE " + success + " * " + obj);
        // Panel callbacks may arrive off the main thread. The reload flags and the AsyncTask start
        // are only touched on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // A failure only logs. The published list stays as it was.
                if (success) {
                    reloadPanelUserList();
                }
            }
        });
    }

    private void reloadPanelUserList() {
        if (isFinishing()) {
            return;
        }
        // Calls that arrive during a reload are folded into one extra pass, which runs after the
        // current one publishes.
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
                    // The users are copied on a background thread. The shared list is then
                    // replaced and listeners notified on the main thread, so the shared list is
                    // never changed mid-copy.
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
}
