/*
 * Shows the event types as a list of selectable filter rows, driven by two LiveData sources: one
 * supplies the items and the other holds the selected type's value. Both observers are registered
 * in init against the given lifecycle owner, and both redraw the whole list. A change to either
 * the items or the selection therefore refreshes every row's selected state. Tapping a row passes
 * its item to the click listener, if one was given, and the adapter never changes the selection
 * itself.
 */
package com.renvotra.gold.ui.screens.doorbellRecordings.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewDoorbellRecordingListFiltersListItemBinding
import com.renvotra.gold.Models.DoorbellEventType

class EventTypesListAdapter(
    lifecycleOwner: LifecycleOwner,
    valuesLiveData: LiveData<ArrayList<DoorbellEventType>>,
    private val selectedItemLiveData: LiveData<String>,
    private val clickListener: ((DoorbellEventType) -> Unit)?
) :
        RecyclerView.Adapter<EventTypesListAdapter.ItemViewHolder>() {
    /**
     * Local copy that is replaced wholesale on each emission of valuesLiveData, and adapter
     * positions index into it.
     */
    private val values = ArrayList<DoorbellEventType>()
    override fun getItemCount(): Int {
        return values.size
    }

    fun getItem(position: Int): DoorbellEventType {
        return values[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.get(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, isSelected(item), clickListener)
    }

    private fun isSelected(item: DoorbellEventType): Boolean {
        // The selection is read at bind time, so rows show the new state once the selection
        // observer triggers a full rebind.
        return item.value == selectedItemLiveData.value
    }

    class ItemViewHolder(private val binding: ViewDoorbellRecordingListFiltersListItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(
            item: DoorbellEventType,
            isSelected: Boolean,
            clickListener: ((DoorbellEventType) -> Unit)?
        ) {
            binding.label = item.value
            binding.iconResId = item.getSmallIconResId()
            binding.selected = isSelected
            // The listener is set again on every bind, so a recycled view always reports the item
            // it currently shows.
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }

        companion object {
            operator fun get(parent: ViewGroup): ItemViewHolder {
                val binding: ViewDoorbellRecordingListFiltersListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(
                        parent.context), R.layout.view_doorbell_recording_list_filters_list_item,
                        parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    init {

        valuesLiveData.observe(lifecycleOwner) { list ->
            values.clear()
            values.addAll(list)
            notifyDataSetChanged()
        }

        selectedItemLiveData.observe(lifecycleOwner) {
            notifyDataSetChanged()
        }
    }
}
