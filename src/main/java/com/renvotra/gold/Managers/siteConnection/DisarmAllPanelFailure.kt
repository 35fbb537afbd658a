/*
 * Panel-level failure callback for disarming all: logs the reply data and resumes the waiting
 * coroutine with CommandStatus.FAILED, ending its suspension.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class DisarmAllPanelFailure<T>(private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {

    override fun execute(data: String?) {
        Timber.e("DISARM ALL FAILED * $data")
        continuation.resume(CommandStatus.FAILED)
    }
}
