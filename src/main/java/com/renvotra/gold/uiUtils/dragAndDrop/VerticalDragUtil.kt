package com.renvotra.gold.uiUtils.dragAndDrop

import android.view.DragEvent
import android.view.View

class VerticalDragUtil(
    private val toDrag: View,
    private val fakeTarget: View,
    private val draggable: View,
    val listener: DragUtilListener? = null
) : View.OnDragListener {
    private var lastX: Float = 0.0f
    private var lastY: Float = 0.0f

    private var dx: Float = 0f
    private var dy: Float = 0f

    private var minY: Float = 0f
    private var maxY: Float = 0f

    private var realTarget: View? = null

    private var areaMinY: Float = 0f
    private var areaMaxY: Float = 0f

    private var originalX: Float? = null
    private var originalY: Float? = null

    private var inTarget = false


    init {
        originalX = draggable.x
        originalY = draggable.y
    }

    private fun startDragging() {
        maxY = draggable.y
        // Smaller y is higher on screen, so draggable can rise to half the target's height above
        // the target's top but never sink below its starting y.
        minY = realTarget!!.y - realTarget!!.height / 2

        areaMaxY = realTarget!!.y - realTarget!!.height / 2
        // Example: a target at y 300 with height 120 gives minY 240, areaMaxY 240 and areaMinY
        // 340, so a draggable y from 240 up to 339 counts as inside.
        areaMinY = realTarget!!.y + realTarget!!.height / 3

        fakeTarget.setOnDragListener { _, event ->
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    lastX = event.x
                    lastY = event.y
                    draggable.visibility = View.VISIBLE
                    toDrag.visibility = View.INVISIBLE
                    listener?.onDraggStarted()
                }
                DragEvent.ACTION_DRAG_LOCATION -> {
                    // Only the change since the last event is applied, so draggable keeps its
                    // offset from the pointer instead of jumping to it.
                    dx = event.x - lastX
                    dy = event.y - lastY

                    lastY = event.y
                    lastX = event.x

                    when {
                        draggable.y + dy < minY -> {
                            draggable.y = minY
                        }
                        draggable.y + dy > maxY -> {
                            draggable.y = maxY
                        }
                        else -> {
                            draggable.y += dy
                        }
                    }

                    if (draggable.y < areaMinY && draggable.y >= areaMaxY) {
                        // The flag makes each enter or leave callback fire once per crossing, not
                        // on every move.
                        if (!inTarget) {
                            inTarget = true
                            listener?.onDraggableEnterTarget()
                        }
                    } else {
                        if (inTarget) {
                            inTarget = false
                            listener?.onDraggableLeaveTarget()
                        }
                    }
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    draggable.visibility = View.INVISIBLE
                    toDrag.visibility = View.VISIBLE

                    draggable.y = originalY!!
                    draggable.x = originalX!!

                    listener?.onDraggFinished()
                }
            }

            true
        }
    }

    override fun onDrag(v: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                if (realTarget == null) {
                    realTarget = v
                    startDragging()
                }
            }
        }
        // Returning false declines further events for this drag on this view, so it only records
        // itself as the target.
        return false
    }

}
