package com.renvotra.gold.Adapters

import androidx.recyclerview.widget.DiffUtil
import com.renvotra.neware.model.SitesFromDbModel

/**
 * Matches sites across lists by their database id.
 */
class SiteListItemDiffCallback(
    private val oldList: List<SitesFromDbModel>,
    private val newList: List<SitesFromDbModel>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    // Contents are always treated as changed, so every matching site is rebound.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
