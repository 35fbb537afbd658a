/*
 * Failure callback for disarming all: logs the reply data, which may be null, and resumes the
 * suspended coroutine with CommandStatus.FAILED.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class DisarmAllFailure<T>(private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {

    override fun execute(data: String?) {
        Timber.e("DISARM ALL FAILED * $data")
        continuation.resume(CommandStatus.FAILED)
    }
}
