package com.renvotra.neware.model;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A camera module of a site (HD77/HD78/HD88/HD89), as the cloud's module list describes it:
 * where to reach it (address and port, or the connections of its SDP), its zone name and MAC,
 * and the session state of the legacy camera screens.
 */
public class CameraFromSwanModel {

    /**
     * Camera serial numbers start with the product code of a camera.
     */
    private static final String[] CAMERA_SERIAL_PREFIXES = {"d0", "d1", "d2", "d3"};

    private String ipAddress;
    private String port;
    private String displayZoneName;
    private String macAddress;
    private String wifiMacAddress;
    private String type;
    private String connectionInterface;
    private String serialCameraNumber;
    private String cameraVersion;
    private String moduleName;
    private String sessionKey;
    private String sessionId;
    private int cpUserType;
    /**
     * Role of the camera user as the camera reports it; -1 while unknown.
     */
    private int subType = -1;
    private int loginStatus;
    private boolean privacyModeStatus;
    private final Set<Integer> enabledAreas = new HashSet<>();

    private CameraConnection cameraConnection;
    private CameraConnection cameraVideoConnection;
    private CameraConnection cameraHostLanConnection;

    public SDP sdp;
    public String panelSerial;

    /**
     * A module of the site JSON is a camera when its type is one of the HD models.
     */
    public static boolean isCameraModule(JSONObject module) {
        String type = module != null ? module.optString("type", "") : "";
        return type.toLowerCase(Locale.ROOT).startsWith("hd");
    }

    public static boolean isCameraBySerial(String serial) {
        if (serial == null || serial.length() < 2) {
            return false;
        }
        String prefix = serial.substring(0, 2).toLowerCase(Locale.ROOT);
        for (String camera : CAMERA_SERIAL_PREFIXES) {
            if (camera.equals(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A camera reached through the control connection of its SDP.
     */
    public static CameraFromSwanModel getNewCameraByStringType(CameraConnection control, String zone, String mac, String type, String connectionInterface) {
        CameraFromSwanModel camera = new CameraFromSwanModel();
        if (control != null) {
            camera.ipAddress = control.getAddress();
            camera.port = String.valueOf(control.getPort());
        }
        camera.cameraConnection = control;
        camera.displayZoneName = zone;
        camera.macAddress = mac;
        camera.type = type;
        camera.connectionInterface = connectionInterface;
        return camera;
    }

    /**
     * A camera reached at a fixed address and port.
     */
    public static CameraFromSwanModel getNewCameraByStringType(String ipAddress, String port, String zone, String mac, String type, String connectionInterface) {
        CameraFromSwanModel camera = getNewCameraByStringType((CameraConnection) null, zone, mac, type, connectionInterface);
        camera.ipAddress = ipAddress;
        camera.port = port;
        return camera;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getPort() {
        return port;
    }

    public String getDisplayZoneName() {
        return displayZoneName;
    }

    public void setDisplayZoneName(String displayZoneName) {
        this.displayZoneName = displayZoneName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getWifiMacAddress() {
        return wifiMacAddress;
    }

    public void setWifiMacAddress(String wifiMacAddress) {
        this.wifiMacAddress = wifiMacAddress;
    }

    public ModuleType getType() {
        return ModuleType.fromString(type);
    }

    public String getConnectionInterface() {
        return connectionInterface;
    }

    public String getSerialCameraNumber() {
        return serialCameraNumber;
    }

    public void setSerialCameraNumber(String serialCameraNumber) {
        this.serialCameraNumber = serialCameraNumber;
    }

    /**
     * The serial as the site's cloud record (PMH) gives it; the same value as getSerialCameraNumber.
     */
    public String getSerialCameraNumberFromPmh() {
        return serialCameraNumber;
    }

    public void setSerialCameraNumberFromPmh(String serialCameraNumber) {
        this.serialCameraNumber = serialCameraNumber;
    }

    public String getCameraVersion() {
        return cameraVersion;
    }

    public void setCameraVersion(String cameraVersion) {
        this.cameraVersion = cameraVersion;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * User type of the logged-in camera user (1 and 4 are masters).
     */
    public int getCpUserType() {
        return cpUserType;
    }

    public void setCpUserType(int cpUserType) {
        this.cpUserType = cpUserType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * 2 when logged in to the camera.
     */
    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public boolean getPrivacyModeStatus() {
        return privacyModeStatus;
    }

    public void setPrivacyModeStatus(boolean privacyModeStatus) {
        this.privacyModeStatus = privacyModeStatus;
    }

    public boolean hasEnabledArea(int areaId) {
        return enabledAreas.contains(areaId);
    }

    public void setAreaEnabled(int areaId, boolean enabled) {
        if (enabled) {
            enabledAreas.add(areaId);
        } else {
            enabledAreas.remove(areaId);
        }
    }

    public CameraConnection getCameraConnection() {
        return cameraConnection;
    }

    public void setCameraConnection(CameraConnection cameraConnection) {
        this.cameraConnection = cameraConnection;
    }

    public CameraConnection getCameraVideoConnection() {
        return cameraVideoConnection;
    }

    public void setCameraVideoConnection(CameraConnection cameraVideoConnection) {
        this.cameraVideoConnection = cameraVideoConnection;
    }

    public CameraConnection getCameraHostLanConnection() {
        return cameraHostLanConnection;
    }

    public void setCameraHostLanConnection(CameraConnection cameraHostLanConnection) {
        this.cameraHostLanConnection = cameraHostLanConnection;
    }
}
