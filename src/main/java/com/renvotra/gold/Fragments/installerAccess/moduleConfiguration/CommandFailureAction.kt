/*
 * Failure callback for a raw module command: it logs the command, sub-command and message, then
 * resumes the waiting coroutine with null, which the caller sees the same way as a timeout.
 */
package com.renvotra.gold.Fragments.installerAccess.moduleConfiguration

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.interfaces.TAction

import kotlinx.coroutines.CancellableContinuation

import timber.log.Timber

internal class CommandFailureAction(private val command: Byte, private val subCommand: Byte, private val continuation: CancellableContinuation<ByteArray?>): TAction<String> {
    override fun execute(s: String?) {
        Timber.e("COMMAND RESULT FAILED * $command $subCommand = $s")
        continuation.resumeIfActive(null)
    }
}
