/*
 * Shows a flat list of InvoiceDelegate items in a RecyclerView, drawing each item either as an
 * invoice row or as a category header according to its isCategory flag. getItemViewType picks the
 * type from the item, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder hands the same item to whichever holder was made. The whole list is replaced
 * through updateAdapter.
 */
package com.renvotra.gold.ui.screens.invoices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewInvoicesCategoryItemBinding
import com.renvotra.databinding.ViewInvoicesListItemBinding
import com.renvotra.databinding.delegates.InvoiceDelegate

class InvoicesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 before the first update. updateAdapter stores the
     * caller's list itself, not a copy.
     */
    private var data: ArrayList<InvoiceDelegate> = ArrayList()

    companion object {
        // Type codes returned by getItemViewType. onCreateViewHolder tests only for INVOICE_TYPE,
        // so any other value gets the category layout.
        const val INVOICE_TYPE = 0
        const val CATEGORY_TYPE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType == INVOICE_TYPE) {
            true -> {
                val binding = DataBindingUtil.inflate<ViewInvoicesListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_invoices_list_item, parent, false
                )
                return InvoicesViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewInvoicesCategoryItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_invoices_category_item, parent, false
                )
                return CategoryViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are told apart by class, not by item. Both take the same InvoiceDelegate and
        // differ only in their layout.
        when (holder) {
            is InvoicesViewHolder -> holder.bind(data[position])
            is CategoryViewHolder -> holder.bind(data[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when {
            // For example, an item with isCategory true returns 1 and becomes a category header,
            // while any other item returns 0 and becomes an invoice row.
            item.isCategory -> CATEGORY_TYPE
            else -> INVOICE_TYPE
        }
    }

    override fun getItemCount(): Int = data.size


    internal inner class InvoicesViewHolder(private val binding: ViewInvoicesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemModel: InvoiceDelegate) {
            binding.delegate = itemModel
        }
    }

    internal inner class CategoryViewHolder(private val binding: ViewInvoicesCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemModel: InvoiceDelegate) {
            binding.delegate = itemModel
        }
    }

    fun updateAdapter(list: ArrayList<InvoiceDelegate>) {
        data = list
        // The new list may hold another number of rows, so the whole list is rebound.
        this.notifyDataSetChanged()
    }
}
