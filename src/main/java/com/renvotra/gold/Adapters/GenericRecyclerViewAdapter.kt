/*
 * Shows a list of InstallerListItem rows, each inflated with one of four data-binding layouts
 * chosen by the item's itemType, and reports taps through onItemClick. Each item is handed to its
 * layout as the item variable, so the layout decides which fields appear.
 */
package com.renvotra.gold.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.BR
import com.renvotra.R

import java.util.ArrayList

class GenericRecyclerViewAdapter(val data: ArrayList<com.renvotra.gold.InstallerListItem>) :
        RecyclerView.Adapter<GenericRecyclerViewAdapter.GenericViewHolder>() {

    /**
     * Callers replace this to receive taps; the default ignores them.
     */
    var onItemClick: (com.renvotra.gold.InstallerListItem, Int) -> Unit = { _, _ -> }

    override fun getItemViewType(position: Int): Int {
        return data[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the itemType returned by getItemViewType: 0 is the header, 1 text with icon,
        // 2 text only, 3 text with secondary text.
        val binding = when (viewType) {
            0 -> DataBindingUtil.inflate(
                    layoutInflater, R.layout.list_item_header, parent, false) as? ViewDataBinding
            1 ->  DataBindingUtil.inflate(
                    layoutInflater, R.layout.list_item_with_text_and_icon_layout, parent, false) as? ViewDataBinding
            2 ->  DataBindingUtil.inflate(
                    layoutInflater, R.layout.list_item_with_text_layout, parent, false) as? ViewDataBinding
            3 ->  DataBindingUtil.inflate(
                    layoutInflater, R.layout.list_item_with_text_and_secondary_text_layout, parent, false) as? ViewDataBinding
            else -> null
        }
        // Any other itemType leaves binding null and the !! throws, so items must use 0 to 3.
        return GenericViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class GenericViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(v: View?) {
        }

        fun bind(item: com.renvotra.gold.InstallerListItem) {
            val view = binding.root
            binding.setVariable(BR.item, item)
            // Only layouts that contain arrow_type3 are affected; in the others findViewById
            // returns null and the safe call skips the line.
            view?.findViewById<ImageView>(R.id.arrow_type3)?.visibility = if (item.showArrow()) View.VISIBLE else View.GONE

            when (item.itemType) {
            }

            // position is read from the holder when the tap happens, not captured at bind time.
            view?.setOnClickListener {
                onItemClick(item, position)
            }


        }
    }

}
