/*
 * Shows PanelLanguageItemDelegate rows in a RecyclerView, filling each row through data binding
 * and forwarding row taps to the optional listener. updateAdapter swaps in a new list and marks
 * its positions as changed.
 */
package com.renvotra.gold.ui.screens.language.panelLanguage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewItemPanelLanguageBinding
import com.renvotra.databinding.delegates.PanelLanguageItemDelegate

class PanelLanguageAdapter(private val listener: PanelLanguageListener?) :
    RecyclerView.Adapter<PanelLanguageAdapter.ViewHolder>() {
    private var _binding: ViewItemPanelLanguageBinding? = null
    /**
     * This throws if read before onCreateViewHolder assigns _binding. It holds only the last
     * inflated row, so each ViewHolder keeps its own binding.
     */
    private val binding get() = _binding!!

    interface PanelLanguageListener {
        fun onItemSelected(model: PanelLanguageItemDelegate)
    }

    var data: ArrayList<PanelLanguageItemDelegate> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_panel_language, parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun updateAdapter(model: ArrayList<PanelLanguageItemDelegate>) {
        data = model
        // Marks positions 0 to model.size - 1 as changed. For example, a five-item list refreshes
        // rows 0 to 4.
        notifyItemRangeChanged(0, model.size)
    }

    inner class ViewHolder(private val binding: ViewItemPanelLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemModel: PanelLanguageItemDelegate) {
            binding.delegate = itemModel
            // Each bind resets the click listener, so a recycled row reports its current item. A
            // null listener makes taps do nothing.
            itemView.setOnClickListener { listener?.onItemSelected(itemModel) }
        }
    }
}
