/*
 * Shows doorbell network entries and their header rows in a RecyclerView. The adapter observes a
 * LiveData of DataItem lists, copies each emission into its own list and redraws every row. During
 * binding the item's class picks the view type, and the view type picks a header holder or a
 * network row holder. Network rows pass row taps and renew taps to the listener given to the
 * constructor.
 */
package com.renvotra.gold.ui.screens.doorbellNetwork

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.RowCategoryBinding
import com.renvotra.databinding.ViewDoorbellNetworkListItemBinding
import com.renvotra.databinding.delegates.WifiListItemDelegate
import com.renvotra.gold.ui.screens.doorbellNetwork.model.DataItem

class DoorbellNetworkAdapter(
    lifecycleOwner: LifecycleOwner,
    dataListLiveData: LiveData<ArrayList<DataItem>>,
    private val listener: DoorbellNetworkClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the items; only the observer below changes it, so positions stay
     * fixed between emissions.
     */
    private val dataList = arrayListOf<DataItem>()
    init {
        // Observation follows lifecycleOwner, and LiveData delivers on the main thread, so
        // clearing and refilling here does not overlap with binding; an empty emission leaves zero
        // rows.
        dataListLiveData.observe(lifecycleOwner, Observer {
            dataList.clear()
            dataList.addAll(it)

            // No diff is computed, so every visible row is rebound even when a single entry
            // changed.
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only DataItem.Header gets the category layout; any other DataItem class falls
            // through to the network row layout.
            DataItem.Header::class.hashCode() -> HeaderViewHolder.get(parent)
            else -> ItemViewHolder.get(parent)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch goes by holder class rather than by viewType; a holder of any other class
        // binds nothing.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(dataList[position])
            }
            is ItemViewHolder -> {
                holder.bind(dataList[position], listener)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private fun getItem(position: Int): DataItem {
        return dataList[position]
    }

    // The view type is derived from the item's concrete class
    override fun getItemViewType(position: Int): Int {
        return getItem(position)::class.hashCode()
    }


    /**
     * Row for one network, built on a data-binding delegate that carries the row's values and
     * click handlers.
     */
    class ItemViewHolder(private val binding: ViewDoorbellNetworkListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataItem, clickListener: DoorbellNetworkClickListener) {
            // Each bind creates a new delegate, so the click lambdas capture the item at this
            // position and not the one a recycled holder showed before.
            binding.delegate = WifiListItemDelegate().apply {
                label = item.label
                signalLevel = item.link
                isSecured = item.isSecured
                isConnected = item.isConnected
                isInstaller= item.isInstaller
                setOnClickListener {
                    clickListener.onItemClick(item)
                }
                // The renew control reports the same item as a row tap, but through the listener's
                // other callback.
                setOnRenewClickListener {
                    clickListener.onRenewConnectionClick(item)
                }
            }
        }

        companion object {
            fun get(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding: ViewDoorbellNetworkListItemBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.view_doorbell_network_list_item, parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    /**
     * Header row; it shows only the item's label.
     */
    class HeaderViewHolder(private val binding: RowCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataItem) {
            binding.label = item.label
        }

        companion object {
            fun get(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: RowCategoryBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.row_category, parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }
}
