/*
 * Sends the command held in the Ref, clears the running flag, then calls runQueuedCommandList
 * again.
 */
package com.renvotra.gold.Managers

import kotlin.jvm.internal.Ref

suspend fun SiteConnectionManager.sendQueuedCommand(command: Ref.ObjectRef<SiteConnectionManager.Companion.Command>)
{
    sendCommand(command.element)
    queuedCommandListRunning = false
    runQueuedCommandList()
}
