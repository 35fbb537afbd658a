/*
 * Failure callback for opening a door: logs the reply data and resumes the suspended coroutine
 * with CommandStatus.FAILED, which becomes the awaited result.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class DoorOpenFailure<T>(private val continuation: CancellableContinuation<CommandStatus>) :
    TAction<String> {

    override fun execute(data: String?) {
        Timber.e("OPEN DOOR FAILED * $data")
        continuation.resume(CommandStatus.FAILED)
    }
}
