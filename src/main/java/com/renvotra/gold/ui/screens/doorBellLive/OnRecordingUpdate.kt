/*
 * Handles a record response. It re-enables recording and clears the record button's progress. It
 * then either reports that a recording is already in progress or, when the response matches this
 * doorbell, switches the local recording state.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellRecordResponse
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonType

internal suspend fun DoorBellLiveViewModel.onRecordingUpdate(response: DoorBellRecordResponse) {
    val mDoorBellId = doorbell?.uid ?: ""
    mCanRecord = true
    val recordButton = getActionButton(DoorBellActionButtonType.RECORD)
    recordButton?.hasProgress = false
    if (!response.success && !response.internalError && response.data != null && !mIsRecording) {
        postAlreadyRecording(TranslationManager.getString(R.string.recording_already_progress))
    } else if (mDoorBellId.contains(response.data?.uid ?: "")) {
        if (response.data?.eventCode == 500) {
            // The state flips only when the reported inProgress is the opposite of the current
            // state. For example, inProgress true while mIsRecording is false starts recording.
            if (response.data!!.inProgress == !mIsRecording) {
                mIsRecording = !mIsRecording
                startRecording.postValue(mIsRecording)
                val model = getActionButton(DoorBellActionButtonType.RECORD)
                model?.isChecked = mIsRecording
            }
        }
    }
}
