/*
 * Optionally disarms the first enabled area, then toggles the assigned output open or closed.
 */
package com.renvotra.gold.ui.screens.doorBellLive

internal suspend fun DoorBellLiveViewModel.runToggleAssignedOutput(disarm: Boolean, needToOpen: Boolean) {
    if (disarm) {
        mSiteConnectionWorker?.moduleAreaList?.find { it.enabled() }?.let {
            mSiteConnectionWorker?.disarmArea(
                it
            )
        }
    }
    toggleAssignedOutput(needToOpen)
}
