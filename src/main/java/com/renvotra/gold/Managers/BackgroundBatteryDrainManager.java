/*
 * Tears down background work once the app has stayed out of sight for the keep-alive time.
 * Activities report onResume and onStop through activityResumed and activityStopped, which set a
 * single static visibility flag. A stop with nothing visible starts a one-second CountDownTimer.
 * That timer gives up if an activity becomes visible again or PgmCommunicationBackground still
 * holds site indexes. If it runs out while nothing is visible, it marks the session over in
 * RuntimeStatusManager and stops the Firebase services, the refresh thread, the IP150/PCS link,
 * the pools handed out by getExecutorService and getNewScheduler, and the pjnath manager.
 */
package com.renvotra.gold.Managers;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.renvotra.gold.Constants.ConstantsData;
import com.renvotra.gold.InsightBaseActivity;
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs;
import com.renvotra.gold.Services.FcmService;
import com.renvotra.gold.Services.FirebaseIDService;
import com.renvotra.gold.TabMainPanel;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class BackgroundBatteryDrainManager {

    /**
     * Non-null only while a countdown is running. applicationEnterBackground checks it so repeated
     * stops do not start a second timer, and both the tick-cancel path and onFinish reset it to
     * null.
     */
    private CountDownTimer keepAliveTimer;
    /**
     * Set through setRefreshThread; the teardown stops it by clearing its running flag and
     * interrupting it.
     */
    private TabMainPanel.RefresherThread refreshThread;
    /**
     * Registries of executors handed out by the getters below. Copy-on-write lists iterate over a
     * snapshot, so stopAllExecutors can remove entries while looping without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<ExecutorService> executorServices = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ScheduledExecutorService> scheduledExecutorServices = new CopyOnWriteArrayList<>();
    /**
     * Pools from getSingleThreadScheduledExecutor and getFixedThreadPool are recorded here. They
     * are stopped only through their own shutdown methods, not by the keep-alive teardown.
     */
    private CopyOnWriteArrayList<ScheduledExecutorService> singleThreadScheduledExecutors = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ExecutorService> fixedThreadPools = new CopyOnWriteArrayList<>();


    private static BackgroundBatteryDrainManager instance = null;

    private BackgroundBatteryDrainManager() {
        super();
    }

    /**
     * Creates the instance lazily. The method is synchronized, so concurrent first calls still
     * share one instance.
     */
    public static synchronized BackgroundBatteryDrainManager getInstance() {
        if (instance == null)
            instance = new BackgroundBatteryDrainManager();
        return instance;
    }

//***************************************************************************************************
    /**
     * activityVisible is set through activityResumed() and activityStopped(). <br/>
     */
    private static boolean activityVisible;

    /**
     * @return true while an activity is visible
     */
    private static boolean isActivityVisible() {
        return activityVisible;
    }


//***************************************************************************************************
    /**
     * Stops all insight services
     * @param context For stop services
     */
    private void stopAllServices(Context context) {

        // All Services, which consume battery when in background
        ArrayList<Class> services = new ArrayList<>();
        // Only these two service classes are stopped. Calling stopService for one that is not
        // running has no effect.
        services.add(FcmService.class);
        services.add(FirebaseIDService.class);

        for (Class service : services) {
            Intent stopService = new Intent(context, service);
            context.stopService(stopService);
        }
    }
/** Stops the refresh thread and cleans up the IP150/PCS connection */
    private void stopIP150Communication(Context context) {
        // Each cleanup step has its own try, so a failure while stopping the thread still lets the
        // connection clean-up run.
        try {
            if (refreshThread != null) {
                // The running flag is cleared first, then interrupt() breaks any sleep or wait the
                // thread is blocked in.
                refreshThread.setRunning(false);
                refreshThread.interrupt();
            }
        } catch (Exception e) {
           e.printStackTrace();
        }

        try {
            ConnectOrDisconnectToIp150OrPcs.startActionCleanUp(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


//***************************************************************************************************

    /**
     * Sends interrupt to all {@link ExecutorService}
     */
    private synchronized void stopAllExecutors() {
        // Each loop walks a snapshot, so removing the current entry is allowed. An exception from
        // one executor is logged and the loop moves on to the next.
        for (ExecutorService executorService : executorServices) {
            try {
                executorService.shutdownNow();
                executorServices.remove(executorService);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (ScheduledExecutorService executorService : scheduledExecutorServices) {
            try {
                executorService.shutdownNow();
                scheduledExecutorServices.remove(executorService);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

//***************************************************************************************************
    /**
     * Call in onResume of an activity. <br/>
     * If it is not called, the automatic disconnect after the keep alive time is lost. <br/>
     */
    public void activityResumed() {
        // Resuming re-enables keep alive, undoing the stop flag set when an earlier countdown
        // finished in the background.
        RuntimeStatusManager.getInstance().setStopKeepAlive(false);
        activityVisible = true;
    }

    /**
     * onStop of activity or fragment
     */

    public void activityStopped(Context context) {
        activityVisible = false;
        // The flag must be cleared before this call, because applicationEnterBackground returns at
        // once while an activity counts as visible.
        getInstance().applicationEnterBackground(context);
    }
//***************************************************************************************************

    public void setRefreshThread(TabMainPanel.RefresherThread refreshThread) {
        this.refreshThread = refreshThread;
    }
//***************************************************************************************************

    private synchronized void applicationEnterBackground(final Context context) {
        // Returns early while an activity is visible, because another activity may open at any
        // moment. Only a stop with nothing visible goes on to the timer.
        if (!isActivityVisible()) {
            // we cannot start this if some activity still visible, because we can every moment enter next activity.
        } else {
            return;
        }
        // An already running timer is kept, so the countdown is measured from the first stop, not
        // the latest one.
        if (keepAliveTimer == null) {
            // Counts down getKeepAliveTime() milliseconds with a tick every 1000 ms. For example,
            // a keep-alive of 30000 ms gives about 30 ticks before onFinish.
            keepAliveTimer = new CountDownTimer(ConstantsData.getInstance().getKeepAliveTime(), 1000) {

                public void onTick(long millisUntilFinished) {
                    // Any tick that sees a visible activity, or at least one site index in
                    // PgmCommunicationBackground, cancels the countdown so onFinish never runs.
                    // The next stop then starts a fresh timer.
                    if (isActivityVisible() || PgmCommunicationBackground.getInstance().getAllSitesIndex().size() > 0) {
                        this.cancel();
                        keepAliveTimer = null;
                    }
                }

                public void onFinish() {
                    Log.d(BackgroundBatteryDrainManager.this.getClass().getName(), "onFinish");
                    // Visibility is checked again here because an activity may have resumed after
                    // the last tick.
                    if (!isActivityVisible()) {
                        Log.d(BackgroundBatteryDrainManager.this.getClass().getName(), "on kickout");
                        RuntimeStatusManager.getInstance().setStopKeepAlive(true);
                        RuntimeStatusManager.getInstance().setSessionOver(true);

                        stopAllServices(context);
                        stopIP150Communication(context);
                        stopAllExecutors();
                        stopPjNath();
                    }
                    // Cleared on both branches so a later stop can start a new countdown.
                    keepAliveTimer = null;
                }
            }.start();
        }
    }

    private void stopPjNath() {
        if (RuntimeStatusManager.getInstance().getPjnathManager() != null) {
            RuntimeStatusManager.getInstance().getPjnathManager().PjnathStop();
        }
    }

/*****************************schedulled exe*****************************************************************************************************************************************/
    public synchronized ExecutorService getExecutorService(int ThreadsNum) {
        // The pool comes from InsightBaseActivity.newScheduledThreadPool and is recorded so the
        // keep-alive teardown can call shutdownNow on it.
        ExecutorService executorService = InsightBaseActivity.newScheduledThreadPool(ThreadsNum);
        executorServices.add(executorService);
        return executorService;
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones. Removing the executor from the
     * registry keeps the teardown from touching it again.
     */
    public synchronized void shutdownNowExecutorService(ExecutorService executorService) {
        executorService.shutdownNow();
        executorServices.remove(executorService);
    }

    public synchronized ScheduledExecutorService getNewScheduler(int ThreadsNum) {
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(ThreadsNum);
        scheduledExecutorServices.add(scheduledExecutorService);
        return scheduledExecutorService;
    }

    public synchronized void shutdownNowScheduledExecutorService(ScheduledExecutorService scheduledExecutorService) {
        scheduledExecutorService.shutdownNow();
        scheduledExecutorServices.remove(scheduledExecutorService);
    }

    public synchronized ScheduledExecutorService getSingleThreadScheduledExecutor() {
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        singleThreadScheduledExecutors.add(scheduledExecutorService);
        return scheduledExecutorService;
    }

    public synchronized void shutdownNowSingleThreadScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        scheduledExecutorService.shutdownNow();
        singleThreadScheduledExecutors.remove(scheduledExecutorService);
    }

    public synchronized ExecutorService getFixedThreadPool(int threads) {
        ExecutorService fixedThreadPool;
        try {
            // Executors.newFixedThreadPool throws for a thread count of 0 or less. In that case a
            // one-thread pool is returned instead, and that pool is not added to fixedThreadPools.
            fixedThreadPool = Executors.newFixedThreadPool(threads);
            fixedThreadPools.add(fixedThreadPool);
        } catch (Exception e) {
            e.printStackTrace();
            // create one thread
            fixedThreadPool = Executors.newFixedThreadPool(1);
        }
        return fixedThreadPool;
    }

    public synchronized void shutdownFixedThreadPool(ExecutorService fixedThreadPool) {
        // shutdown lets already submitted tasks finish, unlike shutdownNowFixedThreadPool, which
        // interrupts them.
        fixedThreadPool.shutdown();
        fixedThreadPools.remove(fixedThreadPool);
    }

    public synchronized void shutdownNowFixedThreadPool(ExecutorService fixedThreadPool) {
        fixedThreadPool.shutdownNow();
        fixedThreadPools.remove(fixedThreadPool);
    }

}
