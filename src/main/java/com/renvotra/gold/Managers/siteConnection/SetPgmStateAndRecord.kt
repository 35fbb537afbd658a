/*
 * Sends a PGM open or close command through a worker and appends the returned status to the
 * caller's list.
 */
package com.renvotra.gold.Managers.siteConnection

internal suspend fun ModuleConnectionManager.setPgmStateAndRecord(
    worker: ModuleConnectionWorker?,
    pgmIndex: Int,
    isOpen: Boolean,
    encrypted: Boolean,
    resultList: ArrayList<CommandStatus>
): Boolean? {
    // If the worker is null, or the call yields null, the list is left unchanged and null is
    // returned.
    val response = worker?.setPgmState(pgmIndex, isOpen, encrypted) ?: return null
    // ArrayList.add always returns true, so any recorded status gives true.
    return resultList.add(response)
}
