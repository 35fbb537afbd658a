package com.renvotra.gold.Activities

/**
 * Suspending SitesListActivity extension that only delegates to sendPingToSwan.
 */
suspend fun SitesListActivity.runSendPingToSwan() {
    sendPingToSwan()
}
