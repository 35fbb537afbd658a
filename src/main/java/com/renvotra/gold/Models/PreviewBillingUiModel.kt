/*
 * Bundles the billing preview rows with a separate total row, both using the same UI model type.
 */
package com.renvotra.gold.Models

data class PreviewBillingUiModel(
    val previewList: List<PreviewUiModel>,
    val totalAmount: PreviewUiModel
)
