/*
 * Wraps a seek bar inflated from a layout and passes its start, change and stop events on to one
 * outside listener. It also lets callers read and set the bar's progress and read its maximum. The
 * only constructor takes attributes, so the view is built from layout XML.
 */
package com.renvotra.gold.CustomViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import com.renvotra.R

class BrightnessControl : RelativeLayout, OnSeekBarChangeListener {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet ) {
        LayoutInflater.from(context).inflate(R.layout.view_brightness_control, this)

        val seekBar = findViewById<SeekBar>(R.id.seekBar)
        if (seekBar != null)
            seekBar.setOnSeekBarChangeListener(this)
    }

    /**
     * Holds a single listener; each call to addOnSeekBarChangeListener replaces the previous one
     * instead of adding to it.
     */
    internal var mOnSeekBarChangeListener: OnSeekBarChangeListener? = null

    fun addOnSeekBarChangeListener(listener: OnSeekBarChangeListener) {
        this.mOnSeekBarChangeListener = listener
    }

    /**
     * With no listener set, seek bar events are dropped.
     */
    override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (mOnSeekBarChangeListener != null) mOnSeekBarChangeListener!!.onProgressChanged(seekbar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekbar: SeekBar?) {
        if (mOnSeekBarChangeListener != null) mOnSeekBarChangeListener!!.onStartTrackingTouch(seekbar)
    }

    override fun onStopTrackingTouch(seekbar: SeekBar?) {
        if (mOnSeekBarChangeListener != null) mOnSeekBarChangeListener!!.onStopTrackingTouch(seekbar)
    }

    /**
     * Each accessor looks the seek bar up again by id rather than keeping a reference.
     */
    fun setProgress(progress: Int) {
        findViewById<SeekBar>(R.id.seekBar).progress = progress
    }

    fun getProgress() : Int{
        return findViewById<SeekBar>(R.id.seekBar).progress
    }

    fun getMax() : Int{
        return findViewById<SeekBar>(R.id.seekBar).max
    }
}
