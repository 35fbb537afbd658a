/*
 * Tells DiffUtil how two AreaWrapper lists line up. Items are matched only by equal index, and
 * each matched pair is then reported as changed.
 */
package com.renvotra.gold.ui.screens.siteList

import androidx.recyclerview.widget.DiffUtil

import com.renvotra.gold.modelv2.AreaWrapper

class AreaListDiffCallback(
  private val oldList: List<AreaWrapper>,
  private val newList: List<AreaWrapper>,
) : DiffUtil.Callback() {
  override fun getOldListSize() = oldList.size

  override fun getNewListSize() = newList.size

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // Example: old indexes [1, 2] and new [2, 3] give 2 as matched (and changed), 1 as removed and
    // 3 as inserted.
    return newList[newItemPosition].index == oldList[oldItemPosition].index
  }

  // Contents are always treated as changed, so every matching item is rebound.
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return false
  }

  override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
    // The base callback returns null, so changed items get a full rebind without a payload.
    return super.getChangePayload(oldItemPosition, newItemPosition)
  }
}
