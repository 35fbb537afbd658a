package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import androidx.recyclerview.widget.DiffUtil

class SiteEventsDiffCallback(
    private val oldList: List<DataItem>,
    private val newList: List<DataItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Checks if two items have the same identity.
     * This should compare unique identifiers rather than the entire item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Identity is the itemId alone, so two null ids count as the same item.
        return oldItem.itemId == newItem.itemId
    }

    /**
     * Checks if the contents of two items, assuming they are the same item,
     * are the same. This is called only if `areItemsTheSame` returns `true`
     * for the two items.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // This always returns false, so every matched item is reported as changed and rebound.
        return false
    }

    /**
     *  This method is used to indicate what exactly was changed within an item, so we can update
     *  just the necessary parts of the view.
     */
    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        // The default payload is null, which means a full rebind of the item.
        return super.getChangePayload(oldPosition, newPosition)
    }
}
