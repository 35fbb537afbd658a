// Stand-in for WebRTC's AudioTrack (org.webrtc, not runnable on the JVM): no sound is played or captured.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack() {
    }

    public void setVolume(double volume) {
    }
}
