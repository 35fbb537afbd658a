package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

/**
 * The notification settings a master gives one panel user of a site.
 */
class PushUserConfigRequest {
    @SerializedName("sitename") var siteName: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("user_id") var userId: Int = 0
    @SerializedName("master_settings") var masterSettings: MasterSettingsResponse? = null
}
