/*
 * Success callback paired with AreaArmFailedAction on one continuation: execute logs the action
 * and reply text, then resumes the caller with SUCCESS, so only one of the pair may fire.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.panel.PNPanel
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class AreaArmSuccessAction(private val areaAction: PNPanel.AreaAction, private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {
    override fun execute(data: String?) {
                Timber.e("AREA ARM $areaAction SUCCESS * $data")
                continuation.resume(CommandStatus.SUCCESS)
    }

}
