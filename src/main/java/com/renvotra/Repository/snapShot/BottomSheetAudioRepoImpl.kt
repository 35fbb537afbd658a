/*
 * Builds the audio source bottom sheet under a translated title. It has three single-selection
 * options (speaker, phone and Bluetooth), each with a translated label, its own icon and the same
 * dark blue color.
 */
package com.renvotra.Repository.snapShot

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.repository.bottomSheet.audio.BottomSheetAudioRepo
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel

class BottomSheetAudioRepoImpl : BottomSheetAudioRepo {
    /**
     * Only the option whose type equals selectedType is marked selected. Any other type, such as
     * TAKE_PHOTO, yields a sheet with nothing selected.
     */
    override fun getAudioSourceBtnSheet(selectedType: BottomSheetModel.OptionType): BottomSheetModel {
        // Each option computes isSelected by comparing against its own type, so at most one entry
        // is true. For example, passing BLUETOOTH selects only the third option.
        val options = listOf(
            BottomSheetModel.Option(
                BottomSheetModel.OptionType.SPEAKER,
                TranslationManager.getString(R.string.speaker),
                R.drawable.ic_audio_speaker,
                R.color.dark_blue,
                selectionType = BottomSheetModel.SelectionType.SINGLE,
                isSelected = selectedType == BottomSheetModel.OptionType.SPEAKER
            ),
            BottomSheetModel.Option(
                BottomSheetModel.OptionType.PHONE,
                TranslationManager.getString(R.string.phone),
                R.drawable.ic_audio_phone,
                R.color.dark_blue,
                selectionType = BottomSheetModel.SelectionType.SINGLE,
                isSelected = selectedType == BottomSheetModel.OptionType.PHONE
            ),
            BottomSheetModel.Option(
                BottomSheetModel.OptionType.BLUETOOTH,
                TranslationManager.getString(R.string.bluetooth),
                R.drawable.ic_audio_bt,
                R.color.dark_blue,
                selectionType = BottomSheetModel.SelectionType.SINGLE,
                isSelected = selectedType == BottomSheetModel.OptionType.BLUETOOTH
            )
        )

        return BottomSheetModel(
            title = TranslationManager.getString(R.string.audio_source),
            options = options
        )
    }
}
