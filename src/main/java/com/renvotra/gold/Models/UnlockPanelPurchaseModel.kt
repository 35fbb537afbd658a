package com.renvotra.gold.Models

/**
 * What a panel unlock purchase sends: the payment nonce and device data, the billing customer,
 * the panels with their unlock codes and the installer.
 */
data class UnlockPanelPurchaseModel(
    val nonce: String,
    val deviceData: String,
    val customerId: String,
    val panels: List<UnlockPanelPurchaseSNModel>,
    val installerEmail: String
)
