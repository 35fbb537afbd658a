/*
 * Failure callback for a clear-alarm request: logs the reply text, which prints as null when
 * absent, and resumes the waiting continuation with FAILED.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class ClearAlarmFailedAction(private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {
    override fun execute(data: String?) {
        Timber.e("CLEAR AIM FAILED * $data")
        continuation.resume(CommandStatus.FAILED)
    }
}
