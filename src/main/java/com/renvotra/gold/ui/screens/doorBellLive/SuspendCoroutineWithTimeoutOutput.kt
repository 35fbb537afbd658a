/*
 * Toggles a PGM output. One coroutine watches arming events for this control and updates the PGM
 * state, its timers and the button. Another coroutine sends the new state on the IO dispatcher.
 * The function then stays suspended until it is cancelled.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel
import com.renvotra.neware.model.Pgm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun DoorBellLiveViewModel.suspendCoroutineWithTimeoutOutput(
    scope: CoroutineScope,
    control: Any?,
    doorBellActionButtonModel: DoorBellActionButtonModel,
    needToOpen: Boolean,
    pgm: Pgm
) {
    scope.launch {
        mSiteConnectionWorker?.moduleArmingSharedFlow?.collect { event ->
            if (event.pgm == control) {
                doorBellActionButtonModel.hasProgress = false
                // Only a successful event changes the PGM and the button. A failed event just
                // clears the progress indicator.
                if (event.status) {
                    if (needToOpen) {
                        pgm.state(Pgm.PGM_STATE_ON)
                        pgm.setDelayTimerStartTimestamp()
                    } else {
                        pgm.state(Pgm.PGM_STATE_OFF)
                        pgm.setZoneTimerStartTimestamp()
                    }
                    // The checked state follows the requested action, so true means the output was
                    // opened.
                    doorBellActionButtonModel.isChecked = needToOpen
                    checkPgmTimers(event.pgm)
                }
            }
        }
    }
    scope.launch(Dispatchers.IO) {
        if (needToOpen) {
            mSiteConnectionWorker?.setPgmState(pgm, Pgm.PGM_STATE_ON)
        } else {
            mSiteConnectionWorker?.setPgmState(pgm, Pgm.PGM_STATE_OFF)
        }
    }
    // Never resumed here; stays suspended until the caller cancels it
    suspendCancellableCoroutine<Unit> { }
}
