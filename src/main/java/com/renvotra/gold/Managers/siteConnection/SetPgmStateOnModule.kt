/*
 * Asks the panel's IP-module PGM handler to set this PGM, then suspends until the handler calls
 * back. The first action array resumes with SUCCESS and the second with FAILED.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.model.Pgm

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

/**
 * The handler receives index() minus 31, so PGM 35 is passed as 4.
 */
suspend fun Pgm.setPgmStateOnModule(state: Int) = suspendCancellableCoroutine { c ->
    panel()._module.pgmFromIpModuleHandler.prepareSetPgmOnIpModule(
        index() - 31,
        arrayOf(
            TAction { p ->
                Timber.e("SET PGM STATE $state SUCCESS * $p")
                c.resume(CommandStatus.SUCCESS)
            }
        ),
        arrayOf(
            TAction { p ->
                Timber.e("SET PGM STATE $state FAILED * $p")
                c.resume(CommandStatus.FAILED)
            }
        )
    )
}
