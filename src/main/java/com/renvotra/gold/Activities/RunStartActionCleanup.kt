package com.renvotra.gold.Activities

/**
 * Suspending SitesListActivity extension that only delegates to startActionCleanupForIPModule.
 */
suspend fun SitesListActivity.runStartActionCleanup() {
    startActionCleanupForIPModule()
}
