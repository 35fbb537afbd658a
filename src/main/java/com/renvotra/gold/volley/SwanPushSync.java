/*
 * Builds a POST to the push server's sync endpoint that lists which stored sites should get push
 * notifications. The body is built late: getBody rebuilds it from getJSONBody on each call.
 * getJSONBody starts from the device data, opens the sites repository and adds one entry for each
 * qualifying site. An exception while reading sites leaves the body as it was built up to that
 * point, possibly without the site key.
 */
package com.renvotra.gold.volley;

import com.android.volley.Request;
import com.renvotra.ApplicationController;
import com.renvotra.gold.Databases.SitesRepository;
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager;
import com.renvotra.gold.utils.generalSettings.model.SiteSettings;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.SwanInfo;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SwanPushSync extends BasicRequest {

    SitesRepository mDataSource;

    public SwanPushSync(ResponseListener listener) {
        super(Request.Method.POST, SwanInfo.getPushServerURL() + "/v2/push/sync", null, listener);
    }

    @Override
    public JSONObject getJSONBody() {
        JSONObject body = SwanV1PushRegister.getJsonWithDeviceData(ApplicationController.getInstance());
        try {
            openDatabase();
            ArrayList<SitesFromDbModel> sitesList = mDataSource.getAllSites();
            JSONArray sitesArray = new JSONArray();

            if (sitesList != null) {
                for (SitesFromDbModel site : sitesList) {
                    SiteSettings settings = GeneralSettingsManager.getInstance().getSiteSettings(site);
                    // A site counts as set up when its settings record a successful login or when
                    // the last login was as master.
                    boolean init = settings.getSuccessfulLoggedIn() || settings.lastLoginIsMaster;
                    // A site is listed only when it has push enabled (flag value 1) and is set up.
                    // For example, a site with flag 1 but no recorded login is skipped.
                    if (site.getPushEnabled() == 1 && init) {
                        JSONObject childObject = new JSONObject();
                        childObject.put("siteName", site.getSiteUserId());
                        childObject.put("email", site.getSiteEmailId());
                        sitesArray.put(childObject);
                    }
                }
            }
            // The key is sent even when no site qualifies, so a null or empty site list gives an
            // empty array.
            body.put("site", sitesArray);
        } catch (Exception e) {
        }
        return body;
    }

    @Override
    public byte[] getBody() {
        // Rebuilding here means the database state at the time getBody is called is used, not the
        // state at construction.
        mPostBody = getJSONBody().toString();
        return super.getBody();
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    void openDatabase() {
        mDataSource = SitesRepository.getInstance(ApplicationController.getInstance());
    }

}
