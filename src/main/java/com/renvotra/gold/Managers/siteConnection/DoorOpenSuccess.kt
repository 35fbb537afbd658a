/*
 * Success callback for opening a door: logs the reply data and resumes the suspended coroutine
 * with CommandStatus.SUCCESS, which becomes the awaited result.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class DoorOpenSuccess<T>(private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {

    override fun execute(data: String?) {
        Timber.e("OPEN DOOR SUCCESS * $data")
        continuation.resume(CommandStatus.SUCCESS)
    }
}
