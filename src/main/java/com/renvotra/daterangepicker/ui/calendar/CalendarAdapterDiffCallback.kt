/*
 * Compares two timestamp lists for DiffUtil, treating equal values as both the same item and
 * unchanged contents.
 */
package com.renvotra.daterangepicker.ui.calendar

import androidx.recyclerview.widget.DiffUtil

class CalendarAdapterDiffCallback(
    private val oldList: List<Long>,
    private val newList: List<Long>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // Identity and content are the same value, so any pair that passes areItemsTheSame also
        // passes here and never counts as changed.
        return oldList[oldPosition] == newList[newPosition]
    }
}
