/*
 * Builds a POST to the migration endpoint with a site id, a module password and a master code. The
 * body is serialized once in the constructor, and a JSON content-type header is added.
 */
package com.renvotra.gold.volley;

import com.android.volley.Request;
import com.renvotra.neware.model.SwanInfo;

import java.util.Map;

import org.json.JSONObject;

public class SwanV1Migration extends BasicRequest {

    public SwanV1Migration(String masterCode, String modulePassword, String siteId, ResponseListener listener) {
        super(Request.Method.POST,
                SwanInfo.getMigrationBaseUrl() + "/v1/migration",
                null,
                listener);

        // Sets this request's timeout field to 15000.
        timeout = 15000;
        try {
            JSONObject object = new JSONObject();
            // Nulls become empty strings, so all three keys are always present in the body.
            object.put("siteid", siteId == null ? "" : siteId);
            object.put("modulepass", modulePassword == null ? "" : modulePassword);
            object.put("mastercode", masterCode == null ? "" : masterCode);
            mPostBody = object.toString();
        } catch (Exception e) {
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        headers.put("Content-Type", "application/json");
        return headers;
    }

}
