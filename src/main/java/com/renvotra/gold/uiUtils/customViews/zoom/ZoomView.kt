/*
 * Lets the user pinch, double-tap and drag to zoom and pan a target view, by default the first
 * child, and single-tap to toggle a raised full-screen state reported to a ZoomListener. onTouch
 * first updates the drag offset, then feeds the event to the scale and tap detectors, whose
 * callbacks change scale and mode. When the mode is DRAG or ZOOM, it clamps the offset to the
 * scaled bounds and writes scale and translation to the target.
 */
package com.renvotra.gold.uiUtils.customViews.zoom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout

@SuppressLint("ClickableViewAccessibility")
class ZoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle), ScaleGestureDetector.OnScaleGestureListener,
    View.OnTouchListener {
    companion object {
        const val MIN_ZOOM = 1.0f
        const val MAX_ZOOM = 4.0f
    }

    private var startX = 0f
    private var startY = 0f
    private var dx = 0f
    private var dy = 0f
    /**
     * These hold the offset at the end of the last drag, so a new drag resumes from it instead of
     * snapping back.
     */
    private var prevDx = 0f
    private var prevDy = 0f
    private var mode: Mode = Mode.NONE
    private var scale = MIN_ZOOM
    private var lastScaleFactor = 0f
    private var scaleDetector: ScaleGestureDetector? = null
    private var tapDetector: GestureDetector? = null
    private var targetView: View? = null
    private var zoomListener: ZoomListener? = null

    private val tapListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // translationZ toggles between 0 and 1 and doubles as the full-screen flag passed to
            // the listener.
            if (translationZ == 0f) {
                translationZ = 1f
                zoomListener?.onZoomViewChange(true)
            } else {
                translationZ = 0f
                zoomListener?.onZoomViewChange(false)
            }
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // This toggles between 1x and 2x: scale 1 becomes 2, and any larger scale resets to 1.
            // Setting mode to ZOOM lets onTouch apply the change in the same call.
            if (scale <= MIN_ZOOM) {
                scale += 1f
            } else scale =
                MIN_ZOOM
            mode = Mode.ZOOM
            return true
        }
    }

    init {
        init(context)
    }

    private enum class Mode {
        NONE, DRAG, ZOOM
    }

    private fun init(context: Context) {
        scaleDetector = ScaleGestureDetector(context, this).apply {
            // With quick scale off, a double tap reaches the tap detector instead of starting a
            // scale gesture.
            isQuickScaleEnabled = false
        }
        tapDetector = GestureDetector(context, tapListener)
        setActive(true)
        // This is deferred with post because children declared in XML are added after the
        // constructor runs; setTargetView can replace the result.
        post {
            getChildAt(0)?.let {
                targetView = it
            }
        }
    }

    /**
     * Detaching the listener stops every zoom, pan and tap, since the detectors are only fed from
     * onTouch.
     */
    fun setActive(isActive: Boolean) {
        if (isActive) {
            setOnTouchListener(this)
        } else {
            setOnTouchListener(null)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Dragging only starts when zoomed in. Subtracting the previous offset makes dx
                // continue from it, e.g. prevDx 50 and touch x 300 give startX 250.
                if (scale > MIN_ZOOM) {
                    mode = Mode.DRAG
                    startX = event.x - prevDx
                    startY = event.y - prevDy
                }
            }
            MotionEvent.ACTION_MOVE -> if (mode == Mode.DRAG) {
                dx = event.x - startX
                dy = event.y - startY
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                mode = Mode.ZOOM
            }
            MotionEvent.ACTION_POINTER_UP -> {
                mode = Mode.DRAG
                // Continue from the current offset with a finger that stays down.
                val remaining = if (event.actionIndex == 0) 1 else 0
                startX = event.getX(remaining) - dx
                startY = event.getY(remaining) - dy
            }
            MotionEvent.ACTION_UP -> {
                mode = Mode.NONE
                prevDx = dx
                prevDy = dy
            }
        }
        scaleDetector?.onTouchEvent(event)
        tapDetector?.onTouchEvent(event)

        if ((mode == Mode.DRAG && scale >= MIN_ZOOM) || mode == Mode.ZOOM) {
            // This stops the parent from intercepting, so a scrolling container does not take over
            // the pan or pinch.
            parent.requestDisallowInterceptTouchEvent(true)
            // Keep the scaled target from being dragged past its own edges
            val maxDx = targetView?.let { view ->
                (view.width.toFloat() - view.width / scale) / 2 * scale
            } ?: 0f
            val maxDy = targetView?.let { view ->
                (view.height.toFloat() - view.height / scale) / 2 * scale
            } ?: 0f
            // The bound equals size*(scale-1)/2: width 400 at scale 2 allows ±200, and at scale 1
            // the offset is forced to 0.
            dx = dx.coerceAtLeast(-maxDx).coerceAtMost(maxDx)
            dy = dy.coerceAtLeast(-maxDy).coerceAtMost(maxDy)
            applyScaleAndTranslation()
        }
        // Returning true on every path keeps the whole gesture coming to this listener.
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val scaleFactor = scaleDetector!!.scaleFactor
        // Skip one step when the scale direction flips
        if (lastScaleFactor != 0f && Math.signum(scaleFactor) != Math.signum(lastScaleFactor)) {
            lastScaleFactor = 0f
        } else {
            // The running scale is clamped to MIN_ZOOM..MAX_ZOOM, e.g. 3.5 times 1.5 gives 5.25,
            // stored as 4.
            scale *= scaleFactor
            scale =
                scale.coerceAtMost(MAX_ZOOM).coerceAtLeast(MIN_ZOOM)
            lastScaleFactor = scaleFactor
        }
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        mode = Mode.NONE
    }


    private fun applyScaleAndTranslation() {
        targetView?.let {
            it.apply {
                scaleX = scale
                scaleY = scale
                translationX = dx
                translationY = dy
            }
        }
    }

    fun setTargetView(view: View?) {
        targetView = view
    }

    fun setZoomListener(listener: ZoomListener?) {
        zoomListener = listener
    }
}
