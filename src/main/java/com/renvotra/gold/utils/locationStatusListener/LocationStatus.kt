/*
 * Sealed two-state value telling observers whether location is switched on.
 */
package com.renvotra.gold.utils.locationStatusListener

sealed class LocationStatus(private val status: Boolean) {
    class Enabled : LocationStatus(true)
    class Disabled : LocationStatus(false)
}
