/*
 * Binds a list of name/value preview rows into a RecyclerView, inflating one item layout per row;
 * the whole list is swapped through updateItems.
 */
package com.renvotra.gold.Activities.installer_access.unlockPanel.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.gold.Models.PreviewUiModel

class BillingPreviewAdapter :
    RecyclerView.Adapter<BillingPreviewAdapter.BillingPreviewViewHolder>() {

    private var data: List<PreviewUiModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingPreviewViewHolder {
        return BillingPreviewViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_installer_preview_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BillingPreviewViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    /**
     * Keeps the given list as is and redraws every row with notifyDataSetChanged, since no
     * per-item difference is worked out.
     */
    fun updateItems(items: List<PreviewUiModel>) {
        data = items
        notifyDataSetChanged()
    }

    inner class BillingPreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up on each bind rather than cached in the holder; the name goes to the
         * title view and the value to the value view.
         */
        fun bind(model: PreviewUiModel) {
            itemView.findViewById<TextView>(R.id.title).text = model.name
            itemView.findViewById<TextView>(R.id.value).text = model.value
        }
    }
}
