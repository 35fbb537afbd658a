/*
 * Feeds a RecyclerView with DoorbellRecording rows taken from a LiveData list that is observed for
 * as long as the lifecycle owner lives. Each emission is copied into the adapter's own list and
 * followed by a full refresh. Binding wraps each recording in a DoorbellRecordingDelegate that is
 * set on the row's binding. A tap passes the recording to the optional listener.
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
import com.renvotra.databinding.ViewDoorbellRecordingListItemBinding
import com.renvotra.databinding.delegates.DoorbellRecordingDelegate
import com.renvotra.gold.Models.DoorbellRecording

class DoorbellRecordingListAdapter(lifecycleOwner: LifecycleOwner, valuesLiveData: LiveData<ArrayList<DoorbellRecording>>, private val clickListener: ((item: DoorbellRecording) -> Unit)?) : RecyclerView.Adapter<DoorbellRecordingListAdapter.ItemViewHolder>() {

    private val values = ArrayList<DoorbellRecording>()

    init {
        // Every emission replaces the whole list and tells the RecyclerView that any row may have
        // changed, without comparing old and new items.
        valuesLiveData.observe(lifecycleOwner, Observer {
            values.clear()
            values.addAll(it)
            notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int = values.size

    /**
     * A position outside 0 until itemCount throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): DoorbellRecording = values[position]

    // Creates new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.get(parent)
    }

    // Replaces the contents of a view
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    // Describes an item view and metadata about its place within the RecyclerView.
    class ItemViewHolder(private val binding: ViewDoorbellRecordingListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DoorbellRecording, clickListener: ((item: DoorbellRecording) -> Unit)?) {
            // A new delegate is made on every bind, so a recycled holder never keeps the delegate
            // of the recording it showed before.
            binding.delegate = DoorbellRecordingDelegate(item)

            // The listener is replaced on each bind so that taps report the current item. A null
            // clickListener makes the tap do nothing.
            itemView.setOnClickListener {
                clickListener?.invoke(item)
            }
        }

        companion object {
            fun get(parent: ViewGroup): ItemViewHolder {
                // The parent supplies the layout params, and false leaves attaching the view to
                // RecyclerView.
                val binding = DataBindingUtil.inflate<ViewDoorbellRecordingListItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_doorbell_recording_list_item, parent, false)

                return ItemViewHolder(binding)
            }
        }
    }
}
