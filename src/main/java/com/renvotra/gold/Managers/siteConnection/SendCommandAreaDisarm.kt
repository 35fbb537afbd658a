/*
 * Disarms one area and suspends until the panel's success or failure callback resumes the shared
 * continuation, mirroring sendCommandAreaArm with a fixed action.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.Area
import com.renvotra.neware.panel.PNPanel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Always sends acDisarm with bypass and skipDelayArming false; a panel that is not an IPanel
 * gives FAILED.
 */
suspend fun Area.sendCommandAreaDisarm(): CommandStatus {
    // For a non-IPanel the continuation is resumed with FAILED first, and the cast below then
    // gives null, so nothing else resumes it.
    return suspendCancellableCoroutine { continuation ->
        if (this.panel !is IPanel) continuation.resume(CommandStatus.FAILED)
        (this.panel as? IPanel)?.run {
            setAreaArmingLevel(
                this@sendCommandAreaDisarm.index(),
                PNPanel.AreaAction.acDisarm,
                false,
                false,
                arrayOf(AreaDisarmSuccessAction(continuation)),
                arrayOf(AreaDisarmFailed<Any?>(continuation))
            )
        }
    }
}
