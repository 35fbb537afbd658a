/*
 * Sends a type 1 push role request naming the site and its email, with the current push token and
 * instance id and a role string mapped from an int.
 */
package com.renvotra.gold.volley;

import com.renvotra.ApplicationController;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.SwanInfo;

import org.json.JSONObject;

public class SwanV1PushRole extends BasicRequest {

    public SwanV1PushRole(SitesFromDbModel site, int role, ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v1/push/role", null, responseListener);

        JSONObject object = new JSONObject();

        if(site != null) {
            try {
                JSONObject swanData = new JSONObject(site.getSiteSwanData());
                // When the site's stored swan data has uriToUseInActiveSite, the request goes to
                // that base instead of the server URL. Data that is not JSON is ignored, and the
                // constructor's URL stays.
                mUrl = (swanData.has("uriToUseInActiveSite") ? swanData.getString("uriToUseInActiveSite") : SwanInfo.getNewServerURL()) +"/v1/push/role";
            } catch (Exception e) { }
            try {
                String roleValue = "";
                // Role 1 maps to "master" and 2 to "master1"; any other value sends an empty
                // string.
                if(role == 1) {
                    roleValue = "master";
                } else if(role == 2) {
                    roleValue = "master1";
                }
                object.put("pushToken", ApplicationController.pushToken);
                object.put("instanceID", ApplicationController.instanceId);
                object.put("siteName", site.getSiteUserId());
                object.put("email", site.getSiteEmailId());
                object.put("role", roleValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mPostBody = object.toString();
    }
}
