/*
 * Displays a list of selectable items. Each row shows an icon, a name, a checkbox that reflects
 * the item's selected flag, and a divider that is hidden on the last row. Row clicks go unchanged
 * to the optional listener, which decides how selection changes. The whole list is replaced with
 * updateAdapter, single entries are swapped in with updateItem, and getSelectedList returns the
 * items currently flagged as selected.
 */
package com.renvotra.gold.ui.screens.assignShortcut

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewItemDevicesPickerBinding

class AssignShortcutAdapter(private val listener: AssignShortcutListener?) :
    RecyclerView.Adapter<AssignShortcutAdapter.ViewHolder>() {
    /**
     * Every onCreateViewHolder call overwrites this, so it only refers to the most recently
     * inflated row; each ViewHolder keeps its own binding.
     */
    private var _binding: ViewItemDevicesPickerBinding? = null
    private val binding get() = _binding!!
    private var data = arrayListOf<AssignShortcutItemModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        _binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_item_devices_picker, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateAdapter(newList: ArrayList<AssignShortcutItemModel>) {
        // The caller's list object is kept as is, so later updateItem writes go into that same
        // list.
        this.data = newList
        notifyDataSetChanged()
    }

    fun getSelectedList(): List<AssignShortcutItemModel> {
        return data.filter { it.selected }
    }

    fun updateItem(itemModel: AssignShortcutItemModel) {
        // The item is matched by equals. A model that is not in this list gives -1 and is ignored,
        // so one model can be offered to several adapters.
        val index = this.data.indexOf(itemModel)
        if (index > -1) {
            this.data[index] = itemModel
            // The payload does not select a partial bind here, because only the two-argument
            // onBindViewHolder is overridden and the whole row is rebound.
            notifyItemChanged(index, itemModel)
        }
    }

    interface AssignShortcutListener {
        fun onItemClick(itemModel: AssignShortcutItemModel)
    }

    inner class ViewHolder(private val binding: ViewItemDevicesPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemModel: AssignShortcutItemModel) {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    itemModel.icon
                )
            )
            binding.checkbox.isChecked = itemModel.selected
            // The divider is hidden only on the final row: with three items, indexOf gives 2,
            // which equals lastIndex 2, so it is GONE.
            binding.divider.visibility =
                if (data.indexOf(itemModel) == data.lastIndex) View.GONE else View.VISIBLE

            binding.devicesItemView.setOnClickListener {
                listener?.onItemClick(itemModel)
            }

            binding.name.text = itemModel.name
        }
    }
}
