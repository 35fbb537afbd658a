/*
 * Draws a triangular progress indicator. A full-size right triangle is drawn in the background
 * colour, then a smaller one is drawn over it, scaled to where progress falls between min and max.
 * Every property setter calls invalidate, so any change, whether made directly or through the
 * data-binding adapters in the companion object, schedules onDraw. onDraw turns progress into a
 * whole percentage and passes it to the shared triangle routine.
 */
package com.renvotra.gold.customs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import androidx.databinding.BindingAdapter

class ScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Defaults to 0, a fully transparent colour int, so the background triangle is invisible until
     * a colour is assigned.
     */
    var scaleBackgroundColor = 0
        set(value) {
            field = value
            invalidate()
        }

    var scaleProgressColor = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    var min = 0
        set(value) {
            field = value
            invalidate()
        }

    var max = 100
        set(value) {
            field = value
            invalidate()
        }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.let {
            // The background goes first at 100 so the progress triangle, drawn second, paints over
            // it. Both are anchored at the bottom-left corner, so the smaller triangle lies inside
            // the larger one.
            drawScale(canvas, scaleBackgroundColor, 100)
            drawScale(canvas, scaleProgressColor, getPercentageProgress())
        }

    }


    // Fills a right triangle rising from the bottom-left corner, its width and height scaled by the given percentage
    private fun drawScale(canvas: Canvas, scaleColor: Int, progress: Int) {
        val paint = Paint()
        paint.strokeWidth = 1f
        paint.color = scaleColor
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true


        val point1 = Point(0, canvas.height)
        val percentage = progress / 100f
        // The apex sits on the diagonal from the bottom-left to the top-right corner. For progress
        // 25 on a 200x100 canvas, the apex is (50, 75) and point3 is (50, 100).
        val point2 = Point((canvas.width * percentage).toInt(), (canvas.height * (1 - percentage)).toInt())
        val point3 = Point((canvas.width * percentage).toInt(), canvas.height)
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD
        path.moveTo(point2.x.toFloat(), point2.y.toFloat())
        path.lineTo(point3.x.toFloat(), point3.y.toFloat())
        path.lineTo(point1.x.toFloat(), point1.y.toFloat())
        path.close()

        canvas.drawPath(path, paint)
    }

    private fun getPercentageProgress(): Int {
        // An empty or inverted range reports 0 and never reaches the division below, so a zero
        // divisor cannot occur.
        if (min >= max)
            return 0
        // Multiplying by 100f first keeps the math in floating point, and toInt then truncates.
        // For example, progress 33 with min 0 and max 200 gives 16.5, which becomes 16.
        return ((progress - min) * 100f / (max - min)).toInt()
    }


    companion object{


        /**
         * Each adapter maps a layout attribute to the matching property. The assignment runs
         * through that property's setter, so the view redraws.
         */
        @BindingAdapter("app:scaleBackground")
        @JvmStatic
        fun setScaleViewScaleBackground(scaleView: ScaleView, value: Int) {
            scaleView.scaleBackgroundColor = value
        }

        @BindingAdapter("app:scaleProgressColor")
        @JvmStatic
        fun setScaleViewScaleProgressColor(scaleView: ScaleView, value: Int) {
            scaleView.scaleProgressColor = value
        }

        @BindingAdapter("app:scaleProgress")
        @JvmStatic
        fun setScaleViewProgress(scaleView: ScaleView, value: Int) {
            scaleView.progress = value
        }
        @BindingAdapter("app:scaleMin")
        @JvmStatic
        fun setScaleViewMin(scaleView: ScaleView, value: Int) {
            scaleView.min = value
        }
        @BindingAdapter("app:scaleMax")
        @JvmStatic
        fun setScaleViewMax(scaleView: ScaleView, value: Int) {
            scaleView.max = value
        }

    }

}
