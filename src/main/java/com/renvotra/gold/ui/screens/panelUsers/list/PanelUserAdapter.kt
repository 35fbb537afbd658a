/*
 * Shows a list of PanelItemUserDelegate as rows of the view_user_list_item layout in a
 * RecyclerView. Taps on a row's container are reported to an optional listener. updateAdapter
 * swaps the whole list and redraws every row, and each holder pushes its delegate into the
 * layout's data-binding variable.
 */
package com.renvotra.gold.ui.screens.panelUsers.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewUserListItemBinding
import com.renvotra.databinding.delegates.PanelItemUserDelegate

class PanelUserAdapter(private val listener: UserClickListener?) :
    RecyclerView.Adapter<PanelUserAdapter.ViewHolder>() {
    /**
     * Holds only the binding inflated most recently; each onCreateViewHolder overwrites it. Every
     * holder keeps its own reference, so holders do not depend on this field afterwards.
     */
    private var _binding: ViewUserListItemBinding? = null
    /**
     * Throws NullPointerException if read before any row has been inflated. It is read only right
     * after _binding is assigned.
     */
    private val binding get() = _binding!!
    var data : List<PanelItemUserDelegate> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_user_list_item,
            parent, false
        )
        // Inflation passes attachToRoot false because RecyclerView attaches the row itself.
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView asks only for positions below getItemCount, so the index stays within data.
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    fun updateAdapter(model: List<PanelItemUserDelegate>) {
        data = model
        // There is no diffing, so every visible row rebinds even when only one item changed. For
        // example, replacing 10 items with 11 redraws all 11.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ViewUserListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: PanelItemUserDelegate) {
            binding.delegate = itemModel
            // The click listener is set again on each bind, so a recycled row reports the item it
            // now shows. With a null listener, taps do nothing.
            binding.container.setOnClickListener {
                listener?.onUserClick(itemModel)
            }
        }
    }

    interface UserClickListener {
        fun onUserClick(itemModel: PanelItemUserDelegate)
    }
}
