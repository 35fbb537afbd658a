/*
 * Type 1 request to the push unregister path. Its body is built from the same device data as
 * registration plus site name, email and sandbox flag, or is supplied as a ready string.
 */
package com.renvotra.gold.volley;

import com.renvotra.ApplicationController;
import com.renvotra.neware.model.SwanInfo;

import org.json.JSONObject;

public class SwanV1PushUnregister extends BasicRequest{

    public SwanV1PushUnregister(String siteName, String email, ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v1/push/unregister", null, responseListener);

        JSONObject obj = SwanV1PushRegister.getJsonWithDeviceData(ApplicationController.getInstance());
        try {
            obj.put("siteName", siteName);
            obj.put("email", email);
            obj.put("sandbox", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mPostBody = obj.toString();
    }

    public SwanV1PushUnregister(String sendStringJson, ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v1/push/unregister", null, responseListener);
        mPostBody = sendStringJson;
    }

    /**
     * Unlike the register check, success here means an integer StatusCode of 200. Missing data,
     * non-JSON text or a missing key all give false.
     */
    public static boolean isSuccess(Response response) {
        if(response != null && response.data != null) {
            try {
                JSONObject obj = new JSONObject(response.data);
                return obj.getInt("StatusCode") == 200;
            } catch (Exception e) {  }
        }
        return false;
    }
}
