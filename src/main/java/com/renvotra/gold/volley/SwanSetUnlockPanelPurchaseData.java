/*
 * Builds a POST to the panel unlock purchase endpoint from a purchase model, with the plan fixed
 * to panel_unlock. getBody rebuilds mPostBody from getJSONBody each time, and getJSONBody also
 * writes mPostBody itself, so both leave the same string. A null model sends only the base body.
 */
package com.renvotra.gold.volley;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.renvotra.gold.Models.UnlockPanelPurchaseModel;
import com.renvotra.neware.model.SwanInfo;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SwanSetUnlockPanelPurchaseData extends BasicRequest {

    UnlockPanelPurchaseModel mPurchaseModel;

    public SwanSetUnlockPanelPurchaseData(UnlockPanelPurchaseModel purchaseModel, ResponseListener listener) {
        super(Request.Method.POST, SwanInfo.getV5BaseUrl() + "billing/purchase_panel_unlock", null, listener);
        mPurchaseModel = purchaseModel;
        // Sets this request's timeout field to 20000 for this endpoint.
        timeout = 20000;
    }

    @Override
    public JSONObject getJSONBody() {
        JSONObject jsonObject = super.getJSONBody();
        if (mPurchaseModel != null) {
            try {
                jsonObject.put("client_nonce", mPurchaseModel.getNonce());
                jsonObject.put("customerid", mPurchaseModel.getCustomerId());
                jsonObject.put("plan", "panel_unlock");

                // Gson turns the panel list into JSON text, which is then parsed again as an
                // array, so the list must serialize to a JSON array. A null list gives the text
                // null, which fails to parse. The catch then skips the installer email and device
                // data keys that follow.
                JSONArray sns = new JSONArray(new Gson().toJson(mPurchaseModel.getPanels()));
                jsonObject.put("panels_sn", sns);

                jsonObject.put("installer_email", mPurchaseModel.getInstallerEmail());
                jsonObject.put("device_data_from_the_client", mPurchaseModel.getDeviceData());
                // Storing the body here as well means a direct call to getJSONBody also updates
                // what is sent.
                mPostBody = jsonObject.toString();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    @Override
    public byte[] getBody() {
        mPostBody = getJSONBody().toString();
        return super.getBody();
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        headers.put("Content-Type", "application/json");
        return headers;
    }
}
