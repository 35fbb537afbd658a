/*
 * Failure callback for an area arm request: execute logs the requested AreaAction with the panel's
 * reply text, which prints as null when absent, and resumes the waiting caller with FAILED.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.panel.PNPanel
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class AreaArmFailedAction(private val areaAction: PNPanel.AreaAction, private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {
    override fun execute(data: String?) {
                Timber.e("AREA ARM $areaAction FAILED * $data")
                continuation.resume(CommandStatus.FAILED)

    }
}
