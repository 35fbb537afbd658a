package com.renvotra.gold.ui.screens.doorbellUpgrade

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewDoorbellUpgradeListItemBinding
import com.renvotra.databinding.delegates.DoorbellUpgradeListItemDelegate

/**
 * Shows one row per DoorbellUpgradeListItemDelegate, all with the same layout, so viewType is
 * ignored.
 */
class DoorbellUpgradeListAdapter(
    lifecycleOwner: LifecycleOwner,
    dataListLiveData: LiveData<ArrayList<DoorbellUpgradeListItemDelegate>>
) :
    RecyclerView.Adapter<DoorbellUpgradeListAdapter.ViewHolder>() {

    /**
     * This is the adapter's own copy, refilled on each emission. Later changes to the emitted list
     * are not seen until the next emission.
     */
    private val dataList = ArrayList<DoorbellUpgradeListItemDelegate>()

    init {
        // LiveData delivers values only while lifecycleOwner is at least STARTED, and removes this
        // observer when it is destroyed.
        dataListLiveData.observe(lifecycleOwner, {
            dataList.clear()
            dataList.addAll(it)
            // The whole list is replaced, so every visible row is rebound and no item animations
            // run.
            notifyDataSetChanged()
        })
    }

    /**
     * @return The number of items in the list.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * @param position the position.
     * @return The item at the specified position.
     */
    private fun getItem(position: Int): DoorbellUpgradeListItemDelegate {
        // position must be below dataList.size, or this throws IndexOutOfBoundsException.
        return dataList[position]
    }

    /**
     * Creates a new [ViewHolder].
     *
     * @param parent The parent in which the [ViewHolder] can be added.
     * @param viewType The view type of the new [ViewHolder].
     * @return A new [ViewHolder] that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.get(parent)
    }

    /**
     * Replaces the contents of a view (invoked by the layout manager)
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at
     * the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * ViewHolder for RecyclerView items in [DoorbellUpgradeListAdapter].
     *
     * Provides functions that handle creating a view item, and binding data to a view item.
     */
    class ViewHolder(private val binding: ViewDoorbellUpgradeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the delegate shown by the binding.
         *
         * @param item The delegate of the list item.
         */
        fun bind(item: DoorbellUpgradeListItemDelegate) {
            binding.delegate = item
        }

        companion object {

            /**
             * Creates a [ViewHolder] and inflates its associated layout.
             *
             * @param parent The parent in which the [ViewHolder] can be added.
             * @return A new [ViewHolder] that holds a View of the given view type.
             */
            fun get(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the row itself. parent is still
                // passed so the row's layout params resolve against it.
                val binding: ViewDoorbellUpgradeListItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_doorbell_upgrade_list_item,
                        parent,
                        false
                    )
                return ViewHolder(binding)
            }
        }
    }
}
