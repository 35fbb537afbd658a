/*
 * Request on the v1 user path, type 0 by default. Each builder method appends to the current URL
 * or sets a body, and some switch to type 1.
 */
package com.renvotra.gold.volley;

import com.renvotra.ApplicationController;
import com.renvotra.neware.model.SwanInfo;

import android.net.Uri;

import org.json.JSONObject;

public class SwanV1User extends BasicRequest {

    public SwanV1User(ResponseListener responseListener) {
        super(0, SwanInfo.getNewServerURL()+"/v1/user", null, responseListener);
    }

    public SwanV1User requestVerifyToken(String token) {
        // The token is appended without encoding.
        mUrl += "?token=" + token;
        return this;
    }

    public SwanV1User requestToken(String token, String email) {
        // The token becomes a path segment, e.g. "abc" gives <server>/v1/user/abc. The request
        // then switches to type 1 with a body of email and push token.
        mUrl += "/" + token;
        mRequestType = 1;
        try {
            JSONObject object = new JSONObject();
            object.put("email", email);
            object.put("pushToken", ApplicationController.pushToken);
            mPostBody = object.toString();
        } catch (Exception e) {
        }
        return this;
    }

    public SwanV1User checkEmail(String email) {
        mUrl += "?email=" + Uri.encode(email);
        return this;
    }

    public SwanV1User requestCreateNewAccount(String json) {
        mPostBody = json;
        mRequestType = 1;
        return this;
    }
}
