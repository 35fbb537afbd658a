/*
 * Animates a view's width and height together from start to end, so the view stays square, and
 * attaches the optional listener before it starts.
 */
package com.renvotra.gold.uiUtils.animators

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Point
import android.view.View

class ResizeAnimator(val view: View, val start: Int, val end: Int, val duration: Long, private val animatorListener: Animator.AnimatorListener?, center: Point? = null, centerView: View? = null) {

    private var animator: ValueAnimator? = null

    fun start() {
        animator = ValueAnimator.ofInt(start, end).apply {
            addUpdateListener {
                // The layout params are assigned back to the view so that each frame's size takes
                // effect through a new layout pass.
                val lp = view.layoutParams
                lp.height = it.animatedValue as Int
                lp.width = it.animatedValue as Int
                view.layoutParams = lp
                view.invalidate()
            }
            animatorListener?.let {
                addListener(it)
            }
        }
        // Each call to start builds a new animator and replaces the stored reference.
        animator?.duration = duration
        animator?.start()
    }
}
