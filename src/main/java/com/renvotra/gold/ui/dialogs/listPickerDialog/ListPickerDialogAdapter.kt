/*
 * Shows ListPickerItemModel rows in a RecyclerView through data binding and reports taps as row
 * positions to a click callback supplied by its owner. The owner replaces the whole list with
 * setData. Each bind hands the model to the binding and installs a click listener that passes the
 * bound position back.
 */
package com.renvotra.gold.ui.dialogs.listPickerDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewDialogListPickerListItemBinding

class ListPickerDialogAdapter(private val clickListener: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val values = ArrayList<ListPickerItemModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder.get(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from ItemViewHolder.get, so the type check only guards the cast. The
        // position is captured at bind time, and setData's full refresh rebinds every row, so the
        // captured positions stay current.
        if (holder is ItemViewHolder) holder.bind(values[position], position, clickListener)
    }

    override fun getItemCount() = values.size

    fun setData(list: List<ListPickerItemModel>) {
        values.clear()
        values.addAll(list)
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: ViewDialogListPickerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ListPickerItemModel, position: Int, clickListener: (Int) -> Unit) {
            binding.model = model
            itemView.setOnClickListener { clickListener(position) }
        }

        companion object {
            fun get(parent: ViewGroup): ItemViewHolder {
                return ItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_dialog_list_picker_list_item,
                        parent, false
                    )
                )
            }
        }
    }
}
