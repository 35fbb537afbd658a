/*
 * Failure callback for a zone bypass change: logs the requested bypass flag and reply data, then
 * resumes the suspended coroutine with CommandStatus.FAILED without touching the zone.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class ZoneBypassFailure<T>(
    private val bypass: Boolean,
    private val continuation: CancellableContinuation<CommandStatus>
) : TAction<String> {

    override fun execute(data: String?) {
        Timber.e("ZONE BYPASS $bypass FAILED * $data")
        continuation.resume(CommandStatus.FAILED)
    }
}
