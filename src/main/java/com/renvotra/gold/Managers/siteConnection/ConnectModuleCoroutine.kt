package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.extensions.resumeIfActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the connection call inside the coroutine block and resumes with whether the module
 * connected.
 */
internal suspend fun ModuleConnectionWorker.connectToModuleWithTimeout(
    installerMode: Boolean,
    encrypted: Boolean
): Boolean = suspendCancellableCoroutine { cont ->
    val result = ModuleCommandHelper.connectToModule(
        context, site, module, staticIpData, installerMode, encrypted
    )
    // Stored before resuming so code that reads connectionResult afterwards, such as
    // loadAreasInto, sees this attempt.
    connectionResult = result
    // The site's module in use, on which the panel's logout records its configuration file.
    site.activeIPModule = result.ipModuleModel

    cont.resumeIfActive(result.moduleConnected)
}
