/*
 * Has the given worker log out, and returns null if there is no worker.
 */
package com.renvotra.gold.Managers.siteConnection

internal fun ModuleConnectionManager.logoutWorker(worker: ModuleConnectionWorker?): Unit? {
    return worker?.logout()
}
