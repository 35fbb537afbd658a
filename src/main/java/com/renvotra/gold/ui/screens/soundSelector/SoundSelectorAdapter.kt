/*
 * Shows a list of SelectSoundDelegate items in a RecyclerView, and each row is bound through data
 * binding to the lifecycle owner and installer flag given to the adapter. The list is replaced as
 * a whole by updateAdapter and then changed in place by addItem and removeList, which send the
 * matching fine-grained notifications.
 */
package com.renvotra.gold.ui.screens.soundSelector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewSoundSelectorItemListBinding
import com.renvotra.databinding.delegates.SelectSoundDelegate
import com.renvotra.gold.utils.extensions.move

class SoundSelectorAdapter(private val isInstaller: Boolean, private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<SoundSelectorAdapter.SoundSelectorViewHolder>() {

    /**
     * After updateAdapter, this is the caller's own list and not a copy, so addItem and removeList
     * change that same list.
     */
    private var data: ArrayList<SelectSoundDelegate> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundSelectorViewHolder {
        val binding: ViewSoundSelectorItemListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_sound_selector_item_list,
                parent,
                false
            )

        // The row binding needs a lifecycle owner so that LiveData used in the row layout keeps
        // updating the views.
        binding.lifecycleOwner = lifecycleOwner
        binding.isInstaller = isInstaller
        return SoundSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SoundSelectorViewHolder, position: Int) {
        val itemModel = data[position]

        holder.bind(itemModel)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateAdapter(list: ArrayList<SelectSoundDelegate>) {
        data = list
        notifyDataSetChanged()
    }

    fun addItem(delegate: SelectSoundDelegate) {
        // addItem only moves a delegate that is already in the list to the top; when indexOf
        // returns -1, nothing happens. For example, an item at index 3 gives notifyItemMoved(3,
        // 0).
        val currentIndex = data.indexOf(delegate)
        if (currentIndex > -1) {
            data.move(currentIndex, 0)
            notifyItemMoved(currentIndex, 0)
        }
    }

    fun removeList(list: ArrayList<SelectSoundDelegate>?) {

        list?.forEach {
            // The index is read before each removal, so every notifyItemRemoved gets the item's
            // position in the list as it has shrunk so far. A null list does nothing.
            val currentIndex = data.indexOf(it)
            if (currentIndex > -1) {
                data.remove(it)
                notifyItemRemoved(currentIndex)
            }
        }
    }

    class SoundSelectorViewHolder(private val binding: ViewSoundSelectorItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemModel: SelectSoundDelegate) {

            binding.delegate = itemModel

        }
    }

}
