/*
 * Holds the current navigation flow as a mutable NavType property.
 */
package com.renvotra.Repository.navigation

interface NavigationRepo {
    var navType: NavType
}
