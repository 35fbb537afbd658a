/*
 * Holds a reset reply read from the short JSON keys "c" and "t"; both fields stay null when
 * absent.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

class ResetModuleResponse : BasicConvertibleObject() {
    @SerializedName("c")
    var status: Int? = null

    @SerializedName("t")
    var time: Int? = null

    /**
     * A missing status reads as 0, which equals STATUS_FAILURE.
     */
    val statusValue: Int
        get() = status ?: 0

    val timeValue: Int
        get() = time ?: 0

    companion object {
        const val STATUS_SUCCESS = 1
        const val STATUS_FAILURE = 0
        const val AUTHENTICATION_FAILED = 2
        const val AUTHENTICATION_BLOCKED = 3
        const val RESET_ALREADY_SCHEDULED = 4
    }
}
