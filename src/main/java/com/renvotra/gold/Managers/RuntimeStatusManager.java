/*
 * Holds app-wide runtime state in one shared instance that getInstance creates on its first call.
 * That state covers session flags, the current site and its users, settings, PGM selections,
 * camera upgrade info, a Volley request queue and connection helpers. Most members are plain
 * getters and setters, so components exchange data by reading and writing the same instance. The
 * panel user list has its own behaviour: listeners register, receive the current list at once, and
 * are called again on the main thread whenever notifyPanelUserListUpdated runs. A native
 * connectivity helper is built on demand by CheckPjNath and released by stopPjNath.
 */
package com.renvotra.gold.Managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.renvotra.gold.Models.AreaControlModel;
import com.renvotra.gold.Models.AreaControlSummary;
import com.renvotra.gold.Models.CameraGetAccountsResponse;
import com.renvotra.gold.Models.EnabledCPUser;
import com.renvotra.gold.Models.ManagedConnection;
import com.renvotra.gold.Models.SettingsModel;
import com.renvotra.gold.Models.SoftwareUpdateInfo;
import com.renvotra.gold.Models.UsersModel;
import com.renvotra.gold.UtilsKt;
import com.renvotra.gold.utils.generalSettings.model.ClientBillingDetails;
import com.renvotra.neware.PNNeware;
import com.renvotra.neware.config.Config_PGM;
import com.renvotra.neware.model.CameraFromSwanModel;
import com.renvotra.neware.model.IPModuleModel;
import com.renvotra.neware.model.PanelUsersModel;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.V5Site;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

public class RuntimeStatusManager {

    private boolean PrivacyReceived;
    /**
     * Public and read or written directly rather than through accessors; it starts false on every
     * new instance.
     */
    public boolean validApplicationSession = false;
    private boolean syncIsFinnished;
    private boolean sessionOver;
    private boolean isinfrontvod;
    private boolean stopKeepAlive;
    private long currentIdOfPlayedPush;
    private Config_PGM[] configSelectedPGMs;

    private static RuntimeStatusManager instance;
    private JSONArray usersJsonArray;
    private V5Site v5Site;
    private SitesFromDbModel siteLoginOneSiteSwanData;
    private AreaControlSummary areaControlSummary;
    private int currentRevisionNumberForCurrentSite;
    private ArrayList<CameraFromSwanModel> cameraFromSwanModelArrayListForWifi;
    private ArrayList<CameraFromSwanModel> cameraFromSwanModelArrayListForUpdate;
    /**
     * Null until CheckPjNath succeeds and again after stopPjNath, so callers of getPjnathManager
     * must handle null.
     */
    PjnathManager pjnathManager ;

    public PjnathManager getPjnathManager() {
        return pjnathManager;
    }

    /**
     * Builds the helper only when none exists, so repeated calls reuse the running one. The field
     * is assigned only after initNativePjnathSetup returns, so if setup throws, the field stays
     * null and the next call retries. Exceptions are printed and not rethrown.
     */
    public void CheckPjNath() {
        try {
            if (this.pjnathManager == null) {
                PjnathManager pjntharManager = new PjnathManager();
                pjntharManager.initNativePjnathSetup();
                pjnathManager = pjntharManager;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Stops the helper before clearing the field, so a later CheckPjNath creates a fresh one. If
     * PjnathStop throws, the field keeps its old reference because the null assignment is skipped.
     */
    public void stopPjNath(){
        try {
            if (this.pjnathManager != null) {
                this.pjnathManager.PjnathStop();
                this.pjnathManager = null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    public String getXorRelayAddress() {
        return xorRelayAddress;
    }
    public void setXorRelayAddress(String xorRelayAddress) {
        this.xorRelayAddress = xorRelayAddress;
    }
    private String xorRelayAddress;

    /**
     * Returns the same object on every call after the first, which is how all components see the
     * same fields.
     */
    public static RuntimeStatusManager getInstance() {
        if (instance == null) {
            instance = new RuntimeStatusManager();
        }
        return instance;
    }

    public void setCameraFromSwanModelArrayListForUpdate(ArrayList<CameraFromSwanModel> cameraFromSwanModelArrayListForUpdate) {
        this.cameraFromSwanModelArrayListForUpdate = cameraFromSwanModelArrayListForUpdate;
    }

    private ArrayList<UsersModel> usersDetailsModelArrayList;
    private String userCodeForLoginCall;
    private ArrayList<EnabledCPUser> enabledCPUserArrayList;


    private SettingsModel generalSettings;
    private RequestQueue queue;
    private ManagedConnection managedConnection;

    public boolean isPrivacyReceived() {
        return PrivacyReceived;
    }

    public void setPrivacyReceived(boolean privacyReceived) {
        PrivacyReceived = privacyReceived;
    }

    public boolean isSyncIsFinnished() {
        return syncIsFinnished;
    }

    public void setSyncIsFinnished(boolean syncIsFinnished) {
        this.syncIsFinnished = syncIsFinnished;
    }

    public SitesFromDbModel getSiteLoginOneSiteSwanData() {
        return siteLoginOneSiteSwanData;
    }

    public void setSiteLoginOneSiteSwanData(SitesFromDbModel siteLoginOneSiteSwanData) {
        Log.d("SitesFromDbModel set:", "details:" + siteLoginOneSiteSwanData);

        this.siteLoginOneSiteSwanData = siteLoginOneSiteSwanData;
    }


    private HashMap<String, SoftwareUpdateInfo> cameraUpgradeInfoList = new HashMap<>();

    public HashMap<String, SoftwareUpdateInfo> getCameraUpgradeInfoList() {
        return cameraUpgradeInfoList;
    }

    /**
     * Never returns null. The id is lowercased before lookup, so map keys must be stored in
     * lowercase to match; "ABC" finds the entry under "abc". An empty id or a missing entry yields
     * a new default SoftwareUpdateInfo that is not added to the map.
     */
    public SoftwareUpdateInfo getCameraUpgradeInfo(String id) {
        SoftwareUpdateInfo info = null;
        if (cameraUpgradeInfoList != null && !TextUtils.isEmpty(id)) {
            info = cameraUpgradeInfoList.get(id.toLowerCase());
        }
        if (info == null) {
            info = new SoftwareUpdateInfo();
        }
        return info;
    }

    public void setUserCodeForLoginCall(String userCodeForLoginCall) {
        this.userCodeForLoginCall = userCodeForLoginCall;
    }

    public String getUserCodeForLoginCall() {
        return userCodeForLoginCall;
    }

    public void setGeneralSettings(SettingsModel generalSettings) {
        this.generalSettings = generalSettings;
    }

    public SettingsModel getGeneralSettings() {
        return generalSettings;
    }

    public void setUsersDetailsModelArrayList(ArrayList<UsersModel> usersDetailsModelArrayList) {
        this.usersDetailsModelArrayList = usersDetailsModelArrayList;
    }

    /**
     * Converts camera account records into UsersModel entries and stores them through
     * setUsersDetailsModelArrayList. Null accounts are skipped, and a null input list stores an
     * empty list, so the previous users are always replaced. The tenth constructor argument is
     * fixed to false for every converted account.
     */
    public void setUsersDetailsModelArrayList2(ArrayList<CameraGetAccountsResponse.Account> usersDetailsModelArrayList) {
        ArrayList<UsersModel> modelArrayList = new ArrayList<>();
        UsersModel model;
        if (usersDetailsModelArrayList != null) {
            for (CameraGetAccountsResponse.Account account : usersDetailsModelArrayList) {
                if (account != null) {
                    model = new UsersModel(
                            account.getAlarmEnabled(),
                            account.getCpUserId(),
                            account.getCpUserLabel(),
                            account.codeEnabled,
                            account.getEmail(),
                            account.getNotifyMasterOnLogin(),
                            account.getPhone(),
                            account.getType(),
                            account.getUserBlocked(),
                            false,
                            account.getUserId(),
                            account.getUserName());

                    modelArrayList.add(model);
                }
            }
        }
        setUsersDetailsModelArrayList(modelArrayList);
    }

    public AreaControlSummary getAreaControlSummary() {
        return areaControlSummary;
    }

    public void setAreaControlSummary(AreaControlSummary areaControlSummary) {
        this.areaControlSummary = areaControlSummary;
    }

    public void setSessionOver(boolean sessionOver) {
        this.sessionOver = sessionOver;
    }

    public boolean isSessionOver() {
        return sessionOver;
    }

    public boolean isStopKeepAlive() {
        return stopKeepAlive;
    }

    public void setStopKeepAlive(boolean stopKeepAlive) {
        this.stopKeepAlive = stopKeepAlive;
    }

    public Config_PGM[] getConfigSelectedPGMs() {
        return configSelectedPGMs;
    }

    public void setConfigSelectedPGMs(Config_PGM[] selectedPGMs) {
        this.configSelectedPGMs = selectedPGMs;
    }

    /**
     * Raw CopyOnWriteArrayList fields with no element type, so callers must cast what they read;
     * tempSelectedPGMs has a setter only.
     */
    private CopyOnWriteArrayList selectedPGMs, tempSelectedPGMs;

    public CopyOnWriteArrayList getSelectedPGMs() {
        return selectedPGMs;
    }

    public void setSelectedPGMs(CopyOnWriteArrayList selectedPGMs) {
        this.selectedPGMs = selectedPGMs;
    }

    public void setTempSelectedPGMs(CopyOnWriteArrayList tempSelectedPGMs) {
        this.tempSelectedPGMs = tempSelectedPGMs;
    }

    /**
     * Returned by reference, so callers fill and change this map directly and every holder of the
     * instance sees those changes.
     */
    private Map<String, ArrayList<AreaControlModel>> AreaFromPingStatus = new HashMap<>();

    public Map<String, ArrayList<AreaControlModel>> getAreaFromPingStatus() {
        return AreaFromPingStatus;
    }

    public RequestQueue getQueue() {
        return queue;
    }

    /**
     * Builds a new Volley queue from the given context on each call, replacing the previous
     * reference; getQueue returns null until this has run once.
     */
    public void setQueue(Context context) {
        this.queue = Volley.newRequestQueue(context);
    }


    /**
     * Per-IP-module upgrade data. The server version defaults to "", so its getter yields ""
     * rather than null when an entry exists without a version.
     */
    private class UpdateDetails {
        String ipModuleUpgradeURL;
        String ipModuleUpgradeFileName;
        String ipModuleUpgradeServerVersion = "";
        String ipModuleWhatsNew;
    }

    private HashMap<String, UpdateDetails> updateDetailsHashMap = new HashMap<>();

    public String getIpModuleUpgradeServerVersion(String ipAddress) {
        if (updateDetailsHashMap.containsKey(ipAddress.trim().toLowerCase())) {
            return Objects.requireNonNull(updateDetailsHashMap.get(ipAddress.trim().toLowerCase())).ipModuleUpgradeServerVersion;
        } else {
            return "";
        }
    }

    /**
     * Uses the same key normalisation as the version lookup and returns "" for an unknown address.
     * A known entry whose whats-new text was never set returns null.
     */
    public String getIpModuleWhatsNew(String ipAddress) {
        if (updateDetailsHashMap.containsKey(ipAddress.trim().toLowerCase())) {
            return updateDetailsHashMap.get(ipAddress.trim().toLowerCase()).ipModuleWhatsNew;
        } else {
            return "";
        }
    }

    private ClientBillingDetails clientBillingDetails;

    public void setClientBillingDetails(ClientBillingDetails clientBillingDetails) {
        this.clientBillingDetails = clientBillingDetails;
    }

    public ClientBillingDetails getClientBillingDetails() {
        return clientBillingDetails;
    }

    /**
     * Copy-on-write, so callers iterating the list, including listeners, see a stable snapshot
     * while other threads replace elements.
     */
    private CopyOnWriteArrayList<PanelUsersModel> mPanelUserList = new CopyOnWriteArrayList<>(); // imported from com.renvotra.neware.model.PanelUsersModel

    /**
     * A plain ArrayList; notifyPanelUserListUpdated reads and prunes it only from the main thread.
     */
    private ArrayList<OnPanelUserListUpdatedListener> mPanelUserListUpdatedListenerList = new ArrayList<>();

    public synchronized CopyOnWriteArrayList<PanelUsersModel> getPanelUserList() {
        return mPanelUserList;
    }

    public ArrayList<OnPanelUserListUpdatedListener> getPanelUserListUpdatedListenerList() {
        return mPanelUserListUpdatedListenerList;
    }

    /**
     * Ignores null and already-registered listeners. The new listener is called at once with the
     * current list on the caller's thread, so it does not wait for the next notify.
     */
    public void addPanelUserListUpdatedListener(OnPanelUserListUpdatedListener panelUserListUpdatedListener) {
        if (panelUserListUpdatedListener != null && !this.mPanelUserListUpdatedListenerList.contains(panelUserListUpdatedListener)) {
            this.mPanelUserListUpdatedListenerList.add(panelUserListUpdatedListener);
            panelUserListUpdatedListener.onPanelUserListUpdated(mPanelUserList);
        }
    }

    public void removePanelUserListUpdatedListener(OnPanelUserListUpdatedListener panelUserListUpdatedListener) {
        if (panelUserListUpdatedListener != null && this.mPanelUserListUpdatedListenerList.contains(panelUserListUpdatedListener)) {
            this.mPanelUserListUpdatedListenerList.remove(panelUserListUpdatedListener);
        }
    }

    /**
     * Posts to the main looper, so listeners always run on the UI thread whatever thread calls
     * this. The loop walks backwards so removing a null entry at i does not shift entries still to
     * be visited. Every listener receives the shared list itself, not a copy.
     */
    public void notifyPanelUserListUpdated() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnPanelUserListUpdatedListener listener;
                for (int i = mPanelUserListUpdatedListenerList.size() - 1; i >= 0; i--) {
                    listener = mPanelUserListUpdatedListenerList.get(i);
                    if (listener != null) {
                        listener.onPanelUserListUpdated(mPanelUserList);
                    } else {
                        mPanelUserListUpdatedListenerList.remove(i);
                    }
                }
            }
        });
    }

    /**
     * Builds a new list on each call holding only the entries that UtilsKt.isValidPanelUser
     * accepts. If none pass, the result is empty, never null.
     */
    public synchronized CopyOnWriteArrayList<PanelUsersModel> getValidPanelUsers(PNNeware pnNeware) {
        CopyOnWriteArrayList<PanelUsersModel> validPanelUserList = new CopyOnWriteArrayList<>();
        if (mPanelUserList != null) {
            for (PanelUsersModel panelUsersModel : mPanelUserList) {
                if (UtilsKt.isValidPanelUser(panelUsersModel)) {
                    validPanelUserList.add(panelUsersModel);
                }
            }
        }
        return validPanelUserList;
    }

    /**
     * Callback for panel user list changes; it is invoked once on registration and then on each
     * notifyPanelUserListUpdated.
     */
    public interface OnPanelUserListUpdatedListener {
        void onPanelUserListUpdated(CopyOnWriteArrayList<PanelUsersModel> mPanelUserList);
    }

    public V5Site getV5Site() {
        return v5Site;
    }

    public void setV5Site(V5Site v5Site) {
        this.v5Site = v5Site;
    }

    private SiteConnectionManager siteConnectionManager;

    public SiteConnectionManager getSiteConnectionManager() {
        return siteConnectionManager;
    }

    public void setSiteConnectionManager(SiteConnectionManager siteConnectionManager) {
        this.siteConnectionManager = siteConnectionManager;
    }

    public void setManagedConnection(ManagedConnection managedConnection) {
        this.managedConnection = managedConnection;
    }

    public ManagedConnection getManagedConnection() {
        return managedConnection;
    }

    private String tempServerPasswordSiteRegistration;
    private IPModuleModel tempPCS;
    private IPModuleModel tempIp150;

    /**
     * Loopback host with port 5554 as the initial UDP endpoint.
     */
    private String udpAddress = "127.0.0.1:5554";

}
