/*
 * Reads area statuses from the panel behind a connection and passes the reply bytes to
 * ModuleCommandHelper.processAreaStatusWithoutLogin. Non-EVO panels take one request and one
 * 32-byte slice. Panels whose type text starts with ptevo take two requests, and both slices are
 * packed into one 48-byte buffer. Each request gets a new sequence id from incrementSequenceId.
 * The status is worked out in a local variable and handed to the continuation once at the end,
 * after all sending and reading has happened inside the suspend block.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.PNNewareCommand
import com.renvotra.neware.PNNewarePacket
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.panel.PNEVO
import com.renvotra.neware.panel.PNMGSP
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

suspend fun ConnectionResult.updateAreaStatus(): CommandStatus {
    return suspendCancellableCoroutine { continuation ->
        var failedOrSuccess = CommandStatus.FAILED
        val pnModule = this@updateAreaStatus.pnModule
        Timber.e("READING AREA STATUS BY MODULE = " + pnModule?.moduleType + " | " + pnModule?.serialNumber)
        val panel = pnModule?._panel
        if (panel != null) {
            // A panel that is not an IPanel, or that lacks action-command support, gives
            // UNSUPPORTED_MODULE without any request being sent.
            if (panel is IPanel && panel.supportsActionCommands()) {
                val panelType = panel._panelType?.toString()
                // Matched without regard to case on the panel type's text, so a null type takes
                // the non-EVO path.
                val ptEvoPanel = (panelType?.lowercase()?.startsWith("ptevo") == true)

                if (!ptEvoPanel) {
                    try {
                        val cmd =
                            PNNewareCommand(0xfc, 0, PNMGSP.prepare_MGSP_5_(-0x7fff))
                        val data: ByteArray? = ModuleCommandHelper.prepareCommandArray(
                            cmd,
                            this@updateAreaStatus,
                            PNNewarePacket.NEIP_cdNeToPn,
                            this@updateAreaStatus.incrementSequenceId()
                        )

                        if (ModuleCommandHelper.sendData(
                                data,
                                this@updateAreaStatus,
                                null,
                                "update_area_status"
                            )
                        ) {
                            val nwPacket = this@updateAreaStatus.reply.GetPacket()
                            // At least 36 bytes are needed because the slice below ends at index
                            // 35, and a shorter reply leaves the status FAILED.
                            if (nwPacket.size >= 36) {
                                failedOrSuccess = CommandStatus.SUCCESS

                                // Bytes 4 to 35, 32 in all, are processed with the arguments 0 and
                                // 2.
                                val validData = nwPacket.copyOfRange(4, 36)

                                ModuleCommandHelper.processAreaStatusWithoutLogin(this@updateAreaStatus, validData, 0, 2)
                            }
                        }
                    } catch (e: Exception) {
                        // A caught exception keeps whatever status was set before it, and the
                        // continuation is still resumed below.
                        Timber.e(e.localizedMessage)
                    }
                } else {
                    // EVO panels report their area statuses in two separate replies
                    try {
                        // Holds both EVO slices: 33 bytes at indices 0 to 32 from the first reply
                        // and 12 bytes at 36 to 47 from the second, while bytes 33 to 35 stay
                        // zero.
                        val data = ByteArray(48)
                        var cmd = PNNewareCommand(
                            0xfc,
                            0,
                            PNEVO._prepare_EVO_Read_Area1To6Status(true).toByteArray()
                        )
                        val firstRequest: ByteArray? =
                            ModuleCommandHelper.prepareCommandArray(
                                cmd,
                                this@updateAreaStatus,
                                PNNewarePacket.NEIP_cdNeToPn,
                                this@updateAreaStatus.incrementSequenceId()
                            )
                        if (ModuleCommandHelper.sendData(
                                firstRequest,
                                this@updateAreaStatus,
                                null,
                                "update_area_status"
                            )
                        ) {
                            val nwPacket = this@updateAreaStatus.reply.GetPacket()
                            if (nwPacket.size >= 71) {
                                failedOrSuccess = CommandStatus.SUCCESS
                                // Copies reply bytes 38 to 70 (71 - 38 = 33 bytes), which is why
                                // the reply must be at least 71 bytes long.
                                System.arraycopy(nwPacket, 38, data, 0, 71 - 38)
                                ModuleCommandHelper.processAreaStatusWithoutLogin(this@updateAreaStatus, data, 0, 6)
                            }
                        }
                        // The second request is sent even when the first reply failed, and either
                        // reply alone sets SUCCESS. An exception during the first request skips
                        // this one.
                        cmd = PNNewareCommand(
                            0xfc,
                            0,
                            PNEVO._prepare_EVO_Read_Area6To8Status(true).toByteArray()
                        )
                        val secondRequest = ModuleCommandHelper.prepareCommandArray(
                            cmd, this@updateAreaStatus, PNNewarePacket.NEIP_cdNeToPn,
                            this@updateAreaStatus.incrementSequenceId()
                        )
                        if (ModuleCommandHelper.sendData(
                                secondRequest,
                                this@updateAreaStatus,
                                null,
                                "update_area_status"
                            )
                        ) {
                            val nwPacket = this@updateAreaStatus.reply.GetPacket()
                            if (nwPacket.size >= 71) {
                                failedOrSuccess = CommandStatus.SUCCESS
                                // Copies reply bytes 10 to 21 (22 - 10 = 12 bytes) into indices 36
                                // to 47, filling the buffer to its end. Processing then uses the
                                // arguments 6 and 2.
                                System.arraycopy(nwPacket, 10, data, 36, 22 - 10)
                                ModuleCommandHelper.processAreaStatusWithoutLogin(this@updateAreaStatus, data, 6, 2)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            } else {
                failedOrSuccess = CommandStatus.UNSUPPORTED_MODULE
            }
        }
        // Reached on every path, including after a caught exception, so the caller always receives
        // a status from this block.
        continuation.resumeIfActive(failedOrSuccess)
    }
}
