/*
 * Immutable share entry with title, value, an optional second value and a type.
 */
package com.renvotra.gold.repository.siteShare

data class SiteShareModel (
    val title: String,
    val value: String,
    val valueSecond: String? = "",
    val type: SiteShareType,
)
