/*
 * Lets layouts bind a percent width and a horizontal bias on a view inside a ConstraintLayout.
 * Each adapter clones the parent's current constraints, changes one value for this view's id and
 * applies the set back.
 */
package com.renvotra.daterangepicker.utils

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter

/*
* Contains the BindingAdapters methods we need to programmatically set constraints to parent views
*/
@BindingAdapter("layout_constraintWidth_percent")
fun View.setConstraintWidthPercent(percent: Float) {
    // With no parent yet, or a parent of another type, nothing is applied.
    when (val parentView = parent) {
        is ConstraintLayout -> {
            val constraints = ConstraintSet()
            constraints.clone(parentView)
            constraints.constrainPercentWidth(id, percent)
            parentView.setConstraintSet(constraints)
        }
    }
}



@BindingAdapter("layout_constraintHorizontal_bias")
fun View.setLayoutConstraintHorizontalBias(percent: Float) {
    when (val parentView = parent) {
        is ConstraintLayout -> {
            val constraints = ConstraintSet()
            constraints.clone(parentView)
            constraints.setHorizontalBias(id, percent)
            parentView.setConstraintSet(constraints)
        }
    }
}
