/*
 * Tells DiffUtil how two day lists differ. A day is the same item when the delegates are equal,
 * and its contents are unchanged when the timestamps match.
 */
package com.renvotra.daterangepicker.ui.month

import androidx.recyclerview.widget.DiffUtil
import com.renvotra.daterangepicker.ui.day.DayViewDelegate

class MonthViewAdapterDiffCallback(private val oldList: List<DayViewDelegate>, private val newList: List<DayViewDelegate>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.get(oldItemPosition) == newList.get(newItemPosition)
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // Equal delegates with different timestamps count as a change and are rebound.
        return oldList.get(oldPosition).timestamp == newList.get(newPosition).timestamp;
    }
}
