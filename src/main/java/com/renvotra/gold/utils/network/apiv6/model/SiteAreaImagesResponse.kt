/*
 * Gson-mapped response with one site image, its timestamp and a list of per-area image entries.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class SiteAreaImagesResponse(
        @SerializedName("siteImage")
        val siteImage: String,
        @SerializedName("siteImageTimestamp")
        val siteImageTimestamp: Long,
        @SerializedName("areaImages")
        val areaImages: List<AreaImagesResponse>
)
