package com.renvotra.gold.Activities

/**
 * Suspending SitesListActivity extension that only delegates to checkIfNeedToRate.
 */
suspend fun SitesListActivity.checkRateIfNeeded() {
    checkIfNeedToRate()
}
