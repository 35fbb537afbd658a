/*
 * Appends the worker's door state to the list, or adds nothing when the worker or its state is
 * null.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun addDoorState(moduleConnectionWorker: ModuleConnectionWorker?, isEncrypted: Boolean, commandStatusList: ArrayList<CommandStatus>) =
    moduleConnectionWorker?.getDoorState(isEncrypted)?.let { doorState ->
        commandStatusList.add(doorState)
    }
