/*
 * Tracks whether a list shows as a grid and derives the column count from it, which is 2 in grid
 * mode and 1 otherwise.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class GridViewDelegate : BaseObservable() {

    var isGridView = false

    @Bindable
    fun getIsGridView(): Boolean = isGridView

    fun setIsGridView(value: Boolean) {
        if (getIsGridView() != value) {
            isGridView = value
            // notifyChange rebinds everything, which also updates spanCount.
            notifyChange()
        }
    }

    @get:Bindable
    val spanCount: Int
        get() = when {
            isGridView -> {
                2
            }
            else -> {
                1
            }
        }
}
