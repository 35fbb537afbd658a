/*
 * Shows AreaWrapper rows in a RecyclerView. setList diffs the current rows against the new ones
 * with AreaListDiffCallback, replaces the contents, and then dispatches the computed changes. Each
 * bind wraps its area in a fresh SiteListAreaListItemDelegate whose clicks go to the optional
 * listener given at construction.
 */
package com.renvotra.gold.ui.screens.siteList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.databinding.ViewSiteListAreaListItemBinding
import com.renvotra.gold.dataBinding.delegates.SiteListAreaListItemDelegate
import com.renvotra.gold.modelv2.AreaWrapper

class AreaListAdapter(
  list: ArrayList<AreaWrapper>? = null,
  private val onItemClickListener: ((SiteListAreaListItemDelegate) -> Unit)? = null
) : RecyclerView.Adapter<AreaListAdapter.ItemViewHolder>() {

  private val values: ArrayList<AreaWrapper> = ArrayList()

  init {
    // An initial list goes through setList as well; diffed against the empty list, it comes out as
    // inserts.
    if (list != null) {
      setList(list)
    }
  }

  /**
   * Returns the internal list itself, not a copy.
   */
  fun getList() = values

  fun setList(list: ArrayList<AreaWrapper>) {
    // The callback keeps a reference to values itself, so the diff must be computed before values
    // is cleared. Clearing first would make the old side look empty.
    val diffCallback = AreaListDiffCallback(this.values, list)
    val diffResult = DiffUtil.calculateDiff(diffCallback)
    this.values.clear()
    this.values.addAll(list)
    // Dispatching after the contents are replaced means the adapter already reports the new items
    // when RecyclerView applies the changes.
    diffResult.dispatchUpdatesTo(this)
  }

  override fun getItemCount() = values.size

  fun getItem(position: Int): AreaWrapper = values[position]

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    return ItemViewHolder.get(parent)
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val area = getItem(position)
    // Clicks pass through onItemClick, so a null listener simply drops them.
    holder.bind(area) { onItemClick(it) }
  }

  private fun onItemClick(delegate: SiteListAreaListItemDelegate) {
    this.onItemClickListener?.invoke(delegate)
  }

  class ItemViewHolder(private val binding: ViewSiteListAreaListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
      fun get(parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
          DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_site_list_area_list_item,
            parent,
            false
          )
        )
      }
    }

    fun bind(item: AreaWrapper, onClickListener: ((SiteListAreaListItemDelegate) -> Unit)?) {
      binding.apply {
        // A new delegate is made on each bind, so a recycled holder never keeps the previous
        // area's delegate.
        delegate = SiteListAreaListItemDelegate(item).apply {
          setOnClickListener(onClickListener)
        }
      }
    }
  }
}
