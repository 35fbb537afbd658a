package com.renvotra.gold.ui.dialogs.assignOutputDialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.databinding.ViewDialogAssignOutputListItemBinding

/**
 * Rows read everything from dataProvider on each bind, so a refresh needs only a rebind, never a
 * new adapter.
 */
class AssignOutputDialogAdapter(
    private val dataProvider: DataProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ItemViewHolder(
        val binding: ViewDialogAssignOutputListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun get(parent: ViewGroup) =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_dialog_assign_output_list_item, parent, false
                ).run {
                    // The cast holds only while this layout generates
                    // ViewDialogAssignOutputListItemBinding; any other layout throws
                    // ClassCastException here.
                    ItemViewHolder(this as ViewDialogAssignOutputListItemBinding)
                }
        }

        /**
         * Binds an item.
         *
         * @param dataProvider - Data provider.
         * @param position     - position of the item.
         */
        fun bind(dataProvider: DataProvider, position: Int) {
            val isItemChecked = dataProvider.isChecked(position)
            binding.label = dataProvider.getLabel(position)
            binding.multiple = dataProvider.isMultipleSelection()
            binding.iconContainer.visibility =
                if (dataProvider.getIcon(position) == null) View.GONE else View.VISIBLE
            binding.icon = dataProvider.getIcon(position)
            binding.index = dataProvider.getIndex(position)
            // Both buttons get the same checked state, so they agree whatever the selection mode.
            binding.checkBtn.isChecked = isItemChecked
            binding.radioBtn.isChecked = isItemChecked
            // Only the last row has no divider: with a count of 3, positions 0 and 1 get one and
            // position 2 does not.
            binding.divider = (dataProvider.getCount() - 1 != position)
            // The listener keeps the position from this bind, and a later bind replaces it.
            itemView.setOnClickListener {
                dataProvider.onClick(position)
            }
        }
    }

    /**
     * Returns a view holder for the given list view type.
     *
     * @param parent   - parent view.
     * @param viewType - view type
     * @return view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder.get(parent)
    }

    /**
     * Binds the view holder for the given list view type.
     *
     * @param holder   - ViewHolder.
     * @param position - ListView position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.apply {
            bind(dataProvider, position)
        }
    }

    /**
     * Gets the item count.
     *
     * @return item count.
     */
    override fun getItemCount(): Int {
        return dataProvider.getCount()
    }
}
