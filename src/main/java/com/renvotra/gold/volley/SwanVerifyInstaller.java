/*
 * Verifies installer credentials with a type 1 request to the v5 installer verify path. Both
 * constructors build the body through setBody. It always adds email and password, and adds a
 * serial field only when the four-argument form passes a non-null serial.
 */
package com.renvotra.gold.volley;

import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.model.SwanInfo;

import org.json.JSONObject;

import timber.log.Timber;

public class SwanVerifyInstaller extends BasicRequest {

    public SwanVerifyInstaller(String installerEmail, String password, ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v5/installer/verify", null, responseListener);
        setBody(installerEmail, password, null);
    }

    public SwanVerifyInstaller(String installerEmail, String password, String serial, ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v5/installer/verify", null, responseListener);
        setBody(installerEmail, password, serial);
    }

    void setBody(String installerEmail, String password, String serial) {
        try {
            JSONObject object = new JSONObject();
            object.put("email",UtilsKt.getNotNull(installerEmail));
            object.put("password",UtilsKt.getNotNull(password));

            // Only null leaves the serial out; an empty string is still sent.
            if(serial != null) {
                object.put("serial", UtilsKt.getNotNull(serial));
            }

            mPostBody = object.toString();
        } catch (Exception e) {
            // On failure the error is logged and mPostBody is not assigned here.
            Timber.e(e.getMessage());
        }
    }
}
