package com.renvotra.gold.Activities

/**
 * Suspending SitesListActivity extension that only delegates to initDatabase.
 */
suspend fun SitesListActivity.runInitDatabase() {
    initDatabase()
}
