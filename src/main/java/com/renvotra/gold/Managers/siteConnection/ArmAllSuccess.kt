/*
 * Success callback for arming all areas: logs the area action with the reply data and resumes the
 * suspended coroutine with CommandStatus.SUCCESS.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.panel.PNPanel
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

class ArmAllSuccess<T>(
    private val areaAction: PNPanel.AreaAction,
    private val continuation: CancellableContinuation<CommandStatus>
) : TAction<String> {

    override fun execute(data: String?) {
        Timber.e("ARM ALL SUCCESS $areaAction * $data")
        // Any reply data, including null, gives SUCCESS; the data is only logged.
        continuation.resume(CommandStatus.SUCCESS)
    }
}
