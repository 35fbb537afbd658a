/*
 * Success callback for a raw module command: it logs the reply, converts the reply string to bytes
 * with commandResponseToByteArray and resumes the waiting coroutine with them; the reply string
 * must not be null.
 */
package com.renvotra.gold.Fragments.installerAccess.moduleConfiguration

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.interfaces.TAction

import kotlinx.coroutines.CancellableContinuation

import timber.log.Timber

internal class CommandSuccessAction(private val command: Byte, private val subCommand: Byte, private val continuation: CancellableContinuation<ByteArray?>): TAction<String> {
    override fun execute(s: String?) {
        Timber.e("COMMAND RESULT SUCCESS * $command $subCommand = $s")
        continuation.resumeIfActive(ModuleConfigurationCommandHelper.commandResponseToByteArray(s!!))
    }
}
