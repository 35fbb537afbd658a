/*
 * A TextureView that plays a video from a URI through a MediaPlayer drawn on its surface, and lets
 * an optional MediaController drive it. Playback needs both a URI from setVideoURI and a Surface
 * from onSurfaceTextureAvailable. openVideo is called from both places and only proceeds once both
 * exist, so either can come first. Each open releases any previous player, builds a new one,
 * prepares it synchronously and starts it. When the surface is destroyed, the player and Surface
 * are released, and tapping the view shows or hides the controller.
 */
package com.renvotra.gold.customs

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.MediaController

class PdxVideoView: TextureView, TextureView.SurfaceTextureListener {
    private var mUri:Uri? = null
    private var mHeaders:Map<String, String>? = null
    private var mSurface: Surface? = null
    private var mMediaPlayer: MediaPlayer? = null
    private var mMediaController: MediaController? = null

    /**
     * Adapter that sends MediaController calls to this view's methods. Duration and position are
     * -1 without a player, buffer percentage and audio session id are fixed at 0, and pause and
     * seeking in both directions are always allowed.
     */
    private val mMediaPlayerControl = object: MediaController.MediaPlayerControl {
        override fun start() { resume() }

        override fun pause() { this@PdxVideoView.pause() }

        override fun getDuration(): Int { return if (mMediaPlayer != null) mMediaPlayer!!.duration else -1 }

        override fun getCurrentPosition(): Int { return if (mMediaPlayer != null) mMediaPlayer!!.currentPosition else -1 }

        override fun seekTo(position: Int) { this@PdxVideoView.seekTo(position) }

        override fun isPlaying(): Boolean { return this@PdxVideoView.isPlaying() }

        override fun getBufferPercentage(): Int { return 0 }

        override fun canPause(): Boolean { return true }

        override fun canSeekBackward(): Boolean { return true }

        override fun canSeekForward(): Boolean { return true }

        override fun getAudioSessionId(): Int{ return 0}
    }


    constructor(context: Context) : super(context) {
        surfaceTextureListener = this
        // Does nothing until a controller has been set.
        setOnClickListener { toggleMediaController() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        surfaceTextureListener = this
        setOnClickListener { toggleMediaController() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        surfaceTextureListener = this
        setOnClickListener { toggleMediaController() }
    }

    fun setVideoURI(uri: Uri, headers:Map<String, String>? = null) {
        mUri = uri
        mHeaders = headers
        openVideo()
        requestLayout()
        invalidate()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // MediaPlayer draws to a Surface, so the SurfaceTexture is wrapped here. If a URI was set
        // earlier, playback begins now.
        mSurface = Surface(surface)
        openVideo()
    }

    private fun openVideo() {
        // If either piece is missing, the return is quiet; the other callback calls again once its
        // piece arrives.
        if (mUri == null || mSurface == null) {
            return
        }

        try {
            // The old player is released first so only one player renders to the surface.
            mMediaPlayer?.release()
            mMediaPlayer = MediaPlayer()

            // mHeaders may be null; the same URI and headers are reused each time the surface is
            // recreated.
            mMediaPlayer?.setDataSource(context, mUri!!, mHeaders)
            mMediaPlayer?.setSurface(mSurface)
            // prepare() is synchronous and blocks this thread until the source is ready; a
            // failure is logged and the player released.
            mMediaPlayer?.prepare()
            mMediaPlayer?.start()
        } catch (e: Exception) {
            // After a failure the player is null, so isPlaying returns false and the control
            // methods do nothing.
            e.printStackTrace()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }

    }

    fun stopPlayback() {
        // After this, playback restarts only through setVideoURI or a new surface.
        mMediaPlayer?.let {
            it.stop()
            it.release()
            mMediaPlayer = null
        }
    }

    fun pause() {
        // isPlaying() is false for a null player, so the !! calls run only when a player exists.
        if (isPlaying() && mMediaPlayer!!.isPlaying){
            mMediaPlayer!!.pause()
        }
    }

    fun isPlaying(): Boolean {
        return mMediaPlayer != null && mMediaPlayer!!.isPlaying
    }

    fun resume() {
        // start on a paused player continues from its current position.
        if (mMediaPlayer != null && !isPlaying()) mMediaPlayer?.start()
    }

    fun seekTo(position:Int) {
        try {
           mMediaPlayer?.seekTo(position)
        } catch (e:Exception) {
            e.printStackTrace()
        }

    }

    fun setMediaController(controller:MediaController?) {
        // The outgoing controller is hidden so it does not stay on screen unattached.
        mMediaController?.hide()
        mMediaController = controller
        attachMediaController()
    }

    private fun attachMediaController() {
        mMediaController?.let { controller ->
            controller.setMediaPlayer(mMediaPlayerControl)
            // The controller anchors to the parent when the parent is a View, and to this view
            // otherwise.
            val anchorView = if (parent is View)
                                (parent as View)
                             else
                                this

            controller.setAnchorView(anchorView)
            controller.isEnabled = true
        }
    }

    private fun toggleMediaController() {
        if ((mMediaController?.isShowing == true))
            mMediaController?.hide()
        else
            mMediaController?.show()
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true tells TextureView it may release the SurfaceTexture itself, so the player
        // and the Surface wrapping it are released first.
        mMediaPlayer?.release()
        mMediaPlayer = null
        mSurface?.release()
        mSurface = null
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) { }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) { }

}
