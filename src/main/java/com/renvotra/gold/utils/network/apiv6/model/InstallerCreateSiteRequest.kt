/*
 * Body that Gson serializes to create a site. Each Kotlin property is written under a different
 * JSON key, such as siteName under "name".
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null, and deviceIdList is written as a JSON array of strings.
 */
data class InstallerCreateSiteRequest (
    @SerializedName("name")
    val siteName: String,

    @SerializedName("panelserial")
    val panelSerial: String,

    @SerializedName("email")
    val masterEmail: String,

    @SerializedName("installer_email")
    val installerEmail: String,

    @SerializedName("device_ids")
    val deviceIdList: List<String>,

    @SerializedName("site_token")
    val siteToken: String
    )
