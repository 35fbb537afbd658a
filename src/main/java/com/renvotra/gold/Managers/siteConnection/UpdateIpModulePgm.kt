package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.model.Pgm
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One Shot Command -> Updates PGM status for IP modules only
 */
suspend fun Pgm.updateIpModulePgm(
    label: String,
    timeInSeconds: Int,
    timerEnabled: Boolean
): CommandStatus =
    suspendCancellableCoroutine { continuation ->
        this.panel()
            ._module.pgmFromIpModuleHandler
            .prepareSetIoConfiguration(
                this.index() - 31, label, timeInSeconds, timerEnabled,
                arrayOf<TAction<String>>(UpdateIpModulePgmSuccessAction(continuation)),
                arrayOf<TAction<String>>(UpdateIpModulePgmFailureAction(continuation))
            )
    }
