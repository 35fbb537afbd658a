/*
 * Sets one PGM to a state and suspends until SetPgmStateSuccessAction or SetPgmStateFailureAction
 * resumes the continuation; setPgmMulti receives single-element arrays pairing the PGM index with
 * state.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.Pgm
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun IPanel.setPgmStateAndWait(pgm: Pgm, state: Int): CommandStatus {
    return suspendCancellableCoroutine { continuation ->
        setPgmMulti(intArrayOf(pgm.index()), intArrayOf(state),
                arrayOf(SetPgmStateSuccessAction(state, continuation)),
                arrayOf(SetPgmStateFailureAction(state, continuation)))
    }
}
