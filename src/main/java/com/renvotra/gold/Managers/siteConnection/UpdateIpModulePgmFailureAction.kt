/*
 * Failure callback that updateIpModulePgm passes to prepareSetIoConfiguration; it logs the message
 * and resumes the waiting coroutine with FAILED through resumeIfActive.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

internal class UpdateIpModulePgmFailureAction(private val continuation: CancellableContinuation<CommandStatus>) :
    TAction<String> {
    override fun execute(message: String) {
        Timber.e("SET PGM UPDATE FAILED * $message")
        continuation.resumeIfActive(CommandStatus.FAILED)
    }
}
