package com.renvotra.gold.Activities

/**
 * Suspending SitesListActivity extension that only delegates to launchSwanServer.
 */
suspend fun SitesListActivity.runLaunchSwanServer() {
    launchSwanServer()
}
