/*
 * On each connection event, waits one second and then calls notifyChange. A newer event cancels a
 * pending wait, so bursts give one notification.
 */
package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AreaDashboardViewModel.observeModuleConnection() {
    siteConnectionWorker?.moduleConnectionSharedFlow?.collectLatest {
        delay(1000)
        notifyChange()
    }
}
