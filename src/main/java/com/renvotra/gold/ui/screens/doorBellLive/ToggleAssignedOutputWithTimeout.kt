/*
 * Sends a lock or open command for a door through the view model's site connection worker on the
 * IO dispatcher, while also collecting that worker's arming events. An event for the matching door
 * clears the button's progress and, on success, sets the button's checked state and stops its
 * timer.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel
import com.renvotra.neware.model.DoorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun CoroutineScope.toggleAssignedOutputWithTimeout(
    viewModel: DoorBellLiveViewModel,
    control: Any?,
    actionButton: DoorBellActionButtonModel,
    needToOpen: Boolean,
    doorModel: DoorModel
) {
    suspendCancellableCoroutine<Unit> { cont ->
        // Listen for response event
        launch {
            // With no connection worker or event flow, no listener starts and the button is never
            // updated.
            val csw = viewModel.mSiteConnectionWorker ?: return@launch
            val flow = csw.moduleArmingSharedFlow ?: return@launch
            flow.collect { event ->
                if (event.door == control) {
                    actionButton.hasProgress = false
                    // A failed event only clears progress, so the checked state and timer stay as
                    // they were.
                    if (event.status) {
                        actionButton.isChecked = needToOpen
                        actionButton.stopCdtTimer()
                    }
                }
            }
        }
        // Launch the actual open or Close Door operation
        launch(Dispatchers.IO) {
            val csw = viewModel.mSiteConnectionWorker
            // False locks and true opens; a null worker sends nothing.
            if (!needToOpen) {
                csw?.lockDoor(doorModel)
            } else {
                csw?.openDoor(doorModel)
            }
        }
    }
}
