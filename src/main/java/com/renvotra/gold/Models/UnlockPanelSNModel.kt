package com.renvotra.gold.Models

/**
 * One panel serial typed for unlocking, with what its check found.
 */
data class UnlockPanelSNModel(
    val serialNumber: String? = null,
    var inputStatus: PanelSNInputStatus = PanelSNInputStatus.UNKNOWN
)
