/*
 * Draws the indicator scale for a free-record setting from a DoorBellFreeRecordDelegate. The
 * delegate is bound to the layout and the indicator grid is cleared. One indicator is then
 * inflated for each value from 1 up to maxValue minus one, and some values are skipped on larger
 * scales. Each added indicator gets its own DoorBellFreeRecordIndicatorDelegate, which records
 * whether it shows its number and whether it is checked.
 */
package com.renvotra.gold.uiUtils.customViews.doorbell.freeRecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.renvotra.R
import com.renvotra.databinding.ViewDoorbellCofigFreeRecBinding
import com.renvotra.databinding.ViewDoorbellCofigFreeRecIndicatorBinding
import com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate
import com.renvotra.databinding.delegates.DoorBellFreeRecordIndicatorDelegate

import org.koin.core.component.KoinComponent

class DoorbellFreeRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), KoinComponent {

    private var _binding: ViewDoorbellCofigFreeRecBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_doorbell_cofig_free_rec,
            this,
            true
        )
    }

    fun setFreeRecordDelegate(delegate: DoorBellFreeRecordDelegate) {
        binding.delegate = delegate
        // Clearing the grid lets the delegate be replaced without indicators from an earlier
        // delegate remaining.
        binding.indicatorContainer.removeAllViews()

        val maxValue = delegate.maxValue
        // The range excludes maxValue itself. With maxValue 10, indicators 1 to 9 are built, and a
        // maxValue of 1 or less builds none.
        for (counter in 1 until maxValue) {
            val indicatorDelegate = DoorBellFreeRecordIndicatorDelegate()
            // The binding is inflated before the skip check, so skipped counters still inflate a
            // view. That view is never added to the grid.
            val itBinding = DataBindingUtil.inflate<ViewDoorbellCofigFreeRecIndicatorBinding>(
                LayoutInflater.from(context),
                R.layout.view_doorbell_cofig_free_rec_indicator,
                null,
                true
            ).also {
                it.delegate = indicatorDelegate
            }
            // Every tenth indicator shows its number; on larger scales only some indicators are added
            val showIndicatorText = if (counter % 10 == 0) {
                true
            } else {
                // With maxValue 50 or less, every counter is kept. With maxValue 60, odd counters
                // are skipped unless they are multiples of 5, which keeps 2, 4, 5, 6, 8, 10 and so
                // on. Above 80, only multiples of 5 are kept.
                if (delegate.maxValue > 50 && (delegate.maxValue > 80 || counter % 2 != 0) && counter % 5 != 0) {
                    continue
                }
                false
            }
            indicatorDelegate.apply {
                showText = showIndicatorText
                // Every indicator up to currentValue is checked; for example, currentValue 12
                // checks indicators 1 through 12.
                isChecked = delegate.currentValue >= counter
                number = counter.toString()
            }
            GridLayout.LayoutParams().apply {
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            }.also { layoutParams ->
                itBinding.root.layoutParams = layoutParams
                binding.indicatorContainer.addView(itBinding.root, layoutParams)
            }
        }
    }
}
