/*
 * Collects upgrade entries for several modules into one POST to a fixed upgrade queue endpoint.
 * Each call to add builds a QueuedModule, stores it under a tag taken from the module name, and
 * serializes the whole map again with Gson into mPostBody. After each accepted add, the body
 * therefore holds every entry added so far. add returns the same instance so calls can be chained
 * before the request is sent.
 */
package com.renvotra.gold.volley;

import android.text.TextUtils;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.renvotra.gold.Models.ModuleVersion;
import com.renvotra.neware.model.BasicConvertibleObject;
import com.renvotra.neware.model.SitesFromDbModel;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.annotation.Nullable;

public class SwanUpgradeQueue extends BasicRequest {

    /**
     * Entries are keyed by lowercase tag, so a second module with the same tag replaces the first.
     */
    HashMap<String,QueuedModule> mModuleList = new HashMap<>();

    public SwanUpgradeQueue(ResponseListener listener) {
        super(Request.Method.POST,
                "https://upgrade.example/v1/upgrade_queue",
                null,
                listener);

    }

    public SwanUpgradeQueue add(SitesFromDbModel site, String moduleName, String sn,
                                String password, String MAC, String upgradedSN,
                                String upgradedIP, int upgradedPort, ModuleVersion version) {

        // A null or empty name is ignored and leaves the body unchanged.
        if(TextUtils.isEmpty(moduleName))
            return this;

        QueuedModule module = new QueuedModule(sn,password,MAC,upgradedSN,upgradedIP,upgradedPort,version);
        String tag =  moduleName.toLowerCase();
        // Any name containing pcs, in any case, collapses to the tag pcs. For example, MyPCS2
        // becomes pcs, while IP150 stays ip150.
        if(moduleName.toLowerCase().contains("pcs"))
            tag = "pcs";

        mModuleList.put(tag,module);
        Type type = new TypeToken<HashMap<String,QueuedModule>>(){}.getType();
        // The TypeToken tells Gson to write the map as an object of QueuedModule values, with each
        // field under its SerializedName key.
        mPostBody = new Gson().toJson(mModuleList,type);

        return this;
    }


    /**
     * Holds one module's upgrade data, which Gson writes out under the annotated key names.
     */
    static public class QueuedModule extends BasicConvertibleObject {
        @SerializedName("serial") @Nullable
        public String cmSerial;

        @SerializedName("password") @Nullable
        public String cmPassword;

        @SerializedName("module_password") @Nullable
        public String cmPassword2;

        @SerializedName("mac") @Nullable
        public String cmMac;

        @SerializedName("upgraded_sn") @Nullable
        public String upgradedSerial;

        @SerializedName("ip") @Nullable
        public String ip;

        @SerializedName("port") @Nullable
        public Integer port;

        @SerializedName("version") @Nullable
        public ModuleVersion version;

        public QueuedModule(String sn, String password, String MAC,
                            String upgradedSN, String upgradedIP, int upgradedPort, ModuleVersion version) {
            this.cmSerial = sn;
            this.cmPassword = password;
            // The same password is sent under both password and module_password.
            this.cmPassword2 = password;
            this.cmMac = MAC;
            this.upgradedSerial = upgradedSN;
            this.ip = upgradedIP;
            // The int argument is boxed into a non-null Integer, so port is always present in the
            // JSON.
            this.port = upgradedPort;
            this.version = version;
        }
    }
}
