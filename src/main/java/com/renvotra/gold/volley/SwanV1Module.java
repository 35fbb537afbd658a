/*
 * Sends module requests to the server's module endpoint through its own Volley queue, which is
 * created on first use and shared across the process. requestUnregisterModule turns the default
 * POST into a DELETE, with the MAC in the body and the cloud token in a Token header, and must be
 * called before execute. getJSONBody parses whatever mPostBody holds and falls back to the base
 * body when that is not valid JSON.
 */
package com.renvotra.gold.volley;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.renvotra.neware.model.SwanInfo;

import java.util.Map;

import org.json.JSONObject;

public class SwanV1Module extends BasicRequest {

    String mToken;

    private static RequestQueue sRequestQueue;

    public SwanV1Module(ResponseListener listener) {
        super(Request.Method.POST, SwanInfo.getNewServerURL() + "/v1/module", null, listener);
    }

    /**
     * @param cloudToken cloud token to unregister from server
     * @param mac        MAC
     */
    public SwanV1Module requestUnregisterModule(String cloudToken, String mac) {
        // Changes the method in place and returns this so calls can be chained.
        mRequestType = Request.Method.DELETE;
        mToken = cloudToken;
        JSONObject object = new JSONObject();
        try {
            object.put("mac", mac);
            mPostBody = object.toString();
        } catch (Exception e) {
        }
        return this;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        // The header is added only for a non-empty token, so a plain POST carries no Token header.
        if (!TextUtils.isEmpty(mToken))
            headers.put("Token", mToken);
        return headers;
    }

    @Override
    public JSONObject getJSONBody() {
        try {
            return new JSONObject(mPostBody);
        } catch (Exception e) {
        }
        return super.getJSONBody();
    }

    @Override
    public void execute(Context context) {
        // A single shared queue using PdxHurlStack is created and started on first use.
        RequestQueue requestQueue;
        // Locking on the class means concurrent first calls create and start only one queue.
        synchronized (SwanV1Module.class) {
            if (sRequestQueue == null) {
                sRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), new PdxHurlStack());
                sRequestQueue.start();
            }
            requestQueue = sRequestQueue;
        }
        requestQueue.add(getRequest());
    }
}
