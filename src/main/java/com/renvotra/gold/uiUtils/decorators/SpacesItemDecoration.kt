/*
 * Gives every item in a RecyclerView the same fixed offsets. When firstRowTop is set, the first
 * row of a grid with the given column count gets a different top offset.
 */
package com.renvotra.gold.uiUtils.decorators

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

class SpacesItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val columns: Int = 1,
    private val firstRowTop: Int? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        Timber.d("View tag: ${view.tag}")


        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
        outRect.top = top
        // The first row is layout positions 0 to columns-1, so with columns = 3, positions 0, 1
        // and 2 get firstRowTop.
        firstRowTop?.let { firstTop ->
            if (parent.getChildLayoutPosition(view) < columns) {
                outRect.top = firstTop
            }
        }
    }
}
