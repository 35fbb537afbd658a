package com.renvotra.gold.Models

/**
 * One row of a price preview: its label and its formatted value.
 */
data class PreviewUiModel(
    val name: String,
    val value: String
)
