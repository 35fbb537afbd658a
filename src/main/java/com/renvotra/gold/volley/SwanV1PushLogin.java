/*
 * Builds the JSON body for a type 1 request to the push login path. The body carries the site's
 * email and name, the current push token, a user id and a permission value. getUserId and
 * getUserRights apply the same rule. A site whose stored swan data parses to a V5Site with neither
 * an IP nor a PCS module gets fixed values. Any other site takes its values from the panel of the
 * summary's first area.
 */
package com.renvotra.gold.volley;

import com.google.gson.Gson;
import com.renvotra.ApplicationController;
import com.renvotra.gold.Models.AreaControlSummary;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.SwanInfo;
import com.renvotra.neware.model.V5Site;

import org.json.JSONObject;

public class SwanV1PushLogin extends BasicRequest {

    public SwanV1PushLogin(SitesFromDbModel site, AreaControlSummary summary, ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v1/push/login", null, responseListener);

        JSONObject object = new JSONObject();

        // With a null site the body stays an empty JSON object, "{}".
        if(site != null) {
            try {
                object.put("email", site.getSiteEmailId());
                object.put("siteName", site.getSiteUserId());
                object.put("pushToken", ApplicationController.pushToken);
                object.put("userId", getUserId(site, summary));
                // The mask keeps only the low 8 bits, e.g. rights 0x1A3 become 0xA3 (163). If the
                // swan data fails to parse, the catch below runs and the body keeps only the
                // fields already put.
                object.put("permissions", 0x000000FF & getUserRights(site, summary));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mPostBody = object.toString();
    }

    private int getUserId(SitesFromDbModel site, AreaControlSummary summary) {
        V5Site v5Site = new Gson().fromJson(site.getSiteSwanData(), V5Site.class);
        if(v5Site != null && v5Site.getIpModule() == null && v5Site.getPcsModule() == null) {
            return 1;
        }
       // Gives 0 when the summary, its area list or the first area's panel is absent.
       return summary != null && summary.getAreasTheOriginal() != null && summary.getAreasTheOriginal().size() > 0 && summary.getAreasTheOriginal().get(0).panel != null ? summary.getAreasTheOriginal().get(0).panel.getUserId() : 0;
    }

    private int getUserRights(SitesFromDbModel site, AreaControlSummary summary) {
        V5Site v5Site = new Gson().fromJson(site.getSiteSwanData(), V5Site.class);
        if(v5Site != null && v5Site.getIpModule() == null && v5Site.getPcsModule() == null) {
            return 0xFF;
        }
        return summary != null && summary.getAreasTheOriginal() != null && summary.getAreasTheOriginal().size() > 0 && summary.getAreasTheOriginal().get(0).panel != null ? summary.getAreasTheOriginal().get(0).panel.getUserRights() : 0;
    }
}
