/*
 * Type 1 request to the pt-users push path whose body carries only the site name and email, each
 * passed through UtilsKt.getNotNull. The constructor also keeps both values in fields. Errors
 * while building the body are logged, and this class then leaves mPostBody unassigned.
 */
package com.renvotra.gold.volley;

import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.model.SwanInfo;

import org.json.JSONObject;

import timber.log.Timber;

public class SwanV1PushUsers extends BasicRequest {

    String mSiteName;
    String mEmail;

    public SwanV1PushUsers(String siteName, String email, ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v1/push/pt-users", null, responseListener);
        mSiteName = siteName;
        mEmail = email;
        try {
            JSONObject object = new JSONObject();
            object.put("sitename", UtilsKt.getNotNull(mSiteName));
            object.put("email", UtilsKt.getNotNull(mEmail));
            mPostBody = object.toString();
        } catch (Exception e) {
            Timber.e(e, "SwanV1PushUsers");
        }
    }

}
