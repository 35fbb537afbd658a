/*
 * Subscribes a PushAddedCollector for the view model to the repository's flow of added pushes.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import com.renvotra.gold.Databases.PushRepository

class PushAddedCollection(
    private val pushRepository: PushRepository,
    private val viewModel: DoorbellCallViewModel
) {
    suspend fun collectPushes() {
        pushRepository.pushAddedSharedFlow.collect(PushAddedCollector(viewModel))
    }
}
