/*
 * Shows site info items in a RecyclerView, where each row inflates view_site_info and binds its
 * delegate variable to the item at that position. updateAdapter replaces the whole list and
 * redraws every row.
 */
package com.renvotra.gold.ui.screens.siteInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewSiteInfoBinding
import com.renvotra.databinding.delegates.SiteInfoItemDelegate

class SiteInfoAdapter : RecyclerView.Adapter<SiteInfoAdapter.SiteInfoViewHolder>() {
    private var _binding: ViewSiteInfoBinding? = null
    private val binding get() = _binding!!

    private var data: ArrayList<SiteInfoItemDelegate> = ArrayList()

    inner class SiteInfoViewHolder(private val binding: ViewSiteInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemModel: SiteInfoItemDelegate) {
            binding.delegate = itemModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // _binding only keeps the latest inflated row, and each holder keeps its own binding, so
        // this field just hands the new binding to the holder.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_site_info,
            parent,
            false
        )
        return SiteInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SiteInfoViewHolder, position: Int) {
        val itemModel = data[position]
        holder.bind(itemModel)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateAdapter(list: ArrayList<SiteInfoItemDelegate>) {
        // The caller's list is stored by reference, not copied, so later changes to it are only
        // shown after another notify call.
        data = list
        notifyDataSetChanged()
    }

}
