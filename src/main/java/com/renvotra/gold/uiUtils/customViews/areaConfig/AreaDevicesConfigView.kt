/*
 * Shows one area category: its name, a formatted prompt, its icon, and either an empty-state
 * container or one inflated row per device. setAreaDevices rebuilds the grid from the model on
 * every call. It clears the old rows first, so calling it again replaces the content instead of
 * adding to it.
 */
package com.renvotra.gold.uiUtils.customViews.areaConfig

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.renvotra.R
import com.renvotra.databinding.ViewAreaConfigDevicesBinding
import com.renvotra.databinding.ViewAreaItemDeviceBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat

class AreaDevicesConfigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var _binding: ViewAreaConfigDevicesBinding? = null
    /**
     * Throws if read while _binding is null, but init fills it before any other member can run.
     */
    private val binding get() = _binding!!

    init {
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_area_config_devices, this, true)
    }

    /**
     * Null and empty device lists are handled the same way: the add icon, the visible empty
     * container and no rows.
     */
    fun setAreaDevices(model: AreaCategoryModel) {
        binding.categoryName.text = model.categoryName
        // The translated prompt has the category name inserted into it.
        binding.categoryText.text = TranslationManager.getString(R.string.add_item_to_dashboard).stringFormat(model.categoryName)
        binding.categoryImg.setImageDrawable(model.categoryIcon)
        if(model.devicesList.isNullOrEmpty()){
            binding.categoryEditImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_black))
            binding.categoryEmptyContainer.visibility = View.VISIBLE
            binding.gridContainer.removeAllViews()
        } else {
            binding.categoryEditImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_edit_text))
            binding.categoryEmptyContainer.visibility = View.GONE
            binding.gridContainer.removeAllViews()
            model.devicesList?.forEach { device ->
                val childBinding: ViewAreaItemDeviceBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_area_item_device, null, true)
                childBinding.name = device.name
                // A device's own drawable resource is used when present, and the category icon is
                // the fallback.
                childBinding.icon = device.icon?.let {
                    ContextCompat.getDrawable(context, it)
                } ?: model.categoryIcon
                // The divider is hidden on the row at the last index, so three devices show
                // dividers under the first two only.
                childBinding.divider.visibility = if(model.devicesList?.indexOf(device) == model.devicesList?.lastIndex) View.GONE else View.VISIBLE
                // Both -1 values mean MATCH_PARENT for width and height.
                binding.gridContainer.addView(childBinding.root, LinearLayoutCompat.LayoutParams(-1, -1))
            }
        }
    }

}
