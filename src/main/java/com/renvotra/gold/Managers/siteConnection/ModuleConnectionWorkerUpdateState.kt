/*
 * Re-runs a worker's login or connect step using the mode and encryption flags in
 * connectionResult.
 */
package com.renvotra.gold.Managers.siteConnection

internal suspend fun ModuleConnectionWorker.updateModuleState(
    isLoggedIn: Boolean,
    isConnected: Boolean
) {
    // Login wins over connect; when both flags are false, nothing runs.
    if (isLoggedIn) {
        startLoginToPanel(connectionResult.installerMode, connectionResult.encrypted)
    } else if (isConnected) {
        connect(connectionResult.installerMode, connectionResult.encrypted)
    }
}
