// Stand-in for WebRTC's VideoSink (org.webrtc, not runnable on the JVM).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
