/*
 * Builds a GET request with no body for the migration country list at the migration base URL, and
 * passes the reply to the given listener.
 */
package com.renvotra.gold.volley;

import com.android.volley.Request;
import com.renvotra.neware.model.SwanInfo;

public class SwanMigrationGetCountries extends BasicRequest {

    public SwanMigrationGetCountries(ResponseListener listener) {
        super(Request.Method.GET,
                SwanInfo.getMigrationBaseUrl() + "/v1/migration_countries",
                null,
                listener);
    }

}
