/*
 * Success callback for a zone bypass change: logs the flag and reply data, then resumes the
 * coroutine with CommandStatus.SUCCESS.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.model.Zone
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class ZoneBypassSuccess<T>(
    private val bypass: Boolean,
    private val zone: Zone,
    private val continuation: CancellableContinuation<CommandStatus>
) : TAction<String> {

    override fun execute(data: String?) {
        Timber.e("ZONE BYPASS $bypass SUCCESS * $data")
        // This is set before resume, so the caller continues with the zone state already updated.
        zone.bypassed(bypass)
        continuation.resume(CommandStatus.SUCCESS)
    }
}
