/*
 * Pairs a PanelUsersViewModel.UsersSortType value with a sortName string.
 */
package com.renvotra.gold.ui.screens.panelUsers.list

data class UserSortModel(
    val type: PanelUsersViewModel.UsersSortType,
    val sortName: String
)
