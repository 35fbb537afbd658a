/*
 * Sends a PGM set command to this connection's module panel and resumes with a CommandStatus. The
 * work runs synchronously inside the coroutine block: ModuleCommandHelper builds the command,
 * stamps it with a sequence id, sends it, and the reply packet is read back from this connection.
 * The result is SUCCESS only when the reply starts with 0x40, UNSUPPORTED_MODULE when the panel
 * lacks action commands, and FAILED otherwise.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.PNNewareCommand
import com.renvotra.neware.PNNewarePacket
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.util.HexDump

import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

suspend fun ConnectionResult.readPgmStateByModule(pgmIndex: Int, state: Int) =
    suspendCancellableCoroutine { c ->
        var result = CommandStatus.FAILED

        val module = pnModule

        Timber.e("READING PGM STATUS BY MODULE = ${module?.moduleType} | ${module?.serialNumber}")
        val panel = module?._panel
        if (panel != null) {
            if ((panel as? IPanel)?.supportsActionCommands() == true) {
                try {
                    // Indexes above 31 are shifted down by 31, so 33 is sent as 2, while 31 is
                    // sent unchanged.
                    val command = PNNewareCommand(
                        252,
                        0,
                        ModuleCommandHelper.prepareSetPgm(
                            panel._panelType?.toString() ?: "",
                            if (pgmIndex > 31) (pgmIndex - 31) else pgmIndex,
                            state,
                            site?.userCode ?: ""
                        )
                    )
                    // Each send takes a new sequence id from this connection.
                    val commandData = ModuleCommandHelper.prepareCommandArray(
                        command,
                        this,
                        PNNewarePacket.NEIP_cdNeToPn,
                        this.incrementSequenceId()
                    )
                    Timber.e("PGM SET * ${HexDump.dumpHexString(commandData)}")
                    if (ModuleCommandHelper.sendData(commandData, this, null, "set_pgm_state")) {
                        val bs = this.reply.GetPacket()
                        Timber.e("PGM SET REPLY = ${HexDump.dumpHexString(bs)} ")

                        // getOrNull keeps an empty reply from throwing, and the result just stays
                        // FAILED.
                        if (bs.getOrNull(0)?.toInt() == 0x40)
                            result = CommandStatus.SUCCESS
                    }
                } catch (e: Exception) {
                    // Any exception while building, sending or reading the reply leaves the result
                    // as FAILED.
                    e.printStackTrace()
                }
            } else
                result = CommandStatus.UNSUPPORTED_MODULE
        }

        // A null module or panel also reaches here with FAILED.
        c.resumeIfActive(result)
    }
