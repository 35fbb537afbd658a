/*
 * Keeps one saved site: its credentials, labels, panel and installer details, push settings, tags,
 * and a raw JSON string of site data that much of the class reads on demand. Several getters parse
 * that string again on every call: the pmhuri and turnuri values, the paid flag, tags and the site
 * token. The camera list is parsed from it once and then cached. Camera parsing runs
 * extractCameras, which turns each camera module into a TempCameraFromPMH, merges entries that
 * share a serial through joinWifiAndEthernetInterfaces, and builds the final CameraFromSwanModel
 * list. getSiteType and the site-kind checks combine the camera list, the IP modules, the static
 * IP data and whether a user id and email are present.
 */
package com.renvotra.neware.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvotra.gold.Models.StaticIpData;
import com.renvotra.neware.util.UtilsKt;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SitesFromDbModel extends BasicConvertibleObject {
    /**
     * The MIGRATION_STATUS values are tag strings looked up in tags. isInMigration counts the
     * started, upgrading, success and failed values, but not the finished one.
     */
    public static final String MIGRATION_STATUS_FINISHED = "migration_done";
    public static final String MIGRATION_STATUS_STARTED = "migration_started";
    public static final String MIGRATION_STATUS_UPGRADE_SUCCESS = "upgrade_completed";
    public static final String MIGRATION_STATUS_UPGRADE_FAILED = "upgrade_fail";
    public static final String MIGRATION_STATUS_UPGRADING_MODULE = "upgrade_in_progress";
    public static final String SWAN_DEFAULT_SERVER_PASSWORD = "<swan-default-server-password>";
    /**
     * The SITE_TYPE values are the only results getSiteType returns.
     */
    public static final String SITE_TYPE_IP_ONLY = "ip_only";
    public static final String SITE_TYPE_CAMERA_ONLY = "camera_only";
    public static final String SITE_TYPE_DUAL = "dual_mode";
    public static final String SITE_TYPE_STATIC = "static";

    /**
     * Filled lazily from the site data by its getter; null means the site data has not been parsed
     * yet.
     */
    private ArrayList<CameraFromSwanModel> cameraFromSwanModelArrayList;
    /**
     * A third module field, ipModule, is declared further down. getIPModuleModel tries ipModule
     * before pcs, and getSiteType treats a site with cameras as dual when either ipModule or pcs
     * is set.
     */
    private IPModuleModel activeIPModule, pcs;
    /**
     * Public and null until addTag or setTagsFromSwanData runs; hasTag and isInMigration both
     * tolerate null.
     */
    public ArrayList<String> tags;

    private String SiteLabel;

    private String SiteUserId;

    private String SiteServerPassword;

    /**
     * Starts empty rather than null; isSwanSite and isStaticIpOnlySite treat empty and null alike.
     */
    private String SiteEmailId = "";
    private boolean jsonParsed;
    private int pushEnabled;
    /**
     * Raw site data JSON. getPmhUri, getTurnUri, isPaid and checkSiteToken parse it on each call,
     * and checkSiteToken and clearMigrationTags can rewrite it.
     */
    private String SiteSwanData;
    /**
     * Kept in step with staticIpData: both setters go through setStaticIpData, which rebuilds this
     * string from the parsed object.
     */
    private String staticIp;
    private String turnUri;
    StaticIpData staticIpData;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    private long id;

    public String getSiteLabel() {
        return SiteLabel;
    }

    public void setSiteLabel(String siteLabel) {
        SiteLabel = siteLabel;
    }

    public String getSiteUserId() {
        return SiteUserId;
    }

    public void setSiteUserId(String siteUserId) {
        SiteUserId = siteUserId;
    }

    public String getSiteServerPassword() {
        return SiteServerPassword;
    }

    public void setSiteServerPassword(String siteServerPassword) {
        SiteServerPassword = siteServerPassword;
    }

    public String getSiteEmailId() {
        return SiteEmailId;
    }

    public void setSiteEmailId(String siteEmailId) {
        SiteEmailId = siteEmailId;
    }

    public boolean isJsonParsed() {
        return jsonParsed;
    }

    public void setJsonParsed(boolean jsonParsed) {
        this.jsonParsed = jsonParsed;
    }

    public int getPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(int pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public String getSiteSwanData() {
        return SiteSwanData;
    }

    public void setSiteSwanData(String siteSwanData) {
        SiteSwanData = siteSwanData;
    }

    @Override
    public String toString() {
        // Returns the label, which can be null.
        return SiteLabel;
    }

    public ArrayList<CameraFromSwanModel> getCameraFromSwanModelArrayList() {
        // Parsed only on the first call. Because extractCameras never returns null, an empty
        // result is cached too. Later changes to the site data are not picked up unless the list
        // is reset to null through the setter.
        if (cameraFromSwanModelArrayList == null) {
            cameraFromSwanModelArrayList = extractCameras(getSiteSwanData());
        }
        return cameraFromSwanModelArrayList;
    }

    public void setCameraFromSwanModelArrayList(ArrayList<CameraFromSwanModel> cameraFromSwanModelArrayList) {
        this.cameraFromSwanModelArrayList = cameraFromSwanModelArrayList;
    }

    public IPModuleModel getIpModule() {
        return ipModule;
    }

    public void setIpModule(IPModuleModel ipModule) {
        this.ipModule = ipModule;
    }

    /**
     * Both getIPModuleModel overloads check this field before pcs.
     */
    private IPModuleModel ipModule;

    public IPModuleModel getActiveIPModule() {
        return activeIPModule;
    }

    public void setActiveIPModule(IPModuleModel activeIPModule) {
        this.activeIPModule = activeIPModule;
    }

    public IPModuleModel getPcs() {
        return pcs;
    }

    public void setPcs(IPModuleModel pcs) {
        this.pcs = pcs;
    }

    private String jsonArrayOfCameras;

    public String getJsonArrayOfCameras() {
        return jsonArrayOfCameras;
    }

    public void setJsonArrayOfCameras(String jsonArrayOfCameras) {
        this.jsonArrayOfCameras = jsonArrayOfCameras;
    }

    private int numberOfCamerasForSiteList;

    public int getNumberOfCamerasForSiteList() {
        return numberOfCamerasForSiteList;
    }

    public void setNumberOfCamerasForSiteList(int numberOfCamerasForSiteList) {
        this.numberOfCamerasForSiteList = numberOfCamerasForSiteList;
    }

    //////////// PANEL DISPLAY FIELDS /////////////////


    private String panelVersion;

    public String getPanelVersion() {
        return panelVersion;
    }

    public void setPanelVersion(String panelVersion) {
        this.panelVersion = panelVersion;
    }

    private String panelSerialNo;

    public String getPanelSerialNo() {
        return panelSerialNo;
    }

    public void setPanelSerialNo(String panelSerialNo) {
        this.panelSerialNo = panelSerialNo;
    }

    public String getStaticIp() {
        return staticIp;
    }

    public void setStaticIp(String staticIp) {
        // The string is not stored as given. It is parsed into StaticIpData and serialized back,
        // so getStaticIp returns that object's JSON, or an empty string when parsing yields null.
        StaticIpData staticIpData = StaticIpData.fromJSON(staticIp,StaticIpData.class);
        setStaticIpData(staticIpData);
    }

    public void setStaticIpData(StaticIpData staticIp) {
        staticIpData = staticIp;
        // Uses an empty string rather than null when cleared, so getStaticIp never returns null
        // once either setter has run.
        this.staticIp = staticIpData != null ? staticIpData.toJSON().toString() : "";
    }

    public StaticIpData getStaticIpData() {
        return staticIpData;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    private int areaId;

    public ArrayList<PgmFromCameraModel> getArrayOfPgmFromCameraModel() {
        return arrayOfPgmFromCameraModel;
    }

    public void setArrayOfPgmFromCameraModel(ArrayList<PgmFromCameraModel> arrayOfPgmFromCameraModel) {
        this.arrayOfPgmFromCameraModel = arrayOfPgmFromCameraModel;
    }

    private ArrayList<PgmFromCameraModel> arrayOfPgmFromCameraModel;

    //installer credentials and pgm list
    private boolean armOnlyPermission;
    private boolean stayPermission;
    private String installerName;
    private String installerPhone;
    private String installerEmail;
    /**
     * JSON array of PGM numbers as written by setStoredPgmList, for example "[1,3]"; an empty
     * string means none.
     */
    private String storedPGMs = "";
    private ArrayList<TroubleToDisplay> troublesToDisplay = new ArrayList<>();
    /**
     * The setters for both push settings ignore null, so these defaults keep the getters from ever
     * returning null.
     */
    private PushUsersResponse.PushSettings userPushSettings = new PushUsersResponse.PushSettings();
    private PushUsersResponse.PushSettings masterPushSettings = new PushUsersResponse.PushSettings();


    public boolean isArmOnlyPermission() {
        return armOnlyPermission;
    }

    public void setArmOnlyPermission(boolean armOnlyPermission) {
        this.armOnlyPermission = armOnlyPermission;
    }

    public boolean isStayPermission() {
        return stayPermission;
    }

    public void setStayPermission(boolean stayPermission) {
        this.stayPermission = stayPermission;
    }

    public String getInstallerName() {
        return installerName;
    }

    public void setInstallerName(String installerName) {
        this.installerName = installerName;
    }

    public String getInstallerPhone() {
        return installerPhone;
    }

    public void setInstallerPhone(String installerPhone) {
        this.installerPhone = installerPhone;
    }

    public String getInstallerEmail() {
        return installerEmail;
    }

    public void setInstallerEmail(String installerEmail) {
        this.installerEmail = installerEmail;
    }

    public String getStoredPGMs() {
        return storedPGMs;
    }

    public void setStoredPGMs(String storedPGMs) {
        this.storedPGMs = storedPGMs;
    }

    public ArrayList<TroubleToDisplay> getTroublesToDisplay() {
        return troublesToDisplay;
    }

    public void setTroublesToDisplay(ArrayList<TroubleToDisplay> troublesToDisplay) {
        this.troublesToDisplay = troublesToDisplay;
    }

    // region PGM
    public ArrayList<Integer> getStoredPgmList() {
        ArrayList<Integer> pgmList = new ArrayList<>();
        if (storedPGMs != null) {
            try {
                // Malformed JSON leaves the empty list. A blank string makes Gson return null, and
                // that null is replaced by an empty list.
                pgmList = new Gson().fromJson(storedPGMs, new TypeToken<ArrayList<Integer>>() {
                }.getType());
                if (pgmList == null) pgmList = new ArrayList<>();
            } catch (Exception e) {
            }
        }
        return pgmList;
    }

    public void setStoredPgmList(List<Integer> storedPgmList) {
        // Cleared first so that a null list stores an empty string, which getStoredPgmList reads
        // back as an empty list.
        storedPGMs = "";
        if (storedPgmList != null) storedPGMs = new Gson().toJson(storedPgmList);
    }

    private int daysLeft;

    public int getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(int daysLeft) {
        this.daysLeft = daysLeft;
    }

    private String userCode = "";

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Holds the last result of getPmhUri and is overwritten on each successful parse.
     */
    private String pmhUri;

    public String getPmhUri() {
        try {
            // Null site data becomes an empty string, which JSONObject rejects with a
            // JSONException. The catch then leaves pmhUri holding whatever the previous call
            // produced.
            JSONObject swanData = new JSONObject(getSiteSwanData() != null ? getSiteSwanData() : "");

            if (swanData.has("pmhuri"))
                pmhUri = "https://" + swanData.getString("pmhuri");
            else
                pmhUri = null;

        } catch (JSONException e) {

        }
        return pmhUri;
    }

    public String getTurnUri() {
        try {
            // Same handling as getPmhUri: unparsable or null site data leaves turnUri at its
            // previous value, and here the stack trace is printed.
            JSONObject swanData = new JSONObject(getSiteSwanData() != null ? getSiteSwanData() : "");

            if (swanData.has("turnuri"))
                turnUri = "https://" + swanData.getString("turnuri");
            else
                turnUri = null;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return turnUri;
    }

    private String modulesInUpgradeJsonArray;

    public String getModulesInUpgradeJsonArray() {
        return modulesInUpgradeJsonArray;
    }

    public void setModulesInUpgradeJsonArray(String modulesInUpgradeJsonArray) {
        this.modulesInUpgradeJsonArray = modulesInUpgradeJsonArray;
    }

    public PushUsersResponse.PushSettings getUserPushSettings() {
        return userPushSettings;
    }

    public void setUserPushSettings(PushUsersResponse.PushSettings userPushSettings) {
        // Null is ignored, so the current settings object is kept.
        if (userPushSettings != null) this.userPushSettings = userPushSettings;
    }

    public PushUsersResponse.PushSettings getMasterPushSettings() {
        return masterPushSettings;
    }

    public void setMasterPushSettings(PushUsersResponse.PushSettings masterPushSettings) {
        if (masterPushSettings != null) this.masterPushSettings = masterPushSettings;
    }

    private boolean installerMode;

    public boolean isInstallerMode() {
        return installerMode;
    }

    public void setInstallerMode(boolean installerMode) {
        this.installerMode = installerMode;
    }

    public IPModuleModel getIPModuleModel() {
        // Prefers ipModule and falls back to pcs, so the result is null only when both are unset.
        IPModuleModel ipModule = getIpModule();
        if (ipModule == null) ipModule = getPcs();
        return ipModule;
    }

    public IPModuleModel getIPModuleModel(String moduleSerial) {
        IPModuleModel ipModule = getIpModule();
        IPModuleModel result = null;
        // Matching ignores case. A null moduleSerial never matches, and pcs is checked only when
        // ipModule is absent or has a different serial.
        if (ipModule != null && ipModule.serial.equalsIgnoreCase(moduleSerial)) {
            result = ipModule;
        } else {
            ipModule = getPcs();
            if (ipModule != null && ipModule.serial.equalsIgnoreCase(moduleSerial)) {
                result = ipModule;
            }
        }
        return result;
    }

    public boolean isPaid() {
        boolean paid = false;
        // Empty or null site data, a missing key, or a non-numeric "paid" value all leave the
        // result false. Any nonzero integer, for example 2, counts as paid.
        if (!TextUtils.isEmpty(SiteSwanData)) {
            try {
                JSONObject jSiteSwanData = new JSONObject(SiteSwanData);
                if (jSiteSwanData.has("paid") && jSiteSwanData.getInt("paid") != 0)
                    paid = true;
            } catch (Exception ignore) {
            }
        }
        return paid;
    }

    public boolean isStaticIpOnlySite(){
        boolean result = false;
        // A static-IP-only site has neither a user id nor an email, plus static IP data that
        // reports itself valid. A site with only one of the two credentials is neither this nor a
        // swan site.
        if (TextUtils.isEmpty(this.getSiteUserId()) && TextUtils.isEmpty(this.getSiteEmailId())){
            if (staticIpData != null && staticIpData.isValid()) {
                result = true;
            }
        }
        return result;
    }

    public boolean isSwanSite(){
        return !TextUtils.isEmpty(this.getSiteUserId()) && !TextUtils.isEmpty(this.getSiteEmailId());
    }

    public boolean isInMigration() {
        // This local array shadows the tags field, but hasTag still reads the field, and the null
        // check on the field comes first.
        String tags[] = {MIGRATION_STATUS_STARTED, MIGRATION_STATUS_UPGRADING_MODULE, MIGRATION_STATUS_UPGRADE_SUCCESS, MIGRATION_STATUS_UPGRADE_FAILED};
        if (this.tags != null) {
            for (String tag : tags) {
                if (hasTag(tag))
                    return true;
            }
        }
        return false;
    }

    public boolean migrationUpdateSuccessful() {
        return hasTag(MIGRATION_STATUS_UPGRADE_SUCCESS);
    }

    public void clearMigrationTags() {
        //local tags
        V5Site.clearMigrationTags(tags);
        //tags inside site data
        V5Site site = V5Site.fromJSON(getSiteSwanData(),V5Site.class);
        site.clearMigrationTags();
        // Writes the site object's JSON back as the site data, so the change persists in the
        // string that the other getters parse.
        setSiteSwanData(site.toJSON().toString());
    }

    public boolean hasTag(String tag) {
        // A null tag or a null list yields false rather than throwing.
        return tag != null && tags != null && tags.contains(tag);
    }

    public void addTag(String tag) {
        if (tag != null) {
            if (tags == null) tags = new ArrayList<>();
            // Nulls and duplicates are skipped, so the list behaves like an ordered set.
            if (!tags.contains(tag)) tags.add(tag);
        }
    }

    public void setTagsFromSwanData(String siteSwanData) {
        // Replaces the whole list, dropping any tags added with addTag. The result is never null;
        // it is empty when the data is missing or unparsable.
        tags = getTagsFromSwanData(siteSwanData);
    }

    public void setTagsFromSwanData() {
        tags = getTagsFromSwanData(getSiteSwanData());
    }

    private String mSiteToken;

    public String getSiteToken() {
        return mSiteToken;
    }

    public void setSiteToken(String token) {
        mSiteToken = token;
    }

    public boolean checkSiteToken() {
        boolean needUpdate = false;
        // Parsed from the site data on each call. A null parse result skips both steps and returns
        // false.
        V5Site site = fromJSON(getSiteSwanData(),V5Site.class);
        if (site != null) {
            // A token is generated only for a static-IP-only site that has no token in its data
            // and none in memory.
            if (isStaticIpOnlySite() && TextUtils.isEmpty(site.siteToken) && TextUtils.isEmpty(mSiteToken)) {
                //static site might have no email nor token, fill it with a unique valid UUID string
                site.siteToken = getUniqueToken();
                // Written back so the generated token survives in the site data. The next step
                // then sees a non-empty token that differs from the empty in-memory one, so this
                // path returns true.
                setSiteSwanData(site.toString());
            }
            // Compares ignoring case, and true tells the caller the in-memory token changed.
            // Example: a data token "AB" with mSiteToken "ab" gives false; with mSiteToken null it
            // gives true.
            if (!TextUtils.isEmpty(site.siteToken) && !site.siteToken.equalsIgnoreCase(mSiteToken)) {
                //update in-memory token
                needUpdate = true;
                mSiteToken = site.siteToken;
            }
        }
        return needUpdate;
    }

    public static ArrayList<CameraFromSwanModel> extractCameras(String jsonString) {
        ArrayList<CameraFromSwanModel> arraySwanCameraList = new ArrayList<>();


        try {
            // Any JSONException ends parsing. Cameras are appended only after every module has
            // been read, so a fault in one module, such as a missing "serial" or "mac", drops all
            // of them.
            JSONObject jsonObject = new JSONObject(UtilsKt.getNotNull(jsonString));

            /**
             * If the JSON object has either 'module' array or 'Modules' array go in the if.
             */
            if (jsonObject.has("Modules") || jsonObject.has("module")) {
                // "Modules" takes precedence over "module". Only the "Modules" form must carry a
                // ResultCode, and a nonzero code yields an empty list.
                int ResultCode = 0;
                if (jsonObject.has("Modules")) {
                    ResultCode = jsonObject.getInt("ResultCode");
                }

                JSONArray mArray = jsonObject.has("Modules") ? jsonObject.getJSONArray("Modules") : jsonObject.getJSONArray("module");

                if (ResultCode == 0 && mArray != null) {
                    if (mArray.length() > 0) {

                        List<TempCameraFromPMH> temporaryCamerasFromPMH = new ArrayList<>();

                        for (int i = 0; i < mArray.length(); i++) {
                            JSONObject cameraData = mArray.getJSONObject(i);

                            // Modules that isCameraModule rejects are skipped and never reach the
                            // merge step.
                            if (CameraFromSwanModel.isCameraModule(cameraData)) {
                                TempCameraFromPMH tempCamera = new TempCameraFromPMH();

                                // With an "sdp" object the camera gets three connections from its
                                // Connections array; without one it falls back to the plain
                                // "ipAddress" and "port" fields.
                                if (cameraData.has("sdp")) {
                                    //Fill SDP object
                                    SDP sdp = SDP.fromJSON(cameraData.getJSONObject("sdp").toString(), SDP.class);
                                    tempCamera.sdp = sdp;

                                    //Connections
                                    CameraConnection cameraControlConnection = new CameraConnection();
                                    //Getting ipAddress & Port from SDP > Connections > control
                                    JSONObject objectControl = CameraConnection.findConnectionObject(cameraData.getJSONObject("sdp").getJSONArray("Connections"), "control");
                                    // A connection object without "address" leaves the
                                    // CameraConnection empty but still attached. The build step
                                    // later still takes the connection-based path, because the
                                    // control connection is non-null.
                                    if (objectControl.has("address")) {
                                        cameraControlConnection.setAddress(objectControl.getString("address"));
                                        cameraControlConnection.setPort(objectControl.getInt("port"));
                                        cameraControlConnection.setPriority(objectControl.getInt("priority"));
                                        cameraControlConnection.setTransport(objectControl.getString("transport"));
                                        cameraControlConnection.setType(objectControl.getString("type"));
                                    }

                                    tempCamera.setCamControlConnection(cameraControlConnection);

                                    CameraConnection cameraLanHostConnection = new CameraConnection();
                                    //Getting local host value from SDP > Connections > video
                                    JSONObject objectLanHost = CameraConnection.findLocalHostObject(cameraData.getJSONObject("sdp").getJSONArray("Connections"), "video");
                                    if (objectLanHost.has("address")) {
                                        cameraLanHostConnection.setAddress(objectLanHost.getString("address"));
                                        cameraLanHostConnection.setPort(objectLanHost.getInt("port"));
                                        cameraLanHostConnection.setPriority(objectLanHost.getInt("priority"));
                                        cameraLanHostConnection.setTransport(objectLanHost.getString("transport"));
                                        cameraLanHostConnection.setType(objectLanHost.getString("type"));
                                    }

                                    tempCamera.setCamHostLanConnection(cameraLanHostConnection);

                                    JSONObject objectVideo = CameraConnection.findConnectionObject(cameraData.getJSONObject("sdp").getJSONArray("Connections"), "video");
                                    CameraConnection cameraVideoConnection = new CameraConnection();
                                    if ((objectVideo.has("address") && objectVideo.getString("address") != null)) {
                                        cameraVideoConnection.setAddress(objectVideo.getString("address"));
                                        cameraVideoConnection.setPort(objectVideo.getInt("port"));
                                        cameraVideoConnection.setPriority(objectVideo.getInt("priority"));
                                        cameraVideoConnection.setTransport(objectVideo.getString("transport"));
                                        cameraVideoConnection.setType(objectVideo.getString("type"));
                                    }

                                    tempCamera.setCamVideoConnection(cameraVideoConnection);
                                } else {
                                    //No SDP: address and port are given directly
                                    tempCamera.setCamIPAddress(cameraData.getString("ipAddress").trim());
                                    tempCamera.setCamPort(cameraData.getString("port"));
                                }

                                tempCamera.setZone(cameraData.getString("name"));
                                // getCameraDate supplies a fixed early fallback when the date is
                                // absent or unparsable, so the sort in
                                // joinWifiAndEthernetInterfaces never meets a null date.
                                tempCamera.setCamLastUpdate(getCameraDate(cameraData));

                                tempCamera.setCamSerialNumber(cameraData.getString("serial"));
                                tempCamera.setCamType(cameraData.getString("type"));

                                if (cameraData.has("interface")) {
                                    tempCamera.setCamInterface(cameraData.getString("interface"));
                                } else {
                                    //no interface given, default to ethernet
                                    tempCamera.setCamInterface("eth");
                                }

                                tempCamera.setCamMacAddress(cameraData.getString("mac"));

                                temporaryCamerasFromPMH.add(tempCamera);

                                // Set after the entry is added, which still reaches the listed
                                // entry because the list holds the same object.
                                if (cameraData.has("panelSerial"))
                                    tempCamera.panelSerial = cameraData.getString("panelSerial");
                            }
                        }

                        if (!temporaryCamerasFromPMH.isEmpty()) {
                            // Merges entries that share a serial before any model is built, so
                            // each serial yields one camera.
                            joinWifiAndEthernetInterfaces(temporaryCamerasFromPMH);

                            for (TempCameraFromPMH cam : temporaryCamerasFromPMH) {
                                CameraFromSwanModel cameraFromSwanModel;
                                if (cam.getCamControlConnection() != null) {
                                    cameraFromSwanModel = CameraFromSwanModel.getNewCameraByStringType(cam.getCamControlConnection(), cam.getZone(), cam.getCamMacAddress(), cam.getCamType(), cam.getCamInterface());

                                    cameraFromSwanModel.setCameraVideoConnection(cam.getCamVideoConnection());
                                    cameraFromSwanModel.setCameraConnection(cam.getCamControlConnection());
                                    cameraFromSwanModel.setCameraHostLanConnection(cam.getCamHostLanConnection());
                                } else {
                                    cameraFromSwanModel = CameraFromSwanModel.getNewCameraByStringType(cam.getCamIPAddress(), cam.getCamPort(), cam.getZone(), cam.getCamMacAddress(), cam.getCamType(), cam.getCamInterface());
                                }

                                // Despite the getter's name, this carries the MAC address taken
                                // from a merged duplicate entry, or null when there was none.
                                cameraFromSwanModel.setWifiMacAddress(cam.getCamSerialNumberSecondary());
                                cameraFromSwanModel.sdp = cam.sdp;

                                cameraFromSwanModel.panelSerial = cam.panelSerial;
                                arraySwanCameraList.add(cameraFromSwanModel);
                            }
                        }
                    }
                }
            }

        } catch (JSONException ignored) {
        }

        return arraySwanCameraList;
    }

    public boolean updatePanelSerialFromCameraList() {
        if (cameraFromSwanModelArrayList != null) {
            for (CameraFromSwanModel camera : cameraFromSwanModelArrayList) {
                // The first camera whose non-empty panel serial differs, ignoring case, from the
                // stored one wins, and true is returned only when the serial changed. Reads the
                // field directly, so cameras not yet loaded by the getter are not seen.
                if (camera != null && !TextUtils.isEmpty(camera.panelSerial) && !camera.panelSerial.equalsIgnoreCase(getPanelSerialNo())) {
                    setPanelSerialNo(camera.panelSerial);
                    return true;
                }
            }
        }

        return false;
    }

    private static Date getCameraDate(JSONObject cameraData) {
        /*
         * Cameras without a date get a date in 1970
         */
        try {
            // org.json returns the text "null" for a JSON null value, which maps to the fixed
            // fallback date. A missing key throws and reaches the same fallback below.
            if (cameraData.getString("lastUpdate").equals("null")) {
                return UtilsKt.getSimpleDateFormatDate().parse("1970-01-01T12:11:00Z");
            } else {
                return UtilsKt.getSimpleDateFormatDate().parse(cameraData.getString("lastUpdate"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after any failure above. If even the fallback string cannot be parsed, the
        // current time is returned, so the result is never null.
        try {
            return UtilsKt.getSimpleDateFormatDate().parse("1970-01-01T12:11:00Z");
        } catch (ParseException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return new Date();
    }

    public String modulesToRegister;

    public String getModulesToRegister() {
        return modulesToRegister;
    }

    public void setModulesToRegister(String modulesToRegister) {
        this.modulesToRegister = modulesToRegister;
    }

    public MigrationResponse.Details migrationDetails;

    public boolean isValidEmailActivationToken() {
        // The window is 120 × 60 × 1000 = 7,200,000 ms, which is two hours. A token taken 90
        // minutes ago (5,400,000 ms) is valid; one taken 121 minutes ago is not. An empty token is
        // never valid.
        return !TextUtils.isEmpty(emailActivationToken) && ((Calendar.getInstance().getTimeInMillis() - emailActivationTokenTimestamp) <= (120 * 60 * 1000));
    }

    public String emailActivationToken;
    public long emailActivationTokenTimestamp;
    /**
     * Marked transient, so Java serialization and Gson with default settings skip it.
     */
    public transient boolean isRefreshingAreas = false;

    /**
     * Sorts the list in place, newest first. Then, for each entry, it removes every later entry
     * with the same serial and keeps that entry's MAC as the survivor's secondary MAC. Example: A
     * (serial S, newer) and B (serial S, older) become A alone, with B's MAC as its secondary MAC.
     * With three matches the secondary holds the last one removed, which is the oldest. The list
     * must be mutable, and every entry needs a date and a serial.
     */
    public static void joinWifiAndEthernetInterfaces(List<SitesFromDbModel.TempCameraFromPMH> tmpCameraList) {
        //order by latest update
        Collections.sort(tmpCameraList, new Comparator<TempCameraFromPMH>() {
            @Override
            public int compare(TempCameraFromPMH camera, TempCameraFromPMH t1) {
                //desc order
                return t1.getCamLastUpdate().compareTo(camera.getCamLastUpdate());
            }
        });

        //iterate cameras and join them if interfaces are different, by getting mac address from wifi
        for (int i = 0; i < tmpCameraList.size(); i++) {
            int next = i + 1;
            if (next < tmpCameraList.size()) {
                for (int j = next; j < tmpCameraList.size(); j++) {
                    if (tmpCameraList.get(i).getCamSerialNumber().equals(tmpCameraList.get(j).getCamSerialNumber())) {
                        tmpCameraList.get(i).setCamMacAddressSecondary(tmpCameraList.get(j).getCamMacAddress());
                        tmpCameraList.remove(j);
                        // Steps back so that the entry shifted into position j by the removal is
                        // also checked.
                        j--;
                    }
                }
            }
        }
    }

    public static ArrayList<String> getTagsFromSwanData(String siteSwanData) {
        ArrayList<String> tagList = new ArrayList<>();
        if (!TextUtils.isEmpty(siteSwanData)) {
            try {
                // Any failure, including a "tags" value that is not an array, returns the entries
                // read so far.
                JSONObject swanData = new JSONObject(siteSwanData);
                if (swanData.has("tags")) {
                    JSONArray jsonTags = swanData.getJSONArray("tags");
                    int length = jsonTags.length();
                    for (int i = 0; i < length; i++) {
                        tagList.add(jsonTags.getString(i));
                    }
                }
            } catch (Exception ignore) {
            }
        }
        return tagList;
    }

    /**
     * Holds one camera module's parsed values between the parse loop and the merge step in
     * extractCameras.
     */
    public static class TempCameraFromPMH {

        private String camIPAddress;
        private String camPort;
        private String zone;
        private Date camLastUpdate;
        private String camMacAddress, camMacAddressSecondary;
        private String camSerialNumber;
        private String camType;
        private String camInterface;
        private CameraConnection camVideoConnection;
        private CameraConnection camControlConnection;
        private CameraConnection camHostLanConnetion;
        public SDP sdp;
        public String panelSerial;

        public String getCamIPAddress() {
            return camIPAddress;
        }

        public void setCamIPAddress(String camIPAddress) {
            this.camIPAddress = camIPAddress;
        }

        public String getCamPort() {
            return camPort;
        }

        public void setCamPort(String camPort) {
            this.camPort = camPort;
        }

        public CameraConnection getCamVideoConnection() {
            return camVideoConnection;
        }

        public void setCamHostLanConnection(CameraConnection camHostLanConnection) {
            this.camHostLanConnetion = camHostLanConnection;
        }

        public CameraConnection getCamHostLanConnection() {
            return camHostLanConnetion;
        }

        public void setCamVideoConnection(CameraConnection camVideoConnection) {
            this.camVideoConnection = camVideoConnection;
        }

        public CameraConnection getCamControlConnection() {
            return camControlConnection;
        }

        public void setCamControlConnection(CameraConnection camControlConnection) {
            this.camControlConnection = camControlConnection;
        }

        public String getZone() {
            return zone;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }

        public String getCamMacAddress() {
            return camMacAddress;
        }

        public void setCamMacAddress(String camMacAddress) {
            this.camMacAddress = camMacAddress;
        }

        public String getCamSerialNumber() {
            return camSerialNumber;
        }

        public void setCamSerialNumber(String camSerialNumber) {
            this.camSerialNumber = camSerialNumber;
        }

        /**
         * Returns the secondary MAC address, not a serial.
         */
        public String getCamSerialNumberSecondary() {
            return camMacAddressSecondary;
        }

        public void setCamMacAddressSecondary(String camMacAddressSecondary) {
            this.camMacAddressSecondary = camMacAddressSecondary;
        }

        public Date getCamLastUpdate() {
            return camLastUpdate;
        }

        public void setCamLastUpdate(Date camLastUpdate) {
            this.camLastUpdate = camLastUpdate;
        }

        public String getCamType() {
            return camType;
        }

        public void setCamType(String camType) {
            this.camType = camType;
        }

        public void setCamInterface(String camInterface) {
            this.camInterface = camInterface;
        }

        public String getCamInterface() {
            return camInterface;
        }
    }

    public int siteIndex;

    public int getSiteIndex() {
        return siteIndex;
    }

    public void setSiteIndex(int siteIndex) {
        this.siteIndex = siteIndex;
    }

    /**
     * Return a String identifier for an expandable list view adapter. Could be an id or index that doesn't need to be unique globally
     */
    public String getAreaListIdentifier() {
        // Uses the database id, so two sites that both still have id 0 share an identifier.
        return String.valueOf(this.id);
    }

    /**
     * Return the SiteType according to the site contents
     *
     * @return the SiteType
     */
    public String getSiteType() {
        // Traced cases: no cameras and a valid static-IP-only site give static; no cameras
        // otherwise give ip_only; cameras with neither ipModule nor pcs give camera_only; cameras
        // with either module give dual_mode. The camera field is read directly, so call
        // getCameraFromSwanModelArrayList first if the list may not be loaded yet.
        String type = SITE_TYPE_CAMERA_ONLY;
        if (this.cameraFromSwanModelArrayList == null || this.cameraFromSwanModelArrayList.size() <= 0) {
            if (isStaticIpOnlySite()) {
                type = SITE_TYPE_STATIC;
            } else {
                type = SITE_TYPE_IP_ONLY;
            }
        } else {
            type = ipModule == null && pcs == null ? SITE_TYPE_CAMERA_ONLY : SITE_TYPE_DUAL;
        }
        return type;
    }


    /**
     * Whether there is a camera with an enabled zone in a specific area
     */
    public boolean hasEnabledAreaInCamera(int areaId) {
        if (this.cameraFromSwanModelArrayList != null) {
            for (CameraFromSwanModel camera : this.cameraFromSwanModelArrayList) {
                // Reads the field without lazy loading, and returns false when the list was never
                // loaded.
                if (camera.hasEnabledArea(areaId)) return true;
            }
        }
        return false;
    }

    public static String getUniqueToken() {
        // A random UUID's 36 characters lose their four hyphens, leaving 32 hex digits. The space
        // replacement has nothing to remove.
        return UUID.randomUUID().toString().replace(" ", "").replace("-", "");
    }
}
