/*
 * Holds a single string field, value, which defaults to "history".
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

data class HistoryRequest(
    val value: String = "history",
)
