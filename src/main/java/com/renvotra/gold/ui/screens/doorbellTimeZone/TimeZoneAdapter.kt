/*
 * Shows time zones as single-choice checkbox rows and reports a newly chosen zone to an optional
 * listener. updateAdapter replaces the whole list and redraws every row. Selection is kept in each
 * model's mutable isSelected flag, shared with whoever passed in the list. A click on an
 * unselected row clears the first other selected model, marks its own and then calls the listener.
 */
package com.renvotra.gold.ui.screens.doorbellTimeZone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewTimeZoneListItemBinding

class TimeZoneAdapter(
    private val listener: SelectedTimeZoneListener?
) : RecyclerView.Adapter<TimeZoneAdapter.ViewHolder>() {

    private var data: List<TimeZoneModel> = emptyList()

    /**
     * Holds only the most recently inflated row binding, and each ViewHolder keeps its own.
     */
    private var _binding: ViewTimeZoneListItemBinding? = null
    private val binding get() = _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        _binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_time_zone_list_item,parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun updateAdapter(model: List<TimeZoneModel>){
        this.data = model
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ViewTimeZoneListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: TimeZoneModel) {
            binding.checkbox.buttonDrawable = ContextCompat.getDrawable(
                itemView.context,
                itemModel.checkBoxIcon
            )
            binding.checkbox.isChecked = itemModel.isSelected
            // Hides the divider on the last row. For example, with three zones the model at index
            // 2 equals lastIndex 2, so its divider is GONE. indexOf searches the list on every
            // bind.
            binding.divider.visibility = if (data.indexOf(itemModel) == data.lastIndex) View.GONE else View.VISIBLE
            binding.container.setOnClickListener {
                // Tapping the row that is already selected does nothing, so a choice cannot be
                // cleared by tapping it again.
                if (!itemModel.isSelected) {
                    // Clearing must come before marking this model, or firstOrNull could find this
                    // same model earlier in the list and unselect it again.
                    unSelectTimeZone()
                    itemModel.isSelected = !itemModel.isSelected
                    // Updates this row's checkbox directly rather than asking the adapter to
                    // rebind it.
                    binding.checkbox.isChecked = itemModel.isSelected
                    listener?.onSelectedItem(itemModel)
                }
            }

            binding.timeName.text = itemModel.text
        }

        // Clears the currently selected time zone, if any, and refreshes its row
        private fun unSelectTimeZone(){
            data.firstOrNull { it.isSelected }?.let { model->
                model.isSelected = false
                // Rebinds the previously selected row so its checkbox shows as unchecked.
                notifyItemChanged(data.indexOf(model))
            }
        }
    }

    interface SelectedTimeZoneListener {
        fun onSelectedItem(model: TimeZoneModel)
    }
}
