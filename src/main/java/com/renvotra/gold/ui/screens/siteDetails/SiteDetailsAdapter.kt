/*
 * Shows a RecyclerView list whose first row is a site image item and whose remaining rows are area
 * image items, one per AreaWrapper. updateAdapter replaces the area list, passes the master flag
 * to the shared SiteImageDelegate and redraws every row. onCreateViewHolder picks the layout from
 * the view type, and onBindViewHolder gives the same delegate to every holder, shifting area
 * positions by one to make room for the site row.
 */
package com.renvotra.gold.ui.screens.siteDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ItemAreaImageListBinding
import com.renvotra.databinding.ItemSiteImageListBinding
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate
import com.renvotra.gold.modelv2.AreaWrapper

class SiteDetailsAdapter (
    private val siteImageDelegate: SiteImageDelegate
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data = ArrayList<AreaWrapper>()
    private var _areaBinding: ItemAreaImageListBinding? = null
    private val areaBinding get() = _areaBinding!!
    private var _siteBinding: ItemSiteImageListBinding? = null
    private val siteBinding get() = _siteBinding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // The stored binding is read back through its non-null getter right after this
            // assignment to build the holder.
            _siteBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_site_image_list,
                parent,
                false
            )
            SiteViewHolder(siteBinding)
        } else {
            _areaBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_area_image_list,
                parent,
                false
            )
            ViewHolder(areaBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            val siteViewHolder = holder as SiteViewHolder
            siteViewHolder.bind(siteImageDelegate)
        } else {
            val areaViewHolder = holder as ViewHolder
            // Row 0 is the site row, so area rows shift by one: position 2 binds data[1].
            areaViewHolder.bind(data[position - 1], siteImageDelegate)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the site item: three areas give four rows, and an empty list still
        // gives one.
        return data.size + 1
    }

    fun updateAdapter(isMaster: Boolean, model: List<AreaWrapper>) {
        with (data) {
            clear()
            addAll(model)
        }
        // The delegate gets the master flag before the full refresh redraws the rows.
        siteImageDelegate.setIsMaster(isMaster)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so 0 selects the site layout and any other value the
        // area layout.
        return position
    }

    class ViewHolder(private val binding: ItemAreaImageListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AreaWrapper, siteImageDelegate: SiteImageDelegate) {
            binding.also {
                // The shown number is one-based: an area with index 0 is labelled "1: " followed
                // by its area label.
                it.label = "${item.index + 1}: ${item.areaLabel}"
                it.siteImageDelegate = siteImageDelegate
                it.areaIndex = item.index
            }
        }
    }

    class SiteViewHolder(private val siteBinding: ItemSiteImageListBinding) :
        RecyclerView.ViewHolder(siteBinding.root) {
        fun bind(siteImageDelegate: SiteImageDelegate) {
            siteBinding.also {
                it.siteImageDelegate = siteImageDelegate
            }
        }
    }
}
