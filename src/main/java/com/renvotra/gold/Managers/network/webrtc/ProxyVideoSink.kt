package com.renvotra.gold.Managers.network.webrtc

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * Forwards the frames of a remote video track to a target that can change (or be missing), turned
 * by the frame rotation set here, and tells frameFlow of each frame.
 */
class ProxyVideoSink : VideoSink {

    private var target: VideoSink? = null
    private var frameRotation = 0

    // Holds only the latest notice, so a slow collector never blocks the frames.
    private val _frameFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val frameFlow: SharedFlow<Unit> = _frameFlow.asSharedFlow()

    @Synchronized
    fun setTarget(target: VideoSink?) {
        this.target = target
    }

    fun setFrameRotation(rotation: Int) {
        frameRotation = rotation
    }

    @Synchronized
    override fun onFrame(frame: VideoFrame) {
        target?.onFrame(VideoFrame(frame.buffer, frameRotation, frame.timestampNs))
        _frameFlow.tryEmit(Unit)
    }
}
