// Stand-in for WebRTC's MediaStreamTrack (org.webrtc, not runnable on the JVM).
package org.webrtc;

public class MediaStreamTrack {
    private boolean enabled = true;

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public boolean enabled() {
        return enabled;
    }
}
