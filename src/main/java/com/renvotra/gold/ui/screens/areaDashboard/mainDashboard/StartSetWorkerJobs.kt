/*
 * Launches setWorkerJob1 and setWorkerJob2 as concurrent child coroutines of the receiver scope,
 * returning without awaiting them.
 */
package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.startSetWorkerJobs(viewModel: AreaDashboardViewModel) {
    launch { setWorkerJob1(viewModel) }
    launch { setWorkerJob2(viewModel) }
}
