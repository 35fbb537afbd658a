package com.renvotra.gold.ui.dialogs.zoneBypassDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewTroubleBypassListItemBinding
import com.renvotra.gold.modelv2.Trouble

/**
 * Lists Trouble items in a RecyclerView, with each row bound through data binding to one item.
 * Callers replace the whole list with updateAdapter.
 */
class ZoneBypassAdapter : RecyclerView.Adapter<ZoneBypassAdapter.ViewHolder>() {

    var data: List<Trouble> = emptyList()
    /**
     * Holds only the most recently inflated row binding, while each ViewHolder keeps its own
     * reference.
     */
    private var _binding: ViewTroubleBypassListItemBinding? = null
    private val binding get() = _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_trouble_bypass_list_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    fun updateAdapter(model: List<Trouble>) {
        data = model
        model.forEach {
            // indexOf returns the position of the first equal element, so duplicate items refresh
            // that same row repeatedly.
            notifyItemChanged(data.indexOf(it))
        }
    }

    inner class ViewHolder(private val binding: ViewTroubleBypassListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Setting the item variable lets the row layout read the Trouble's fields.
         */
        fun bind(itemModel: Trouble) {
            binding.item = itemModel
        }
    }
}
