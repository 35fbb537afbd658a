/*
 * Shows a list of Network entries in a RecyclerView and binds each row through a
 * DoorBellConnectivityDelegate that holds the name, the strength and whether the installer variant
 * applies. updateAdapter swaps in the list and the nav type together, then redraws every row.
 * Tapping a row passes its Network to the optional click listener, and nothing happens if that
 * listener is null.
 */
package com.renvotra.gold.ui.wifiSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.databinding.ViewWifiSelectionListItemBinding
import com.renvotra.databinding.delegates.DoorBellConnectivityDelegate
import com.renvotra.gold.Models.Network

class WifiSelectionListAdapter(
    private val clickListener: ((Network) -> Unit)?,
    private var navType: NavType? = NavType.USER
) : RecyclerView.Adapter<WifiSelectionListAdapter.ViewHolder>() {

    private var dataList: List<Network> = listOf()

    inner class ViewHolder(private val binding: ViewWifiSelectionListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        // Each holder keeps one delegate, and every bind overwrites it as rows are recycled for
        // other items.
        private var delegate: DoorBellConnectivityDelegate = DoorBellConnectivityDelegate()
        fun bind(item: Network) {
            binding.delegate = delegate
            delegate.apply {
                // Any navType other than USER, null included, marks the row as installer.
                isInstaller = navType != NavType.USER
                wifiName = item.name
                wifiLevel = item.strength
            }
            itemView.setOnClickListener {
                clickListener?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_wifi_selection_list_item,
            parent,
            false
        ),)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    fun updateAdapter(newList: List<Network>, newNavType: NavType) {
        // An equal list returns here, so a new navType passed with unchanged data is not applied.
        if (newList == dataList) {
            return
        }
        navType = newNavType
        dataList = newList
        notifyDataSetChanged()
    }
}
