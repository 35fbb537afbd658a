package com.renvotra.gold.uiUtils.dragAndDrop

/**
 * Steps of a VerticalDragUtil drag: started, the dragged view entered or left the target, and
 * the drag finished (dropped anywhere).
 */
interface DragUtilListener {
    fun onDraggStarted()

    fun onDraggableEnterTarget()

    fun onDraggableLeaveTarget()

    fun onDraggFinished()
}
