/*
 * Shows billing plans in a RecyclerView, one row per BillingPlanDelegate in data, which
 * updateAdapter swaps in. Binding a row hands the delegate to the layout and fills the row's
 * description grid with one inflated view per string. The grid is filled once from the selected
 * box's description, if there is one, and again whenever the delegate's description listener
 * fires, so a later description change redraws that row's text.
 */
package com.renvotra.gold.ui.screens.subscribe.plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewBillingPlanDescriptionBinding
import com.renvotra.databinding.ViewItemSitePlanBinding
import com.renvotra.databinding.delegates.BillingPlanDelegate

class PlanAdapter : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

    private var _binding: ViewItemSitePlanBinding? = null
    private var data: List<BillingPlanDelegate> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_site_plan,
            parent,
            false,
        )
        return ViewHolder(_binding!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Keeps the given list by reference and redraws every row, since no per-item change is
     * computed.
     */
    fun updateAdapter(model: List<BillingPlanDelegate>) {
        data = model
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ViewItemSitePlanBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemModel: BillingPlanDelegate) {
            binding.delegate = itemModel
            // Each bind sets the listener again, so later description changes rebuild the grid of
            // the row now showing this delegate.
            itemModel.setPlanDescriptionListener {
                updateDescription(it)
            }
            itemModel.selectedBox?.planDescription?.let { updateDescription(it) }
            // The last plan in the list has no divider below it
            binding.divider.visibility =
                if (data.indexOf(itemModel) == (data.lastIndex)) View.GONE else View.VISIBLE
        }

        fun updateDescription(list: List<String>) {
            // Clearing first stops repeated calls from stacking old entries, and an empty list
            // leaves the grid empty.
            binding.gridContainer.removeAllViews()

            for (s in list) {
                val itemBinding = DataBindingUtil.inflate<ViewBillingPlanDescriptionBinding>(
                    LayoutInflater.from(itemView.context),
                    R.layout.view_billing_plan_description,
                    null,
                    true
                ).also {
                    it.name = s
                }
                val params = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                )
                binding.gridContainer.addView(itemBinding.root, params)
            }
        }
    }
}
