/*
 * Stores the navigation flow in a plain field that starts as USER.
 */
package com.renvotra.Repository.navigation

class NavigationRepoImpl : NavigationRepo {
    override var navType: NavType = NavType.USER
}
