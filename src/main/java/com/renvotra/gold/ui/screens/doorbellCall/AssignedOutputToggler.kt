/*
 * Optionally disarms the area, then opens or closes the assigned output through the view model's
 * output helper.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import timber.log.Timber

internal class AssignedOutputToggler(
    private val open: Boolean,
    private val disarm: Boolean,
    private val viewModel: DoorbellCallViewModel
) {

    suspend operator fun invoke() {
        if (disarm) {
            val disarmStatus = viewModel.outputHelper?.disarmArea()
            Timber.e("AREA DISARM STATUS = $disarmStatus")
        }
        // Runs after any disarm finishes; when the helper is null, both steps are skipped.
        viewModel.outputHelper?.toggleOpen(open)
    }
}
