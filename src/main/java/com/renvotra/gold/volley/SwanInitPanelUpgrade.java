/*
 * Builds a POST request to a fixed upgrade endpoint that asks for a panel upgrade. The JSON body
 * carries the module password, xor value, serial, panel serial and panel version. The constructor
 * stores all five values and only then serializes getJSONBody into mPostBody, so the body is fixed
 * at construction and later field changes are not sent. getHeaders adds a JSON content type to the
 * base headers.
 */
package com.renvotra.gold.volley;

import com.android.volley.Request;
import com.renvotra.gold.Models.ModuleVersion;
import com.renvotra.gold.UtilsKt;

import java.util.Map;

import org.json.JSONObject;

public class SwanInitPanelUpgrade extends BasicRequest {

    String mModuleXorAddress, mModuleSerial;
    String mModulePassword;
    String mPanelSerial;
    ModuleVersion mPanelVersion;

    public SwanInitPanelUpgrade(
            String moduleXorAddress,
            String moduleSerial,
            String modulePassword,
            String panelSerial,
            ModuleVersion version,
            ResponseListener listener) {
        super(Request.Method.POST,
                "https://upgrade.example/v1/panel_upgrade",
                null,
                listener);
        mModuleXorAddress = moduleXorAddress;
        mModuleSerial = moduleSerial;
        mModulePassword = modulePassword;
        mPanelSerial = panelSerial;
        mPanelVersion = version;

        // This must run after the field assignments above, or getJSONBody would read unset fields.
        mPostBody = getJSONBody().toString();
    }

    @Override
    public JSONObject getJSONBody() {
        JSONObject object = super.getJSONBody();
        try {
            object.put("password", UtilsKt.getNotNull(mModulePassword));
            object.put("xor", UtilsKt.getNotNull(mModuleXorAddress));
            object.put("serial", UtilsKt.getNotNull(mModuleSerial));
            object.put("upgraded_sn", UtilsKt.getNotNull(mPanelSerial));
            // A null version is sent as an empty object instead of being left out.
            object.put("version", mPanelVersion != null ? mPanelVersion.toJSON() : new JSONObject());
        } catch (Exception e) {
        }

        return object;
    }


    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        headers.put("Content-Type", "application/json");
        return headers;
    }

}
