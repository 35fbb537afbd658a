/*
 * Shows a list of countries in a RecyclerView and reports the tapped one to an optional listener.
 * The owner pushes a whole new list through updateAdapter, which replaces the stored list and
 * redraws every row. Each row is inflated from view_item_country_list, and its ViewHolder sets the
 * country name and click handler in bind.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewItemCountryListBinding
import com.renvotra.gold.Models.Country

class BillingCountryAdapter(
    private val listener: CountryListener?,
) :
    RecyclerView.Adapter<BillingCountryAdapter.ViewHolder>() {

    // Data
    private var data = listOf<Country>()

    // Binding
    private var _binding: ViewItemCountryListBinding? = null
    /**
     * Throws if read before onCreateViewHolder has assigned _binding, and refers only to the most
     * recently inflated row.
     */
    private val binding: ViewItemCountryListBinding
        get() = _binding!!

    // Lifecycle
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_country_list,
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateAdapter(model: List<Country>) {
        data = model
        // Every row is rebound with no diffing, so even a list of the same size redraws all items.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ViewItemCountryListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the row text and replaces the click handler each time a holder is reused, so a tap
         * reports the Country now shown; with a null listener a tap does nothing.
         */
        fun bind(itemModel: Country) {
            // Populate
            binding.countryName.text = itemModel.name

            // Listeners
            binding.countryItemView.setOnClickListener { listener?.onSelectedCountry(itemModel) }
        }
    }

    /**
     * Implemented by the hosting screen to receive the Country the user taps.
     */
    interface CountryListener {
        fun onSelectedCountry(itemModel: Country)
    }
}
