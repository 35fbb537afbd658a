package com.renvotra.gold.Managers

import android.view.MotionEvent
import android.view.View

/**
 * Wrapper for OnTouchListener.
 * Use to simplify the usage OnTouchListener to get a timed callback to a certain
 * object (ex. for a button long press).
 */
abstract class TouchTimer(private val touchTime: Long) : View.OnTouchListener {

    /**
     * Zero until the first ACTION_DOWN, and reset to zero after the callback fires.
     */
    private var touchStart: Long = 0
    /**
     * Holds ACTION_DOWN only while a press has not yet fired; -1 blocks repeat callbacks on later
     * MOVE events.
     */
    private var lastTouchEvent: Int = -1

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val action = event?.action

        if (action == MotionEvent.ACTION_DOWN) {
            touchStart = System.currentTimeMillis()
            lastTouchEvent = MotionEvent.ACTION_DOWN
            // Returning true claims the gesture so the view keeps receiving MOVE and UP events.
            return true
        } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {

            // A press released before touchTime ms falls through and returns false without calling
            // back.
            if (System.currentTimeMillis() - touchStart >= touchTime) {
                if (lastTouchEvent == MotionEvent.ACTION_DOWN) {
                    lastTouchEvent = -1
                    touchStart = 0
                    onTouchTime()
                    return true
                }

            }
        }

        // A null event gives a null action and lands here.
        return false
    }

    abstract fun onTouchTime()

}
