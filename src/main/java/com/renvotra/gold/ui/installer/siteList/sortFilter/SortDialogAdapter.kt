/*
 * Displays a list of sort options as checkbox rows and reports the option the user taps.
 * updateAdapter replaces the whole list and redraws every row, and bind then fills each row from
 * its SortItemModel and attaches a click handler. A click clears isSelected on every item in the
 * current list, marks the tapped item selected and passes it to onItemSelected, so at most one
 * item ends up selected in the data.
 */
package com.renvotra.gold.ui.installer.siteList.sortFilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.gold.ui.installer.siteList.model.SortItemModel
import com.renvotra.gold.ui.installer.siteList.model.SortModels

class SortDialogAdapter() : RecyclerView.Adapter<SortDialogAdapter.SortDialogViewHolder>() {
    private var data: List<SortItemModel> = emptyList()
    /**
     * Set by the owner; while it is null, taps still change the selection but nothing is reported.
     */
    var onItemSelected: ((SortItemModel) -> Unit)? = null

    inner class SortDialogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bind(itemModel: SortItemModel) {

            itemView.findViewById<AppCompatCheckBox>(R.id.sort_checkbox)
                .setButtonDrawable(itemView.resources.getDrawable(itemModel.checkBoxIcon, null))
            itemView.findViewById<AppCompatCheckBox>(R.id.sort_checkbox).isChecked =
                itemModel.isSelected
            itemView.findViewById<TextView>(R.id.sort_name).text = itemModel.text
            val layout = itemView.findViewById<ConstraintLayout>(R.id.sort_item_view)
            layout.setOnClickListener {
                unSelectAll()
                itemView.findViewById<AppCompatCheckBox>(R.id.sort_checkbox).isChecked = true
                itemModel.isSelected = true
                this@SortDialogAdapter.onItemSelected?.invoke(itemModel)

            }
            // The last item has no divider below it
            if (data.get(itemCount - 1) == itemModel) {
                // Rows are recycled, so the divider is set in both branches; otherwise a row
                // reused from the last position would keep its divider hidden. The check uses ==,
                // so any item equal to the last one also hides its divider.
                itemView.findViewById<LinearLayout>(R.id.sort_divider).visibility = View.GONE
            } else
                itemView.findViewById<LinearLayout>(R.id.sort_divider).visibility = View.VISIBLE

        }

        private fun unSelectAll() {
            data.forEach { it.isSelected = false }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortDialogViewHolder {

        return SortDialogViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_sort_item_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SortDialogViewHolder, position: Int) {
        holder.bind(
            data[position],
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * notifyDataSetChanged rebinds every row, because the new list may differ from the old one in
     * size and content.
     */
    fun updateAdapter(sortModels: SortModels) {
        data = sortModels.sortList
        notifyDataSetChanged()
    }
}
