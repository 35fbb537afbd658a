/*
 * Builds sort option rows from a filter type or its ordinal. Each row gets its translated label,
 * starts unselected and uses the sort checkbox drawable.
 */
package com.renvotra.gold.ui.installer.siteList.model

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

class SortItemModelFactory {

    companion object{
        @JvmStatic
        fun get(typeIndex: Int): SortItemModel {
            // Out-of-range indexes, negatives included, fall back to the first filter type, so
            // index 9 yields the FILTER_FIRST_ADD_ID row.
            val type = InstallerFilterType.values().getOrNull(typeIndex) ?: InstallerFilterType.values()[0]

            return get(type)
        }

        @JvmStatic
        fun get(type: InstallerFilterType): SortItemModel =
            when(type){
                // The id is the enum ordinal, so it round-trips through get(Int).
                InstallerFilterType.FILTER_FIRST_ADD_ID -> SortItemModel(type.ordinal, TranslationManager.getString(R.string.first_add), false, R.drawable.sort_check_box_selector)
                InstallerFilterType.FILTER_LAST_ADD_ID -> SortItemModel(type.ordinal, TranslationManager.getString(R.string.last_added), false, R.drawable.sort_check_box_selector)
                InstallerFilterType.FILTER_ALPHABET_ID -> SortItemModel(type.ordinal, TranslationManager.getString(R.string.a_to_z), false, R.drawable.sort_check_box_selector)
                InstallerFilterType.FILTER_REVERSE_ALPHABET_ID -> SortItemModel(type.ordinal, TranslationManager.getString(R.string.z_to_a), false, R.drawable.sort_check_box_selector)
            }
    }
}
