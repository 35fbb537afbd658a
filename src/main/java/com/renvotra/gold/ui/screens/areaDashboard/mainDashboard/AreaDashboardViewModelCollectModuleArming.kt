/*
 * Passes each module arming event to onEvent; returns at once when there is no worker or flow.
 */
package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

internal suspend fun AreaDashboardViewModel.collectModuleArming() {
    siteConnectionWorker?.moduleArmingSharedFlow?.collect { onEvent(it) } ?: return
}
