/*
 * Feeds a RecyclerView with a row of dates given as strings in DATE_FORMAT. The adapter observes
 * two LiveData: the list of dates, which it copies into its own list, and the selected date. A
 * change to either one rebinds every row. Each row parses its string to a timestamp and shows a
 * weekday name and a day number. A row is marked selected when its string matches the current
 * selection, ignoring case, and a tap passes the string to the optional listener.
 */
package com.renvotra.gold.ui.screens.doorbellRecordings.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewDoorbellRecordingListDatesListItemBinding
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.getTimestampFromDate

class DatesListAdapter(lifecycleOwner: LifecycleOwner, valuesLiveData: LiveData<ArrayList<String>>, private val selectedItemLiveData: LiveData<String>, private val clickListener: ((item: String) -> Unit)?) : RecyclerView.Adapter<DatesListAdapter.ItemViewHolder>() {

    /**
     * This is the adapter's own list, and each emission replaces its contents completely, so the
     * adapter never keeps the list that the LiveData emitted.
     */
    private val values = ArrayList<String>()

    init {
        // The observer follows the owner's lifecycle, so it gets the latest value when the owner
        // becomes active and stops when the owner is destroyed.
        valuesLiveData.observe(lifecycleOwner, Observer {
            values.clear()
            values.addAll(it)
            notifyDataSetChanged()
        })

        // A full refresh redraws both the old and the new selected rows. isSelected reads the
        // selection from selectedItemLiveData.value, not from this observer's argument.
        selectedItemLiveData.observe(lifecycleOwner, Observer { notifyDataSetChanged() })
    }

    override fun getItemCount(): Int = values.size

    fun getItem(position: Int): String = values[position]

    // Creates new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.get(parent)
    }

    // Replaces the contents of a view
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, isSelected(item), isHighlighted(item), clickListener)
    }

    /**
     * The comparison ignores case, and while the selection is null no row matches.
     */
    private fun isSelected(item: String) = item.equals(selectedItemLiveData.value, true)

    private fun isHighlighted(item: String): Boolean {
        return false
    }

    // Describes an item view and metadata about its place within the RecyclerView.
    class ItemViewHolder(private val binding: ViewDoorbellRecordingListDatesListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, selected: Boolean, highlighted: Boolean, clickListener: ((item: String) -> Unit)?) {
            // The string must follow DATE_FORMAT so it can be turned into a timestamp. The
            // patterns below then produce an abbreviated weekday name and a day of the month.
            val timestamp = getTimestampFromDate(item, DATE_FORMAT)
            binding.dayName = getFormattedDate(timestamp, "EEE")
            binding.dayNumber = getFormattedDate(timestamp, "d")
            binding.selected = selected
            binding.highlighted = highlighted

            // Each bind sets a new listener, so a recycled view reports the date it shows now.
            // When clickListener is null, a tap does nothing.
            itemView.setOnClickListener {
                clickListener?.invoke(item)
            }
        }

        companion object {
            /**
             * The attachToRoot argument is false because RecyclerView adds the item view to its
             * parent itself.
             */
            fun get(parent: ViewGroup): ItemViewHolder {
                val binding = DataBindingUtil.inflate<ViewDoorbellRecordingListDatesListItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_doorbell_recording_list_dates_list_item, parent, false)

                return ItemViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * This is the format the strings in valuesLiveData are expected to follow, and bind uses
         * it to parse each one.
         */
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
