/*
 * Contract for building the audio source bottom sheet model around a selected option type.
 */
package com.renvotra.gold.repository.bottomSheet.audio

import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel

interface BottomSheetAudioRepo {
    fun getAudioSourceBtnSheet(selectedType: BottomSheetModel.OptionType): BottomSheetModel
}
