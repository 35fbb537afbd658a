/*
 * Shows SelectUserItemDelegate items in a RecyclerView, one data-bound row per item. updateAdapter
 * swaps in a whole new list. onBindViewHolder passes each item to its holder, which sets it as the
 * row binding's delegate variable so the layout reads from it.
 */
package com.renvotra.gold.ui.screens.panelUsers.selectUsers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewSelectUserItemBinding
import com.renvotra.databinding.delegates.SelectUserItemDelegate

class SelectUserAdapter() : RecyclerView.Adapter<SelectUserAdapter.ViewHolder>() {
    private var _binding: ViewSelectUserItemBinding? = null
    /**
     * Holds only the binding inflated most recently. Each ViewHolder keeps its own reference, so
     * this field is read just once per inflate.
     */
    private val binding get() = _binding!!

    var data = listOf<SelectUserItemDelegate>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding  = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_select_user_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position] )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateAdapter(model: List<SelectUserItemDelegate>) {
        data = model
        // Replaces the list wholesale and rebinds every visible row, with no per-item change
        // events.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ViewSelectUserItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: SelectUserItemDelegate) {
            binding.delegate = itemModel
        }
    }
}
