/*
 * Feeds ModuleVersion entries to a spinner and shows each entry's filename, using one shared
 * method for both the closed view and the dropdown rows.
 */
package com.renvotra.gold.Fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.renvotra.R
import com.renvotra.gold.Models.ModuleVersion

import java.util.ArrayList

import kotlin.collections.getOrNull

class VersionPickerAdapter(private val fragment: ModuleUpgradeFragment, context: Context, list: ArrayList<ModuleVersion>) : ArrayAdapter<ModuleVersion>(context, R.layout.support_simple_spinner_dropdown_item, list)
{
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        return getDefaultView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        return getDefaultView(position, convertView, parent)
    }

    /**
     * Reuses convertView when given, otherwise inflates the support dropdown item layout. The text
     * comes from the fragment's mVersionPickerDataList at the same position, not from the
     * adapter's own list. It becomes null when that position is out of range.
     */
    fun getDefaultView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.support_simple_spinner_dropdown_item, null)
        // A view that is not a TextView is returned without any text set.
        when(view)
        {
            is TextView ->
            {
                view.text = fragment.mVersionPickerDataList.getOrNull(position)?.filename
            }
        }
        return view
    }
}
