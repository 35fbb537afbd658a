/*
 * Displays a mixed list of header rows and event rows in a RecyclerView, fed by a LiveData list.
 * Each emission is diffed against the current list with SiteEventsDiffCallback, the changes are
 * dispatched, and the backing list is refilled. getItemViewType picks a header or item view type
 * from the DataItem's class, onCreateViewHolder inflates the matching data-binding holder, and
 * onBindViewHolder fills it. Event rows forward taps, long presses and download taps to an
 * optional EventListener.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewEventsListCategoryItemBinding
import com.renvotra.databinding.ViewEventsListItemBinding

class SiteEventsListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    valuesLiveData: LiveData<ArrayList<DataItem>>,
    private val enableDownload: Boolean,
    private val eventListener: EventListener?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The backing list starts empty, so the adapter shows no rows until the first LiveData
     * emission.
     */
    private var values: ArrayList<DataItem> = arrayListOf()

    init {
        // The observer is bound to lifecycleOwner, so list updates arrive only while that owner is
        // active.
        valuesLiveData.observe(lifecycleOwner) {
            val oldList = values
            val result = DiffUtil.calculateDiff(SiteEventsDiffCallback(oldList, it))
            result.dispatchUpdatesTo(this)
            values.clear()
            values.addAll(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the header constant gets an event-row holder.
        return if (viewType == ITEM_VIEW_TYPE_HEADER)
            HeaderViewHolder.get(parent, this.lifecycleOwner)
        else
            ItemViewHolder.get(parent, this.lifecycleOwner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is ItemViewHolder -> {
                holder.bind(getItem(position), eventListener, enableDownload)
            }
            is HeaderViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    fun getItem(position: Int): DataItem {
        return values[position]
    }

    /**
     * Only DataItem.Header maps to the header type; every other subclass is shown as an event row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (this.getItem(position)) {
            is DataItem.Header -> ITEM_VIEW_TYPE_HEADER
            else -> ITEM_VIEW_TYPE_ITEM
        }
    }

    class ItemViewHolder(
        private val binding: ViewEventsListItemBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataItem, eventListener: EventListener?, enableDownload: Boolean) {
            binding.apply {
                this.item = item
                this.enableDownload = enableDownload
                executePendingBindings()
                // The long-click result tells the view whether the press was consumed; with no
                // listener it returns false, so the press is not consumed.
                itemView.setOnLongClickListener {
                    if (eventListener != null)
                        eventListener.onItemLongClick(item)
                    else
                        false
                }
                // A tap on the row sets isAutoPlay to true, while a tap on the image sets it to
                // false, so onItemClick can tell the two apart by that flag.
                itemView.setOnClickListener {
                    item.isAutoPlay = true
                    if (eventListener != null) {
                        eventListener.onItemClick(item)
                    }
                }
                imgView.setOnClickListener {
                    item.isAutoPlay = false
                    if (eventListener != null) {
                        eventListener.onItemClick(item)
                    }
                }
                downloadView.setOnClickListener{
                    if (eventListener != null) {
                        eventListener.onDownloadClick(item)
                    }
                }
                // Called on every bind, after the bindings have been executed.
                item.loadImageDrawable()
            }
        }


        companion object {

            fun get(parent: ViewGroup, lifecycleOwner: LifecycleOwner): ItemViewHolder {

                val inflater = LayoutInflater.from(parent.context)

                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                val binding: ViewEventsListItemBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.view_events_list_item,
                        parent,
                        false
                    )

                // Setting the lifecycle owner lets LiveData used in the layout's binding
                // expressions update the row.
                binding.lifecycleOwner = lifecycleOwner
                return ItemViewHolder(binding)
            }
        }
    }

    class HeaderViewHolder(
        private val binding: ViewEventsListCategoryItemBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the item's label is bound, and no click listeners are set, so header rows do not
         * react to taps.
         */
        fun bind(item: DataItem) {
            binding.apply {
                label = item.label
                executePendingBindings()
            }
        }

        companion object {

            fun get(parent: ViewGroup, lifecycleOwner: LifecycleOwner): HeaderViewHolder {

                val inflater = LayoutInflater.from(parent.context)

                val binding: ViewEventsListCategoryItemBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.view_events_list_category_item,
                        parent,
                        false
                    )

                // Gives header bindings the same lifecycle owner as event rows.
                binding.lifecycleOwner = lifecycleOwner
                return HeaderViewHolder(binding)
            }
        }
    }

    /**
     * onDownloadClick has an empty default body, so implementers must supply only the click and
     * long-click handlers.
     */
    interface EventListener {
        fun onItemClick(item: DataItem)
        fun onItemLongClick(item: DataItem): Boolean
        fun onDownloadClick(item: DataItem) {}
    }

    companion object {
        /**
         * These two values must differ, because onCreateViewHolder uses them to choose between the
         * header and the event-row holders.
         */
        const val ITEM_VIEW_TYPE_HEADER = 1
        const val ITEM_VIEW_TYPE_ITEM = 2
    }
}
