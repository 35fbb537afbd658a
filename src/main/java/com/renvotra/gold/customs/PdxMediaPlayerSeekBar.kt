/*
 * A seek bar that follows a MediaPlayer's position and seeks the player when the user drags it. It
 * registers itself as its own change listener and keeps any listener set from outside in a
 * separate field, forwarding progress changes to it. A coroutine loop pushes the player's current
 * position into the bar every 500 ms. The start and stop touch callbacks set a flag that pauses
 * this loop. setMediaPlayer sets max to the player's duration, and the loop starts at construction
 * and on attach and is cancelled on detach.
 */
package com.renvotra.gold.customs

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.appcompat.widget.AppCompatSeekBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.round

class PdxMediaPlayerSeekBar: AppCompatSeekBar, OnSeekBarChangeListener {
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so the polling loop does not
     * overwrite the thumb while the user drags it.
     */
    private var mIsTouchActive = false
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private var mInspectionJob: Job? = null
    var mMediaPlayer: MediaPlayer? = null
    private var mOnSeekBarChangeListener: OnSeekBarChangeListener? = null
    /**
     * Last progress value handled by onProgressChanged, used to drop callbacks that repeat the
     * same value.
     */
    private var mProgress = 0

    /**
     * The outside listener is stored, not passed to super, so this class stays the registered
     * listener and can forward to it.
     */
    override fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        mOnSeekBarChangeListener = listener
    }

    constructor(context: Context) : super(context, null) {
        super.setOnSeekBarChangeListener(this)
        runProgressInspection()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        super.setOnSeekBarChangeListener(this)
        runProgressInspection()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        super.setOnSeekBarChangeListener(this)
        runProgressInspection()
    }

    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {
        mMediaPlayer = mediaPlayer
        setup()
    }

    private fun setup() {
        try {
            // Duration is in milliseconds, so progress units match player positions; with no
            // player max becomes 0.
            max = mMediaPlayer?.duration ?: 0
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    private fun seekTo(progress:Int) {
        try {
            // Round to the nearest whole second (half to even), capped at max
            val roundedProgress = round(progress.toFloat() / 1000).toInt() * 1000
            // Example: with max 5300, a rounded 6000 is cut to 5300.
            val bounded = max.coerceAtMost(roundedProgress)

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                mMediaPlayer?.seekTo(bounded.toLong(), MediaPlayer.SEEK_CLOSEST)
            } else {
                mMediaPlayer?.seekTo(bounded)
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    // Polls the player position every 500 ms while the user is not dragging
    private fun runProgressInspection() {
        // Constructors and onAttachedToWindow both call this, and this guard keeps it to a single
        // running loop.
        if (mInspectionJob?.isActive == true) return
        mInspectionJob = coroutineScope.launch(Dispatchers.IO) {
            while (isActive) {
                if (!mIsTouchActive && mMediaPlayer != null) {
                    // Progress is a view property, so it is set on the main thread. Setting it
                    // calls onProgressChanged with fromUser false, which notifies the listener
                    // without seeking.
                    launch(Dispatchers.Main) {
                        try {
                            progress = mMediaPlayer!!.currentPosition
                        } catch (e:Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                delay(500L)
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Equal values are ignored, so a poll that finds the position unchanged does not reach the
        // listener.
        if (mProgress != progress) {
            mProgress = progress
            if (fromUser) {
                seekTo(progress)
                // After a user seek the listener gets the player's reported position rather than
                // the dragged value; without a player it gets the dragged value.
                mMediaPlayer?.let { mProgress = it.currentPosition }
            }
            if (mOnSeekBarChangeListener != null)
                mOnSeekBarChangeListener?.onProgressChanged(seekBar, mProgress, fromUser)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        mIsTouchActive = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        mIsTouchActive = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        runProgressInspection()
    }

    override fun onDetachedFromWindow() {
        // Cancelling only the job lets a later attach start a new loop through
        // runProgressInspection.
        mInspectionJob?.cancel()
        mInspectionJob = null
        super.onDetachedFromWindow()
    }
}
