/*
 * Appends the worker's PGM state to the list, or adds nothing when the worker or its state is
 * null.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun addPgmState(moduleConnectionWorker: ModuleConnectionWorker?, isEncrypted: Boolean, commandStatusList: ArrayList<CommandStatus>) =
    moduleConnectionWorker?.getPgmState(isEncrypted)?.let { pgmState ->
        commandStatusList.add(pgmState)
    }
