/*
 * Switches a two-tab header between states by toggling the checked flag of two CheckedTextViews
 * and recoloring the underline View paired with each. onTabStateChange picks which pair is
 * highlighted, and every state other than AREA_SELECTED goes through setZoneSelected, so both zone
 * states look the same.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.renvotra.R

class CustomTabsHandler(
	private val zonesText: CheckedTextView,
	private val zonesLine: View,
	private val areasText: CheckedTextView,
	private val areasLine: View
) {

	enum class CustomTabState(value: Int) {
		AREA_SELECTED(3),
		ZONE_SELECTED_GRID(1),
		ZONE_SELECTED_OVERVIEW(2),
	}

	/**
	 * AREA_SELECTED checks zonesText, colors zonesLine and clears the drawables on areasText,
	 * while setZoneSelected checks areasText and colors areasLine.
	 */
	fun onTabStateChange(newState: CustomTabState) {
		when(newState) {
			CustomTabState.AREA_SELECTED -> {
				setTextCheckedState(zonesText, true)
				changeBackgroundColorToSelected(zonesLine)
				setTextCheckedState(areasText, false)
				changeBackgroundColorToUnSelected(areasLine)
				removeDrawable(areasText)
			}
			else -> {
				setZoneSelected(R.drawable.ic_security_tab_zones_grid)
			}
		}
	}

	private fun setZoneSelected(image: Int) {
		setTextCheckedState(areasText, true)
		changeBackgroundColorToSelected(areasLine)
		setTextCheckedState(zonesText, false)
		changeBackgroundColorToUnSelected(zonesLine)
		setDrawableRight(areasText, image)
	}

	private fun setTextCheckedState(text: CheckedTextView, checked: Boolean) {
		text.isChecked = checked
	}

	private fun changeBackgroundColorToSelected(view: View) {
		changeBackgroundColor(view, R.color.cherry_blue)
	}
	private fun changeBackgroundColorToUnSelected(view: View) {
		changeBackgroundColor(view, R.color.grey_list)
	}

	/**
	 * The color id is passed to setBackgroundResource, so the view's background becomes that color
	 * resource.
	 */
	private fun changeBackgroundColor(view: View, color: Int) {
		view.setBackgroundResource(color)
	}

	private fun removeDrawable(text: TextView) {
		// Passing null for all four sides removes the left, top, right and bottom drawables in one
		// call.
		text.setCompoundDrawables(null, null, null, null)
	}

	// Currently does nothing; no drawable is applied.
	private fun setDrawableRight(text: TextView, drawable: Int) {
	}
}
