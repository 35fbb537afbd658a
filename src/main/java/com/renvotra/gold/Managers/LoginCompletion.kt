/*
 * Reports the login result. Success requires that connectedModule has a comm handler whose
 * connection result holds a connected socket, and that the module's error code is 0.
 */
package com.renvotra.gold.Managers

class LoginCompletion(private val manager: SiteConnectionManager) : (Throwable?) -> Unit {

    override fun invoke(p1: Throwable?) {
        // Stays false if any link in the chain is missing.
        var isAvailable = false;
        if (manager.connectedModule != null) {
            if (manager.connectedModule?._commHandler != null) {
                if (manager.connectedModule?._commHandler?.connectionResult != null) {
                    if (manager.connectedModule?._commHandler?.connectionResult?.socket != null) {
                        if (manager.connectedModule?._commHandler?.connectionResult?.socket?.isConnected == true) {
                            isAvailable = manager.connectedModule?._error == 0;
                        }
                    }
                }
            }
        }

        // The message is translated from the module's error code, or from 0 when there is no
        // module.
        manager.triggerOnLoginToPanelResult(isAvailable, TranslationManager.getString(manager.connectedModule?._error ?: 0));
    }

}
