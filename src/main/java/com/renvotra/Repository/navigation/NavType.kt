/*
 * Lists the three navigation flows: an installer adding a doorbell, an installer creating a site,
 * and a user.
 */
package com.renvotra.Repository.navigation

enum class NavType {
    INSTALLER_ADD_DOOR_BELL,
    INSTALLER_CREATE_SITE,
    USER
}
