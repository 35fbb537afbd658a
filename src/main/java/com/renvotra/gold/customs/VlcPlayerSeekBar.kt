/*
 * A seek bar that mirrors a libVLC MediaPlayer's playback position and seeks the player when the
 * user drags the thumb. start() sets max to the media duration and launches a main-scope loop that
 * reads the position every 500 ms. Progress changes made by the user launch an IO job that writes
 * a fractional position back to the player. The bar registers itself as its own listener and
 * forwards all three callbacks to an outside listener. Polling is skipped while a touch is being
 * tracked, and detaching cancels the loop.
 */
package com.renvotra.gold.customs

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.videolan.libvlc.MediaPlayer

class VlcPlayerSeekBar: AppCompatSeekBar, SeekBar.OnSeekBarChangeListener{
    private val coroutineScope = MainScope()
    constructor(context: Context) : super(context) {
        // Calls super so the bar itself is registered, because the override below only stores the
        // outside listener.
        super.setOnSeekBarChangeListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        super.setOnSeekBarChangeListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        super.setOnSeekBarChangeListener(this)
    }

    private var progressUpdateJob: Job? = null
    internal var vlcPlayer: MediaPlayer? = null
    var mOnSeekBarChangeListener: OnSeekBarChangeListener? = null
    internal var mTrackTouchStarted: Boolean = false
    private var mUpdatePlayerPositionJob: Job? = null

    // This bar stays the real listener; outside listeners receive forwarded events.
    override fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        mOnSeekBarChangeListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts polling after a reattach, since detaching cleared the job.
        vlcPlayer?.let { start(it) }
    }

    override fun onDetachedFromWindow() {
        progressUpdateJob?.cancel()
        // Resetting to null lets startProgressUpdate launch a new loop later.
        progressUpdateJob = null
        super.onDetachedFromWindow()
    }

    fun start(vlcPlayer: MediaPlayer) {
        this.vlcPlayer = vlcPlayer

        // Nothing happens until the player reports a positive length, so max and polling stay as
        // they were.
        if (vlcPlayer.length > 0L) {
            max = getPlayerDuration()
            startProgressUpdate()
        }
    }

    fun getPlayerDuration(): Int {
        // Gives 0 when there is no player or media, and the Long duration is truncated to Int.
        return this.vlcPlayer?.media?.duration?.toInt() ?: 0
    }

    fun getPlayerPosition(): Int {
        if (vlcPlayer?.media != null) {
            try {
                // position is a 0 to 1 fraction, so a duration of 200000 with position 0.25 gives
                // 50000, on the same scale as max.
                return Math.floor((this.vlcPlayer!!.media!!.duration * this.vlcPlayer!!.position).toDouble())
                    .toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return 0
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Only user drags seek the player, so polled updates do not loop back into a seek.
            updatePlayerPosition()
        }
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener!!.onProgressChanged(seekBar, progress, fromUser)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // While this flag is set, the polling loop leaves progress alone so it does not fight the
        // drag.
        mTrackTouchStarted = true

        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener!!.onStartTrackingTouch(seekBar)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        mTrackTouchStarted = false

        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener!!.onStopTrackingTouch(seekBar)
        }
    }


    fun setFinished() {
        progress = max
    }

    internal val isPlaying: Boolean
        get() {
            var isPlaying = false
            try {
                isPlaying = vlcPlayer?.isPlaying ?: false
            } catch (ignore: Exception) {
            }
            return isPlaying
        }

    private fun startProgressUpdate() {
        // Keeps the loop to one at a time.
        if (progressUpdateJob == null) {
            progressUpdateJob = coroutineScope.launch{
                safeLaunch{
                    while (isActive) {
                        if (!mTrackTouchStarted) {
                            if (isPlaying) {
                                // If the player is not playing, the bar keeps its last value.
                                progress = getPlayerPosition()
                            }
                        }
                        delay(500)
                    }
                }
            }
        }
    }

    private fun updatePlayerPosition() {
        // The previous seek job is passed to the new job, which ends it through safeCancelAndJoin
        // before writing.
        val previousJob = mUpdatePlayerPositionJob
        mUpdatePlayerPositionJob = coroutineScope.launch(Dispatchers.IO) {
            previousJob?.safeCancelAndJoin()
            safeLaunch {
                if (vlcPlayer?.media != null && getPlayerDuration() > 0) {
                    try {
                        // This is the inverse of getPlayerPosition: progress 50000 over a duration
                        // of 200000 sets position 0.25.
                        vlcPlayer!!.position = progress.toFloat() / vlcPlayer!!.media!!.duration.toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
