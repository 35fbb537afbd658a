/*
 * Draws an editable rectangle and converts between it and a ZoneModel whose axes are turned
 * relative to the screen: model y runs along screen x, and model x runs upward from the bottom
 * edge. init or resetToDefault maps a model into rectF through buildRectZone. onDraw paints the
 * rectangle and eight circular handles, and stores each handle's centre in the PointF objects that
 * ballList also holds. onTouch hit-tests those centres to resize through a handle, or to drag the
 * whole rectangle. getSelectedZone maps rectF back to model coordinates for the change listener,
 * and hit-testing only sees handle positions from the last draw.
 */
package com.renvotra.gold.uiUtils.customViews.defineZone

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt

class ZoneView : View, View.OnTouchListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    /**
     * NONE between gestures, DRAG from ACTION_DOWN until ACTION_UP; ACTION_MOVE does nothing
     * unless the mode is DRAG.
     */
    private enum class Mode {
        NONE, DRAG
    }
    private var mode = Mode.NONE
    /**
     * These corners are used only inside buildRectZone to seed rectF; later edits change rectF
     * alone.
     */
    private val point1 = PointF()
    private val point2 = PointF()
    private val point3 = PointF()
    private val point4 = PointF()
    /**
     * The rectangle in view pixels, and the single source for drawing, handle positions and
     * getSelectedZone.
     */
    private var rectF: RectF = RectF()
    private val ballPaint = Paint()
    private val recPaint = Paint()
    private var recPaint2 = Paint()
    /**
     * Handle centres, rewritten from rectF on every onDraw; ballList holds these same objects, so
     * hit-testing sees the last drawn positions.
     */
    private val pointBall1 = PointF()
    private val pointBall2 = PointF()
    private val pointBall3 = PointF()
    private val pointBall4 = PointF()
    private val pointBall1_2 = PointF()
    private val pointBall1_3 = PointF()
    private val pointBall2_4 = PointF()
    private val pointBall3_4 = PointF()
    private var isInRec: Boolean = false
    /**
     * Offset from the finger's raw screen position to the rectangle's top-left at ACTION_DOWN;
     * adding it to a later raw position gives the candidate top-left in dx, dy.
     */
    private var startX:Float = 0.toFloat()
    private var startY:Float = 0.toFloat()
    private var dx:Float = 0.toFloat()
    private var dy:Float = 0.toFloat()
    /**
     * The handle grabbed at ACTION_DOWN, or null when the touch missed every handle.
     */
    private var selectPoint: PointF? = null
    private var ballList: ArrayList<PointF> = ArrayList<PointF>()
    /**
     * The model passed to init, which also supplies the coordinate frame that getSelectedZone
     * converts into.
     */
    private var zoneModel: ZoneModel? = null
    private var zoneChangeListener: ((ZoneModel?) -> Unit)? = null

    /**
     * Default look: translucent fill (alpha 85 of 255), a 2 px outline in the same colour, and
     * solid handles.
     */
    init {
        ballPaint.color = Color.parseColor("#648bf4")
        recPaint.color = Color.parseColor("#648bf4")
        recPaint.alpha = 85
        recPaint.style = Paint.Style.FILL

        recPaint2.color = Color.parseColor("#648bf4")
        recPaint2.style = Paint.Style.STROKE
        recPaint2.strokeWidth = 2F
    }

    /**
     * Stores the model and, for installers, switches all three paints to a second colour with a
     * more opaque fill (alpha 127), then lays out the rectangle; a later call with false leaves
     * the paints as they are.
     */
    fun init(model: ZoneModel, isInstaller: Boolean) {
        zoneModel = model
        if (isInstaller) {
            recPaint.color = Color.parseColor("#863bbc")
            recPaint.alpha = 127
            recPaint.style = Paint.Style.FILL

            recPaint2.color = Color.parseColor("#863bbc")
            recPaint2.style = Paint.Style.STROKE
            recPaint2.strokeWidth = 2F

            ballPaint.color = Color.parseColor("#863bbc")
        }
        buildRectZone(model)
    }

    /**
     * Scales model y by view width / model height onto screen x, and model x by view height /
     * model width, flipped to grow upward. Example: view 1000x2000, model 1920x1080, zone
     * (650,410,1270,610) gives left ≈380, right ≈565, top ≈677, bottom ≈1323.
     */
    private fun buildRectZone(model: ZoneModel) {
        ballList.clear()
        // Reads the laid-out size; before layout, width and height are 0, so every corner lands at
        // 0.
        val ratioWidth = width.toDouble() / model.height
        val ratioHeight = height.toDouble() / model.width

        val left = model.y0 * ratioWidth
        val top = height - model.x1 * ratioHeight
        val right = model.y1 * ratioWidth
        val bottom = height - model.x0 * ratioHeight

        point1.x = left.toFloat()
        point1.y = top.toFloat()
        point2.x = right.toFloat()
        point2.y = point1.y
        point3.x = point1.x
        point3.y = bottom.toFloat()
        point4.x = point2.x
        point4.y = point3.y

        // Midpoint handles go in first, so getSelectedBall prefers them when a touch reaches both
        // a midpoint and a corner; the clear above keeps the list at eight entries.
        ballList.add(pointBall1_2)
        ballList.add(pointBall1_3)
        ballList.add(pointBall2_4)
        ballList.add(pointBall3_4)

        ballList.add(pointBall1)
        ballList.add(pointBall2)
        ballList.add(pointBall3)
        ballList.add(pointBall4)

        // Touches are handled only once a zone has been built.
        setOnTouchListener(this)
        rectF = RectF(point1.x, point1.y, point4.x, point4.y)
        invalidate() //re-draw
    }


    /**
     * The fill goes down before the outline, then each handle's centre is stored before its 30 px
     * circle is drawn.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRect(rectF, recPaint)
        canvas?.drawRect(rectF, recPaint2)
        pointBall1_2.set((rectF.left + rectF.right) / 2, rectF.top)
        canvas?.drawCircle((rectF.left + rectF.right) / 2, rectF.top, 30f, ballPaint)
        pointBall2_4.set(rectF.right, (rectF.top + rectF.bottom) / 2)
        canvas?.drawCircle(rectF.right, (rectF.top + rectF.bottom) / 2, 30f, ballPaint)
        pointBall1_3.set(rectF.left, (rectF.top + rectF.bottom) / 2)
        canvas?.drawCircle(rectF.left, (rectF.top + rectF.bottom) / 2, 30f, ballPaint)
        pointBall3_4.set((rectF.left + rectF.right) / 2, rectF.bottom)
        canvas?.drawCircle((rectF.left + rectF.right) / 2, rectF.bottom, 30f, ballPaint)

        pointBall1.set(rectF.left, rectF.top)
        canvas?.drawCircle(rectF.left, rectF.top, 30f, ballPaint)
        pointBall2.set(rectF.right, rectF.top)
        canvas?.drawCircle(rectF.right, rectF.top, 30f, ballPaint)
        pointBall3.set(rectF.left, rectF.bottom)
        canvas?.drawCircle(rectF.left, rectF.bottom, 30f, ballPaint)
        pointBall4.set(rectF.right, rectF.bottom)
        canvas?.drawCircle(rectF.right, rectF.bottom, 30f, ballPaint)
    }
    /**
     * Resize and drag moves return from onTouch inside let (a non-local return), so the listener
     * fires on ACTION_DOWN, ACTION_UP and moves that change nothing, not on each resize or drag
     * step.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mode = Mode.DRAG
                startX = rectF.left - event.rawX
                startY = rectF.top - event.rawY
                selectPoint = getSelectedBall(event.x, event.y)
                // A drag of the whole rectangle starts only from a touch inside it that missed
                // every handle.
                isInRec = rectF.contains(event.x, event.y) && selectPoint == null
            }
            MotionEvent.ACTION_MOVE -> {
                if (mode == Mode.DRAG) {
                    // dx and dy are where the top-left would be after following the finger; top
                    // and left handles use them, while bottom and right handles use event.x and
                    // event.y in view coordinates.
                    dx = event.rawX + startX
                    dy = event.rawY + startY
                    selectPoint?.let {
                        // Each edge check keeps at least 200 px between opposite edges. Example:
                        // with bottom 1000, dragging the top handle to dy 850 fails 850 < 800, so
                        // the top stays; top and left also stop at 0.
                        if (selectPoint == pointBall1_2 && dy >= 0 && dy < rectF.bottom - 200) {
                            rectF.top = dy
                        }
                        if (selectPoint == pointBall3_4 && event.y <= bottom && (event.y - 200) > rectF.top) {
                            rectF.bottom = event.y
                        }
                        if (selectPoint == pointBall1_3 && dx >= 0 && dx < rectF.right - 200) {
                            rectF.left = dx
                        }
                        if (selectPoint == pointBall2_4 && event.x <= right && (event.x - 200) > rectF.left) {
                            rectF.right = event.x
                        }
                        // Corner handles need both edge rules to pass; if either fails, neither
                        // coordinate changes on this event.
                        if (selectPoint == pointBall1 && (dy >= 0 && dy < (rectF.bottom - 200)) && (dx >= 0 && dx < (rectF.right - 200))) {
                            rectF.top = dy
                            rectF.left = dx
                        }
                        if (selectPoint == pointBall2 && (dy >= 0.0 && dy < rectF.bottom - 200) && (event.x <= right && (event.x - 200) > rectF.left)) {
                            rectF.top = dy
                            rectF.right = event.x
                        }
                        if (selectPoint == pointBall3 && event.y <= bottom && (event.y - 200) > rectF.top && (dx >= 0.0 && dx < rectF.right - 200)) {
                            rectF.bottom = event.y
                            rectF.left = dx
                        }
                        if (selectPoint == pointBall4 && (event.x <= right && (event.x - 200) > rectF.left) && (event.y <= bottom && (event.y - 200) > rectF.top)) {
                            rectF.right = event.x
                            rectF.bottom = event.y
                        }
                        invalidate()
                        return true
                    }
                    // Clamp the moved rectangle to the view. Example: rectangle width 100, dx 950,
                    // view width 1000 gives rNew.right 1050, so dx becomes 900.
                    var rNew: RectF = RectF(rectF)
                    rNew.offsetTo(dx, dy)
                    if (rNew.left < 0) {
                        dx = 0f
                    }
                    if (rNew.right > width) {
                        dx -= rNew.right - width
                    }
                    // Same clamp vertically: rectangle height 600, dy 1500 and view height 2000
                    // give bottom 2100, so dy becomes 1400.
                    if (rNew.top < 0)
                        dy = 0f
                    if (rNew.bottom > height)
                        dy -= rNew.bottom - height
                    // The clamp runs on every drag move but is applied only when the gesture began
                    // inside the rectangle.
                    if (isInRec) {
                        rectF.offsetTo(dx, dy)
                        invalidate()
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // With the mode back to NONE, moves are ignored until the next ACTION_DOWN.
                mode = Mode.NONE
                isInRec = false
                selectPoint = null
            }
        }
        notifyChangeListener()
        invalidate()
        return true
    }

    private fun notifyChangeListener() {
        zoneChangeListener?.invoke(getSelectedZone())
    }

    /**
     * Returns the first handle in ballList whose centre lies within 60 px of the touch, which is
     * twice the drawn radius; list order settles overlaps.
     */
    private fun getSelectedBall(x: Float, y: Float): PointF? {
        var selected: PointF? = null
        ballList.forEach {
            val dist = sqrt((x - it.x).toDouble().pow(2.0) + (y - it.y).toDouble().pow(2.0))
            if (dist in 0.0..60.0) {
                selected = it
                return selected
            }
        }
        return null
    }

    /**
     * Inverts buildRectZone: bottom becomes x0, top becomes x1, and left and right become y0 and
     * y1, each truncated by toInt. In the earlier example, bottom 1322.9 gives (2000 − 1322.9) ×
     * 0.96 ≈ 650. Returns null until init has stored a model.
     */
    fun getSelectedZone(): ZoneModel? {
        return zoneModel?.let { model ->
            val realRatioWidth = model.height.toDouble() / width
            val realRatioHeight = model.width.toDouble() / height

            val x0 = (height.toDouble() - rectF.bottom) * realRatioHeight
            val y0 = rectF.left * realRatioWidth

            val x1 = (height.toDouble() - rectF.top) * realRatioHeight
            val y1 = rectF.right * realRatioWidth

            return@let ZoneModel(x0.toInt(), y0.toInt(), x1.toInt(), y1.toInt(), model.width, model.height)

        }
    }

    fun setZoneChangeListener(listener: (ZoneModel?) -> Unit) {
        this.zoneChangeListener = listener
    }

    /**
     * Uses the stored model's size, or the view's own size if there is none, to build a fixed
     * default zone; zoneModel itself is not replaced and the listener is not called.
     */
    fun resetToDefault() {
        val width = zoneModel?.width ?: width
        val height = zoneModel?.height ?: height
        buildRectZone(ZoneModel(650, 410, 1270, 610, width, height))
    }
}
