/*
 * Shows a list of DataItem rows in a RecyclerView fed by a LiveData list. The adapter observes the
 * list and copies each emission into its own buffer. Each row binds its item through data binding,
 * and taps go to an optional callback. The holder factory inflates the row layout and gives the
 * binding the adapter's lifecycle owner.
 */
package com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.databinding.DialogEventsFilterPickerBottomSheetListItemBinding

class EventsFilterPickerBottomSheetAdapter(
    private val lifecycleOwner: LifecycleOwner,
    dataListLiveData: MutableLiveData<ArrayList<DataItem>>,
    private val clickListener: ((item: DataItem) -> Unit)?
) : RecyclerView.Adapter<EventsFilterPickerBottomSheetAdapter.ItemViewHolder>() {

    /**
     * A private copy of the latest emission, refilled in full each time, so the adapter keeps its
     * own list apart from the emitted ArrayList.
     */
    private val values = ArrayList<DataItem>()

    init {
        // Observation starts at construction and follows the owner's lifecycle;
        // notifyDataSetChanged redraws every row without diffing.
        dataListLiveData.observe(this.lifecycleOwner) {
            this.values.clear()
            this.values.addAll(it)
            this.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder.get(parent, lifecycleOwner)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = values[position]
        holder.bind(item, clickListener)
    }

    override fun getItemCount(): Int = values.size

    class ItemViewHolder(val binding: DialogEventsFilterPickerBottomSheetListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataItem, clickListener: ((item: DataItem) -> Unit)?) {
            binding.item = item
            // The listener is reset on every bind, so a recycled row reports its current item;
            // with a null callback, taps do nothing.
            itemView.setOnClickListener { clickListener?.let { it(item) } }
        }

        companion object {
            fun get(parent: ViewGroup, lifecycleOwner: LifecycleOwner): ItemViewHolder {
                val binding: DialogEventsFilterPickerBottomSheetListItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.dialog_events_filter_picker_bottom_sheet_list_item, parent, false
                    )
                val result = ItemViewHolder(binding)
                // With a lifecycle owner set, the binding can observe LiveData used in the row
                // layout.
                result.binding.lifecycleOwner = lifecycleOwner
                return result
            }
        }
    }
}
