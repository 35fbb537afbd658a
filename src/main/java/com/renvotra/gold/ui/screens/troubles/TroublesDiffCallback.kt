/*
 * Tells DiffUtil how two lists of Trouble items line up, matching items by the hash codes of their
 * labels and always reporting their contents as changed.
 */
package com.renvotra.gold.ui.screens.troubles

import androidx.recyclerview.widget.DiffUtil
import com.renvotra.gold.modelv2.Trouble

class TroublesDiffCallback(private val oldList: List<Trouble>, private val newList: List<Trouble>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two null labels also count as the same item, because both sides give null.
        return oldList[oldItemPosition].label?.hashCode() == newList[newItemPosition].label?.hashCode()
    }

    // Items are always treated as changed, so every matched item is rebound.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // DiffUtil.Callback returns null here, so no partial payload is sent and a changed item is
        // bound again in full.
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
