package com.renvotra.gold.Models

/**
 * Sent as it is, so the property names are the JSON keys.
 */
data class UnlockPanelPurchaseSNModel(
    val panel_sn: String,
    val unlock_code: String
)
