/*
 * Gson-mapped reply carrying only a success flag, which stays false when the field is absent.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

class ChangePanelResponse : BasicConvertibleObject() {
    @SerializedName("success")
    var success: Boolean = false
}
