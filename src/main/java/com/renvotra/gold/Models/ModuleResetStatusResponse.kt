/*
 * Builds a per-module reset status table keyed by serial from a raw JSON string. parseData wraps
 * the input under "module_list" so the generic JSON converter can fill the map. It then stamps the
 * response and every entry with the local parse time. getStatus then looks up one module by
 * serial.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.gold.notNull
import com.renvotra.neware.model.BasicConvertibleObject
import org.json.JSONObject
import java.util.Calendar
import java.util.HashMap

class ModuleResetStatusResponse : BasicConvertibleObject() {

    @SerializedName("timestamp")
    var timestamp: Long? = 0
    @SerializedName("module_list")
    var moduleList: HashMap<String, ResetStatus>? = HashMap()

    /**
     * Returns null when the serial is null, when the serial is not in the map, or when the map
     * itself is null.
     */
    fun getStatus(serial : String?) : ResetStatus? {
        return moduleList?.get(serial)
    }

    companion object {

        class ResetStatus : BasicConvertibleObject() {
            @SerializedName("timestamp")
            var timestamp: Long? = 0
            @SerializedName("pending")
            var pending: Boolean? = false
            @SerializedName("panel_serial")
            var panelSerial: String? = null
            @SerializedName("t")
            var time: Int? = 0
        }

        fun parseData(data: String?): ModuleResetStatusResponse {
            var response = ModuleResetStatusResponse()
            try {
                // The input is expected to be a JSON object whose keys become moduleList keys, so
                // {"A1":{...}} becomes moduleList["A1"].
                response = BasicConvertibleObject.fromJSON(JSONObject().apply {
                    put("module_list", JSONObject(data.notNull))
                }.toString(), ModuleResetStatusResponse::class.java) as ModuleResetStatusResponse
            } catch (e: Exception) {
            }

            // Overwrites any parsed timestamp with the current local time, even on the failure
            // path.
            response.timestamp = Calendar.getInstance().timeInMillis
            response.moduleList?.apply {
                forEach {(_, value) ->
                    value?.let {
                        // Each entry gets the same parse time as the response, replacing any value
                        // from the JSON.
                        it.timestamp = response.timestamp
                    }
                }
            }

            return response
        }
    }


}
