package com.renvotra.gold;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.renvotra.R;
import com.renvotra.gold.Fragments.EventListFragment;
import com.renvotra.gold.Managers.BackgroundBatteryDrainManager;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs;
import com.renvotra.gold.volley.CleanUpProcess;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.interfaces.IInfo;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.model.SitesFromDbModel;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class TabMainPanel extends InsightBaseActivity implements View.OnClickListener {

    void setTabHostEnabled(boolean enabled) {
        if (tabHost != null) {
            // Tab 0 always follows enabled. Tab 1 is off for static-IP-only sites, tab 2 for
            // camera-only sites, and tab 3 for either.
            boolean isStaticIP = chosenSiteGlobal != null && chosenSiteGlobal.isStaticIpOnlySite();

            tabHost.setEnabled(enabled);
            setTabEnabled(0, enabled);
            setTabEnabled(1, isStaticIP ? false : enabled);
            setTabEnabled(2, siteWithCamerasOnly ? false : enabled);
            setTabEnabled(3, isStaticIP || siteWithCamerasOnly ? false : enabled);
        }
    }

    /**
     * The tab view must be a ViewGroup holding tab_icon and tab_text. Either missing throws.
     */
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
            // The text colour is set explicitly: white when enabled and gray when disabled.
            text.setTextColor(enabled ? Color.WHITE : Color.GRAY);
        }
    }

    boolean mIsOfflineMode;


    private class DoorUnlockAdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            refreshBadges();
        }

        @Override
        public void onInvalidated() {

        }
    }

    private ReclickableTabHost tabHost;
    private RelativeLayout back_dim_layout;
    private LinearLayout edgetop;

    private ToggleButton toggleAreaZonesArrowImage;

    private SharedPreferences layoutSave;
    private ImageView splitter;

    private boolean siteWithCamerasOnly;
    private boolean dualMode;

    private SitesFromDbModel chosenSiteGlobal;
    private boolean connectToModuleDone = false;
    private PNNeware module = null;
    private RefresherThread refreshThread = null;
    private IInfo currAlarmStatusObject = null;
    private Handler messageHandler;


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

        // Only the listed codes block a retry. Any other code, including 0, allows one.
        return !forbidden.contains(Integer.valueOf(error));
    }

    // ======================================================================
    private void stopArmAllDisarmAllButtons() {

    }

    private void showPushEvents() {

    }


    void hideOfflineMode() {
        try {

            // The flag is cleared first, so it stays false even if the fragment removal below
            // throws.
            mIsOfflineMode = false;
            // The lookup only finds a fragment added under this same tag string.
            String EventListFragmentTAg = EventListFragment.class.toString();
            Fragment EventListFragment = getSupportFragmentManager().findFragmentByTag(EventListFragmentTAg);

            if (EventListFragment != null) {
                // commit() schedules the removal, so the fragment is gone only after the
                // transaction runs.
                getSupportFragmentManager().beginTransaction().remove(EventListFragment).commit();

            }

        } catch (Exception e) {
        }
    }


    public static boolean getPGMEnabledCamera(boolean isPGMEnable) {
        return true;
    }

    private BroadcastReceiver connectToModule;


    /**
     * This only does something for a chosen site that has an IP module or a PCS.
     */
    void startConnectToModule() {

        if (chosenSiteGlobal != null && (  chosenSiteGlobal.getIpModule() !=null
                ||chosenSiteGlobal.getPcs() !=null   )) {

            connectToModuleDone = false;
            // This is the same login status value ConnectTask.onPreExecute sets.
            mModuleLoginStatus = 1;
                // An already connected shared socket is reused instead of running cleanup and
                // reconnecting.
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

                            // Unregistering first keeps the receiver registered at most once.
                            // Registering before the connect call ensures the
                            // "ConnectionProcessFinished" broadcast is not missed.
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
    /**
     * This resizes titles_fragment by dragging the splitter and saves the height in
     * SharedPreferences under stringNameToSave.
     */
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
        int minHeightForRef;
        int maxHeightForRef;
        String stringNameToSave;
        //to get last saved layout desition
        int savedHeight;
        int offsetY, orgY, orgHeight;

        boolean enabled = true;







        public SplitterViewListener(ImageView splitter, int minHeightForRef, int maxHeightForRef, String stringNameToSave, int idTitles) {

            titles_fragment = (RelativeLayout) findViewById(idTitles);

            // -1 means no height has been saved yet.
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
                // With no saved height the default is half plus a fifth of the screen height, each
                // rounded down. For example, 2000 px gives 1000 + 400 = 1400.
                lp.height = screenHeight / 2 + (screenHeight / 5);
                titles_fragment.setLayoutParams(lp);
            }

        }




        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // A disabled splitter still consumes the touch, so the event goes no further and
            // nothing is resized.
            if (enabled == false) return true;

            switch (event.getAction()) {

                case MotionEvent.ACTION_UP: {
                    // If the finger never moved more than 10 px, the height is set from the last
                    // offset. Otherwise the clamped height from the last move is kept. In both
                    // cases lp.height is what gets saved.
                    if (scrollDirection == 0)
                        lp.height = orgHeight + offsetY;

                    // The saved value can be min - 1 or max + 1. The constructor restores it
                    // exactly on the next launch.
                    SharedPreferences.Editor edit = layoutSave.edit();
                    edit.putInt(stringNameToSave, lp.height);
                    edit.apply();
                    break;
                }

                // The start position and measured height are kept for the rest of the drag. Every
                // move is measured from them.
                case MotionEvent.ACTION_DOWN: {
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
                    // getRawY is in screen coordinates, so the offset stays correct while the
                    // splitter moves with the resized layout; getY would be relative to the moving
                    // view.
                    offsetY = ((int) event.getRawY()) - orgY;

                    // in order to prevent ref_card from scrolling to the wrong direction
                    // if ref_card gets to max height or min height it will stop changing its size.
                    if (scrollDirection != 3 || !downKey || !upKey) {

                        // Heights are clamped one pixel outside the range, so with min 200 and max
                        // 900 a drag to 1000 gives 901 and a drag to 150 gives 199.
                        lp.height = orgHeight + offsetY;

                        if (lp.height >= maxHeightForRef) {
                            lp.height = maxHeightForRef + 1;
                        } else if (lp.height <= minHeightForRef) {
                            lp.height = minHeightForRef - 1;
                        }

                        // The toggle turns off only at exactly min - 1, the bottom clamp value. It
                        // turns on below max - 1. From max - 1 to max + 1 it is left as it was.
                        if (lp.height == minHeightForRef - 1) {
                            //switch button to off mode if ref card is swiped all the way down
                            toggleAreaZonesArrowImage.setChecked(false);
                        } else if (lp.height < maxHeightForRef - 1) {
                            // else switch button to on mode
                            toggleAreaZonesArrowImage.setChecked(true);
                        }
                    }


                    // A direction is set only once the finger is more than 10 px from where it
                    // went down, in view coordinates; 2 means down and 1 means up.
                    if (currentY - downYValue > 10)
                        scrollDirection = 2;
                    if (downYValue - currentY > 10)
                        scrollDirection = 1;

                    // Every branch applies the new layout params. The branches differ only in
                    // whether downKey or upKey gets set. Without edgetop, maxHeightForRef is the
                    // reference height.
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
         * With -1 the params are stored but not applied. Later drags still use them.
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
            // The splitter view is switched along with the listener.
            this.enabled = enabled;
            splitter.setEnabled(enabled);
        }
    }

    int mModuleLoginStatus;

    /**
     * This polls panel status in a loop, sleeping the given delay after each update. The handler
     * is held weakly.
     */
    public class RefresherThread extends Thread {
        private int _msautoUpdateDelay = 5000;

        private int failsInARow = 0;
        private int holdBackGrowRate = 5;
        private int holdBackCoefficient = 1;

        private boolean running = true;

        private WeakReference<Handler> _messageHandler;


        RefresherThread(Handler messageHandler, boolean clearCache, int sleepingDelay) {
            Log.d(TabMainPanel.this.getClass().getName(), "new refresh thread created");
            _messageHandler = new WeakReference<Handler>(messageHandler);
            // The delay is in milliseconds and is applied after every Update.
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


        public boolean Update() {
            Timber.e("UPDATING REFRESH THREAD..");
            try {


                if (module == null) {
                    sendIp150CommunicationFinished(false, false);
                    return false;
                }


                if (module._panel.readSystemStatus() == false) {
                    Log.e("Main Thread ERROR", "readSystemStatus error");
                    // Error 0 is replaced with a string resource id so a failure always carries a
                    // nonzero error. Callers pass it to getString.
                    if (module._error == 0)
                        module._error = R.string.UnknownresultcodeCOLON;

                    sendIp150CommunicationFinished(false, true);
                    return false;
                }

                // refresh the status of PGMs after SystemStatus
                refreshPGMsStatus();

                // The failure counter is reset only after a full successful status and PGM read.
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

                // The sleep is in finally, so it also runs after the early returns and the
                // exception path. Failed polls are spaced by the same delay as good ones.
                try {
                    sleep(_msautoUpdateDelay);
                } catch (InterruptedException ex) {
                    // An interrupt during the sleep clears the error and reports a failure.
                    module._error = 0;
                    ex.printStackTrace();
                    sendIp150CommunicationFinished(false, true);
                }

            }
            return true;
        }


        private void PollStatus() {

            try {

                Log.d("Main Thread", "WATCHING>>>>>>>>>>>>>>>>>>>>>>>>");

                // This sleeps for 2 ms, not seconds.
                sleep(2);

                Log.e("TabMainPanel", "hookup=" + module._error + " msg=" + module._socket.moduleConnected);

                // With error 2305 and no connection, the monitoring start signal will never
                // arrive. Counting down here lets the await below return instead of blocking the
                // thread.
                if (module._error == 2305
                        && !module._socket.moduleConnected) {
                    module._panel._systemMonitoringStatus.countDown();
                    Log.e("TabMainPanel", "hookup= _systemMonitoringStatus.countDown()");
                }


                    module._panel._systemMonitoringStatus.await();

                    // Any error other than 0 or 2305 ends polling before the status loop starts.
                    if (module._error != 0 && module._error != 2305) {
                        Log.e("Main Thread ERROR", "waiting for SYSTEM_MONITORING_STARTED failed");
                        sendIp150CommunicationFinished(false, false);
                        onModuleLoginFinish();
                        return;
                    }




                Log.d("Thread Status", " " + Thread.interrupted());
                // The loop stops when the thread is interrupted, when back was pressed to exit, or
                // when setRunning(false) is called.
                while (!Thread.interrupted() && doubleBackToExitPressedOnce == false && isRunning()) {
                    try {
                        Update();


                        // A socket that has dropped is reported as a failure, but polling goes on.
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
                // Whenever polling ends with a nonzero error, an alert-and-dismiss message goes to
                // the front of the handler queue, ahead of pending updates.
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







    /**
     * This connects the module in the background. doInBackground returns 0 for no site or no
     * module.
     */
    public class ConnectTask extends AsyncTask<SitesFromDbModel, Integer, Integer> {


        private boolean cancelled = false;
        private boolean successful = false;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Timber.e("LOGIN * CONNECT TASK START * " + Calendar.getInstance().getTimeInMillis());


            if (module != null) {
                Log.d("it's onPreExecute", "executed");
                Timber.e("MODULE LOGIN * connect task started");
                mModuleLoginStatus = 1;


            }
        }

        private SitesFromDbModel preProcessSite(SitesFromDbModel site) {

            return site;
        }

        @Override
        protected Integer doInBackground(SitesFromDbModel... params) {

            SitesFromDbModel site = preProcessSite(params[0]);
            if (site == null)
                return 0;
            if (module != null) {

                try {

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
                            // If connect() fails without setting an error, 2305 is set so the
                            // result is nonzero.
                            if (module._error == 0) {
                                module._error = 2305;

                            }
                        }


                } catch (Exception e) {
                    e.printStackTrace();
                    sendIp150CommunicationFinished(false, true);
                }

                // The result is the module's error code: 0 means success, or that there was no
                // module.
                return module._error;
            } else {
                return 0;
            }
        }

        /**
         * The error is cleared so no alert is raised for a cancel, and the login UI is still
         * finished.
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

            // Login completion runs first on every outcome.
            onModuleLoginFinish();


            // Any error other than 0 or 2306 outside dual mode only restarts polling and returns.
            // Exceptions from start(), such as starting a thread twice, are ignored.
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

            if (module != null) {
                // A cancelled task clears the error and stops here, before panel setup and the
                // polling restart.
                if (cancelled == true || isCancelled() == true) {
                    module._error = 0;
                    return;
                }
                // The panel becomes the current alarm status object before it gets the all-areas
                // label.
                currAlarmStatusObject = module._panel;

                module._panel.setLabel(TranslationManager.getString(R.string.AllAreas));


                // Request status thread
                if (result != 2306) {
                    // A Thread can be started only once. A thread still flagged running is
                    // replaced by a new one with a 5000 ms delay, and the battery manager is told
                    // about the new one.
                    if (refreshThread.isRunning()) {
                        refreshThread = new RefresherThread(messageHandler, true, 5000);
                        BackgroundBatteryDrainManager.getInstance().setRefreshThread(refreshThread);
                    }
                }
                // Polling is never started for result 2306.
                if (result != 2306) {
                    refreshThread.start();
                }
                // On success, the user code for the current site login and the site details are
                // saved before zone assignment is requested.
                if (successful) {
                    sendIp150CommunicationFinished(true, false);

                    // Save current user code
                    InsightBaseActivity.dataSource.updateUserCode(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getUserCode(), RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getId());
                    saveSiteDetailsToDB();


                    ((IPanel) module._panel).supportZoneAssignment();


                }


            }


        }
    }
}
