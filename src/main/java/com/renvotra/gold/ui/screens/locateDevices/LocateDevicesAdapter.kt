/*
 * Shows a list of locate-device delegates in a RecyclerView by mirroring a LiveData list into a
 * private copy. The init block observes the LiveData for the given lifecycle owner, replaces the
 * copy and redraws the list. onCreateViewHolder inflates a data-bound row tied to the same owner,
 * and onBindViewHolder hands that row its delegate and the optional click callback.
 */
package com.renvotra.gold.ui.screens.locateDevices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewLocateDevicesListItemBinding
import com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate

class LocateDevicesAdapter(
    private val lifecycleOwner: LifecycleOwner,
    valuesLiveData: LiveData<ArrayList<LocateDeviceListItemDelegate>>,
    private val clickListener: ((LocateDeviceListItemDelegate) -> Unit)?
) : RecyclerView.Adapter<LocateDevicesAdapter.ItemViewHolder>() {

    private val values: ArrayList<LocateDeviceListItemDelegate> = ArrayList()

    init {
        // LiveData delivers only while the owner is at least started and drops this observer when
        // the owner is destroyed, so the copy stops updating with the owner's lifecycle.
        valuesLiveData.observe(lifecycleOwner) { liveValue ->
            values.clear()
            values.addAll(liveValue)
            // No diff is computed, so any change, even to a single item, rebinds every visible
            // row.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    fun getItem(position: Int): LocateDeviceListItemDelegate {
        return values[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.get(parent, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    class ItemViewHolder(private val binding: ViewLocateDevicesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: LocateDeviceListItemDelegate,
            clickListener: ((LocateDeviceListItemDelegate) -> Unit)?
        ) {
            binding.delegate = item

            // The listener is set again on every bind so a recycled holder reports the item it now
            // shows; with a null callback, taps do nothing.
            binding.root.setOnClickListener {
                clickListener?.invoke(item)
            }
        }

        companion object {
            fun get(parent: ViewGroup, lifecycleOwner: LifecycleOwner): ItemViewHolder {
                val binding: ViewLocateDevicesListItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_locate_devices_list_item,
                    parent,
                    false
                )

                // Giving the row binding a lifecycle owner lets LiveData used in the row's binding
                // expressions refresh the row.
                binding.lifecycleOwner = lifecycleOwner

                return ItemViewHolder(binding)
            }
        }
    }
}
