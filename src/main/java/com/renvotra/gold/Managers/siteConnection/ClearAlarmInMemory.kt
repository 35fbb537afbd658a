/*
 * Clears the panel's alarm memory as a suspending call that returns whatever status the success or
 * failure action resumes the continuation with.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.panel.PNPanel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun clearAlarmInMemory(panel: PNPanel): CommandStatus? =
    suspendCancellableCoroutine { continuation ->
        if (panel is IPanel) {
            panel.clearAlarmInMemory(
                arrayOf(ClearAlarmSuccessAction(continuation)),
                arrayOf(ClearAlarmFailedAction(continuation))
            )
        }
    }
