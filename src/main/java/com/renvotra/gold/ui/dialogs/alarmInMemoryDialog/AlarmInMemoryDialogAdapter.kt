/*
 * Fills a RecyclerView with alarm rows read from a DataProvider by position. Each row has one
 * inflated item binding, and bind copies the icon, title, description and date for its position
 * into it. A null provider gives zero items and skips binding, so the list shows empty.
 */
package com.renvotra.gold.ui.dialogs.alarmInMemoryDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewAlarmInMemoryListItemBinding

class AlarmInMemoryDialogAdapter(private val dataProvider: DataProvider?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ItemViewHolder(val binding: ViewAlarmInMemoryListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun get(parent: ViewGroup): ItemViewHolder {
                val binding = DataBindingUtil.inflate<ViewAlarmInMemoryListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_alarm_in_memory_list_item, parent, false
                )

                return ItemViewHolder(binding)
            }
        }

        fun bind(dataProvider: DataProvider, position: Int) {
            binding.icon = dataProvider.getIcon(position)
            binding.title = dataProvider.getTitle(position)
            binding.description = dataProvider.getDescription(position)
            binding.date = dataProvider.getDate(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder.get(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches every holder made by onCreateViewHolder; with a null provider the row
        // is left as inflated.
        dataProvider?.let { (holder as? ItemViewHolder)?.bind(it, position) }
    }

    /**
     * count is read on each call, so it must agree with the positions the provider's getters
     * accept.
     */
    override fun getItemCount() = dataProvider?.count ?: 0
}
