/*
 * Builds bodies for type 1 requests to the push register path. getJsonWithDeviceData assembles the
 * device, OS, app and token fields, and the unregister request reuses it. Two constructors add the
 * site name, email and a false sandbox flag to those fields, one of them also adding permissions.
 * The string constructor sends a body the caller built as it is. isSuccess reads the reply's
 * "success" boolean.
 */
package com.renvotra.gold.volley;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.renvotra.ApplicationController;
import com.renvotra.gold.PushPreferences;
import com.renvotra.neware.model.SwanInfo;

import org.json.JSONObject;

public class SwanV1PushRegister extends BasicRequest {

    public SwanV1PushRegister(String siteName, String email,  ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v1/push/register", null, responseListener);

        JSONObject obj = getJsonWithDeviceData(ApplicationController.getInstance());
        try {
            obj.put("siteName", siteName);
            obj.put("email", email);
            obj.put("sandbox", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mPostBody = obj.toString();
    }

    public SwanV1PushRegister(String sendStringJson, ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v1/push/register", null, responseListener);
        mPostBody = sendStringJson;
    }

    public SwanV1PushRegister(String siteName, String email, int permissions,  ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v1/push/register", null, responseListener);

        JSONObject obj = getJsonWithDeviceData(ApplicationController.getInstance());
        try {
            obj.put("siteName", siteName);
            obj.put("email", email);
            obj.put("sandbox", false);
            obj.put("permissions", permissions);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mPostBody = obj.toString();
    }

    /**
     * Returns false for a missing reply or data, for text that is not JSON, and when "success" is
     * absent or not a boolean.
     */
    public static boolean isSuccess(Response response) {
        if(response != null && response.data != null) {
            try {
                JSONObject obj = new JSONObject(response.data);
                return obj.getBoolean("success");
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static JSONObject getJsonWithDeviceData(Context c) {

        int sdkVersion = Build.VERSION.SDK_INT;
        String deviceModel = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        // Stays null if the package lookup fails; org.json's put with a null value removes the
        // key, so appVersion is then left out of the body.
        String appVersion = null;

        try {
            PackageInfo pInfo = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // old
        String pushToken = PushPreferences.getPushToken(ApplicationController.getInstance());
        // These stored values are compared with the live ApplicationController values below to
        // decide whether the old pair is sent.
        String instanceId = PushPreferences.getInstanceId(ApplicationController.getInstance());

        // new
        String newPushToken = ApplicationController.pushToken;
        String newInstanceId = ApplicationController.instanceId;

        JSONObject obj = new JSONObject();
        try {
            obj.put("pushToken", newPushToken);
            obj.put("instanceId", newInstanceId);
            obj.put("deviceDescription", deviceModel);
            obj.put("deviceType", "Android");
            obj.put("osVersion", osVersion);
            obj.put("appVersion", appVersion);
            obj.put("timeZone", 120);
            obj.put("sdkType", sdkVersion);
            obj.put("appIdentifier", c.getPackageName());

            // The old token and instance id are added when a live value is non-null and differs
            // from its stored copy, or when the preferences say the token was not sent. For
            // example, stored "a" and live "b" adds pushTokenOld "a". A null live value never
            // passes the first two tests.
            if((newPushToken != null && !newPushToken.equals(pushToken)) || (newInstanceId != null && !newInstanceId.equals(instanceId)) || !PushPreferences.getTokenSent(c)) {
                obj.put("pushTokenOld", pushToken);
                obj.put("instanceIdOld", instanceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

}
