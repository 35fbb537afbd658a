/*
 * Shows one month per RecyclerView row, with each list value being a timestamp handed to that
 * row's month view. setDataList diffs the held values against the new list, copies the new list
 * in, and then dispatches the diff so that only changed rows rebind. Each ViewHolder gets the
 * shared DataProvider once, when it is created, and binding only changes the month timestamp.
 */
package com.renvotra.daterangepicker.ui.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.daterangepicker.R
import com.renvotra.daterangepicker.databinding.PdxDrpViewDateRangePickerListItemBinding
import com.renvotra.daterangepicker.model.DataProvider

class CalendarAdapter(private val dataProvider: DataProvider) :
    RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {
    private val values = arrayListOf<Long>()

    fun setDataList(list: ArrayList<Long>) {
        // The diff must be calculated before values is cleared, because the callback keeps a
        // reference to values as its old list; clearing first would make it compare against an
        // empty list.
        val diffResult = DiffUtil.calculateDiff(CalendarAdapterDiffCallback(values, list))

        values.clear()
        values.addAll(list)

        // Dispatching after the copy means getItemCount already reports the new size when the
        // RecyclerView reacts to the updates.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.get(parent).apply {
            // The provider is set once per holder and reused across every later bind, so rebinding
            // a row only swaps its timestamp.
            setDataProvider(dataProvider)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    class ViewHolder(private val binding: PdxDrpViewDateRangePickerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(timestamp: Long) {
            binding.monthView.setMonthTimestamp(timestamp)
        }

        fun setDataProvider(dataProvider: DataProvider) {
            binding.monthView.setDataProvider(dataProvider)
        }

        companion object {
            fun get(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    DataBindingUtil.inflate<PdxDrpViewDateRangePickerListItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.pdx_drp_view_date_range_picker_list_item,
                        parent,
                        false
                    )
                )
            }
        }

    }
}
