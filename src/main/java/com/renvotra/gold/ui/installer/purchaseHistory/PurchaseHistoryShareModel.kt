package com.renvotra.gold.ui.installer.purchaseHistory

/**
 * The panel serials and unlock codes to share: an HTML body for e-mail and a plain-text body for
 * other apps.
 */
data class PurchaseHistoryShareModel(val emailMessage: String, val smsMessage: String)
