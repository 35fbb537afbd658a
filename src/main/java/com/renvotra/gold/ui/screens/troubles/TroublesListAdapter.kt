/*
 * Feeds a RecyclerView from a LiveData list of Trouble items and updates the list in place. Each
 * emitted list is compared with the current rows by TroublesDiffCallback. Only after that are the
 * current rows replaced, and the computed updates are then dispatched to the RecyclerView. Each
 * row's binding shares the given lifecycle owner, so LiveData used in the row layout follows the
 * same lifecycle.
 */
package com.renvotra.gold.ui.screens.troubles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewTroubleListItemBinding
import com.renvotra.gold.modelv2.Trouble

class TroublesListAdapter(
        private val lifecycleOwner: LifecycleOwner,
        valuesLiveData: LiveData<ArrayList<Trouble>?>
) :
        RecyclerView.Adapter<TroublesListAdapter.ItemViewHolder>() {
    /**
     * This is the adapter's own copy of the list. It is changed in place and is never replaced by
     * the emitted list.
     */
    private var values = arrayListOf<Trouble>()

    init {
        valuesLiveData.observe(lifecycleOwner) { list ->
            val newValues = list ?: arrayListOf()
            val callback = TroublesDiffCallback(this.values, newValues)
            // The diff must be computed while values still holds the old rows; if they were
            // cleared first, every item would look newly inserted.
            val diffResult = DiffUtil.calculateDiff(callback)

            values.clear()
            values.addAll(newValues)
            // Updates go out after values has changed, so the rebinds that follow read the new
            // items.
            diffResult.dispatchUpdatesTo(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.get(parent, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = values.size

    fun getItem(position: Int): Trouble = values[position]

    class ItemViewHolder(private val binding: ViewTroubleListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Trouble) {
            binding.item = item
        }

        companion object {
            fun get(parent: ViewGroup, lifecycleOwner: LifecycleOwner): ItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // parent is passed only for layout params; RecyclerView attaches the row itself.
                val binding = DataBindingUtil.inflate<ViewTroubleListItemBinding>(inflater, R.layout.view_trouble_list_item, parent, false)
                binding.lifecycleOwner = lifecycleOwner
                return ItemViewHolder(binding)
            }
        }
    }
}
