/*
 * Holds one sort option row: its id, label, selection state and checkbox drawable.
 */
package com.renvotra.gold.ui.installer.siteList.model

data class SortItemModel(
    val id: Int,
    val text: String,
    var isSelected: Boolean,
    var checkBoxIcon: Int
)
