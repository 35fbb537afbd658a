/*
 * Success counterpart of ClearAlarmFailedAction: logs the reply text and resumes the waiting
 * continuation with SUCCESS, so both must not fire on one continuation.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class ClearAlarmSuccessAction(private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {
    override fun execute(data: String?) {
        Timber.e("CLEAR AIM SUCCESS * $data")
        continuation.resume(CommandStatus.SUCCESS)
    }
}
