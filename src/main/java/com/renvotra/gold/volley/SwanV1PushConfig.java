/*
 * Builds requests for a site's push notification filter: a POST that saves filter settings and,
 * through requestFilterConfigGet, a GET that reads them back. The POST body combines the site's
 * email and name, the app push token, a panel user id, a rights byte and three filter flags. The
 * static helpers take the user id and rights from the first area's panel in the runtime area
 * summary, or use fixed values when the site has neither an IP nor a PCS module. isSuccess reads
 * the success flag of a reply.
 */
package com.renvotra.gold.volley;

import android.net.Uri;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.renvotra.ApplicationController;
import com.renvotra.gold.Managers.RuntimeStatusManager;
import com.renvotra.neware.model.PushUsersResponse;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.SwanInfo;
import com.renvotra.neware.model.V5Site;

import org.json.JSONObject;

public class SwanV1PushConfig extends BasicRequest {

    /**
     * Sends the given body string unchanged.
     */
    public SwanV1PushConfig(String postBody, ResponseListener listener) {
        super(Request.Method.POST, SwanInfo.getNewServerURL() + "/v1/push/config", null, listener);
        mPostBody = postBody;
    }

    public SwanV1PushConfig(SitesFromDbModel site, PushUsersResponse.PushSettings settings, ResponseListener listener) {
        super(Request.Method.POST, SwanInfo.getNewServerURL() + "/v1/push/config", null, listener);

        // A null site means this constructor never sets mPostBody.
        if (site != null) {
            try {
                JSONObject body = new JSONObject();
                JSONObject filter = new JSONObject();

                // With null settings the filter is sent as an empty object.
                if (settings != null) {
                    filter.put("Arm/Disarm", settings.armDisarm);
                    filter.put("Alarm/Panic", settings.alarmPanic);
                    filter.put("Troubles", settings.troubles);
                }

                body.put("email", site.getSiteEmailId());
                body.put("siteName", site.getSiteUserId());
                body.put("pushToken", ApplicationController.pushToken);
                body.put("userId", getPanelUserId(site));
                // The value is masked to its low eight bits. For example, 255 stays 255 and 256
                // becomes 0.
                body.put("permissions", getUserRights(site) & 0xFF);
                body.put("filter", filter);
                body.put("i18n", "en");

                mPostBody = body.toString();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches to GET and appends the query to mUrl, so call it once per instance. The site name
     * and email are percent-encoded; the token is appended as it is. A non-null site
     * must have a non-null user id.
     */
    public SwanV1PushConfig requestFilterConfigGet(SitesFromDbModel site) {
        mRequestType = Request.Method.GET;
        if (site != null) {
            mUrl = mUrl +
                    "?siteName=" + Uri.encode(site.getSiteUserId()) +
                    "&email=" + Uri.encode(site.getSiteEmailId()) +
                    "&pushToken=" + ApplicationController.pushToken;
        }
        return this;
    }


    public static int getPanelUserId(SitesFromDbModel site) {
        // Parses the site's stored data into a V5Site. Null or empty data gives null, which takes
        // the panel branch.
        V5Site v5Site = new Gson().fromJson(site.getSiteSwanData(), V5Site.class);
        // Only a parsed site with neither module reaches the fixed user id 1.
        if (v5Site == null || v5Site.getIpModule() != null || v5Site.getPcsModule() != null) {

            if (RuntimeStatusManager.getInstance().getAreaControlSummary() != null &&
                    RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal() != null &&
                    RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().size() > 0 &&
                    RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0).panel != null) {

                return RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0).panel.getUserId();
            }
            // When the area summary has no panel, the user id is 0.
            return 0;
        } else
            return 1;
    }

    public static int getUserRights(SitesFromDbModel site) {

        // Here the module checks read the site object itself, and a null site also takes the panel
        // branch. A site with neither module gets 255, with every bit of the byte set.
        if (site == null || site.getIpModule() != null || site.getPcs() != null) {

            if (RuntimeStatusManager.getInstance().getAreaControlSummary() != null &&
                    RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal() != null &&
                    RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().size() > 0 &&
                    RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0).panel != null) {

                return RuntimeStatusManager.getInstance().getAreaControlSummary().getAreasTheOriginal().get(0).panel.getUserRights();
            }

        } else
            return 255;

        // Reached only when the panel branch finds no panel, giving 0 rights.
        return 0;
    }

    /**
     * Returns true only when the reply text is a JSON object whose success field reads as true. A
     * null reply, null data, invalid JSON or a missing success field all give false.
     */
    public static boolean isSuccess(BasicRequest.Response response) {
        boolean success = false;
        if (response != null) {
            String data = response.data;
            if (data != null) {
                try {
                    JSONObject object = new JSONObject(data);
                    success = object.getBoolean("success");
                } catch (Exception e) {
                }
            }
        }

        return success;
    }

}
