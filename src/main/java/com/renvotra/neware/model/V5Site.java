/*
 * Gson-mapped site record holding labels, owner and installer data, panel serial, subscription
 * info, tags and a list of modules, each with its own address and SDP description. Panel version
 * and serial are resolved by falling back across the site field, the first IP module, the
 * transient static IP module and the first PCS module. All of these lookups go through
 * getModuleList, which merges the two JSON keys a module list can arrive under. Tag helpers test
 * for or strip the four migration tags, and Module adds type tests and version-gated capability
 * checks.
 */
package com.renvotra.neware.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.renvotra.gold.Models.StaticIpData;
import com.renvotra.neware.panel.PNPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

public class V5Site extends BasicConvertibleObject {

    /**
     * Represents the ID of Swan site
     */
    public static final int SITE_TYPE_SWAN_SITE = 1;
    /**
     * Represents the panel's account
     */
    public static final int SITE_TYPE_PANEL_ACCOUNT = 2;
    /**
     * Represents the static IP site
     */
    public static final int SITE_TYPE_STATIC = 3;

    @Nullable
    @SerializedName("label")
    public String label;
    @Nullable
    @SerializedName("name")
    public String name;
    @Nullable
    @SerializedName("email")
    public String email;
    @Nullable
    @SerializedName("pmhuri")
    public String pmhUri;
    @Nullable
    @SerializedName("panelSerial")
    public String panelSerial;
    /**
     * Has no SerializedName, so Gson maps it by the field name id.
     */
    public long id = 0;
    @SerializedName("daysLeft")
    @Nullable
    public Integer daysLeft = -1;
    @SerializedName("paid")
    @Nullable
    public int paid;

    /**
     * Filled from the module key; getModuleList returns it only when moduleList2 is null.
     */
    @Nullable
    @SerializedName("module")
    public ArrayList<Module> moduleList1;
    @Nullable
    @SerializedName("Modules")
    public ArrayList<Module> moduleList2;
    @Nullable
    @SerializedName("installerData")
    public InstallerData installerData;
    @Nullable
    @SerializedName("tags")
    public ArrayList<String> tags;
    @Nullable
    @SerializedName("installer_email")
    public String installerEmail;
    @Nullable
    @SerializedName("site_token")
    public String siteToken;
    @Nullable
    @SerializedName("doorbell_subscription")
    public DoorbellSubscription doorbellSubscription;
    @Nullable
    @SerializedName("uriToUseInActiveSite")
    public String uriToUseInActiveSite;
    @Nullable
    @SerializedName("staticIpData")
    public StaticIpData staticIpData;
    @Nullable
    @SerializedName("lastPushSeqNumber")
    public int lastPushSeqNumber;
    @Nullable
    @SerializedName("serverTimeUTC")
    public String serverTimeUTC;
    @Nullable
    @SerializedName("sitePanelStatus")
    public int sitePanelStatus = -1;
    /**
     * Gson skips transient fields, so staticIpModule and type must be set in code after parsing.
     * staticIpModule feeds the panel version and serial fallbacks.
     */
    public transient Module staticIpModule;
    public transient int type = 0;

    /**
     * Gets the proper module list.
     * The 'Modules' list is preferred; otherwise the 'module' list is used.
     *
     * @return the module list object.
     */
    @Nullable
    public ArrayList<Module> getModuleList() {
        // Never returns null despite the annotation: when neither list was parsed, an empty
        // moduleList1 is created and kept, so later calls and additions share it.
        if (moduleList2 != null)
            return moduleList2;
        if (moduleList1 == null)
            moduleList1 = new ArrayList<Module>();
        return moduleList1;
    }

    public void setModuleList(ArrayList<Module> list) {
        // Clearing moduleList2 is what makes getModuleList return the new list. Passing null makes
        // the next getModuleList create an empty one.
        moduleList1 = list;
        moduleList2 = null;
    }

    public static class Module extends BasicConvertibleObject {

        /**
         * Keyed by the first two characters of a panel serial, written in lowercase.
         * supportsActionCommand looks up exactly those characters, so an uppercase prefix finds no
         * entry.
         */
        public static final Map<String, PNPanel.PanelType_e> siteSerialPrefixToPanelType;
        static {
            siteSerialPrefixToPanelType = new HashMap<>();
            siteSerialPrefixToPanelType.put("03", PNPanel.PanelType_e.ptEVO48);
            siteSerialPrefixToPanelType.put("04", PNPanel.PanelType_e.ptEVO96);
            siteSerialPrefixToPanelType.put("05", PNPanel.PanelType_e.ptEVO192);
            siteSerialPrefixToPanelType.put("07", PNPanel.PanelType_e.ptEVOVHD);
            siteSerialPrefixToPanelType.put("08", PNPanel.PanelType_e.ptEVOVHDPlus);
            siteSerialPrefixToPanelType.put("31", PNPanel.PanelType_e.ptSP4000);
            siteSerialPrefixToPanelType.put("20", PNPanel.PanelType_e.ptMG5000);
            siteSerialPrefixToPanelType.put("21", PNPanel.PanelType_e.ptMG5050);
            siteSerialPrefixToPanelType.put("2d", PNPanel.PanelType_e.ptMG5050Plus);
            siteSerialPrefixToPanelType.put("28", PNPanel.PanelType_e.ptSP5500);
            siteSerialPrefixToPanelType.put("2e", PNPanel.PanelType_e.ptSP5500Plus);
            siteSerialPrefixToPanelType.put("29", PNPanel.PanelType_e.ptSP6000);
            siteSerialPrefixToPanelType.put("2f", PNPanel.PanelType_e.ptSP6000Plus);
            siteSerialPrefixToPanelType.put("45", PNPanel.PanelType_e.ptSP65);
            siteSerialPrefixToPanelType.put("2a", PNPanel.PanelType_e.ptSP7000);
            siteSerialPrefixToPanelType.put("2c", PNPanel.PanelType_e.ptSP7000Plus);
            siteSerialPrefixToPanelType.put("00", PNPanel.PanelType_e.ptUnknown);
        }

        @SerializedName("id")
        @Nullable
        public String id;
        @SerializedName("name")
        @Nullable
        public String name;
        @SerializedName("type")
        @Nullable
        public String type;
        @SerializedName("ipAddress")
        @Nullable
        public String ipAddress;
        @SerializedName("port")
        @Nullable
        public int port;
        @SerializedName("siteName")
        @Nullable
        public String siteName;
        @SerializedName("dhcp")
        @Nullable
        public String dhcp;
        @SerializedName("version")
        @Nullable
        public String version;
        /**
         * The server may send panelVersion or panelversion, but only panelVersion is read by the
         * site's getPanelVersion.
         */
        @SerializedName("panelVersion")
        @Nullable
        public String panelVersion;
        @SerializedName("panelversion")
        @Nullable
        public String panelVersion2;
        @SerializedName("mac")
        @Nullable
        public String mac;
        @SerializedName("interface")
        @Nullable
        public String connectionInterface;
        @SerializedName("secondsFromPolling")
        @Nullable
        public int secondsFromPolling;
        @SerializedName("swport")
        @Nullable
        public int swport;
        @SerializedName("xoraddr")
        @Nullable
        public String xoraddr;
        @SerializedName("serial")
        @Nullable
        public String serial;
        @SerializedName("API")
        @Nullable
        public String api;
        /**
         * Both spellings are kept, but the site's fallbacks read only panelSerial, which
         * updateModulesWithPanelSerial overwrites.
         */
        @SerializedName("panelSerial")
        @Nullable
        public String panelSerial;
        @SerializedName("panelserial")
        @Nullable
        public String panelSerial2;
        @SerializedName("pmhuri")
        @Nullable
        public String pmhUri;
        @SerializedName("lastUpdate")
        @Nullable
        public String lastUpdate;
        @SerializedName("sdp")
        @Nullable
        public SDP sdp;

        public SDP.Connection getSdpConnection(String media) {
            // Returns the first connection whose media matches case-insensitively. Returns null
            // when media, the SDP or its connection list is missing.
            if (media == null || this.sdp == null || this.sdp.connections == null)
                return null;
            for (SDP.Connection con : this.sdp.connections) {
                if (con != null && media.equalsIgnoreCase(con.media))
                    return con;
            }
            return null;
        }

        public void updateControlAddress() {
            SDP.Connection con = getSdpConnection("control");
            // Copies the first candidate as listed; if sortCandidates ran first, that is the one
            // with the lowest priority value. A null first entry throws NullPointerException.
            // Without a usable control connection, address and port stay unchanged.
            if (con != null && con.candidates != null && con.candidates.size() > 0) {
                // Take the first candidate
                SDP.Candidate c = con.candidates.get(0);
                this.ipAddress = c.address;
                this.port = c.port;
            }
        }

        public String getDisplayType() {
            // Reports the IP160 type under the IP150plus text; any other type, including null, is
            // returned as is.
            if (ModuleType.IP160.getText().equalsIgnoreCase(this.type)) {
                return ModuleType.IP150plus.getText();
            }
            return this.type;
        }

        public boolean isPcs() {
            // Matches pcs anywhere in the type, case-insensitively, while isIpModule and
            // isDoorbellModule test only the prefix.
            return this.type != null && this.type.toLowerCase().contains("pcs");
        }

        public boolean isIpModule() {
            return this.type != null && this.type.toLowerCase().startsWith("ip");
        }

        public boolean isCameraModule() {
            return CameraFromSwanModel.isCameraBySerial(this.serial);
        }

        public boolean isDoorbellModule() {
            return this.type != null && this.type.toLowerCase().startsWith("db");
        }

        public boolean supportsCommandReset() {
            // Here the 5.0.0 check applies to IP and PCS modules alike. In supportsSwanReset, &&
            // binds tighter than ||, which limits the check to PCS.
            return (this.isIpModule() || this.isPcs()) && VersionNumber.compare(this.version, "5.0.0") >= 0;
        }

        public boolean supportsSwanReset() {
            // IP modules always; PCS modules from version 5.0.0
            return this.isIpModule() || this.isPcs() && VersionNumber.compare(this.version, "5.0.0") >= 0;
        }

        /**
         * Example: a serial starting 2d maps to ptMG5050Plus, which falls to default and returns
         * false. A serial starting 21 with moduleId MG5075 becomes ptMG5075 and needs panel
         * version 01.10 or later. A serial that is null or shorter than two characters throws
         * before any check.
         */
        public static boolean supportsActionCommand(SitesFromDbModel site, String moduleId) {
            // If the site panel version is lower than the minimum version for its panel type,
            // the command is not supported.
            // A module id containing '+' is always supported; MG5075 on an MG5050 panel has its own minimum.

            // The panel type is derived from the first two characters of the site's panel serial
            PNPanel.PanelType_e panelType = siteSerialPrefixToPanelType.get(site.getPanelSerialNo().substring(0, 2));

            String panelVersion = site.getPanelVersion();
            // A '+' in moduleId returns true before the null panelType check, so it succeeds even
            // for an unknown serial prefix. An empty or null moduleId skips both tests.
            if (!TextUtils.isEmpty(moduleId)) {
                if (PNPanel.PanelType_e.ptMG5050.equals(panelType) && moduleId.equals("MG5075"))
                    panelType = PNPanel.PanelType_e.ptMG5075;
                else if (moduleId.contains("+"))
                    return true;
            }

            if (panelType == null)
                return false;

            // EVO48, EVO96, MG5050 and every type without a case, such as ptSP65, ptUnknown or the
            // SP and MG Plus variants, are never supported.
            switch (panelType) {
                case ptEVO96:
                case ptEVO48:
                    return false;
                case ptEVOVHD:
                case ptEVOVHDPlus:
                    // >= 7.40.1
                    return VersionNumber.compare(panelVersion, "7.40.1") >= 0;
                case ptEVO192:
                    // >= 07.40.01
                    return VersionNumber.compare(panelVersion, "07.40.01") >= 0;
                case ptSP4000:
                case ptSP7000:
                case ptSP5500:
                    // >= 07.40
                    return VersionNumber.compare(panelVersion, "07.40") >= 0;
                case ptSP6000:
                    // >= 07.30
                    return VersionNumber.compare(panelVersion, "07.30") >= 0;
                case ptMG5075:
                    // >= 01.10
                    return VersionNumber.compare(panelVersion, "01.10") >= 0;
                case ptMG5050:
                default:
                    return false;
            }
        }
    }

    public static class DoorbellSubscription extends BasicConvertibleObject {
        @SerializedName("paidDoorbells")
        public ArrayList<String> paidDoorbells;
        @SerializedName("unpaidDoorbells")
        public ArrayList<String> unpaidDoorbells;
        @SerializedName("numPaidDoorbells")
        public int numPaidDoorbells;
        @SerializedName("numUnpaidDoorbells")
        public int numUnpaidDoorbells;

        // Insurance data
        @Nullable
        @SerializedName("insurance_days_left")
        public int insuranceDaysLeft;
        @Nullable
        @SerializedName("insurance_upgrade")
        public boolean insuranceUpgrade;
        @Nullable
        @SerializedName("premium_upgrade")
        public boolean premiumUpgrade;
        @Nullable
        @SerializedName("insured_devices")
        public int insuredDevices;
        @SerializedName("insurance_max_days")
        public int insuranceMaxDays;
    }

    public static class InstallerData extends BasicConvertibleObject {
        @Nullable
        @SerializedName("installeremail")
        public String email;
        @Nullable
        @SerializedName("hash")
        public String hash;
    }

    @Nullable
    public String getDisplayLabel() {
        // Falls back from label to name to panel serial, skipping null and empty values. Returns
        // an empty string rather than null when all three are blank.
        if (!TextUtils.isEmpty(this.label)) {
            return this.label;
        }
        if (!TextUtils.isEmpty(this.name)) {
            return this.name;
        }
        if (!TextUtils.isEmpty(this.panelSerial)) {
            return this.panelSerial;
        }
        return "";
    }

    /**
     * Check if the system contains the string.
     *
     * @return true or false (defaults to false)
     */
    public Boolean isDisplayLabelContains(String string) {
        // Both sides are lowercased with the default locale, so the match is case-insensitive. A
        // null argument throws NullPointerException, and empty search text matches any non-null
        // field.
        String lowercaseString = string.toLowerCase();
        if (label != null && label.toLowerCase(Locale.getDefault()).contains(lowercaseString)) {
            return true;
        }
        if (name != null && name.toLowerCase(Locale.getDefault()).contains(lowercaseString)) {
            return true;
        }
        if (panelSerial != null && panelSerial.toLowerCase(Locale.getDefault()).contains(lowercaseString)) {
            return true;
        }
        return false;
    }

    @Nullable
    public String getPanelVersion() {
        // Order matters: first IP module, then the transient static IP module, then first PCS
        // module. The first non-empty panelVersion wins, and an empty string is returned when none
        // has one.
        Module m = getIpModule();
        if (m != null && !TextUtils.isEmpty(m.panelVersion)) {
            return m.panelVersion;
        }
        if (staticIpModule != null && !TextUtils.isEmpty(staticIpModule.panelVersion)) {
            return staticIpModule.panelVersion;
        }
        m = getPcsModule();
        if (m != null && !TextUtils.isEmpty(m.panelVersion)) {
            return m.panelVersion;
        }
        return "";
    }

    @Nullable
    public String readPanelSerial() {
        // Same fallback as getPanelVersion, but led by the site's own panelSerial.
        if (!TextUtils.isEmpty(panelSerial)) {
            return panelSerial;
        }
        Module m = getIpModule();
        if (m != null && !TextUtils.isEmpty(m.panelSerial)) {
            return m.panelSerial;
        }
        if (staticIpModule != null && !TextUtils.isEmpty(staticIpModule.panelSerial)) {
            return staticIpModule.panelSerial;
        }
        m = getPcsModule();
        if (m != null && !TextUtils.isEmpty(m.panelSerial)) {
            return m.panelSerial;
        }
        return "";
    }

    public static ArrayList<String> clearMigrationTags(ArrayList<String> list) {
        if (list != null) {
            List<String> migrationTags = Arrays.asList("migration_started", "upgrade_in_progress", "upgrade_completed", "upgrade_fail");
            // Walks backwards so that removing an element does not shift the indices still to be
            // visited, and every copy of a migration tag is removed. Example: a, upgrade_fail, b,
            // upgrade_fail becomes a, b. The list is changed in place and returned, and null is
            // returned as null.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (migrationTags.contains(list.get(i))) {
                    list.remove(i);
                }
            }
        }
        return list;
    }

    public void clearMigrationTags() {
        clearMigrationTags(tags);
    }

    public boolean isInMigration() {
        // All four tags count, including upgrade_completed and upgrade_fail, so a finished or
        // failed upgrade still reads as in migration until clearMigrationTags runs.
        List<String> migrationTags = Arrays.asList("migration_started", "upgrade_in_progress", "upgrade_completed", "upgrade_fail");
        if (tags != null) {
            for (String t : migrationTags) {
                if (hasTag(t)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean migrationUpdateSuccessful() {
        return hasTag("upgrade_completed");
    }

    public boolean hasTag(String tag) {
        // A null tag or a null tag list gives false rather than throwing.
        if (tag != null && tags != null) {
            return tags.contains(tag);
        }
        return false;
    }

    public Module getIpModule() {
        // Returns the first module in list order whose type starts with ip, or null. getModuleList
        // never returns null, so the surrounding check always passes.
        Module m = null;
        if (getModuleList() != null) {
            for (Module module : getModuleList()) {
                if (module != null && module.isIpModule()) {
                    m = module;
                    break;
                }
            }
        }
        return m;
    }

    public Module getPcsModule() {
        // Same search as getIpModule, but matching types that contain pcs.
        Module m = null;
        if (getModuleList() != null) {
            for (Module module : getModuleList()) {
                if (module != null && module.isPcs()) {
                    m = module;
                    break;
                }
            }
        }
        return m;
    }

    public Module getStaticIpOrIpModule() {
        // A set static IP module always takes precedence over the parsed IP module.
        if (staticIpModule != null) {
            return staticIpModule;
        }
        return getIpModule();
    }

    public boolean hasStaticIpData() {
        return (staticIpData != null && staticIpData.isValid());
    }

    public boolean isStaticIpOnlySite() {
        // A site with no name and no email but valid static IP data counts as static-IP-only. Null
        // and empty strings both count as missing.
        return TextUtils.isEmpty(name) && TextUtils.isEmpty(email) && hasStaticIpData();
    }

    /**
     * Updates all the modules in this site with the panel serial (panelSerial)
     * of the site
     */
    public void updateModulesWithPanelSerial() {
        // Copies the site's panelSerial into every non-null module, overwriting existing values
        // even when the site's serial is null or empty.
        if (getModuleList() != null) {
            for (Module module : getModuleList()) {
                if (module != null)
                    module.panelSerial = this.panelSerial;
            }
        }
    }
}
