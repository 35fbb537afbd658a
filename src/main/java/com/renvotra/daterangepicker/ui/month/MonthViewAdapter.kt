/*
 * Shows day delegates in a RecyclerView, one data-bound day cell each, and passes a tapped day to
 * the listener given at construction. setDataList diffs each new list against the days already
 * shown, so only changed cells update.
 */
package com.renvotra.daterangepicker.ui.month

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.daterangepicker.R
import com.renvotra.daterangepicker.databinding.PdxDrpViewDayBinding
import com.renvotra.daterangepicker.ui.day.DayViewDelegate

/**
 * UI Components class - {@link MonthViewAdapter} is a custom {@link RecyclerView.Adapter} for month view.
 */
class MonthViewAdapter(dataList: ArrayList<DayViewDelegate>, private val clickListener: (DayViewDelegate) -> Unit) : RecyclerView.Adapter<MonthViewAdapter.ViewHolder>() {
    private val values: java.util.ArrayList<DayViewDelegate> = ArrayList()

    init {
        // The first list is diffed against the still-empty values, so all its days arrive as
        // inserts.
        setDataList(dataList)
    }

    fun setDataList(list: ArrayList<DayViewDelegate>) {
        // The diff runs before clear because the callback reads this same values list as its old
        // list. Dispatching after addAll keeps the item counts in step with the data.
        val diff = DiffUtil.calculateDiff(MonthViewAdapterDiffCallback(values, list))
        values.clear()
        values.addAll(list)
        diff.dispatchUpdatesTo(this)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.get(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is set again on every bind, so a recycled cell reports the day it now
        // shows.
        holder.bind(values.get(position), clickListener)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    class ViewHolder(private val binding: PdxDrpViewDayBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(delegate: DayViewDelegate, clickListener: (DayViewDelegate) -> Unit) {
            binding.delegate = delegate
            binding.root.setOnClickListener { clickListener(delegate) }

        }

        companion object {
            fun get(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the view itself.
                val binding = DataBindingUtil.inflate<PdxDrpViewDayBinding>(inflater, R.layout.pdx_drp_view_day, parent, false)
                return ViewHolder(binding)
            }
        }

    }

}
