/*
 * Gson model for one area image entry, where areaIndex arrives as a string. areaIndexInt has no
 * backing field, so it is recomputed through the imported getInt extension on each read.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName
import com.renvotra.gold.getInt

data class AreaImagesResponse(
        @SerializedName("areaIndex") val areaIndex: String,
        @SerializedName("areaImage") val areaImage: String,
        @SerializedName("areaImageTimestamp") val areaImageTimestamp: Long
){
    val areaIndexInt
        get() = areaIndex.getInt(0)
}
