/*
 * Starts five concurrent IO tasks in the caller's scope. Each task tries one source of
 * connections: the site's IP module, the site's PCS module, the single module, a direct address,
 * or the panel's module list. Every non-null result is appended to the manager's connectionList.
 * The function returns without awaiting the tasks, so the order of list entries depends on which
 * task finishes first.
 */
package com.renvotra.gold.Managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import timber.log.Timber

suspend fun CoroutineScope.connectToModules(manager: SiteConnectionManager) {
    //START TO DEVELOP MODULE CONNECTION
    async(Dispatchers.IO) {
        // Copied to a local so the null check and the connect call use the same module.
        val module = manager.v5Site?.ipModule;
        if (module != null) {
            val ipConnection = manager.connectToModule(module);
            if (ipConnection != null) {
                manager.connectionList.add(ipConnection);
            }
        }
        Timber.e("CONNECTION PART FINISH * IP MODULE");
    }
    async(Dispatchers.IO) {
        val module = manager.v5Site?.pcsModule;
        if (module != null) {
            val pcsConnection = manager.connectToModule(module);
            if (pcsConnection != null) {
                manager.connectionList.add(pcsConnection);
            }
        }
        Timber.e("CONNECTION PART FINISH * PCS MODULE");
    }

    async(Dispatchers.IO) {
        if (manager.v5Module != null) {
            val ipConnection = manager.connectToModule(manager.v5Module!!);
            if (ipConnection != null) {
                manager.connectionList.add(ipConnection);
            }
        }
        Timber.e("CONNECTION PART FINISH * SINGLE MODULE");
    }

    async(Dispatchers.IO) {
        // An attempt that returns null adds nothing.
        val connection = manager.connectToAddress();
        if (connection != null) {
            manager.connectionList.add(connection);
        }
        Timber.e("CONNECTION PART FINISH * ADDRESS");
    }

    async(Dispatchers.IO) {
        // Only modules flagged as IP or PCS are tried, one after another within this single task.
        manager.modulesByPanel?.moduleList?.let { list ->
            list.forEach { module ->
                if (module.isIpModule || module.isPcs) {
                    val conn = manager.connectToModule(module);
                    if (conn != null) {
                        manager.connectionList.add(conn);
                    }
                }
            }
        }
        Timber.e("CONNECTION PART FINISH * MODULES BY PANEL");
    }
}
