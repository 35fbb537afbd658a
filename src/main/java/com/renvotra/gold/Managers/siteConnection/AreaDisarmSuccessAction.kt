/*
 * Success callback for an area disarm: logs the panel's reply text and resumes the suspended
 * sendCommandAreaDisarm caller with SUCCESS; its continuation may be resumed only once.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class AreaDisarmSuccessAction(private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {
    override fun execute(data: String?) {
        Timber.e("AREA DISARM SUCCESS * $data")
        continuation.resume(CommandStatus.SUCCESS)
    }
}
