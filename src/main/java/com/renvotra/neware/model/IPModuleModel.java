/*
 * Holds the addressing, identity and firmware data of one IP module and carries it between Android
 * components as a Parcelable. Objects come from the field constructor, from a parcel, or from a
 * V5Site.Module through fromV5Module. The module type string drives two derived answers:
 * getModuleType reports an IP160 under another name, and supportsPushFilters compares the stored
 * version with a minimum chosen by type.
 */
package com.renvotra.neware.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IPModuleModel extends BasicConvertibleObject implements Parcelable
{
    private static final String IP150_PLUS = "IP150+";
    private static final String IP160 = "IP160";
    String localIP;
    String publicIP;
    String webPort;
    String swPort;
    String modulePassword;
    String moduleLabel;
    String serial;
    String moduleMac;
    String moduleType;
    boolean isPcs;
    boolean needToWorkWithTurn;

    String mCfgFname;
    String xoradrr = "";
    String version="";

    UpgradeStatus upgradeStatus = new UpgradeStatus();

    public IPModuleModel() {
    }

    public IPModuleModel(String localIP, String publicIP, String webPort, String swPort, String moduleMac, String moduleType) {
        this.localIP = localIP;
        this.publicIP = publicIP;
        this.webPort = webPort;
        this.swPort = swPort;
        this.moduleMac = moduleMac;
        this.moduleType = moduleType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so both must change together;
     * booleans travel as 1 or 0. mCfgFname, version and upgradeStatus are not in the parcel, so a
     * rebuilt object keeps their field defaults.
     */
    protected IPModuleModel(Parcel in) {
        localIP = in.readString();
        publicIP = in.readString();
        webPort = in.readString();
        swPort = in.readString();
        modulePassword = in.readString();
        moduleLabel = in.readString();
        serial = in.readString();
        moduleMac = in.readString();
        moduleType = in.readString();
        isPcs = in.readInt() == 1;
        needToWorkWithTurn = in.readInt() == 1;
        xoradrr = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild objects, and arrays of them, from a parcel.
     */
    public static final Creator<IPModuleModel> CREATOR = new Creator<IPModuleModel>() {
        @Override
        public IPModuleModel createFromParcel(Parcel in) {
            return new IPModuleModel(in);
        }

        @Override
        public IPModuleModel[] newArray(int size) {
            return new IPModuleModel[size];
        }
    };

    public String getModuleMac() {
        return moduleMac;
    }

    public void setModuleMac(String moduleMac) {
        this.moduleMac = moduleMac;
    }

    public String getModulePassword() {
        return modulePassword;
    }

    public void setModulePassword(String modulePassword) {
        this.modulePassword = modulePassword;
    }

    public String getModuleLabel() {
        return moduleLabel;
    }

    public void setModuleLabel(String moduleLabel) {
        this.moduleLabel = moduleLabel;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    /**
     * Returns webPort, which only the constructors set.
     */
    public String getWebPortPort() {
        return webPort;
    }

    public String getSwPort() {
        return swPort;
    }

    public void setSwPort(String swPort) {
        this.swPort = swPort;
    }

    public String getCfgFname() {
        return mCfgFname;
    }

    public void setCfgFname(String mCfgFname) {
        this.mCfgFname = mCfgFname;
    }

    /**
     * moduleType must be non-null here; the match ignores case, so "ip160" is mapped too.
     */
    public String getModuleType() {
        // an IP160 is reported as IP150+
        return moduleType.equalsIgnoreCase(IP160) ? IP150_PLUS : moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(localIP);
        parcel.writeString(publicIP);
        parcel.writeString(webPort);
        parcel.writeString(swPort);
        parcel.writeString(modulePassword);
        parcel.writeString(moduleLabel);
        parcel.writeString(serial);
        parcel.writeString(moduleMac);
        parcel.writeString(moduleType);
        parcel.writeInt(isPcs ? 1 : 0);
        parcel.writeInt(needToWorkWithTurn ? 1 : 0);
        parcel.writeString(xoradrr);
    }

    public String getXoradrr() {
        return xoradrr;
    }

    public boolean isPcs() {
        return isPcs;
    }

    public void setXoradrr(String xoradr) {
        this.xoradrr = xoradr;
    }

    public void setPcs(boolean pcs) {
        isPcs = pcs;
    }

    public boolean isNeedToWorkWithTurn() {
        return needToWorkWithTurn;
    }

    public void setNeedToWorkWithTurn(boolean needToWorkWithTurn) {
        this.needToWorkWithTurn = needToWorkWithTurn;
    }

    /**
     * Returns null for a null module. The numeric port and swport become strings, localIP is left
     * empty, and the password stays unset.
     */
    public static IPModuleModel fromV5Module(V5Site.Module v5module) {
        IPModuleModel retModule = null;
        if (v5module != null) {
            retModule = new IPModuleModel("", v5module.ipAddress, String.valueOf(v5module.port), String.valueOf(v5module.swport), v5module.mac, v5module.type);
            retModule.setPcs(v5module.isPcs());
            retModule.setXoradrr(v5module.xoraddr);
            retModule.setModuleLabel(v5module.name);
            retModule.setVersion(v5module.version);
            retModule.setSerial(v5module.serial);
        }
        return retModule;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public UpgradeStatus getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(UpgradeStatus upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    /**
     * Mutable upgrade progress record shared by reference through the getter and setter; progress
     * and retry start at -1 and every flag starts at false.
     */
    public static class UpgradeStatus {
        public boolean inProgress = false;
        public int progress = -1;
        public int retry = -1;
        public boolean inRecovery = false;
        public boolean pendingResponse = false;
        public boolean singleSecondShow100 = false;
    }

    /**
     * True when VersionNumber.compare ranks version at or above the minimum from
     * getSupportingPushVersion; for example, an IP150 needs at least 4.11.
     */
    public boolean supportsPushFilters() {
        return VersionNumber.compare(version, getSupportingPushVersion()) >= 0;
    }

    /**
     * Matches the raw moduleType exactly for the IP150 family, then looks for "pcs" in any case,
     * so "PCS250" gets 4.1; any other type gets 9999999. moduleType must be non-null.
     */
    private String getSupportingPushVersion() {
        if (moduleType.equals(ModuleType.IP150.getText()) ||
                moduleType.equals(ModuleType.IP150plus.getText()) ||
                moduleType.equals(ModuleType.IP160.getText())) {
            return "4.11";
        } else if (moduleType.toLowerCase().contains("pcs")) {
            return "4.1";
        } else {
            return "9999999";
        }
    }
}
