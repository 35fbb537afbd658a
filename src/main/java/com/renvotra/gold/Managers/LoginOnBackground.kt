/*
 * Logs in on an IO task. This happens only when the password is non-empty, a site exists and the
 * manager is connected. It stores the password as the user code, builds a new PNNeware on the main
 * connection and connects it.
 */
package com.renvotra.gold.Managers

import android.content.Context
import android.text.TextUtils
import com.renvotra.neware.PNNeware
import com.renvotra.neware.model.IPModuleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.loginOnBackground(password: String, manager: SiteConnectionManager, context: Context) {
    async (Dispatchers.IO) {
        if (!TextUtils.isEmpty(password) && manager.site != null) {
            if (manager.isConnected()) {
                var connection = manager.getMainConnection();
                // SET IPMODULE BASIC DATA FOR CONNECTION
                if (connection?.ipModuleModel == null) {
                    // Derived from the connection's own module and filled only when missing, so an
                    // existing model is kept.
                    connection?.ipModuleModel =
                        IPModuleModel.fromV5Module(connection?.module);
                }
                manager.site?.userCode = password;
                RuntimeStatusManager.getInstance().userCodeForLoginCall = password;
                // Replaces any earlier module, which is the one LoginCompletion later inspects.
                manager.connectedModule = PNNeware(context, manager.site, connection);
                try {
                    manager.connectedModule?.connect();
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
        }
    }
}
