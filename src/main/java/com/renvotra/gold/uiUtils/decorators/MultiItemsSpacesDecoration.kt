package com.renvotra.gold.uiUtils.decorators

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

/**
 * A space item decorator that can be used on multiple different item types
 * with different spaces. The margins for each item type are looked up in the map by the view's tag.
 *
 * @param marginsMap - map of view tag key and the margins that represents it
 */
class MultiItemsSpacesDecoration(private val marginsMap: HashMap<String, Margins>) :
    RecyclerView.ItemDecoration() {

    data class Margins(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int,
        val columns: Int = 1,
        val firstRowTop: Int? = null
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        /**
         * Views without a tag get no offsets. A tag that is not a String makes this cast throw.
         * Tags missing from the map also get no offsets.
         */
        view.tag?.let { viewTypeTag ->
            val margins = marginsMap[viewTypeTag as String]

            margins?.let {
                outRect.left = margins.left
                outRect.right = margins.right
                outRect.bottom = margins.bottom
                outRect.top = margins.top
                // Only the first `columns` layout positions form the first row. With columns = 3,
                // items 0–2 use firstRowTop instead of top.
                margins.firstRowTop?.let { firstTop ->
                    if (parent.getChildLayoutPosition(view) < margins.columns) {
                        outRect.top = firstTop
                    }
                }
            }

        }
    }
}
