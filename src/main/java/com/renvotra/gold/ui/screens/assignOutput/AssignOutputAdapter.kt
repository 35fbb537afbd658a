/*
 * Shows a list of AssignOutputItemDelegate rows in a RecyclerView, each row backed by a data-bound
 * item layout. The adapter observes a LiveData list for the given lifecycle owner, copies each
 * emission into its own list and redraws every row. View holders are inflated with the lifecycle
 * owner and installer flag fixed at creation. Binding sets the row's delegate and a click handler
 * that passes that row's item to the optional listener.
 */
package com.renvotra.gold.ui.screens.assignOutput

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewItemAssignOutputBinding
import com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate

class AssignOutputAdapter(
    private val lifecycleOwner: LifecycleOwner,
    dataListLiveData: LiveData<ArrayList<AssignOutputItemDelegate>>,
    private val isInstaller: Boolean,
    private val clickListener: ((AssignOutputItemDelegate) -> Unit)?,
) : RecyclerView.Adapter<AssignOutputAdapter.ViewHolder>() {

    /**
     * Holds a copy of the latest emission, so onBindViewHolder and getItemCount read the same list
     * until the next one arrives.
     */
    private val values = ArrayList<AssignOutputItemDelegate>()

    init {
        // The observation lasts as long as lifecycleOwner, and a value already held by the
        // LiveData is delivered once the owner becomes started.
        dataListLiveData.observe(lifecycleOwner) { newValues ->
            values.clear()
            values.addAll(newValues)
            // No diff is computed, so the whole list is refreshed and every visible row is
            // rebound.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // isInstaller is fixed when the adapter is built, so every holder gets the same flag
        // whatever happens to it later.
        return ViewHolder.get(parent, lifecycleOwner, isInstaller)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.bind(item, clickListener)
    }

    override fun getItemCount() = values.size

    class ViewHolder(private val binding: ViewItemAssignOutputBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun get(parent: ViewGroup, lifecycleOwner: LifecycleOwner, isInstaller: Boolean): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ViewItemAssignOutputBinding>(
                    inflater,
                    R.layout.view_item_assign_output,
                    parent,
                    false
                )
                // Setting the lifecycle owner lets LiveData expressions in the row layout update
                // while the owner is active.
                binding.lifecycleOwner = lifecycleOwner
                binding.isInstaller = isInstaller
                return ViewHolder(binding)
            }
        }

        fun bind(item: AssignOutputItemDelegate, clickListener: ((AssignOutputItemDelegate) -> Unit)?) {
            binding.delegate = item
            // The listener is replaced on each bind, so a recycled holder reports the item it now
            // shows; with a null clickListener a tap does nothing.
            binding.root.setOnClickListener {
                clickListener?.invoke(item)
            }
        }
    }
}
