/*
 * Tells the view model's doorbell to open the door, doing nothing when there is no doorbell.
 */
package com.renvotra.gold.ui.screens.doorbellCall

internal class DoorOpener(
    private val viewModel: DoorbellCallViewModel
) {


    suspend operator fun invoke() {
        viewModel.doorbell?.let {
            it.onDoorOpen()
        }

    }
}
