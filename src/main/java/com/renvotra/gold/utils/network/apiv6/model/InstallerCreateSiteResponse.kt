/*
 * Result of creating a site: a required flag plus an optional status text.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class InstallerCreateSiteResponse (
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("status")
    val status: String?
    )
