/*
 * Passes a recording block type to the view model; a null type skips the call and yields null.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.repository.users.RecordingBlockType

internal class UserRecordingBlockAction(private val viewModel: SiteManagementActivityViewModel) {
    suspend operator fun invoke(type: RecordingBlockType?) = type?.let {
        viewModel.onUserRecordingBlock(it)
    }
}
