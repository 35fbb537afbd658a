package com.renvotra.gold.Activities

/**
 * Suspending SitesListActivity extension that only delegates to checkIfLogoShouldDisplayed.
 */
suspend fun SitesListActivity.checkLogoIfNeeded() {
    checkIfLogoShouldDisplayed()
}
