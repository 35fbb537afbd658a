/*
 * Success callback that updateIpModulePgm passes to prepareSetIoConfiguration; it logs the message
 * and resumes the waiting coroutine with SUCCESS through resumeIfActive.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

internal class UpdateIpModulePgmSuccessAction(private val continuation: CancellableContinuation<CommandStatus>) :
    TAction<String> {
    override fun execute(message: String) {
        Timber.e("SET PGM UPDATE SUCCESS * $message")
        continuation.resumeIfActive(CommandStatus.SUCCESS)
    }
}
