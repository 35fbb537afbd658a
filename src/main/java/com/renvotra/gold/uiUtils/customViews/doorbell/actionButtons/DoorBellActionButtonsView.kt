/*
 * Builds a grid of doorbell action buttons from a list of models. setActionButtonList clears the
 * grid, then for each model inflates one item binding, binds the model and a click handler, and
 * adds the item with a weighted column spec. Clicks are passed to listener.
 */
package com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.renvotra.R
import com.renvotra.databinding.ViewDoorBellActionButtonItemBinding
import com.renvotra.databinding.ViewDoorBellActionButtonsBinding

class DoorBellActionButtonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The listener is read when a click happens, so it can be set before or after the list. While
     * it is null, clicks are ignored.
     */
    var listener: DoorBellActionButtonsListener? = null

    private var _binding: ViewDoorBellActionButtonsBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_door_bell_action_buttons,
            this,
            true
        )
    }

    fun setActionButtonList(list: List<DoorBellActionButtonModel>?) {
        // Clearing first makes each call replace the buttons instead of appending to them. A null
        // list leaves the grid empty.
        binding.gridContainer.removeAllViews()
        list?.forEach { model ->
            val itemBinding = DataBindingUtil.inflate<ViewDoorBellActionButtonItemBinding>(
                LayoutInflater.from(context),
                R.layout.view_door_bell_action_button_item,
                null,
                true
            ).also {
                it.model = model
                it.setOnClick {
                    // Hands back the same model instance that was bound to this item, so the
                    // receiver can change its state directly.
                    listener?.onActionButtonClick(model)
                }
            }

            GridLayout.LayoutParams().apply {
                // An undefined start index with weight 1f lets the grid place each item in the
                // next column and give all columns an equal share of the width.
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            }.also { layoutParams ->
                binding.gridContainer.addView(itemBinding.root, layoutParams)
            }
        }
    }
}
