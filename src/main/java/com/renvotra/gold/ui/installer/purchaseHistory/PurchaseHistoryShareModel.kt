package com.renvotra.gold.ui.installer.purchaseHistory

/**
 * The selected purchases as text to share: HTML for an e-mail, plain lines for a text message.
 */
data class PurchaseHistoryShareModel(
    val emailText: String,
    val smsText: String
)
