package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * Resumes the waiting caller with FAILED; state is used only in the log line.
 */
class SetPgmStateFailureAction(private val state: Int, private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {
    override fun execute(data: String?) {
        Timber.e("SET PGM STATE $state FAILED * $data")
        continuation.resume(CommandStatus.FAILED)
    }
}
