/*
 * Groups sort option rows under a shared title for display.
 */
package com.renvotra.gold.ui.installer.siteList.model

data class SortModels(
    val sortList: List<SortItemModel>,
    val title: String
)
