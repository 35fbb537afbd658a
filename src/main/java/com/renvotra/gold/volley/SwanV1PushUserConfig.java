/*
 * Posts a user's push configuration for a site: site name, email, user id and master settings,
 * under lower-case and snake-case keys.
 */
package com.renvotra.gold.volley;

import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.model.PushUsersResponse;
import com.renvotra.neware.model.SwanInfo;

import org.json.JSONObject;

public class SwanV1PushUserConfig extends BasicRequest {

    public SwanV1PushUserConfig(String siteName, String email, int userId, PushUsersResponse.PushSettings masterSettings, ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL()+"/v1/push/user-config", null, responseListener);
        try {
            JSONObject object = new JSONObject();
            object.put("sitename", UtilsKt.getNotNull(siteName));
            object.put("email", UtilsKt.getNotNull(email));
            object.put("user_id", userId);
            // A null masterSettings is replaced by the JSON of a newly constructed PushSettings,
            // so master_settings is always present.
            object.put("master_settings", masterSettings != null ? masterSettings.toJSON() : new PushUsersResponse.PushSettings().toJSON());
            // If anything above throws, mPostBody is not assigned here.
            mPostBody = object.toString();
        } catch (Exception e) {

        }

    }

}
