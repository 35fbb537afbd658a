/*
 * A RecyclerView adapter that inflates every row from one layout with data binding and gives each
 * row its item as the layout's delegate variable; update swaps in a new list.
 */
package com.renvotra.gold.uiUtils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.BR

/** A list whose rows are inflated from [layoutId], each bound to its delegate through the layout's "delegate" variable. */
class DelegateListAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<DelegateListAdapter.ViewHolder>() {
    private var items: List<T> = emptyList()

    fun update(list: List<T>) {
        items = list
        // All rows are redrawn, because no difference against the old list is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BR.delegate, items[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
