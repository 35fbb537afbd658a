package com.renvotra.gold;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.renvotra.R;
import com.renvotra.gold.Activities.SitesListActivity;
import com.renvotra.gold.Activities.TokenActivationActivity;
import com.renvotra.gold.Databases.SitesRepository;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Models.AreaControlSummary;
import com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogFragment;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;
import com.renvotra.neware.managers.PNUNSP_ReadManager;
import com.renvotra.neware.model.CameraFromSwanModel;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.panel.PNEVO;
import com.renvotra.neware.panel.PNMGSP;
import com.renvotra.neware.panel.PNPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the older screens. It opens the sites database into the static dataSource, tracks
 * whether the screen is paused, answers who the logged-in user is (from the legacy session in
 * RuntimeStatusManager), and sends the screen back to the site list when every session is over.
 */
public class InsightBaseActivity extends AppCompatActivity {

    /**
     * The sites repository, shared by every legacy screen. Set by initializeDB, which onCreate runs.
     */
    public static SitesRepository dataSource;

    /**
     * Site tokens issued by the SWAN server, by site e-mail.
     */
    public static HashMap<String, String> tokenForSwanByEmail = new HashMap<>();

    /**
     * True after a first back press while the exit snackbar is up; polling loops of the subclasses
     * stop on it too.
     */
    protected boolean doubleBackToExitPressedOnce = false;

    private boolean mActivityPaused = true;
    private boolean mKickOutRegistered = false;

    /**
     * Fired by the session polls once the server reports that all sessions are over: the screen
     * goes back to the site list.
     */
    protected BroadcastReceiver AllSessionsAreOver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isFinishing()) {
                goToHome();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeDB();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityPaused = false;
    }

    @Override
    protected void onPause() {
        mActivityPaused = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mKickOutRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(AllSessionsAreOver);
            mKickOutRegistered = false;
        }
        super.onDestroy();
    }

    public void initializeDB() {
        dataSource = SitesRepository.getInstance(getApplicationContext());
    }

    public boolean activityPaused() {
        return mActivityPaused;
    }

    /**
     * Lets the end of all sessions take this screen back to the site list.
     */
    public void allowKickOut() {
        if (!mKickOutRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(AllSessionsAreOver, new IntentFilter("AllSessionsAreOver"));
            mKickOutRegistered = true;
        }
    }

    /**
     * Back to the site list, closing the screens above it.
     */
    public void goToHome() {
        Intent intent = new Intent(this, SitesListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.left_to_righ_anim_back, R.anim.right_to_left_anim_back);
        finish();
    }

    /**
     * The first press shows a hint in the container; a second press within two seconds closes the
     * screen.
     */
    public void tapTwiceToExit(View container) {
        if (doubleBackToExitPressedOnce || container == null) {
            finish();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Snackbar.make(container, TranslationManager.getString(R.string.sites_list_activity_back_to_exit), Snackbar.LENGTH_SHORT).show();
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    /**
     * Shows the layout as the action bar's own view, in place of its title.
     */
    public void setActionBar(int layoutId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(layoutId);
        }
    }

    public void toggleBackButton(boolean visible) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(visible);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void hideKeyboard() {
        View focusView = getCurrentFocus();
        if (focusView != null) {
            focusView.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    public void setInsightToast(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    public void setInsightToast(int messageId, int duration) {
        setInsightToast(TranslationManager.getString(messageId), duration);
    }

    public void setInsiteToastMessage(int messageId) {
        setInsightToast(messageId, Toast.LENGTH_SHORT);
    }

    /**
     * A site whose registration stopped half-way (a token was issued, the site never saved) is
     * taken up again: the first one goes back to the token activation screen.
     */
    public void checkPendingInstallationSites() {
        ArrayList<SitesFromDbModel> pendingSites = GeneralSettingsManager.getInstance().getPendingInstallationSiteList();
        if (pendingSites != null && !pendingSites.isEmpty()) {
            RuntimeStatusManager.getInstance().setSiteLoginOneSiteSwanData(pendingSites.get(0));
            startActivity(new Intent(this, TokenActivationActivity.class));
        }
    }

    public static void openFeedbackDialog(FragmentActivity activity, SitesFromDbModel site) {
        FeedbackDialogFragment dialog = new FeedbackDialogFragment(site);
        dialog.show(activity.getSupportFragmentManager(), FeedbackDialogFragment.class.getSimpleName());
    }

    /**
     * The logged-in site as it stands in the database now.
     */
    public static SitesFromDbModel extractInitialDataFromDB() {
        SitesFromDbModel site = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
        return dataSource.getLoggedInSite(site != null ? site.getSiteUserId() : "");
    }

    /**
     * The panel of the first area of the logged-in session, or null before the areas are read.
     */
    private static PNPanel getLoggedInPanel() {
        AreaControlSummary summary = RuntimeStatusManager.getInstance().getAreaControlSummary();
        if (summary == null || summary.getAreasTheOriginal() == null || summary.getAreasTheOriginal().isEmpty()) {
            return null;
        }
        return summary.getAreasTheOriginal().get(0).panel;
    }

    /**
     * The master is user 1 on an EVO panel and user 2 on an MG/SP panel.
     */
    public static boolean isMasterUserBasedOnUserId(int userId) {
        PNPanel panel = getLoggedInPanel();
        return (panel instanceof PNEVO && userId == 1) || (panel instanceof PNMGSP && userId == 2);
    }

    public static boolean isMasterUserInPanel() {
        PNPanel panel = getLoggedInPanel();
        return panel != null && isMasterUserBasedOnUserId(panel._userId);
    }

    /**
     * The first bit of the user options marks a master of the access (doors) features.
     */
    public static boolean isMasterUserForAccess() {
        PNPanel panel = getLoggedInPanel();
        return panel != null && PNUNSP_ReadManager.processByteReader(panel._userOption, 0) == 1;
    }

    /**
     * A camera of the logged-in site whose user type is 1 or 4 makes the user a master.
     */
    public static boolean isMasterUserInCamera() {
        SitesFromDbModel site = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData();
        if (site == null || site.getCameraFromSwanModelArrayList() == null) {
            return false;
        }
        for (CameraFromSwanModel camera : site.getCameraFromSwanModelArrayList()) {
            if (camera != null && (camera.getCpUserType() == 4 || camera.getCpUserType() == 1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A camera has a session only once its login succeeded (status 2).
     */
    public static boolean checkIfSessionKeyAndSessionIdAreValid(CameraFromSwanModel camera) {
        return camera != null && camera.getLoginStatus() == 2;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static boolean isConnectedWifi(Context context) {
        return UtilsKt.isWifiConnected(context);
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static ExecutorService newScheduledThreadPool(int threads) {
        return Executors.newScheduledThreadPool(threads);
    }
}
