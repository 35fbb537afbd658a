/*
 * Pairs a customer id with panel serials for a plan preview.
 */
package com.renvotra.gold.Models

data class PreviewPlanRequest(
    val customerid: String,
    val panels_sn: List<String>,
)
