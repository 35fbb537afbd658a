/*
 * Adapter whose rows follow a LiveData of SiteListItemDelegate. Each emission replaces the list,
 * recomputes the first and last divider flags, and redraws every row. It also implements the drag
 * contract: a move swaps entries locally and then tells the EventListener, while dismiss, select
 * and clear only forward positions. Holders bind the delegate and send taps, long presses, image
 * taps and notification taps to the listener.
 */
package com.renvotra.gold.ui.screens.siteList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.renvotra.R
import com.renvotra.databinding.ViewSiteListItemBinding
import com.renvotra.gold.Adapters.ListItemTouchHelperCallback
import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate

import java.util.Collections

class SiteListAdapter(
  private val lifecycleOwner: LifecycleOwner,
  valuesLiveData: LiveData<ArrayList<SiteListItemDelegate>>,
  private val eventListener: EventListener?
) : RecyclerView.Adapter<SiteListAdapter.ItemViewHolder>(), ListItemTouchHelperCallback.ItemTouchHelperContract {

  private val values: ArrayList<SiteListItemDelegate> = ArrayList()

  init {
    // The observation is tied to lifecycleOwner. Until the first emission the list is empty.
    valuesLiveData.observe(lifecycleOwner) {
      this.values.clear()
      this.values.addAll(it)
      updateDividersObject()
      // There is no diff here, so every emission refreshes all rows.
      notifyDataSetChanged()
    }
  }

  override fun getItemCount() = values.size

  fun getItem(position: Int): SiteListItemDelegate = values[position]

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    return ItemViewHolder.get(parent, lifecycleOwner)
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    holder.bind(getItem(position), eventListener)
  }

  override fun onItemMoved(fromPosition: Int, toPosition: Int) {
    Collections.swap(values, fromPosition, toPosition)
    // The first and last entries may have changed, so the divider flags are recomputed before the
    // move is shown. The listener is told only after the local list already reflects the swap.
    updateDividersObject()
    notifyItemMoved(fromPosition, toPosition)
    eventListener?.onItemMoved(fromPosition, toPosition)
  }

  private fun updateDividersObject() {
    values.forEach {
      // indexOf uses equals to find each item. In a list of three, the first gets showFirstDivider
      // and the third gets showLastDivider; a single item gets both flags.
      it.showLastDivider = values.lastIndex == values.indexOf(it)
      it.showFirstDivider = 0 == values.indexOf(it)
    }
  }

  override fun onItemDismiss(position: Int) {
    eventListener?.onItemDismiss(position)
  }

  override fun onItemSelected(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
    viewHolder?.let {
      // layoutPosition is the position as currently laid out, which can differ from the adapter
      // position while updates are pending.
      eventListener?.onItemSelected(it.layoutPosition)
    }
  }

  override fun onClearView(viewHolder: RecyclerView.ViewHolder?) {
    viewHolder?.let {
      eventListener?.onClearView(it.layoutPosition)
    }
  }

  class ItemViewHolder(private val binding: ViewSiteListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
      fun get(parent: ViewGroup, lifecycleOwner: LifecycleOwner): ItemViewHolder {
        val binding: ViewSiteListItemBinding = DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), R.layout.view_site_list_item, parent, false
        )

        // Gives the binding a lifecycle owner so that LiveData used in the layout's expressions
        // updates the views.
        binding.lifecycleOwner = lifecycleOwner

        (binding.areaListView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        return ItemViewHolder(binding)
      }
    }

    fun bind(item: SiteListItemDelegate, eventListener: EventListener?) {
      binding.apply {
        // Drops any nested area adapter left from the item this holder showed before, before the
        // new delegate is bound.
        areaListView.adapter = null
        delegate = item
        setOnClick {
          eventListener?.onClick(item)
        }

        container.setOnLongClickListener {
          eventListener?.onLongClick(item)
          // Returning true marks the long press as handled.
          true
        }

        item.siteImageDelegate.setOnSiteImageClickListener {
          eventListener?.onSiteImageClick(item)
        }

        notificationsContainer.setOnClickListener {
          eventListener?.onPushEventClick(item)
        }
      }
    }
  }

  /**
   * Receives row taps and the drag and swipe steps forwarded by the adapter; all calls are skipped
   * when the adapter was given null.
   */
  interface EventListener {
    fun onClick(
      item: SiteListItemDelegate
    )

    fun onItemMoved(fromPosition: Int, toPosition: Int)

    fun onItemDismiss(position: Int)

    fun onItemSelected(position: Int)

    fun onClearView(position: Int)

    fun onSiteImageClick(item: SiteListItemDelegate)

    fun onLongClick(item: SiteListItemDelegate)

    fun onPushEventClick(item: SiteListItemDelegate)
  }
}
