/*
 * Gson-mapped latest thumbnail: a MIME type and an image URL, or an error string, with all three
 * fields nullable.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class GetLastThumbnailResponse(
    @field:SerializedName("mime")
    val mimeType: String?,
    @field:SerializedName("image")
    val imageUrl: String?,
    @field:SerializedName("error")
    val error: String?
)
