/*
 * Suspending SitesListActivity extension that only delegates to addClickCounterOnSwanIcon.
 */
package com.renvotra.gold.Activities

suspend fun SitesListActivity.addSwanIconClickCounter() {
    addClickCounterOnSwanIcon()
}
