/*
 * Feeds the filter picker its title and items and receives clicks and the result. Only getTitle
 * and getDataList must be implemented. The other defaults give single, unsorted selection with no
 * search and unhandled clicks.
 */
package com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet

interface DataProvider {

    fun onClick(
            position: Int
    ): Boolean {
        return false
    }

    fun onResult(result: List<DataItem>) {

    }

    fun getTitle(): String?

    fun getDataList(): ArrayList<DataItem>?

    fun isMultipleSelection(): Boolean {
        return false
    }

    fun isSortSelection(): Boolean {
        return false
    }

    fun getHasSearch(): Boolean {
        return false
    }
}
