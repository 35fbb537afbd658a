/*
 * Shows a list of V5Site.Module entries in a RecyclerView. Each row gets an icon chosen by the
 * module's kind and an HTML label with the bold type and the serial number. updateAdapter swaps in
 * a whole new list and redraws every row, but only when the new list is not equal to the current
 * one.
 */
package com.renvotra.gold.ui.createSwanSite.newSite

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.databinding.ViewCreateSiteModuleListItemBinding
import com.renvotra.neware.model.V5Site

class CreateSiteAdapter : RecyclerView.Adapter<CreateSiteAdapter.ViewHolder>() {
    /**
     * Starts empty, so the count is 0 until the first updateAdapter call. The list is always
     * replaced as a whole and never changed in place.
     */
    private var dataList = emptyList<V5Site.Module>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding =
            DataBindingUtil.inflate<ViewCreateSiteModuleListItemBinding>(inflater, R.layout.view_create_site_module_list_item, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    // Just to return the number of list objects
    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateAdapter(newList: List<V5Site.Module>) {
        // Uses List equality, which compares the elements in order with their equals. An equal
        // list skips the redraw; any difference rebinds every visible row.
        if (newList != dataList) {
            dataList = newList
            notifyDataSetChanged()
        }
    }

    // Holds the views for adding it to image and text
    inner class ViewHolder(private val binding: ViewCreateSiteModuleListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: V5Site.Module) {
            // isPcs is tested first, so a module for which both checks are true gets the pcs250
            // icon. A module matching neither check falls back to ip150.
            binding.icon = when {
                item.isPcs() -> ContextCompat.getDrawable(itemView.context, R.drawable.pcs250)
                item.isDoorbellModule() -> ContextCompat.getDrawable(itemView.context, R.drawable.doorbell_small)
                else -> ContextCompat.getDrawable(itemView.context, R.drawable.ip150)
            }
            // For a type "X" and serial "123" the markup is "<b>X</b> S/N 123", which shows X in
            // bold. The legacy mode is used with no image getter or tag handler.
            binding.label = HtmlCompat.fromHtml("<b>${item.type}</b> S/N ${item.serial}", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        }
    }
}
