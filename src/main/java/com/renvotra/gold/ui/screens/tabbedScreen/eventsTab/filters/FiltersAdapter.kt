/*
 * Shows a list of FilterItem rows in a RecyclerView, fed by a LiveData list. The adapter copies
 * each emitted list into its own array and redraws every row. Each row inflates a data-bound
 * layout and reports a tap back through the optional callback with that row's position.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewEventsListFilterItemBinding

class FiltersAdapter(
    private val lifecycleOwner: LifecycleOwner,
    valuesLiveData: LiveData<ArrayList<FilterItem>>,
    private val clickListener: ((Int) -> Unit)?
) : RecyclerView.Adapter<FiltersAdapter.ItemViewHolder>() {

    private val values = ArrayList<FilterItem>()

    init {
        // The observer is tied to the given owner, so lists arrive only while it is active. Each
        // emission replaces the whole contents rather than merging into them.
        valuesLiveData.observe(lifecycleOwner, Observer { vals ->
            values.clear()
            values.addAll(vals)
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.get(parent, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(values[position], position, clickListener)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    class ItemViewHolder(private val binding: ViewEventsListFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FilterItem, position: Int, clickListener: ((Int) -> Unit)?) {
            binding.item = item
            // The position is captured at bind time. A null listener makes taps do nothing.
            binding.root.setOnClickListener { clickListener?.invoke(position) }
            // Applies the new item at once, so a recycled row does not briefly show the previous
            // item's values.
            binding.executePendingBindings()
        }

        companion object {
            fun get(parent: ViewGroup, lifecycleOwner: LifecycleOwner): ItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding: ViewEventsListFilterItemBinding = DataBindingUtil.inflate(inflater, R.layout.view_events_list_filter_item, parent, false)
                binding.lifecycleOwner = lifecycleOwner
                return ItemViewHolder(binding)
            }
        }
    }
}
