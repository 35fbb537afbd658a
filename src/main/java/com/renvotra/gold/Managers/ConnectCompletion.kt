/*
 * Runs after a connect attempt and takes the same steps whether or not an error is passed: it
 * notifies listeners for each connection, clears the connecting flag, then runs commands.
 */
package com.renvotra.gold.Managers

class ConnectCompletion(private val manager: SiteConnectionManager) : (Throwable?) -> Unit {

    override fun invoke(p1: Throwable?) {
        if (manager.filterOutConnectionsEnabled) {
            manager.filterOutConnections();
        }

        manager.connectionList?.let {
            it.forEach { connection ->
                manager.triggerOnConnectionChanged(connection);
            }
        }
        // Cleared before either command list runs.
        manager.isConnecting = false;
        manager.runNonQueuedCommandList();
        manager.runQueuedCommandList();
    }

}
