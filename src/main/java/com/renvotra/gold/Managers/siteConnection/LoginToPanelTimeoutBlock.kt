/*
 * Builds a new PNNeware for the worker's site and connects it when the module link is up, then
 * returns its error code, where 0 means authenticated; areas load only on 0.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.neware.PNNeware
import timber.log.Timber

/**
 * Tente de connecter le panneau et retourne le code de résultat.
 */
class LoginToPanelTimeoutBlock(private val worker: ModuleConnectionWorker
) {
    suspend fun run(): Int {
        val connectionResult = worker.connectionResult
        val neware = PNNeware(worker.context, worker.site, connectionResult)
        // Stays -1 if the module is not connected or connect() throws before the code is read.
        var authenticationStatus = -1
        try {
            neware._error = R.string.cannot_connect_to_ip_module
            if (connectionResult.moduleConnected) {
                neware.connect()
                authenticationStatus = neware._error
                Timber.e("${worker.module.type} = $authenticationStatus | ${neware._error} = ${TranslationManager.getString(neware._error)}")
            }
        } catch (e: Exception) {
            Timber.e("Login to panel exception * ${e.message}")
        }
        // The instance is stored even on failure, so KeepAliveLoop reads this one.
        connectionResult.pnModule = neware
        if (authenticationStatus == 0) {
            worker.loadAreas()
        }
        return authenticationStatus
    }
}
