package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

/**
 * The recordings the videos endpoint lists; stays null when the reply has no "data".
 */
class GetDoorbellRecordingsResponse : BasicConvertibleObject() {
    @SerializedName("data")
    var dataList: ArrayList<DoorbellRecording>? = null
}
