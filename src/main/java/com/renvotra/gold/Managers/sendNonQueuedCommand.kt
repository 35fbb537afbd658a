/*
 * Sends a command straight through sendCommand without touching the queued-command list state.
 */
package com.renvotra.gold.Managers

suspend fun SiteConnectionManager.sendNonQueuedCommand(command: SiteConnectionManager.Companion.Command)
{
    sendCommand(command)
}
