/*
 * Hands each push token from the startup manager's flow to the worker; collectLatest drops an
 * unfinished handler once a newer token arrives.
 */
package com.renvotra.gold.Managers.siteConnection

import kotlinx.coroutines.flow.collectLatest

suspend fun registerPushTokenCollector(worker: SiteConnectionWorker) {
    val startupTokenFlow = worker.startupManager.firebaseTokenFlow
    startupTokenFlow.collectLatest { worker.handlePushNotificationToken(it) }
}
