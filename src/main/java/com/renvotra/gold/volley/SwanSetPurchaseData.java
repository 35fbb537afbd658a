/*
 * Builds a POST to the billing purchase endpoint carrying a payment nonce, device data, customer
 * id, user and installer emails, site name and plan. The body is serialized once in the
 * constructor, so the arguments must already hold their final values when it is called.
 */
package com.renvotra.gold.volley;

import com.android.volley.Request;
import com.renvotra.neware.model.SwanInfo;

import org.json.JSONObject;

public class SwanSetPurchaseData extends BasicRequest {

    public SwanSetPurchaseData(String nonce,
                               String deviceData,
                               String customerId,
                               String userEmail,
                               String installerEmail,
                               String siteName,
                               String plan,
                               ResponseListener listener) {
        super(Request.Method.POST, SwanInfo.getV5BaseUrl() + "billing/purchase", null, listener);

        JSONObject object = new JSONObject();
        try {
            // Arguments are put as given, and org.json removes a key when it is put with a null
            // value, so any null argument is missing from the body.
            object.put("client_nonce", nonce);
            object.put("customerid", customerId);
            object.put("email", userEmail);
            object.put("siteName", siteName);
            object.put("plan", plan);
            object.put("installer_email", installerEmail);
            // Device data is passed through unchanged under its own key.
            object.put("device_data_from_the_client", deviceData);
            mPostBody = object.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
