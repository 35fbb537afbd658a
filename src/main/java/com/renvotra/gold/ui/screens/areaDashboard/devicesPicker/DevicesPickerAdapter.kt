/*
 * Lists device items with checkboxes in a RecyclerView and tracks which ones the user picks.
 * updateAdapter uses the model's item list itself, not a copy. Each row click therefore flips
 * isSelected on the shared item object, updates the checkbox and notifies the optional listener.
 * getSelectedDevices then reads those flags back.
 */
package com.renvotra.gold.ui.screens.areaDashboard.devicesPicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewItemDevicesPickerBinding
import com.renvotra.gold.uiUtils.customViews.areaConfig.DeviceItemModel

class DevicesPickerAdapter(private val listener: SelectedDevicesListener?) :
    RecyclerView.Adapter<DevicesPickerAdapter.ViewHolder>() {

    /**
     * Holds only the binding of the most recently inflated row; each ViewHolder keeps its own
     * binding.
     */
    private var _binding: ViewItemDevicesPickerBinding? = null
    private val binding get() = _binding!!
    private var data: List<DevicePickerItemModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_item_devices_picker,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemModel = data[position]
        holder.bind(itemModel)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateAdapter(model: DevicePickerModel) {
        data = model.itemList
        notifyDataSetChanged()
    }

    /**
     * Returns null, not an empty list, when nothing is selected. For example, with three items and
     * only the second selected, it returns one DeviceItemModel.
     */
    fun getSelectedDevices(): List<DeviceItemModel>? {
        val selectedDevices = data.filter { it.isSelected }

        return if (selectedDevices.isEmpty()) {
            null
        } else {
            selectedDevices.map { it.deviceItemModel }
        }
    }

    inner class ViewHolder(private val binding: ViewItemDevicesPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemModel: DevicePickerItemModel) {
            val context = itemView.context
            // The click handler captures this bind's itemModel, so a recycled row acts on
            // whichever item was bound to it last.
            binding.devicesItemView.setOnClickListener {
                itemModel.isSelected = !itemModel.isSelected
                binding.checkbox.isChecked = itemModel.isSelected

                if (listener != null) {
                    listener.onSelectedItemChange()
                }
            }

            binding.name.text = itemModel.deviceItemModel.name
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, itemModel.icon))
            binding.checkbox.isChecked = itemModel.isSelected
            // Hides the divider under the last row: with three items, index 2 gives GONE. indexOf
            // uses data-class equality, so an item equal to an earlier one gets the earlier index.
            binding.divider.visibility = if (data.indexOf(itemModel) == data.lastIndex) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    interface SelectedDevicesListener {
        fun onSelectedItemChange()
    }

}
