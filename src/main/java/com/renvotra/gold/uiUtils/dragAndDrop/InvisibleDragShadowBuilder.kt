package com.renvotra.gold.uiUtils.dragAndDrop

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

/**
 * Drag shadow that draws nothing: the app moves its own copy of the view during the drag
 * (VerticalDragUtil), so the system shadow would show it twice.
 */
class InvisibleDragShadowBuilder(view: View) : View.DragShadowBuilder(view) {

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        // The framework refuses an empty shadow, so it gets the smallest size.
        outShadowSize.set(1, 1)
        outShadowTouchPoint.set(0, 0)
    }

    override fun onDrawShadow(canvas: Canvas) {
    }
}
