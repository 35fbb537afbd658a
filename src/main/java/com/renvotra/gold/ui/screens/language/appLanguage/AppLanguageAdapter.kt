/*
 * Shows AppLanguageItemModel rows as a single-choice list. Each row displays the name and the
 * isSelected flag, and tapping a row moves the flag from the currently selected item to the tapped
 * one. It then redraws both rows and reports the new choice through LanguageListener.
 * updateAdapter replaces the whole list.
 */
package com.renvotra.gold.ui.screens.language.appLanguage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewItemAppLanguageBinding

class AppLanguageAdapter(private val listener: LanguageListener?) :
        RecyclerView.Adapter<AppLanguageAdapter.ViewHolder>() {

    /**
     * The selection flag lives on these item objects, so a tap changes the list held here in
     * place.
     */
    var data: ArrayList<AppLanguageItemModel> = arrayListOf()

    private var _binding: ViewItemAppLanguageBinding? = null
    private val binding get() = _binding!!

    fun updateAdapter(model: ArrayList<AppLanguageItemModel>) {
        data = model
        // Every row is rebound because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    private fun updateSelectedItem(itemModel: AppLanguageItemModel) {
        // Only the first selected item is looked at; if none is selected, or the tapped row is
        // already selected, nothing changes and the listener is not called.
        data.find { it.isSelected }?.let {
            if (it != itemModel) {
                it.isSelected = false
                itemModel.isSelected = true
                // indexOf uses data-class equality, so it returns the first entry equal to the
                // item, not necessarily the same object.
                notifyItemChanged(data.indexOf(it))
                notifyItemChanged(data.indexOf(itemModel))
                listener?.onItemSelected(itemModel)
            }
        }
    }

    inner class ViewHolder(private val binding: ViewItemAppLanguageBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(itemModel: AppLanguageItemModel) {
            binding.setIsSelected(itemModel.isSelected)
            binding.langName.text = itemModel.name
            // The listener captures the item bound at this moment, and each rebind replaces it
            // with the new item.
            binding.container.setOnClickListener {
                updateSelectedItem(itemModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_item_app_language,
                parent,
                false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    interface LanguageListener {
        fun onItemSelected(model: AppLanguageItemModel)
    }
}
