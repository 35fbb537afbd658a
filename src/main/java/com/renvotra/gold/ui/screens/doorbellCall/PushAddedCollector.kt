/*
 * Ends the call when a missed-call push for this doorbell arrives while the call has not been
 * accepted.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.PushType
import kotlinx.coroutines.flow.FlowCollector

class PushAddedCollector(private val viewModel: DoorbellCallViewModel) : FlowCollector<PushModel?> {
    override suspend fun emit(push: PushModel?) {
        // Both sides are lowercased, so token and serial match regardless of case, and a null
        // accept value counts as not accepted.
        if (viewModel.isAcceptCallLiveData.value != true &&
            push?.customData?.siteToken?.lowercase() == viewModel.doorbell?.siteToken?.lowercase() &&
            push?.customData?.doorbellSerial?.lowercase() == viewModel.doorbell?.doorbellSerial?.lowercase()
        ) {
            if (push?.customData?.eventCode == PushType.DOORBELL_MISSED_CALL.value) {
                viewModel.onEndCallClick()
            }
        }
    }
}
