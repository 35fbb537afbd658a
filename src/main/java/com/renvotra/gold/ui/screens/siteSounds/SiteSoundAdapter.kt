/*
 * Shows doorbell sound rows in a RecyclerView. Each row is inflated from view_doorbell_sound
 * through data binding, and the row's DoorbellSoundDelegate is assigned to the binding's delegate
 * variable. updateAdapter swaps in a whole new list and redraws every row.
 */
package com.renvotra.gold.ui.screens.siteSounds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewDoorbellSoundBinding
import com.renvotra.databinding.delegates.DoorbellSoundDelegate
import java.util.ArrayList

class SiteSoundAdapter: RecyclerView.Adapter<SiteSoundAdapter.SiteSoundViewHolder>(){

    private var data = arrayListOf<DoorbellSoundDelegate>()
    /**
     * Holds only the most recently inflated row binding, because each onCreateViewHolder call
     * overwrites it; the field serves only to hand the new binding to the view holder.
     */
    private var _binding: ViewDoorbellSoundBinding? = null
    /**
     * Throws if read before any row has been created.
     */
    private val binding; get() = _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteSoundViewHolder {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_doorbell_sound,
            parent,
            false
        )
        return SiteSoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SiteSoundViewHolder, position: Int) {
        with(data[position]) {
            holder.bind(this)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The new list may hold more or fewer rows than the old one, so the whole list is notified.
     */
    fun updateAdapter(list: ArrayList<DoorbellSoundDelegate>) {
        // Keeps the caller's list object itself, not a copy, so later changes the caller makes to
        // that list appear on the next bind.
        data = list
        notifyDataSetChanged()
    }

    inner class SiteSoundViewHolder(private val binding: ViewDoorbellSoundBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: DoorbellSoundDelegate) {
            binding.delegate = itemModel
        }
    }

}
