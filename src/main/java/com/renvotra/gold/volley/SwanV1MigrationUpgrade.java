/*
 * Builds a POST to the migration upgrade endpoint from a stored site. The body holds the site's
 * email, site id, module password, installer email and migration details, and the site's email
 * activation token goes in a Token header. Everything is captured in the constructor. A null site
 * leaves both the body and the token unset, and the header is then sent with an empty value.
 */
package com.renvotra.gold.volley;

import com.android.volley.Request;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.SwanInfo;

import java.util.Map;

import org.json.JSONObject;

public class SwanV1MigrationUpgrade extends BasicRequest {

    String mToken;

    public SwanV1MigrationUpgrade(SitesFromDbModel site, ResponseListener listener) {
        super(Request.Method.POST,
                SwanInfo.getMigrationBaseUrl() + "/v1/migration_upgrade",
                null,
                listener);

        if (site != null) {

            mToken = site.emailActivationToken;

            try {
                JSONObject body = new JSONObject();

                JSONObject migrationDetails =
                        site.migrationDetails != null ?
                                site.migrationDetails.toJSON() : new JSONObject();

                body.put("email", site.getSiteEmailId() != null ? site.getSiteEmailId() : "");
                body.put("siteid", site.getSiteUserId() != null ? site.getSiteUserId() : "");
                body.put("modulepass", site.getSiteServerPassword() != null ? site.getSiteServerPassword() : "");
                body.put("details", migrationDetails);
                // Each string field defaults to an empty string, so every key is present whenever
                // a site is given.
                body.put("installeremail", site.getInstallerEmail() != null ? site.getInstallerEmail() : "");

                mPostBody = body.toString();

            } catch (Exception e) {
            }

        }
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        headers.put("Content-Type", "application/json");
        // The header is always sent; with no token its value is an empty string.
        headers.put("Token", mToken == null ? "" : mToken);
        return headers;
    }


}
