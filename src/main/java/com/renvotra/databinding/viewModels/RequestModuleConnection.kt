/*
 * Obtains a panel module connection for the view model's site inside a timed suspension and
 * returns the PNNeware module, or null.
 */
package com.renvotra.databinding.viewModels

import com.renvotra.ApplicationController
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.PanelAccountConnectionHelper
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.extensions.suspendCoroutineWithTimeout
import com.renvotra.neware.PNNeware
import timber.log.Timber

internal suspend fun InstallerAccessModuleConfigurationViewModel.requestModuleConnection() = suspendCoroutineWithTimeout<PNNeware?> { continuation ->
    val connection = PanelAccountConnectionHelper.getConnection(ApplicationController.getInstance(), site, v5Site.staticIpOrIpModule, site.staticIpData, true, true)
    // This is logged at error level on every attempt. With no module, the error id falls back to 0
    // for the translation lookup.
    Timber.e("MODULE CONNECT RESULT * connected " + connection.moduleConnected + "  | error = " + TranslationManager.getString(connection.pnModule?.`_error` ?: 0))

    // Resumes with pnModule, which may be null when the helper produced no module.
    continuation.resumeIfActive(connection.pnModule)
}
