/*
 * Runs on its own thread: reads pjnathManager from the RuntimeStatusManager singleton and, when it
 * is set, starts its native side.
 */
package com.renvotra.gold.Activities

import com.renvotra.gold.Managers.RuntimeStatusManager

/**
 * Thread to start PJNath manager native operations.
 */
class PjnathStartThread : Thread() {
    override fun run() {
        try {
            if (RuntimeStatusManager.getInstance().pjnathManager != null) {
                RuntimeStatusManager.getInstance().pjnathManager.initNativePjnathStart()
            }
        } catch (e: Exception) {
            // Exceptions are printed and not rethrown, so a failed start just ends this thread.
            e.printStackTrace()
        }
    }
}
