/*
 * Binds control tab category rows to the category item layout, either as a labelled category or as
 * a shimmer placeholder. The adapter creates holders through get and then calls bind with a
 * DataItem. bind dispatches on the concrete subtype, and any other subtype leaves the binding
 * untouched.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewControlTabListCategoryItemBinding

class CategoryViewHolder(
        val binding: ViewControlTabListCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DataItem) {
        // The smart casts select the typed overloads. Without them, the call would resolve back to
        // this method.
        if (item is DataItem.CategoryItem) bind(item)
        else if (item is DataItem.ShimmerCategoryItem) bind(item)
    }

    fun bind(item: DataItem.CategoryItem) {
        binding.label = item.label
        binding.showShimmer = item.shimmer
    }

    fun bind(item: DataItem.ShimmerCategoryItem) {
        // Only the shimmer flag is set, so a recycled holder keeps the label from its previous
        // category item.
        binding.showShimmer = item.shimmer
    }

    companion object {
        fun get(parent: ViewGroup): CategoryViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the list itself.
            return CategoryViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.view_control_tab_list_category_item,
                            parent,
                            false
                    ))
        }
    }
}
