/*
 * Panel-level success callback for disarming all: logs the reply data and resumes the suspended
 * caller with CommandStatus.SUCCESS, whatever that data holds.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class DisarmAllPanelSuccess<T>(private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {

    override fun execute(data: String?) {
        Timber.e("DISARM ALL SUCCESS * $data")
        continuation.resume(CommandStatus.SUCCESS)
    }
}
