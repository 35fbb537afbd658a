/*
 * Arms one area and suspends until the panel calls back. Both action objects share the
 * continuation, so whichever fires first sets the returned SUCCESS or FAILED.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.Area
import com.renvotra.neware.panel.PNPanel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun Area.sendCommandAreaArm(areaAction: PNPanel.AreaAction, bypass: Boolean, skipDelayArming: Boolean): CommandStatus {
    return suspendCancellableCoroutine { continuation ->
        if (this.panel !is IPanel) continuation.resume(CommandStatus.FAILED)
        (this.panel as? IPanel)?.run {
            // Only reached for an IPanel; for any other panel FAILED was returned above and the
            // as? cast yields null, so no command is sent.
            setAreaArmingLevel(
                this@sendCommandAreaArm.index(),
                areaAction,
                bypass,
                skipDelayArming,
                arrayOf(AreaArmSuccessAction(areaAction, continuation)),
                arrayOf(AreaArmFailedAction(areaAction, continuation))
            )
        }
    }
}
