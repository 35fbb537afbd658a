/*
 * Sends a door open or close command through a worker and appends the returned status to the
 * caller's list.
 */
package com.renvotra.gold.Managers.siteConnection

internal suspend fun ModuleConnectionManager.setDoorStateAndRecord(
    worker: ModuleConnectionWorker?,
    doorIndex: Int,
    isOpen: Boolean,
    encrypted: Boolean,
    resultList: ArrayList<CommandStatus>
): Boolean? {
    // If the worker is null, or the call yields null, nothing is added and the result is null.
    val response = worker?.setDoorState(doorIndex, isOpen, encrypted) ?: return null
    // ArrayList.add always returns true, so a recorded status gives true.
    return resultList.add(response)
}
