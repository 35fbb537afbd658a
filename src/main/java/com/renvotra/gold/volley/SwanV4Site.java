package com.renvotra.gold.volley;

import android.text.TextUtils;

import com.renvotra.neware.model.SwanInfo;

import java.net.URLEncoder;

public class SwanV4Site extends BasicRequest {

    public SwanV4Site(ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v4/site", null, responseListener);
    }

    /**
     * Switches to type 0 and moves the parameters into the query; the name and email are URL-encoded,
     * and empty values are left out.
     */
    public SwanV4Site requestEmailSite(String name, String email) {
        try {
            mUrl += "?send=email";
            mUrl += (!TextUtils.isEmpty(name) ? ("&name=" + URLEncoder.encode(name, "UTF-8")) : "");
            mUrl += (!TextUtils.isEmpty(email) ? ("&email=" + URLEncoder.encode(email, "UTF-8")) : "");
            mRequestType = 0;
        } catch (Exception e) {
        }
        return this;
    }

}
