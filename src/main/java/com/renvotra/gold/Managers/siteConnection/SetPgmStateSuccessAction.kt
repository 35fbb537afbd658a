package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * Resumes the waiting caller with SUCCESS; state is used only in the log line.
 */
class SetPgmStateSuccessAction(private val state: Int, private val continuation: CancellableContinuation<CommandStatus>) : TAction<String> {
    override fun execute(data: String?) {
        Timber.e("SET PGM STATE $state SUCCESS * $data")
        continuation.resume(CommandStatus.SUCCESS)
    }
}
