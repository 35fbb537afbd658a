/*
 * Resets the worker's per-module login attempt counters, then starts a login with the given user
 * code and flags.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker

suspend fun SiteConnectionWorker.resetAndStartLogin(userCode: String, installerMode: Boolean, encrypted: Boolean) {
    this.resetModuleLoginAttemptCounters()
    this.startLogin(userCode, installerMode, encrypted)
}
