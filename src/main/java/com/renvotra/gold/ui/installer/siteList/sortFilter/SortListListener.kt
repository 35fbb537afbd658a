/*
 * Callback that receives the sort option picked in the dialog.
 */
package com.renvotra.gold.ui.installer.siteList.sortFilter

import com.renvotra.gold.ui.installer.siteList.model.SortItemModel

interface SortListListener {
    fun onSortList(sortModel: SortItemModel)
}
