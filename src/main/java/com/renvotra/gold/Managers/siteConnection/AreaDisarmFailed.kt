/*
 * Failure callback for an area disarm: logs the area text it receives and resumes the suspended
 * coroutine with CommandStatus.FAILED, which ends the caller's wait.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class AreaDisarmFailed<T>(private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {

    override fun execute(area: String?) {
        Timber.e("AREA DISARM FAILED * $area")
        continuation.resume(CommandStatus.FAILED)
    }
}
