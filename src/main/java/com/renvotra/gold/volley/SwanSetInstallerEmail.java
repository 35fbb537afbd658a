/*
 * Builds a POST that links an installer's email to a site and a user email, with the JSON body
 * fixed once in the constructor.
 */
package com.renvotra.gold.volley;

import com.android.volley.Request;
import com.renvotra.neware.model.SwanInfo;

import org.json.JSONObject;

public class SwanSetInstallerEmail extends BasicRequest {

    public SwanSetInstallerEmail(String installerEmail,
                                 String siteId,
                                 String userEmail,
                                 ResponseListener listener) {
        super(Request.Method.POST, SwanInfo.getNewServerURL() + "/v1/installerInfo", null, listener);

        JSONObject object = new JSONObject();
        try {
            object.put("site", siteId);
            object.put("email", userEmail);
            object.put("installeremail", installerEmail);
            // This is assigned inside the try, so if building the object throws, this constructor
            // never sets mPostBody.
            mPostBody = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
