/*
 * Success callback for disarming all: logs the reply data and resumes the suspended coroutine with
 * CommandStatus.SUCCESS; its continuation can be resumed only once.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class DisarmAllSuccess<T>(private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {

    override fun execute(data: String?) {
        Timber.e("DISARM ALL SUCCESS * $data")
        continuation.resume(CommandStatus.SUCCESS)
    }
}
