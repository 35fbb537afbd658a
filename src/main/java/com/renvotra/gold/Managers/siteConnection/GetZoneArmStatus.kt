/*
 * Reads zone arm status bytes by choosing a ModuleCommandHelper query from the panel's type and
 * firmware version. The query runs inside the suspend block, and a missing panel or unmatched type
 * gives null.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.model.VersionNumber
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ConnectionResult.getZoneArmStatus(): ByteArray? {
    return suspendCancellableCoroutine { continuation ->
        var result: ByteArray? = null

        val panel = this.pnModule?._panel

        if (panel != null) {
            // A type counts as plus when its string holds "plus" in any case or a "+" character; a
            // null type makes this false.
            val isPlusPanel = panel._panelType?.toString()?.let { type ->
                type.contains("plus", ignoreCase = true) || type.contains("+")
            } == true

            if (panel._panelType?.isEvoPanel() == true
                    && isPlusPanel
                    && VersionNumber.compare(panel.panelVersion, "0.61.102") >= 0) {
                result = ModuleCommandHelper.getZoneArmStatusForEvo(this)
            } else if (panel._panelType?.toString()?.lowercase()?.contains("mg") == true && VersionNumber.compare(panel.panelVersion, "1.15.001") >= 0) {
                result = ModuleCommandHelper.getZoneArmStatusForMgSp(this)
            } else if (panel._panelType?.toString()?.lowercase()?.contains("sp") == true && VersionNumber.compare(panel.panelVersion, "1.10.002") >= 0) {
                result = ModuleCommandHelper.getZoneArmStatusForMgSp(this)
            }
        }

        // Null here means unsupported, not failed.
        continuation.resumeIfActive(result)
    }
}
