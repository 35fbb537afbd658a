package com.renvotra.gold.ui.dialogs.bottomSheet

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * What a BottomSheetDialog lists: a title and its options, each with an icon and a text colour.
 * With SelectionType.SINGLE the option marked isSelected shows as the current choice.
 */
data class BottomSheetModel(
    val title: String?,
    val options: List<Option>
) {
    data class Option(
        val id: OptionType,
        val name: String?,
        @DrawableRes val icon: Int,
        @ColorRes val color: Int,
        val selectionType: SelectionType = SelectionType.NONE,
        val isSelected: Boolean = false
    )

    enum class OptionType {
        TAKE_PHOTO,
        OPEN_GALLERY,
        DELETE,
        DOWNLOAD,
        SPEAKER,
        PHONE,
        BLUETOOTH
    }

    enum class SelectionType {
        NONE,
        SINGLE
    }
}
